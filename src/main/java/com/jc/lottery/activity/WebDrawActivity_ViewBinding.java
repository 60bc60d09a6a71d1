/*
 * Finds the back bar, title text view and web view of a WebDrawActivity in a view tree, casts each
 * one to its widget type and stores it in the activity's fields. unbind later sets those fields
 * back to null. No click listeners are attached here, so unbinding only clears references.
 */
package com.jc.lottery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class WebDrawActivity_ViewBinding implements Unbinder {
  private WebDrawActivity target;

  @UiThread
  public WebDrawActivity_ViewBinding(WebDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDrawActivity_ViewBinding(WebDrawActivity target, View source) {
    this.target = target;

    target.headerTypeOneBack = Utils.findRequiredViewAsType(source, R.id.header_type_one_back, "field 'headerTypeOneBack'", LinearLayout.class);
    target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
    target.webDraw = Utils.findRequiredViewAsType(source, R.id.web_draw, "field 'webDraw'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebDrawActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTypeOneBack = null;
    target.headerTypeOneTitle = null;
    target.webDraw = null;
  }
}
