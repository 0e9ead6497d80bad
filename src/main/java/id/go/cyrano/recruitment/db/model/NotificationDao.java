package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;

import java.io.Serializable;

/**
 * Notification row for one user, keyed by an autoincrement id and linked to a user by nik. The
 * title, message, type and timestamp come from the nested message of the server's notification;
 * timestamp is epoch milliseconds.
 */
public class NotificationDao extends BaseDao implements Serializable {

    @DatabaseColumn(autoincrement = true, isPrimaryKey = true, columnName = "id")
    private int id;
    @DatabaseColumn(columnName = "nik")
    private String nik;
    @DatabaseColumn(columnName = "title")
    private String title;
    @DatabaseColumn(columnName = "message")
    private String message;
    @DatabaseColumn(columnName = "type")
    private String type;
    @DatabaseColumn(columnName = "timestamp")
    private Long timestamp;

    public NotificationDao() { super(); }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int getId() {
        return id;
    }
}
