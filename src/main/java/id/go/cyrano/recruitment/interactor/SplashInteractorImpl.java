/*
 * Starts each splash data load by creating the matching service object with the context and
 * listener, then calling execute on it. Results reach the caller through the listener passed in,
 * not through a return value.
 */
package id.go.cyrano.recruitment.interactor;

import android.content.Context;

import id.go.cyrano.recruitment.service.AddEducation;
import id.go.cyrano.recruitment.service.AddEducationField;
import id.go.cyrano.recruitment.service.AddExperience;
import id.go.cyrano.recruitment.service.AddLocation;

public class SplashInteractorImpl extends BaseInteractor implements SplashInteractor {
    public SplashInteractorImpl(Context context) {
        super(context);
    }

    @Override
    public void addLocation(OnAddLocationListener listener) {
        // Location data is loaded from three SQL file names, passed in the order propinsi,
        // kabupaten, kecamatan.
        new AddLocation(getContext(), listener).execute("propinsi.sql", "kabupaten.sql", "kecamatan.sql");
    }

    @Override
    public void addEducation(OnAddEducationListener listener) {
        // Education and experience are started with no arguments, while the education field load
        // below is given education.sql.
        new AddEducation(getContext(), listener).execute();
    }

    @Override
    public void addExperience(OnAddExperienceFieldListener listener) {
        new AddExperience(getContext(), listener).execute();
    }

    @Override
    public void addEducationField(OnAddEducationFieldListener listener) {
        new AddEducationField(getContext(), listener).execute("education.sql");
    }
}
