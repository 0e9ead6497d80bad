/*
 * Shows one job opening passed by JobFragment: the title, the open and close dates, the minimum
 * education, the age limit and the detail text. The intent carries the JobDao under
 * EXTRA_JOB and its list position under EXTRA_POSITION. The apply button does not send anything
 * itself: it returns RESULT_OK with the position, and JobFragment.onActivityResult applies for
 * the job at that position.
 */
package id.go.cyrano.recruitment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.JobDao;
import id.go.cyrano.recruitment.db.model.MasterEducationDao;

import java.text.SimpleDateFormat;
import java.util.Date;

public class JobDetailActivity extends BaseActivity {

    public static final String EXTRA_JOB = "id.go.cyrano.recruitment.Job";
    public static final String EXTRA_POSITION = "id.go.cyrano.recruitment.JobPosition";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_job_title)
    TextView txtJobTitle;
    @BindView(R.id.txt_job_date)
    TextView txtJobDate;
    @BindView(R.id.txt_min_education)
    TextView txtMinEducation;
    @BindView(R.id.txt_max_age)
    TextView txtMaxAge;
    @BindView(R.id.txt_job_detail)
    TextView txtJobDetail;
    @BindView(R.id.btn_apply)
    Button btnApply;

    /**
     * Row of the job in JobFragment's list, sent back unchanged with the result.
     */
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        mUnbinder = ButterKnife.bind(this);
        setupToolBar(getString(R.string.title_job_detail));
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (getIntent().hasExtra(EXTRA_JOB)) {
            setField((JobDao) getIntent().getSerializableExtra(EXTRA_JOB));
        }
    }

    private void setField(JobDao job) {
        txtJobTitle.setText(job.getTitle());
        // Same date pattern as the job list, with the hour on the 24-hour clock.
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy HH:mm");
        txtJobDate.setText(getString(R.string.title_start_date,
                format.format(new Date(job.getOpenDate())),
                format.format(new Date(job.getCloseDate()))));
        // The level name comes from the master table; an unknown level shows "-".
        MasterEducationDao education = new MasterManager<MasterEducationDao>(this)
                .load(MasterEducationDao.class, job.getMinEducationLevel());
        txtMinEducation.setText(getString(R.string.title_min_education) + " "
                + (education != null && education.getName() != null ? education.getName() : "-"));
        txtMaxAge.setText(getString(R.string.title_max_age, job.getMaxAge()));
        txtJobDetail.setText(job.getDetail());
    }

    private void setupToolBar(String title) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @OnClick(R.id.btn_apply)
    public void apply() {
        Intent data = new Intent();
        data.putExtra(EXTRA_POSITION, position);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
