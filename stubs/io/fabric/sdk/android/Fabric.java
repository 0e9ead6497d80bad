/*
 * Stand-in for Fabric, the crash reporter's loader, which cannot be had here: it loads nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
