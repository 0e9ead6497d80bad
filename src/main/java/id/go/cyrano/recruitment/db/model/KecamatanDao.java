/*
 * Maps a row of id, kd_kab and kec_name columns; the accessors expose kd_kab as getKdKab and
 * kec_name as getName.
 */
package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;
import id.go.cyrano.recruitment.db.DatabaseObject;

import java.io.Serializable;

public class KecamatanDao implements DatabaseObject, Serializable{
    /**
     * Primary key without autoincrement, so the caller supplies the id through the constructor or
     * setId, and getId returns it unchanged.
     */
    @DatabaseColumn(columnName = "id", isPrimaryKey = true)
    private int id;
    @DatabaseColumn(columnName = "kd_kab")
    private int kd_kab;
    @DatabaseColumn(columnName = "kec_name")
    private String kec_name;

    public KecamatanDao(){

    }
    /**
     * Sets all three fields at once, whereas the no-argument form leaves id and kd_kab at 0 and
     * kec_name null.
     */
    public KecamatanDao(int id, int kd_kab, String kec_name){
        this.id = id;
        this.kd_kab = kd_kab;
        this.kec_name = kec_name;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getKdKab(){
        return this.kd_kab;
    }

    public void setKdKab(int kd_kab){
        this.kd_kab = kd_kab;
    }

    public String getName(){
        return this.kec_name;
    }

    public void setName(String kec_name){
        this.kec_name = kec_name;
    }

    @Override
    public int getId() {
        return this.id;
    }
}
