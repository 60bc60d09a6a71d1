/*
 * Stand-in for the POS terminal's built-in printer (com.pos.device.printer), which no registry
 * serves: a device. Each job writes what would be printed to standard output, one line each,
 * prefixed PRINTER, and reports result 0.
 */
package com.pos.device.printer;

public class Printer {
    private static final Printer INSTANCE = new Printer();

    public static Printer getInstance() {
        return INSTANCE;
    }

    public void startPrint(PrintTask task, PrinterCallback callback) {
        for (String line : task.canvas.lines) {
            System.out.println(line);
        }
        callback.onResult(0, task);
    }
}
