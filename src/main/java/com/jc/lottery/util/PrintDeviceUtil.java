/*
 * Keeps at most one "connect a printer" prompt open. connDevice dismisses any earlier prompt, then
 * shows one whose connect button opens the Bluetooth page for a result. showConnState reads the
 * connection state of the manager at an id and toasts the outcome on the main thread.
 */
package com.jc.lottery.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.jc.lottery.R;
import com.jc.lottery.activity.BluetoothNewActivity;

/**
 * 未连接打印机时提示连接，去蓝牙页面选择打印机（结果回到调用页面的 onActivityResult 1）
 */
public class PrintDeviceUtil {
    /**
     * Kept so that a new prompt or cancelDialog can close the one showing.
     */
    private static AlertDialog dialog;

    public static void connDevice(Activity activity) {
        connDevice(activity, null);
    }

    public static void connDevice(final Activity activity, DialogInterface.OnClickListener onCancel) {
        cancelDialog();
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.str_cann_printer)
                .setPositiveButton(R.string.connect_printer, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Request code 1: the calling activity's onActivityResult must check for
                        // it to see the chosen printer.
                        activity.startActivityForResult(new Intent(activity, BluetoothNewActivity.class), 1);
                    }
                })
                .setNegativeButton(R.string.cancel, onCancel)
                .show();
    }

    /** Tells on the main thread whether the printer of this id is connected (called when a connect ends). */
    public static void showConnState(final Activity activity, int id) {
        // A null slot (no printer built at this id) counts as not connected; the id must be 0 to
        // 3.
        final boolean connected = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState();
        // The state is read on the calling thread; only the toast is posted to the UI thread, so
        // this can run from a background thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(activity.getString(connected ? R.string.connectedscusses : R.string.str_cann_printer));
            }
        });
    }

    public static void cancelDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so a later cancelDialog does nothing and the dialog no longer holds the
            // activity.
            dialog = null;
        }
    }
}
