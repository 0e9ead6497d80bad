/*
 * Shows the current user's notifications in a single-column list under a toolbar with up
 * navigation. onCreate asks the presenter to find notifications for the stored current user,
 * tagged with this class's simple name. Web results come back through onResponseFinished, which
 * hands the NOTIFICATION list to the presenter. The presenter then delivers the final list through
 * notificationList, which replaces the adapter's contents.
 */
package id.go.cyrano.recruitment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.cyrano.recruitment.BaseActivity;
import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.adapter.NotificationAdapter;
import id.go.cyrano.recruitment.db.model.NotificationDao;
import id.go.cyrano.recruitment.fragment.NetworkHelperFragment;
import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.model.NotificationModel;
import id.go.cyrano.recruitment.presenter.NotificationPresenter;
import id.go.cyrano.recruitment.presenter.NotificationPresenterImpl;
import id.go.cyrano.recruitment.util.PreferenceUtil;
import id.go.cyrano.recruitment.view.NotificationView;
import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;
import id.go.cyrano.recruitment.widget.SimpleItemDecoration;

import java.util.ArrayList;

public class NotificationActivity extends BaseActivity implements NotificationView, RecyclerViewItemClickListener<NotificationDao>, WebServiceFragment.WebServiceListener {

    private NotificationAdapter adapter;

    @BindView(R.id.recycle_list)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private NotificationPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        setupToolBar(getString(R.string.action_notification));
        presenter = new NotificationPresenterImpl(this, this, this);
        // The tag passed here is "NotificationActivity", as returned by getFragmentTag().
        presenter.findNotification(getFragmentTag(), PreferenceUtil.getInstance(this).currentUser());
        adapter = new NotificationAdapter(this);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // A grid with a span count of 1 lays the items out as a single vertical column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);

        recyclerView.addItemDecoration(new SimpleItemDecoration(this));
        recyclerView.setLayoutManager(mLayoutManager);
    }

    private void setupToolBar(String title) {
        // The toolbar becomes the action bar; the null check covers the case where
        // getSupportActionBar() returns none.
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
        // The up arrow behaves like the back button, and the call still falls through to the
        // superclass for its return value.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void notificationList(ArrayList<NotificationDao> notificationList) {
        // Clearing and then adding replaces the adapter's own list in place instead of appending
        // to it. Repeated deliveries therefore never duplicate rows, and an empty argument leaves
        // the list empty.
        adapter.getList().clear();
        adapter.getList().addAll(notificationList);
        // A full refresh is used because the whole content may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onItemClick(int position, NotificationDao item) {

    }

    @Override
    public void onItemClick(int position, NotificationDao item, int viewId) {

    }

    @Override
    public void onResponseFinished(String callerTag, int apiType, int resultCode, Object response, Throwable error) {
        // The NOTIFICATION call returns the notification list, passed on as a success
        if (apiType == WebServiceFragment.ApiType.NOTIFICATION) {
            // The listener is raw, so the response arrives as an Object, and the instanceof test
            // guards the unchecked cast. A null response and responses of any other API type are
            // ignored.
            if (response instanceof ArrayList) {
                presenter.showAndAddNotification(WebServiceFragment.RESULT_SUCCESS,
                        (ArrayList<NotificationModel>) response);
            }
        }
    }

    @Override
    public NetworkHelperFragment getNetworkHelperFragment() {
        return null;
    }
}
