/*
 * Headless fragment, found by the tag "NetworkHelperFragment", that tells whether the device is
 * online and shows the no-connection dialog for the requests that check it.
 */
package id.go.cyrano.recruitment.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;

import id.go.cyrano.recruitment.R;

/**
 * Provides the network check and the no-connection dialog that requests use. attach returns the
 * fragment already registered under TAG in the given manager, or adds a new one.
 * isInternetConnected is static and needs no attached fragment. showAlertDialog builds a new
 * dialog with a single OK button on each call.
 */
public class NetworkHelperFragment extends Fragment {
    public static final String TAG = "NetworkHelperFragment";

    public static NetworkHelperFragment attach(FragmentManager manager) {
        NetworkHelperFragment fragment = (NetworkHelperFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new NetworkHelperFragment();
            // The add is committed without running at once, and it goes through even after the
            // host has saved its state.
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        return fragment;
    }

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline, as does a network that is present
        // but not connected.
        return info != null && info.isConnected();
    }

    public void showAlertDialog(Context context, String title, String message) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(R.string.action_ok)
                .show();
    }
}
