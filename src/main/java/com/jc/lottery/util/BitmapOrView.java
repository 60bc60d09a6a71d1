package com.jc.lottery.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * Renders a view that is not attached to a window into a Bitmap.
 */
public class BitmapOrView {

    /**
     * Scratch-card tickets: the same rendering as createBitmap3.
     */
    public static Bitmap createBitmapCard(View view, int width, int height) {
        return createBitmap3(view, width, height);
    }

    /**
     * Lays the view out at width x height and draws it on white (the QR images are transparent
     * where they are not black).
     */
    public static Bitmap createBitmap3(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
