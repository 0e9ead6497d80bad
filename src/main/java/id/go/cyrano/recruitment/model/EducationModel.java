/*
 * Carries one education entry between Gson JSON and the EducationDao storage type. The level and
 * field are GlobalResponse objects in this model, but only their ids are stored. Accept and
 * graduation years are primitive longs, so they default to 0 when absent. toDao flattens the
 * objects to ids, and toModel rebuilds them from the stored values while normalizing both years.
 */
package id.go.cyrano.recruitment.model;

import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.network.model.GlobalResponse;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class EducationModel implements Serializable {

    @SerializedName("nik")
    private String nik;
    /**
     * Only the id of this object survives toDao. Other data on it is not stored.
     */
    @SerializedName("eduLevel")
    private GlobalResponse eduLevel;
    @SerializedName("eduSchoolName")
    private String eduSchoolName;
    @SerializedName("eduField")
    private GlobalResponse eduField;
    @SerializedName("eduGpa")
    private Float eduGpa;
    /**
     * Primitive long, so Gson leaves 0 when the key is missing rather than null.
     */
    @SerializedName("eduAcceptYear")
    private long eduAcceptYear;
    @SerializedName("eduGradYear")
    private long eduGradYear;

    public EducationModel() {
    }

    /**
     * The int year arguments are widened to the long fields.
     */
    public EducationModel(String nik, GlobalResponse eduLevel, String eduSchoolName, GlobalResponse eduField, Float eduGpa, int eduAcceptYear, int eduGradYear) {
        this.nik = nik;
        this.eduLevel = eduLevel;
        this.eduSchoolName = eduSchoolName;
        this.eduField = eduField;
        this.eduGpa = eduGpa;
        this.eduAcceptYear = eduAcceptYear;
        this.eduGradYear = eduGradYear;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public GlobalResponse getEduLevel() {
        return eduLevel;
    }

    public void setEduLevel(GlobalResponse eduLevel) {
        this.eduLevel = eduLevel;
    }

    public String getEduSchoolName() {
        return eduSchoolName;
    }

    public void setEduSchoolName(String eduSchoolName) {
        this.eduSchoolName = eduSchoolName;
    }

    public GlobalResponse getEduField() {
        return eduField;
    }

    public void setEduField(GlobalResponse eduField) {
        this.eduField = eduField;
    }

    public Float getEduGpa() {
        return eduGpa;
    }

    public void setEduGpa(Float eduGpa) {
        this.eduGpa = eduGpa;
    }

    public long getEduAcceptYear() {
        return eduAcceptYear;
    }

    public void setEduAcceptYear(long eduAcceptYear) {
        this.eduAcceptYear = eduAcceptYear;
    }

    public long getEduGradYear() {
        return eduGradYear;
    }

    public void setEduGradYear(long eduGradYear) {
        this.eduGradYear = eduGradYear;
    }

    /**
     * Calls getId on eduLevel and eduField, so both must be set before conversion.
     */
    public EducationDao toDao() {
        return new EducationDao(
                nik,
                eduLevel.getId(),
                eduSchoolName,
                eduField.getId(),
                eduGpa,
                eduAcceptYear,
                eduGradYear);
    }

    /**
     * Rebuilds the two GlobalResponse objects from the stored values alone and overwrites every
     * field of this instance, then returns it.
     */
    public EducationModel toModel(EducationDao dao) {
        this.nik = dao.getNik();
        this.eduLevel = new GlobalResponse(dao.getEduLevel());
        this.eduSchoolName = dao.getEduSchoolName();
        this.eduField = new GlobalResponse(dao.getEduField());
        this.eduGpa = dao.getEduGpa();
        // Unlike the other models, there is no null fallback here. A four-character value is kept
        // as is; anything else is formatted as epoch milliseconds. For example, 0 has one
        // character and becomes 1970 under UTC.
        if (String.valueOf(dao.getEduAcceptYear()).length() == 4) {
            this.eduAcceptYear = dao.getEduAcceptYear();
        } else {
            this.eduAcceptYear = Long.parseLong(new SimpleDateFormat("yyyy").format(dao.getEduAcceptYear()));
        }

        if (String.valueOf(dao.getEduGradYear()).length() == 4) {
            this.eduGradYear = dao.getEduGradYear();
        } else {
            this.eduGradYear = Long.parseLong(new SimpleDateFormat("yyyy").format(dao.getEduGradYear()));
        }

        return this;
    }
}
