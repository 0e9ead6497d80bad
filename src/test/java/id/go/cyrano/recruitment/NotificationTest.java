/*
 * Checks the notification screen in two ways. First the demo applicant logs in, applies for a job
 * by quick apply and opens the screen from Home's menu, and the list must show the new notice on
 * top with today's date and the older welcome notice below it. Then a user with no notifications
 * is stored straight into the preferences and the screen is launched alone, and the test waits for
 * the request to be logged before checking that the list stays empty.
 */
package id.go.cyrano.recruitment;

import static id.go.cyrano.recruitment.HomeTest.addPhotos;
import static id.go.cyrano.recruitment.HomeTest.content;
import static id.go.cyrano.recruitment.HomeTest.home;
import static id.go.cyrano.recruitment.HomeTest.list;
import static id.go.cyrano.recruitment.HomeTest.quickApply;
import static id.go.cyrano.recruitment.HomeTest.row;
import static id.go.cyrano.recruitment.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.go.cyrano.recruitment.activity.HomeActivity;
import id.go.cyrano.recruitment.activity.NotificationActivity;
import id.go.cyrano.recruitment.util.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The server's notifications for the user, listed from Home's menu.
 */
public class NotificationTest extends AppTestCase {

    @Test
    public void notificationsOpenFromHomeMenuWithTimeAndText() {
        HomeActivity home = home(DEMO_NIK);
        addPhotos(home);
        // The accepted application is what adds the notice expected at the top of the list.
        assertEquals("Lamaran berhasil dikirim", content(quickApply(list(home, 0), 2)));

        shadowOf(home).clickMenuItem(R.id.action_notification);
        NotificationActivity notifications = next(home, NotificationActivity.class);
        RecyclerView list = notifications.findViewById(R.id.recycle_list);
        // Two rows are expected: the notice for this application and a welcome notice already on
        // the server.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The expected time uses the Indonesian locale with the full day name and month name, and
        // is computed when the test runs, so the row must carry the current date.
        String today = new SimpleDateFormat("EEEE, dd MMMM, yyyy", new Locale("id")).format(new Date());
        View applied = row(list, 0);
        assertEquals(today, text(applied, R.id.text_time));
        assertEquals("Lamaran Anda untuk posisi Operator Data dan Informasi telah kami terima. Hasil seleksi"
                + " administrasi akan dikirim melalui e-mail.", text(applied, R.id.text_notification));
        assertTrue(text(row(list, 1), R.id.text_notification).startsWith("Selamat datang, Budi Santoso."));
        screen(notifications, "notifications");
    }

    @Test
    public void aUserWithoutNotificationsSeesAnEmptyList() {
        // The current user is set straight in the preferences, skipping login, so the screen asks
        // the server for this NIK's notifications.
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setCurrentUser("3273019999990009");
        NotificationActivity notifications = launch(NotificationActivity.class);
        // The server's answer passes the response log on its way to the screen.
        waitFor(() -> ShadowLog.getLogsForTag("Retrofit").stream()
                .anyMatch(log -> log.msg.endsWith("/notification")));
        // With the answer handled, the list must still hold no rows.
        assertEquals(0, ((RecyclerView) notifications.findViewById(R.id.recycle_list)).getAdapter().getItemCount());
    }
}
