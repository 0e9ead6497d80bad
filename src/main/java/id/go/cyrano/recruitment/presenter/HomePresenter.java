/*
 * Contract with a single sign-out operation.
 */
package id.go.cyrano.recruitment.presenter;

public interface HomePresenter {
    void signout();
}
