/*
 * Persistable achievement record for one user, keyed by an autoincrement id and tied to the user
 * by nik; the annotations map each field to a column of the same name.
 */
package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;

import java.io.Serializable;

public class AchievementDao extends BaseDao implements Serializable {

    /**
     * Primitive int, so a new object has id 0 until a value is set or loaded.
     */
    @DatabaseColumn(autoincrement = true, isPrimaryKey = true, columnName = "id")
    private int id;
    @DatabaseColumn(columnName = "nik")
    private String nik;
    @DatabaseColumn(columnName = "achYear")
    private Long achYear;
    @DatabaseColumn(columnName = "achName")
    private String achName;
    @DatabaseColumn(columnName = "achDesc")
    private String achDesc;

    public AchievementDao() { super(); }

    /**
     * Passes -1 as the id, which the full constructor treats as no id, so the id stays at its
     * default 0.
     */
    public AchievementDao(String nik, Long achYear, String achName, String achDesc) {
        this(-1, nik, achYear, achName, achDesc);
    }

    public AchievementDao(int id, String nik, Long achYear, String achName, String achDesc) {
        super();
        this.nik = nik;
        this.achYear = achYear;
        this.achName = achName;
        this.achDesc = achDesc;
        // -1 means no id was supplied; any other value, including 0, is stored as given.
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

    public Long getAchYear() {
        return achYear;
    }

    public void setAchYear(Long achYear) {
        this.achYear = achYear;
    }

    public String getAchName() {
        return achName;
    }

    public void setAchName(String achName) {
        this.achName = achName;
    }

    public String getAchDesc() {
        return achDesc;
    }

    public void setAchDesc(String achDesc) {
        this.achDesc = achDesc;
    }

    @Override
    public int getId() {
        return id;
    }
}
