/*
 * Runs the first-start data setup as a chain of four interactor steps, each started by the
 * previous step's success callback: education, then location, then education field, then
 * experience. Each step first puts its label on the loading text. Any failure callback shows the
 * message and starts nothing further, so the chain stops there. After the last step the login
 * screen opens and the splash activity finishes.
 */
package id.go.cyrano.recruitment.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.activity.LoginActivity;
import id.go.cyrano.recruitment.interactor.SplashInteractor;
import id.go.cyrano.recruitment.interactor.SplashInteractorImpl;
import id.go.cyrano.recruitment.view.SplashView;

public class SplashPresenterImpl extends BasePresenter implements SplashPresenter, SplashInteractor.OnAddLocationListener, SplashInteractor.OnAddEducationListener,
        SplashInteractor.OnAddEducationFieldListener, SplashInteractor.OnAddExperienceFieldListener {

    private SplashView view;
    private SplashInteractor interactor;

    public SplashPresenterImpl(Context context, SplashView view) {
        super(context);
        this.view = view;
        interactor = new SplashInteractorImpl(context);
    }

    @Override
    public void init() {
        view.setLoadingText(getContext().getString(R.string.hint_add_education));
        // The chain order differs from the order of the methods below: education success starts
        // location, and location success starts education field.
        interactor.addEducation(this);
    }

    @Override
    public void onDestroy() {
        this.view = null;
        this.interactor = null;
    }

    @Override
    public void OnAddLocationSuccess() {
        view.setLoadingText(getContext().getString(R.string.hint_add_penjurusan));
        interactor.addEducationField(this);
    }

    @Override
    public void OnAddLocationFailed(String message) {
        view.setLoadingText(message);
    }

    @Override
    public void OnAddEducationSuccess() {
        view.setLoadingText(getContext().getString(R.string.hint_add_location));
        interactor.addLocation(this);
    }

    @Override
    public void OnAddEducationFailed(String message) {
        view.setLoadingText(message);
    }

    @Override
    public void OnAddEducationFieldSuccess() {
        view.setLoadingText(getContext().getString(R.string.hint_add_experience));
        interactor.addExperience(this);
    }

    @Override
    public void OnAddEducationFieldFailed(String message) {
        view.setLoadingText(message);
    }

    @Override
    public void OnAddExperienceFieldSuccess() {
        view.setLoadingText(null);
        // The context must be an Activity, because it is cast to one to finish the splash screen
        // after the login screen is started.
        getContext().startActivity(new Intent(getContext(), LoginActivity.class));
        ((Activity) getContext()).finish();
    }

    @Override
    public void OnAddExperienceFieldFailed(String message) {
        view.setLoadingText(message);
    }

}
