/*
 * Binds the views of a profile form layout to the fields of a ProfileFragment and routes their
 * clicks and email edits to the fragment's handler methods. The constructor runs once per inflated
 * view tree. It walks the layout in a fixed order, assigning each required view to a fragment
 * field. For interactive views it also attaches a debounced click listener or a text watcher that
 * calls back into the fragment. Every view that got a listener is also kept in a private field, so
 * that unbind can detach exactly those listeners and then null every fragment field. The binding
 * is single-use: once unbind has run, the fragment's view fields are null and a second unbind
 * throws.
 */
package id.go.cyrano.recruitment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.cyrano.recruitment.R;

/**
 * Holds the fragment only while bindings are live. The private View fields mirror the fragment
 * fields that carry listeners, so unbind can reach them without reading the fragment back.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the live-bindings flag: non-null from construction until unbind, which copies it,
   * clears it, and rejects any later call when it is already null.
   */
  private ProfileFragment target;

  /**
   * Only views that got a listener are stored here. Plain display views are reached through the
   * fragment fields alone, because unbind has nothing to detach from them.
   */
  private View editPersonalDataView;
  private View txtEmailView;
  /**
   * The exact watcher instance is retained because removeTextChangedListener matches by identity.
   * A freshly built watcher in unbind would leave this one attached to the email field.
   */
  private TextWatcher emailTextWatcher;
  private View txtPropinsiView;
  private View txtKabupatenView;
  private View txtKecamatanView;
  private View titleAddKtpView;
  private View titlePreviewKtpView;
  private View txtAddKtpView;
  private View txtPreviewKtpView;
  private View titleAddIjazahView;
  private View titlePreviewIjazahView;
  private View txtAddIjazahView;
  private View txtPreviewIjazahView;
  private View titleAddDomisiliView;
  private View titlePreviewDomisiliView;
  private View txtAddDomisiliView;
  private View txtPreviewDomisiliView;
  private View editKtpDataView;
  private View dobView;
  private View txtDobView;
  private View txtGenderView;
  private View txtNationalityView;
  private View txtMaritalView;
  private View addEducationView;
  private View addExperienceView;
  private View addAchievementView;
  private View addAwardView;
  private View addCertificationView;

  /**
   * Must run on the main thread after source has been inflated. Every id looked up here must exist
   * in source with a compatible type. Utils.findRequiredView and castView throw
   * IllegalStateException naming the field or method in the description string, so a missing or
   * mistyped view aborts the whole binding part-way through.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // A scratch reference reused for each view that needs both a typed fragment field and a
    // listener. It is reassigned before each such view, so a listener always captures only its own
    // p0, never this variable.
    View view;
    // Views without handlers are found and cast in one call. The description string only feeds the
    // error message if the id is absent or the view is not a LinearLayout.
    target.layoutPersonalData = Utils.findRequiredViewAsType(source, R.id.layout_personal_data, "field 'layoutPersonalData'", LinearLayout.class);
    target.layoutEditPersonalData = Utils.findRequiredViewAsType(source, R.id.layout_edit_personal_data, "field 'layoutEditPersonalData'", LinearLayout.class);
    // Lookup and cast are split here because the untyped View is needed twice: it gets the
    // listener, and it is stored in editPersonalDataView for unbind.
    view = Utils.findRequiredView(source, R.id.edit_personal_data, "field 'btnPersonalData' and method 'editPersonalData'");
    target.btnPersonalData = Utils.castView(view, R.id.edit_personal_data, "field 'btnPersonalData'", Button.class);
    editPersonalDataView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // rapid double tap reaches editPersonalData once. The handler takes no view argument, since
    // only this button routes to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPersonalData();
      }
    });
    target.viewName = Utils.findRequiredViewAsType(source, R.id.view_name, "field 'viewName'", TextInputLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", EditText.class);
    target.viewEmail = Utils.findRequiredViewAsType(source, R.id.view_email, "field 'viewEmail'", TextInputLayout.class);
    target.titleEmail = Utils.findRequiredViewAsType(source, R.id.title_email, "field 'titleEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_email, "field 'txtEmail' and method 'onEmailTextChange'");
    target.txtEmail = Utils.castView(view, R.id.txt_email, "field 'txtEmail'", EditText.class);
    txtEmailView = view;
    // Only onTextChanged forwards to the fragment, on every keystroke, paste or programmatic
    // setText. The before and after callbacks are left empty.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam casts the CharSequence to Editable for onEmailTextChange. For an EditText that
        // sequence is its Editable buffer. Any other kind of sequence would make castParam throw
        // instead of passing the wrong type through.
        target.onEmailTextChange(Utils.castParam(p0, "onTextChanged", 0, "onEmailTextChange", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // Phone and address views are bound for reading and display only. The fragment must read their
    // text itself, because no watcher is attached here.
    target.viewPhoneNumber = Utils.findRequiredViewAsType(source, R.id.view_phone_number, "field 'viewPhoneNumber'", TextInputLayout.class);
    target.titlePhone = Utils.findRequiredViewAsType(source, R.id.title_phone, "field 'titlePhone'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhone'", EditText.class);
    target.viewAddress = Utils.findRequiredViewAsType(source, R.id.view_address, "field 'viewAddress'", TextInputLayout.class);
    target.titleAddress = Utils.findRequiredViewAsType(source, R.id.title_address, "field 'titleAddress'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", EditText.class);
    target.titlePropinsi = Utils.findRequiredViewAsType(source, R.id.title_propinsi, "field 'titlePropinsi'", TextView.class);
    // The province, regency and district pickers all call the same onClick, as do gender,
    // nationality and marital status further down. That is six AutoCompleteTextViews in total, so
    // onClick has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.txt_propinsi, "field 'txtPropinsi' and method 'onClick'");
    target.txtPropinsi = Utils.castView(view, R.id.txt_propinsi, "field 'txtPropinsi'", AutoCompleteTextView.class);
    txtPropinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam narrows the clicked View to AutoCompleteTextView to match onClick's parameter.
        // It succeeds here because the listener is only ever attached to views already cast to
        // that type.
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    target.titleKabupaten = Utils.findRequiredViewAsType(source, R.id.title_kabupaten, "field 'titleKabupaten'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_kabupaten, "field 'txtKabupaten' and method 'onClick'");
    target.txtKabupaten = Utils.castView(view, R.id.txt_kabupaten, "field 'txtKabupaten'", AutoCompleteTextView.class);
    txtKabupatenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    target.titleKecamatan = Utils.findRequiredViewAsType(source, R.id.title_kecamatan, "field 'titleKecamatan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_kecamatan, "field 'txtKecamatan' and method 'onClick'");
    target.txtKecamatan = Utils.castView(view, R.id.txt_kecamatan, "field 'txtKecamatan'", AutoCompleteTextView.class);
    txtKecamatanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    // Twelve TextViews share onViewPhotoClick: an add title, preview title, add text and preview
    // text each for KTP, ijazah and domisili. The raw View is passed uncast, so the handler must
    // branch on its id.
    view = Utils.findRequiredView(source, R.id.title_add_ktp, "field 'titleAddKTP' and method 'onViewPhotoClick'");
    target.titleAddKTP = Utils.castView(view, R.id.title_add_ktp, "field 'titleAddKTP'", TextView.class);
    titleAddKtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_preview_ktp, "field 'titlePreviewKTP' and method 'onViewPhotoClick'");
    target.titlePreviewKTP = Utils.castView(view, R.id.title_preview_ktp, "field 'titlePreviewKTP'", TextView.class);
    titlePreviewKtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_ktp, "field 'txtAddKTP' and method 'onViewPhotoClick'");
    target.txtAddKTP = Utils.castView(view, R.id.txt_add_ktp, "field 'txtAddKTP'", TextView.class);
    txtAddKtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_preview_ktp, "field 'txtPreviewKTP' and method 'onViewPhotoClick'");
    target.txtPreviewKTP = Utils.castView(view, R.id.txt_preview_ktp, "field 'txtPreviewKTP'", TextView.class);
    txtPreviewKtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPhotoClick(p0);
      }
    });
    // Same wiring as the KTP group, for the ijazah document's four views.
    view = Utils.findRequiredView(source, R.id.title_add_ijazah, "field 'titleAddIjazah' and method 'onViewPhotoClick'");
    target.titleAddIjazah = Utils.castView(view, R.id.title_add_ijazah, "field 'titleAddIjazah'", TextView.class);
    titleAddIjazahView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_preview_ijazah, "field 'titlePreviewIjazah' and method 'onViewPhotoClick'");
    target.titlePreviewIjazah = Utils.castView(view, R.id.title_preview_ijazah, "field 'titlePreviewIjazah'", TextView.class);
    titlePreviewIjazahView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_ijazah, "field 'txtAddIjazah' and method 'onViewPhotoClick'");
    target.txtAddIjazah = Utils.castView(view, R.id.txt_add_ijazah, "field 'txtAddIjazah'", TextView.class);
    txtAddIjazahView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_preview_ijazah, "field 'txtPreviewIjazah' and method 'onViewPhotoClick'");
    target.txtPreviewIjazah = Utils.castView(view, R.id.txt_preview_ijazah, "field 'txtPreviewIjazah'", TextView.class);
    txtPreviewIjazahView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPhotoClick(p0);
      }
    });
    // Same wiring for the domisili document's four views. This completes the twelve photo targets
    // listed at the start of the KTP group.
    view = Utils.findRequiredView(source, R.id.title_add_domisili, "field 'titleAddDomisili' and method 'onViewPhotoClick'");
    target.titleAddDomisili = Utils.castView(view, R.id.title_add_domisili, "field 'titleAddDomisili'", TextView.class);
    titleAddDomisiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_preview_domisili, "field 'titlePreviewDomisili' and method 'onViewPhotoClick'");
    target.titlePreviewDomisili = Utils.castView(view, R.id.title_preview_domisili, "field 'titlePreviewDomisili'", TextView.class);
    titlePreviewDomisiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_domisili, "field 'txtAddDomisili' and method 'onViewPhotoClick'");
    target.txtAddDomisili = Utils.castView(view, R.id.txt_add_domisili, "field 'txtAddDomisili'", TextView.class);
    txtAddDomisiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_preview_domisili, "field 'txtPreviewDomisili' and method 'onViewPhotoClick'");
    target.txtPreviewDomisili = Utils.castView(view, R.id.txt_preview_domisili, "field 'txtPreviewDomisili'", TextView.class);
    txtPreviewDomisiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPhotoClick(p0);
      }
    });
    // The pair of KTP layouts is bound without listeners, alongside btnEditKtpData just below.
    // This mirrors layoutPersonalData and layoutEditPersonalData with btnPersonalData above.
    target.layoutKtp = Utils.findRequiredViewAsType(source, R.id.layout_ktp, "field 'layoutKtp'", LinearLayout.class);
    target.layoutEditKtp = Utils.findRequiredViewAsType(source, R.id.layout_edit_ktp, "field 'layoutEditKtp'", LinearLayout.class);
    // editKtpData is the KTP counterpart of editPersonalData and, like it, takes no view argument.
    view = Utils.findRequiredView(source, R.id.edit_ktp_data, "field 'btnEditKtpData' and method 'editKtpData'");
    target.btnEditKtpData = Utils.castView(view, R.id.edit_ktp_data, "field 'btnEditKtpData'", Button.class);
    editKtpDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editKtpData();
      }
    });
    // The NIK title is bound with no matching input field in this binding.
    target.titleNik = Utils.findRequiredViewAsType(source, R.id.title_nik, "field 'titleNik'", TextView.class);
    target.viewKtpAddress = Utils.findRequiredViewAsType(source, R.id.view_ktp_address, "field 'viewKtpAddress'", TextInputLayout.class);
    target.titleKtpAddress = Utils.findRequiredViewAsType(source, R.id.title_ktp_address, "field 'titleKtpAddress'", TextView.class);
    target.txtKtpAddress = Utils.findRequiredViewAsType(source, R.id.txt_ktp_address, "field 'txtKtpAddress'", EditText.class);
    target.viewPob = Utils.findRequiredViewAsType(source, R.id.view_pob, "field 'viewPob'", TextInputLayout.class);
    target.titlePob = Utils.findRequiredViewAsType(source, R.id.title_pob, "field 'titlePob'", TextView.class);
    target.txtPob = Utils.findRequiredViewAsType(source, R.id.txt_pob, "field 'txtPob'", EditText.class);
    // The outer TextInputLayout and the inner txtDob field below both call onCalendarClick. A tap
    // on either the container or the text reaches the same handler. Their stored fields are named
    // dobView and txtDobView respectively.
    view = Utils.findRequiredView(source, R.id.view_dob, "field 'viewDob' and method 'onCalendarClick'");
    target.viewDob = Utils.castView(view, R.id.view_dob, "field 'viewDob'", TextInputLayout.class);
    dobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick(p0);
      }
    });
    target.titleDob = Utils.findRequiredViewAsType(source, R.id.title_dob, "field 'titleDob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_dob, "field 'txtDob' and method 'onCalendarClick'");
    target.txtDob = Utils.castView(view, R.id.txt_dob, "field 'txtDob'", EditText.class);
    txtDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick(p0);
      }
    });
    // Gender, nationality and marital status follow the same title, container and
    // AutoCompleteTextView pattern as the address pickers and share their onClick.
    target.viewGender = Utils.findRequiredViewAsType(source, R.id.view_gender, "field 'viewGender'", TextInputLayout.class);
    target.titleGender = Utils.findRequiredViewAsType(source, R.id.title_gender, "field 'titleGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_gender, "field 'txtGender' and method 'onClick'");
    target.txtGender = Utils.castView(view, R.id.txt_gender, "field 'txtGender'", AutoCompleteTextView.class);
    txtGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    target.viewNationality = Utils.findRequiredViewAsType(source, R.id.view_nationality, "field 'viewNationality'", TextInputLayout.class);
    target.titleNationality = Utils.findRequiredViewAsType(source, R.id.title_nationality, "field 'titleNationality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_nationality, "field 'txtNationality' and method 'onClick'");
    target.txtNationality = Utils.castView(view, R.id.txt_nationality, "field 'txtNationality'", AutoCompleteTextView.class);
    txtNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    target.viewMarital = Utils.findRequiredViewAsType(source, R.id.view_marital, "field 'viewMarital'", TextInputLayout.class);
    // The marital title comes from id title_marital_status, not title_marital, unlike the naming
    // of its neighbours.
    target.titleMarital = Utils.findRequiredViewAsType(source, R.id.title_marital_status, "field 'titleMarital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_marital, "field 'txtMarital' and method 'onClick'");
    target.txtMarital = Utils.castView(view, R.id.txt_marital, "field 'txtMarital'", AutoCompleteTextView.class);
    txtMaritalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, AutoCompleteTextView.class));
      }
    });
    // The KTP province, regency and district fields are AutoCompleteTextViews like the personal
    // address ones, but get no click listener here. Taps on them never reach onClick through this
    // binding.
    target.ktpPropinsi = Utils.findRequiredViewAsType(source, R.id.ktp_propinsi, "field 'ktpPropinsi'", TextView.class);
    target.txtKtpPropinsi = Utils.findRequiredViewAsType(source, R.id.txt_ktp_propinsi, "field 'txtKtpPropinsi'", AutoCompleteTextView.class);
    target.ktpKabupaten = Utils.findRequiredViewAsType(source, R.id.ktp_kabupaten, "field 'ktpKabupaten'", TextView.class);
    target.txtKtpKabupaten = Utils.findRequiredViewAsType(source, R.id.txt_ktp_kabupaten, "field 'txtKtpKabupaten'", AutoCompleteTextView.class);
    target.ktpKecamatan = Utils.findRequiredViewAsType(source, R.id.ktp_kecamatan, "field 'ktpKecamatan'", TextView.class);
    target.txtKtpKecamatan = Utils.findRequiredViewAsType(source, R.id.txt_ktp_kecamatan, "field 'txtKtpKecamatan'", AutoCompleteTextView.class);
    // Education and experience each bind a LinearLayout container, an add button, an empty-state
    // title and a RecyclerView. Achievement, award and certification bind no container.
    target.educationList = Utils.findRequiredViewAsType(source, R.id.education_list, "field 'educationList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_education, "field 'addEducation' and method 'addEducation'");
    // The fragment field and the handler method share the name addEducation. The field holds the
    // Button and the method runs on its click.
    target.addEducation = Utils.castView(view, R.id.add_education, "field 'addEducation'", Button.class);
    addEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEducation();
      }
    });
    target.titleEducationEmpty = Utils.findRequiredViewAsType(source, R.id.title_education_empty, "field 'titleEducationEmpty'", TextView.class);
    target.educationListView = Utils.findRequiredViewAsType(source, R.id.education_list_view, "field 'educationListView'", RecyclerView.class);
    target.experienceList = Utils.findRequiredViewAsType(source, R.id.experience_list, "field 'experienceList'", LinearLayout.class);
    // The field is addWorkExperience while the id is add_experience and the method is
    // addExperience, so renaming any one of them does not rename the others.
    view = Utils.findRequiredView(source, R.id.add_experience, "field 'addWorkExperience' and method 'addExperience'");
    target.addWorkExperience = Utils.castView(view, R.id.add_experience, "field 'addWorkExperience'", Button.class);
    addExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addExperience();
      }
    });
    // The empty-state title and the RecyclerView are bound side by side. Showing one and hiding
    // the other is left to the fragment.
    target.titleExperienceEmpty = Utils.findRequiredViewAsType(source, R.id.title_experience_empty, "field 'titleExperienceEmpty'", TextView.class);
    target.experienceListView = Utils.findRequiredViewAsType(source, R.id.experience_list_view, "field 'experienceListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_achievement, "field 'addAchievement' and method 'addAchievement'");
    target.addAchievement = Utils.castView(view, R.id.add_achievement, "field 'addAchievement'", Button.class);
    addAchievementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAchievement();
      }
    });
    // The field name titleAchievementceEmpty is used exactly as declared on the fragment, and the
    // description string must match it.
    target.titleAchievementceEmpty = Utils.findRequiredViewAsType(source, R.id.title_achievement_empty, "field 'titleAchievementceEmpty'", TextView.class);
    target.achievementListView = Utils.findRequiredViewAsType(source, R.id.achievement_list_view, "field 'achievementListView'", RecyclerView.class);
    // The Button lands in addHonor, while its id and handler use the award naming (add_award,
    // addAward).
    view = Utils.findRequiredView(source, R.id.add_award, "field 'addHonor' and method 'addAward'");
    target.addHonor = Utils.castView(view, R.id.add_award, "field 'addHonor'", Button.class);
    addAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAward();
      }
    });
    target.titleAwardEmpty = Utils.findRequiredViewAsType(source, R.id.title_award_empty, "field 'titleAwardEmpty'", TextView.class);
    target.awardListView = Utils.findRequiredViewAsType(source, R.id.award_list_view, "field 'awardListView'", RecyclerView.class);
    // Certification is the last add button bound. Its listener, like all the others, is detached
    // at the end of unbind.
    view = Utils.findRequiredView(source, R.id.add_certification, "field 'addCertification' and method 'addCertification'");
    target.addCertification = Utils.castView(view, R.id.add_certification, "field 'addCertification'", Button.class);
    addCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCertification();
      }
    });
    // The final two lookups take no listener, so a missing id here fails only after every earlier
    // view has already been assigned to the fragment.
    target.titleCertificationEmpty = Utils.findRequiredViewAsType(source, R.id.title_certification_empty, "field 'titleCertificationEmpty'", TextView.class);
    target.certificationListView = Utils.findRequiredViewAsType(source, R.id.certification_list_view, "field 'certificationListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for the field clearing below, after this.target is
    // already null.
    ProfileFragment target = this.target;
    // A second unbind, or one on a binding whose target was cleared, fails here before anything is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a call that reaches this point marks the binding spent even if a
    // later step throws.
    this.target = null;

    // After this block every fragment view field is null, so fragment code that runs after unbind
    // must not touch them. The fragment no longer holds the old view tree through these fields.
    target.layoutPersonalData = null;
    target.layoutEditPersonalData = null;
    target.btnPersonalData = null;
    target.viewName = null;
    target.titleName = null;
    target.txtName = null;
    target.viewEmail = null;
    target.titleEmail = null;
    target.txtEmail = null;
    target.viewPhoneNumber = null;
    target.titlePhone = null;
    target.txtPhone = null;
    target.viewAddress = null;
    target.titleAddress = null;
    target.txtAddress = null;
    target.titlePropinsi = null;
    target.txtPropinsi = null;
    target.titleKabupaten = null;
    target.txtKabupaten = null;
    target.titleKecamatan = null;
    target.txtKecamatan = null;
    target.titleAddKTP = null;
    target.titlePreviewKTP = null;
    target.txtAddKTP = null;
    target.txtPreviewKTP = null;
    target.titleAddIjazah = null;
    target.titlePreviewIjazah = null;
    target.txtAddIjazah = null;
    target.txtPreviewIjazah = null;
    target.titleAddDomisili = null;
    target.titlePreviewDomisili = null;
    target.txtAddDomisili = null;
    target.txtPreviewDomisili = null;
    target.layoutKtp = null;
    target.layoutEditKtp = null;
    target.btnEditKtpData = null;
    target.titleNik = null;
    target.viewKtpAddress = null;
    target.titleKtpAddress = null;
    target.txtKtpAddress = null;
    target.viewPob = null;
    target.titlePob = null;
    target.txtPob = null;
    target.viewDob = null;
    target.titleDob = null;
    target.txtDob = null;
    target.viewGender = null;
    target.titleGender = null;
    target.txtGender = null;
    target.viewNationality = null;
    target.titleNationality = null;
    target.txtNationality = null;
    target.viewMarital = null;
    target.titleMarital = null;
    target.txtMarital = null;
    target.ktpPropinsi = null;
    target.txtKtpPropinsi = null;
    target.ktpKabupaten = null;
    target.txtKtpKabupaten = null;
    target.ktpKecamatan = null;
    target.txtKtpKecamatan = null;
    target.educationList = null;
    target.addEducation = null;
    target.titleEducationEmpty = null;
    target.educationListView = null;
    target.experienceList = null;
    target.addWorkExperience = null;
    target.titleExperienceEmpty = null;
    target.experienceListView = null;
    target.addAchievement = null;
    target.titleAchievementceEmpty = null;
    target.achievementListView = null;
    target.addHonor = null;
    target.titleAwardEmpty = null;
    target.awardListView = null;
    target.addCertification = null;
    target.titleCertificationEmpty = null;
    // The last fragment field is cleared here; the stored views below still hold listeners until
    // their own steps run.
    target.certificationListView = null;

    // Removing the listener breaks the path from the view back to the fragment. Nulling the field
    // then releases the view from this binding.
    editPersonalDataView.setOnClickListener(null);
    editPersonalDataView = null;
    ((TextView) txtEmailView).removeTextChangedListener(emailTextWatcher);
    // The watcher is nulled only after removal, because removal needs the same instance.
    emailTextWatcher = null;
    txtEmailView = null;
    // The three address pickers each drop their shared onClick listener.
    txtPropinsiView.setOnClickListener(null);
    txtPropinsiView = null;
    txtKabupatenView.setOnClickListener(null);
    txtKabupatenView = null;
    txtKecamatanView.setOnClickListener(null);
    txtKecamatanView = null;
    // The twelve photo views are released in the same order they were bound.
    titleAddKtpView.setOnClickListener(null);
    titleAddKtpView = null;
    titlePreviewKtpView.setOnClickListener(null);
    titlePreviewKtpView = null;
    txtAddKtpView.setOnClickListener(null);
    txtAddKtpView = null;
    txtPreviewKtpView.setOnClickListener(null);
    txtPreviewKtpView = null;
    titleAddIjazahView.setOnClickListener(null);
    titleAddIjazahView = null;
    titlePreviewIjazahView.setOnClickListener(null);
    titlePreviewIjazahView = null;
    txtAddIjazahView.setOnClickListener(null);
    txtAddIjazahView = null;
    txtPreviewIjazahView.setOnClickListener(null);
    txtPreviewIjazahView = null;
    titleAddDomisiliView.setOnClickListener(null);
    titleAddDomisiliView = null;
    titlePreviewDomisiliView.setOnClickListener(null);
    titlePreviewDomisiliView = null;
    txtAddDomisiliView.setOnClickListener(null);
    txtAddDomisiliView = null;
    txtPreviewDomisiliView.setOnClickListener(null);
    txtPreviewDomisiliView = null;
    // Both the DOB container and its text field carry a listener, so both must be cleared.
    editKtpDataView.setOnClickListener(null);
    editKtpDataView = null;
    dobView.setOnClickListener(null);
    dobView = null;
    txtDobView.setOnClickListener(null);
    txtDobView = null;
    // These are the last three onClick views, after the address pickers above.
    txtGenderView.setOnClickListener(null);
    txtGenderView = null;
    txtNationalityView.setOnClickListener(null);
    txtNationalityView = null;
    txtMaritalView.setOnClickListener(null);
    txtMaritalView = null;
    // The five add buttons are released last, in binding order.
    addEducationView.setOnClickListener(null);
    addEducationView = null;
    addExperienceView.setOnClickListener(null);
    addExperienceView = null;
    addAchievementView.setOnClickListener(null);
    addAchievementView = null;
    addAwardView.setOnClickListener(null);
    addAwardView = null;
    // After this step no listener from this binding remains on any view, and every stored view
    // reference is null.
    addCertificationView.setOnClickListener(null);
    addCertificationView = null;
  }
}
