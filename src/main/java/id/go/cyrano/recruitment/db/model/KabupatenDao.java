/*
 * Maps a row of id, kd_prop and kab_name columns, with accessors named getKdProp and getName
 * rather than after the fields.
 */
package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;
import id.go.cyrano.recruitment.db.DatabaseObject;

import java.io.Serializable;

public class KabupatenDao implements DatabaseObject, Serializable{
    /**
     * Primary key with no autoincrement, so the id passed in is kept as given, and getId returns
     * it for DatabaseObject.
     */
    @DatabaseColumn(columnName = "id", isPrimaryKey = true)
    private int id;
    @DatabaseColumn(columnName = "kd_prop")
    private int kd_prop;
    @DatabaseColumn(columnName = "kab_name")
    private String kab_name;

    public KabupatenDao(){

    }

    public KabupatenDao(int id, int kd_prop, String kab_name){
        this.id = id;
        this.kd_prop = kd_prop;
        this.kab_name = kab_name;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getKdProp(){
        return this.kd_prop;
    }

    public void setKdProp(int kd_prop){
        this.kd_prop = kd_prop;
    }

    /**
     * Reads kab_name, so the accessor name and the column name differ.
     */
    public String getName(){
        return this.kab_name;
    }

    public void setName(String kab_name){
        this.kab_name = kab_name;
    }

    @Override
    public int getId() {
        return this.id;
    }
}
