/*
 * Declares the single entry that starts the splash screen's setup.
 */
package id.go.cyrano.recruitment.presenter;

public interface SplashPresenter {

    void init();

}
