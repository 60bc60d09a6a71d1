package com.jc.lottery.util;

public class TimeUtils {

    /**
     * 10位时间戳（秒）
     */
    public static int get10IntTimeStamp() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
