/*
 * Vibrates the device for the given number of milliseconds, using the system vibrator service from
 * the caller's Context.
 */
package com.jc.lottery.util;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtils {

    public static void Vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
}
