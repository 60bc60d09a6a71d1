/*
 * Stand-in for the Sunmi printer SDK's result callback (com.sunmi.peripheral.printer; the spelling
 * is the library's own), which no registry serves: a device.
 */
package com.sunmi.peripheral.printer;

import android.os.RemoteException;

public abstract class InnerResultCallbcak {
    public abstract void onRunResult(boolean isSuccess) throws RemoteException;

    public abstract void onReturnString(String result) throws RemoteException;

    public abstract void onRaiseException(int code, String msg) throws RemoteException;

    public abstract void onPrintResult(int code, String msg) throws RemoteException;
}
