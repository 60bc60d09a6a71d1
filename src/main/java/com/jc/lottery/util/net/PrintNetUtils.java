/*
 * Sends one ticket image to a network printer. PrintUtils turns the bitmap into raster command
 * bytes, which are written to a new TCP socket; try-with-resources then closes that socket.
 */
package com.jc.lottery.util.net;

import android.content.Context;
import android.graphics.Bitmap;

import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.PrintUtils;
import com.jc.lottery.util.SPUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Vector;

/**
 * 局域网打印机：同样的 ESC/POS 光栅指令发到打印机的 9100 端口（地址取自设置 printerIp）
 */
public class PrintNetUtils {

    public static void sendTicket(Context context, Bitmap bitmap) {
        Vector<Byte> data = PrintUtils.getRasterCommand(bitmap);
        // The Vector<Byte> is unboxed into a plain byte array, so the whole ticket goes out in a
        // single write.
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data.get(i);
        }
        try (Socket socket = new Socket(SPUtils.look(context, "printerIp"), 9100)) {
            OutputStream out = socket.getOutputStream();
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            LogUtils.e("网络打印失败 " + e);
        }
    }
}
