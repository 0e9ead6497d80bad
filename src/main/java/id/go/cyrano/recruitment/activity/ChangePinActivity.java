/*
 * Screen for changing the user's PIN. Save first checks both PIN fields, then builds a change
 * request for the current user and passes it to callApi together with the container view id. The
 * show checkbox switches both fields between masked and plain text. In onResponseFinished, success
 * logs an analytics event, clears the stored user and username, and returns to login. A failure
 * shows a dialog with the error text.
 */
package id.go.cyrano.recruitment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.fragment.NetworkHelperFragment;
import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.network.request.ChangePinRequest;
import id.go.cyrano.recruitment.util.PreferenceUtil;
import id.go.cyrano.recruitment.view.ExtraView;
import id.go.cyrano.recruitment.widget.PinInputView;

public class ChangePinActivity extends BaseActivity implements ExtraView, WebServiceFragment.WebServiceListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_old_pin)
    PinInputView txtOldPin;
    @BindView(R.id.txt_new_pin)
    PinInputView txtNewPin;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.view_container)
    RelativeLayout viewContainer;
    @BindView(R.id.btn_show)
    CheckBox btnShow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pin);
        ButterKnife.bind(this);
        setupToolBar();
    }

    @OnClick(R.id.btn_save)
    public void onClick() {
        // The checks run in order and stop at the first failure, so only one field shows an error
        // at a time. An empty old PIN is reported before an empty new one.
        if (TextUtils.isEmpty(txtOldPin.getText())) {
            txtOldPin.setError(getString(R.string.hint_empty, getString(R.string.hint_old_pin)));
        } else if (TextUtils.isEmpty(txtNewPin.getText())) {
            txtNewPin.setError(getString(R.string.hint_empty, getString(R.string.hint_new_pin)));
        } else if(txtOldPin.getText().toString().equalsIgnoreCase(txtNewPin.getText().toString())){
            txtNewPin.setError(getString(R.string.error_new_pin_equals));
        } else {
            // Both PIN strings are read again from the fields here, so the values sent are the
            // ones that passed the checks above.
            ChangePinRequest changePinRequest = ChangePinRequest.newInstance(
                    PreferenceUtil.getInstance(this).currentUser(),
                    txtOldPin.getText().toString(),
                    txtNewPin.getText().toString(),
                    getString(R.string.hint_change_pin)
            );
            callApi(R.id.view_container, changePinRequest);
        }
    }

    @OnClick(R.id.btn_show)
    public void show(){
        // A checked box removes the transformation so the digits show in plain text. An unchecked
        // box restores masking on both fields.
        if(btnShow.isChecked()){
            txtOldPin.setTransformationMethod(null);
            txtNewPin.setTransformationMethod(null);
        } else {
            txtOldPin.setTransformationMethod(new PasswordTransformationMethod());
            txtNewPin.setTransformationMethod(new PasswordTransformationMethod());
        }
    }

    private void setupToolBar() {
        String title = getString(R.string.title_change_pin);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public NetworkHelperFragment getNetworkHelperFragment() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled as a normal back press. The super call still runs afterwards, and its
        // return value is passed through unchanged.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void saveSuccess() {
        // Both results simply close the screen, whether the save worked or not.
        finish();
    }

    @Override
    public void saveFailed() {
        finish();
    }

    @Override
    public void onResponseFinished(String callerTag, int apiType, int resultCode, Object response, Throwable error) {
        if (error == null) {
            // The username and NIK are read before they are cleared below, so the event keeps the
            // identity of the user who made the change. A missing value is logged as "-".
            Answers.getInstance().logCustom(new CustomEvent("User Change PIN")
                    .putCustomAttribute("Username", PreferenceUtil.getInstance(this).currentUsername() != null ? PreferenceUtil.getInstance(this).currentUsername() : "-")
                    .putCustomAttribute("NIK", PreferenceUtil.getInstance(this).currentUser() != null ? PreferenceUtil.getInstance(this).currentUser() : "-"));
            // Clearing the stored user forces a new login with the new PIN. CLEAR_TOP removes
            // activities above an existing LoginActivity in the task.
            PreferenceUtil.getInstance(this).setCurrentUser(null);
            PreferenceUtil.getInstance(this).setCurrentUsername(null);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            // The no-connection text is used only when the error has no message of its own.
            // Otherwise the error's message is shown.
            String message = getString(R.string.error_no_internet_connection);
            if (error.getMessage() != null) {
                message = error.getMessage();
            }
            new MaterialDialog.Builder(this)
                .title(R.string.title_confirmation)
                .content(message)
                .positiveText(R.string.action_ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The dialog's only button just closes it, and the user stays on this
                            // screen to try again.
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();
        }
    }
}
