package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;
import id.go.cyrano.recruitment.db.DatabaseObject;

import java.io.Serializable;

/**
 * Maps one education level of the master table (id and name), seeded by AddEducation. The field
 * is called name because AutoCompleteTextAdapter reads that field by default.
 */
public class MasterEducationDao implements DatabaseObject, Serializable {
    /**
     * Primary key without autoincrement, so the fixed ids 1 to 8 given by the seed are kept.
     */
    @DatabaseColumn(columnName = "id", isPrimaryKey = true)
    private int id;
    @DatabaseColumn(columnName = "name")
    private String name;

    public MasterEducationDao() {
    }

    public MasterEducationDao(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
