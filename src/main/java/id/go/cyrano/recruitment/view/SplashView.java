/*
 * Callback that updates the text shown while the splash screen loads.
 */
package id.go.cyrano.recruitment.view;

public interface SplashView {
    void setLoadingText(String text);
}
