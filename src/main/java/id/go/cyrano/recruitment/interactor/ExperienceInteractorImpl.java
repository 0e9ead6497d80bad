/*
 * Saves, edits and deletes the current user's work experience records through a MasterManager,
 * reporting outcomes to a ChangeDataListener. A successful save is also logged as an Answers
 * event.
 */
package id.go.cyrano.recruitment.interactor;

import android.content.Context;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.ExperienceDao;
import id.go.cyrano.recruitment.util.PreferenceUtil;

public class ExperienceInteractorImpl extends BaseDaoInteractor<ExperienceDao> {

    private final MasterManager<ExperienceDao> manager;

    public ExperienceInteractorImpl(Context context) {
        super(context);
        manager = new MasterManager<>(getContext());
    }

    @Override
    public void edit(ExperienceDao experienceDao, ChangeDataListener<ExperienceDao> listener) {
        long result = manager.update(experienceDao, experienceDao.getId());
        // Edit and delete need a result above 0, so a result of 0 reports failed here. Save, by
        // contrast, accepts 0 or above.
        if (result > 0l) {
            listener.success(experienceDao);
        } else {
            listener.failed();
        }
    }

    @Override
    public void delete(ExperienceDao experienceDao, ChangeDataListener<ExperienceDao> listener) {
        long result = manager.delete(ExperienceDao.class, experienceDao.getId());
        if (result > 0l) {
            listener.success(experienceDao);
        } else {
            listener.failed();
        }
    }

    public void save(String company, Long from, Long to, String position, String description,
                     ChangeDataListener listener) {
        ExperienceDao experienceDao = new ExperienceDao();
        // The record belongs to the user id from preferences. The from and to values are boxed
        // Longs passed straight to the setters.
        experienceDao.setNik(PreferenceUtil.getInstance(getContext()).currentUser());
        experienceDao.setCompany(company);
        experienceDao.setFromYear(from);
        experienceDao.setToYear(to);
        experienceDao.setPosition(position);
        experienceDao.setDescription(description);

        long result = manager.insert(experienceDao);
        if (result > -1l) {
            listener.success(experienceDao);

            // Logged only after a successful insert and after the listener is called. A missing
            // username or user id becomes "-".
            Answers.getInstance().logCustom(new CustomEvent("User Add Experience")
                    .putCustomAttribute("Username",  PreferenceUtil.getInstance(getContext()).currentUsername()!= null ?  PreferenceUtil.getInstance(getContext()).currentUsername()  : "-")
                    .putCustomAttribute("NIK",  PreferenceUtil.getInstance(getContext()).currentUser()!= null ?  PreferenceUtil.getInstance(getContext()).currentUser()  : "-"));
        } else {
            listener.failed();
        }
    }
}
