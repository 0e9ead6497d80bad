/*
 * Persistable record of one job application by a user: job position and title, kd and nm location
 * fields, the apply time as a Long plus a separate text column, an Integer baseOnLocation and a
 * status. Every field is mapped by annotation to a same-named column, with id as the autoincrement
 * primary key.
 */
package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;

import java.io.Serializable;

public class ApplyHistoryDao extends BaseDao implements Serializable {

    /**
     * getId returns this value to MasterManager's id-based update, delete and clearAll.
     */
    @DatabaseColumn(autoincrement = true, isPrimaryKey = true, columnName = "id")
    private int id;
    @DatabaseColumn(columnName = "nik")
    private String nik;
    @DatabaseColumn(columnName = "jobPosition")
    private String jobPosition;
    @DatabaseColumn(columnName = "jobTitle")
    private String jobTitle;
    /**
     * The kd fields are boxed Long, so each can be null when not given.
     */
    @DatabaseColumn(columnName = "kdProp")
    private Long kdProp;
    @DatabaseColumn(columnName = "kdKab")
    private Long kdKab;
    @DatabaseColumn(columnName = "kdKec")
    private Long kdKec;
    @DatabaseColumn(columnName = "nmProp")
    private String nmProp;
    @DatabaseColumn(columnName = "nmKab")
    private String nmKab;
    @DatabaseColumn(columnName = "nmKec")
    private String nmKec;
    /**
     * applyDate and applyDateText are separate columns; nothing here derives one from the other,
     * so each is set on its own.
     */
    @DatabaseColumn(columnName = "applyDate")
    private Long applyDate;
    @DatabaseColumn(columnName = "applyDateText")
    private String applyDateText;
    @DatabaseColumn(columnName = "baseOnLocation")
    private Integer baseOnLocation;
    /**
     * Status is free text; no values are checked here.
     */
    @DatabaseColumn(columnName = "status")
    private String status;

    public ApplyHistoryDao() { super(); }

    /**
     * Unlike the other DAO constructors here, this one stores the id as given with no -1 check,
     * and applyDateText is not a parameter, so it stays null until setApplyDateText is called.
     */
    public ApplyHistoryDao(int id, String nik, String jobPosition, String jobTitle, Long kdProp, Long kdKab, Long kdKec, String nmProp, String nmKab, String nmKec, Long applyDate, Integer baseOnLocation, String status) {
        super();
        this.id = id;
        this.nik = nik;
        this.jobPosition = jobPosition;
        this.jobTitle = jobTitle;
        this.kdProp = kdProp;
        this.kdKab = kdKab;
        this.kdKec = kdKec;
        this.nmProp = nmProp;
        this.nmKab = nmKab;
        this.nmKec = nmKec;
        this.applyDate = applyDate;
        this.baseOnLocation = baseOnLocation;
        this.status = status;
    }

    @Override
    public int getId() {
        return id;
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

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public Long getKdProp() {
        return kdProp;
    }

    public void setKdProp(Long kdProp) {
        this.kdProp = kdProp;
    }

    public Long getKdKab() {
        return kdKab;
    }

    public void setKdKab(Long kdKab) {
        this.kdKab = kdKab;
    }

    public Long getKdKec() {
        return kdKec;
    }

    public void setKdKec(Long kdKec) {
        this.kdKec = kdKec;
    }

    public long getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Long applyDate) {
        this.applyDate = applyDate;
    }

    public int getBaseOnLocation() {
        return baseOnLocation;
    }

    /**
     * Two setBaseOnLocation overloads exist; an int argument picks this one and an Integer
     * argument picks the other, and both store into the same Integer field.
     */
    public void setBaseOnLocation(int baseOnLocation) {
        this.baseOnLocation = baseOnLocation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNmProp() {
        return nmProp;
    }

    public void setNmProp(String nmProp) {
        this.nmProp = nmProp;
    }

    public String getNmKab() {
        return nmKab;
    }

    public void setNmKab(String nmKab) {
        this.nmKab = nmKab;
    }

    public String getNmKec() {
        return nmKec;
    }

    public void setNmKec(String nmKec) {
        this.nmKec = nmKec;
    }

    public void setBaseOnLocation(Integer baseOnLocation) {
        this.baseOnLocation = baseOnLocation;
    }

    public String getApplyDateText() {
        return applyDateText;
    }

    public void setApplyDateText(String applyDateText) {
        this.applyDateText = applyDateText;
    }
}
