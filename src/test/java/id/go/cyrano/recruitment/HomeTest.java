/*
 * Drives the app from the splash screen through login to Home and back out, and holds static
 * helpers that JobTest and NotificationTest reuse. The helpers chain in a fixed order: register
 * adds an applicant over HTTP to the server started by AppTestCase, home logs that NIK in through
 * the real login form, and addPhotos then edits the stored profile of the user home left logged
 * in. Dialog helpers work on the latest dialog Robolectric saw, so each step takes the previous
 * dialog and waits for a newer one, which lets quickApply, confirm and dialogAfter be chained step
 * by step.
 */
package id.go.cyrano.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import id.go.cyrano.recruitment.activity.HomeActivity;
import id.go.cyrano.recruitment.activity.LoginActivity;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.ProfileDao;
import id.go.cyrano.recruitment.fragment.TabFragment;
import id.go.cyrano.recruitment.util.PreferenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home and sign out; the static helpers serve JobTest and NotificationTest too.
 */
public class HomeTest extends AppTestCase {

    @Test
    public void homeShowsTheThreeTabsAndSignOutReturnsToLogin() {
        HomeActivity home = home(DEMO_NIK);
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Lowongan", tabs.getTabAt(0).getText().toString());
        assertEquals("Profil", tabs.getTabAt(1).getText().toString());
        assertEquals("Riwayat Lamaran", tabs.getTabAt(2).getText().toString());
        screen(home, "home");

        // Signing out must clear the stored user and finish Home; the Login it starts is then
        // checked for not forwarding straight back to Home.
        shadowOf(home).clickMenuItem(R.id.action_sign_out);
        assertNull(PreferenceUtil.getInstance(home).currentUser());
        assertTrue(home.isFinishing());
        // Login finds no stored user, so it shows its form instead of going home again.
        LoginActivity login = next(home, LoginActivity.class);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.findViewById(R.id.txt_nik).isShown());
    }

    /**
     * Registers an applicant on the stand-in server with PIN DEMO_PIN.
     */
    static void register(String nik) {
        // The JSON is built by plain concatenation, so the NIK is inserted unescaped; the region
        // codes nest, each one extending its parent's digits.
        String body = "{\"nik\":\"" + nik + "\",\"pin\":\"" + DEMO_PIN + "\",\"fullname\":\"Sari Wulandari\","
                + "\"email\":\"sari@example.com\",\"phone\":\"081300000000\",\"address\":\"Jl. Dago 1\","
                + "\"propinsi\":{\"kode\":32},\"kabupaten\":{\"kode\":3273},\"kecamatan\":{\"kode\":3273010}}";
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                    + "/v1.0/applicant/register").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            // Any status other than 200 fails the test here, and an IOException from connecting or
            // writing is rethrown as an AssertionError.
            assertEquals(200, connection.getResponseCode());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Seeds, logs the applicant in through the login screen and opens Home with the jobs listed.
     */
    static HomeActivity home(String nik) {
        // seed() finishes the splash and next() launches the Login it started, so every call goes
        // through the whole startup again.
        LoginActivity login = next(seed(), LoginActivity.class);
        ((EditText) login.findViewById(R.id.txt_nik)).setText(nik);
        ((EditText) login.findViewById(R.id.txt_pin)).setText(DEMO_PIN);
        login.findViewById(R.id.btn_login).performClick();
        // The login request runs off the main thread; waitFor keeps idling the main looper until
        // Login finishes itself.
        waitFor(login::isFinishing);
        HomeActivity home = next(login, HomeActivity.class);
        // Waiting for exactly 4 rows ties every caller to the server's job list holding four jobs;
        // any other count makes waitFor fail after 20 seconds.
        waitFor(() -> list(home, 0).getAdapter().getItemCount() == 4);
        return home;
    }

    /**
     * Gives the stored profile its photos: the KTP as a file path, the diploma as base64 text.
     */
    static void addPhotos(Context context) {
        File ktp = new File(context.getFilesDir(), "ktp.jpg");
        try (FileOutputStream out = new FileOutputStream(ktp)) {
            // A blank 40x30 bitmap written as JPEG gives a file that decodes as a real image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        MasterManager<ProfileDao> manager = new MasterManager<>(context);
        // The profile is keyed by the stored current user, so this only works after home() has
        // logged someone in.
        Pair<String, String> nik = new Pair<>("nik", PreferenceUtil.getInstance(context).currentUser());
        ProfileDao profile = manager.load(ProfileDao.class, nik);
        profile.setFotoKtp(ktp.getPath());
        // 300 zero bytes encode to 400 base64 characters (300 / 3 * 4), with NO_WRAP keeping them
        // on one line.
        profile.setFotoIjasah(Base64.encodeToString(new byte[300], Base64.NO_WRAP));
        manager.update(profile, nik);
    }

    /**
     * The tab page at the position (0 jobs, 1 profile, 2 history).
     */
    static Fragment page(HomeActivity home, int position) {
        TabFragment tabs = (TabFragment) home.getSupportFragmentManager().findFragmentByTag("TabFragment");
        // Pages are looked up by the pager adapter's tag "android:switcher:<pager id>:<position>";
        // a page the pager has not created yet is not found.
        return tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    static RecyclerView list(HomeActivity home, int position) {
        return page(home, position).getView().findViewById(R.id.recycle_list);
    }

    /**
     * The list's row at the position, scrolled into view.
     */
    static View row(RecyclerView list, int position) {
        // Scrolling and then idling lets the list lay the row out; without that the view holder
        // lookup finds nothing and the call fails.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits until a dialog other than the given one shows, and returns it.
     */
    static MaterialDialog dialogAfter(Dialog before) {
        waitFor(() -> {
            // Comparing with before skips the dialog already on screen; with before null, any
            // showing dialog is accepted.
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest != before && latest.isShowing();
        });
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Quick-applies for the job in the list's row and confirms; returns the dialog that follows.
     */
    static MaterialDialog quickApply(RecyclerView list, int position) {
        Dialog before = ShadowDialog.getLatestDialog();
        row(list, position).findViewById(R.id.btn_quick_apply).performClick();
        // The click opens the apply prompt first, and confirm answers it before waiting for the
        // outcome dialog.
        return confirm(dialogAfter(before));
    }

    /**
     * Answers the apply prompt with OK; returns the dialog that follows.
     */
    static MaterialDialog confirm(MaterialDialog prompt) {
        // The prompt text is checked before OK is pressed, so a click that opens some other dialog
        // first fails here.
        assertEquals("Lamar lowongan ini?", content(prompt));
        prompt.getActionButton(DialogAction.POSITIVE).performClick();
        return dialogAfter(prompt);
    }

    static String content(MaterialDialog dialog) {
        // Reads the dialog's content text, which the tests compare against the server's or the
        // app's messages.
        return dialog.getContentView().getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
