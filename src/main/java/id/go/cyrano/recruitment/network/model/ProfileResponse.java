/*
 * Holds a user profile as Gson decodes it from JSON, with each field filled from the key named in
 * its SerializedName annotation, and splits it into two local database records. toProfileDao
 * copies the personal data and the domicile region ids. toCorrespondenceDao copies the nik plus
 * the ktp-prefixed address and region ids. The nik is the only value both records receive. Region
 * fields arrive as nested PropinsiModel, KabupatenModel and KecamatanModel objects, but the
 * records keep only their ids. Each conversion builds a new object on every call and leaves this
 * one unchanged.
 */
package id.go.cyrano.recruitment.network.model;

import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.db.model.CorrespondenceDao;
import id.go.cyrano.recruitment.db.model.ProfileDao;
import id.go.cyrano.recruitment.model.KabupatenModel;
import id.go.cyrano.recruitment.model.KecamatanModel;
import id.go.cyrano.recruitment.model.PropinsiModel;

import java.io.Serializable;

public class ProfileResponse implements Serializable {

    /**
     * Gson matches fields by the annotation's key, not by the Java name. Renaming a field keeps
     * the mapping, but editing a key string changes which JSON property fills the field.
     */
    @SerializedName("nik")
    private String nik;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("address")
    private String address;

    /**
     * This is the domicile region set. The ktp-prefixed trio below is a separate set, and the two
     * conversions each read only one of them.
     */
    @SerializedName("propinsi")
    private PropinsiModel propinsi;

    @SerializedName("kabupaten")
    private KabupatenModel kabupaten;

    @SerializedName("kecamatan")
    private KecamatanModel kecamatan;

    @SerializedName("ktpAddress")
    private String ktpAddress;

    @SerializedName("ktpPropinsi")
    private PropinsiModel ktpPropinsi;

    @SerializedName("ktpKabupaten")
    private KabupatenModel ktpKabupaten;

    @SerializedName("ktpKecamatan")
    private KecamatanModel ktpKecamatan;

    @SerializedName("pob")
    private String pob;

    @SerializedName("dob")
    private String dob;

    @SerializedName("gender")
    private String gender;

    @SerializedName("nationality")
    private String nationality;

    @SerializedName("maritalStatus")
    private String maritalStatus;

    /**
     * Copied into ProfileDao by toProfileDao. The StatusNik interface at the end of the class
     * declares four string constants under the same name.
     */
    @SerializedName("statusNik")
    private String statusNik;

    @SerializedName("fotoKtp")
    private String fotoKtp;

    @SerializedName("fotoIjasah")
    private String fotoIjasah;

    @SerializedName("ketDomisili")
    private String ketDomisili;

    /**
     * Gson uses this no-argument constructor when one exists and then assigns fields directly, so
     * any JSON key that is absent leaves its field null.
     */
    public ProfileResponse(){}

    /**
     * Takes all twenty-one values in field order, with the domicile address and region trio ahead
     * of the ktp address and region trio. Swapping two neighbouring arguments of the same type
     * still compiles but mixes the two sets.
     */
    public ProfileResponse(String nik, String fullname, String email, String phone, String address, PropinsiModel propinsi, KabupatenModel kabupaten, KecamatanModel kecamatan, String ktpAddress, PropinsiModel ktpPropinsi, KabupatenModel ktpKabupaten, KecamatanModel ktpKecamatan, String pob, String dob, String gender, String nationality, String maritalStatus, String statusNik, String fotoKtp, String fotoIjasah, String ketDomisili) {
        this.nik = nik;
        this.fullname = fullname;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.propinsi = propinsi;
        this.kabupaten = kabupaten;
        this.kecamatan = kecamatan;
        this.ktpAddress = ktpAddress;
        this.ktpPropinsi = ktpPropinsi;
        this.ktpKabupaten = ktpKabupaten;
        this.ktpKecamatan = ktpKecamatan;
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

    public PropinsiModel getPropinsi() {
        return propinsi;
    }

    public void setPropinsi(PropinsiModel propinsi) {
        this.propinsi = propinsi;
    }

    public KabupatenModel getKabupaten() {
        return kabupaten;
    }

    public void setKabupaten(KabupatenModel kabupaten) {
        this.kabupaten = kabupaten;
    }

    public KecamatanModel getKecamatan() {
        return kecamatan;
    }

    public void setKecamatan(KecamatanModel kecamatan) {
        this.kecamatan = kecamatan;
    }

    public String getStatusNik() {
        return statusNik;
    }

    public void setStatusNik(String statusNik) {
        this.statusNik = statusNik;
    }

    public String getKtpAddress() {
        return ktpAddress;
    }

    public void setKtpAddress(String ktpAddress) {
        this.ktpAddress = ktpAddress;
    }

    public PropinsiModel getKtpPropinsi() {
        return ktpPropinsi;
    }

    public void setKtpPropinsi(PropinsiModel ktpPropinsi) {
        this.ktpPropinsi = ktpPropinsi;
    }

    public KabupatenModel getKtpKabupaten() {
        return ktpKabupaten;
    }

    public void setKtpKabupaten(KabupatenModel ktpKabupaten) {
        this.ktpKabupaten = ktpKabupaten;
    }

    public KecamatanModel getKtpKecamatan() {
        return ktpKecamatan;
    }

    public void setKtpKecamatan(KecamatanModel ktpKecamatan) {
        this.ktpKecamatan = ktpKecamatan;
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
     * Builds a ProfileDao from the personal fields and the domicile address; the ktp-prefixed
     * fields are left for toCorrespondenceDao. getId() is called on propinsi, kabupaten and
     * kecamatan, so all three must be non-null before this runs.
     */
    public ProfileDao toProfileDao(){
        ProfileDao profileDao = new ProfileDao();
        profileDao.setNik(nik);
        profileDao.setFullname(fullname);
        profileDao.setEmail(email);
        profileDao.setPhone(phone);
        profileDao.setAddress(address);
        // Region objects are reduced to their ids, and nothing else they hold reaches the record.
        profileDao.setPropinsiId(propinsi.getId());
        profileDao.setKabupatenId(kabupaten.getId());
        profileDao.setKecamatanId(kecamatan.getId());
        profileDao.setPob(pob);
        profileDao.setDob(dob);
        profileDao.setGender(gender);
        profileDao.setNationality(nationality);
        profileDao.setMaritalStatus(maritalStatus);
        profileDao.setStatusNik(statusNik);
        profileDao.setFotoKtp(fotoKtp);
        profileDao.setFotoIjasah(fotoIjasah);
        profileDao.setKetDomisili(ketDomisili);
        return profileDao;
    }

    /**
     * Builds a CorrespondenceDao from nik and the ktp address fields, reading the ids of
     * ktpPropinsi, ktpKabupaten and ktpKecamatan, so all three must be non-null. For example, a
     * response with nik set and ktpPropinsi null throws NullPointerException at the ktpPropinsi
     * line and returns no record.
     */
    public CorrespondenceDao toCorrespondenceDao(){
        CorrespondenceDao dao = new CorrespondenceDao();
        // The same nik value goes into both records built by this class.
        dao.setNik(this.nik);
        dao.setKtpAddress(this.ktpAddress);
        dao.setKtpPropinsi(this.ktpPropinsi.getId());
        dao.setKtpKabupaten(this.ktpKabupaten.getId());
        dao.setKtpKecamatan(this.ktpKecamatan.getId());
        return dao;
    }

    /**
     * Interface fields are implicitly public static final, so these are String constants. The
     * interface has no access modifier, so only code in this package can name it. Compare these
     * values to a String with equals rather than ==.
     */
    interface StatusNik{
        String VALID = "VALID";
        String INVALID = "INVALID";
        String ENTRY = "ENTRY";
        String CHANGED = "CHANGED";
    }
}
