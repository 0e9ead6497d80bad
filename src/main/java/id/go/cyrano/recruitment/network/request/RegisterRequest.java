/*
 * Fragment that sends a RegisterModel to register on the client without a token and expects a
 * ProfileDetailResponse back through the base callback.
 */
package id.go.cyrano.recruitment.network.request;

import android.os.Bundle;

import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.model.RegisterModel;
import id.go.cyrano.recruitment.network.RestClient;
import id.go.cyrano.recruitment.network.model.ProfileDetailResponse;

public class RegisterRequest extends WebServiceFragment<ProfileDetailResponse> {

    public static RegisterRequest newInstance(RegisterModel register, String title){
        Bundle args = new Bundle();
        RegisterRequest fragment = new RegisterRequest();
        // putSerializable needs RegisterModel to be Serializable, and requestApi casts the value
        // stored under this same key back to RegisterModel.
        args.putSerializable("arg_extra", register);
        args.putString("arg_title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getApiType() {
        return ApiType.REGISTER;
    }

    @Override
    protected void requestApi() {
        // The argument bundle must come from newInstance; otherwise getArguments() is null and the
        // cast has nothing to read.
        RegisterModel register = (RegisterModel) getArguments().getSerializable("arg_extra");
        RestClient.getClientNoToken().register(register).enqueue(callback);
    }
}
