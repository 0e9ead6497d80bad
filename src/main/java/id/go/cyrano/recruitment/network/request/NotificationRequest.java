/*
 * Fragment that fetches the notification list for one NIK through the client without a token.
 */
package id.go.cyrano.recruitment.network.request;

import android.os.Bundle;

import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.model.NotificationModel;
import id.go.cyrano.recruitment.network.RestClient;
import id.go.cyrano.recruitment.network.model.BaseResponse;

import java.util.ArrayList;

import retrofit2.Call;

public class NotificationRequest extends WebServiceFragment<ArrayList<NotificationModel>> {
    @Override
    protected int getApiType() {
        return ApiType.NOTIFICATION;
    }

    /**
     * Stores the nik under arg_title rather than a key of its own, and requestApi reads it back
     * from there. The caller goes under arg_from, and network checking is set to true.
     */
    public static NotificationRequest newInstance(String caller, String nik){
        Bundle args = new Bundle();
        NotificationRequest fragment = new NotificationRequest();
        args.putString("arg_title", nik);
        args.putString("arg_from", caller);
        args.putBoolean("arg_check_network", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestApi() {
        // Uses getClientNoToken, unlike the job, history and PIN requests.
        Call<BaseResponse<ArrayList<NotificationModel>>> call = RestClient.getClientNoToken().findNotification(getArguments().getString("arg_title"));
        call.enqueue(callback);
    }
}
