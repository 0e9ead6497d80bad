/*
 * Connects a notification screen to its interactor: findNotification forwards the lookup, and
 * showAndAddNotification receives the result, stores it locally and then shows what the store
 * holds. The displayed list always comes from the local store, so earlier rows still show when a
 * fetch fails or returns nothing.
 */
package id.go.cyrano.recruitment.presenter;

import android.content.Context;

import id.go.cyrano.recruitment.db.manager.NotificationManager;
import id.go.cyrano.recruitment.db.model.NotificationDao;
import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.interactor.NotificationInteractor;
import id.go.cyrano.recruitment.interactor.NotificationInteractorImpl;
import id.go.cyrano.recruitment.model.NotificationModel;
import id.go.cyrano.recruitment.view.NotificationView;

import java.util.ArrayList;

public class NotificationPresenterImpl extends BasePresenter implements NotificationPresenter {

    private NotificationView notificationView;
    private NotificationInteractor interactor;

    public NotificationPresenterImpl(Context context, NotificationView notificationView, WebServiceFragment.WebServiceListener listener) {
        super(context);
        this.notificationView = notificationView;
        // The web-service listener given by the caller goes straight to the interactor and is not
        // kept in this presenter.
        interactor = new NotificationInteractorImpl(context, listener);
    }

    @Override
    public void onDestroy() {
        // Both references are dropped here, so no other method may be called after onDestroy.
        this.interactor = null;
        this.notificationView = null;
    }

    @Override
    public void findNotification(String caller, String nik) {
        interactor.findNotification(caller, nik);
    }

    @Override
    public void showAndAddNotification(int status, ArrayList<NotificationModel> notificationModels) {
        NotificationManager notificationManager = new NotificationManager(getContext());
        // The stored list is replaced only on RESULT_SUCCESS with at least one model; any other
        // result keeps the old rows.
        if (status == WebServiceFragment.RESULT_SUCCESS && notificationModels != null && !notificationModels.isEmpty()) {
            notificationManager.clearAllNotification();
            for (NotificationModel model : notificationModels) {
                notificationManager.insert(model.toDao());
            }
        }
        // Reads back every stored row, including rows just inserted; when the store is empty the
        // view is not called at all.
        ArrayList<NotificationDao> daoList = notificationManager.load(NotificationDao.class);
        if(!daoList.isEmpty()) {
            notificationView.notificationList(daoList);
        }
    }
}
