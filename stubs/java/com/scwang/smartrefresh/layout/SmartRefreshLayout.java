/*
 * Stand-in for SmartRefreshLayout 1.x (no registry serves it): a vertical layout of a header, the
 * content and a footer. Pulling down on content that is at its top and letting go shows the header
 * and calls the refresh listener; finishRefresh hides the header again.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the real layout, this stub drags no header with the finger. The header only appears once
 * the finger lifts more than PULL (120) pixels below where it went down. For example, down at y
 * 100 and up at y 250 gives 150, which starts a refresh.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static final float PULL = 120;
    private OnRefreshListener listener;
    private float downY;
    private boolean refreshing;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        // The real layout briefly shows its finish text before hiding the header; here the header
        // hides at once.
        showHeader(GONE);
        return this;
    }

    private void showHeader(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) {
                ((ClassicsHeader) getChildAt(i)).setText(ClassicsHeader.REFRESH_HEADER_REFRESHING);
                getChildAt(i).setVisibility(visibility);
            }
        }
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsHeader) && child.getVisibility() == VISIBLE && child.canScrollVertically(-1)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() > downY && contentAtTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && event.getY() - downY > PULL) {
            refreshing = true;
            showHeader(VISIBLE);
            if (listener != null) {
                listener.onRefresh(this);
            }
        }
        return true;
    }
}
