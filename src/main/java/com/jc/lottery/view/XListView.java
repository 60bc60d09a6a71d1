/*
 * A ListView subclass that adds nothing but the constructor taking layout attributes.
 */
package com.jc.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 结算记录列表
 */
public class XListView extends ListView {

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
