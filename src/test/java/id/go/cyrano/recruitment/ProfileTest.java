/*
 * Exercises the Profile tab of Home and the editor activities it opens: personal and KTP data are
 * edited in place, education, experience and the three extra lists through editors started for
 * result, and the three identity photos through the camera screen. Each test logs in the demo
 * applicant with HomeTest.home and keeps the Activity in home; openProfile then finds the
 * ProfileFragment and keeps it in profile. The view, text, set, click and pick overloads without
 * an Activity read from that fragment, so openProfile must run first and again after Home is
 * relaunched. open and close share request: open records the intent Home started and launches the
 * editor, and close hands the editor's result back under that same intent, so each open needs its
 * close before the next open.
 */
package id.go.cyrano.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import id.go.cyrano.recruitment.activity.CameraPreviewActivity;
import id.go.cyrano.recruitment.activity.EducationActivity;
import id.go.cyrano.recruitment.activity.ExperienceActivity;
import id.go.cyrano.recruitment.activity.ExtraActivity;
import id.go.cyrano.recruitment.activity.HomeActivity;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.CorrespondenceDao;
import id.go.cyrano.recruitment.fragment.PhotoPreviewFragment;
import id.go.cyrano.recruitment.fragment.ProfileFragment;
import id.go.cyrano.recruitment.widget.CalendarPicker;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * The profile page of Home and the editors it opens, reached by logging in the demo
 * applicant.
 */
public class ProfileTest extends AppTestCase {

    /**
     * The Home under test; replaced when a test relaunches it.
     */
    private HomeActivity home;
    /**
     * The profile page found by openProfile, read by every fragment-based helper.
     */
    private ProfileFragment profile;
    /**
     * The last for-result start that open recorded, which close answers.
     */
    private ShadowActivity.IntentForResult request;

    @Test
    public void personalAndKtpDataAreSavedAndShownAgain() {
        home = HomeTest.home(DEMO_NIK);
        openProfile();
        assertEquals(DEMO_NIK, text(R.id.title_nik));
        assertEquals("Budi Santoso", text(R.id.title_name));
        assertEquals("budi.santoso@example.com", text(R.id.title_email));
        // The date of birth is shown as day/month/year.
        assertEquals("01/01/1990", text(R.id.title_dob));
        assertEquals("BANDUNG KULON", text(R.id.ktp_kecamatan));

        // Each click on this control toggles KTP editing: the first opens the form and the second
        // saves it, as the visible display layout afterwards shows.
        click(R.id.edit_ktp_data);
        set(R.id.txt_ktp_address, "Jl. Tebet Raya 5");
        click(R.id.txt_dob);
        ((CalendarPicker) profile.getFragmentManager().findFragmentByTag("DatePicker")).onDateSet(null, 1991, 4, 20);
        pick(R.id.txt_gender, "Perempuan");
        pick(R.id.txt_nationality, "WNA");
        pick(R.id.txt_marital, "Kawin");
        pick(R.id.txt_propinsi, "DKI JAKARTA");
        pick(R.id.txt_kabupaten, "KOTA JAKARTA SELATAN");
        pick(R.id.txt_kecamatan, "TEBET");
        click(R.id.edit_ktp_data);
        // The display layout showing again means the second click saved the form.
        assertEquals(View.VISIBLE, view(R.id.layout_ktp).getVisibility());

        // An invalid e-mail blocks the save; once it is mended the next click saves what was typed.
        click(R.id.edit_personal_data);
        set(R.id.txt_email, "budi@");
        // The save is refused, so the edit form stays open with the typed values still in it.
        click(R.id.edit_personal_data);
        assertEquals(View.VISIBLE, view(R.id.layout_edit_personal_data).getVisibility());
        set(R.id.txt_name, "Budi Santosa");
        set(R.id.txt_email, "budi@example.org");
        set(R.id.txt_phone_number, "0811111111");
        set(R.id.txt_address, "Jl. Tebet Raya 5, Jakarta");
        set(R.id.txt_pob, "Cimahi");
        click(R.id.edit_personal_data);
        // With a valid e-mail the same click saves and switches back to the display layout.
        assertEquals(View.VISIBLE, view(R.id.layout_personal_data).getVisibility());

        // A relaunched Home reads the profile from the local tables again, so the texts below
        // prove the edits were stored.
        home = launch(HomeActivity.class, home.getIntent());
        openProfile();
        assertEquals(Arrays.asList("Budi Santosa", "budi@example.org", "0811111111", "Jl. Tebet Raya 5, Jakarta", "Cimahi",
                        "DKI JAKARTA", "KOTA JAKARTA SELATAN", "TEBET"),
                texts(R.id.title_name, R.id.title_email, R.id.title_phone, R.id.title_address, R.id.title_pob,
                        R.id.title_propinsi, R.id.title_kabupaten, R.id.title_kecamatan));
        assertEquals(Arrays.asList("Jl. Tebet Raya 5", "20/05/1991", "Perempuan", "WNA", "Kawin",
                        "DKI JAKARTA", "KOTA JAKARTA SELATAN", "TEBET"),
                texts(R.id.title_ktp_address, R.id.title_dob, R.id.title_gender, R.id.title_nationality,
                        R.id.title_marital_status, R.id.ktp_propinsi, R.id.ktp_kabupaten, R.id.ktp_kecamatan));

        // With no correspondence record yet, saving the KTP data makes one.
        MasterManager<CorrespondenceDao> correspondence = new MasterManager<>(home);
        // Removes the current user's correspondence row so the next save has none to update.
        correspondence.deleteByNik(CorrespondenceDao.class);
        click(R.id.edit_ktp_data);
        // Opening and saving the KTP form unchanged is enough to create the missing record.
        click(R.id.edit_ktp_data);
        assertEquals("Jl. Tebet Raya 5", correspondence.loadByNik(CorrespondenceDao.class).getKtpAddress());
    }

    @Test
    public void educationIsAddedEditedAndDeleted() {
        home = HomeTest.home(DEMO_NIK);
        openProfile();
        RecyclerView list = (RecyclerView) view(R.id.education_list_view);
        // A row flattens to level, years and GPA joined by spaces.
        String demo = "Sarjana S1 2008/2012 3.45";
        assertEquals(Arrays.asList(demo), rows(list));

        EducationActivity editor = open(view(R.id.add_education), EducationActivity.class);
        pick(editor, R.id.txt_education_level, "Diploma 3");
        set(editor, R.id.txt_university, "Politeknik Negeri Bandung");
        pick(editor, R.id.txt_major, "Sistem Informasi");
        year(editor, R.id.txt_end_study, "2015");
        year(editor, R.id.txt_start_study, "2012");
        // The first save fails on the empty GPA, so the editor stays open.
        click(editor, R.id.btn_save);
        // Above SMA the GPA is required.
        assertNotNull(((TextView) editor.findViewById(R.id.txt_gpa)).getError());
        assertFalse(editor.isFinishing());
        set(editor, R.id.txt_gpa, "3.2");
        click(editor, R.id.btn_save);
        close(editor);
        // The new record is appended after the demo record.
        assertEquals(Arrays.asList(demo, "Diploma 3 2012/2015 3.2"), rows(list));

        // An existing row opens the editor filled in, and it saves with the edit button instead of
        // save.
        editor = open(row(list, 1), EducationActivity.class);
        assertEquals("Politeknik Negeri Bandung", text(editor, R.id.txt_university));
        assertEquals("Sistem Informasi", text(editor, R.id.txt_major));
        pick(editor, R.id.txt_education_level, "Diploma 4");
        pick(editor, R.id.txt_major, "Teknik Informatika");
        set(editor, R.id.txt_gpa, "3.8");
        click(editor, R.id.btn_edit);
        close(editor);
        assertEquals(Arrays.asList(demo, "Diploma 4 2012/2015 3.8"), rows(list));

        editor = open(row(list, 1), EducationActivity.class);
        assertEquals("Teknik Informatika", text(editor, R.id.txt_major));
        // Deleting also finishes the editor with a result that close passes on to Home.
        click(editor, R.id.btn_delete);
        close(editor);
        assertEquals(Arrays.asList(demo), rows(list));
    }

    @Test
    public void experienceIsAddedEditedAndDeleted() {
        home = HomeTest.home(DEMO_NIK);
        openProfile();
        RecyclerView list = (RecyclerView) view(R.id.experience_list_view);
        String demo = "Pendampingan sosial. 2013/2018";
        assertEquals(Arrays.asList(demo), rows(list));

        ExperienceActivity editor = open(view(R.id.add_experience), ExperienceActivity.class);
        // An empty form is refused with an error on the experience type, and the editor stays
        // open.
        click(editor, R.id.btn_save);
        assertNotNull(((TextView) editor.findViewById(R.id.txt_experience_type)).getError());
        assertFalse(editor.isFinishing());
        pick(editor, R.id.txt_experience_type, "Pendampingan sosial.");
        year(editor, R.id.txt_job_end, "2020");
        year(editor, R.id.txt_job_start, "2016");
        set(editor, R.id.txt_job_desc, "Pendamping keluarga");
        click(editor, R.id.btn_save);
        close(editor);
        assertEquals(Arrays.asList(demo, "Pendampingan sosial. 2016/2020"), rows(list));

        editor = open(row(list, 1), ExperienceActivity.class);
        assertEquals("Pendamping keluarga", text(editor, R.id.txt_job_desc));
        pick(editor, R.id.txt_experience_type, "Tagana.");
        year(editor, R.id.txt_job_end, "2021");
        click(editor, R.id.btn_edit);
        close(editor);
        assertEquals(Arrays.asList(demo, "Tagana. 2016/2021"), rows(list));

        editor = open(row(list, 1), ExperienceActivity.class);
        click(editor, R.id.btn_delete);
        close(editor);
        assertEquals(Arrays.asList(demo), rows(list));
    }

    @Test
    public void achievementsAwardsAndCertificationsAreAddedEditedAndDeleted() {
        home = HomeTest.home(DEMO_NIK);
        openProfile();
        // Each entry holds the add control, the list and the empty-list title for one kind of
        // record.
        int[][] kinds = {
                {R.id.add_achievement, R.id.achievement_list_view, R.id.title_achievement_empty},
                {R.id.add_award, R.id.award_list_view, R.id.title_award_empty},
                {R.id.add_certification, R.id.certification_list_view, R.id.title_certification_empty}};
        for (int[] kind : kinds) {
            RecyclerView list = (RecyclerView) view(kind[1]);
            // Each list starts with one demo record, read from the screen rather than written out.
            String demo = rows(list).get(0);

            ExtraActivity editor = open(view(kind[0]), ExtraActivity.class);
            set(editor, R.id.txt_extra_title, "Lomba Desain");
            click(editor, R.id.btn_save);
            // The year is required as well.
            assertNotNull(((TextView) editor.findViewById(R.id.txt_extra_year)).getError());
            year(editor, R.id.txt_extra_year, "2015");
            click(editor, R.id.btn_save);
            close(editor);
            assertEquals(Arrays.asList(demo, "Lomba Desain 2015"), rows(list));

            // Editing the second record leaves the first as it was.
            editor = open(row(list, 1), ExtraActivity.class);
            assertEquals("2015", text(editor, R.id.txt_extra_year));
            set(editor, R.id.txt_extra_title, "Lomba Poster");
            year(editor, R.id.txt_extra_year, "2016");
            click(editor, R.id.btn_edit);
            close(editor);
            assertEquals(Arrays.asList(demo, "Lomba Poster 2016"), rows(list));

            // Deleting from the last position down keeps position 0 on the demo record; deleting 0
            // first would shift the other record into it.
            for (int position = 1; position >= 0; position--) {
                editor = open(row(list, position), ExtraActivity.class);
                click(editor, R.id.btn_delete);
                close(editor);
            }
            // Once a list is empty it is hidden and its empty title shows instead.
            assertEquals(View.GONE, list.getVisibility());
            assertEquals(View.VISIBLE, view(kind[2]).getVisibility());
        }
    }

    @Test
    public void identityPhotosAreTakenSavedAndPreviewed() {
        home = HomeTest.home(DEMO_NIK);
        openProfile();
        click(R.id.title_preview_ktp);
        // Before any photo is taken, the preview control opens no dialog.
        assertNull(home.getFragmentManager().findFragmentByTag("KTP"));

        // Each pair holds the two texts that change to the change-photo label once that photo is
        // taken.
        int[][] photos = {{R.id.title_add_ktp, R.id.txt_add_ktp}, {R.id.title_add_ijazah, R.id.txt_add_ijazah},
                {R.id.title_add_domisili, R.id.txt_add_domisili}};
        for (int[] photo : photos) {
            CameraPreviewActivity camera = open(view(photo[0]), CameraPreviewActivity.class);
            // The camera screen itself starts the system's image capture for result.
            ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
            assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
            // The capture is answered with a 1400x1000 bitmap in the "data" extra, as the system
            // would return it.
            shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(1400, 1000, Bitmap.Config.ARGB_8888)));
            // The camera screen must finish, and its result goes back to Home through the intent
            // open recorded.
            close(camera);
            String change = home.getString(R.string.text_change_photo);
            assertEquals(Arrays.asList(change, change), texts(photo[0], photo[1]));
        }
        for (String name : new String[]{"KTP", "IJAZAH", "DOMISILI"}) {
            // Each photo is stored as files/.PHOTO/<NAME>_<NIK>.jpg and must decode at half size:
            // 1400x1000 becomes 700x500.
            Bitmap saved = BitmapFactory.decodeFile(new File(home.getFilesDir(), ".PHOTO/" + name + "_" + DEMO_NIK + ".jpg").getPath());
            assertEquals(Arrays.asList(700, 500), Arrays.asList(saved.getWidth(), saved.getHeight()));
        }

        click(R.id.title_preview_ktp);
        // Running the pending transactions adds the preview fragment before it is looked up by
        // tag.
        home.getFragmentManager().executePendingTransactions();
        PhotoPreviewFragment preview = (PhotoPreviewFragment) home.getFragmentManager().findFragmentByTag("KTP");
        assertTrue(preview.getDialog().isShowing());
        ImageView image = preview.getDialog().findViewById(R.id.image_photo_preview);
        // The preview shows the stored 700-pixel-wide image, not the 1400-pixel capture.
        assertEquals(700, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    // ---- helpers ----

    /**
     * Selects the Profile tab and waits until its KTP region has arrived from the local tables.
     */
    private void openProfile() {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        Fragment tabs = home.getSupportFragmentManager().findFragmentByTag("TabFragment");
        // Cleared first so a fragment from an earlier Home is never taken for the current one.
        profile = null;
        waitFor(() -> {
            // The child fragments are scanned for the ProfileFragment instead of being looked up
            // by tag.
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page instanceof ProfileFragment) profile = (ProfileFragment) page;
            }
            // A non-empty KTP district shows the profile data has been loaded into the page.
            return profile != null && text(R.id.ktp_kecamatan).length() > 0;
        });
    }

    private View view(int id) {
        // Throws when profile is null, so openProfile has to run before any fragment-based helper.
        return profile.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private List<String> texts(int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) texts.add(text(id));
        return texts;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Writes the text into a field of the profile page.
     */
    private void set(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    private static void set(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * ButterKnife takes one click per main-looper turn, so the looper runs after each.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        click(view(id));
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Chooses the row of a dropdown that shows the given text, as a tap on it would.
     */
    private static void pick(AutoCompleteTextView field, String shown) {
        // A throwaway ListView serves as the parent for each row view and as the list handed to
        // the item listener.
        ListAdapter adapter = field.getAdapter();
        ListView list = new ListView(field.getContext());
        list.setAdapter(adapter);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows are matched on their flattened text, so a row made of several texts must match
            // them all joined by spaces.
            if (flatten(adapter.getView(i, null, list)).equals(shown)) {
                // Calls the field's own item listener with position and id both set to the row's
                // index, as a tap would.
                field.getOnItemClickListener().onItemClick(list, null, i, i);
                return;
            }
        }
        // Fails when no row shows the text, for example when an earlier pick did not narrow the
        // list as expected.
        throw new AssertionError("no " + shown + " in the list");
    }

    private void pick(int id, String shown) {
        pick((AutoCompleteTextView) view(id), shown);
    }

    private static void pick(Activity activity, int id, String shown) {
        pick((AutoCompleteTextView) activity.findViewById(id), shown);
    }

    /**
     * Year pickers read the chosen year back from the field's text.
     */
    private static void year(Activity activity, int id, String year) {
        AutoCompleteTextView field = activity.findViewById(id);
        field.setText(year);
        // Setting the text first means the null parent and position 0 carry nothing the listener
        // needs.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    /**
     * Clicks what opens an editor and launches the editor the profile started for result.
     */
    private <T extends Activity> T open(View opener, Class<T> type) {
        click(opener);
        // The editor is not started for real; the intent Home asked for is recorded and launched
        // by hand.
        request = shadowOf(home).getNextStartedActivityForResult();
        // Fails when the click started a different activity from the one expected.
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        return launch(type, request.intent);
    }

    /**
     * Hands the finished editor's result back to Home, as the system would.
     */
    private void close(Activity editor) {
        // The editor must have finished, which only happens after a save, edit or delete it
        // accepted.
        assertTrue(editor.isFinishing());
        shadowOf(home).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Idling lets Home's refresh of the list run before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rows(RecyclerView list) {
        // Advancing the looper by 100 ms lets delayed list updates run before the rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows.add(flatten(row(list, i)));
        return rows;
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Unlike HomeTest.row, this does not scroll, so it finds only rows already laid out on
        // screen.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * The texts a row shows, joined by spaces.
     */
    private static String flatten(View view) {
        // Every leaf has to be a TextView; any other view that is not a group fails the cast
        // below.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            String part = flatten(((ViewGroup) view).getChildAt(i));
            // Empty texts are left out so that blank fields add no extra spaces to the joined row.
            if (!part.isEmpty()) parts.add(part);
        }
        return String.join(" ", parts);
    }
}
