/*
 * Callbacks telling the extra-data form whether its save succeeded or failed.
 */
package id.go.cyrano.recruitment.view;

public interface ExtraView {
    void saveSuccess();

    void saveFailed();
}
