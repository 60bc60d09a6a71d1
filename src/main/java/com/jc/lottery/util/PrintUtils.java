/*
 * Turns a bitmap into one ESC/POS raster print command and sends it to the printer at id 0.
 * sendTicket returns false without sending when that printer is missing or disconnected. After
 * sending it returns the connection state, which a failed write has turned to false.
 */
package com.jc.lottery.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Vector;

/**
 * 蓝牙小票打印：位图转为 ESC/POS 光栅指令，发到 0 号打印机
 */
public class PrintUtils {

    public static boolean sendTicket(Bitmap bitmap) {
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        if (manager == null || !manager.getConnState()) {
            return false;
        }
        manager.sendDataImmediately(getRasterCommand(bitmap));
        return manager.getConnState();
    }

    /**
     * ESC @ 初始化，GS v 0 光栅位图（每行 (宽+7)/8 字节，高位在左，1 为黑点），ESC d 走纸
     */
    public static Vector<Byte> getRasterCommand(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rows are padded to whole bytes: width 384 gives 48 bytes, width 385 gives 49.
        int widthBytes = (width + 7) / 8;
        // Room for the raster bytes plus the 13 header and footer bytes.
        Vector<Byte> data = new Vector<>(widthBytes * height + 16);
        addBytes(data, 0x1B, 0x40);
        // Width in bytes and height in dots, each low byte first: a height of 600 is sent as 88,
        // 2.
        addBytes(data, 0x1D, 0x76, 0x30, 0x00, widthBytes % 256, widthBytes / 256, height % 256, height / 256);
        for (int y = 0; y < height; y++) {
            for (int xByte = 0; xByte < widthBytes; xByte++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xByte * 8 + bit;
                    if (x < width && isBlack(bitmap.getPixel(x, y))) {
                        // The leftmost pixel of each byte is its high bit: x = 9 is xByte 1, bit
                        // 1, mask 0x40.
                        b |= 0x80 >> bit;
                    }
                }
                data.add((byte) b);
            }
        }
        // Feeds 4 lines after the image.
        addBytes(data, 0x1B, 0x64, 0x04);
        return data;
    }

    /** 透明或浅色为白 */
    private static boolean isBlack(int pixel) {
        // Weighted luminance: white gives 255 (not black), pure red gives 76 (black).
        int gray = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return Color.alpha(pixel) >= 128 && gray < 128;
    }

    private static void addBytes(Vector<Byte> data, int... bytes) {
        for (int b : bytes) {
            data.add((byte) b);
        }
    }
}
