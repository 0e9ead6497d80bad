package id.go.cyrano.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import id.go.cyrano.recruitment.activity.ChangePinActivity;
import id.go.cyrano.recruitment.activity.ForgotPinActivity;
import id.go.cyrano.recruitment.activity.HomeActivity;
import id.go.cyrano.recruitment.activity.LoginActivity;
import id.go.cyrano.recruitment.activity.RegisterActivity;
import id.go.cyrano.recruitment.db.DatabaseConfig;
import id.go.cyrano.recruitment.util.PreferenceUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLog;

/**
 * Login, register, forgot PIN, change PIN, a 401 and no connection against the
 * stand-in server.
 */
public class AccountTest extends AppTestCase {

    @Test
    public void loginChecksFieldsStoresProfileAndOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = next(seed(), LoginActivity.class);
        TextInputLayout viewNik = login.findViewById(R.id.view_nik);
        TextInputLayout viewPin = login.findViewById(R.id.view_pin);

        click(login, R.id.btn_login);
        assertEquals(app.getString(R.string.hint_empty, app.getString(R.string.hint_nik)), viewNik.getError());
        text(login, R.id.txt_nik, "3273");
        assertEquals(app.getString(R.string.error_ktp_length), viewNik.getError());
        text(login, R.id.txt_nik, DEMO_NIK);
        assertNull(viewNik.getError());
        click(login, R.id.btn_login);
        assertEquals(app.getString(R.string.hint_empty, app.getString(R.string.hint_pin)), viewPin.getError());

        text(login, R.id.txt_pin, "999999");
        assertEquals(app.getString(R.string.msg_profile_not_found), dialogAfterClick(login, R.id.btn_login));
        assertFalse(login.isFinishing());

        PreferenceUtil.getInstance(app).setFirebaseSecret("device-key-login");
        text(login, R.id.txt_pin, DEMO_PIN);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.hasExtra("id.go.cyrano.recruitment.ExtraProfile"));
        assertEquals(DEMO_NIK, PreferenceUtil.getInstance(app).currentUser());
        // Neither the PIN in the login URL nor the profile in the answer goes to the log.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Retrofit")) {
            assertFalse(item.msg, item.msg.contains(DEMO_PIN) || item.msg.contains("Budi"));
        }
        SQLiteDatabase db = app.openOrCreateDatabase(DatabaseConfig.NAME, Context.MODE_PRIVATE, null);
        assertEquals("Budi Santoso", string(db, "SELECT fullname FROM ProfileDao WHERE nik=?"));
        assertEquals("32 3273 3273010", string(db, "SELECT ktpPropinsi||' '||ktpKabupaten||' '||ktpKecamatan FROM CorrespondenceDao WHERE nik=?"));
        List<String> lists = Arrays.asList("EducationDao", "ExperienceDao", "AchievementDao", "AwardDao", "CertificationDao");
        for (String table : lists) {
            assertEquals(table, "1", string(db, "SELECT count(*) FROM " + table + " WHERE nik=?"));
        }
        db.close();
        waitFor(() -> "device-key-login".equals(server.deviceKey(DEMO_NIK)));
        // the device key request's answer must not come back to the login screen as a login result
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        LoginActivity again = launch(LoginActivity.class);
        assertTrue(again.isFinishing());
        HomeActivity homeScreen = next(again, HomeActivity.class);

        // Signing out and in again replaces the stored lists instead of adding to them.
        shadowOf(homeScreen).clickMenuItem(R.id.action_sign_out);
        LoginActivity relogin = next(homeScreen, LoginActivity.class);
        loginAs(relogin, DEMO_NIK, DEMO_PIN);
        waitFor(relogin::isFinishing);
        db = app.openOrCreateDatabase(DatabaseConfig.NAME, Context.MODE_PRIVATE, null);
        for (String table : lists) assertEquals(table, "1", string(db, "SELECT count(*) FROM " + table + " WHERE nik=?"));
        db.close();
    }

    @Test
    public void registerChainsRegionsThenRegistersOrShowsRefusal() {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = next(seed(), LoginActivity.class);
        click(login, R.id.btn_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        AutoCompleteTextView province = register.findViewById(R.id.txt_province);
        AutoCompleteTextView city = register.findViewById(R.id.txt_city);
        AutoCompleteTextView district = register.findViewById(R.id.txt_districts);
        waitFor(() -> province.getAdapter() != null);
        assertEquals(Arrays.asList("DKI JAKARTA", "JAWA BARAT", "JAWA TENGAH", "DI YOGYAKARTA"), names(province));

        pick(province, "JAWA BARAT");
        waitFor(() -> city.getAdapter() != null);
        assertEquals(Arrays.asList("KOTA BOGOR", "KOTA BANDUNG"), names(city));
        pick(city, "KOTA BANDUNG");
        waitFor(() -> district.getAdapter() != null);
        assertEquals(Arrays.asList("BANDUNG KULON", "BABAKAN CIPARAY", "LENGKONG", "COBLONG"), names(district));
        pick(district, "LENGKONG");
        assertEquals("LENGKONG", district.getText().toString());
        // Another province drops the city and district picked under the old one.
        pick(province, "DKI JAKARTA");
        assertEquals(Arrays.asList("", "", null, null), Arrays.asList(city.getText().toString(), district.getText().toString(), city.getTag(), district.getTag()));
        waitFor(() -> names(city).contains("KOTA JAKARTA SELATAN"));
        pick(province, "JAWA BARAT");
        waitFor(() -> names(city).contains("KOTA BANDUNG"));
        ListAdapter districts = district.getAdapter();
        pick(city, "KOTA BANDUNG");
        waitFor(() -> district.getAdapter() != districts);
        pick(district, "LENGKONG");

        String nik = "3273010202950002";
        text(register, R.id.txt_nik, nik);
        text(register, R.id.txt_pin, "135790");
        text(register, R.id.txt_fullname, "Siti Aminah");
        text(register, R.id.txt_email, "siti@");
        assertEquals(app.getString(R.string.error_email_invalid_id), ((EditText) register.findViewById(R.id.txt_email)).getError());
        text(register, R.id.txt_email, "siti@example.com");
        text(register, R.id.txt_phone_number, "081298765432");
        assertEquals(app.getString(R.string.register_error), dialogAfterClick(register, R.id.btn_register));

        text(register, R.id.txt_address, "Jl. Dago No. 5, Bandung");
        click(register, R.id.btn_register);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent home = shadowOf(register).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(nik, PreferenceUtil.getInstance(app).currentUser());
        SQLiteDatabase db = app.openOrCreateDatabase(DatabaseConfig.NAME, Context.MODE_PRIVATE, null);
        assertEquals("Siti Aminah 3273070", string(db, "SELECT fullname||' '||kecamatanId FROM ProfileDao WHERE nik=?", nik));
        assertEquals("32 3273 3273070", string(db, "SELECT ktpPropinsi||' '||ktpKabupaten||' '||ktpKecamatan FROM CorrespondenceDao WHERE nik=?", nik));
        db.close();

        TextView message = register.findViewById(R.id.txt_message);
        click(register, R.id.btn_register);
        waitFor(() -> message.getText().length() > 0);
        assertEquals("NIK " + nik + " sudah terdaftar. Silakan masuk dengan NIK dan PIN Anda.", message.getText().toString());
    }

    @Test
    public void forgotPinShowsServerAnswer() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.btn_forgot_pin);
        ActivityController<ForgotPinActivity> controller = Robolectric.buildActivity(ForgotPinActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        ForgotPinActivity forgot = controller.get();

        text(forgot, R.id.txt_nik, DEMO_NIK);
        assertEquals("PIN Anda telah dikirim ke e-mail yang terdaftar (budi.santoso@example.com).", dialogAfterClick(forgot, R.id.btn_send));
        text(forgot, R.id.txt_nik, "3273019999999999");
        // The answer may come while the screen is in the background, after its state was saved.
        Dialog before = ShadowDialog.getLatestDialog();
        click(forgot, R.id.btn_send);
        controller.pause().stop();
        assertEquals("NIK tidak terdaftar.", latestDialogText(before));
    }

    @Test
    public void changePinFromHomeChecksThenChangesOnServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String nik = "3273010303960003";
        registerOnServer(nik, "111111");
        LoginActivity login = next(seed(), LoginActivity.class);
        loginAs(login, nik, "111111");
        waitFor(login::isFinishing);
        HomeActivity home = next(login, HomeActivity.class);
        shadowOf(home).clickMenuItem(R.id.action_change_pin);
        ChangePinActivity change = next(home, ChangePinActivity.class);
        EditText oldPin = change.findViewById(R.id.txt_old_pin);
        EditText newPin = change.findViewById(R.id.txt_new_pin);

        click(change, R.id.btn_save);
        assertEquals(app.getString(R.string.hint_empty, app.getString(R.string.hint_old_pin)), oldPin.getError());
        oldPin.setText("111111");
        click(change, R.id.btn_save);
        assertEquals(app.getString(R.string.hint_empty, app.getString(R.string.hint_new_pin)), newPin.getError());
        newPin.setText("111111");
        click(change, R.id.btn_save);
        assertEquals(app.getString(R.string.error_new_pin_equals), newPin.getError());

        oldPin.setText("999999");
        newPin.setText("222222");
        assertEquals("PIN lama salah.", dialogAfterClick(change, R.id.btn_save));

        oldPin.setText("111111");
        click(change, R.id.btn_save);
        waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
        assertNull(PreferenceUtil.getInstance(app).currentUser());
        LoginActivity relogin = next(change, LoginActivity.class);
        loginAs(relogin, nik, "111111");
        assertEquals(app.getString(R.string.msg_profile_not_found), latestDialogText(null));
        loginAs(relogin, nik, "222222");
        waitFor(relogin::isFinishing);
        assertEquals(nik, PreferenceUtil.getInstance(app).currentUser());
    }

    @Test
    public void unauthorizedOpensLoginAndNoConnectionShowsDialog() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = HomeTest.home(DEMO_NIK);
        PreferenceUtil.getInstance(app).setToken("bogus-token");
        shadowOf(home).clickMenuItem(R.id.action_change_pin);
        ActivityController<ChangePinActivity> controller = Robolectric.buildActivity(ChangePinActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ChangePinActivity change = controller.get();
        text(change, R.id.txt_old_pin, DEMO_PIN);
        text(change, R.id.txt_new_pin, "654321");
        click(change, R.id.btn_save);
        // The screen is gone before the refusal arrives, which is then dropped.
        controller.pause().stop().destroy();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The stored user stays set, yet the login form shows instead of forwarding to Home.
        LoginActivity login = launch(LoginActivity.class, intent);
        assertTrue(login.findViewById(R.id.txt_nik).isShown());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        text(login, R.id.txt_nik, DEMO_NIK);
        text(login, R.id.txt_pin, DEMO_PIN);
        assertEquals(app.getString(R.string.error_no_internet_connection), dialogAfterClick(login, R.id.btn_login));
        assertFalse(login.isFinishing());
        shadowOf(manager).setActiveNetworkInfo(network);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A tap; the looper then runs ButterKnife's re-enable post, without which the next tap is lost.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void text(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static void loginAs(LoginActivity login, String nik, String pin) {
        text(login, R.id.txt_nik, nik);
        text(login, R.id.txt_pin, pin);
        Dialog before = ShadowDialog.getLatestDialog();
        click(login, R.id.btn_login);
        waitFor(() -> login.isFinishing() || ShadowDialog.getLatestDialog() != before);
    }

    /**
     * Clicks the view and returns the content of the dialog that shows next.
     */
    private static String dialogAfterClick(Activity activity, int id) {
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity, id);
        return latestDialogText(before);
    }

    private static String latestDialogText(Dialog before) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    private static List<String> names(AutoCompleteTextView field) {
        ListAdapter adapter = field.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((Filterable) adapter).getFilter().convertResultToString(adapter.getItem(i)).toString());
        }
        return names;
    }

    /**
     * Taps the field (which opens its whole list) and taps the named entry.
     */
    private static void pick(AutoCompleteTextView field, String name) {
        click(field);
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(names(field).indexOf(name));
    }

    /**
     * The first column of the first row; the only argument is the demo NIK unless others are given.
     */
    private static String string(SQLiteDatabase db, String sql, String... args) {
        try (Cursor cursor = db.rawQuery(sql, args.length == 0 ? new String[]{DEMO_NIK} : args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Puts an applicant on the stand-in server through its register endpoint.
     */
    private static void registerOnServer(String nik, String pin) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/v1.0/applicant/register").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"nik\":\"" + nik + "\",\"pin\":\"" + pin + "\",\"fullname\":\"Rina Wulandari\",\"address\":\"Jl. Merdeka 1\","
                    + "\"propinsi\":{\"kode\":32,\"name\":\"JAWA BARAT\"},\"kabupaten\":{\"kode\":3273,\"name\":\"KOTA BANDUNG\"},"
                    + "\"kecamatan\":{\"kode\":3273010,\"name\":\"SUKASARI\"}}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }
}
