/*
 * Represents a kecamatan as Gson reads it, with its code, name and vacancy count text. It converts
 * to a KecamatanDao under a parent kabupaten code and prints as a label with the count.
 */
package id.go.cyrano.recruitment.model;

import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.db.model.KecamatanDao;

import java.io.Serializable;

public class KecamatanModel implements Serializable {

    @SerializedName("kode")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("countVacancies")
    private String countVacancies;

    public KecamatanModel(int id, String name, String countVacancies) {
        this.id = id;
        this.name = name;
        this.countVacancies = countVacancies;
    }

    /**
     * Only the code is set, so name and countVacancies stay null.
     */
    public KecamatanModel(int id) {
        this.id = id;
    }

    public KecamatanModel() {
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

    public String getCountVacancies() {
        return countVacancies;
    }

    public void setCountVacancies(String countVacancies) {
        this.countVacancies = countVacancies;
    }

    /**
     * Stores parent as kdKab and copies id and name. countVacancies is not carried over.
     */
    public KecamatanDao toDao(int parent) {
        KecamatanDao dao = new KecamatanDao();
        dao.setId(this.id);
        dao.setName(this.name);
        dao.setKdKab(parent);
        return dao;
    }

    @Override
    public String toString() {
        // For example, name "B" with count "5" prints as "B (5) ", ending in a space.
        return name + " (" + countVacancies + ") ";
    }
}
