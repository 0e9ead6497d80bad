/*
 * Job-table manager that adds a way to empty the table: it loads every JobDao and deletes by each
 * one's jobId, one delete call per loaded job.
 */
package id.go.cyrano.recruitment.db.manager;

import android.content.Context;

import id.go.cyrano.recruitment.db.model.JobDao;

import java.util.ArrayList;

public class JobManager extends MasterManager<JobDao> {

    public JobManager(Context context) {
        super(context);
    }

    public void clearAllJob(){
        ArrayList<JobDao> jobs = load(JobDao.class);
        for (JobDao job : jobs) {
            String where = "jobId=?";
            String[] args = new String[]{String.valueOf(job.getJobId())};
            getDbHelper().deleteObject(JobDao.class, where, args);
        }
    }
}
