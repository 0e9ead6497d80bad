/*
 * Combines one applicant's profile fields, inherited from ProfileResponse, with five lists:
 * achievements, awards, certifications, educations and experiences. Gson fills the lists from the
 * JSON keys named in @SerializedName. Local rows enter through the two setters: setProfile copies
 * the personal fields from a ProfileDao, and setCorrespondence copies the KTP address fields from
 * a CorrespondenceDao. Neither of these setters touches the lists, so callers fill those
 * separately through their own setters or the five-list constructor.
 */
package id.go.cyrano.recruitment.model;

import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.db.model.CorrespondenceDao;
import id.go.cyrano.recruitment.db.model.ProfileDao;
import id.go.cyrano.recruitment.network.model.ProfileResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class ApplicantModel extends ProfileResponse implements Serializable {

    /**
     * The lists are held by reference, so changes made through a getter's result show up in this
     * object. Each stays null until it is set or deserialized.
     */
    @SerializedName("achievements")
    private ArrayList<AchievementModel> achievements;
    @SerializedName("awards")
    private ArrayList<AwardModel> awards;
    @SerializedName("certifications")
    private ArrayList<CertificationModel> certifications;
    @SerializedName("educations")
    private ArrayList<EducationModel> educations;
    @SerializedName("experiences")
    private ArrayList<JobExperienceModel> experiences;

    public ApplicantModel() {
    }

    /**
     * Sets only the five lists. The inherited profile fields keep their defaults until setProfile
     * or setCorrespondence is called.
     */
    public ApplicantModel(ArrayList<AchievementModel> achievements,
                          ArrayList<AwardModel> awards,
                          ArrayList<CertificationModel> certifications,
                          ArrayList<EducationModel> educations,
                          ArrayList<JobExperienceModel> experiences) {

        this.achievements = achievements;
        this.awards = awards;
        this.certifications = certifications;
        this.educations = educations;
        this.experiences = experiences;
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

    public ArrayList<EducationModel> getEducations() {
        return educations;
    }

    public void setEducations(ArrayList<EducationModel> educations) {
        this.educations = educations;
    }

    public ArrayList<JobExperienceModel> getExperiences() {
        return experiences;
    }

    public void setExperiences(ArrayList<JobExperienceModel> experiences) {
        this.experiences = experiences;
    }

    /**
     * Copies every personal field from the DAO, overwriting any values already set. Region fields
     * arrive as bare codes and are wrapped in model objects.
     */
    public void setProfile(ProfileDao profileDao) {
        this.setNik(profileDao.getNik());
        this.setFullname(profileDao.getFullname());
        this.setEmail(profileDao.getEmail());
        this.setPhone(profileDao.getPhone());
        this.setAddress(profileDao.getAddress());
        this.setFotoKtp(profileDao.getFotoKtp());
        this.setFotoIjasah(profileDao.getFotoIjasah());
        this.setPropinsi(new PropinsiModel(profileDao.getPropinsi()));
        // KabupatenModel and KecamatanModel built from a single code carry only that id. Their
        // name and vacancy count stay null.
        this.setKabupaten(new KabupatenModel(profileDao.getKabupaten()));
        this.setKecamatan(new KecamatanModel(profileDao.getKecamatan()));
        this.setStatusNik(profileDao.getStatusNik());
        this.setPob(profileDao.getPob());
        this.setDob(profileDao.getDob());
        this.setGender(profileDao.getGender());
        this.setNationality(profileDao.getNationality());
        this.setMaritalStatus(profileDao.getMaritalStatus());
    }

    /**
     * Fills only the KTP address and its three region codes. Every other field is left as it was.
     */
    public void setCorrespondence(CorrespondenceDao cdao) {
        this.setKtpAddress(cdao.getKtpAddress());
        this.setKtpPropinsi(
                new PropinsiModel(cdao.getKtpPropinsi()));
        this.setKtpKabupaten(
                new KabupatenModel(cdao.getKtpKabupaten()));
        this.setKtpKecamatan(new
                KecamatanModel(cdao.getKtpKecamatan()));
    }
}
