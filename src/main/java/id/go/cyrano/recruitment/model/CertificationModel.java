/*
 * Carries one certification entry (nik, year, name, description) between Gson JSON and the
 * CertificationDao storage type. toDao copies the four fields out, and toModel copies them back,
 * turning the stored year into a plain year number.
 */
package id.go.cyrano.recruitment.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.db.model.CertificationDao;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CertificationModel implements Serializable {

    @SerializedName("nik")
    private String nik;
    @SerializedName("certYear")
    private Long certYear;
    @SerializedName("certName")
    private String certName;
    @SerializedName("certDesc")
    private String certDesc;

    public CertificationModel() {
    }

    public CertificationModel(String nik, Long certYear, String certName, String certDesc) {
        this.nik = nik;
        this.certYear = certYear;
        this.certName = certName;
        this.certDesc = certDesc;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public Long getCertYear() {
        return certYear;
    }

    public void setCertYear(Long certYear) {
        this.certYear = certYear;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertDesc() {
        return certDesc;
    }

    public void setCertDesc(String certDesc) {
        this.certDesc = certDesc;
    }

    public CertificationDao toDao() {
        return new CertificationDao(nik, certYear, certName, certDesc);
    }

    /**
     * Replaces every field of this object from the DAO and returns this, so it can be chained
     * after construction.
     */
    @SuppressLint("SimpleDateFormat")
    public CertificationModel toModel(CertificationDao dao) {
        this.nik = dao.getNik();
        if (dao.getCertYear() != null) {
            // The length test separates a plain year from an epoch-millisecond timestamp. For
            // example, 2019 is kept, while 1577836800000 is formatted to 2020 in a UTC time zone.
            if (String.valueOf(dao.getCertYear()).length() == 4) {
                this.certYear = dao.getCertYear();
            } else {
                this.certYear = Long.parseLong(new SimpleDateFormat("yyyy").format(dao.getCertYear()));
            }
        } else {
            // A null year is replaced by the current calendar year.
            this.certYear = Long.parseLong(new SimpleDateFormat("yyyy").format(new Date().getTime()));
        }

        this.certName = dao.getCertName();
        this.certDesc = dao.getCertDesc();
        return this;
    }
}
