/*
 * Fragment that fetches the job list with no parameters. Its two factories differ only in whether
 * a caller is stored.
 */
package id.go.cyrano.recruitment.network.request;

import android.os.Bundle;

import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.network.RestClient;
import id.go.cyrano.recruitment.network.model.BaseResponse;
import id.go.cyrano.recruitment.network.model.JobResponse;

import java.util.ArrayList;

import retrofit2.Call;

public class JobRequest extends WebServiceFragment<ArrayList<JobResponse>> {

    public static JobRequest newInstance(String title){
        Bundle args = new Bundle();
        JobRequest fragment = new JobRequest();
        args.putString("arg_title", title);
        args.putBoolean("arg_check_network", false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does the same as the one-argument factory and also stores the caller under arg_from. Both
     * factories set arg_check_network to false.
     */
    public static JobRequest newInstance(String caller, String title){
        Bundle args = new Bundle();
        JobRequest fragment = new JobRequest();
        args.putString("arg_title", title);
        args.putString("arg_from", caller);
        args.putBoolean("arg_check_network", false);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getApiType() {
        return ApiType.JOB_LIST;
    }

    @Override
    protected void requestApi() {
        // jobList takes no arguments, so nothing from the bundle reaches the request. The bundle
        // values serve only the base class.
        Call<BaseResponse<ArrayList<JobResponse>>> call = RestClient.getClientWithToken().jobList();
        call.enqueue(callback);
    }
}
