/*
 * Shows the user's job application history as a one-column list, with a label that appears when
 * the list is empty. onCreate builds the presenter and passes this fragment to it twice, once as
 * the history view and once as the web service listener. onCreateView binds the views, sets up the
 * adapter and then asks the presenter for the history. Web service responses go back to the
 * presenter through showHistory. The view callback applyHistoryList replaces the adapter's rows
 * and switches the empty label.
 */
package id.go.cyrano.recruitment.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.adapter.ApplyHistoryAdapter;
import id.go.cyrano.recruitment.db.model.ApplyHistoryDao;
import id.go.cyrano.recruitment.model.ApplyHistory;
import id.go.cyrano.recruitment.presenter.ApplyHistoryPresenterImpl;
import id.go.cyrano.recruitment.presenter.JobHistoryPresenter;
import id.go.cyrano.recruitment.view.ApplyHistoryView;
import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;
import id.go.cyrano.recruitment.widget.SimpleItemDecoration;

import java.util.ArrayList;

public class ApplyHistoryFragment extends BaseFragment implements RecyclerViewItemClickListener<ApplyHistoryDao>, ApplyHistoryView,
        WebServiceFragment.WebServiceListener<ArrayList<ApplyHistory>> {
    @BindView(R.id.recycle_list)
    RecyclerView recyclerView;
    @BindView(R.id.title_apply_history_empty)
    TextView titleApplyHistoryEmpty;
    private JobHistoryPresenter presenter;
    private ApplyHistoryAdapter adapter;

    public static ApplyHistoryFragment newInstance() {
        Bundle args = new Bundle();
        ApplyHistoryFragment fragment = new ApplyHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onCreateView runs, because onCreateView uses it to
        // send the first request; getContext() is available because onCreate runs after the
        // fragment is attached.
        presenter = new ApplyHistoryPresenterImpl(getContext(), this, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_job_history, container, false);
        // Binding fills recyclerView and titleApplyHistoryEmpty; both are null before this call,
        // so every view setup below must come after it.
        mUnbinder = ButterKnife.bind(this, v);
        adapter = new ApplyHistoryAdapter(getContext());
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // A GridLayoutManager with a span count of 1 puts each item in its own row, so the grid
        // behaves as a plain vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.addItemDecoration(new SimpleItemDecoration(getContext()));
        recyclerView.setLayoutManager(mLayoutManager);
        // The request is sent only after the adapter is attached, because applyHistoryList writes
        // into both the adapter and the empty label.
        presenter.requestJobHistory(getFragmentTag());
        // The apply_history string is passed as the format argument of hint_empty, so the empty
        // message names this list.
        titleApplyHistoryEmpty.setText(getString(R.string.hint_empty, getString(R.string.apply_history)));
        return v;
    }

    @Override
    public String getFragmentTag() {
        // Every instance returns the same tag, "ApplyHistoryFragment", which is the tag sent with
        // the history request.
        return this.getClass().getSimpleName();
    }

    @Override
    public void onResponseFinished(String callerTag, int apiType, int resultCode, ArrayList<ApplyHistory> response, Throwable error) {
        // A failed request stores nothing, and the presenter shows the stored list instead.
        presenter.showHistory(resultCode, response);
    }

    @Override
    public NetworkHelperFragment getNetworkHelperFragment() {
        return null;
    }

    /**
     * Row clicks, with or without a view id, are ignored on this screen.
     */
    @Override
    public void onItemClick(int position, ApplyHistoryDao item) {
    }

    @Override
    public void onItemClick(int position, ApplyHistoryDao item, int viewId) {

    }

    @Override
    public void applyHistoryList(ArrayList<ApplyHistoryDao> joblist) {
        if (joblist.isEmpty()) {
            titleApplyHistoryEmpty.setVisibility(View.VISIBLE);
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
        }else{
            titleApplyHistoryEmpty.setVisibility(View.GONE);
            adapter.getList().clear();
            adapter.getList().addAll(joblist);
            adapter.notifyDataSetChanged();
        }
    }
}
