/*
 * Shows a confirm/cancel dialog; confirm finishes the given activity, cancel only closes the
 * dialog.
 */
package com.jc.lottery.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.jc.lottery.R;

public class DialogUtils {

    /** 确认后清空（离开）购物车页面 */
    public static void showClearDataDialog(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing the activity is the whole action; nothing else is cleared
                        // here.
                        activity.finish();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
