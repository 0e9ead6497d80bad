/*
 * Base of every fragment: keeps the ButterKnife unbinder and names the fragment by its tag.
 */
package id.go.cyrano.recruitment.fragment;

import android.support.v4.app.Fragment;

import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    protected Unbinder mUnbinder;

    public abstract String getFragmentTag();

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) mUnbinder.unbind();
        mUnbinder = null;
        super.onDestroyView();
    }
}
