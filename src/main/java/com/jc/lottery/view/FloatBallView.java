package com.jc.lottery.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jc.lottery.R;

/**
 * The bet-slip ball floating over the sports screens: it shows how many picks the slip holds and
 * opens the slip when tapped. The sports hub creates it; type "0" means a browsing screen is open
 * (the ball may show), "1" that the hub was left.
 */
public class FloatBallView {
    public static String type = "1";
    private static FloatBallView floatBallView;

    private final WindowManager windowManager;
    private final TextView ballView;
    private boolean added;

    public static FloatBallView getInstance(Context context) {
        if (floatBallView == null) {
            floatBallView = new FloatBallView(context.getApplicationContext());
        }
        return floatBallView;
    }

    private FloatBallView(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ballView = (TextView) View.inflate(context, R.layout.float_ball, null);
        ballView.setText("0");
    }

    public void createFloatView() {
        if (!added) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.END | Gravity.BOTTOM;
            windowManager.addView(ballView, params);
            added = true;
        }
    }

    public void showFloatView() {
        if ("0".equals(type)) {
            ballView.setVisibility(View.VISIBLE);
        }
    }

    public void hideFloatView() {
        ballView.setVisibility(View.GONE);
    }

    public void showText(String text) {
        ballView.setText(text);
    }

    public int getText() {
        return Integer.parseInt(ballView.getText().toString());
    }

    public void onFloatViewClick(View.OnClickListener listener) {
        ballView.setOnClickListener(listener);
    }
}
