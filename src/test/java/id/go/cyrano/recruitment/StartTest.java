/*
 * Checks the app's first start from end to end under Robolectric. The first test records every
 * text the splash's loading label shows, waits for the splash to finish, then queries the SQLite
 * database directly to check the schema, the row counts and the links between the region tables.
 * It then deletes part of the district table, clears a saved preference and starts the splash
 * again to see the table filled back to its earlier size, before taking the login screen that the
 * first splash opened. The second test sends two connectivity broadcasts and checks the
 * NetworkInfo events posted on the default EventBus.
 */
package id.go.cyrano.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import id.go.cyrano.recruitment.activity.LoginActivity;
import id.go.cyrano.recruitment.activity.SplashScreen;
import id.go.cyrano.recruitment.db.DatabaseConfig;
import id.go.cyrano.recruitment.model.NetworkInfo;
import id.go.cyrano.recruitment.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * App builds the schema, the splash seeds the master tables step by step and opens login.
 */
public class StartTest extends AppTestCase {

    @Test
    public void splashSeedsTheMasterTablesThenOpensLogin() {
        Context app = RuntimeEnvironment.getApplication();
        // The first entry is the label's text right after create(); later entries come from the
        // watcher, one per change, so the list keeps the order in which the seeding steps ran.
        List<String> steps = new ArrayList<>();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        TextView loading = splash.findViewById(R.id.txt_loading);
        steps.add(loading.getText().toString());
        loading.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                steps.add(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        screen(splash, "splash");
        waitFor(splash::isFinishing);

        // These four checks fix the step order: education, location, penjurusan, experience. Any
        // other order fails here even when every table ends up seeded.
        assertEquals(app.getString(R.string.hint_add_education), steps.get(0));
        assertEquals(app.getString(R.string.hint_add_location), steps.get(1));
        assertEquals(app.getString(R.string.hint_add_penjurusan), steps.get(2));
        assertEquals(app.getString(R.string.hint_add_experience), steps.get(3));

        SQLiteDatabase db = app.openOrCreateDatabase(DatabaseConfig.NAME, Context.MODE_PRIVATE, null);
        // Counts the tables whose name ends in Dao in sqlite_master, so a table added to or
        // dropped from the schema changes this number.
        assertEquals(16, count(db, "SELECT count(*) FROM sqlite_master WHERE type='table' AND name LIKE '%Dao'"));
        assertEquals(8, count(db, "SELECT count(*) FROM MasterEducationDao"));
        assertEquals(20, count(db, "SELECT count(*) FROM MasterExperienceDao"));
        assertTrue(count(db, "SELECT count(*) FROM PropinsiDao") > 0);
        // Finds regencies whose kd_prop matches no province id; zero means no regency was imported
        // before or without its province.
        assertEquals(0, count(db, "SELECT count(*) FROM KabupatenDao WHERE kd_prop NOT IN (SELECT id FROM PropinsiDao)"));
        assertEquals(0, count(db, "SELECT count(*) FROM KecamatanDao WHERE kd_kab NOT IN (SELECT id FROM KabupatenDao)"));
        assertTrue(count(db, "SELECT count(*) FROM KecamatanDao") > 0);
        assertTrue(count(db, "SELECT count(*) FROM EducationFieldDao") > 0);
        // A start that stopped partway through the line-by-line district import completes it the next time.
        int kecamatans = count(db, "SELECT count(*) FROM KecamatanDao");
        // Deleting only the districts with kd_kab above 3200 keeps the rest in place, so the table
        // looks like an import that stopped partway.
        db.execSQL("DELETE FROM KecamatanDao WHERE kd_kab > 3200");
        // Clearing this flag is what makes the second splash run the location import again.
        PreferenceUtil.getInstance(app).setLocation(false);
        SplashScreen again = launch(SplashScreen.class);
        waitFor(again::isFinishing);
        // Equality with the earlier count fails if rows are still missing or if rows that were
        // kept are added twice.
        assertEquals(kecamatans, count(db, "SELECT count(*) FROM KecamatanDao"));
        // The handle is closed here because the rest of the test only works with activities.
        db.close();

        LoginActivity login = next(splash, LoginActivity.class);
        assertNotNull(login.findViewById(R.id.txt_nik));
        screen(login, "login");
    }

    /**
     * Reads the first column of the first row. A count(*) query always gives exactly one row, so
     * the result of moveToFirst is not checked. The try block closes the cursor.
     */
    private static int count(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void connectivityBroadcastPostsNetworkInfo() {
        Context app = RuntimeEnvironment.getApplication();
        Received received = new Received();
        EventBus.getDefault().register(received);
        try {
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                    .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
            // Runs the queued main-thread work so the receiver handles the broadcast and posts its
            // event before the assertions.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, received.events.size());
            assertTrue(received.events.get(0).isConnection());

            ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Replaces the active network with a disconnected Wi-Fi one, so the extra and the
            // network state both say there is no connection, whichever of them the receiver reads.
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    android.net.NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                    android.net.NetworkInfo.State.DISCONNECTED));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                    .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, received.events.size());
            assertFalse(received.events.get(1).isConnection());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this subscriber on
            // the default bus for later tests.
            EventBus.getDefault().unregister(received);
        }
    }

    public static class Received {
        final List<NetworkInfo> events = new ArrayList<>();

        @Subscribe
        public void onEvent(NetworkInfo info) {
            events.add(info);
        }
    }
}
