/*
 * Callbacks that a profile screen implements so that whatever loads its data can push content into
 * it. Experience, certification, education, award and achievement each have two callbacks: one
 * that shows a list and one that shows an empty state. The set methods fill single fields or
 * selections. The three Adapter methods supply the propinsi, kabupaten and kecamatan choices. Each
 * save...Finished method reports a save's outcome as a boolean.
 */
package id.go.cyrano.recruitment.view;

import id.go.cyrano.recruitment.db.model.AchievementDao;
import id.go.cyrano.recruitment.db.model.AwardDao;
import id.go.cyrano.recruitment.db.model.CertificationDao;
import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.db.model.ExperienceDao;
import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;
import id.go.cyrano.recruitment.model.GlobalModel;

import java.util.ArrayList;

public interface ProfileView {
    /**
     * Each show...List callback has a matching show...Empty callback further down.
     */
    void showExperienceList(ArrayList<ExperienceDao> item);

    void showCertificationList(ArrayList<CertificationDao> item);

    void showEducationList(ArrayList<EducationDao> item);

    void showAwardList(ArrayList<AwardDao> item);

    void showAchievementList(ArrayList<AchievementDao> item);

    void savePersonalDataFinished(boolean isSuccess);

    void saveQuickInfoFinished(boolean isSuccess);

    void setKtpAddress(String ktpAddress);

    void showExperienceEmpty();

    void showCertificationEmpty();

    void showEducationEmpty();

    void showAwardEmpty();

    void showAchievementEmpty();

    void setGender(GlobalModel item);

    void setNationality(GlobalModel item);

    void setMarital(GlobalModel item);

    /**
     * Receives the three stored images together: KTP photo, ijazah photo and domicile letter.
     */
    void setPhotoIdentitas(String fotoKtp, String fotoIjasah, String ketDomisili);

    void setAddress(String address);

    void setNik(String nik);

    void setName(String name);

    void setPob(String pob);

    void setDob(String dob);

    void setPhone(String phone);

    void setEmail(String email);

    /**
     * These region setters take the same types as setKtpPropinsi, setKtpKabupaten and
     * setKtpKecamatan, but are separate methods, just as setAddress is separate from
     * setKtpAddress.
     */
    void setPropinsi(PropinsiDao propinsiDao);

    void setKabupaten(KabupatenDao kabupatenDao);

    void setKecamatan(KecamatanDao kecamatanDao);

    /**
     * The choices given here fill the selectors, while setPropinsi and its siblings mark the
     * current value.
     */
    void setPropinsiAdapter(ArrayList<PropinsiDao> item);

    void setKabupatenAdapter(ArrayList<KabupatenDao> item);

    void setKecamatanAdapter(ArrayList<KecamatanDao> item);

    void saveKtpDataFinished(boolean isSuccess);

    void setKtpPropinsi(PropinsiDao propinsiDao);

    void setKtpKabupaten(KabupatenDao kabupatenDao);

    void setKtpKecamatan(KecamatanDao kecamatanDao);
}
