/*
 * Seeds the education master table with eight fixed levels on a background thread, but only when
 * the table has no rows, and then tells the splash listener that it finished. doInBackground
 * checks for existing rows and inserts the whole list in one bulk call. onPostExecute runs on the
 * main thread afterwards.
 */
package id.go.cyrano.recruitment.service;

import android.content.Context;
import android.os.AsyncTask;

import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.MasterEducationDao;
import id.go.cyrano.recruitment.interactor.SplashInteractor;

import java.util.ArrayList;
import java.util.List;

public class AddEducation extends AsyncTask<Void,Void,Void> {

    private final Context context;
    private final SplashInteractor.OnAddEducationListener listener;

    public AddEducation(Context context, SplashInteractor.OnAddEducationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        MasterManager<MasterEducationDao> education = new MasterManager<>(context);
        // Seeding only an empty table means running this task again after a successful seed adds
        // no duplicate rows.
        if (education.load(MasterEducationDao.class).isEmpty()) {
            List<MasterEducationDao> educationList = new ArrayList<>();
            // Ids run from 1 to 8 in the order the levels are listed.
            educationList.add(new MasterEducationDao(1, "SMA"));
            educationList.add(new MasterEducationDao(2, "Diploma 1"));
            educationList.add(new MasterEducationDao(3, "Diploma 2"));
            educationList.add(new MasterEducationDao(4, "Diploma 3"));
            educationList.add(new MasterEducationDao(5, "Diploma 4"));
            educationList.add(new MasterEducationDao(6, "Sarjana S1"));
            educationList.add(new MasterEducationDao(7, "Magister S2"));
            educationList.add(new MasterEducationDao(8, "Doktor S3"));
            education.insertBulkProgram(educationList);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Success is reported even when the table already had rows and nothing was inserted; a
        // null listener is allowed and simply gets no call.
        if (listener!=null) listener.OnAddEducationSuccess();
    }
}
