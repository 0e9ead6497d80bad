/*
 * Persistable award entry for one user: an autoincrement id, the user's nik, and a year, name and
 * description, each mapped by annotation to a same-named column.
 */
package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;

import java.io.Serializable;

public class AwardDao extends BaseDao implements Serializable {

    /**
     * Declared primary key with autoincrement; getId returns it to the managers' id-based update,
     * delete and clearAll.
     */
    @DatabaseColumn(autoincrement = true, isPrimaryKey = true, columnName = "id")
    private int id;
    @DatabaseColumn(columnName = "nik")
    private String nik;
    /**
     * Boxed Long, so the year can be null when not given.
     */
    @DatabaseColumn(columnName = "awwYear")
    private Long awwYear;
    @DatabaseColumn(columnName = "awwName")
    private String awwName;
    @DatabaseColumn(columnName = "awwDesc")
    private String awwDesc;

    public AwardDao() { super(); }

    /**
     * Delegates with -1, so the id keeps its default 0.
     */
    public AwardDao(String nik, Long awwYear, String awwName, String awwDesc) {
        this(-1, nik, awwYear, awwName, awwDesc);
    }

    public AwardDao(int id, String nik, Long awwYear, String awwName, String awwDesc) {
        super();
        this.nik = nik;
        this.awwYear = awwYear;
        this.awwName = awwName;
        this.awwDesc = awwDesc;
        // Only a value other than -1 overwrites the default id of 0; the other fields are copied
        // first regardless.
        if (id != -1){
            this.id = id;
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public Long getAwwYear() {
        return awwYear;
    }

    public void setAwwYear(Long awwYear) {
        this.awwYear = awwYear;
    }

    public String getAwwName() {
        return awwName;
    }

    public void setAwwName(String awwName) {
        this.awwName = awwName;
    }

    public String getAwwDesc() {
        return awwDesc;
    }

    public void setAwwDesc(String awwDesc) {
        this.awwDesc = awwDesc;
    }

    @Override
    public int getId() {
        return id;
    }
}
