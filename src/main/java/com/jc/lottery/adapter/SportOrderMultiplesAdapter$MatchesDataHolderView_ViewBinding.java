package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

/**
 * ButterKnife binding for the nested delete-row holder. The constructor looks up its three views,
 * and unbind releases them.
 */
public class SportOrderMultiplesAdapter$MatchesDataHolderView_ViewBinding implements Unbinder {
  private SportOrderMultiplesAdapter.MatchesDataHolderView target;

  @UiThread
  public SportOrderMultiplesAdapter$MatchesDataHolderView_ViewBinding(
      SportOrderMultiplesAdapter.MatchesDataHolderView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another view type.
    target.imgSinglesDel = Utils.findRequiredViewAsType(source, R.id.img_singles_del, "field 'imgSinglesDel'", ImageView.class);
    target.tvSinglesItemName = Utils.findRequiredViewAsType(source, R.id.tv_singles_item_name, "field 'tvSinglesItemName'", TextView.class);
    target.tvSinglesItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_singles_item_price, "field 'tvSinglesItemPrice'", TextView.class);
  }

  /**
   * This may be called only once. A second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SportOrderMultiplesAdapter.MatchesDataHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSinglesDel = null;
    target.tvSinglesItemName = null;
    target.tvSinglesItemPrice = null;
  }
}
