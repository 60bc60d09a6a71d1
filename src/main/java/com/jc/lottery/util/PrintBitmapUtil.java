package com.jc.lottery.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.WriterException;
import com.jc.lottery.util.print.BitmapPrintUtil;

import java.util.List;

/**
 * Draws the pieces of a receipt for the POS printer as bitmaps the width of its paper (384 dots),
 * each on white.
 */
public class PrintBitmapUtil {
    private static final int WIDTH = 384;
    private static final int CODE_SIZE = 200;
    private static PrintBitmapUtil ins;
    private Context context;

    public static PrintBitmapUtil getInstance(Context context) {
        if (ins == null) {
            ins = new PrintBitmapUtil();
        }
        ins.context = context;
        return ins;
    }

    /**
     * The drawable scaled to width x height, centred.
     */
    public Bitmap getTopIcon(int resources, int width, int height) {
        Bitmap icon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), resources), width, height, true);
        Bitmap bitmap = newLine(height);
        new Canvas(bitmap).drawBitmap(icon, (WIDTH - width) / 2, 0, null);
        return bitmap;
    }

    /**
     * One line of text, centred, at the given size in dots.
     */
    public Bitmap getCenterText(String text, int size) {
        Paint paint = newPaint(size);
        paint.setTextAlign(Paint.Align.CENTER);
        Bitmap bitmap = newLine(size + size / 2);
        new Canvas(bitmap).drawText(text, WIDTH / 2, size, paint);
        return bitmap;
    }

    /**
     * One line with left at the left edge and right at the right edge.
     */
    public Bitmap getTwoText(String left, String right, int size) {
        Paint paint = newPaint(size);
        Bitmap bitmap = newLine(size + size / 2);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(left, 0, size, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(right, WIDTH, size, paint);
        return bitmap;
    }

    /**
     * The QR code of content, centred.
     */
    public Bitmap get2DCode(String content) {
        Bitmap bitmap = newLine(CODE_SIZE);
        try {
            new Canvas(bitmap).drawBitmap(BitmapPrintUtil.createQRCode(content, CODE_SIZE), (WIDTH - CODE_SIZE) / 2, 0, null);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The bitmaps side by side, 20 dots apart, centred.
     */
    public Bitmap drawMultiH(List<Bitmap> bitmaps) {
        return joint(bitmaps, 20);
    }

    /**
     * The bitmaps side by side, touching, centred (four 96-dot tiles fill the line).
     */
    public Bitmap drawMultiHs(List<Bitmap> bitmaps) {
        return joint(bitmaps, 0);
    }

    private Bitmap joint(List<Bitmap> bitmaps, int gap) {
        int width = -gap;
        int height = 0;
        for (Bitmap b : bitmaps) {
            width += b.getWidth() + gap;
            height = Math.max(height, b.getHeight());
        }
        Bitmap bitmap = newLine(height);
        Canvas canvas = new Canvas(bitmap);
        int x = (WIDTH - width) / 2;
        for (Bitmap b : bitmaps) {
            canvas.drawBitmap(b, x, 0, null);
            x += b.getWidth() + gap;
        }
        return bitmap;
    }

    private Bitmap newLine(int height) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    private Paint newPaint(int size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setColor(Color.BLACK);
        return paint;
    }
}
