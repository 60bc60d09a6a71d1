/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the classic header, a line
 * of text over the list, shown while a pull-down refresh runs.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * setProgressResource and setEnableLastTime ignore their arguments here, unlike the real header,
 * which uses them.
 */
public class ClassicsHeader extends TextView {
    public static String REFRESH_HEADER_PULLDOWN = "Pull down to refresh";
    public static String REFRESH_HEADER_REFRESHING = "Refreshing";
    public static String REFRESH_HEADER_RELEASE = "Release to refresh";
    public static String REFRESH_HEADER_FINISH = "Refreshed";
    public static String REFRESH_HEADER_FAILED = "Refresh failed";

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setVisibility(GONE);
    }

    public ClassicsHeader setProgressResource(int resId) {
        return this;
    }

    public ClassicsHeader setArrowResource(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        return this;
    }
}
