/*
 * Writes messages to the Android log under the tag "lottery"; ii and ee behave exactly like i and
 * e.
 */
package com.jc.lottery.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "lottery";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void ii(String msg) {
        Log.i(TAG, msg);
    }

    public static void ee(String msg) {
        Log.e(TAG, msg);
    }
}
