/*
 * Seeds the experience master table with twenty fixed entries on a background thread when the
 * table has no rows, then notifies the splash listener. The flow matches the education seeding
 * task: load the table, and only if it is empty build the list and hand it to MasterManager in one
 * bulk insert, so a later run changes nothing. onPostExecute runs on the main thread once
 * doInBackground has returned, whether or not rows were inserted. A null listener is tolerated.
 */
package id.go.cyrano.recruitment.service;

import android.content.Context;
import android.os.AsyncTask;

import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.MasterExperienceDao;
import id.go.cyrano.recruitment.interactor.SplashInteractor;

import java.util.ArrayList;
import java.util.List;

public class AddExperience extends AsyncTask<Void,Void,Void> {

    private final Context context;
    private final SplashInteractor.OnAddExperienceFieldListener listener;

    public AddExperience(Context context, SplashInteractor.OnAddExperienceFieldListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        MasterManager<MasterExperienceDao> experience = new MasterManager<>(context);
        // The emptiness check is the only guard against duplicates; if any row exists, none of the
        // entries below are added, even if some are missing.
        if (experience.load(MasterExperienceDao.class).isEmpty()) {
            List<MasterExperienceDao> experienceList = new ArrayList<>();
            // Ids run from 1 to 20 in list order, ending with "Lainnya." at 20.
            experienceList.add(new MasterExperienceDao(1, "Pengolahan data."));
            experienceList.add(new MasterExperienceDao(2, "Heldesk/Technical Support."));
            experienceList.add(new MasterExperienceDao(3, "Pendampingan sosial."));
            experienceList.add(new MasterExperienceDao(4, "Fasilitator pemberdayaan masyarakat."));
            experienceList.add(new MasterExperienceDao(5, "Rehabilitasi sosial."));
            experienceList.add(new MasterExperienceDao(6, "Perlindungan atau jaminan sosial."));
            experienceList.add(new MasterExperienceDao(7, "Program penaggulangan kemiskinan."));
            experienceList.add(new MasterExperienceDao(8, "Pendamping sosial PKH."));
            experienceList.add(new MasterExperienceDao(9, "Pekerjaan Sosial."));
            experienceList.add(new MasterExperienceDao(10, "Tenaga Kesejahteraan Sosial Kecamatan."));
            experienceList.add(new MasterExperienceDao(11, "Tagana."));
            experienceList.add(new MasterExperienceDao(12, "Operator propinsi."));
            experienceList.add(new MasterExperienceDao(13, "Operator kabupaten."));
            experienceList.add(new MasterExperienceDao(14, "Koordinator kabupaten/kota."));
            experienceList.add(new MasterExperienceDao(15, "Koordinator wilayah."));
            experienceList.add(new MasterExperienceDao(16, "Pendamping Sosial Non PKH."));
            experienceList.add(new MasterExperienceDao(17, "Pendamping Sosial PKH (Sudah Resign)."));
            experienceList.add(new MasterExperienceDao(18, "Operator PKH (Sudah Resign)."));
            experienceList.add(new MasterExperienceDao(19, "Koordinator Kabupaten / Wilayah PKH (Sudah Resign)."));
            experienceList.add(new MasterExperienceDao(20, "Lainnya."));
            // All twenty rows go to the manager in a single call rather than one insert per entry.
            experience.insertBulkProgram(experienceList);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Called after every run, including runs that skipped the seeding because rows were
        // already present.
        if (listener!=null) listener.OnAddExperienceFieldSuccess();
    }
}
