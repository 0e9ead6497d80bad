/*
 * Holds one education record as a mapped row: each @DatabaseColumn field pairs with the named
 * column, with id as the autoincrement primary key and nik stored as a plain string on each
 * record. Callers fill it through either constructor or the setters and read it back through the
 * getters, and getId, marked @Override, returns the unboxed id, or 0 while it is null. Only
 * eduLevel also carries a RecyclerViewField annotation, which ties it to the
 * title_education_level view id.
 */
package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.db.DatabaseColumn;
import id.go.cyrano.recruitment.widget.recyclerview.RecyclerViewField;

import java.io.Serializable;

public class EducationDao extends BaseDao implements Serializable {
    @DatabaseColumn(columnName = "id", isPrimaryKey = true, autoincrement = true)
    private Integer id;
    @DatabaseColumn(columnName = "nik")
    private String nik;
    @DatabaseColumn(columnName = "eduLevel")
    @RecyclerViewField(fieldName = "eduLevel", viewId = R.id.title_education_level)
    private int eduLevel;
    @DatabaseColumn(columnName = "eduSchoolName")
    private String eduSchoolName;
    @DatabaseColumn(columnName = "eduField")
    private int eduField;
    /**
     * eduGpa and the two year fields are boxed and may be null, whereas eduLevel and eduField are
     * ints that default to 0.
     */
    @DatabaseColumn(columnName = "eduGpa")
    private Float eduGpa;
    @DatabaseColumn(columnName = "eduAcceptYear")
    private Long eduAcceptYear;
    @DatabaseColumn(columnName = "eduGradYear")
    private Long eduGradYear;

    public EducationDao() {
    }

    /**
     * Passes a null id to the full constructor, so a record built this way keeps a null id.
     */
    public EducationDao(String nik, int eduLevel, String eduSchoolName, int eduField, Float eduGpa, Long eduAcceptYear, Long eduGradYear) {
        this(null, nik, eduLevel, eduSchoolName, eduField, eduGpa, eduAcceptYear, eduGradYear);
    }

    public EducationDao(Integer id, String nik, int eduLevel, String eduSchoolName, int eduField, Float eduGpa, Long eduAcceptYear, Long eduGradYear) {
        this.nik = nik;
        this.eduLevel = eduLevel;
        this.eduSchoolName = eduSchoolName;
        this.eduField = eduField;
        this.eduGpa = eduGpa;
        this.eduAcceptYear = eduAcceptYear;
        this.eduGradYear = eduGradYear;
        if (id != null){
            this.id = id;
        }
    }

    /**
     * Takes an int, so once an id is set this method can't clear it back to null.
     */
    public void setId(int id){
        this.id = id;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public int getEduLevel() {
        return eduLevel;
    }

    public void setEduLevel(int eduLevel) {
        this.eduLevel = eduLevel;
    }

    public String getEduSchoolName() {
        return eduSchoolName;
    }

    public void setEduSchoolName(String eduSchoolName) {
        this.eduSchoolName = eduSchoolName;
    }

    public int getEduField() {
        return eduField;
    }

    public void setEduField(int eduField) {
        this.eduField = eduField;
    }

    public Float getEduGpa() {
        return eduGpa;
    }

    public void setEduGpa(Float eduGpa) {
        this.eduGpa = eduGpa;
    }

    public Long getEduAcceptYear() {
        return eduAcceptYear;
    }

    public void setEduAcceptYear(Long eduAcceptYear) {
        this.eduAcceptYear = eduAcceptYear;
    }

    public Long getEduGradYear() {
        return eduGradYear;
    }

    public void setEduGradYear(Long eduGradYear) {
        this.eduGradYear = eduGradYear;
    }

    @Override
    public int getId() {
        return this.id == null ? 0 : this.id;
    }

}
