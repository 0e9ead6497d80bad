/*
 * Runs the login screen: a normal launch asks the presenter to check for an existing user, while a
 * launch with the logout extra shows the login form at once. The form's views are inflated and
 * bound only in start(), so every callback that touches a view depends on start() having run
 * first. Button taps and NIK edits arrive through binding annotations. login() hands the typed NIK
 * and PIN to the presenter, whose validation and network results come back through invalidNik,
 * invalidPin, sendMessage and onResponseFinished.
 */
package id.go.cyrano.recruitment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.fragment.NetworkHelperFragment;
import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.network.model.ProfileDetailResponse;
import id.go.cyrano.recruitment.presenter.LoginPresenter;
import id.go.cyrano.recruitment.presenter.LoginPresenterImpl;
import id.go.cyrano.recruitment.view.LoginView;

public class LoginActivity extends BaseActivity implements LoginView, WebServiceFragment.WebServiceListener<ProfileDetailResponse> {

    /**
     * Boolean intent extra; when it is true, onCreate skips presenter.checkUser() and shows the
     * form directly.
     */
    public static final String EXTRA_LOGOUT = "id.go.cyrano.recruitment.Logout";
    @BindView(R.id.txt_nik)
    EditText txtNik;

    @BindView(R.id.view_nik)
    TextInputLayout viewNik;
    @BindView(R.id.view_pin)
    TextInputLayout viewPin;
    @BindView(R.id.txt_pin)
    EditText txtPin;
    @BindView(R.id.txt_message)
    TextView txtMessage;

    private LoginPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes must be made before any content view is set, which is why
        // setContentView waits until start().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        presenter = new LoginPresenterImpl(this, this);
        // A missing extra reads as false, so an ordinary launch always goes through checkUser()
        // first.
        if (!getIntent().getBooleanExtra(EXTRA_LOGOUT, false)) {
            presenter.checkUser();
        } else {
            start();
        }
    }

    @OnClick(R.id.btn_login)
    public void login() {
        // Hides any message left by an earlier attempt before the new request is sent.
        txtMessage.setVisibility(View.GONE);
        presenter.requestLogin(txtNik.getText().toString(), txtPin.getText().toString());
    }

    @OnClick(R.id.btn_forgot_pin)
    public void onForgotPassword() {
        startActivity(new Intent(this, ForgotPinActivity.class));
    }

    @OnTextChanged(R.id.txt_nik)
    public void checkNik(Editable s) {
        // Runs on every edit. An empty field clears the error, so an untouched form is not
        // flagged. A non-empty value shorter than the editTextMaxLengthKtp integer keeps the error
        // until it reaches that length.
        if (!TextUtils.isEmpty(s)) {
            if (s.toString().length() < getResources().getInteger(R.integer.editTextMaxLengthKtp)) {
                viewNik.setError(getString(R.string.error_ktp_length));
            } else {
                viewNik.setError(null);
            }
        } else {
            viewNik.setError(null);
        }
    }

    @OnClick(R.id.btn_register)
    public void register() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @Override
    public void invalidNik(String error) {
        viewNik.setError(error);
    }

    @Override
    public void invalidPin(String error) {
        viewPin.setError(error);
    }

    @Override
    public void start() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @Override
    public void sendMessage(String message) {
        // Logs a failed login event whose NIK attribute is the typed text, or "-" when the field
        // is empty. The dialog below always shows the fixed profile-not-found string.
        Answers.getInstance().logLogin(new LoginEvent()
                .putMethod("Login")
                .putCustomAttribute("NIK", txtNik.getText().length() != 0 ? txtNik.getText().toString() : "-")
                .putSuccess(false));
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content(R.string.msg_profile_not_found)
                .positiveText(R.string.action_ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                });
        builder.build().show();
    }

    @Override
    public void onResponseFinished(String callerTag, int apiType, int resultCode, ProfileDetailResponse response, Throwable error) {
        // Forwards the result code, response body and error unchanged; the presenter decides
        // whether the login succeeded.
        presenter.loginFinish(resultCode, response, error);
    }

    @Override
    public NetworkHelperFragment getNetworkHelperFragment() {
        return null;
    }
}
