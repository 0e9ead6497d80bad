/*
 * Maps a row with id, category and name columns and exposes them through plain getters and
 * setters; it implements DatabaseObject directly rather than extending BaseDao.
 */
package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;
import id.go.cyrano.recruitment.db.DatabaseObject;

import java.io.Serializable;

public class EducationFieldDao implements DatabaseObject, Serializable{
    /**
     * Primary key without autoincrement, so the id always comes from the caller through the
     * constructor or setId.
     */
    @DatabaseColumn(columnName = "id", isPrimaryKey = true)
    private int id;
    @DatabaseColumn(columnName = "category")
    private int category;
    @DatabaseColumn(columnName = "name")
    private String name;

    public EducationFieldDao(){}

    public EducationFieldDao(int id, int category, String name){
        this.id = id;
        this.category = category;
        this.name = name;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
