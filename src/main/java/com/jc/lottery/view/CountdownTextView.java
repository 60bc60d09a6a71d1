/*
 * Shows a HH:mm:ss countdown to a term's end time, measured against server time: the stored offset
 * plus SystemClock.elapsedRealtime(). init must run before start, because start and tick both call
 * the listener. start cancels any pending tick, calls timeStart and ticks once a second. When the
 * time runs out it shows 00:00:00 and calls buyDown, then timedown.
 */
package com.jc.lottery.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 奖期倒计时：按服务器时间（时间差 + 开机时长）显示到截止时间的剩余时间，截止时停售并通知重新获取奖期
 */
public class CountdownTextView extends TextView {
    private long timeDifference;
    private long endTime;
    private TimeListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // elapsedRealtime keeps counting during sleep and ignores changes to the device clock,
            // so the remaining time depends only on the offset.
            long left = endTime - (timeDifference + SystemClock.elapsedRealtime());
            if (left <= 0) {
                setText("00:00:00");
                listener.buyDown();
                listener.timedown();
            } else {
                long seconds = left / 1000;
                // For example, left = 3,725,000 ms gives 3725 s, shown as 01:02:05. Hours are not
                // capped at 24.
                setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
                postDelayed(this, 1000);
            }
        }
    };

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param timeDifference 服务器时间与开机时长之差（SP currentTime）
     */
    public void init(int type, long timeDifference, TimeListener listener) {
        this.timeDifference = timeDifference;
        this.listener = listener;
    }

    public void start(int termNo, long endTime) {
        // Removing the pending tick first stops a second start from running two loops at once.
        removeCallbacks(tick);
        this.endTime = endTime;
        listener.timeStart();
        tick.run();
    }

    public void start(int termNo, int nextTermNo, long endTime) {
        start(termNo, endTime);
    }

    public void stopAll() {
        removeCallbacks(tick);
    }

    public interface TimeListener {
        /** 倒计时结束 */
        void timedown();

        /** 停售 */
        void buyDown();

        /** 开售 */
        void timeStart();
    }
}
