/*
 * Links MessageDetailsActivity's three view fields to its layout and sends taps on the back row to
 * onViewClicked, then undoes both in unbind. The one-argument constructor binds against the
 * activity's decor view, and the two-argument form binds against any given root. unbind works
 * once: a second call finds target null and throws IllegalStateException.
 */
package com.jc.lottery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  /**
   * Held only so unbind can detach the click listener after the activity's own field has been
   * cleared.
   */
  private View llyRewardRecordBackView;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, so the layout must contain every
    // bound id. The description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.lly_reward_record_back, "field 'llyRewardRecordBack' and method 'onViewClicked'");
    target.llyRewardRecordBack = Utils.castView(view, R.id.lly_reward_record_back, "field 'llyRewardRecordBack'", LinearLayout.class);
    llyRewardRecordBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRechargeDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_detail_title, "field 'tvRechargeDetailTitle'", TextView.class);
    target.llyDialogContent = Utils.findRequiredViewAsType(source, R.id.lly_dialog_content, "field 'llyDialogContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyRewardRecordBack = null;
    target.tvRechargeDetailTitle = null;
    target.llyDialogContent = null;

    llyRewardRecordBackView.setOnClickListener(null);
    llyRewardRecordBackView = null;
  }
}
