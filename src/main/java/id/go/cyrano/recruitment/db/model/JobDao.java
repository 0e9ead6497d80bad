/*
 * Maps one job row: its fields hold the title, minimum education level, open and close dates, age
 * limit, status and detail text, plus kd* codes, nm* names and a locationLevel string. The primary
 * key is the string jobId, not an int, so getId always returns 0 and the real key is read with
 * getJobId. The nine-argument constructor fills only the job fields, and the location fields stay
 * at 0 or null until their setters are called.
 */
package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;

import java.io.Serializable;

public class JobDao extends BaseDao implements Serializable {
    /**
     * String primary key without autoincrement, so each instance needs a jobId supplied by the
     * caller.
     */
    @DatabaseColumn(columnName = "jobId", isPrimaryKey = true)
    private String jobId;
    @DatabaseColumn(columnName = "title")
    private String title;
    @DatabaseColumn(columnName = "minEducationLevel")
    private int minEducationLevel;
    /**
     * openDate and closeDate are boxed Longs and may be null, while maxAge, minEducationLevel and
     * baseOnLocation are ints that default to 0.
     */
    @DatabaseColumn(columnName = "openDate")
    private Long openDate;
    @DatabaseColumn(columnName = "closeDate")
    private Long closeDate;
    @DatabaseColumn(columnName = "maxAge")
    private int maxAge;
    @DatabaseColumn(columnName = "baseOnLocation")
    private int baseOnLocation;
    @DatabaseColumn(columnName = "detail")
    private String detail;
    @DatabaseColumn(columnName = "status")
    private String status;
    
    /**
     * None of these seven location columns is a constructor parameter, so an object built with
     * either constructor carries 0 codes and null names here until they are set.
     */
    @DatabaseColumn(columnName = "kdProp")
    private int kdProp;
    @DatabaseColumn(columnName = "kdKab")
    private int kdKab;
    @DatabaseColumn(columnName = "kdKec")
    private int kdKec;
    @DatabaseColumn(columnName = "nmProp")
    private String nmProp;
    @DatabaseColumn(columnName = "nmKab")
    private String nmKab;
    @DatabaseColumn(columnName = "nmKec")
    private String nmKec;
    @DatabaseColumn(columnName = "locationLevel")
    private String locationLevel;

    public JobDao() {
    }

    /**
     * Arguments are positional and follow the field order. Because title, detail and status are
     * all Strings and the two dates are both Longs, swapping same-typed arguments such as title
     * and detail still compiles.
     */
    public JobDao(String jobId, String title, int minEducationLevel, Long openDate, Long closeDate, int maxAge, int baseOnLocation, String detail, String status) {
        this.jobId = jobId;
        this.title = title;
        this.minEducationLevel = minEducationLevel;
        this.openDate = openDate;
        this.closeDate = closeDate;
        this.maxAge = maxAge;
        this.baseOnLocation = baseOnLocation;
        this.detail = detail;
        this.status = status;
    }

    /**
     * Returns the constant 0 for every job, so two jobs can't be told apart by getId; compare
     * getJobId instead.
     */
    @Override
    public int getId() {
        return 0;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMinEducationLevel() {
        return minEducationLevel;
    }

    public void setMinEducationLevel(int minEducationLevel) {
        this.minEducationLevel = minEducationLevel;
    }

    public Long getOpenDate() {
        return openDate;
    }

    public void setOpenDate(Long openDate) {
        this.openDate = openDate;
    }

    public Long getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(Long closeDate) {
        this.closeDate = closeDate;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public int getBaseOnLocation() {
        return baseOnLocation;
    }

    public void setBaseOnLocation(int baseOnLocation) {
        this.baseOnLocation = baseOnLocation;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getKdProp() {
        return kdProp;
    }

    public void setKdProp(int kdProp) {
        this.kdProp = kdProp;
    }

    public int getKdKab() {
        return kdKab;
    }

    public void setKdKab(int kdKab) {
        this.kdKab = kdKab;
    }

    public int getKdKec() {
        return kdKec;
    }

    public void setKdKec(int kdKec) {
        this.kdKec = kdKec;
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

    public String getLocationLevel() {
        return locationLevel;
    }

    public void setLocationLevel(String locationLevel) {
        this.locationLevel = locationLevel;
    }
}
