/*
 * Signs the user out by clearing the stored user and username and then opening the login screen.
 * It holds no view or interactor, so onDestroy has nothing to release.
 */
package id.go.cyrano.recruitment.presenter;

import android.content.Context;
import android.content.Intent;

import id.go.cyrano.recruitment.activity.LoginActivity;
import id.go.cyrano.recruitment.util.PreferenceUtil;

public class HomePresenterImpl extends BasePresenter implements HomePresenter {

    public HomePresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void signout() {
        PreferenceUtil.getInstance(getContext()).setCurrentUser(null);
        PreferenceUtil.getInstance(getContext()).setCurrentUsername(null);
        // The current activity is not finished here.
        getContext().startActivity(new Intent(getContext(),LoginActivity.class));

    }

}
