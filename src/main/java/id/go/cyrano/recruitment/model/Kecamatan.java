package id.go.cyrano.recruitment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds a kecamatan's integer code and name, read from the JSON keys "kode" and "name". It has no
 * no-argument constructor or vacancy count, unlike KecamatanModel.
 */
public class Kecamatan implements Serializable {

    @SerializedName("kode")
    private int mKode;
    @SerializedName("name")
    private String mName;

    public Kecamatan(int kode, String name) {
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
        mName = name;
    }
}
