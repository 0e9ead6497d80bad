/*
 * Defines the contract for saving and loading a user's profile sections, with one callback
 * interface per operation. Every callback extends LoadFailed, so errors from any section arrive
 * through a single loadFailed(int, String), where the int is one of the FailedType codes. The
 * three photo saves reuse SaveQuickInfoListener, so their success arrives as saveQuickInfoSuccess
 * and their failure as a quick-info failure.
 */
package id.go.cyrano.recruitment.interactor;

import id.go.cyrano.recruitment.db.model.AchievementDao;
import id.go.cyrano.recruitment.db.model.AwardDao;
import id.go.cyrano.recruitment.db.model.CertificationDao;
import id.go.cyrano.recruitment.db.model.CorrespondenceDao;
import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.db.model.ExperienceDao;
import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;

import java.util.ArrayList;

public interface ProfileInteractor {

    /**
     * Codes passed as failedType to loadFailed, numbered 1 through 9 with one per section. They
     * are plain ints, so any int can be passed and listeners must compare against these constants.
     */
    class FailedType {
        public static final int QUICK_INFO = 1;
        public static final int PERSONAL_DATA = 2;
        public static final int CORRESPONDENCE = 3;
        public static final int ACHIEVEMENT = 4;
        public static final int AWARD = 5;
        public static final int CERTIFICATE = 6;
        public static final int EDUCATION = 7;
        public static final int JOB_EXPERIENCE = 8;
        public static final int KTP_DATA = 9;
    }

    interface SaveQuickInfoListener extends LoadFailed {
        void saveQuickInfoSuccess();
    }

    interface SavePersonalDataListener extends LoadFailed {
        void savePersonalDataSuccess();
    }

    interface SaveKtpDataListener extends LoadFailed {
        void saveKtpDataSucccess();
    }

    interface LoadCorrespondence extends LoadFailed {
        void loadCorrespondenceSuccess(CorrespondenceDao correspondence);
    }

    interface LoadEducation extends LoadFailed {
        void loadEducationSuccess(ArrayList<EducationDao> educations);
    }

    interface LoadExperience extends LoadFailed {
        void loadExperienceSuccess(ArrayList<ExperienceDao> experiences);
    }

    interface LoadAchievement extends LoadFailed {
        void loadAchievementSuccess(ArrayList<AchievementDao> achievements);
    }

    interface LoadAward extends LoadFailed {
        void loadAwardSuccess(ArrayList<AwardDao> awards);
    }

    interface LoadCertificate extends LoadFailed {
        void loadCertificateSuccess(ArrayList<CertificationDao> certificates);
    }

    /**
     * Shared failure callback. In ProfileInteractorImpl the message is always text looked up from
     * a string resource.
     */
    interface LoadFailed {
        void loadFailed(int failedType, String message);
    }

    /**
     * Location choices arrive as PropinsiDao, KabupatenDao and KecamatanDao objects rather than as
     * ids.
     */
    void saveQuickInfo(String name, String email, String phone, String address, PropinsiDao propinsi,
                       KabupatenDao kabupaten, KecamatanDao kecamatan, SaveQuickInfoListener listener);

    void saveKtpData(String address, String birthDate, String gender, String nationality, String maritalStatus,
                     PropinsiDao propinsi, KabupatenDao kabupaten, KecamatanDao kecamatan, SaveKtpDataListener listener);

    void savePersonalData(String alamatSaatIni, String kota, SavePersonalDataListener listener);

    void loadCorrespondence(LoadCorrespondence listener);

    void loadEducationList(LoadEducation listener);

    void loadExperienceList(LoadExperience listener);

    void loadAchievementList(LoadAchievement listener);

    void loadAwardList(LoadAward listener);

    void loadCertificateList(LoadCertificate listener);

    /**
     * Each photo save takes a file path and reports through the quick-info callbacks.
     */
    void savePhotoKtp(String path, SaveQuickInfoListener listener);

    void savePhotoIjazah(String path, SaveQuickInfoListener listener);

    void savePhotoDomisili(String path, SaveQuickInfoListener listener);
}
