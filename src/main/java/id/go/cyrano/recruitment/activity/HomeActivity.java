/*
 * Home screen opened after login or registration (the intent carries the profile extra that
 * ProfileFragment reads). It shows the toolbar and TabFragment, and keeps the view_container in
 * which the pages' requests run. The pages are the web-service listeners themselves, so this
 * activity does not implement WebServiceListener. The menu opens the notifications and the PIN
 * change screens, and signs out through HomePresenterImpl.
 */
package id.go.cyrano.recruitment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.fragment.TabFragment;
import id.go.cyrano.recruitment.presenter.HomePresenter;
import id.go.cyrano.recruitment.presenter.HomePresenterImpl;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_container)
    RelativeLayout viewContainer;

    private HomePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mUnbinder = ButterKnife.bind(this);
        setupToolBar();
        presenter = new HomePresenterImpl(this);
        // After a recreation the fragment manager restores the tab page itself.
        if (savedInstanceState == null) {
            TabFragment fragment = TabFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.layout_content, fragment, fragment.getFragmentTag())
                    .commit();
        }
    }

    private void setupToolBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.app_name));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_notification:
                startActivity(new Intent(this, NotificationActivity.class));
                return true;
            case R.id.action_change_pin:
                startActivity(new Intent(this, ChangePinActivity.class));
                return true;
            case R.id.action_sign_out:
                // The presenter clears the user and opens login; home is closed so back does not
                // return to it.
                presenter.signout();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
