/*
 * Declares the profile screen's actions: loading the profile and its five record lists, and saving
 * quick info, personal data, identity-card data and three document images.
 */
package id.go.cyrano.recruitment.presenter;

import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.ProfileDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;

public interface ProfilePresenter {

    /**
     * The implementation uses only the NIK of the given profile and reads every other field from
     * local storage.
     */
    void loadProfile(ProfileDao profile);

    void loadEducation();

    void loadExperience();

    void loadAchievement();

    void loadAward();

    void loadCertification();

    void saveQuickProfile(String name, String email, String phone, String address, PropinsiDao propinsi, KabupatenDao kabupaten, KecamatanDao kecamatan);
    void savePersonalData(String address, String pob);


    void saveKtpData(String address, String dob, String gender, String nationality, String marital, PropinsiDao propinsi, KabupatenDao kabupaten, KecamatanDao kecamatan);

    void savePhotoKtp(String ktp);

    void savePhotoIjazah(String photo);

    void saveKetDomisili(String ketDomisili);

}
