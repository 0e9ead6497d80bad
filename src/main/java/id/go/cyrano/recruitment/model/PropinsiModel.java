/*
 * Describes one entry returned by the job location request, with its nested KabupatenModel list
 * under kabupatens and a countVacancies string. It maps to a PropinsiDao for storage and renders
 * itself for display through toString.
 */
package id.go.cyrano.recruitment.model;

import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.db.model.PropinsiDao;

import java.io.Serializable;
import java.util.ArrayList;

public class PropinsiModel implements Serializable {

    @SerializedName("kode")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("kabupatens")
    private ArrayList<KabupatenModel> child;

    @SerializedName("countVacancies")
    private String countVacancies;

    public PropinsiModel(int id, String name, String countVacancies) {
        this.id = id;
        this.name = name;
        this.countVacancies = countVacancies;
    }

    /**
     * Leaves name, child and countVacancies null, so toString on such an object gives "null (null)
     * ".
     */
    public PropinsiModel(int id) {
        this.id = id;

    }

    public PropinsiModel() {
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

    public ArrayList<KabupatenModel> getChild() {
        return child;
    }

    public void setChild(ArrayList<KabupatenModel> child) {
        this.child = child;
    }

    /**
     * Only id and name are stored; the child list and countVacancies are dropped.
     */
    public PropinsiDao toDao() {
        PropinsiDao dao = new PropinsiDao();
        dao.setId(id);
        dao.setName(name);
        return dao;
    }

    @Override
    public String toString() {
        // For name X and countVacancies "3" this gives "X (3) ", which ends in a space.
        return name + " (" + countVacancies + ") ";
    }
}
