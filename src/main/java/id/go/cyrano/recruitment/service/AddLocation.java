/*
 * Imports the PropinsiDao, KabupatenDao and KecamatanDao tables from three asset files on a
 * background thread, guarded by the SET_LOCATION preference flag. The execute arguments must be
 * those three asset names in that order. The PropinsiDao asset is inserted as one string when its
 * table is empty. The other two assets are split into lines and inserted one line at a time. The
 * flag is set to true only after all three imports finish, so later runs skip the work entirely.
 */
package id.go.cyrano.recruitment.service;

import android.content.Context;
import android.os.AsyncTask;

import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;
import id.go.cyrano.recruitment.interactor.SplashInteractor;
import id.go.cyrano.recruitment.util.PreferenceUtil;
import id.go.cyrano.recruitment.util.Utility;

public class AddLocation extends AsyncTask<String,Integer,Boolean>{

    private Context context;
    private SplashInteractor.OnAddLocationListener listener;

    public AddLocation(Context context, SplashInteractor.OnAddLocationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // While the flag is false, which is the default on a fresh install, the import runs.
        if (!PreferenceUtil.getInstance(context).isPutLocation()) {
            String[] data;
            MasterManager<PropinsiDao> masterManager = new MasterManager<>(context);
            if (masterManager.load(PropinsiDao.class).isEmpty()) {
                // Needs params[0]; the next two blocks also need params[1] and params[2], so fewer
                // than three arguments make the task throw.
                String propinsiQuery = Utility.assetLoader(context, params[0]);
                masterManager.insert(propinsiQuery,"PropinsiDao");
            }
            MasterManager<KabupatenDao> kabupatenManager = new MasterManager<>(context);
            // The flag is still unset, so rows of the two line-by-line imports below come from a
            // run that stopped partway: they are cleared and the files inserted whole again.
            kabupatenManager.getDbHelper().deleteObject(KabupatenDao.class, null, null);
            if (kabupatenManager.load(KabupatenDao.class).isEmpty()) {
                // String.split drops trailing empty strings, so a final newline in the asset adds
                // no empty insert.
                data = Utility.assetLoader(context, params[1]).split("\n");
                for (String datum:data) {
                    kabupatenManager.insert(datum,"KabupatenDao");
                }
            }
            MasterManager<KecamatanDao> kecamatanManager = new MasterManager<>(context);
            kecamatanManager.getDbHelper().deleteObject(KecamatanDao.class, null, null);
            if (kecamatanManager.load(KecamatanDao.class).isEmpty()) {
                data = Utility.assetLoader(context, params[2]).split("\n");
                for (String datum:data) {
                    kecamatanManager.insert(datum,"KecamatanDao");
                }
            }
            // Because this is the last step, a task stopped before this point leaves the flag
            // false and the next run repeats the import.
            PreferenceUtil.getInstance(context).setLocation(true);
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (listener!=null) {
            if (aBoolean) listener.OnAddLocationSuccess();
            else listener.OnAddLocationFailed("Gagal menyimpan data lokasi");
        }
    }
}
