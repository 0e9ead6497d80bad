/*
 * Covers the jobs tab, the job detail screen, both ways of applying and the apply history, all
 * against the server started by AppTestCase. The first test uses the demo applicant; the two
 * applying tests each register a NIK of their own and log it in through HomeTest.home. An
 * application goes either through a row's quick apply button, confirmed with the prompt, or
 * through the detail screen's apply button, whose result is handed back to Home with receiveResult
 * so Home sends it. Jobs with a location first ask for regions in a chain of list dialogs, each
 * found with dialogAfter of the one before. The history is checked on a relaunched Home, which
 * fetches it again.
 */
package id.go.cyrano.recruitment;

import static id.go.cyrano.recruitment.HomeTest.addPhotos;
import static id.go.cyrano.recruitment.HomeTest.confirm;
import static id.go.cyrano.recruitment.HomeTest.content;
import static id.go.cyrano.recruitment.HomeTest.dialogAfter;
import static id.go.cyrano.recruitment.HomeTest.home;
import static id.go.cyrano.recruitment.HomeTest.list;
import static id.go.cyrano.recruitment.HomeTest.page;
import static id.go.cyrano.recruitment.HomeTest.quickApply;
import static id.go.cyrano.recruitment.HomeTest.register;
import static id.go.cyrano.recruitment.HomeTest.row;
import static id.go.cyrano.recruitment.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;

import id.go.cyrano.recruitment.activity.HomeActivity;
import id.go.cyrano.recruitment.activity.JobDetailActivity;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.ApplyHistoryDao;
import id.go.cyrano.recruitment.fragment.JobFragment;
import id.go.cyrano.recruitment.network.model.JobResponse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs, detail, apply and location; apply history.
 */
public class JobTest extends AppTestCase {
    /**
     * The dialog text shown after every accepted application in these tests.
     */
    private static final String SUCCESS = "Lamaran berhasil dikirim";

    @Test
    public void jobsAreListedWithDatesAndEducationAndOpenTheirDetail() {
        HomeActivity home = home(DEMO_NIK);
        RecyclerView list = list(home, 0);
        String[] titles = {"Pendamping Sosial", "Supervisor Pendamping Kabupaten/Kota",
                "Operator Data dan Informasi", "Analis Kebijakan Perlindungan Sosial"};
        // Each row's description is the date line followed by a newline and the minimum education,
        // as the loop below asserts.
        String[] dates = {"Dibuka 01 Desember 2026 08:00, ditutup 29 Januari 2027 10:00",
                "Dibuka 01 Desember 2026 08:00, ditutup 29 Januari 2027 10:00",
                "Dibuka 07 Desember 2026 08:00, ditutup 15 Januari 2027 10:00",
                "Dibuka 07 Desember 2026 08:00, ditutup 26 Februari 2027 10:00"};
        String[] educations = {"Diploma 3", "Sarjana S1", "SMA", "Magister S2"};
        for (int i = 0; i < 4; i++) {
            View row = row(list, i);
            assertEquals(titles[i], text(row, R.id.txt_job_title));
            assertEquals(dates[i] + "\nPendidikan minimal: " + educations[i], text(row, R.id.txt_job_desc));
            // Only the first two jobs have a location, so only their rows show the location
            // controls.
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, row.findViewById(R.id.layout_location).getVisibility());
        }

        row(list, 3).findViewById(R.id.btn_detail).performClick();
        // The detail screen's fields are read through its window's decor view.
        View detail = next(home, JobDetailActivity.class).getWindow().getDecorView();
        assertEquals(titles[3], text(detail, R.id.txt_job_title));
        assertEquals(dates[3], text(detail, R.id.txt_job_date));
        assertEquals("Pendidikan minimal: Magister S2", text(detail, R.id.txt_min_education));
        assertEquals("Usia maksimal: 40 tahun", text(detail, R.id.txt_max_age));
        assertTrue(text(detail, R.id.txt_job_detail).startsWith("Menyusun kajian dan rekomendasi"));
        // A tap on the row itself opens the detail too.
        row(list, 0).performClick();
        assertEquals(titles[0], text(next(home, JobDetailActivity.class).getWindow().getDecorView(), R.id.txt_job_title));

        // A new list of jobs without a minimum education or a location reuses the rows shown above.
        ArrayList<JobResponse> plain = new ArrayList<>();
        // The ids LOW-2027-000 to LOW-2027-003 keep the four replacement jobs distinct.
        for (int i = 0; i < 4; i++) plain.add(new JobResponse("LOW-2027-00" + i, "Petugas Arsip " + i, null, 0, 0, 35, false, "Arsip", "OPEN"));
        ((JobFragment) page(home, 0)).onResponseFinished(null, 1, 1, plain, null);
        for (int i = 0; i < 4; i++) {
            // A missing minimum education is shown as "-" after the label.
            assertTrue(text(row(list, i), R.id.txt_job_desc).endsWith("\nPendidikan minimal: -"));
            assertEquals(View.GONE, row(list, i).findViewById(R.id.layout_location).getVisibility());
        }
    }

    @Test
    public void applyingNeedsPhotosThenReachesTheServerAndFillsTheHistory() throws Exception {
        // A freshly registered NIK has no applications yet, which the empty history check below
        // relies on.
        register("3273010101950002");
        HomeActivity home = home("3273010101950002");
        TabLayout tabs = home.findViewById(R.id.tabs);
        tabs.getTabAt(2).select();
        // Idling after the tab change lets the pager create the history page before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View history = page(home, 2).getView();
        // The history arrives from the server off the main thread, so the empty message is waited
        // for rather than read at once.
        waitFor(() -> history.findViewById(R.id.title_apply_history_empty).getVisibility() == View.VISIBLE);
        assertEquals("riwayat lamaran tidak boleh kosong", text(history, R.id.title_apply_history_empty));
        assertEquals(0, list(home, 2).getAdapter().getItemCount());
        tabs.getTabAt(0).select();
        RecyclerView list = list(home, 0);

        // Row 2 is Operator Data dan Informasi; with no photos stored, the confirmed application
        // ends in this message instead of reaching the server.
        assertEquals("Foto KTP dan ijazah harus diunggah di profil sebelum melamar", content(quickApply(list, 2)));

        addPhotos(home);
        row(list, 2).findViewById(R.id.btn_detail).performClick();
        JobDetailActivity detail = next(home, JobDetailActivity.class);
        // Applying in the detail screen only finishes it with a result; nothing is sent until Home
        // receives that result.
        detail.findViewById(R.id.btn_apply).performClick();
        assertTrue(detail.isFinishing());
        // The latest dialog is taken before the result is delivered, so dialogAfter waits for the
        // one the application produces.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(home).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(SUCCESS, content(dialogAfter(before)));
        // A KTP photo file that no longer decodes does not stop the application.
        Files.write(new File(home.getFilesDir(), "ktp.jpg").toPath(), new byte[]{1, 2, 3});
        // Row 3 is Analis Kebijakan Perlindungan Sosial, applied for here by quick apply.
        assertEquals(SUCCESS, content(quickApply(list, 3)));
        // The server refuses a second application for the same job; its message is shown.
        assertEquals("Anda sudah melamar lowongan Operator Data dan Informasi.", content(quickApply(list, 2)));

        // Two applications were accepted and one refused, so two history rows are expected.
        RecyclerView applied = history(home);
        waitFor(() -> applied.getAdapter().getItemCount() == 2);
        // The later application, for row 3's job, is shown first and the earlier one second.
        View row = row(applied, 0);
        assertEquals("Analis Kebijakan Perlindungan Sosial", text(row, R.id.txt_job_title));
        // The description begins with the job's position code followed by " / ".
        assertTrue(text(row, R.id.txt_job_desc).startsWith("LOW-2026-004 / "));
        assertEquals("Lamaran diterima", text(row, R.id.txt_close_job));
        assertEquals("Silakan cek email Anda untuk informasi selanjutnya", text(row, R.id.txt_email));
        assertEquals("Operator Data dan Informasi", text(row(applied, 1), R.id.txt_job_title));
    }

    @Test
    public void locationJobsAskRegionsDownToTheirLevelAndTheServerKeepsTheCodes() {
        register("3273010101950003");
        HomeActivity home = home("3273010101950003");
        addPhotos(home);
        RecyclerView list = list(home, 0);

        // District level by quick apply: province, city, district, then the apply prompt.
        row(list, 0).findViewById(R.id.btn_quick_apply).performClick();
        // Null as the earlier dialog accepts any showing dialog; here it is the province list
        // opened by the click.
        MaterialDialog dialog = dialogAfter(null);
        pick(dialog, "Provinsi", "DKI Jakarta (1) ");
        pick(dialog = dialogAfter(dialog), "Kabupaten/Kota", "Kota Jakarta Selatan (1) ");
        pick(dialog = dialogAfter(dialog), "Kecamatan", "Kebayoran Baru (1) ");
        // The success dialog is kept in dialog so the next dialogAfter waits for a newer one.
        assertEquals(SUCCESS, content(dialog = confirm(dialogAfter(dialog))));

        // City level by the location button: province and city only, no prompt; the detail applies.
        row(list, 1).findViewById(R.id.btn_location).performClick();
        // The dialog passed in is the success dialog, so the province list opened by the location
        // button counts as newer.
        pick(dialog = dialogAfter(dialog), "Provinsi", "Jawa Barat (2) ");
        pick(dialog = dialogAfter(dialog), "Kabupaten/Kota", "Kabupaten Bandung (1) ");
        shadowOf(Looper.getMainLooper()).idle();
        // After the city pick no new dialog appears: the latest is still the city list, which pick
        // has already seen close.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        row(list, 1).findViewById(R.id.btn_detail).performClick();
        JobDetailActivity detail = next(home, JobDetailActivity.class);
        detail.findViewById(R.id.btn_apply).performClick();
        // The detail's result reaches Home, which applies for the job with the city chosen above.
        shadowOf(home).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // The success dialog must be newer than the closed city list.
        assertEquals(SUCCESS, content(dialogAfter(dialog)));

        RecyclerView applied = history(home);
        waitFor(() -> applied.getAdapter().getItemCount() == 2);
        // Row 1 is the first, district-level application; its region names follow the status line,
        // joined by " - ".
        assertEquals("Lamaran diterima\nDKI Jakarta - Kota Jakarta Selatan - Kebayoran Baru",
                text(row(applied, 1), R.id.txt_close_job));
        // The locally stored history for the current user keeps the region codes that were sent.
        ArrayList<ApplyHistoryDao> stored = new MasterManager<ApplyHistoryDao>(home).loadAllByNik(ApplyHistoryDao.class);
        // The stored order is the reverse of the screen's: index 0 is the city-level job, whose
        // district code is 0 because no district was picked.
        assertEquals("LOW-2026-002 32 3204 0", codes(stored.get(0)));
        assertEquals("LOW-2026-001 31 3174 3174060", codes(stored.get(1)));
    }

    /**
     * Home opened again, on its history tab: the server's history is fetched anew.
     */
    private static RecyclerView history(HomeActivity home) {
        // Relaunching Home with the same intent builds fresh fragments, so the history page
        // requests the server's list again.
        HomeActivity again = launch(HomeActivity.class, home.getIntent());
        ((TabLayout) again.findViewById(R.id.tabs)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        return list(again, 2);
    }

    private static void pick(MaterialDialog dialog, String title, String item) {
        // The region dialogs carry their title and item list in a custom view.
        assertEquals(title, text(dialog.getCustomView(), R.id.title));
        ListView items = dialog.getCustomView().findViewById(android.R.id.list);
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItemAtPosition(i).toString().equals(item)) {
                // A click on the matching row must close the dialog; the dialog's own item
                // listener is what moves on to the next step.
                items.performItemClick(null, i, i);
                assertFalse(dialog.isShowing());
                return;
            }
        }
        // Reached when no row's text matches, for example when the region name or its count
        // differs.
        throw new AssertionError(item + " not offered in " + title);
    }

    private static String codes(ApplyHistoryDao applied) {
        // Joins the position code and the province, regency and district codes with spaces for one
        // comparison.
        return applied.getJobPosition() + " " + applied.getKdProp() + " " + applied.getKdKab() + " " + applied.getKdKec();
    }
}
