/*
 * Singleton wrapper over one private SharedPreferences file named by Constants.PREF_NAME, storing
 * the token, the current user and username, the location import flag and a Firebase secret.
 * getInstance creates the instance once but replaces the static context on every call, so each
 * later read or write uses the context passed most recently. Writes use apply(), which updates the
 * in-memory values at once and saves them to disk in the background. String getters return null
 * for unset keys.
 */
package id.go.cyrano.recruitment.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {

    private static PreferenceUtil instance;
    /**
     * Shared by every caller and overwritten on each getInstance call.
     */
    private static Context context;

    private PreferenceUtil() {
    }

    public static PreferenceUtil getInstance(Context c) {
        if (instance == null) {
            instance = new PreferenceUtil();
        }
        context = c;
        return instance;
    }

    public SharedPreferences getPreference() {
        return context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getToken() {
        // Passing the stored context back to getInstance leaves it unchanged.
        return getInstance(context).getPreference().getString(Constants.PREF_KEY.TOKEN, null);
    }

    public void setToken(String token) {
        SharedPreferences s = getInstance(context).getPreference();
        s.edit().putString(Constants.PREF_KEY.TOKEN, token).apply();
    }

    public String currentUser() {
        return getInstance(context).getPreference().getString(Constants.PREF_KEY.CURRENT_USER, null);
    }

    public String currentUsername() {
        return getInstance(context).getPreference().getString(Constants.PREF_KEY.CURRENT_USERNAME, null);
    }

    public void setCurrentUser(String nik) {
        SharedPreferences s = getInstance(context).getPreference();
        s.edit().putString(Constants.PREF_KEY.CURRENT_USER, nik).apply();
    }

    public void setCurrentUsername(String username) {
        SharedPreferences s = getInstance(context).getPreference();
        s.edit().putString(Constants.PREF_KEY.CURRENT_USERNAME, username).apply();

    }

    public void setLocation(boolean b) {
        SharedPreferences s = getInstance(context).getPreference();
        s.edit().putBoolean(Constants.PREF_KEY.SET_LOCATION, b).apply();
    }

    public boolean isPutLocation() {
        // A missing key reads as false, which makes AddLocation run its import.
        return getInstance(context).getPreference().getBoolean(Constants.PREF_KEY.SET_LOCATION, false);
    }

    public void setFirebaseSecret(String key) {
        SharedPreferences s = getInstance(context).getPreference();
        s.edit().putString(Constants.PREF_KEY.FIREBASE_SECRET, key).apply();
    }

    public String getFirebaseSecret() {
        return getInstance(context).getPreference().getString(Constants.PREF_KEY.FIREBASE_SECRET, null);
    }
}
