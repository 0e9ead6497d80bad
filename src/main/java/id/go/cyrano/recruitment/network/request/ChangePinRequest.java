/*
 * Fragment that sends a NIK with the old and new PIN to changePin on the token client. newInstance
 * stores the three strings under package-qualified keys, and requestApi reads them back from the
 * same constants. The title is stored only for the base class.
 */
package id.go.cyrano.recruitment.network.request;

import android.os.Bundle;

import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.network.RestClient;

public class ChangePinRequest extends WebServiceFragment {

    private static final String EXTRA_NIK = "id.go.cyrano.recruitment.Nik";
    private static final String EXTRA_OLD_PIN = "id.go.cyrano.recruitment.OldPin";
    private static final String EXTRA_NEW_PIN = "id.go.cyrano.recruitment.NewPin";

    public static ChangePinRequest newInstance(String nik, String oldPin, String newPin, String title){
        Bundle args = new Bundle();
        ChangePinRequest fragment = new ChangePinRequest();
        args.putString(EXTRA_NIK, nik);
        args.putString(EXTRA_OLD_PIN, oldPin);
        args.putString(EXTRA_NEW_PIN, newPin);
        args.putString("arg_title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getApiType() {
        return ApiType.CHANGE_PIN;
    }

    @Override
    protected void requestApi() {
        // Arguments are read in nik, old, new order to match changePin's parameters. All three are
        // Strings, so a swap would still compile.
        RestClient.getClientWithToken()
                .changePin(getArguments().getString(EXTRA_NIK),
                getArguments().getString(EXTRA_OLD_PIN),
                getArguments().getString(EXTRA_NEW_PIN)).enqueue(callback);
    }
}
