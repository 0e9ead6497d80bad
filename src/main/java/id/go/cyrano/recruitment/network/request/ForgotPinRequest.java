/*
 * Fragment that starts the forgot-PIN call for one NIK on the token client, with the result
 * delivered to the inherited callback.
 */
package id.go.cyrano.recruitment.network.request;

import android.os.Bundle;

import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.network.RestClient;

public class ForgotPinRequest extends WebServiceFragment {

    private static final String EXTRA_NIK = "id.go.cyrano.recruitment.Nik";

    public static ForgotPinRequest newInstance(String nik, String title){
        Bundle args = new Bundle();
        ForgotPinRequest fragment = new ForgotPinRequest();
        args.putString(EXTRA_NIK, nik);
        args.putString("arg_title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getApiType() {
        return ApiType.FORGOT_PIN;
    }

    @Override
    protected void requestApi() {
        // Reads the NIK stored by newInstance. This class declares its own key constant, whose
        // text equals the one in ChangePinRequest.
        RestClient.getClientWithToken()
                .forgotPin(getArguments().getString(EXTRA_NIK)).enqueue(callback);
    }
}
