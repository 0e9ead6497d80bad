/*
 * Holds one entry of an applicant's application history as deserialized by Gson. Each m-prefixed
 * field maps to the JSON key named in its @SerializedName. Region data comes as code and name
 * pairs for kdProp/nmProp, kdKab/nmKab and kdKec/nmKec. The class only stores and returns values
 * and does no conversion.
 */
package id.go.cyrano.recruitment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApplyHistory implements Serializable {

    /**
     * Boxed Long, so it is null when the JSON omits the key. Nothing in this class derives
     * applyDateText from it or keeps the two in step.
     */
    @SerializedName("applyDate")
    private Long mApplyDate;
    /**
     * Boxed Boolean that is null when absent from the JSON, so callers must check it before
     * unboxing.
     */
    @SerializedName("baseOnLocation")
    private Boolean mBaseOnLocation;
    @SerializedName("jobPosition")
    private String mJobPosition;
    @SerializedName("jobTitle")
    private String mJobTitle;
    /**
     * The region codes are boxed Longs and can each be null independently of their matching name.
     */
    @SerializedName("kdKab")
    private Long mKdKab;
    @SerializedName("kdKec")
    private Long mKdKec;
    @SerializedName("kdProp")
    private Long mKdProp;
    @SerializedName("nmKab")
    private String mNmKab;
    @SerializedName("nmKec")
    private String mNmKec;
    @SerializedName("nmProp")
    private String mNmProp;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("applyDateText")
    private String applyDateText;

    public Long getApplyDate() {
        return mApplyDate;
    }

    public void setApplyDate(Long applyDate) {
        mApplyDate = applyDate;
    }

    public Boolean getBaseOnLocation() {
        return mBaseOnLocation;
    }

    public void setBaseOnLocation(Boolean baseOnLocation) {
        mBaseOnLocation = baseOnLocation;
    }

    public String getJobPosition() {
        return mJobPosition;
    }

    public void setJobPosition(String jobPosition) {
        mJobPosition = jobPosition;
    }

    public String getJobTitle() {
        return mJobTitle;
    }

    public void setJobTitle(String jobTitle) {
        mJobTitle = jobTitle;
    }

    public Long getKdKab() {
        return mKdKab;
    }

    public void setKdKab(Long kdKab) {
        mKdKab = kdKab;
    }

    public Long getKdKec() {
        return mKdKec;
    }

    public void setKdKec(Long kdKec) {
        mKdKec = kdKec;
    }

    public Long getKdProp() {
        return mKdProp;
    }

    public void setKdProp(Long kdProp) {
        mKdProp = kdProp;
    }

    public String getNmKab() {
        return mNmKab;
    }

    public void setNmKab(String nmKab) {
        mNmKab = nmKab;
    }

    public String getNmKec() {
        return mNmKec;
    }

    public void setNmKec(String nmKec) {
        mNmKec = nmKec;
    }

    public String getNmProp() {
        return mNmProp;
    }

    public void setNmProp(String nmProp) {
        mNmProp = nmProp;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getApplyDateText() {
        return applyDateText;
    }

    public void setApplyDateText(String applyDateText) {
        this.applyDateText = applyDateText;
    }
}
