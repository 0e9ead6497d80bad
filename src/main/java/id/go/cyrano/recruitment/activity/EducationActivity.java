/*
 * Lets the user create, edit or delete one education entry. Every picker keeps its chosen value in
 * the view's tag: the master-data model for level and major, and epoch milliseconds for the start
 * and end years. save and edit read those tags and pass them to EducationPresenterImpl, which
 * answers through saveSuccess, saveFailed or emptyIpk. When the intent carries an EducationDao
 * extra, setField fills the form and swaps the save button for edit and delete. Start-year choices
 * depend on the end year picked.
 */
package id.go.cyrano.recruitment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.db.model.EducationFieldDao;
import id.go.cyrano.recruitment.db.model.MasterEducationDao;
import id.go.cyrano.recruitment.presenter.EducationPresenterImpl;
import id.go.cyrano.recruitment.util.Utility;
import id.go.cyrano.recruitment.view.EducationView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class EducationActivity extends BaseActivity implements EducationView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_edit)
    Button btnEdit;

    @BindView(R.id.btn_delete)
    Button btnDelete;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.layout_edit_delete)
    LinearLayout layoutEditDelete;

    @BindView(R.id.txt_education_level)
    AutoCompleteTextView txtEducationLevel;

    @BindView(R.id.txt_university)
    EditText txtUniversity;

    @BindView(R.id.txt_gpa)
    EditText txtGpa;

    @BindView(R.id.txt_major)
    AutoCompleteTextView txtPenjurusan;

    @BindView(R.id.txt_end_study)
    AutoCompleteTextView txtEndStudy;

    @BindView(R.id.txt_start_study)
    AutoCompleteTextView txtStartStudy;

    /**
     * Year lists for the two pickers. startAdapter is refilled whenever an end year is chosen, and
     * setField reloads both.
     */
    private ArrayAdapter<Integer> startAdapter;
    private ArrayAdapter<Integer> endAdapter;
    private EducationPresenterImpl presenter;
    /**
     * The entry passed in through the intent extra. It stays null for a new entry, and edit and
     * delete read and change it.
     */
    private EducationDao dao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education);
        ButterKnife.bind(this);
        setupToolBar(getString(R.string.title_education));
        // Level suggestions come from the MasterEducationDao master table. Typing alone sets no
        // tag; only picking a suggestion does.
        txtEducationLevel.setAdapter(new AutoCompleteTextAdapter<MasterEducationDao>(this, new MasterManager(this).load(MasterEducationDao.class)));
        txtEducationLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AutoCompleteTextAdapter autoAdapter = (AutoCompleteTextAdapter) parent.getAdapter();
                MasterEducationDao model = (MasterEducationDao) autoAdapter.getItem(position);
                txtEducationLevel.setText(model.getName());
                txtEducationLevel.setTag(model);
                // A level whose id is 1 disables major and GPA and drops any chosen major, so save
                // then passes a null field. Any other level re-enables both, and text already in
                // them is left as it is.
                if (model.getId() == 1) {
                    txtPenjurusan.setTag(null);
                    txtPenjurusan.setEnabled(false);
                    txtGpa.setEnabled(false);
                } else {
                    txtPenjurusan.setEnabled(true);
                    txtGpa.setEnabled(true);
                }
            }
        });
        // Majors come from EducationFieldDao. As with level, only picking a suggestion sets the
        // tag that save reads.
        txtPenjurusan.setAdapter(new AutoCompleteTextAdapter<EducationFieldDao>(this, new MasterManager(this).load(EducationFieldDao.class)));
        txtPenjurusan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AutoCompleteTextAdapter autoAdapter = (AutoCompleteTextAdapter) parent.getAdapter();
                EducationFieldDao dao = (EducationFieldDao) autoAdapter.getItem(position);
                txtPenjurusan.setText(dao.getName());
                txtPenjurusan.setTag(dao);
            }
        });
        startAdapter = new ArrayAdapter<Integer>(
                this,
                android.R.layout.simple_list_item_1, Utility.getYears(this));
        endAdapter = new ArrayAdapter<Integer>(
                this,
                android.R.layout.simple_list_item_1, Utility.getYears(this));
        txtStartStudy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The year is read back from the field text, which the drop-down has just set to
                // the chosen Integer. Calendar keeps the current month, day and time and only
                // swaps the year, so the tag is a full timestamp inside that year.
                int selectedYear = Integer.parseInt(txtStartStudy.getText().toString());
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, selectedYear);
                txtStartStudy.setTag(calendar.getTimeInMillis());
            }
        });
        txtEndStudy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same timestamp conversion as the start picker; this tag becomes the graduation
                // year.
                int selectedYear = Integer.parseInt(txtEndStudy.getText().toString());
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, selectedYear);
                txtEndStudy.setTag(calendar.getTimeInMillis());
                // start years are limited to those before the selected end year
                startAdapter.clear();
                // The bound passed is one less than the end year, so choosing 2010 passes 2009. A
                // start year picked earlier keeps its tag even if it is no longer in the list.
                startAdapter.addAll(Utility.getYears(EducationActivity.this, selectedYear - 1));
            }
        });
        // In edit mode setField attaches the year adapters itself, so the else branch runs only
        // for a new entry.
        if (getIntent().hasExtra("id.go.cyrano.recruitment.ExtraData")) {
            dao = (EducationDao) getIntent().getSerializableExtra("id.go.cyrano.recruitment.ExtraData");
            setField(dao);
            btnSave.setVisibility(View.GONE);
            layoutEditDelete.setVisibility(View.VISIBLE);
        } else {
            startAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            txtStartStudy.setAdapter(startAdapter);
            endAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            txtEndStudy.setAdapter(endAdapter);
        }
        txtGpa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is skipped, so the clear() calls below, which re-enter this watcher,
                // do not loop. A value above 4.0 or text that does not parse wipes the whole
                // field. For example, typing 4.5 keeps "4." (parsed as 4.0) and then clears at
                // "4.5". A lone "." throws NumberFormatException and is cleared too.
                if (!TextUtils.isEmpty(editable)) {
                    try {
                        Float d = Float.parseFloat(editable.toString());
                        if (d > 4.0f) {
                            editable.clear();
                        }
                    } catch (NumberFormatException nfe) {
                        editable.clear();
                    }
                }
            }
        });
        // Created last, once the listeners and form are ready; save, edit and delete all call it.
        presenter = new EducationPresenterImpl(this, this);
    }

    /**
     * Looks up the stored level and major ids in the master tables and puts the found models in
     * the tags, just as picking from the list would. With no major found, major and GPA stay empty
     * and disabled, the same state the level listener sets for id 1.
     */
    private void setField(EducationDao dao) {
        MasterEducationDao education = (MasterEducationDao) new MasterManager(this).load(MasterEducationDao.class, dao.getEduLevel());
        EducationFieldDao educationField = (EducationFieldDao) new MasterManager(this).load(EducationFieldDao.class, dao.getEduField());
        txtEducationLevel.setText(education.getName());
        txtEducationLevel.setTag(education);
        if (educationField != null) {
            txtPenjurusan.setText(educationField.getName());
            txtPenjurusan.setTag(educationField);
            txtGpa.setText(String.valueOf(dao.getEduGpa()));
        } else {
            txtPenjurusan.setEnabled(false);
            txtGpa.setEnabled(false);
        }
        txtUniversity.setText(dao.getEduSchoolName());
        // Both stored years are epoch milliseconds. Formatting them as yyyy in Locale.US gives the
        // year text the pickers show, and the raw milliseconds are reused unchanged as tags.
        String myFormat = "yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dao.getEduAcceptYear());
        txtStartStudy.setText(sdf.format(calendar.getTime()));
        txtStartStudy.setTag(dao.getEduAcceptYear());
        calendar.setTimeInMillis(dao.getEduGradYear());
        txtEndStudy.setText(sdf.format(calendar.getTime()));
        txtEndStudy.setTag(dao.getEduGradYear());
        // The calendar still holds the graduation time here, so the start list is cut at
        // graduation year minus one, the same bound the end-year listener uses.
        endAdapter.clear();
        endAdapter.addAll(Utility.getYears(this));
        txtEndStudy.setAdapter(endAdapter);
        startAdapter.clear();
        startAdapter.addAll(Utility.getYears(this, Integer.parseInt(sdf.format(calendar.getTime())) - 1));
        txtStartStudy.setAdapter(startAdapter);
    }

    /**
     * Tapping any picker opens its full suggestion list without typed text.
     */
    @OnClick({R.id.txt_start_study, R.id.txt_end_study, R.id.txt_major, R.id.txt_education_level})
    public void onClick(AutoCompleteTextView v) {
        v.showDropDown();
    }

    @OnClick(R.id.btn_save)
    public void save() {
        // Checks run in order: level, school name, end year, start year. Only the first failing
        // field gets focus and an error, and presenter.save runs only when all pass. Major may be
        // absent. The GPA text goes to the presenter unchecked, and emptyIpk is the presenter's
        // route to flag it.
        if (txtEducationLevel.getTag() == null) {
            txtEducationLevel.requestFocus();
            txtEducationLevel.setError(getString(R.string.tingkat_pendidikan_tidak_boleh_kosong));
        } else if (txtUniversity.getText().length() == 0) {
            txtUniversity.requestFocus();
            txtUniversity.setError(getString(R.string.nama_sekolah_tidak_boleh_kosong));
        } else if (txtEndStudy.getTag() == null) {
            txtEndStudy.requestFocus();
            txtEndStudy.setError(getString(R.string.tahun_lulus_tidak_boleh_kosong));
        } else if (txtStartStudy.getTag() == null) {
            txtStartStudy.requestFocus();
            txtStartStudy.setError(getString(R.string.tahun_masuk_tidak_boleh_kosong));
        } else {
            presenter.save((MasterEducationDao) txtEducationLevel.getTag(), txtUniversity.getText().toString(),
                    txtPenjurusan.getTag() == null ? null : (EducationFieldDao) txtPenjurusan.getTag(), (Long) txtStartStudy.getTag(),
                    (Long) txtEndStudy.getTag(), txtGpa.getText().toString());
        }
    }

    /**
     * Changes the intent-supplied dao in place from the current tags and text, then hands it to
     * the presenter. An empty GPA is stored as 0, and the casts expect the tags to hold a
     * MasterEducationDao and Long values.
     */
    @OnClick(R.id.btn_edit)
    public void edit() {
        dao.setEduLevel(((MasterEducationDao) txtEducationLevel.getTag()).getId());
        dao.setEduSchoolName(txtUniversity.getText().toString());
        dao.setEduField(txtPenjurusan.getTag() == null ? 0 : ((EducationFieldDao) txtPenjurusan.getTag()).getId());
        dao.setEduAcceptYear((Long) txtStartStudy.getTag());
        dao.setEduGradYear((Long) txtEndStudy.getTag());
        dao.setEduGpa(txtGpa.getText().toString().equals("") ? 0 : Float.parseFloat(txtGpa.getText().toString()));
        presenter.edit(dao);
    }

    @OnClick(R.id.btn_delete)
    public void delete() {
        presenter.delete(dao);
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
        // The toolbar's up arrow acts like the back button, and the item is still passed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * RESULT_OK here and RESULT_CANCELED from saveFailed let the launching activity tell the
     * outcomes apart; both close the screen.
     */
    @Override
    public void saveSuccess() {
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void saveFailed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Presenter callback for a rejected GPA: it focuses the field and shows the given message.
     */
    @Override
    public void emptyIpk(String error) {
        txtGpa.requestFocus();
        txtGpa.setError(error);
    }
}
