/*
 * Fragment that fetches the PropinsiModel list for one job id and returns it through the base
 * callback.
 */
package id.go.cyrano.recruitment.network.request;

import android.os.Bundle;

import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.model.PropinsiModel;
import id.go.cyrano.recruitment.network.RestClient;
import id.go.cyrano.recruitment.network.model.BaseResponse;

import java.util.ArrayList;

import retrofit2.Call;

public class JobLocationRequest extends WebServiceFragment<ArrayList<PropinsiModel>> {

    /**
     * Unlike the other factories here, this sets no title or arg_check_network; only the job id
     * goes in, under arg_extra.
     */
    public static JobLocationRequest newInstance(String jobId){
        Bundle arg = new Bundle();
        JobLocationRequest fragment = new JobLocationRequest();
        arg.putString("arg_extra", jobId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int getApiType() {
        return ApiType.JOB_LOCATION;
    }

    @Override
    protected void requestApi() {
        // If arg_extra is missing, jobId is null and is passed to jobLocation as is.
        String jobId = getArguments().getString("arg_extra");
        Call<BaseResponse<ArrayList<PropinsiModel>>> call = RestClient.getClientWithToken().jobLocation(jobId);
        call.enqueue(callback);
    }
}
