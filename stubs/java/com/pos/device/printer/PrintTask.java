/*
 * Stand-in for the POS terminal's printer SDK job (com.pos.device.printer), which no registry
 * serves: a device.
 */
package com.pos.device.printer;

public class PrintTask {
    PrintCanvas canvas;

    public void setPrintCanvas(PrintCanvas canvas) {
        this.canvas = canvas;
    }
}
