/*
 * Fragment that fetches the current user's application history through the WebServiceFragment
 * base, whose inherited callback receives the returned list.
 */
package id.go.cyrano.recruitment.network.request;

import android.os.Bundle;

import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.model.ApplyHistory;
import id.go.cyrano.recruitment.network.RestClient;
import id.go.cyrano.recruitment.network.model.BaseResponse;
import id.go.cyrano.recruitment.util.PreferenceUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class ApplyHistoryRequest extends WebServiceFragment<ArrayList<ApplyHistory>> {

    /**
     * Stores the caller and title for the base class and sets arg_check_network to false.
     * requestApi reads none of these arguments.
     */
    public static ApplyHistoryRequest newInstance(String caller, String title){
        Bundle args = new Bundle();
        ApplyHistoryRequest fragment = new ApplyHistoryRequest();
        args.putString("arg_from", caller);
        args.putString("arg_title", title);
        args.putBoolean("arg_check_network", false);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getApiType() {
        return ApiType.APPLY_JOB_HISTORY;
    }

    @Override
    protected void requestApi() {
        // The user id comes from PreferenceUtil when the request starts, not from the arguments.
        // enqueue then runs the call asynchronously and reports the result to the inherited
        // callback.
        PreferenceUtil util = PreferenceUtil.getInstance(getContext());
        Call<BaseResponse<ArrayList<ApplyHistory>>> call = RestClient.getClientWithToken().jobHistory(util.currentUser());
        call.enqueue(callback);
    }
}
