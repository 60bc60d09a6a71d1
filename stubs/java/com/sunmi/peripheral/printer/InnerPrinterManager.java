/*
 * Stand-in for the Sunmi terminal's built-in printer service binder (com.sunmi.peripheral.printer),
 * which no registry serves: a device. The bind always succeeds and reports the service connected at
 * once, so the caller's print code runs; the service writes what it would print to standard output.
 */
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        callback.onConnected(new SunmiPrinterService());
        return true;
    }
}
