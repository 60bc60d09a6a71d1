/*
 * Stand-in for the mylhyl zxing scanner library's ScannerView, a camera preview that reads bar and
 * QR codes (a device; no registry serves the library). The host plays the camera: scan(image)
 * is a frame that it sees, decoded with ZXing core and handed on while the preview runs.
 */
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

public class ScannerView extends FrameLayout {
    private OnScannerCompletionListener listener;
    private boolean previewing;

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        previewing = true;
    }

    public void onPause() {
        previewing = false;
    }

    /** A frame that the camera sees: a code found in it is handed on once, and the preview stops. */
    public void scan(Bitmap image) {
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))));
            if (previewing && listener != null) {
                previewing = false;
                listener.onScannerCompletion(result, ResultParser.parseResult(result), image);
            }
        } catch (NotFoundException e) {
            // no code in this frame: the preview goes on
        }
    }
}
