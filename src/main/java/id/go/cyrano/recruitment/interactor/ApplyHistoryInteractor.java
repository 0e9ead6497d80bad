/*
 * Contract for requesting the user's job application history, tagged by caller.
 */
package id.go.cyrano.recruitment.interactor;

public interface ApplyHistoryInteractor {
    void requestJobHistory(String caller);
}
