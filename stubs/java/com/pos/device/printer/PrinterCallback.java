/*
 * Stand-in for the POS terminal's printer SDK result callback (com.pos.device.printer), which no
 * registry serves: a device.
 */
package com.pos.device.printer;

public interface PrinterCallback {
    void onResult(int result, PrintTask task);
}
