/*
 * Notification-table manager that empties the table by loading every NotificationDao and deleting
 * by each one's nik; rows sharing a nik are all removed by the first call, and later calls for
 * that nik match no rows.
 */
package id.go.cyrano.recruitment.db.manager;

import android.content.Context;

import id.go.cyrano.recruitment.db.model.NotificationDao;

import java.util.ArrayList;

public class NotificationManager extends MasterManager<NotificationDao> {

    public NotificationManager(Context context) {
        super(context);
    }

    public void clearAllNotification(){
        ArrayList<NotificationDao> notifs = load(NotificationDao.class);
        for (NotificationDao notif : notifs) {
            String where = "nik=?";
            String[] args = new String[]{String.valueOf(notif.getNik())};
            getDbHelper().deleteObject(NotificationDao.class, where, args);
        }
    }
}
