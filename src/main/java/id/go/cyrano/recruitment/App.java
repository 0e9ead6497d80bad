/*
 * Application entry point that prepares shared process state once at startup. It reports crashes
 * through Crashlytics, then gives the database helper the full list of table classes and opens the
 * writable database once before closing it. It also starts listening for connectivity changes and
 * sets Indonesian as the default locale. The instance is kept in a static field so other code can
 * reach the application object without a Context.
 */
package id.go.cyrano.recruitment;

import android.app.Application;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import com.crashlytics.android.Crashlytics;

import id.go.cyrano.recruitment.db.DatabaseObject;
import id.go.cyrano.recruitment.db.DatabaseSQLiteHelper;
import id.go.cyrano.recruitment.db.model.AchievementDao;
import id.go.cyrano.recruitment.db.model.ApplyHistoryDao;
import id.go.cyrano.recruitment.db.model.AwardDao;
import id.go.cyrano.recruitment.db.model.CertificationDao;
import id.go.cyrano.recruitment.db.model.CorrespondenceDao;
import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.db.model.EducationFieldDao;
import id.go.cyrano.recruitment.db.model.ExperienceDao;
import id.go.cyrano.recruitment.db.model.JobDao;
import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.MasterEducationDao;
import id.go.cyrano.recruitment.db.model.MasterExperienceDao;
import id.go.cyrano.recruitment.db.model.NotificationDao;
import id.go.cyrano.recruitment.db.model.ProfileDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;
import id.go.cyrano.recruitment.network.NetworkReceiver;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class App extends Application {
    private static final String TAG = "App";
    /**
     * Holds the single instance for the process. It is assigned only partway through onCreate, so
     * getApp returns null before that point.
     */
    private static App app;
    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());

        // Only the DatabaseObject classes in this list are handed to the helper, so a new DAO must
        // be added here to be part of the schema.
        List<Class<? extends DatabaseObject>> tables = new ArrayList<>();
        tables.add(AchievementDao.class);
        tables.add(AwardDao.class);
        tables.add(CertificationDao.class);
        tables.add(CorrespondenceDao.class);
        tables.add(EducationDao.class);
        tables.add(JobDao.class);
        tables.add(ExperienceDao.class);
        tables.add(MasterEducationDao.class);
        tables.add(ProfileDao.class);
        tables.add(ApplyHistoryDao.class);
        tables.add(PropinsiDao.class);
        tables.add(KabupatenDao.class);
        tables.add(KecamatanDao.class);
        tables.add(EducationFieldDao.class);
        tables.add(MasterExperienceDao.class);
        tables.add(NotificationDao.class);
        final DatabaseSQLiteHelper sqlHelper = new DatabaseSQLiteHelper(getApplicationContext());
        // The tables must be set before getWritableDatabase, because opening the database is the
        // step that can build its schema.
        sqlHelper.setTables(tables);
        // Opening the database once here and closing it straight away makes any setup happen at
        // launch instead of on the first query.
        sqlHelper.getWritableDatabase();
        sqlHelper.close();

        final NetworkReceiver receiver = new NetworkReceiver();
        // The receiver is registered on the Application itself, so it stays registered for the
        // life of the process.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        app = this;

        String languageToLoad  = "id"; // your language
        Locale locale = new Locale(languageToLoad);
        // The language code "id" selects Indonesian, and Locale.setDefault changes the default
        // locale for the whole process.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    public static App getApp() {
        return app;
    }
}
