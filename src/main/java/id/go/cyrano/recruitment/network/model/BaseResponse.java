package id.go.cyrano.recruitment.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every server answer: a status (200 on success), the data and a message.
 */
public class BaseResponse<T> {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private T data;
    @SerializedName("message")
    private String message;

    public BaseResponse(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
