/*
 * Carries one achievement entry (nik, year, name, description) between Gson JSON, under the keys
 * in @SerializedName, and the AchievementDao storage type. toDao copies the fields out unchanged,
 * and toModel copies them back while turning the stored year into a plain year number.
 */
package id.go.cyrano.recruitment.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.db.model.AchievementDao;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AchievementModel implements Serializable {

    @SerializedName("nik")
    private String nik;
    @SerializedName("achYear")
    private Long achYear;
    @SerializedName("achName")
    private String achName;
    @SerializedName("achDesc")
    private String achDesc;

    public AchievementModel() {
    }

    public AchievementModel(String nik, Long achYear, String achName, String achDesc) {
        this.nik = nik;
        this.achYear = achYear;
        this.achName = achName;
        this.achDesc = achDesc;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public AchievementDao toDao() {
        return new AchievementDao(nik, achYear, achName, achDesc);
    }

    /**
     * Overwrites this instance from the DAO and returns it, so it can be chained after a
     * constructor.
     */
    @SuppressLint("SimpleDateFormat")
    public AchievementModel toModel(AchievementDao dao) {
        this.nik = dao.getNik();
        if (dao.getAchYear() != null) {
            // A value whose decimal text has exactly four characters is kept as a year. Any other
            // value is read as epoch milliseconds and formatted to its year in the default time
            // zone, e.g. 1577836800000 gives 2020 under UTC.
            if (String.valueOf(dao.getAchYear()).length() == 4) {
                this.achYear = dao.getAchYear();
            } else {
                this.achYear = Long.parseLong(new SimpleDateFormat("yyyy").format(dao.getAchYear()));
            }
        } else {
            // A missing year falls back to the current year of the device clock.
            this.achYear = Long.parseLong(new SimpleDateFormat("yyyy").format(new Date().getTime()));
        }

        this.achName = dao.getAchName();
        this.achDesc = dao.getAchDesc();
        return this;
    }
}
