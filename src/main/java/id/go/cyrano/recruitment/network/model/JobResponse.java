/*
 * Holds one job position as the job list returns it and moves it to and from a JobDao for local
 * storage. toDao flattens the nested level and the boolean into values the dao can hold, and
 * toModel reverses that by overwriting this object's fields from a dao. A round trip keeps every
 * field except a missing minEducationLevel: null is stored as 0 and comes back as a GlobalResponse
 * built from 0, not as null.
 */
package id.go.cyrano.recruitment.network.model;

import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.db.model.JobDao;

import java.io.Serializable;

public class JobResponse implements Serializable {
    @SerializedName("jobID")
    private String jobId;

    @SerializedName("title")
    private String title;

    /**
     * Nested object; only its id survives toDao.
     */
    @SerializedName("minEducationLevel")
    private GlobalResponse minEducationLevel;

    /**
     * Kept as long and copied unchanged into the dao, with no unit conversion here.
     */
    @SerializedName("openDate")
    private long openDate;

    @SerializedName("closeDate")
    private long closeDate;

    @SerializedName("maxAge")
    private int maxAge;

    @SerializedName("baseOnLocation")
    private boolean baseOnLocation;

    @SerializedName("detail")
    private String detail;

    @SerializedName("status")
    private String status;

    /**
     * The kd fields are int codes paired with nm names; when the JSON omits them they stay 0 or
     * null, since the no-argument constructor sets nothing.
     */
    @SerializedName("kdProp")
    private int kdProp;

    @SerializedName("nmProp")
    private String nmProp;

    @SerializedName("kdKab")
    private int kdKab;

    @SerializedName("nmKab")
    private String nmKab;

    @SerializedName("kdKec")
    private int kdKec;

    @SerializedName("nmKec")
    private String nmKec;

    @SerializedName("locationLevel")
    private String locationLevel;

    public JobResponse() {
    }

    /**
     * openDate and closeDate arrive as int here and widen to long; this constructor leaves the
     * location fields and locationLevel at 0 or null.
     */
    public JobResponse(String jobId, String title, GlobalResponse minEducationLevel, int openDate, int closeDate, int maxAge, boolean baseOnLocation, String detail, String status) {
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

    public GlobalResponse getMinEducationLevel() {
        return minEducationLevel;
    }

    public void setMinEducationLevel(GlobalResponse minEducationLevel) {
        this.minEducationLevel = minEducationLevel;
    }

    public long getOpenDate() {
        return openDate;
    }

    /**
     * A call with an int argument binds to this overload and widens to long; setOpenDate(long)
     * further down takes the full range.
     */
    public void setOpenDate(int openDate) {
        this.openDate = openDate;
    }

    public long getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(int closeDate) {
        this.closeDate = closeDate;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public boolean isBaseOnLocation() {
        return baseOnLocation;
    }

    public void setBaseOnLocation(boolean baseOnLocation) {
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

    public void setOpenDate(long openDate) {
        this.openDate = openDate;
    }

    public void setCloseDate(long closeDate) {
        this.closeDate = closeDate;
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

    public JobDao toDao() {
        JobDao dao = new JobDao();
        dao.setJobId(jobId);
        dao.setTitle(title);
        // A job without minEducationLevel is stored with level 0, which names no level.
        dao.setMinEducationLevel(minEducationLevel != null ? minEducationLevel.getId() : 0);
        dao.setOpenDate(openDate);
        dao.setCloseDate(closeDate);
        dao.setMaxAge(maxAge);
        // Stored as 1 or 0 because the dao holds the flag as a number.
        dao.setBaseOnLocation(baseOnLocation ? 1 : 0);
        dao.setDetail(detail);
        dao.setStatus(status);
        dao.setKdProp(kdProp);
        dao.setNmProp(nmProp);
        dao.setKdKab(kdKab);
        dao.setNmKab(nmKab);
        dao.setKdKec(kdKec);
        dao.setNmKec(nmKec);
        dao.setLocationLevel(locationLevel);
        return dao;
    }

    /**
     * Overwrites this object's fields and returns this, so the same object is filled and handed
     * back in one expression, and any earlier values in it are replaced.
     */
    public JobResponse toModel(JobDao dao) {
        this.jobId = dao.getJobId();
        this.title = dao.getTitle();
        // Always builds a GlobalResponse, even from 0, so getMinEducationLevel is not null after
        // this call.
        this.minEducationLevel = new GlobalResponse(dao.getMinEducationLevel());
        this.openDate = dao.getOpenDate();
        this.closeDate = dao.getCloseDate();
        this.maxAge = dao.getMaxAge();
        // Any nonzero value reads as true, so 1 written by toDao gives true and 0 gives false.
        this.baseOnLocation = dao.getBaseOnLocation() != 0;
        this.detail = dao.getDetail();
        this.status = dao.getStatus();
        this.kdProp = dao.getKdProp();
        this.nmProp = dao.getNmProp();
        this.kdKab = dao.getKdKab();
        this.nmKab = dao.getNmKab();
        this.kdKec = dao.getKdKec();
        this.nmKec = dao.getNmKec();
        this.locationLevel = dao.getLocationLevel();
        return this;
    }
}
