/*
 * Carries a job application: the chosen position, a location flag, three integer region codes and
 * the applicant, each with a Gson key set by SerializedName. It can move between Android
 * components as Serializable or as Parcelable. The Parcel path writes and reads the five scalar
 * fields and then the applicant, as a Serializable, in matching order.
 */
package id.go.cyrano.recruitment.network.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.model.ApplicantModel;

import java.io.Serializable;

public class ApplyRequest implements Serializable, Parcelable {

    @SerializedName("jobPosition")
    private String jobPosition;

    @SerializedName("baseOnLocation")
    private boolean baseOnLocation;

    @SerializedName("kdProp")
    private int kdProp;

    @SerializedName("kdKab")
    private int kdKab;

    @SerializedName("kdKec")
    private int kdKec;

    @SerializedName("applicant")
    private ApplicantModel applicant;

    public ApplyRequest(String jobPosition, boolean baseOnLocation, int kdProp, int kdKab, int kdKec, ApplicantModel applicant) {
        this.jobPosition = jobPosition;
        this.baseOnLocation = baseOnLocation;
        this.kdProp = kdProp;
        this.kdKab = kdKab;
        this.kdKec = kdKec;
        this.applicant = applicant;
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them, so reordering either side
     * shifts every later value.
     */
    protected ApplyRequest(Parcel in) {
        jobPosition = in.readString();
        // The boolean travels as a single byte, and any non-zero byte becomes true.
        baseOnLocation = in.readByte() != 0;
        kdProp = in.readInt();
        kdKab = in.readInt();
        kdKec = in.readInt();
        applicant = (ApplicantModel) in.readSerializable();
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances from a
     * Parcel, so it must keep that name and stay static.
     */
    public static final Creator<ApplyRequest> CREATOR = new Creator<ApplyRequest>() {
        @Override
        public ApplyRequest createFromParcel(Parcel in) {
            return new ApplyRequest(in);
        }

        @Override
        public ApplyRequest[] newArray(int size) {
            return new ApplyRequest[size];
        }
    };

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public boolean isBaseOnLocation() {
        return baseOnLocation;
    }

    public void setBaseOnLocation(boolean baseOnLocation) {
        this.baseOnLocation = baseOnLocation;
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

    public ApplicantModel getApplicant() {
        return applicant;
    }

    public void setApplicant(ApplicantModel applicant) {
        this.applicant = applicant;
    }

    /**
     * Zero declares that the parcelled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(jobPosition);
        // Written as 1 or 0, which matches the non-zero test in the Parcel constructor.
        parcel.writeByte((byte) (baseOnLocation ? 1 : 0));
        parcel.writeInt(kdProp);
        parcel.writeInt(kdKab);
        parcel.writeInt(kdKec);
        parcel.writeSerializable(applicant);
    }
}
