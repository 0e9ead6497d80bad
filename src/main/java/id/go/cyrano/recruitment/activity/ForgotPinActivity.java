/*
 * Screen opened from Login that sends the forgot-PIN request for a NIK and shows the server's
 * answer in a dialog.
 */
package id.go.cyrano.recruitment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.fragment.NetworkHelperFragment;
import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.network.request.ForgotPinRequest;

public class ForgotPinActivity extends BaseActivity implements WebServiceFragment.WebServiceListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_nik)
    EditText txtNik;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pin);
        mUnbinder = ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_forgot_pin);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @OnClick(R.id.btn_send)
    public void send() {
        callApi(R.id.view_container, ForgotPinRequest.newInstance(txtNik.getText().toString(),
                getString(R.string.hint_sending_forgot_pin)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The server's confirmation comes as the answer's data, a refusal as the error's message.
     */
    @Override
    public void onResponseFinished(String caller, int apiType, int result, Object response, Throwable error) {
        new MaterialDialog.Builder(this)
                .title(R.string.title_forgot_pin)
                .content(error == null ? String.valueOf(response) : error.getMessage())
                .positiveText(R.string.action_ok)
                .show();
    }

    @Override
    public NetworkHelperFragment getNetworkHelperFragment() {
        return null;
    }
}
