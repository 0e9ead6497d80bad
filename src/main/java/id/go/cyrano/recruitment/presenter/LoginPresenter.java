/*
 * Contract for logging in with NIK and PIN, checking for a saved session, and handling the login
 * result.
 */
package id.go.cyrano.recruitment.presenter;

import id.go.cyrano.recruitment.network.model.ProfileDetailResponse;

public interface LoginPresenter {

    void  requestLogin(String nik, String pin);

    void checkUser();

    void loginFinish(int resultCode, ProfileDetailResponse response, Throwable error);

}
