/*
 * Home's tab page: a TabLayout over a ViewPager whose pages (jobs, profile, apply history) come
 * from AdminAdapter. The pages are child fragments of this fragment; their requests still run in
 * the activity's view_container.
 */
package id.go.cyrano.recruitment.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.adapter.AdminAdapter;

public class TabFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    public static TabFragment newInstance() {
        Bundle args = new Bundle();
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tab, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        // The child fragment manager keeps the pages nested in this fragment, and the tabs take
        // their titles from the adapter's getPageTitle.
        viewPager.setAdapter(new AdminAdapter(getChildFragmentManager(), getContext()));
        tabs.setupWithViewPager(viewPager);
        return v;
    }

    @Override
    public String getFragmentTag() {
        return this.getClass().getSimpleName();
    }
}
