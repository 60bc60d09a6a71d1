/*
 * Stand-in for the Sunmi printer SDK's connection callback (com.sunmi.peripheral.printer), which no
 * registry serves: a device.
 */
package com.sunmi.peripheral.printer;

public abstract class InnerPrinterCallback {
    protected abstract void onConnected(SunmiPrinterService service);

    protected void onDisconnected() {
    }
}
