/*
 * Stand-in for the zhy percent-support library's PercentLinearLayout (no registry serves it): a
 * LinearLayout; the app's layouts use it as a plain row.
 */
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
