/*
 * Maps one profile row keyed by the string nik, holding contact details, three int region ids,
 * birth place and date, gender, nationality, marital status, statusNik, fotoKtp, fotoIjasah and
 * ketDomisili. Every field is a plain getter and setter pair, filled either by the
 * seventeen-argument constructor or one setter at a time after the no-argument constructor.
 * Because the key is a string, getId returns a fixed 0 and identifies nothing; nik is the value
 * that tells profiles apart.
 */
package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;
import id.go.cyrano.recruitment.db.DatabaseObject;

import java.io.Serializable;

public class ProfileDao implements DatabaseObject, Serializable{
    /**
     * String primary key with no autoincrement, so nik must come from the caller. An instance
     * built with the no-argument constructor has a null nik until setNik is called.
     */
    @DatabaseColumn(isPrimaryKey = true, columnName = "nik")
    private String nik;
    @DatabaseColumn(columnName = "fullname")
    private String fullname;
    @DatabaseColumn(columnName = "email")
    private String email;
    @DatabaseColumn(columnName = "phone")
    private String phone;
    @DatabaseColumn(columnName = "address")
    private String address;
    /**
     * These three ids are ints, so an unset region reads as 0 rather than null.
     */
    @DatabaseColumn(columnName = "propinsiId")
    private int propinsiId;
    @DatabaseColumn(columnName = "kabupatenId")
    private int kabupatenId;
    @DatabaseColumn(columnName = "kecamatanId")
    private int kecamatanId;
    @DatabaseColumn(columnName = "pob")
    private String pob;
    /**
     * dob is kept as a String with no parsing or format check here, so whatever text is set is
     * what is returned.
     */
    @DatabaseColumn(columnName = "dob")
    private String dob;
    @DatabaseColumn(columnName = "gender")
    private String gender;
    @DatabaseColumn(columnName = "nationality")
    private String nationality;
    @DatabaseColumn(columnName = "maritalStatus")
    private String maritalStatus;
    @DatabaseColumn(columnName = "statusNik")
    private String statusNik;
    @DatabaseColumn(columnName = "fotoKtp")
    private String fotoKtp;
    @DatabaseColumn(columnName = "fotoIjasah")
    private String fotoIjasah;
    @DatabaseColumn(columnName = "ketDomisili")
    private String ketDomisili;

    public ProfileDao(){

    }

    /**
     * Fourteen of the seventeen parameters are Strings, so swapping two of them, such as pob and
     * dob or fotoKtp and fotoIjasah, still compiles. The order must match the field list exactly,
     * with statusNik after maritalStatus even though its getter is declared earlier.
     */
    public ProfileDao(String nik, String fullname, String email, String phone, String address, int propinsiId, int kabupatenId, int kecamatanId, String pob, String dob, String gender, String nationality, String maritalStatus, String statusNik, String fotoKtp, String fotoIjasah, String ketDomisili){
        this.nik = nik;
        this.fullname = fullname;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.propinsiId = propinsiId;
        this.kabupatenId = kabupatenId;
        this.kecamatanId = kecamatanId;
        this.pob = pob;
        this.dob = dob;
        this.gender = gender;
        this.nationality = nationality;
        this.maritalStatus = maritalStatus;
        this.statusNik = statusNik;
        this.fotoKtp = fotoKtp;
        this.fotoIjasah = fotoIjasah;
        this.ketDomisili = ketDomisili;
    }


    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The getter names drop the Id suffix that the field and setter use: getPropinsi returns
     * propinsiId, and getKabupaten and getKecamatan follow the same pattern.
     */
    public int getPropinsi() {
        return propinsiId;
    }

    public void setPropinsiId(int propinsiId) {
        this.propinsiId = propinsiId;
    }

    public int getKabupaten() {
        return kabupatenId;
    }

    public void setKabupatenId(int kabupatenId) {
        this.kabupatenId = kabupatenId;
    }

    public int getKecamatan() {
        return kecamatanId;
    }

    public void setKecamatanId(int kecamatanId) {
        this.kecamatanId = kecamatanId;
    }

    public String getStatusNik() {
        return statusNik;
    }

    public void setStatusNik(String statusNik) {
        this.statusNik = statusNik;
    }

    public String getPob() {
        return pob;
    }

    public void setPob(String pob) {
        this.pob = pob;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getFotoKtp() {
        return fotoKtp;
    }

    public void setFotoKtp(String fotoKtp) {
        this.fotoKtp = fotoKtp;
    }

    public String getFotoIjasah() {
        return fotoIjasah;
    }

    public void setFotoIjasah(String fotoIjasah) {
        this.fotoIjasah = fotoIjasah;
    }

    public String getKetDomisili() {
        return ketDomisili;
    }

    public void setKetDomisili(String ketDomisili) {
        this.ketDomisili = ketDomisili;
    }

    /**
     * Always 0, so getId can't tell one profile from another; getNik carries the key.
     */
    @Override
    public int getId() {
        return 0;
    }
}
