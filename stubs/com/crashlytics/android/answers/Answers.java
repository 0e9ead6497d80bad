/*
 * Stand-in for the Answers analytics service, which cannot be had here: events are logged to
 * logcat and sent nowhere.
 */
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logLogin(LoginEvent event) {
        log("login", event);
    }

    public void logSignUp(SignUpEvent event) {
        log("sign-up", event);
    }

    public void logCustom(CustomEvent event) {
        log(event.name, event);
    }

    private void log(String name, AnswersEvent event) {
        Log.d("Answers", name + " " + event.attributes);
    }
}
