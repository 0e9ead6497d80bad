/*
 * Callbacks for login: NIK and PIN errors, a general message, and the start signal.
 */
package id.go.cyrano.recruitment.view;

public interface LoginView {
    void invalidNik(String message);

    void invalidPin(String message);

    void sendMessage(String message);

    void start();
}
