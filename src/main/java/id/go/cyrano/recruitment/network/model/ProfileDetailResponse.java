/*
 * Extends the ProfileResponse applicant record with five lists, educations, achievements, awards,
 * certifications and experiences, each bound to its JSON key. ApiServices returns it from
 * searchUser and register. The two constructors forward the same twenty-one profile values to
 * ProfileResponse in one order and differ only in whether the lists are set.
 */
package id.go.cyrano.recruitment.network.model;

import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.model.AchievementModel;
import id.go.cyrano.recruitment.model.AwardModel;
import id.go.cyrano.recruitment.model.CertificationModel;
import id.go.cyrano.recruitment.model.EducationModel;
import id.go.cyrano.recruitment.model.JobExperienceModel;
import id.go.cyrano.recruitment.model.KabupatenModel;
import id.go.cyrano.recruitment.model.KecamatanModel;
import id.go.cyrano.recruitment.model.PropinsiModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Neither constructor takes no arguments, so Gson creates instances without running them and fills
 * the fields straight from the JSON.
 */
public class ProfileDetailResponse extends ProfileResponse implements Serializable {
    /**
     * Each list stays null when the JSON lacks its key or the short constructor is used, so null
     * here means absent, not empty.
     */
    @SerializedName("educations")
    private ArrayList<EducationModel> educations;

    @SerializedName("achievements")
    private ArrayList<AchievementModel> achievements;

    @SerializedName("awards")
    private ArrayList<AwardModel> awards;

    @SerializedName("certifications")
    private ArrayList<CertificationModel> certifications;

    @SerializedName("experiences")
    private ArrayList<JobExperienceModel> experiences;

    /**
     * Arguments go to ProfileResponse in the same order: address with propinsi, kabupaten and
     * kecamatan, then the ktp versions of those four, then the personal fields, then ktp, ijazah
     * and domisili. Swapping two String arguments still compiles but stores the values in the
     * wrong fields.
     */
    public ProfileDetailResponse(String nik, String fullname, String email, String phone, String address,
                                 PropinsiModel propinsi,
                                 KabupatenModel kabupaten,
                                 KecamatanModel kecamatan,
                                 String ktpAddress, PropinsiModel ktpPropinsi, KabupatenModel ktpKabupaten, KecamatanModel ktpKecamatan,
                                 String pob, String dob, String gender, String nationality, String maritalStatus, String statusNik,
                                 String ktp, String ijazah, String domisili,
                                 ArrayList<EducationModel> educations, ArrayList<AchievementModel> achievements, ArrayList<AwardModel> awards, ArrayList<CertificationModel> certifications, ArrayList<JobExperienceModel> experiences) {
        super(nik, fullname, email, phone, address, propinsi, kabupaten, kecamatan, ktpAddress, ktpPropinsi, ktpKabupaten, ktpKecamatan, pob, dob, gender, nationality, maritalStatus, statusNik, ktp, ijazah, domisili);
        this.educations = educations;
        this.achievements = achievements;
        this.awards = awards;
        this.certifications = certifications;
        this.experiences = experiences;
    }

    /**
     * Same forwarding as the constructor above, but all five lists are left null.
     */
    public ProfileDetailResponse(String nik, String fullname, String email, String phone, String address,
                                 PropinsiModel propinsi,
                                 KabupatenModel kabupaten,
                                 KecamatanModel kecamatan,
                                 String ktpAddress, PropinsiModel ktpPropinsi, KabupatenModel ktpKabupaten, KecamatanModel ktpKecamatan,
                                 String pob, String dob, String gender, String nationality, String maritalStatus, String statusNik,
                                 String ktp, String ijazah, String domisili) {
        super(nik, fullname, email, phone, address, propinsi, kabupaten, kecamatan, ktpAddress, ktpPropinsi, ktpKabupaten, ktpKecamatan, pob, dob, gender, nationality, maritalStatus, statusNik, ktp, ijazah, domisili);
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object;
     * the other list getters behave the same way.
     */
    public ArrayList<EducationModel> getEducations() {
        return educations;
    }

    public void setEducations(ArrayList<EducationModel> educations) {
        this.educations = educations;
    }

    public ArrayList<AchievementModel> getAchievements() {
        return achievements;
    }

    public void setAchievements(ArrayList<AchievementModel> achievements) {
        this.achievements = achievements;
    }

    public ArrayList<AwardModel> getAwards() {
        return awards;
    }

    public void setAwards(ArrayList<AwardModel> awards) {
        this.awards = awards;
    }

    public ArrayList<CertificationModel> getCertifications() {
        return certifications;
    }

    public void setCertifications(ArrayList<CertificationModel> certifications) {
        this.certifications = certifications;
    }

    public ArrayList<JobExperienceModel> getExperiences() {
        return experiences;
    }

    public void setExperiences(ArrayList<JobExperienceModel> experiences) {
        this.experiences = experiences;
    }
}
