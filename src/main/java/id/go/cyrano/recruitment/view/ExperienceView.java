/*
 * Callbacks telling an experience form whether its save succeeded or failed.
 */
package id.go.cyrano.recruitment.view;

public interface ExperienceView {
    void saveSuccess();

    void saveFailed();
}
