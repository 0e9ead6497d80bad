/*
 * Contract for requesting notifications by caller tag and NIK, and for handling the returned
 * result code and notification list.
 */
package id.go.cyrano.recruitment.presenter;

import id.go.cyrano.recruitment.model.NotificationModel;

import java.util.ArrayList;

public interface NotificationPresenter {
    void showAndAddNotification(int result, ArrayList<NotificationModel> response);

    void findNotification(String caller, String nik);

}
