/*
 * Row type holding a ktpAddress text and three int location codes for one user, keyed by nik
 * rather than a numeric id. It implements DatabaseObject directly instead of extending BaseDao
 * and, unlike the BaseDao subclasses here, does not implement Serializable.
 */
package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;
import id.go.cyrano.recruitment.db.DatabaseObject;

public class CorrespondenceDao implements DatabaseObject {

    /**
     * The only field marked primary key, with no autoincrement flag, so its value comes only from
     * the constructor or setNik.
     */
    @DatabaseColumn(columnName = "nik", isPrimaryKey = true)
    private String nik;
    @DatabaseColumn(columnName = "ktpAddress")
    private String ktpAddress;
    /**
     * Primitive ints, so an unset code reads as 0.
     */
    @DatabaseColumn(columnName = "ktpPropinsi")
    private int ktpPropinsi;
    @DatabaseColumn(columnName = "ktpKabupaten")
    private int ktpKabupaten;
    @DatabaseColumn(columnName = "ktpKecamatan")
    private int ktpKecamatan;

    public CorrespondenceDao() { super(); }

    public CorrespondenceDao(String nik, String ktpAddress, int ktpPropinsi, int ktpKabupaten, int ktpKecamatan) {
        super();
        this.nik = nik;
        this.ktpAddress = ktpAddress;
        this.ktpPropinsi = ktpPropinsi;
        this.ktpKabupaten = ktpKabupaten;
        this.ktpKecamatan = ktpKecamatan;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public String getKtpAddress() {
        return ktpAddress;
    }

    public void setKtpAddress(String ktpAddress) {
        this.ktpAddress = ktpAddress;
    }

    public int getKtpPropinsi() {
        return ktpPropinsi;
    }

    public void setKtpPropinsi(int ktpPropinsi) {
        this.ktpPropinsi = ktpPropinsi;
    }

    public int getKtpKabupaten() {
        return ktpKabupaten;
    }

    public void setKtpKabupaten(int ktpKabupaten) {
        this.ktpKabupaten = ktpKabupaten;
    }

    public int getKtpKecamatan() {
        return ktpKecamatan;
    }

    public void setKtpKecamatan(int ktpKecamatan) {
        this.ktpKecamatan = ktpKecamatan;
    }

    /**
     * Always 0 because rows are keyed by nik; a manager call such as clearAll that relies on getId
     * gets 0 for every object.
     */
    @Override
    public int getId() {
        return 0;
    }
}
