/*
 * Callbacks for registration: one per input field, each carrying a validation message, plus
 * registerFailed for a failure of the whole registration.
 */
package id.go.cyrano.recruitment.view;

public interface RegisterView {
    void nameError(String message);

    void nikError(String message);

    void emailError(String message);

    void addressError(String message);

    void phoneNumberError(String message);

    void propinsiError(String message);

    void kabupatenError(String message);

    void kecamatanError(String message);

    void pinError(String message);

    void registerFailed(String message);
}
