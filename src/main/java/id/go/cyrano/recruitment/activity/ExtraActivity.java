/*
 * Lets the user create, edit or delete one achievement, award or certification. The kind comes
 * from the "id.go.cyrano.recruitment.ExtraType" extra, one of ProfileFragment's request codes
 * (201 achievement, 301 award, 401 certification), and decides the DAO class ExtraPresenterImpl
 * works on. The year picker keeps the chosen four-digit year as a Long in its tag, and that year is
 * stored as it is, because the profile rows print the year as stored. When the intent carries a
 * "id.go.cyrano.recruitment.ExtraData" record, setField fills the form and the save button makes
 * way for edit and delete.
 */
package id.go.cyrano.recruitment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import id.go.cyrano.recruitment.db.model.AchievementDao;
import id.go.cyrano.recruitment.db.model.AwardDao;
import id.go.cyrano.recruitment.db.model.BaseDao;
import id.go.cyrano.recruitment.db.model.CertificationDao;
import id.go.cyrano.recruitment.fragment.ProfileFragment;
import id.go.cyrano.recruitment.presenter.ExtraPresenterImpl;
import id.go.cyrano.recruitment.util.Utility;
import id.go.cyrano.recruitment.view.ExtraView;

public class ExtraActivity extends BaseActivity implements ExtraView {

    public static final String EXTRA_TYPE = "id.go.cyrano.recruitment.ExtraType";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_extra_title)
    EditText txtTitle;

    @BindView(R.id.txt_extra_year)
    AutoCompleteTextView txtYear;

    @BindView(R.id.txt_extra_desc)
    EditText txtDesc;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.btn_edit)
    Button btnEdit;

    @BindView(R.id.btn_delete)
    Button btnDelete;

    @BindView(R.id.layout_edit_delete)
    LinearLayout layoutEditDelete;

    private ExtraPresenterImpl presenter;
    /**
     * The record passed in through the intent extra. It stays null for a new entry, and edit and
     * delete read and change it.
     */
    private BaseDao dao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra);
        mUnbinder = ButterKnife.bind(this);

        // An unknown or missing type is treated as an achievement.
        int type = getIntent().getIntExtra(EXTRA_TYPE, ProfileFragment.REQUEST_ACHIEVEMENT);
        Class clazz;
        if (type == ProfileFragment.REQUEST_AWARD) {
            clazz = AwardDao.class;
            setupToolBar(getString(R.string.title_award));
        } else if (type == ProfileFragment.REQUEST_CERTIFICATION) {
            clazz = CertificationDao.class;
            setupToolBar(getString(R.string.title_certification));
        } else {
            clazz = AchievementDao.class;
            setupToolBar(getString(R.string.title_achievement));
        }

        if (getIntent().hasExtra(ProfileFragment.EXTRA_DATA)) {
            dao = (BaseDao) getIntent().getSerializableExtra(ProfileFragment.EXTRA_DATA);
            setField(dao);
            btnSave.setVisibility(View.GONE);
            layoutEditDelete.setVisibility(View.VISIBLE);
        }

        // The adapter is attached after setField, so the year text set there does not narrow the
        // list. The chosen Integer is read back from the field text, as the other editors do.
        txtYear.setAdapter(new ArrayAdapter<Integer>(this, android.R.layout.simple_list_item_1, Utility.getYears(this)));
        txtYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtYear.setTag(Long.valueOf(txtYear.getText().toString()));
                txtYear.setError(null);
            }
        });

        presenter = new ExtraPresenterImpl(this, this, clazz);
    }

    /**
     * Puts the stored title, year and description of the record into the form; the year goes into
     * the tag as well, just as picking it would.
     */
    private void setField(BaseDao dao) {
        Long year = null;
        if (dao instanceof AchievementDao) {
            AchievementDao achievement = (AchievementDao) dao;
            txtTitle.setText(achievement.getAchName());
            txtDesc.setText(achievement.getAchDesc());
            year = achievement.getAchYear();
        } else if (dao instanceof AwardDao) {
            AwardDao award = (AwardDao) dao;
            txtTitle.setText(award.getAwwName());
            txtDesc.setText(award.getAwwDesc());
            year = award.getAwwYear();
        } else if (dao instanceof CertificationDao) {
            CertificationDao certification = (CertificationDao) dao;
            txtTitle.setText(certification.getCertName());
            txtDesc.setText(certification.getCertDesc());
            year = certification.getCertYear();
        }
        if (year != null) {
            txtYear.setText(String.valueOf(year));
            txtYear.setTag(year);
        }
    }

    /**
     * Title and year are required; the first one missing takes focus and shows an error.
     */
    private boolean isValidForm() {
        if (TextUtils.isEmpty(txtTitle.getText())) {
            txtTitle.requestFocus();
            txtTitle.setError(getString(R.string.hint_empty, getString(R.string.hint_extra_title)));
            return false;
        } else if (txtYear.getTag() == null) {
            txtYear.requestFocus();
            txtYear.setError(getString(R.string.hint_empty, getString(R.string.hint_year)));
            return false;
        }
        return true;
    }

    @OnClick(R.id.txt_extra_year)
    public void onClick(AutoCompleteTextView v) {
        v.showDropDown();
    }

    @OnClick(R.id.btn_save)
    public void save() {
        if (isValidForm()) {
            presenter.save(txtTitle.getText().toString(), (Long) txtYear.getTag(), txtDesc.getText().toString());
        }
    }

    /**
     * Changes the intent-supplied record in place from the form, then hands it to the presenter,
     * which updates that record by its id.
     */
    @OnClick(R.id.btn_edit)
    public void edit() {
        if (isValidForm()) {
            String title = txtTitle.getText().toString();
            Long year = (Long) txtYear.getTag();
            String desc = txtDesc.getText().toString();
            if (dao instanceof AchievementDao) {
                AchievementDao achievement = (AchievementDao) dao;
                achievement.setAchName(title);
                achievement.setAchYear(year);
                achievement.setAchDesc(desc);
            } else if (dao instanceof AwardDao) {
                AwardDao award = (AwardDao) dao;
                award.setAwwName(title);
                award.setAwwYear(year);
                award.setAwwDesc(desc);
            } else if (dao instanceof CertificationDao) {
                CertificationDao certification = (CertificationDao) dao;
                certification.setCertName(title);
                certification.setCertYear(year);
                certification.setCertDesc(desc);
            }
            presenter.edit(dao);
        }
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
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both outcomes close the screen; ProfileFragment reloads its list whatever the result code.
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
}
