/*
 * Holds one notification as the server sends it, with each field bound to its JSON key by Gson,
 * and converts it to a NotificationDao for storage. The message field carries a JSON string of its
 * own, which toDao parses to fill the stored title, text, type and timestamp.
 */
package id.go.cyrano.recruitment.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import id.go.cyrano.recruitment.db.model.NotificationDao;

import java.io.Serializable;

public class NotificationModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("nik")
    private String nik;

    @SerializedName("flagRead")
    private boolean flagRead;

    @SerializedName("message")
    private String message;

    @SerializedName("type")
    private String type;

    /**
     * Bound to the JSON key createDate, but toDao does not read it: the stored timestamp comes
     * from the parsed message instead.
     */
    @SerializedName("createDate")
    private Long timestamp;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isFlagRead() {
        return flagRead;
    }

    public void setFlagRead(boolean flagRead) {
        this.flagRead = flagRead;
    }

    /**
     * Only nik is taken from this object; id, flagRead and the type field are not copied. Gson
     * returns null for a null or empty message, and then the dao carries nik alone.
     */
    public NotificationDao toDao() {
        Message param = new Gson().fromJson(message, Message.class);
        NotificationDao dao = new NotificationDao();
        dao.setNik(nik);
        if (param != null) {
            dao.setTitle(param.getData().getTitle());
            dao.setMessage(param.getData().getMessage());
            dao.setType(param.getData().getType());
            dao.setTimestamp(Long.valueOf(param.getData().getTimestamp()));
        }
        return dao;
    }
}
