/*
 * Makes timestamps and date strings. Server time comes from TimeManager; GetNow and
 * get10IntTimeStamp use the device clock.
 */
package com.jc.lottery.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * 10位时间戳（秒）
     */
    public static int get10IntTimeStamp() {
        // The int cast holds seconds only up to Integer.MAX_VALUE.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * 毫秒时间戳转时间字符串：language 为 English 时日在前（dd-MM-yyyy HH:mm:ss），否则年在前
     */
    public static String getTime(Context context, long time) {
        String format;
        // Any stored language other than "English" gives the year-first format.
        if (SPUtils.look(context, "language").equals("English")) {
            format = "dd-MM-yyyy HH:mm:ss";
        } else {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // Formats in the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    /**
     * 13位服务器时间戳（毫秒）
     */
    public static long get13ServiceTimeStamp() {
        return TimeManager.getInstance().getServiceTime();
    }

    /**
     * 当前时间（yyyy-MM-dd HH:mm:ss）
     */
    public static String GetNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
