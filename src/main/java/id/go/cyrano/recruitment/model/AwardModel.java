/*
 * Carries one award entry (nik, year, name, description) between Gson JSON and the AwardDao
 * storage type. toDao copies the fields out as held, and toModel copies them back, normalizing the
 * stored year.
 */
package id.go.cyrano.recruitment.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.db.model.AwardDao;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AwardModel implements Serializable {

    @SerializedName("nik")
    private String nik;
    @SerializedName("awwYear")
    private Long awwYear;
    @SerializedName("awwName")
    private String awwName;
    @SerializedName("awwDesc")
    private String awwDesc;

    public AwardModel() {
    }

    public AwardModel(String nik, Long awwYear, String awwName, String awwDesc) {
        this.nik = nik;
        this.awwYear = awwYear;
        this.awwName = awwName;
        this.awwDesc = awwDesc;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public Long getAwwYear() {
        return awwYear;
    }

    public void setAwwYear(Long awwYear) {
        this.awwYear = awwYear;
    }

    public String getAwwName() {
        return awwName;
    }

    public void setAwwName(String awwName) {
        this.awwName = awwName;
    }

    public String getAwwDesc() {
        return awwDesc;
    }

    public void setAwwDesc(String awwDesc) {
        this.awwDesc = awwDesc;
    }

    public AwardDao toDao() {
        return new AwardDao(nik, awwYear, awwName, awwDesc);
    }

    /**
     * Mutates and returns this instance, replacing all four fields with the DAO's values.
     */
    @SuppressLint("SimpleDateFormat")
    public AwardModel toModel(AwardDao dao) {
        this.nik = dao.getNik();
        if (dao.getAwwYear() != null) {
            // Four-character values are taken as years. Longer or shorter values are treated as
            // epoch milliseconds and reduced to their year in the default time zone, e.g.
            // 1577836800000 becomes 2020 under UTC.
            if (String.valueOf(dao.getAwwYear()).length() == 4) {
                this.awwYear = dao.getAwwYear();
            } else {
                this.awwYear = Long.parseLong(new SimpleDateFormat("yyyy").format(dao.getAwwYear()));
            }
        } else {
            // With no stored year, the current year from the device clock is used.
            this.awwYear = Long.parseLong(new SimpleDateFormat("yyyy").format(new Date().getTime()));
        }

        this.awwName = dao.getAwwName();
        this.awwDesc = dao.getAwwDesc();
        return this;
    }
}
