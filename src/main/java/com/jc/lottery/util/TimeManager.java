/*
 * Keeps one process-wide clock aligned with the server. initServerTime stores the offset between
 * server time and the elapsed-since-boot clock, and getServiceTime adds that offset back, so the
 * result still advances if the wall clock is changed. Before initServerTime is called, the system
 * wall clock is used.
 */
package com.jc.lottery.util;

import android.content.Context;
import android.os.SystemClock;

public class TimeManager {
    private static TimeManager instance;
    private long differenceTime;
    private static boolean isServerTime;

    private TimeManager() {

    }

    /**
     * 双重检查加锁的懒汉单例
     * @return TimeManager
     */
    public static TimeManager getInstance() {
        if (instance == null) {
            synchronized (TimeManager.class){
                if (instance == null){
                    instance = new TimeManager();
                }
            }
        }
        return instance;
    }

    /**
     * 返回服务器当前时间，未同步服务器时间时返回系统当前时间
     *
     * @return （long）
     */
    public synchronized long getServiceTime() {
        if (!isServerTime) {
            return System.currentTimeMillis();
        }
        // Example: server time 1,000,000 at elapsed 400 stores 999,600; at elapsed 1,400 this
        // returns 1,001,000.
        return differenceTime + SystemClock.elapsedRealtime();
    }

    /**
     * 按本地保存的时间差返回服务器当前时间
     *
     * @return （long）
     */
    public synchronized long getServiceTime(Context context) {
        // Replaces the in-memory offset with the one stored under "currentTime" (0 if absent) and
        // leaves isServerTime unchanged.
        String currentTime=SPUtils.look(context,"currentTime","0");
        differenceTime = Long.parseLong(currentTime);
        return differenceTime + SystemClock.elapsedRealtime();
    }

    /**
     * @param serviceTime 服务器时间
     * @return 传入的服务器时间
     */
    public synchronized long initServerTime(long serviceTime) {
        differenceTime = serviceTime - SystemClock.elapsedRealtime();
        isServerTime = true;
        return serviceTime;
    }
}
