/*
 * Holds app-wide constants: the preference file name and the key strings used by PreferenceUtil,
 * the message code LoadLocation sends to its Handler, and a network timeout setting.
 */
package id.go.cyrano.recruitment.util;

import java.util.Locale;

public class Constants {

    public static final String PHOTO_DIRECTORY = ".PHOTO";
    public static final String PREF_NAME = "go.id.kemensos.recruitment";
    public static final Locale LOCALE = Locale.ENGLISH;

    public static class NETWORK_SETTING {
        public static int CONNECTION_TIME_OUT = 90;
    }

    public static class MESSAGE_WHAT {
        /**
         * Handlers compare Message.what with this value to recognise results posted by
         * LoadLocation.
         */
        public static final int LOAD_LOCATION       = 1;
    }

    public class PREF_KEY {
        public static final String TOKEN            = "token";
        public static final String CURRENT_USER     = "current_user";
        public static final String CURRENT_USERNAME = "current_username";
        public static final String FIREBASE_SECRET  = "firebase_key_secret";
        /**
         * Read and written through PreferenceUtil.isPutLocation and setLocation; AddLocation skips
         * its import once this is true.
         */
        public static final String SET_LOCATION     = "set_location";
    }
}
