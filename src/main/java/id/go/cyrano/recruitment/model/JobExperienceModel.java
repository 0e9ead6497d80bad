/*
 * Carries one job-experience entry (company, year range, position, description) between Gson JSON
 * and the ExperienceDao storage type. toDao copies the fields out as held, while toModel copies
 * them back and normalizes both years.
 */
package id.go.cyrano.recruitment.model;

import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.db.model.ExperienceDao;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class JobExperienceModel implements Serializable {

    @SerializedName("nik")
    private String nik;
    @SerializedName("company")
    private String company;
    @SerializedName("fromYear")
    private Long fromYear;
    @SerializedName("toYear")
    private Long toYear;
    @SerializedName("position")
    private String position;
    @SerializedName("description")
    private String description;

    public JobExperienceModel() {
    }

    /**
     * Years are stored exactly as passed; no check is made that fromYear comes before toYear.
     */
    public JobExperienceModel(String nik, String company, Long fromYear, Long toYear, String position, String description) {
        this.nik = nik;
        this.company = company;
        this.fromYear = fromYear;
        this.toYear = toYear;
        this.position = position;
        this.description = description;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public Long getFromYear() {
        return fromYear;
    }

    public void setFromYear(Long fromYear) {
        this.fromYear = fromYear;
    }

    public Long getToYear() {
        return toYear;
    }

    public void setToYear(Long toYear) {
        this.toYear = toYear;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ExperienceDao toDao() {
        return new ExperienceDao(nik, company, fromYear, toYear, position, description);
    }

    /**
     * Overwrites all fields of this instance from the DAO and returns it.
     */
    public JobExperienceModel toModel(ExperienceDao dao) {
        this.nik = dao.getNik();
        this.company = dao.getCompany();
        // There is no explicit null branch. If the DAO returns a null Long, String.valueOf gives
        // "null", which also has four characters, so null is copied through. Other
        // non-four-character values are formatted as epoch milliseconds, e.g. 1577836800000 gives
        // 2020 under UTC.
        if (String.valueOf(dao.getFromYear()).length() == 4) {
            this.fromYear = dao.getFromYear();
        } else {
            this.fromYear = Long.parseLong(new SimpleDateFormat("yyyy").format(dao.getFromYear()));
        }

        // Normalized independently of fromYear with the same length rule.
        if (String.valueOf(dao.getToYear()).length() == 4) {
            this.toYear = dao.getToYear();
        } else {
            this.toYear = Long.parseLong(new SimpleDateFormat("yyyy").format(dao.getToYear()));
        }
        this.position = dao.getPosition();
        this.description = dao.getDescription();

        return this;
    }
}
