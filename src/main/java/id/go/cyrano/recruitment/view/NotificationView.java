/*
 * Callback that delivers notification records to a screen, which also reports its own fragment
 * tag.
 */
package id.go.cyrano.recruitment.view;

import id.go.cyrano.recruitment.db.model.NotificationDao;

import java.util.ArrayList;

public interface NotificationView {

    void notificationList(ArrayList<NotificationDao> item);

    String getFragmentTag();

}
