/*
 * Saves, edits and deletes the current user's education records in local storage through a
 * MasterManager, reporting each result to a ChangeDataListener. Saving also logs an Answers event
 * after the listener hears of success.
 */
package id.go.cyrano.recruitment.interactor;

import android.content.Context;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.db.model.MasterEducationDao;
import id.go.cyrano.recruitment.util.PreferenceUtil;

public class EducationInteractorImpl extends BaseDaoInteractor<EducationDao> {

    private final MasterManager<EducationDao> manager;

    public EducationInteractorImpl(Context context) {
        super(context);

        manager = new MasterManager<>(getContext());
    }

    @Override
    public void edit(EducationDao education, ChangeDataListener listener) {
        // Updates by the record's own id. Any result of 0 or above counts as success, so 0 reports
        // success and -1 reports failure.
        long result = manager.update(education, education.getId());
        if (result > -1l) {
            listener.success(education);
        } else {
            listener.failed();
        }
    }

    @Override
    public void delete(EducationDao educationDao, ChangeDataListener listener) {
        // Deletes the EducationDao row with this id, using the same 0-or-above rule as edit.
        long result = manager.delete(EducationDao.class, educationDao.getId());
        if (result > -1l) {
            listener.success(educationDao);
        } else {
            listener.failed();
        }
    }

    /**
     * save education to local storage
     */

    public void save(MasterEducationDao education, String university, int education_field,
                     float education_nilai, long education_tahunmasuk, long education_tahuntamat,
                     ChangeDataListener listener) {
        EducationDao educationDao = new EducationDao();
        // The record is owned by the user id stored in preferences, not by any argument.
        educationDao.setNik(PreferenceUtil.getInstance(getContext()).currentUser());
        // The level stored is the master entry's id, not the master object itself.
        educationDao.setEduLevel(education.getId());
        educationDao.setEduField(education_field);
        educationDao.setEduSchoolName(university);
        educationDao.setEduGpa(education_nilai);
        educationDao.setEduAcceptYear(education_tahunmasuk);
        educationDao.setEduGradYear(education_tahuntamat);

        long result = manager.insert(educationDao);
        if (result > -1l) {
            // The listener hears of success before the analytics event is logged. A null username
            // or user id is logged as "-".
            listener.success(educationDao);

            Answers.getInstance().logCustom(new CustomEvent("User Add Education")
                    .putCustomAttribute("Username",  PreferenceUtil.getInstance(getContext()).currentUsername()!= null ?  PreferenceUtil.getInstance(getContext()).currentUsername()  : "-")
                    .putCustomAttribute("NIK",  PreferenceUtil.getInstance(getContext()).currentUser()!= null ?  PreferenceUtil.getInstance(getContext()).currentUser()  : "-"));
        } else {
            listener.failed();
        }
    }
}
