/*
 * Callbacks for an education form: an empty ipk message, and whether its save succeeded or failed.
 */
package id.go.cyrano.recruitment.view;

public interface EducationView {
    void emptyIpk(String message);

    void saveSuccess();

    void saveFailed();
}
