/*
 * Saves and loads profile data against the local database within the calling thread. Each method
 * creates a ProfileManager or MasterManager for the current context, runs the database operations
 * and calls the listener before returning. Saves treat any result above -1 as success and report
 * failure with a FailedType code plus a string resource message. List loads always report success
 * with whatever loadAllByNik returns, while a missing correspondence record is reported as a
 * failure.
 */
package id.go.cyrano.recruitment.interactor;

import android.content.Context;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.manager.ProfileManager;
import id.go.cyrano.recruitment.db.model.AchievementDao;
import id.go.cyrano.recruitment.db.model.AwardDao;
import id.go.cyrano.recruitment.db.model.CertificationDao;
import id.go.cyrano.recruitment.db.model.CorrespondenceDao;
import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.db.model.ExperienceDao;
import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;
import id.go.cyrano.recruitment.util.PreferenceUtil;

public class ProfileInteractorImpl extends BaseInteractor implements ProfileInteractor {

    public ProfileInteractorImpl(Context context) {
        super(context);
    }

    @Override
    public void saveQuickInfo(String name, String email, String phone, String address, PropinsiDao propinsi, KabupatenDao kabupaten, KecamatanDao kecamatan, SaveQuickInfoListener listener) {
        ProfileManager manager = new ProfileManager(getContext());
        // -1 is the failure value; any other result, including 0, counts as success.
        long isSuccess = manager.saveQuickInfo(name, email, phone, address, propinsi, kabupaten, kecamatan);
        if (isSuccess > -1) {
            listener.saveQuickInfoSuccess();
        } else {
            listener.loadFailed(ProfileInteractor.FailedType.QUICK_INFO, getContext().getString(R.string.error_save_db));
        }
    }

    @Override
    public void saveKtpData(String address, String birthDate, String gender, String nationality, String maritalStatus, PropinsiDao propinsi, KabupatenDao kabupaten, KecamatanDao kecamatan, SaveKtpDataListener listener) {
        ProfileManager manager = new ProfileManager(getContext());
        // Only birth date, gender, nationality and marital status are saved to the profile here.
        // The address and the three location ids go into the correspondence record below, and only
        // when this first save succeeds.
        long isSuccess = manager.saveKtpData(birthDate, gender, nationality, maritalStatus);
        if (isSuccess > -1) {
            MasterManager<CorrespondenceDao> managerCorr = new MasterManager<>(getContext());

            // Assumes propinsi, kabupaten and kecamatan are non-null, otherwise this throws. With
            // no correspondence record yet for the current user, a new one is inserted below.
            CorrespondenceDao correspondenceDao = managerCorr.loadByNik(CorrespondenceDao.class);
            // isNew later chooses between insert and updateByNik.
            boolean isNew = correspondenceDao == null;
            if (isNew) {
                correspondenceDao = new CorrespondenceDao();
                correspondenceDao.setNik(PreferenceUtil.getInstance(getContext()).currentUser());
            }
            correspondenceDao.setKtpAddress(address);
            correspondenceDao.setKtpPropinsi(propinsi.getId());
            correspondenceDao.setKtpKabupaten(kabupaten.getId());
            correspondenceDao.setKtpKecamatan(kecamatan.getId());

            // Both branches share the -1 failure check. Nothing here undoes the profile save above
            // when this write fails.
            long isUpdateCorrespondence = isNew ? managerCorr.insert(correspondenceDao) : managerCorr.updateByNik(correspondenceDao);
            if (isUpdateCorrespondence > -1) {
                listener.saveKtpDataSucccess();
            } else {
                listener.loadFailed(ProfileInteractor.FailedType.KTP_DATA, getContext().getString(R.string.error_update_db));
            }
        } else {
            // Uses the same KTP_DATA code and message as the correspondence failure, so the
            // listener cannot tell which of the two writes failed.
            listener.loadFailed(ProfileInteractor.FailedType.KTP_DATA, getContext().getString(R.string.error_update_db));
        }
    }

    @Override
    public void savePersonalData(String alamatSaatIni, String kota, SavePersonalDataListener listener) {
        ProfileManager manager = new ProfileManager(getContext());
        long isSuccess = manager.savePersonalData(alamatSaatIni, kota);
        if (isSuccess > -1) {
            listener.savePersonalDataSuccess();
        } else {
            listener.loadFailed(ProfileInteractor.FailedType.PERSONAL_DATA, getContext().getString(R.string.error_save_db));
        }
    }

    @Override
    public void loadCorrespondence(LoadCorrespondence listener) {
        MasterManager<CorrespondenceDao> manager = new MasterManager<>(getContext());
        CorrespondenceDao dao = manager.loadByNik(CorrespondenceDao.class);
        // A missing correspondence record is reported as a CORRESPONDENCE failure rather than as
        // an empty success.
        if (dao != null) {
            listener.loadCorrespondenceSuccess(dao);
        } else {
            listener.loadFailed(ProfileInteractor.FailedType.CORRESPONDENCE, getContext().getString(R.string.error_load_db));
        }
    }

    @Override
    public void loadEducationList(LoadEducation listener) {
        MasterManager<EducationDao> manager = new MasterManager<>(getContext());
        // There is no failure branch: loadFailed is never called, and the listener gets
        // loadAllByNik's result as it is returned.
        listener.loadEducationSuccess(manager.loadAllByNik(EducationDao.class));
    }

    @Override
    public void loadExperienceList(LoadExperience listener) {
        MasterManager<ExperienceDao> manager = new MasterManager<>(getContext());
        // Same pattern as loadEducationList, for experience records.
        listener.loadExperienceSuccess(manager.loadAllByNik(ExperienceDao.class));
    }

    @Override
    public void loadAchievementList(LoadAchievement listener) {
        MasterManager<AchievementDao> manager = new MasterManager<>(getContext());
        // Same pattern as loadEducationList, for achievements.
        listener.loadAchievementSuccess(manager.loadAllByNik(AchievementDao.class));
    }

    @Override
    public void loadAwardList(LoadAward listener) {
        MasterManager<AwardDao> manager = new MasterManager<>(getContext());
        // Same pattern as loadEducationList, for awards.
        listener.loadAwardSuccess(manager.loadAllByNik(AwardDao.class));
    }

    @Override
    public void loadCertificateList(LoadCertificate listener) {
        MasterManager<CertificationDao> manager = new MasterManager<>(getContext());
        // Same pattern as loadEducationList, for certifications.
        listener.loadCertificateSuccess(manager.loadAllByNik(CertificationDao.class));
    }

    @Override
    public void savePhotoKtp(String path, SaveQuickInfoListener listener) {
        ProfileManager manager = new ProfileManager(getContext());
        // Photo saves report through SaveQuickInfoListener, so a failure arrives as QUICK_INFO,
        // the same code a quick-info save failure uses.
        long isSuccess = manager.savePhotoKtp(path);
        if (isSuccess > -1) {
            listener.saveQuickInfoSuccess();
        } else {
            listener.loadFailed(ProfileInteractor.FailedType.QUICK_INFO, getContext().getString(R.string.error_save_db));
        }
    }

    @Override
    public void savePhotoIjazah(String path, SaveQuickInfoListener listener) {
        ProfileManager manager = new ProfileManager(getContext());
        // Same flow as savePhotoKtp, for the ijazah photo path.
        long isSuccess = manager.savePhotoIjazah(path);
        if (isSuccess > -1) {
            listener.saveQuickInfoSuccess();
        } else {
            listener.loadFailed(ProfileInteractor.FailedType.QUICK_INFO, getContext().getString(R.string.error_save_db));
        }
    }

    @Override
    public void savePhotoDomisili(String path, SaveQuickInfoListener listener) {
        ProfileManager manager = new ProfileManager(getContext());
        // Same flow as savePhotoKtp, for the domisili photo path.
        long isSuccess = manager.savePhotoDomisili(path);
        if (isSuccess > -1) {
            listener.saveQuickInfoSuccess();
        } else {
            listener.loadFailed(ProfileInteractor.FailedType.QUICK_INFO, getContext().getString(R.string.error_save_db));
        }
    }
}
