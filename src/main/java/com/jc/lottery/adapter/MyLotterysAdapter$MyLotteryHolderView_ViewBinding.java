/*
 * Binds the six views of a MyLotterysAdapter row holder to their layout ids, then releases them
 * again. The constructor looks up each id in the row's root view and stores the typed view in the
 * holder. unbind clears the holder's fields and can run only once per binding.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class MyLotterysAdapter$MyLotteryHolderView_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private MyLotterysAdapter.MyLotteryHolderView target;

  @UiThread
  public MyLotterysAdapter$MyLotteryHolderView_ViewBinding(MyLotterysAdapter.MyLotteryHolderView target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // field name only appears in the error raised when the view is missing.
    target.llyMyLotteryItem = Utils.findRequiredViewAsType(source, R.id.lly_my_lottery_item, "field 'llyMyLotteryItem'", LinearLayout.class);
    target.imgLotteryIcon = Utils.findRequiredViewAsType(source, R.id.img_lottery_icon, "field 'imgLotteryIcon'", ImageView.class);
    target.tvLotteryGmae = Utils.findRequiredViewAsType(source, R.id.tv_lottery_game, "field 'tvLotteryGmae'", TextView.class);
    target.tvLotteryMoney = Utils.findRequiredViewAsType(source, R.id.tv_lottery_money, "field 'tvLotteryMoney'", TextView.class);
    target.tvLotteryTime = Utils.findRequiredViewAsType(source, R.id.tv_lottery_time, "field 'tvLotteryTime'", TextView.class);
    target.tvLotteryZhu = Utils.findRequiredViewAsType(source, R.id.tv_lottery_zhu, "field 'tvLotteryZhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLotterysAdapter.MyLotteryHolderView target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.llyMyLotteryItem = null;
    target.imgLotteryIcon = null;
    target.tvLotteryGmae = null;
    target.tvLotteryMoney = null;
    target.tvLotteryTime = null;
    target.tvLotteryZhu = null;
  }
}
