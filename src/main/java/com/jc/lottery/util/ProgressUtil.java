/*
 * One shared progress dialog: each show dismisses the previous one, so only one is visible at a
 * time. It cannot be cancelled by the user unless asked.
 */
package com.jc.lottery.util;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressUtil {
    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String message) {
        showProgressDialog(context, message, false);
    }

    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        // Without this, the earlier dialog would stay on screen with no reference left to dismiss
        // it.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulled so getProgressDialog returns null when nothing is shown, and a second dismiss
            // does nothing.
            progressDialog = null;
        }
    }

    public static ProgressDialog getProgressDialog() {
        return progressDialog;
    }
}
