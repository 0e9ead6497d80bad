/*
 * Stand-in for the Crashlytics crash reporter, which cannot be had here: a kit handed to
 * Fabric.with that reports nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
}
