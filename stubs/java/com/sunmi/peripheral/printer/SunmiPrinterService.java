/*
 * Stand-in for the Sunmi terminal's built-in printer (com.sunmi.peripheral.printer), which no
 * registry serves: a device. It accepts each call and writes what would be printed to standard
 * output, one line each, prefixed PRINTER (line breaks in text written as \n).
 */
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;

public class SunmiPrinterService {

    public void setAlignment(int alignment, InnerResultCallbcak callback) throws RemoteException {
        System.out.println("PRINTER align " + alignment);
    }

    public void setFontSize(float fontSize, InnerResultCallbcak callback) throws RemoteException {
        System.out.println("PRINTER font " + fontSize);
    }

    public void printText(String text, InnerResultCallbcak callback) throws RemoteException {
        System.out.println("PRINTER text " + text.replace("\n", "\\n"));
    }

    public void printBitmapCustom(Bitmap bitmap, int type, InnerResultCallbcak callback) throws RemoteException {
        System.out.println("PRINTER bitmap " + (bitmap == null ? "none" : bitmap.getWidth() + "x" + bitmap.getHeight()));
    }

    public void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallbcak callback) throws RemoteException {
        System.out.println("PRINTER qr " + data + " size " + moduleSize + " level " + errorLevel);
    }

    public void sendRAWData(byte[] data, InnerResultCallbcak callback) throws RemoteException {
        System.out.println("PRINTER raw " + data.length + " bytes");
    }
}
