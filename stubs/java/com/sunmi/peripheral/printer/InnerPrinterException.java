/*
 * Stand-in for the Sunmi printer SDK's bind failure (com.sunmi.peripheral.printer), which no
 * registry serves: a device.
 */
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {
}
