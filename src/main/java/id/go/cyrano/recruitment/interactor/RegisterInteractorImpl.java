/*
 * Sends online registration. The RegisterModel becomes a RegisterRequest with the register hint,
 * which is passed to the hosting activity's callApi without a listener or caller tag.
 */
package id.go.cyrano.recruitment.interactor;

import android.content.Context;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.model.RegisterModel;
import id.go.cyrano.recruitment.network.request.RegisterRequest;

public class RegisterInteractorImpl extends BaseInteractor implements RegisterInteractor {
    public RegisterInteractorImpl(Context context) {
        super(context);
    }

    /**
     * The context must be a BaseActivity, or the cast throws ClassCastException.
     */
    @Override
    public void onOnlineRegister(RegisterModel register) {
        RegisterRequest request = RegisterRequest.newInstance(register, getContext().getString(R.string.hint_request_register));
        ((BaseActivity) getContext()).callApi(R.id.view_container, request);
    }
}
