/*
 * Stand-in for the POS terminal's printer SDK page (com.pos.device.printer), which no registry
 * serves: a device. It keeps what is drawn; Printer.startPrint writes it out.
 */
package com.pos.device.printer;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class PrintCanvas {
    final List<String> lines = new ArrayList<>();

    public void drawBitmap(Bitmap bitmap, Paint paint) {
        lines.add("PRINTER bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    public void drawText(String text, Paint paint) {
        lines.add("PRINTER text " + text.replace("\n", "\\n") + " size " + paint.getTextSize());
    }
}
