/*
 * Fetches notifications over the network. findNotification builds a NotificationRequest from the
 * caller tag and nik, attaches the listener supplied at construction and passes the request to the
 * hosting activity's callApi with the same caller tag. When the listener is null, nothing is sent.
 */
package id.go.cyrano.recruitment.interactor;

import android.content.Context;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.network.request.NotificationRequest;

public class NotificationInteractorImpl extends BaseInteractor implements NotificationInteractor {
    private WebServiceFragment.WebServiceListener listener;

    public NotificationInteractorImpl(Context context, WebServiceFragment.WebServiceListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void findNotification(String caller, String nik) {
        if (listener != null) {
            NotificationRequest request = NotificationRequest.newInstance(caller, nik);
            request.setOnListener(listener);
            ((BaseActivity) getContext()).callApi(R.id.view_container, request, caller);
        } else {
            new IllegalArgumentException("There is no web listener");
        }
    }
}
