package id.go.cyrano.recruitment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the JSON text held in a notification's message field, read by
 * {@link NotificationModel#toDao()}: {"data":{"title","message","type","timestamp"}}.
 */
public class Message implements Serializable {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The notification itself. The timestamp is epoch milliseconds kept as text, which
     * toDao turns into a Long.
     */
    public static class Data implements Serializable {

        @SerializedName("title")
        private String title;

        @SerializedName("message")
        private String message;

        @SerializedName("type")
        private String type;

        @SerializedName("timestamp")
        private String timestamp;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getType() {
            return type;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
