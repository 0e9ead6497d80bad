package id.go.cyrano.recruitment.view;

/**
 * Registration form callbacks, one per invalid field, plus registerFailed for failures reported
 * after validation.
 */
public interface RegisterView {
    void nameError(String message);

    void nikError(String message);

    void emailError(String message);

    void addressError(String message);

    void phoneNumberError(String message);

    void propinsiError(String stringById);

    void kabupatenError(String stringById);

    void kecamatanError(String stringById);

    void pinError(String stringById);

    void registerFailed(String message);
}
