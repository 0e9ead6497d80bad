/*
 * Handles the current user's achievement, award and certification records through one
 * MasterManager. The class given at construction decides which record save builds. Delete picks
 * the table from the runtime class of the record passed in, and edit updates whatever record it
 * gets by id. Each outcome goes to a ChangeDataListener, and successful saves also log an Answers
 * event named after the kind of record.
 */
package id.go.cyrano.recruitment.interactor;

import android.content.Context;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.AchievementDao;
import id.go.cyrano.recruitment.db.model.AwardDao;
import id.go.cyrano.recruitment.db.model.BaseDao;
import id.go.cyrano.recruitment.db.model.CertificationDao;
import id.go.cyrano.recruitment.util.PreferenceUtil;

public class ExtraInteractorImpl extends BaseDaoInteractor {

    /**
     * Expected to be AchievementDao, AwardDao or CertificationDao. It is compared with equals in
     * save, so a subclass of these does not match.
     */
    private Class type;
    /**
     * A raw MasterManager, so the same instance serves all three record types.
     */
    private final MasterManager manager;

    public ExtraInteractorImpl(Context context, Class type) {
        super(context);
        this.type = type;
        manager = new MasterManager(getContext());
    }

    @Override
    public void edit(BaseDao baseDao, ChangeDataListener listener) {
        // Edits go through the record id, so only this record of the user changes.
        long result = manager.update(baseDao, baseDao.getId());
        if (result > -1l) {
            listener.success(baseDao);
        } else {
            listener.failed();
        }
    }

    @Override
    public void delete(BaseDao baseDao, ChangeDataListener listener) {
        // Starts at -1, so a record of any other class reports failed without touching storage.
        long result = -1;
        if (baseDao instanceof AchievementDao) {
            result = manager.delete(AchievementDao.class, baseDao.getId());
        } else if (baseDao instanceof AwardDao) {
            result = manager.delete(AwardDao.class, baseDao.getId());
        } else if (baseDao instanceof CertificationDao) {
            result = manager.delete(CertificationDao.class, baseDao.getId());
        }

        // A result of 0 or above reports success. Only the -1 start value or a negative result
        // from the manager reports failed.
        if (result > -1l) {
            listener.success(baseDao);
        } else {
            listener.failed();
        }
    }

    /**
     * Builds one record of the configured type from title, year and description, owned by the user
     * id in preferences. When type is none of the three classes, nothing is inserted and the
     * listener is never called.
     */
    public void save(String title, Long year, String description, ChangeDataListener listener) {
        long result;
        if (type.equals(AchievementDao.class)) {
            AchievementDao achievement = new AchievementDao();
            achievement.setNik(PreferenceUtil.getInstance(getContext()).currentUser());
            achievement.setAchName(title);
            achievement.setAchYear(year);
            achievement.setAchDesc(description);

            // Each branch follows the same order: insert, tell the listener, then log an event
            // with username and NIK, using "-" for null.
            result = manager.insert(achievement);
            if (result > -1l) {
                listener.success(achievement);
                Answers.getInstance().logCustom(new CustomEvent("User Add Extra Achievement")
                        .putCustomAttribute("Username",  PreferenceUtil.getInstance(getContext()).currentUsername()!= null ?  PreferenceUtil.getInstance(getContext()).currentUsername()  : "-")
                        .putCustomAttribute("NIK",  PreferenceUtil.getInstance(getContext()).currentUser()!= null ?  PreferenceUtil.getInstance(getContext()).currentUser()  : "-"));
            } else {
                listener.failed();
            }
        } else if (type.equals(AwardDao.class)) {
            AwardDao awardDao = new AwardDao();
            awardDao.setNik(PreferenceUtil.getInstance(getContext()).currentUser());
            awardDao.setAwwName(title);
            awardDao.setAwwYear(year);
            awardDao.setAwwDesc(description);

            result = manager.insert(awardDao);
            if (result > -1l) {
                listener.success(awardDao);
                Answers.getInstance().logCustom(new CustomEvent("User Add Extra Award")
                        .putCustomAttribute("Username",  PreferenceUtil.getInstance(getContext()).currentUsername()!= null ?  PreferenceUtil.getInstance(getContext()).currentUsername()  : "-")
                        .putCustomAttribute("NIK",  PreferenceUtil.getInstance(getContext()).currentUser()!= null ?  PreferenceUtil.getInstance(getContext()).currentUser()  : "-"));
            } else {
                listener.failed();
            }
        } else if (type.equals(CertificationDao.class)) {
            CertificationDao certificationDao = new CertificationDao();
            certificationDao.setNik(PreferenceUtil.getInstance(getContext()).currentUser());
            certificationDao.setCertName(title);
            certificationDao.setCertYear(year);
            certificationDao.setCertDesc(description);

            result = manager.insert(certificationDao);
            if (result > -1l) {
                listener.success(certificationDao);
                Answers.getInstance().logCustom(new CustomEvent("User Add Extra Certification")
                        .putCustomAttribute("Username",  PreferenceUtil.getInstance(getContext()).currentUsername()!= null ?  PreferenceUtil.getInstance(getContext()).currentUsername()  : "-")
                        .putCustomAttribute("NIK",  PreferenceUtil.getInstance(getContext()).currentUser()!= null ?  PreferenceUtil.getInstance(getContext()).currentUser()  : "-"));
            } else {
                listener.failed();
            }
        }
    }
}
