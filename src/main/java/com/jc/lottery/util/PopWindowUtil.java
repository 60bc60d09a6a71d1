/*
 * One shared instance holds the current popup and its content view. makePopupWindow must be called
 * before showLocationWithAnimation, which uses both fields. Each new popup first dismisses the one
 * showing, so there is only ever one.
 */
package com.jc.lottery.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

/**
 * One popup at a time over a screen: made for an anchor with its content and background colour,
 * shown with an animation, closed by dissmis.
 */
public class PopWindowUtil {
    private static PopWindowUtil popWindowUtil;
    private PopupWindow popupWindow;
    private View content;

    public static PopWindowUtil getInstance() {
        if (popWindowUtil == null) {
            popWindowUtil = new PopWindowUtil();
        }
        return popWindowUtil;
    }

    public PopWindowUtil makePopupWindow(Context context, View anchor, View content, int color) {
        dissmis();
        this.content = content;
        // Full-screen and focusable, so the popup takes touches and the back key while shown.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(color));
        popupWindow.setOutsideTouchable(true);
        return this;
    }

    public void showLocationWithAnimation(Context context, View anchor, int x, int y, int anim) {
        // The animation runs on the content view, not the window, so it plays inside the popup
        // once shown.
        content.startAnimation(AnimationUtils.loadAnimation(context, anim));
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dissmis() {
        // Does nothing when no popup was made or it is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
