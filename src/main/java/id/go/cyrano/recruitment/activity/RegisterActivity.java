/*
 * Runs the sign-up form. Province, city and district are chosen from three autocomplete fields
 * that load in a chain: provinces at start, then the cities of the picked province, then that
 * city's districts. Each list arrives from LocationManager through the handler. The picked
 * location objects are kept as the fields' view tags, and register() requires all of them plus
 * every text field before handing everything to the presenter. The presenter reports per-field
 * problems through the *Error methods, and the server reply comes back through onResponseFinished.
 */
package id.go.cyrano.recruitment.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.adapter.AutoCompleteTextAdapter;
import id.go.cyrano.recruitment.db.DatabaseObject;
import id.go.cyrano.recruitment.db.manager.LocationManager;
import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;
import id.go.cyrano.recruitment.fragment.NetworkHelperFragment;
import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.network.model.ProfileDetailResponse;
import id.go.cyrano.recruitment.presenter.RegisterPresenter;
import id.go.cyrano.recruitment.presenter.RegisterPresenterImpl;
import id.go.cyrano.recruitment.util.Constants;
import id.go.cyrano.recruitment.util.Utility;
import id.go.cyrano.recruitment.view.RegisterView;

import java.util.ArrayList;

public class RegisterActivity extends BaseActivity implements AdapterView.OnItemClickListener, RegisterView, WebServiceFragment.WebServiceListener<ProfileDetailResponse> {

    /**
     * Loads location lists and posts them to handler, so it is created with handler before any
     * request is made.
     */
    private LocationManager manager;
    private RegisterPresenter presenter;

    @BindView(R.id.txt_nik)
    EditText txtNik;
    @BindView(R.id.txt_pin)
    TextView txtPin;
    @BindView(R.id.txt_phone_number)
    EditText txtPhoneNumber;
    @BindView(R.id.txt_fullname)
    EditText txtFullname;
    @BindView(R.id.txt_email)
    EditText txtEmail;
    @BindView(R.id.txt_city)
    AutoCompleteTextView txtKabupaten;
    @BindView(R.id.txt_districts)
    AutoCompleteTextView txtKecamatan;
    @BindView(R.id.txt_province)
    AutoCompleteTextView txtPropinsi;
    @BindView(R.id.txt_address)
    EditText txtAddress;
    @BindView(R.id.txt_message)
    TextView txtMessage;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // arg1 tells which location level was loaded: 0 province, 1 city, 2 district
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only LOAD_LOCATION messages are acted on. Each branch builds a fresh adapter
            // and replaces the field's old one, so a newly loaded list fully supersedes the
            // previous one.
            if (msg.what == Constants.MESSAGE_WHAT.LOAD_LOCATION) {
                if (msg.arg1 == 0) {
                    ArrayList<PropinsiDao> list = (ArrayList<PropinsiDao>) msg.obj;
                    AutoCompleteTextAdapter adapter = new AutoCompleteTextAdapter(RegisterActivity.this, "prop_name");
                    adapter.setValue(list);
                    txtPropinsi.setAdapter(adapter);
                } else if (msg.arg1 == 1) {
                    ArrayList<KabupatenDao> list = (ArrayList<KabupatenDao>) msg.obj;
                    AutoCompleteTextAdapter adapter = new AutoCompleteTextAdapter(RegisterActivity.this, "kab_name");
                    adapter.setValue(list);
                    txtKabupaten.setAdapter(adapter);
                } else if (msg.arg1 == 2) {
                    ArrayList<KecamatanDao> list = (ArrayList<KecamatanDao>) msg.obj;
                    AutoCompleteTextAdapter adapter = new AutoCompleteTextAdapter(RegisterActivity.this, "kec_name");
                    adapter.setValue(list);
                    txtKecamatan.setAdapter(adapter);
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setupToolBar(getString(R.string.title_register));
        // Only provinces load at start; cities and districts are requested later from onItemClick.
        manager = new LocationManager(this, handler);
        manager.getPropinsiList();
        // One listener serves all three fields, and onItemClick tells them apart by the type of
        // the picked item.
        txtPropinsi.setOnItemClickListener(this);
        txtKabupaten.setOnItemClickListener(this);
        txtKecamatan.setOnItemClickListener(this);
        presenter = new RegisterPresenterImpl(this, this);
    }

    /**
     * Applies the same length rule as the login screen, but sets the error on the EditText itself.
     * An empty field clears the error, and a value shorter than editTextMaxLengthKtp shows it.
     */
    @OnTextChanged(R.id.txt_nik)
    public void checkNik(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            if (s.toString().length() < getResources().getInteger(R.integer.editTextMaxLengthKtp)) {
                txtNik.setError(getString(R.string.error_ktp_length));
            } else {
                txtNik.setError(null);
            }
        } else {
            txtNik.setError(null);
        }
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_register)
    public void register() {
        // Location fields are checked by tag, not by text, so a name typed without picking it from
        // the dropdown counts as missing. Any failing field brings up the same generic dialog;
        // per-field messages come only from the presenter.
        if (txtNik.getText().toString().length() != 0 && txtPin.getText().toString().length() != 0 &&
                txtFullname.getText().toString().length() != 0 && txtEmail.getText().toString().length() != 0 &&
                txtPhoneNumber.getText().toString().length() != 0 && txtPropinsi.getTag() != null &&
                txtKabupaten.getTag() != null && txtKecamatan.getTag() != null &&
                txtAddress.getText().toString().length() != 0) {
            presenter.register(txtNik.getText().toString(), txtPin.getText().toString(), txtFullname.getText().toString(), txtEmail.getText().toString(), txtPhoneNumber.getText().toString(),
                    (PropinsiDao) txtPropinsi.getTag(), (KabupatenDao) txtKabupaten.getTag(), (KecamatanDao) txtKecamatan.getTag(), txtAddress.getText().toString());
        } else {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .content(R.string.register_error)
                    .positiveText(R.string.action_ok)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    });
            builder.build().show();
        }
    }

    /**
     * Tapping a location field opens its whole dropdown without needing any typed text.
     */
    @OnClick({R.id.txt_province, R.id.txt_city, R.id.txt_districts})
    public void onClick(AutoCompleteTextView v) {
        v.showDropDown();
    }

    @OnTextChanged(R.id.txt_email)
    public void onEmailTextChange(Editable s) {
        // Checked on each edit; an empty field clears the error instead of showing it.
        if (!TextUtils.isEmpty(s)) {
            if (!Utility.isValidEmail(s.toString())) {
                txtEmail.setError(getString(R.string.error_email_invalid_id));
            } else {
                txtEmail.setError(null);
            }
        } else {
            txtEmail.setError(null);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // Every adapter the handler installs is an AutoCompleteTextAdapter, so this cast holds for
        // all three fields.
        AutoCompleteTextAdapter autoAdapter = (AutoCompleteTextAdapter) adapterView.getAdapter();
        DatabaseObject location = (DatabaseObject) autoAdapter.getItem(pos);
        if (location instanceof PropinsiDao) {
            PropinsiDao propinsi = (PropinsiDao) location;
            // Requesting the province's cities here is what fills txtKabupaten, through the
            // handler's city branch.
            manager.getKabupatens(propinsi.getId());
            // A new province drops the city and district picked under the old one.
            txtKabupaten.setText(null);
            txtKabupaten.setTag(null);
            txtKecamatan.setText(null);
            txtKecamatan.setTag(null);
            txtPropinsi.setTag(propinsi);
            // The tag holds the object that register() submits; the text only displays its name.
            txtPropinsi.setText(propinsi.getName());
        } else if (location instanceof KabupatenDao) {
            KabupatenDao kabupaten = (KabupatenDao) location;
            manager.getKecamatans(kabupaten.getId());
            txtKecamatan.setText(null);
            txtKecamatan.setTag(null);
            txtKabupaten.setTag(kabupaten);
            txtKabupaten.setText(kabupaten.getName());
        } else if (location instanceof KecamatanDao) {
            // Districts are the last level, so no further list is requested.
            KecamatanDao kecamatan = (KecamatanDao) location;
            txtKecamatan.setTag(kecamatan);
            txtKecamatan.setText(kecamatan.getName());
        }
    }

    /**
     * Each error method marks its field and moves focus to it. If the presenter reports several
     * fields, the one reported last ends up focused.
     */
    @Override
    public void nikError(String error) {
        txtNik.setError(error);
        txtNik.requestFocus();
    }

    @Override
    public void pinError(String error) {
        txtPin.setError(error);
        txtPin.requestFocus();
    }

    @Override
    public void nameError(String error) {
        txtFullname.setError(error);
        txtFullname.requestFocus();
    }

    @Override
    public void emailError(String error) {
        txtEmail.setError(error);
        txtEmail.requestFocus();
    }

    @Override
    public void phoneNumberError(String error) {
        txtPhoneNumber.setError(error);
        txtPhoneNumber.requestFocus();
    }

    @Override
    public void propinsiError(String error) {
        txtPropinsi.setError(error);
        txtPropinsi.requestFocus();
    }

    @Override
    public void kabupatenError(String error) {
        txtKabupaten.setError(error);
        txtKabupaten.requestFocus();
    }

    @Override
    public void kecamatanError(String error) {
        txtKecamatan.setError(error);
        txtKecamatan.requestFocus();
    }

    @Override
    public void addressError(String error) {
        txtAddress.setError(error);
        txtAddress.requestFocus();
    }

    @Override
    public void registerFailed(String error) {
        // Shows the message in txtMessage without changing its visibility. It then logs a failed
        // sign-up whose attribute is the typed NIK, or "-" when that field is empty.
        txtMessage.setText(error);
        Answers.getInstance().logSignUp(new SignUpEvent()
                .putMethod("Register")
                .putCustomAttribute("Register Failed ", txtNik.getText().length() != 0 ? txtNik.getText().toString() : "-")
                .putSuccess(false));
    }

    @Override
    public void onResponseFinished(String callerTag, int apiType, int resultCode, ProfileDetailResponse response, Throwable error) {
        // Only RESULT_SUCCESS counts as success: the presenter receives the profile, and a
        // successful sign-up is logged. Any other code goes to registerFailed with the throwable's
        // message, or with the msg_failed_send_register string when error is null. For example,
        // code 0 with no error shows that fallback text.
        if (resultCode == WebServiceFragment.RESULT_SUCCESS) {
            presenter.registerSuccess(response);
            Answers.getInstance().logSignUp(new SignUpEvent()
                    .putMethod("Register")
                    .putCustomAttribute("Register Success ", txtNik.getText().length() != 0 ? txtNik.getText().toString() : "-")
                    .putSuccess(true));
        } else {
            registerFailed(error != null ? error.getMessage() : getString(R.string.msg_failed_send_register));
        }
    }

    @Override
    public NetworkHelperFragment getNetworkHelperFragment() {
        return null;
    }
}
