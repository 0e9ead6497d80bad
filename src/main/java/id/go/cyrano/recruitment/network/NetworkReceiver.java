/*
 * Turns connectivity broadcasts into a model NetworkInfo event posted on the default EventBus,
 * carrying a connected flag and a kind: 0 for wifi, 1 for mobile, -1 otherwise. Subscribers get
 * the state without querying ConnectivityManager themselves.
 */
package id.go.cyrano.recruitment.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;

public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without extras are ignored, since the disconnected branch reads
        // EXTRA_NO_CONNECTIVITY from them.
        if (intent == null || intent.getExtras() == null) return;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = manager.getActiveNetworkInfo();
        int currentConnection = -1;
        boolean connection = false;
        if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
            connection = true;
            NetworkInfo wifi= manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // 0 = wifi, 1 = mobile
            if (wifi != null && wifi.isConnected()) {
                currentConnection = 0;
            }
            // Checked after wifi, so if both report connected the kind ends as 1; an active
            // network of neither type keeps -1 with connected true.
            if (mobile != null && mobile.isConnected()) {
                currentConnection = 1;
            }
            id.go.cyrano.recruitment.model.NetworkInfo model = new id.go.cyrano.recruitment.model.NetworkInfo(currentConnection, connection);
            EventBus.getDefault().post(model);
        } else {
            // A lost network without this extra set posts nothing; with it set, the event has kind
            // -1 and connected false.
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                id.go.cyrano.recruitment.model.NetworkInfo model = new id.go.cyrano.recruitment.model.NetworkInfo(currentConnection, connection);
                EventBus.getDefault().post(model);
            }
        }
    }
}
