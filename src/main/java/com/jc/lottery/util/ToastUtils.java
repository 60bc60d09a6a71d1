/*
 * Shows a short or long toast of the given text, always using the LotteryApplication instance as
 * context, so callers need no Context of their own.
 */
package com.jc.lottery.util;

import android.widget.Toast;

import com.jc.lottery.base.application.LotteryApplication;

public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(LotteryApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(LotteryApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
