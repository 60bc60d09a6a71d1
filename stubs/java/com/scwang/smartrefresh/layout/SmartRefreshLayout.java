/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
 * a vertical layout whose first child is the header, shown only while a refresh runs. Pulling the
 * content down by more than the header's trigger distance, from the top of the content, calls the
 * refresh listener; finishRefresh() hides the header again.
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

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshListener onRefreshListener;
    private float downY;
    private boolean refreshing;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header().setVisibility(GONE);
    }

    private View header() {
        return getChildAt(0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        View content = getChildAt(getChildCount() - 1);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() - downY > 0 && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing
                && event.getY() - downY > 60 * getResources().getDisplayMetrics().density) {
            refreshing = true;
            header().setVisibility(VISIBLE);
            if (header() instanceof ClassicsHeader) {
                ((ClassicsHeader) header()).setText(ClassicsHeader.REFRESH_HEADER_REFRESHING);
            }
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh(this);
            }
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        header().setVisibility(GONE);
        return this;
    }
}
