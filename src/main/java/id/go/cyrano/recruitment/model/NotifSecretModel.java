/*
 * Pairs an applicant nik with a secret string for JSON transfer through Gson. The static of
 * factory and the setters, which return this, allow building the pair in one chained expression.
 */
package id.go.cyrano.recruitment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotifSecretModel implements Serializable {

    @SerializedName("nik")
    private String nik;

    @SerializedName("secret")
    private String secret;

    public NotifSecretModel() {
    }

    public NotifSecretModel(String nik, String secret) {
        this.nik = nik;
        this.secret = secret;
    }

    /**
     * Same as the two-argument constructor, provided for call-site brevity.
     */
    public static NotifSecretModel of(String nik, String secret) {
        return new NotifSecretModel(nik, secret);
    }

    public String getNik() {
        return nik;
    }

    /**
     * Returns this so calls such as setNik(a).setSecret(b) can be chained.
     */
    public NotifSecretModel setNik(String nik) {
        this.nik = nik;
        return this;
    }

    public String getSecret() {
        return secret;
    }

    public NotifSecretModel setSecret(String secret) {
        this.secret = secret;
        return this;
    }
}
