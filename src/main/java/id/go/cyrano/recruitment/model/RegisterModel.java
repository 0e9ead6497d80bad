/*
 * Carries the registration form that ApiServices.register posts as its JSON body, with each field
 * bound to the key in its SerializedName. Location is sent as nested Propinsi, Kabupaten and
 * Kecamatan objects rather than bare codes, and the notif object rides along in the same request.
 * Every field is a plain value set through its setter, and nothing is checked or defaulted here.
 */
package id.go.cyrano.recruitment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterModel implements Serializable {
    @SerializedName("nik")
    private String mNik;

    /**
     * Sent in the request body under pin, beside nik; searchUser takes the same pair as query
     * values instead.
     */
    @SerializedName("pin")
    private String mPin;

    @SerializedName("fullname")
    private String mFullname;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("address")
    private String mAddress;

    /**
     * Serialized as an object with kode and name keys, as Propinsi defines them.
     */
    @SerializedName("propinsi")
    private Propinsi mPropinsi;

    @SerializedName("kabupaten")
    private Kabupaten mKabupaten;

    @SerializedName("kecamatan")
    private Kecamatan mKecamatan;

    /**
     * Sent under notif, using the same NotifSecretModel type that firebaseSecret posts on its own.
     */
    @SerializedName("notif")
    private NotifSecretModel notif;

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getFullname() {
        return mFullname;
    }

    public void setFullname(String fullname) {
        mFullname = fullname;
    }

    public Kabupaten getKabupaten() {
        return mKabupaten;
    }

    public void setKabupaten(Kabupaten kabupaten) {
        mKabupaten = kabupaten;
    }

    public Kecamatan getKecamatan() {
        return mKecamatan;
    }

    public void setKecamatan(Kecamatan kecamatan) {
        mKecamatan = kecamatan;
    }

    public String getNik() {
        return mNik;
    }

    public void setNik(String nik) {
        mNik = nik;
    }

    public String getPin() {
        return mPin;
    }

    public void setPin(String mPin) {
        this.mPin = mPin;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public Propinsi getPropinsi() {
        return mPropinsi;
    }

    public void setPropinsi(Propinsi propinsi) {
        mPropinsi = propinsi;
    }

    public NotifSecretModel getNotif() {
        return notif;
    }

    public void setNotif(NotifSecretModel notif) {
        this.notif = notif;
    }
}
