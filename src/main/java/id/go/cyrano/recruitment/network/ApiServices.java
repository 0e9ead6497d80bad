/*
 * Declares the Retrofit endpoints the app calls, each returning a Call whose body is parsed as a
 * BaseResponse wrapper around the typed data. Request data goes either as query parameters or, for
 * applyJob, register and firebaseSecret, as a JSON body. The relative paths come from ApiUrl and
 * are resolved against the base URL of the Retrofit instance that creates the service.
 */
package id.go.cyrano.recruitment.network;

import id.go.cyrano.recruitment.model.ApplyHistory;
import id.go.cyrano.recruitment.model.NotifSecretModel;
import id.go.cyrano.recruitment.model.NotificationModel;
import id.go.cyrano.recruitment.model.PropinsiModel;
import id.go.cyrano.recruitment.model.RegisterModel;
import id.go.cyrano.recruitment.network.model.BaseResponse;
import id.go.cyrano.recruitment.network.model.JobResponse;
import id.go.cyrano.recruitment.network.model.ProfileDetailResponse;
import id.go.cyrano.recruitment.network.model.request.ApplyRequest;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiServices {
    @GET(ApiUrl.JOB_LIST)
    Call<BaseResponse<ArrayList<JobResponse>>> jobList();

    @GET(ApiUrl.JOB_LOCATION)
    Call<BaseResponse<ArrayList<PropinsiModel>>> jobLocation(@Query("jobID") String id);

    /**
     * Shares its path with jobHistory; the two are told apart only by POST versus GET.
     */
    @POST(ApiUrl.APPLY_JOB)
    Call<BaseResponse<ApplyRequest>> applyJob(@Body ApplyRequest body);

    @GET(ApiUrl.JOB_HISTORY)
    Call<BaseResponse<ArrayList<ApplyHistory>>> jobHistory(@Query("nik") String nik);

    @GET(ApiUrl.NOTIFICATION)
    Call<BaseResponse<ArrayList<NotificationModel>>> findNotification(@Query("nik") String nik);

    /**
     * Sends nik and pin as query parameters, so they appear in the request URL rather than in a
     * body.
     */
    @POST(ApiUrl.SEARCH_USER)
    Call<BaseResponse<ProfileDetailResponse>> searchUser(@Query("nik") String nik, @Query("pin") String pin);

    @POST(ApiUrl.REGISTER)
    Call<BaseResponse<ProfileDetailResponse>> register(@Body RegisterModel register);

    @POST(ApiUrl.FIREBASE_SECRET)
    Call<BaseResponse<NotifSecretModel>> firebaseSecret(@Body NotifSecretModel notif);

    /**
     * Declared with BaseResponse and no type argument, so the data part has no typed shape.
     */
    @POST(ApiUrl.CHANGE_PIN)
    Call<BaseResponse> changePin(@Query("nik") String nik, @Query("oldPin") String oldPin, @Query("newPin") String newPin);

    @POST(ApiUrl.FORGOT_PIN)
    Call<BaseResponse> forgotPin(@Query("nik") String nik);

    class ApiUrl {
        static final String JOB_LIST = "jobposition";
        static final String JOB_LOCATION = "jobposition/location";
        static final String APPLY_JOB = "jobapplication";
        static final String JOB_HISTORY = "jobapplication";
        static final String NOTIFICATION = "notification";
        static final String SEARCH_USER = "applicant";
        static final String REGISTER = "applicant/register";
        /**
         * Paths beginning with a slash resolve from the host root and drop any path in the base
         * URL; the entries above, without one, are appended to that path.
         */
        static final String FIREBASE_SECRET = "/applicant/device";
        static final String CHANGE_PIN = "/applicant/changepin";
        static final String FORGOT_PIN = "/applicant/forgetpin";
    }
}
