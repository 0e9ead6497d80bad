/*
 * Maps a row of just id and prop_name; getName and setName read and write prop_name, and getId
 * returns the id for DatabaseObject.
 */
package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;
import id.go.cyrano.recruitment.db.DatabaseObject;

import java.io.Serializable;

public class PropinsiDao implements DatabaseObject, Serializable{
    /**
     * Primary key without autoincrement, so the id comes only from the constructor or setId.
     */
    @DatabaseColumn(columnName = "id", isPrimaryKey = true)
    private int id;
    @DatabaseColumn(columnName = "prop_name")
    private String prop_name;

    public PropinsiDao(){

    }

    public PropinsiDao(int id, String prop_name){
        this.id = id;
        this.prop_name = prop_name;
    }

    public void setId(int id){
        this.id = id;
    }

    public String getName(){
        return this.prop_name;
    }

    public void setName(String prop_name){
        this.prop_name = prop_name;
    }

    @Override
    public int getId() {
        return this.id;
    }
}
