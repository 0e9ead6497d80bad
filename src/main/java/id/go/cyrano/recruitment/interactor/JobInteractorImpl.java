/*
 * Turns job actions into network calls. Each method builds a request object, attaches the listener
 * given at construction and hands the request to the hosting activity's callApi, together with the
 * view_container id and the caller tag. Applying for a job also logs an analytics event with the
 * current username and user id, using a dash for either one when it is absent.
 */
package id.go.cyrano.recruitment.interactor;

import android.content.Context;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.network.model.request.ApplyRequest;
import id.go.cyrano.recruitment.network.request.ApplyJobRequest;
import id.go.cyrano.recruitment.network.request.JobLocationRequest;
import id.go.cyrano.recruitment.network.request.JobRequest;
import id.go.cyrano.recruitment.util.PreferenceUtil;

public class JobInteractorImpl extends BaseInteractor implements JobInteractor {

    /**
     * Receives the results of every request this class builds; when it is null, no method sends a
     * request.
     */
    private WebServiceFragment.WebServiceListener listener;

    public JobInteractorImpl(Context context, WebServiceFragment.WebServiceListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * getContext() is cast to BaseActivity in each method, so the context passed to the
     * constructor must be a BaseActivity, or the cast throws ClassCastException.
     */
    @Override
    public void searchJob(String caller) {
        if (listener != null) {
            // The loading hint is produced by inserting the lowongan string into the hint_get_list
            // format string.
            JobRequest request = JobRequest.newInstance(caller, getContext().getString(R.string.hint_get_list, getContext().getString(R.string.lowongan)));
            request.setOnListener(listener);
            ((BaseActivity) getContext()).callApi(R.id.view_container, request, caller);
        } else {
            new IllegalArgumentException("There is no web listener");
        }
    }

    @Override
    public void applyJob(ApplyRequest applyRequest, String caller) {
        if (listener != null) {
            ApplyJobRequest request = ApplyJobRequest.newInstance(applyRequest, getContext().getString(R.string.hint_sending_application));
            request.setOnListener(listener);
            ((BaseActivity) getContext()).
                    callApi(R.id.view_container, request, caller);
            // The event is logged within this method right after callApi returns, without waiting
            // for the listener's result. A null username or user becomes "-", and each value is
            // read from PreferenceUtil twice, once for the null check and once for the value.
            Answers.getInstance().logCustom(new CustomEvent("User Apply Job")
                    .putCustomAttribute("Username", (PreferenceUtil.getInstance(getContext()).currentUsername() != null) ? PreferenceUtil.getInstance(getContext()).currentUsername() : "-")
                    .putCustomAttribute("NIK", (PreferenceUtil.getInstance(getContext()).currentUser() != null) ? PreferenceUtil.getInstance(getContext()).currentUser() : "-"));
        } else {
            new IllegalArgumentException("There is no web listener");
        }
    }

    @Override
    public void showLocation(String jobId, String caller) {
        if (listener != null) {
            // Unlike the other two requests, this one gets no loading hint and no caller tag; here
            // caller is passed only to callApi.
            JobLocationRequest request = JobLocationRequest.newInstance(jobId);
            request.setOnListener(listener);

            ((BaseActivity) getContext()).callApi(R.id.view_container, request, caller);
        } else {
            new IllegalArgumentException("There is no web listener");
        }
    }
}
