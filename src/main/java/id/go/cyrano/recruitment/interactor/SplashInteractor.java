/*
 * Declares the splash-time loads of location, education, experience and education-field data. Each
 * load reports success or a failure message through its own listener interface.
 */
package id.go.cyrano.recruitment.interactor;

public interface SplashInteractor {
    interface OnAddLocationListener {
        void OnAddLocationSuccess();

        /**
         * Failures carry only a message string, with no code to say which step failed.
         */
        void OnAddLocationFailed(String message);
    }

    void addLocation(OnAddLocationListener listener);

    interface OnAddEducationListener {
        void OnAddEducationSuccess();

        void OnAddEducationFailed(String message);
    }

    void addEducation(OnAddEducationListener listener);

    /**
     * Used by addExperience despite the Field in its name; OnAddEducationFieldListener below
     * belongs to addEducationField.
     */
    interface OnAddExperienceFieldListener {
        void OnAddExperienceFieldSuccess();

        void OnAddExperienceFieldFailed(String message);
    }

    interface OnAddEducationFieldListener {
        void OnAddEducationFieldSuccess();

        void OnAddEducationFieldFailed(String message);
    }

    void addExperience(OnAddExperienceFieldListener listener);

    void addEducationField(OnAddEducationFieldListener listener);
}
