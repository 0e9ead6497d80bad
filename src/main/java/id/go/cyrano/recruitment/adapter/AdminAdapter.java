/*
 * Supplies three tabbed pages, for jobs, profile and apply history, to a pager through
 * FragmentPagerAdapter. The fragments are created once in the constructor, so getItem hands back
 * the same instances every time. getPageTitle maps the same positions to string resources.
 * getCount fixes the pages at positions 0 to 2, and any other position falls back to the first
 * page.
 */
package id.go.cyrano.recruitment.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.fragment.ApplyHistoryFragment;
import id.go.cyrano.recruitment.fragment.BaseFragment;
import id.go.cyrano.recruitment.fragment.JobFragment;
import id.go.cyrano.recruitment.fragment.ProfileFragment;

public class AdminAdapter extends FragmentPagerAdapter {

    private Context context;
    private JobFragment opportunity;
    private ProfileFragment profile;
    private ApplyHistoryFragment apply;

    /**
     * The fragment manager receives the pages; the context is kept only to resolve tab titles.
     */
    public AdminAdapter(FragmentManager childFragmentManager, Context context) {
        super(childFragmentManager);
        this.context = context;
        opportunity = JobFragment.newInstance();
        profile = ProfileFragment.newInstance();
        apply = ApplyHistoryFragment.newInstance();
    }

    @Override
    public Fragment getItem(int position) {
        // Typed as BaseFragment, so all three page classes share that base.
        BaseFragment page;
        switch (position) {
            case 0:
                page = opportunity;
                break;
            case 1:
                page = profile;
                break;
            case 2:
                page = apply;
                break;
            default:
                page = opportunity;
        }
        return page;
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem and getPageTitle, or a tab would show the
        // fallback page.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = context.getString(R.string.title_opportunity);
                break;
            case 1:
                title = context.getString(R.string.title_profile);
                break;
            case 2:
                title = context.getString(R.string.title_apply_history);
                break;
            default:
                title = context.getString(R.string.title_opportunity);
        }
        return title;
    }
}
