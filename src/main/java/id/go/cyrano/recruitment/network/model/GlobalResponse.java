package id.go.cyrano.recruitment.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A master entry as the server nests it (education level, field of study), read by its id.
 */
public class GlobalResponse implements Serializable {
    @SerializedName("id")
    private int id;

    public GlobalResponse(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
