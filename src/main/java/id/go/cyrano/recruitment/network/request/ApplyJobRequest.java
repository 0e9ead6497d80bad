/*
 * Fragment that submits an ApplyRequest, handed in through its arguments bundle, to applyJob on
 * the token client.
 */
package id.go.cyrano.recruitment.network.request;

import android.os.Bundle;

import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.network.RestClient;
import id.go.cyrano.recruitment.network.model.request.ApplyRequest;

public class ApplyJobRequest extends WebServiceFragment<ApplyRequest> {

    public static ApplyJobRequest newInstance(ApplyRequest request, String title){
        Bundle args = new Bundle();
        ApplyJobRequest fragment = new ApplyJobRequest();
        // Stored with putSerializable, so the Serializable form of ApplyRequest is used here
        // rather than its Parcel form.
        args.putSerializable("arg_extra", request);
        args.putString("arg_title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getApiType() {
        return ApiType.APPLY_JOB;
    }

    @Override
    protected void requestApi() {
        // getArguments() is non-null only when the fragment was made through newInstance, and the
        // cast requires the value under arg_extra to be an ApplyRequest.
        ApplyRequest request = (ApplyRequest) getArguments().getSerializable("arg_extra");
        RestClient.getClientWithToken().applyJob(request).enqueue(callback);
    }
}
