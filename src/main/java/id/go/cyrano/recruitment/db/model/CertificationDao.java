/*
 * Persistable certification entry for one user with an autoincrement id, the user's nik, and a
 * year, name and description; each field maps to a column of the same name.
 */
package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;

import java.io.Serializable;

public class CertificationDao extends BaseDao implements Serializable {
    @DatabaseColumn(autoincrement = true, isPrimaryKey = true, columnName = "id")
    private int id;
    /**
     * The nik column that MasterManager's ByNik methods match against the current user.
     */
    @DatabaseColumn(columnName = "nik")
    private String nik;
    /**
     * Nullable Long, unlike the primitive id.
     */
    @DatabaseColumn(columnName = "certYear")
    private Long certYear;
    @DatabaseColumn(columnName = "certName")
    private String certName;
    @DatabaseColumn(columnName = "certDesc")
    private String certDesc;

    public CertificationDao() { super(); }

    /**
     * Uses -1 as a marker for no id, leaving the field at 0.
     */
    public CertificationDao(String nik, Long certYear, String certName, String certDesc) {
        this(-1, nik, certYear, certName, certDesc);
    }

    public CertificationDao(int id, String nik, Long certYear, String certName, String certDesc) {
        super();
        this.nik = nik;
        this.certYear = certYear;
        this.certName = certName;
        this.certDesc = certDesc;
        // Guarded so the -1 marker is never stored; any other id, 0 included, is kept.
        if (id != -1){
            this.id = id;
        }
    }

    public void setId(int id) {
        this.id = id;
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

    @Override
    public int getId() {
        return id;
    }

}
