/*
 * Sends login and Firebase key registration through the hosting activity's callApi. Neither
 * request gets a listener or a caller tag, unlike the job and notification interactors, so any
 * result handling is left to what callApi and the request objects do.
 */
package id.go.cyrano.recruitment.interactor;

import android.content.Context;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.network.request.FirebaseSecretRequest;
import id.go.cyrano.recruitment.network.request.SearchRequest;

public class LoginInteractorImpl extends BaseInteractor implements LoginInteractor {
    public LoginInteractorImpl(Context context) {
        super(context);
    }

    @Override
    public void login(String nik, String pin) {
        // Login reuses SearchRequest, built from the nik and pin.
        SearchRequest req = SearchRequest.newInstance(nik, pin, "");
        ((BaseActivity) getContext()).callApi(R.id.view_container, req);
    }

    @Override
    public void registerFirebaseKey(String nik, String firebaseKey) {
        FirebaseSecretRequest request = FirebaseSecretRequest.newInstance(nik, firebaseKey);
        ((BaseActivity) getContext()).callApi(R.id.view_container, request);

    }
}
