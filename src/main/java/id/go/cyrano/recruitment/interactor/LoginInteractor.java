/*
 * Declares login with a nik and pin, and Firebase key registration for a nik.
 */
package id.go.cyrano.recruitment.interactor;

public interface LoginInteractor {

    void login(String nik, String pin);

    void registerFirebaseKey(String nik, String firebaseKey);

}
