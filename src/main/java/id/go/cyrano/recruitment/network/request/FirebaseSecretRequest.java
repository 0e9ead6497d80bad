/*
 * Fragment that sends a NIK and a secret to firebaseSecret and discards the answer.
 */
package id.go.cyrano.recruitment.network.request;

import android.os.Bundle;

import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.model.NotifSecretModel;
import id.go.cyrano.recruitment.network.RestClient;
import id.go.cyrano.recruitment.network.model.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirebaseSecretRequest extends WebServiceFragment<NotifSecretModel> {

    /**
     * Stores the nik under arg_from and the secret under arg_title, reusing the base keys, and
     * sets the network-check flag to true. requestApi reads both values back from those same keys.
     */
    public static FirebaseSecretRequest newInstance(String nik, String secret){
        Bundle args = new Bundle();
        FirebaseSecretRequest fragment = new FirebaseSecretRequest();
        args.putString("arg_from", nik);
        args.putString("arg_title", secret);
        args.putBoolean("arg_check_network", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getApiType() {
        return ApiType.FIREBASE_SECRET;
    }

    @Override
    protected void requestApi() {
        // Both values are wrapped in a NotifSecretModel, which becomes the request body.
        Call<BaseResponse<NotifSecretModel>> c = RestClient.getClientWithToken().firebaseSecret(
                new NotifSecretModel(getArguments().getString("arg_from"),
                        getArguments().getString("arg_title")));
        // A local anonymous callback replaces the inherited one, so neither a success nor a
        // failure reaches the base class.
        c.enqueue(new Callback<BaseResponse<NotifSecretModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<NotifSecretModel>> call, Response<BaseResponse<NotifSecretModel>> response) {
                //do nothing
            }

            @Override
            public void onFailure(Call<BaseResponse<NotifSecretModel>> call, Throwable t) {
                //do nothing
            }
        });
    }

}
