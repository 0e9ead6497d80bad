/*
 * Stand-in for Fabric, the crash reporter's loader, which cannot be had here: it only keeps the
 * kits it is given.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static List<Object> kits;

    public static void with(Context context, Object... given) {
        kits = Arrays.asList(given);
    }
}
