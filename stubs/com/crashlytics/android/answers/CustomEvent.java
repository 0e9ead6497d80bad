/*
 * Stand-in for the Answers custom event, which cannot be had here: a named event sent nowhere.
 */
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {
    final String name;

    public CustomEvent(String name) {
        this.name = name;
    }
}
