/*
 * Declares a notification lookup for a nik, tagged with a caller.
 */
package id.go.cyrano.recruitment.interactor;

public interface NotificationInteractor {
    void findNotification(String caller, String nik);
}
