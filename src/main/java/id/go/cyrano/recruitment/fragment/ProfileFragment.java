/*
 * Shows an applicant's profile and lets the user edit it in place: personal data, identity-card
 * (KTP) data with a province, regency and district picker, three identity photos, and five record
 * lists (education, experience, achievement, award, certification). onCreate takes the profile
 * from the launching intent or loads it from the local database by the current user's nik, then
 * creates the presenter. onViewCreated wires the pickers and lists and calls
 * presenter.loadProfile, which fills the screen through the ProfileView setters and list
 * callbacks. Each edit button swaps a read-only layout for an edit layout, and its save is
 * confirmed by a *Finished callback. Child screens are started for a result, and onActivityResult
 * either reloads the matching list or stores the captured photo.
 */
package id.go.cyrano.recruitment.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.activity.CameraPreviewActivity;
import id.go.cyrano.recruitment.activity.EducationActivity;
import id.go.cyrano.recruitment.activity.ExperienceActivity;
import id.go.cyrano.recruitment.activity.ExtraActivity;
import id.go.cyrano.recruitment.adapter.AchievementAdapter;
import id.go.cyrano.recruitment.adapter.AutoCompleteTextAdapter;
import id.go.cyrano.recruitment.adapter.AwardAdapter;
import id.go.cyrano.recruitment.adapter.CertificationAdapter;
import id.go.cyrano.recruitment.adapter.EducationAdapter;
import id.go.cyrano.recruitment.adapter.ExperienceAdapter;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.AchievementDao;
import id.go.cyrano.recruitment.db.model.AwardDao;
import id.go.cyrano.recruitment.db.model.CertificationDao;
import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.db.model.ExperienceDao;
import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.ProfileDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;
import id.go.cyrano.recruitment.model.GlobalModel;
import id.go.cyrano.recruitment.presenter.ProfilePresenter;
import id.go.cyrano.recruitment.presenter.ProfilePresenterImpl;
import id.go.cyrano.recruitment.util.PreferenceUtil;
import id.go.cyrano.recruitment.util.Utility;
import id.go.cyrano.recruitment.view.ProfileView;
import id.go.cyrano.recruitment.widget.CalendarPicker;
import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;
import id.go.cyrano.recruitment.widget.SimpleItemDecoration;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class ProfileFragment extends BaseFragment implements AdapterView.OnItemClickListener, ProfileView, RecyclerViewItemClickListener {

    /**
     * Intent key under which onItemClick passes an existing record to the editing activity; with
     * no such extra, the activity is started for a new record.
     */
    public static final String EXTRA_DATA = "id.go.cyrano.recruitment.ExtraData";
    /**
     * Request codes for the five record screens. The three extra-record codes are also sent as the
     * "ExtraType" extra, so one value picks both the form shown by ExtraActivity and the list
     * onActivityResult reloads.
     */
    public static final int REQUEST_EDUCATION = 501;
    public static final int REQUEST_EXPERIENCE = 601;
    public static final int REQUEST_ACHIEVEMENT = 201;
    public static final int REQUEST_AWARD = 301;
    public static final int REQUEST_CERTIFICATION = 401;

    /**
     * Request codes for the camera screen, one per identity document; savePhotoIdentitas uses them
     * to choose the file prefix and the presenter call.
     */
    private static final int REQUEST_OPEN_CAMERA_KTP = 701;
    private static final int REQUEST_OPEN_CAMERA_IJAZAH = 702;
    private static final int REQUEST_OPEN_CAMERA_DOMISILI = 703;

    /**
     * Values kept in the edit buttons' tags to track each button's mode. They are boxed Integers,
     * so the mode checks use equals() and compare by value, not by reference.
     */
    private static final Integer TAG_SAVE = 1;
    private static final Integer TAG_EDIT = -1;

    /**
     * Created in onCreate after profile is resolved; every load and save goes through it, and it
     * answers through the ProfileView methods below.
     */
    private ProfilePresenter presenter;
    private EducationAdapter educationAdapter;
    private ExperienceAdapter experienceAdapter;
    private AchievementAdapter achievementAdapter;
    private AwardAdapter awardAdapter;
    private CertificationAdapter certificationAdapter;

    @BindView(R.id.education_list)
    LinearLayout educationList;
    @BindView(R.id.experience_list)
    LinearLayout experienceList;

    @BindView(R.id.title_nik)
    TextView titleNik;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_address)
    TextView titleAddress;
    @BindView(R.id.title_email)
    TextView titleEmail;
    @BindView(R.id.title_phone)
    TextView titlePhone;
    @BindView(R.id.title_pob)
    TextView titlePob;
    @BindView(R.id.title_dob)
    TextView titleDob;
    @BindView(R.id.title_gender)
    TextView titleGender;
    @BindView(R.id.title_nationality)
    TextView titleNationality;
    @BindView(R.id.title_marital_status)
    TextView titleMarital;
    @BindView(R.id.title_ktp_address)
    TextView titleKtpAddress;
    @BindView(R.id.title_propinsi)
    TextView titlePropinsi;
    @BindView(R.id.title_kabupaten)
    TextView titleKabupaten;
    @BindView(R.id.title_kecamatan)
    TextView titleKecamatan;
    @BindView(R.id.title_add_ktp)
    TextView titleAddKTP;
    @BindView(R.id.title_add_ijazah)
    TextView titleAddIjazah;
    @BindView(R.id.title_add_domisili)
    TextView titleAddDomisili;
    @BindView(R.id.title_preview_ktp)
    TextView titlePreviewKTP;
    @BindView(R.id.title_preview_ijazah)
    TextView titlePreviewIjazah;
    @BindView(R.id.title_preview_domisili)
    TextView titlePreviewDomisili;

    @BindView(R.id.txt_name)
    EditText txtName;
    @BindView(R.id.txt_address)
    EditText txtAddress;
    @BindView(R.id.txt_email)
    EditText txtEmail;
    @BindView(R.id.txt_phone_number)
    EditText txtPhone;
    @BindView(R.id.txt_pob)
    EditText txtPob;
    @BindView(R.id.txt_dob)
    EditText txtDob;
    @BindView(R.id.txt_gender)
    AutoCompleteTextView txtGender;
    @BindView(R.id.txt_nationality)
    AutoCompleteTextView txtNationality;
    @BindView(R.id.txt_marital)
    AutoCompleteTextView txtMarital;
    @BindView(R.id.txt_ktp_address)
    EditText txtKtpAddress;
    @BindView(R.id.txt_propinsi)
    AutoCompleteTextView txtPropinsi;
    @BindView(R.id.txt_kabupaten)
    AutoCompleteTextView txtKabupaten;
    @BindView(R.id.txt_kecamatan)
    AutoCompleteTextView txtKecamatan;
    @BindView(R.id.txt_add_ktp)
    TextView txtAddKTP;
    @BindView(R.id.txt_add_ijazah)
    TextView txtAddIjazah;
    @BindView(R.id.txt_add_domisili)
    TextView txtAddDomisili;
    @BindView(R.id.txt_preview_ktp)
    TextView txtPreviewKTP;
    @BindView(R.id.txt_preview_ijazah)
    TextView txtPreviewIjazah;
    @BindView(R.id.txt_preview_domisili)
    TextView txtPreviewDomisili;

    @BindView(R.id.layout_ktp)
    LinearLayout layoutKtp;

    @BindView(R.id.layout_personal_data)
    LinearLayout layoutPersonalData;

    @BindView(R.id.layout_edit_ktp)
    LinearLayout layoutEditKtp;

    @BindView(R.id.layout_edit_personal_data)
    LinearLayout layoutEditPersonalData;

    @BindView(R.id.edit_personal_data)
    Button btnPersonalData;

    @BindView(R.id.edit_ktp_data)
    Button btnEditKtpData;

    @BindView(R.id.add_education)
    Button addEducation;

    @BindView(R.id.add_experience)
    Button addWorkExperience;

    @BindView(R.id.ktp_propinsi)
    TextView ktpPropinsi;

    @BindView(R.id.ktp_kabupaten)
    TextView ktpKabupaten;

    @BindView(R.id.ktp_kecamatan)
    TextView ktpKecamatan;

    @BindView(R.id.txt_ktp_propinsi)
    AutoCompleteTextView txtKtpPropinsi;

    @BindView(R.id.txt_ktp_kabupaten)
    AutoCompleteTextView txtKtpKabupaten;

    @BindView(R.id.txt_ktp_kecamatan)
    AutoCompleteTextView txtKtpKecamatan;

    @BindView(R.id.certification_list_view)
    RecyclerView certificationListView;

    @BindView(R.id.award_list_view)
    RecyclerView awardListView;

    @BindView(R.id.achievement_list_view)
    RecyclerView achievementListView;

    @BindView(R.id.experience_list_view)
    RecyclerView experienceListView;

    @BindView(R.id.education_list_view)
    RecyclerView educationListView;

    @BindView(R.id.add_award)
    Button addHonor;

    @BindView(R.id.add_achievement)
    Button addAchievement;

    @BindView(R.id.add_certification)
    Button addCertification;

    @BindView(R.id.view_email)
    TextInputLayout viewEmail;

    @BindView(R.id.view_name)
    TextInputLayout viewName;

    @BindView(R.id.view_ktp_address)
    TextInputLayout viewKtpAddress;

    @BindView(R.id.view_address)
    TextInputLayout viewAddress;

    @BindView(R.id.view_pob)
    TextInputLayout viewPob;

    @BindView(R.id.view_phone_number)
    TextInputLayout viewPhoneNumber;

    @BindView(R.id.view_nationality)
    TextInputLayout viewNationality;

    @BindView(R.id.view_gender)
    TextInputLayout viewGender;

    @BindView(R.id.view_dob)
    TextInputLayout viewDob;

    @BindView(R.id.view_marital)
    TextInputLayout viewMarital;

    @BindView(R.id.title_education_empty)
    TextView titleEducationEmpty;

    @BindView(R.id.title_experience_empty)
    TextView titleExperienceEmpty;

    @BindView(R.id.title_achievement_empty)
    TextView titleAchievementceEmpty;

    @BindView(R.id.title_award_empty)
    TextView titleAwardEmpty;

    @BindView(R.id.title_certification_empty)
    TextView titleCertificationEmpty;

    /**
     * Profile being shown. It is resolved once in onCreate, supplies the nik used in photo file
     * names and the photo paths used for previews, and savePhotoIdentitas updates its photo paths
     * after each capture.
     */
    private ProfileDao profile;

    /**
     * The arguments bundle is empty; the profile comes from the activity's intent or the database
     * in onCreate, not from fragment arguments.
     */
    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A profile passed by the launching activity wins; otherwise the stored profile whose
        // "nik" column matches the logged-in user is loaded. Either way, profile is set before the
        // presenter is built and before onViewCreated reads it.
        if (getActivity().getIntent().hasExtra("id.go.cyrano.recruitment.ExtraProfile")) {
            profile = (ProfileDao) getActivity().getIntent().getSerializableExtra("id.go.cyrano.recruitment.ExtraProfile");
        } else {
            MasterManager<ProfileDao> profileLoad = new MasterManager<>(getContext());
            profile = profileLoad.load(ProfileDao.class, new Pair<>("nik", PreferenceUtil.getInstance(getContext()).currentUser()));
        }
        // The fragment passes itself as the view, so the presenter calls back into the setters and
        // show* methods of this class.
        presenter = new ProfilePresenterImpl(getContext(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds every @BindView field and the @OnClick and @OnTextChanged handlers to
        // this view; the returned unbinder is kept in the base class field mUnbinder.
        View v = inflater.inflate(R.layout.fragment_profile, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All six domicile pickers report selections to onItemClick(AdapterView...), which tells
        // them apart by the type of the chosen item, not by which view fired.
        txtGender.setOnItemClickListener(this);
        txtNationality.setOnItemClickListener(this);
        txtMarital.setOnItemClickListener(this);
        txtPropinsi.setOnItemClickListener(this);
        txtKabupaten.setOnItemClickListener(this);
        txtKecamatan.setOnItemClickListener(this);

        // The fixed choice lists are set here. The province, regency and district adapters come
        // later from the presenter through setPropinsiAdapter and its siblings, and onItemClick
        // replaces them when a higher level is chosen.
        txtGender.setAdapter(new AutoCompleteTextAdapter<>(getContext(), Utility.createGender(getContext())));
        txtNationality.setAdapter(new AutoCompleteTextAdapter<>(getContext(), Utility.createNationality(getContext())));
        txtMarital.setAdapter(new AutoCompleteTextAdapter<>(getContext(), Utility.createMarital(getContext())));

        educationAdapter = new EducationAdapter(getContext());
        educationAdapter.setItemClickListener(this);
        educationListView.setAdapter(educationAdapter);
        // A grid with a span count of 1 lays items out as a single vertical column;
        // SimpleItemDecoration is added to each of the five lists the same way.
        RecyclerView.LayoutManager educationLayoutManager = new GridLayoutManager(getContext(), 1);
        educationListView.addItemDecoration(new SimpleItemDecoration(getContext()));
        educationListView.setLayoutManager(educationLayoutManager);

        experienceAdapter = new ExperienceAdapter(getContext());
        experienceAdapter.setItemClickListener(this);
        experienceListView.setAdapter(experienceAdapter);
        RecyclerView.LayoutManager experienceLayoutManager = new GridLayoutManager(getContext(), 1);
        experienceListView.addItemDecoration(new SimpleItemDecoration(getContext()));
        experienceListView.setLayoutManager(experienceLayoutManager);

        achievementAdapter = new AchievementAdapter(getContext());
        achievementAdapter.setItemClickListener(this);
        achievementListView.setAdapter(achievementAdapter);
        RecyclerView.LayoutManager achievementLayoutManager = new GridLayoutManager(getContext(), 1);
        achievementListView.addItemDecoration(new SimpleItemDecoration(getContext()));
        achievementListView.setLayoutManager(achievementLayoutManager);

        awardAdapter = new AwardAdapter(getContext());
        awardAdapter.setItemClickListener(this);
        awardListView.setAdapter(awardAdapter);
        RecyclerView.LayoutManager awardLayoutManager = new GridLayoutManager(getContext(), 1);
        awardListView.addItemDecoration(new SimpleItemDecoration(getContext()));
        awardListView.setLayoutManager(awardLayoutManager);

        certificationAdapter = new CertificationAdapter(getContext());
        certificationAdapter.setItemClickListener(this);
        certificationListView.setAdapter(certificationAdapter);
        RecyclerView.LayoutManager certificationLayoutManager = new GridLayoutManager(getContext(), 1);
        certificationListView.addItemDecoration(new SimpleItemDecoration(getContext()));
        certificationListView.setLayoutManager(certificationLayoutManager);

        // When the stored nik has a status of "valid" (any letter case), the KTP edit button is
        // hidden, so the identity data stays read-only for that profile.
        if (profile != null && profile.getNik() != null) {
            if (profile.getStatusNik().equalsIgnoreCase("valid")) {
                btnEditKtpData.setVisibility(View.GONE);
            }
        }

        // Runs last because the presenter fills bound views and adapters through the setters, and
        // the adapters must exist before showEducationList and the other list callbacks touch
        // them.
        presenter.loadProfile(profile);
    }

    /**
     * Runs on each change of the email field. Empty text clears the error, and non-empty text that
     * fails Utility.isValidEmail sets it; editPersonalData reads this error to decide whether to
     * proceed.
     */
    @OnTextChanged(R.id.txt_email)
    public void onEmailTextChange(Editable s) {
        if (!TextUtils.isEmpty(s) && !Utility.isValidEmail(s.toString())) {
            txtEmail.setError(getString(R.string.error_email_invalid_id));
        } else {
            txtEmail.setError(null);
        }
    }

    /**
     * Opens the suggestion list on a tap, so the user can pick from the choices without typing
     * first.
     */
    @OnClick({R.id.txt_gender, R.id.txt_nationality, R.id.txt_marital, R.id.txt_propinsi,
            R.id.txt_kabupaten, R.id.txt_kecamatan})
    public void onClick(AutoCompleteTextView v) {
        v.showDropDown();
    }

    /**
     * Both the date field and its wrapping layout open the picker.
     */
    @OnClick({R.id.view_dob, R.id.txt_dob})
    public void onCalendarClick(View v) {
        CalendarPicker calendar = new CalendarPicker();
        calendar.setListener(new CalendarPicker.CalendarSelectedListener() {
            @Override
            public void onCalendarSelected(long time, int type) {
                // The pattern gives two-digit day and month and a four-digit year, separated by
                // slashes. Locale.US keeps the digits ASCII whatever the device locale is.
                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(time);
                txtDob.setText(sdf.format(calendar.getTime()));
                // The raw epoch milliseconds are kept in the tag beside the formatted text, so the
                // exact picked instant is still available after formatting.
                txtDob.setTag(time);
            }
        });
        calendar.show(getFragmentManager(), "DatePicker");
    }

    /**
     * Returns the simple class name, "ProfileFragment", as this fragment's tag.
     */
    @Override
    public String getFragmentTag() {
        return this.getClass().getSimpleName();
    }

    @OnClick(R.id.edit_personal_data)
    public void editPersonalData() {
        // The tag toggles between TAG_EDIT and TAG_SAVE. A null tag (first click) or TAG_SAVE
        // becomes TAG_EDIT, and TAG_EDIT becomes TAG_SAVE. So the first click always opens edit
        // mode, and the next click saves.
        // Any email error set by onEmailTextChange blocks both entering edit mode and saving.
        // Focus moves to the email field instead, and the tag keeps its mode for the next click.
        if (TextUtils.isEmpty(txtEmail.getError())) {
            btnPersonalData.setTag(btnPersonalData.getTag() != null && !btnPersonalData.getTag().equals(TAG_SAVE) ? TAG_SAVE : TAG_EDIT);
            if (btnPersonalData.getTag().equals(TAG_EDIT)) {
                layoutPersonalData.setVisibility(View.GONE);
                layoutEditPersonalData.setVisibility(View.VISIBLE);
                // Entering edit mode refills the edit fields from the read-only title views, so
                // any unsaved text left from an earlier edit session is replaced by the values
                // last shown.
                txtName.setText(titleName.getText());
                txtAddress.setText(titleAddress.getText());
                txtEmail.setText(titleEmail.getText());
                txtPhone.setText(titlePhone.getText());
                btnPersonalData.setText(R.string.action_save);
            } else {
                // Saved first: saveQuickInfoFinished reloads the stored profile into the fields.
                presenter.savePersonalData(txtAddress.getText().toString(), txtPob.getText().toString());
                // The region tags hold the model objects set by onItemClick or setPropinsi and its
                // siblings; a tag is null when nothing has been chosen or after a higher level was
                // changed.
                presenter.saveQuickProfile(txtName.getText().toString(), txtEmail.getText().toString(),
                        txtPhone.getText().toString(), txtAddress.getText().toString(),
                        (PropinsiDao) txtPropinsi.getTag(),
                        (KabupatenDao) txtKabupaten.getTag(),
                        (KecamatanDao) txtKecamatan.getTag());
            }
        } else {
            txtEmail.requestFocus();
        }
    }

    /**
     * Uses the same null/TAG_SAVE to TAG_EDIT toggle as editPersonalData, but with no check before
     * it, so every click flips the mode.
     */
    @OnClick(R.id.edit_ktp_data)
    public void editKtpData() {
        btnEditKtpData.setTag(btnEditKtpData.getTag() != null && !btnEditKtpData.getTag().equals(TAG_SAVE) ? TAG_SAVE : TAG_EDIT);
        if (btnEditKtpData.getTag().equals(TAG_EDIT)) {
            layoutKtp.setVisibility(View.GONE);
            layoutEditKtp.setVisibility(View.VISIBLE);
            // Like the personal-data form, the KTP edit fields are refilled from the title views
            // each time edit mode opens; the region fields are shared with the personal-data form.
            txtKtpAddress.setText(titleKtpAddress.getText());
            txtDob.setText(titleDob.getText());
            txtGender.setText(titleGender.getText());
            txtNationality.setText(titleNationality.getText());
            txtMarital.setText(titleMarital.getText());
            txtPropinsi.setText(titlePropinsi.getText());
            txtKabupaten.setText(titleKabupaten.getText());
            txtKecamatan.setText(titleKecamatan.getText());
            txtPob.setText(titlePob.getText());
            btnEditKtpData.setText(R.string.action_save);
        } else {
            // The date is sent as the displayed dd/MM/yyyy text, not as the millisecond value kept
            // in the tag. The layouts switch back only when saveKtpDataFinished reports success.
            presenter.saveKtpData(
                    txtKtpAddress.getText().toString(),
                    txtDob.getText().toString(),
                    txtGender.getText().toString(),
                    txtNationality.getText().toString(),
                    txtMarital.getText().toString(),
                    (PropinsiDao) txtPropinsi.getTag(),
                    (KabupatenDao) txtKabupaten.getTag(),
                    (KecamatanDao) txtKecamatan.getTag()
            );
        }
    }

    /**
     * The three extra-record screens share ExtraActivity; the "ExtraType" value tells it which
     * kind of record to edit, and the same code returns in onActivityResult.
     */
    @OnClick(R.id.add_achievement)
    public void addAchievement() {
        Intent intent = new Intent(getContext(), ExtraActivity.class);
        intent.putExtra("id.go.cyrano.recruitment.ExtraType", REQUEST_ACHIEVEMENT);
        startActivityForResult(intent, REQUEST_ACHIEVEMENT);
    }

    @OnClick(R.id.add_award)
    public void addAward() {
        Intent intent = new Intent(getContext(), ExtraActivity.class);
        intent.putExtra("id.go.cyrano.recruitment.ExtraType", REQUEST_AWARD);
        startActivityForResult(intent, REQUEST_AWARD);
    }

    @OnClick(R.id.add_certification)
    public void addCertification() {
        Intent intent = new Intent(getContext(), ExtraActivity.class);
        intent.putExtra("id.go.cyrano.recruitment.ExtraType", REQUEST_CERTIFICATION);
        startActivityForResult(intent, REQUEST_CERTIFICATION);
    }

    /**
     * With no EXTRA_DATA, EducationActivity is given no record to edit; the same request code is
     * used when editing from onItemClick, so both paths end in loadEducation.
     */
    @OnClick(R.id.add_education)
    public void addEducation() {
        Intent intent = new Intent(getContext(), EducationActivity.class);
        startActivityForResult(intent, REQUEST_EDUCATION);
    }

    @OnClick(R.id.add_experience)
    public void addExperience() {
        Intent intent = new Intent(getContext(), ExperienceActivity.class);
        startActivityForResult(intent, REQUEST_EXPERIENCE);
    }

    /**
     * One handler serves twelve views: a title and a text view for each of the add-photo and
     * preview actions of the three documents. The view ids are distinct, so at most one of the
     * branches below runs per click.
     */
    @OnClick({R.id.title_add_ktp, R.id.title_add_ijazah, R.id.title_add_domisili,
            R.id.title_preview_ktp, R.id.title_preview_ijazah, R.id.title_preview_domisili,
            R.id.txt_add_ktp, R.id.txt_add_ijazah, R.id.txt_add_domisili,
            R.id.txt_preview_ktp, R.id.txt_preview_ijazah, R.id.txt_preview_domisili})
    public void onViewPhotoClick(View view) {
        // Each add action opens the camera screen with its own request code as both the
        // "REQUEST_TYPE" extra and the result code, which routes the result to savePhotoIdentitas.
        if (view.getId() == R.id.title_add_ktp || view.getId() == R.id.txt_add_ktp) {
            Intent intent = new Intent(getActivity(), CameraPreviewActivity.class);
            intent.putExtra("id.go.cyrano.recruitment.REQUEST_TYPE", REQUEST_OPEN_CAMERA_KTP);
            startActivityForResult(intent, REQUEST_OPEN_CAMERA_KTP);
        }
        if (view.getId() == R.id.title_add_ijazah || view.getId() == R.id.txt_add_ijazah) {
            Intent intent = new Intent(getActivity(), CameraPreviewActivity.class);
            intent.putExtra("id.go.cyrano.recruitment.REQUEST_TYPE", REQUEST_OPEN_CAMERA_IJAZAH);
            startActivityForResult(intent, REQUEST_OPEN_CAMERA_IJAZAH);
        }
        if (view.getId() == R.id.title_add_domisili || view.getId() == R.id.txt_add_domisili) {
            Intent intent = new Intent(getActivity(), CameraPreviewActivity.class);
            intent.putExtra("id.go.cyrano.recruitment.REQUEST_TYPE", REQUEST_OPEN_CAMERA_DOMISILI);
            startActivityForResult(intent, REQUEST_OPEN_CAMERA_DOMISILI);
        }

        // A preview opens only when the profile already holds a path for that document; with a
        // null path, the click does nothing.
        if ((view.getId() == R.id.title_preview_ktp || view.getId() == R.id.txt_preview_ktp) && profile.getFotoKtp() != null) {
            showPreviewImage(profile.getFotoKtp(), "KTP");
        }

        if ((view.getId() == R.id.title_preview_ijazah || view.getId() == R.id.txt_preview_ijazah) && profile.getFotoIjasah() != null) {
            showPreviewImage(profile.getFotoIjasah(), "Ijazah Terakhir");
        }

        if ((view.getId() == R.id.title_preview_domisili || view.getId() == R.id.txt_preview_domisili) && profile.getKetDomisili() != null) {
            showPreviewImage(profile.getKetDomisili(), "Domisili");
        }
    }

    /**
     * The title is used both as the dialog title and as its fragment tag. The activity's fragment
     * manager is used rather than this fragment's child manager.
     */
    private void showPreviewImage(String path, String title) {
        PhotoPreviewFragment photoPreviewFragment = PhotoPreviewFragment.newInstance(path, title);
        photoPreviewFragment.show(getActivity().getFragmentManager(), title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // List codes reload from the presenter whatever the result code, so a cancelled editor
        // also triggers a reload. Camera codes pass the result code on for savePhotoIdentitas to
        // check. Any other code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ACHIEVEMENT:
                presenter.loadAchievement();
                break;
            case REQUEST_AWARD:
                presenter.loadAward();
                break;
            case REQUEST_CERTIFICATION:
                presenter.loadCertification();
                break;
            case REQUEST_EDUCATION:
                presenter.loadEducation();
                break;
            case REQUEST_EXPERIENCE:
                presenter.loadExperience();
                break;
            case REQUEST_OPEN_CAMERA_KTP:
                savePhotoIdentitas(REQUEST_OPEN_CAMERA_KTP, data, resultCode);
                break;
            case REQUEST_OPEN_CAMERA_IJAZAH:
                savePhotoIdentitas(REQUEST_OPEN_CAMERA_IJAZAH, data, resultCode);
                break;
            case REQUEST_OPEN_CAMERA_DOMISILI:
                savePhotoIdentitas(REQUEST_OPEN_CAMERA_DOMISILI, data, resultCode);
                break;
        }
    }

    /**
     * Does nothing unless the camera screen returned RESULT_OK. The photo goes into a ".PHOTO"
     * folder under the app's internal files directory, created on first use, and nothing is saved
     * when that folder cannot be written.
     */
    private void savePhotoIdentitas(int request, Intent data, int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            StringBuilder path = new StringBuilder();
            path.append(getActivity().getFilesDir().getAbsolutePath())
                    .append(File.separator)
                    .append(".PHOTO");

            File file = new File(path.toString());

            if (!file.exists()) {
                file.mkdir();
            }

            if (file.canWrite()) {
                if (request == REQUEST_OPEN_CAMERA_KTP) {
                    // Names are prefix plus nik plus ".jpg", so each profile has one file per
                    // document and a new capture overwrites the previous one.
                    path.append(File.separator)
                            .append("KTP_")
                            .append(profile.getNik())
                            .append(".jpg");
                    // The bitmap is read from the result's "data" extra, scaled to a largest side
                    // of 700 pixels, and written as JPEG before the path is handed to the
                    // presenter.
                    saveFile(scaleDown((Bitmap) data.getExtras().get("data")), path.toString());
                    presenter.savePhotoKtp(path.toString());
                    // Updating the in-memory profile makes the preview action find the new path at
                    // once, without reloading the profile.
                    profile.setFotoKtp(path.toString());
                    titleAddKTP.setText(R.string.text_change_photo);
                    txtAddKTP.setText(R.string.text_change_photo);
                } else if (request == REQUEST_OPEN_CAMERA_IJAZAH) {
                    path.append(File.separator)
                            .append("IJAZAH_")
                            .append(profile.getNik())
                            .append(".jpg");
                    saveFile(scaleDown((Bitmap) data.getExtras().get("data")), path.toString());
                    presenter.savePhotoIjazah(path.toString());
                    profile.setFotoIjasah(path.toString());
                    titleAddIjazah.setText(R.string.text_change_photo);
                    txtAddIjazah.setText(R.string.text_change_photo);
                } else {
                    // Any request other than the KTP and diploma codes is treated as the domicile
                    // document.
                    path.append(File.separator)
                            .append("DOMISILI_")
                            .append(profile.getNik())
                            .append(".jpg");
                    saveFile(scaleDown((Bitmap) data.getExtras().get("data")), path.toString());
                    presenter.saveKetDomisili(path.toString());
                    profile.setKetDomisili(path.toString());
                    titleAddDomisili.setText(R.string.text_change_photo);
                    txtAddDomisili.setText(R.string.text_change_photo);
                }
            }
        }
    }

    /**
     * Handles a pick in any of the six domicile pickers. It dispatches on the item's class:
     * GlobalModel values go to gender, nationality or marital status by their type, and region
     * models drive the cascading province, regency and district pickers.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AutoCompleteTextAdapter autoAdapter = (AutoCompleteTextAdapter) parent.getAdapter();
        Object item = autoAdapter.getItem(position);
        // For GlobalModel items, the name is shown and the model is kept in the field's tag for
        // later reads.
        if (item instanceof GlobalModel) {
            GlobalModel model = (GlobalModel) item;
            if (model.getGlobalType() == GlobalModel.Type.GENDER) {
                txtGender.setText(model.getName());
                txtGender.setTag(model);
            } else if (model.getGlobalType() == GlobalModel.Type.NATIONALITY) {
                txtNationality.setText(model.getName());
                txtNationality.setTag(model);
            } else if (model.getGlobalType() == GlobalModel.Type.MARITAL) {
                txtMarital.setText(model.getName());
                txtMarital.setTag(model);
            }
        } else if (item instanceof PropinsiDao) {
            // Picking a province loads its regencies from the local table with a query that
            // filters kd_prop by the province id, then opens that list at once.
            PropinsiDao propinsi = (PropinsiDao) autoAdapter.getItem(position);
            AutoCompleteTextAdapter adapter = new AutoCompleteTextAdapter<>(getContext(), "kab_name");
            MasterManager<KabupatenDao> manager = new MasterManager<>(getContext());
            String query = "WHERE kd_prop = " + propinsi.getId();
            adapter.setValue(manager.loadRaw(KabupatenDao.class, query));
            txtKabupaten.setAdapter(adapter);
            txtKabupaten.showDropDown();
            // The regency and district choices are cleared, and the district picker loses its
            // adapter, so no lower level can still point at a previous province. The district list
            // is rebuilt only after a regency is chosen.
            txtKabupaten.setText(null);
            txtKabupaten.setTag(null);
            txtPropinsi.setTag(propinsi);
            txtPropinsi.setText(propinsi.getName());
            txtKecamatan.setAdapter(null);
            txtKecamatan.setText(null);
            txtKecamatan.setTag(null);
        } else if (item instanceof KabupatenDao) {
            // Picking a regency loads its districts by kd_kab in the same way and clears any
            // earlier district choice; the province choice is left as it is.
            KabupatenDao kabupaten = (KabupatenDao) autoAdapter.getItem(position);
            AutoCompleteTextAdapter adapter = new AutoCompleteTextAdapter<>(getContext(), "kec_name");
            String query = "WHERE kd_kab = " + kabupaten.getId();
            MasterManager<KecamatanDao> manager = new MasterManager<>(getContext());
            adapter.setValue(manager.loadRaw(KecamatanDao.class, query));
            txtKecamatan.setAdapter(adapter);
            txtKecamatan.showDropDown();
            txtKecamatan.setText(null);
            txtKecamatan.setTag(null);
            txtKabupaten.setTag(kabupaten);
            txtKabupaten.setText(kabupaten.getName());
        } else if (item instanceof KecamatanDao) {
            // A district is the lowest level, so picking one only records it.
            KecamatanDao kecamatan = (KecamatanDao) autoAdapter.getItem(position);
            txtKecamatan.setTag(kecamatan);
            txtKecamatan.setText(kecamatan.getName());
        }
    }

    @Override
    public void setNik(String nik) {
        titleNik.setText(nik);
    }

    /**
     * The presenter setters write both the read-only title and the matching edit field. The edit
     * form then starts from the loaded values even before the edit button copies them again.
     */
    @Override
    public void setName(String name) {
        titleName.setText(name);
        txtName.setText(name);
    }

    @Override
    public void setAddress(String address) {
        titleAddress.setText(address);
        txtAddress.setText(address);
    }

    @Override
    public void setEmail(String email) {
        titleEmail.setText(email);
        txtEmail.setText(email);
    }

    @Override
    public void setPhone(String phone) {
        titlePhone.setText(phone);
        txtPhone.setText(phone);
    }

    @Override
    public void setPob(String pob) {
        titlePob.setText(pob);
        txtPob.setText(pob);
    }

    @Override
    public void setDob(String dob) {
        titleDob.setText(dob);
        txtDob.setText(dob);
    }

    /**
     * The model object goes into the picker's tag, just as when the user picks it in onItemClick.
     */
    @Override
    public void setGender(GlobalModel gender) {
        titleGender.setText(gender.getName());
        txtGender.setText(gender.getName());
        txtGender.setTag(gender);
    }

    @Override
    public void setNationality(GlobalModel nationality) {
        titleNationality.setText(nationality.getName());
        titleNationality.setText(nationality.getName());
        titleNationality.setTag(nationality);
    }

    @Override
    public void setMarital(GlobalModel marital) {
        titleMarital.setText(marital.getName());
        titleMarital.setText(marital.getName());
        titleMarital.setTag(marital);
    }

    @Override
    public void setKtpAddress(String ktpAddress) {
        titleKtpAddress.setText(ktpAddress);
        txtKtpAddress.setText(ktpAddress);
    }

    /**
     * A null province leaves the current text and tag as they are, so a profile with no stored
     * region keeps the layout's defaults; the regency and district setters behave the same way.
     */
    @Override
    public void setPropinsi(PropinsiDao province) {
        if (province != null) {
            titlePropinsi.setText(province.getName());
            txtPropinsi.setText(province.getName());
            txtPropinsi.setTag(province);
        }
    }

    @Override
    public void setKabupaten(KabupatenDao kabupaten) {
        if (kabupaten != null) {
            titleKabupaten.setText(kabupaten.getName());
            txtKabupaten.setText(kabupaten.getName());
            txtKabupaten.setTag(kabupaten);
        }

    }

    @Override
    public void setKecamatan(KecamatanDao kecamatan) {
        if (kecamatan != null) {
            titleKecamatan.setText(kecamatan.getName());
            txtKecamatan.setText(kecamatan.getName());
            txtKecamatan.setTag(kecamatan);
        }
    }

    /**
     * Each document whose path is non-null gets the "change photo" label on both its title and
     * text views; a null path leaves the label set by the layout.
     */
    @Override
    public void setPhotoIdentitas(String fotoKTP, String fotoIjasah, String ketDomisili) {
        if (fotoKTP != null) {
            titleAddKTP.setText(R.string.text_change_photo);
            txtAddKTP.setText(R.string.text_change_photo);
        }
        if (fotoIjasah != null) {
            titleAddIjazah.setText(R.string.text_change_photo);
            txtAddIjazah.setText(R.string.text_change_photo);
        }
        if (ketDomisili != null) {
            titleAddDomisili.setText(R.string.text_change_photo);
            txtAddDomisili.setText(R.string.text_change_photo);
        }
    }

    /**
     * Fills the separate KTP region views and fields from the model and keeps it in the field's
     * tag.
     */
    @Override
    public void setKtpPropinsi(PropinsiDao province) {
        ktpPropinsi.setText(province.getName());
        txtKtpPropinsi.setText(province.getName());
        txtKtpPropinsi.setTag(province);
    }

    @Override
    public void setKtpKabupaten(KabupatenDao kabupaten) {
        ktpKabupaten.setText(kabupaten.getName());
        txtKtpKabupaten.setText(kabupaten.getName());
        txtKtpKabupaten.setTag(kabupaten);
    }

    @Override
    public void setKtpKecamatan(KecamatanDao kecamatan) {
        ktpKecamatan.setText(kecamatan.getName());
        txtKtpKecamatan.setText(kecamatan.getName());
        txtKtpKecamatan.setTag(kecamatan);
    }

    /**
     * One adapter instance is shared by the domicile and KTP province fields. onItemClick builds
     * fresh regency and district adapters for the domicile pickers once a province is chosen.
     */
    @Override
    public void setPropinsiAdapter(ArrayList<PropinsiDao> provinceList) {
        AutoCompleteTextAdapter propinsiAdapter = new AutoCompleteTextAdapter<>(getContext(), "prop_name");
        propinsiAdapter.setValue(provinceList);
        txtPropinsi.setAdapter(propinsiAdapter);
        txtKtpPropinsi.setAdapter(propinsiAdapter);
    }

    @Override
    public void setKabupatenAdapter(ArrayList<KabupatenDao> kabupatenList) {
        AutoCompleteTextAdapter kabupatenAdapter = new AutoCompleteTextAdapter<>(getContext(), "kab_name");
        kabupatenAdapter.setValue(kabupatenList);
        txtKabupaten.setAdapter(kabupatenAdapter);
        txtKtpKabupaten.setAdapter(kabupatenAdapter);
    }

    @Override
    public void setKecamatanAdapter(ArrayList<KecamatanDao> kecamatanList) {
        AutoCompleteTextAdapter kecamatanAdapter = new AutoCompleteTextAdapter<>(getContext(), "kec_name");
        kecamatanAdapter.setValue(kecamatanList);
        txtKecamatan.setAdapter(kecamatanAdapter);
        txtKtpKecamatan.setAdapter(kecamatanAdapter);
    }

    /**
     * Result of saveQuickProfile. On success, name, email and phone are copied to the titles, and
     * the profile is reloaded through the presenter, which runs the setters again. On failure,
     * nothing on screen changes.
     */
    @Override
    public void saveQuickInfoFinished(boolean isSuccess) {
        if (isSuccess) {
            titleName.setText(txtName.getText());
            titleEmail.setText(txtEmail.getText());
            titlePhone.setText(txtPhone.getText());
            presenter.loadProfile(profile);
        }
    }

    /**
     * Result of savePersonalData. On success it returns to the read-only layout and relabels the
     * button; the button's tag stays TAG_SAVE, so the next click enters edit mode again. On
     * failure, the edit layout stays open.
     */
    @Override
    public void savePersonalDataFinished(boolean isSuccess) {
        if (isSuccess) {
            layoutPersonalData.setVisibility(View.VISIBLE);
            layoutEditPersonalData.setVisibility(View.GONE);
            titleEmail.setText(txtEmail.getText());
            titlePhone.setText(txtPhone.getText());
            titlePob.setText(txtPob.getText());
            btnPersonalData.setText(R.string.action_edit);
        }
    }

    /**
     * On success, only the texts move back into the title views; the model tags stay on the edit
     * fields, where the next save reads them.
     */
    @Override
    public void saveKtpDataFinished(boolean isSuccess) {
        if (isSuccess) {
            layoutKtp.setVisibility(View.VISIBLE);
            layoutEditKtp.setVisibility(View.GONE);
            titleDob.setText(txtDob.getText());
            titleGender.setText(txtGender.getText());
            titleNationality.setText(txtNationality.getText());
            titleMarital.setText(txtMarital.getText());
            titleKtpAddress.setText(txtKtpAddress.getText());
            titlePropinsi.setText(txtPropinsi.getText());
            titleKabupaten.setText(txtKabupaten.getText());
            titleKecamatan.setText(txtKecamatan.getText());

            btnEditKtpData.setText(R.string.action_edit);
        }
    }

    /**
     * An empty list switches the section to its empty state. Otherwise the adapter's own list is
     * cleared and refilled in place before notifying, so it always mirrors the latest load with no
     * duplicates.
     */
    @Override
    public void showEducationList(ArrayList<EducationDao> educationList) {
        if (educationList.isEmpty()) {
            showEducationEmpty();
        } else {
            // Education and experience also toggle an outer container, which their empty state
            // hides; the other three sections toggle only the list and the empty message.
            this.educationList.setVisibility(View.VISIBLE);
            titleEducationEmpty.setVisibility(View.GONE);
            educationListView.setVisibility(View.VISIBLE);
            educationAdapter.getList().clear();
            educationAdapter.getList().addAll(educationList);
            educationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showExperienceList(ArrayList<ExperienceDao> experienceList) {
        if (experienceList.isEmpty()) {
            showExperienceEmpty();
        } else {
            this.experienceList.setVisibility(View.VISIBLE);
            titleExperienceEmpty.setVisibility(View.GONE);
            experienceListView.setVisibility(View.VISIBLE);
            experienceAdapter.getList().clear();
            experienceAdapter.getList().addAll(experienceList);
            experienceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same in-place replace-and-notify pattern as showEducationList, for achievements.
     */
    @Override
    public void showAchievementList(ArrayList<AchievementDao> achievementList) {
        if (achievementList.isEmpty()) {
            showAchievementEmpty();
        } else {
            titleAchievementceEmpty.setVisibility(View.GONE);
            achievementListView.setVisibility(View.VISIBLE);
            achievementAdapter.getList().clear();
            achievementAdapter.getList().addAll(achievementList);
            achievementAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAwardList(ArrayList<AwardDao> awardList) {
        if (awardList.isEmpty()) {
            showAwardEmpty();
        } else {
            titleAwardEmpty.setVisibility(View.GONE);
            awardListView.setVisibility(View.VISIBLE);
            awardAdapter.getList().clear();
            awardAdapter.getList().addAll(awardList);
            awardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCertificationList(ArrayList<CertificationDao> certificationList) {
        if (certificationList.isEmpty()) {
            showCertificationEmpty();
        } else {
            titleCertificationEmpty.setVisibility(View.GONE);
            certificationListView.setVisibility(View.VISIBLE);
            certificationAdapter.getList().clear();
            certificationAdapter.getList().addAll(certificationList);
            certificationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The empty message is the hint_empty format string filled with the section title; the same
     * pattern is used for the other four sections.
     */
    @Override
    public void showEducationEmpty() {
        educationList.setVisibility(View.GONE);
        titleEducationEmpty.setText(getString(R.string.hint_empty, getString(R.string.title_education)));
        titleEducationEmpty.setVisibility(View.VISIBLE);
        educationListView.setVisibility(View.GONE);
    }

    @Override
    public void showExperienceEmpty() {
        experienceList.setVisibility(View.GONE);
        titleExperienceEmpty.setText(getString(R.string.hint_empty, getString(R.string.title_experience)));
        titleExperienceEmpty.setVisibility(View.VISIBLE);
        experienceListView.setVisibility(View.GONE);
    }

    @Override
    public void showAchievementEmpty() {
        titleAchievementceEmpty.setText(getString(R.string.hint_empty, getString(R.string.title_achievement)));
        titleAchievementceEmpty.setVisibility(View.VISIBLE);
        achievementListView.setVisibility(View.GONE);
    }

    @Override
    public void showAwardEmpty() {
        titleAwardEmpty.setText(getString(R.string.hint_empty, getString(R.string.title_award)));
        titleAwardEmpty.setVisibility(View.VISIBLE);
        awardListView.setVisibility(View.GONE);
    }

    @Override
    public void showCertificationEmpty() {
        titleCertificationEmpty.setText(getString(R.string.hint_empty, getString(R.string.title_certification)));
        titleCertificationEmpty.setVisibility(View.VISIBLE);
        certificationListView.setVisibility(View.GONE);
    }

    /**
     * A tap on a record opens its editor with the record under EXTRA_DATA, using the same request
     * codes as the add buttons, so editing and adding both end in the same reload in
     * onActivityResult.
     */
    @Override
    public void onItemClick(int position, Object item) {
        if (item instanceof EducationDao) {
            Intent intent = new Intent(getContext(), EducationActivity.class);
            intent.putExtra(EXTRA_DATA, (EducationDao) item);
            startActivityForResult(intent, REQUEST_EDUCATION);
        } else if (item instanceof ExperienceDao) {
            Intent intent = new Intent(getContext(), ExperienceActivity.class);
            intent.putExtra(EXTRA_DATA, (ExperienceDao) item);
            startActivityForResult(intent, REQUEST_EXPERIENCE);
        } else if (item instanceof AchievementDao) {
            Intent intent = new Intent(getContext(), ExtraActivity.class);
            intent.putExtra(EXTRA_DATA, (AchievementDao) item);
            intent.putExtra("id.go.cyrano.recruitment.ExtraType", REQUEST_ACHIEVEMENT);
            startActivityForResult(intent, REQUEST_ACHIEVEMENT);
        } else if (item instanceof AwardDao) {
            Intent intent = new Intent(getContext(), ExtraActivity.class);
            intent.putExtra(EXTRA_DATA, (AwardDao) item);
            intent.putExtra("id.go.cyrano.recruitment.ExtraType", REQUEST_AWARD);
            startActivityForResult(intent, REQUEST_AWARD);
        } else if (item instanceof CertificationDao) {
            Intent intent = new Intent(getContext(), ExtraActivity.class);
            intent.putExtra(EXTRA_DATA, (CertificationDao) item);
            intent.putExtra("id.go.cyrano.recruitment.ExtraType", REQUEST_CERTIFICATION);
            startActivityForResult(intent, REQUEST_CERTIFICATION);
        }
    }

    @Override
    public void onItemClick(int position, Object item, int viewId) {

    }

    /**
     * Compresses to JPEG at quality 80 in memory, then writes all the bytes to the destination,
     * replacing any existing file. An IOException is only printed, and nothing is reported to the
     * caller.
     */
    private void saveFile(Bitmap bitmap, String destinationFilename) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            byte[] bytes = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(destinationFilename);
            fos.write(bytes);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales so the larger side becomes 700 pixels and keeps the aspect ratio. For example,
     * 1400x1050 gives a ratio of min(0.5, 0.667) = 0.5 and a result of 700x525. Smaller images are
     * enlarged: 350x200 gives a ratio of 2 and a result of 700x400. Filtering is off, so the
     * resampling is nearest-neighbour.
     */
    public Bitmap scaleDown(Bitmap realImage) {
        float ratio = Math.min(700.0F / realImage.getWidth(), 700.0F / realImage.getHeight());
        int width = Math.round(realImage.getWidth() * ratio);
        int height = Math.round(realImage.getHeight() * ratio);
        return Bitmap.createScaledBitmap(realImage, width, height, false);
    }
}
