/*
 * Represents a kabupaten as Gson reads it, with its code, name, vacancy count text and nested
 * kecamatans. It can be turned into a KabupatenDao linked to a parent code, and it prints as a
 * label with the count.
 */
package id.go.cyrano.recruitment.model;

import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.db.model.KabupatenDao;

import java.io.Serializable;
import java.util.ArrayList;

public class KabupatenModel implements Serializable {

    @SerializedName("kode")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("countVacancies")
    private String countVacancies;
    /**
     * Filled from the JSON key "kecamatans". It is null until set or deserialized.
     */
    @SerializedName("kecamatans")
    private ArrayList<KecamatanModel> child;

    public KabupatenModel(int id, String name, String countVacancies) {
        this.id = id;
        this.name = name;
        this.countVacancies = countVacancies;
    }

    /**
     * Gives a model with only the code set, leaving the other fields null.
     */
    public KabupatenModel(int id) {
        this.id = id;
    }

    public KabupatenModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<KecamatanModel> getChild() {
        return child;
    }

    public void setChild(ArrayList<KecamatanModel> child) {
        this.child = child;
    }

    /**
     * Copies only id and name, storing parent as kdProp. countVacancies and the child list are not
     * carried into the DAO.
     */
    public KabupatenDao toDao(int parent) {
        KabupatenDao dao = new KabupatenDao();
        dao.setId(this.id);
        dao.setName(this.name);
        dao.setKdProp(parent);
        return dao;
    }

    @Override
    public String toString() {
        // Builds a display label. For example, name "A" with count "3" gives "A (3) " with a
        // trailing space, and a null count shows as "(null)".
        return name + " (" + countVacancies + ") ";
    }
}
