/*
 * Declares online registration from a RegisterModel.
 */
package id.go.cyrano.recruitment.interactor;

import id.go.cyrano.recruitment.model.RegisterModel;

public interface RegisterInteractor {

    void onOnlineRegister(RegisterModel register);
}
