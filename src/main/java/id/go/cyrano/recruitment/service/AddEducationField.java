/*
 * Fills the education field table from an asset file when the table is empty, doing the database
 * work off the main thread. The caller passes the asset name as the first execute argument, and
 * the whole asset text goes to MasterManager.insert as one string together with the table name.
 * doInBackground always returns true, and onPostExecute only ever calls the success callback.
 */
package id.go.cyrano.recruitment.service;

import android.content.Context;
import android.os.AsyncTask;

import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.EducationFieldDao;
import id.go.cyrano.recruitment.interactor.SplashInteractor;
import id.go.cyrano.recruitment.util.Utility;

public class AddEducationField extends AsyncTask<String,Integer,Boolean>{

    private final Context context;
    private final SplashInteractor.OnAddEducationFieldListener listener;

    public AddEducationField(Context context, SplashInteractor.OnAddEducationFieldListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        MasterManager<EducationFieldDao> masterManager = new MasterManager<>(context);
        if (masterManager.load(EducationFieldDao.class).isEmpty()) {
            // params[0] must be supplied: executing with no argument makes this index throw.
            String educationFieldQuery = Utility.assetLoader(context, params[0]);
            masterManager.insert(educationFieldQuery, "EducationFieldDao");
        }

        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (listener!=null) listener.OnAddEducationFieldSuccess();
    }
}
