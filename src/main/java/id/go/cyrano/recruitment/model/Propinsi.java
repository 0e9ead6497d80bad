/*
 * Pairs an int code with a name, written to JSON as kode and name; RegisterModel sends it nested
 * inside the registration body.
 */
package id.go.cyrano.recruitment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Propinsi implements Serializable {

    @SerializedName("kode")
    private int mKode;

    @SerializedName("name")
    private String mName;

    public Propinsi(int kode, String name) {
        mKode = kode;
        mName = name;
    }

    public int getKode() {
        return mKode;
    }

    public void setKode(int kode) {
        mKode = kode;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }
}
