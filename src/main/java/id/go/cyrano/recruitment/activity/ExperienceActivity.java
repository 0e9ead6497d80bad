/*
 * Lets the user create, edit or delete one work-experience entry, using the same tag scheme as the
 * education screen. The experience-type picker's tag holds a MasterExperienceDao, and the year
 * pickers' tags hold epoch milliseconds. save and edit turn those tags into arguments for
 * ExperiencePresenterImpl. An ExperienceDao intent extra switches the screen into edit mode
 * through setField. Choosing an end year rebuilds the start-year list.
 */
package id.go.cyrano.recruitment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.adapter.AutoCompleteTextAdapter;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.ExperienceDao;
import id.go.cyrano.recruitment.db.model.MasterExperienceDao;
import id.go.cyrano.recruitment.presenter.ExperiencePresenterImpl;
import id.go.cyrano.recruitment.util.Utility;
import id.go.cyrano.recruitment.view.ExperienceView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ExperienceActivity extends BaseActivity implements ExperienceView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_job_start)
    AutoCompleteTextView txtJobStart;

    @BindView(R.id.txt_job_end)
    AutoCompleteTextView txtJobEnd;

    @BindView(R.id.txt_job_desc)
    EditText txtJobDesc;

    @BindView(R.id.txt_experience_type)
    AutoCompleteTextView txtExperienceType;

    @BindView(R.id.btn_edit)
    Button btnEdit;

    @BindView(R.id.btn_delete)
    Button btnDelete;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.layout_edit_delete)
    LinearLayout layoutEditDelete;

    /**
     * Year lists for the pickers. startAdapter is refilled from each chosen end year, and setField
     * reloads both.
     */
    private ArrayAdapter<Integer> startAdapter;
    private ArrayAdapter<Integer> endAdapter;
    private ExperiencePresenterImpl presenter;
    /**
     * Set only in edit mode; edit and delete use it.
     */
    private ExperienceDao dao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience);
        ButterKnife.bind(this);
        setupToolBar(getString(R.string.title_experience));
        startAdapter = new ArrayAdapter<Integer>(
                this,
                android.R.layout.simple_list_item_1, Utility.getYears(this));
        endAdapter = new ArrayAdapter<Integer>(
                this,
                android.R.layout.simple_list_item_1, Utility.getYears(this));

        // Type suggestions come from the MasterExperienceDao table. Only picking one sets the tag
        // that save checks.
        txtExperienceType.setAdapter(new AutoCompleteTextAdapter<MasterExperienceDao>(this, new MasterManager(this).load(MasterExperienceDao.class)));
        txtExperienceType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AutoCompleteTextAdapter autoAdapter = (AutoCompleteTextAdapter) parent.getAdapter();
                MasterExperienceDao model = (MasterExperienceDao) autoAdapter.getItem(position);
                txtExperienceType.setText(model.getName());
                txtExperienceType.setTag(model);
            }
        });

        txtJobEnd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen Integer is read back from the field text. The calendar keeps the
                // current month, day and time with the year swapped in, so the tag is a timestamp
                // within that year.
                int selectedYear = Integer.parseInt(txtJobEnd.getText().toString());
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, selectedYear);
                txtJobEnd.setTag(calendar.getTimeInMillis());
                // start years are limited to those before the selected end year
                startAdapter.clear();
                // The bound is the end year minus one. A start year already picked keeps its tag
                // even if it leaves the list.
                startAdapter.addAll(Utility.getYears(ExperienceActivity.this, selectedYear - 1));
            }
        });
        txtJobStart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same conversion as the end picker, but no list is changed.
                int selectedYear = Integer.parseInt(txtJobStart.getText().toString());
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, selectedYear);
                txtJobStart.setTag(calendar.getTimeInMillis());
            }
        });
        // In edit mode setField attaches both adapters. Here they are attached as built for a new
        // entry, with no separate drop-down layout.
        if (getIntent().hasExtra("id.go.cyrano.recruitment.ExtraData")) {
            dao = (ExperienceDao) getIntent().getSerializableExtra("id.go.cyrano.recruitment.ExtraData");
            setField(dao);
            btnSave.setVisibility(View.GONE);
            layoutEditDelete.setVisibility(View.VISIBLE);
        } else {
            txtJobEnd.setAdapter(endAdapter);
            txtJobStart.setAdapter(startAdapter);
        }
        presenter = new ExperiencePresenterImpl(this, this);
    }

    @OnClick(R.id.btn_save)
    public void save() {
        // Checks type, end year, start year, then description. The first missing one shows an
        // error but does not take focus. When all pass, the type's name and its id as text are
        // sent as separate arguments along with the two timestamps.
        if (txtExperienceType.getTag() == null)
            txtExperienceType.setError(getString(R.string.error_experience_type));
        else if (txtJobEnd.getTag() == null)
            txtJobEnd.setError(getString(R.string.tahun_keluar_kosong));
        else if (txtJobStart.getTag() == null)
            txtJobStart.setError(getString(R.string.tahun_mulai_kosong));
        else if (txtJobDesc.getText().length() == 0)
            txtJobDesc.setError(getString(R.string.keterangan_kosong));
        else
            presenter.save(
                    txtExperienceType.getText().toString(),
                    (Long) txtJobStart.getTag(),
                    (Long) txtJobEnd.getTag(),
                    String.valueOf(((MasterExperienceDao) txtExperienceType.getTag()).getId()),
                    txtJobDesc.getText().toString()
            );
    }

    @OnClick(R.id.btn_edit)
    public void edit() {
        // Writes the type name into company and the type id, as text, into position, the same pair
        // save sends. setField later rebuilds the type tag from these two fields.
        dao.setCompany(((MasterExperienceDao) txtExperienceType.getTag()).getName());
        dao.setFromYear((Long) txtJobStart.getTag());
        dao.setToYear((Long) txtJobEnd.getTag());
        dao.setPosition(String.valueOf(((MasterExperienceDao) txtExperienceType.getTag()).getId()));
        dao.setDescription(txtJobDesc.getText().toString());
        presenter.edit(dao);
    }

    @OnClick(R.id.btn_delete)
    public void delete() {
        presenter.delete(dao);
    }

    /**
     * Tapping a picker shows all its suggestions without typed text.
     */
    @OnClick({R.id.txt_job_start, R.id.txt_job_end, R.id.txt_experience_type})
    public void onClick(AutoCompleteTextView v) {
        v.showDropDown();
    }

    private void setupToolBar(String title) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back, and super still receives the item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds a MasterExperienceDao from the stored position and company, so position must be
     * numeric text or Integer.valueOf throws. Stored milliseconds are formatted back to yyyy text
     * and reused unchanged as tags.
     */
    public void setField(ExperienceDao dao) {
        String myFormat = "yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        Calendar calendar = Calendar.getInstance();
        MasterExperienceDao experienceDao = new MasterExperienceDao(Integer.valueOf(dao.getPosition()), dao.getCompany());
        txtExperienceType.setText(dao.getCompany());
        txtExperienceType.setTag(experienceDao);
        txtJobDesc.setText(dao.getDescription());
        calendar.setTimeInMillis(dao.getFromYear());
        txtJobStart.setText(sdf.format(calendar.getTime()));
        txtJobStart.setTag(dao.getFromYear());
        calendar.setTimeInMillis(dao.getToYear());
        txtJobEnd.setText(sdf.format(calendar.getTime()));
        txtJobEnd.setTag(dao.getToYear());
        // The calendar still holds the end time, so the start list is cut at end year minus one,
        // as in the end-year listener.
        endAdapter.clear();
        endAdapter.addAll(Utility.getYears(this));
        txtJobEnd.setAdapter(endAdapter);
        startAdapter.clear();
        startAdapter.addAll(Utility.getYears(this, Integer.parseInt(sdf.format(calendar.getTime())) - 1));
        txtJobStart.setAdapter(startAdapter);
    }

    /**
     * Both outcomes only close the screen. No result code is set, so the launching activity gets
     * the default.
     */
    @Override
    public void saveSuccess() {
        finish();
    }

    @Override
    public void saveFailed() {
        finish();
    }
}
