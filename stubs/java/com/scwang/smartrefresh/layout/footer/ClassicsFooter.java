/*
 * Stand-in for SmartRefreshLayout 1.x (no registry serves it): the load-more footer, which no caller
 * uses; it stays hidden.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ClassicsFooter extends View {

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
