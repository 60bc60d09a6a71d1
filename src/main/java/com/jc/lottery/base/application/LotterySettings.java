/*
 * Static switches and one cache duration, all fixed at compile time.
 */
package com.jc.lottery.base.application;

public class LotterySettings {
    public static final boolean DUMPCATCHER_TEST = false;
    public static final boolean LOCATION_DEBUG = false;
    public static final boolean USE_DUMPCATCHER = true;
    public static final boolean USE_DEBUG_SERVER = false;
    public static final boolean DEBUG = false;
    /**
     * The product is 1,209,600,000 milliseconds, computed in int and still below
     * Integer.MAX_VALUE.
     */
    public static final long CATEGORY_ICON_EXPIRATION = 14 * 24 * 60 * 60 * 1000; //分类标签icon缓存时间，14天
}
