/*
 * Fragment that looks up a user by NIK and PIN on the client without a token and expects a
 * ProfileDetailResponse through the base callback.
 */
package id.go.cyrano.recruitment.network.request;

import android.os.Bundle;

import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.network.RestClient;
import id.go.cyrano.recruitment.network.model.ProfileDetailResponse;

public class SearchRequest extends WebServiceFragment<ProfileDetailResponse> {

    public static SearchRequest newInstance(String nik, String pin, String title){
        Bundle args = new Bundle();
        SearchRequest fragment = new SearchRequest();
        // The NIK goes under arg_extra and the PIN under arg_pin. requestApi passes them to
        // searchUser in that order, and the title is only stored for the base class.
        args.putString("arg_extra", nik);
        args.putString("arg_pin", pin);
        args.putString("arg_title", title);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getApiType() {
        return ApiType.SEARCH_USER;
    }

    @Override
    protected void requestApi() {
        RestClient.getClientNoToken()
                .searchUser(getArguments().getString("arg_extra"),
                        getArguments().getString("arg_pin")).enqueue(callback);
    }
}
