/*
 * Stand-in for SmartRefreshLayout 1.x (no registry serves it): the header shown while a pull to
 * refresh runs, a line of text.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public static String REFRESH_HEADER_PULLDOWN = "Pull down to refresh";
    public static String REFRESH_HEADER_REFRESHING = "Refreshing…";
    public static String REFRESH_HEADER_RELEASE = "Release to refresh";
    public static String REFRESH_HEADER_FINISH = "Refresh completed";
    public static String REFRESH_HEADER_FAILED = "Refresh failed";

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText(REFRESH_HEADER_REFRESHING);
        setVisibility(GONE);
    }

    public ClassicsHeader setArrowResource(int resId) {
        return this;
    }

    public ClassicsHeader setProgressResource(int resId) {
        return this;
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        return this;
    }
}
