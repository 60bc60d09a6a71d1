/*
 * Wires a K3SunmiBettingActivity to its layout by finding required views by id and assigning them
 * to the activity's fields. Eight views get a debounced click listener that forwards to the
 * activity's single onViewClicked handler. Each listener-bearing view is also kept in a private
 * field of this binding, because unbind must reach those views to detach the listeners. That
 * includes the back header, bet add and bet delete views, which the activity has no field for.
 * Binding happens once in a constructor; unbind clears activity fields first, then listeners, and
 * a second unbind throws.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

/**K3 购买
 *
 */

public class K3SunmiBettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards, which is how a repeated unbind is
   * detected.
   */
  private K3SunmiBettingActivity target;

  /**
   * Kept so unbind can remove the listener set on this view; the activity's own field is nulled
   * separately.
   */
  private View btWinninglotteryView;
  private View buttonAddView;
  private View addlotteryTvProtocolView;

  @UiThread
  public K3SunmiBettingActivity_ViewBinding(K3SunmiBettingActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public K3SunmiBettingActivity_ViewBinding(final K3SunmiBettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, if the
    // id is absent or the view is of another class.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvK3orderTerm = Utils.findRequiredViewAsType(source, R.id.tv_k3order_term, "field 'tvK3orderTerm'", TextView.class);
    target.tvK3orderMinute = Utils.findRequiredViewAsType(source, R.id.tv_k3order_minute, "field 'tvK3orderMinute'", TextView.class);
    target.tvK3orderSecond = Utils.findRequiredViewAsType(source, R.id.tv_k3order_second, "field 'tvK3orderSecond'", TextView.class);
    target.idOrderDaojishi = Utils.findRequiredViewAsType(source, R.id.id_order_daojishi, "field 'idOrderDaojishi'", LinearLayout.class);

    // Shared holder: each listener-bearing view is fetched untyped first, so the same object can
    // be cast into the activity field, remembered for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.lly_betting_random, "field 'llyBettingRandom' and method 'onViewClicked'");
    target.llyBettingRandom = Utils.castView(view, R.id.lly_betting_random, "field 'llyBettingRandom'", LinearLayout.class);
    llyBettingRandomView = view;
    // The debouncing listener drops further clicks until a re-enable it posts to the main thread
    // has run, so a quick double tap reaches onViewClicked once. The handler receives the clicked
    // view as p0, which is how one method serves all eight sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btlottery_delete, "field 'btlotteryDelete' and method 'onViewClicked'");
    target.btlotteryDelete = Utils.castView(view, R.id.btlottery_delete, "field 'btlotteryDelete'", TextView.class);
    btlotteryDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addlottery_tv_qihao = Utils.findRequiredViewAsType(source, R.id.addlottery_tv_qihao, "field 'addlottery_tv_qihao'", TextView.class);
    target.addlottery_tv_time = Utils.findRequiredViewAsType(source, R.id.addlottery_tv_time, "field 'addlottery_tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_winninglottery, "field 'bt_winninglottery' and method 'onViewClicked'");
    target.bt_winninglottery = Utils.castView(view, R.id.bt_winninglottery, "field 'bt_winninglottery'", TextView.class);
    btWinninglotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.sp90x5Type = Utils.findRequiredViewAsType(source, R.id.sp_90x5_type, "field 'sp90x5Type'", Spinner.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money_t = Utils.findRequiredViewAsType(source, R.id.tv_money_t, "field 'tv_money_t'", TextView.class);
    target.tv_money_n = Utils.findRequiredViewAsType(source, R.id.tv_money_n, "field 'tv_money_n'", TextView.class);
    target.tv_zhushu001 = Utils.findRequiredViewAsType(source, R.id.tV_zhushu001, "field 'tv_zhushu001'", TextView.class);
    target.tv_beishu = Utils.findRequiredViewAsType(source, R.id.tv_beishu, "field 'tv_beishu'", TextView.class);
    target.tv_qishu = Utils.findRequiredViewAsType(source, R.id.tv_qishu, "field 'tv_qishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_add, "field 'button_add' and method 'onViewClicked'");
    target.button_add = Utils.castView(view, R.id.button_add, "field 'button_add'", Button.class);
    buttonAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addlottery_tv_protocol, "field 'addlotteryTvProtocol' and method 'onViewClicked'");
    target.addlotteryTvProtocol = Utils.castView(view, R.id.addlottery_tv_protocol, "field 'addlotteryTvProtocol'", TextView.class);
    addlotteryTvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBetTimes = Utils.findRequiredViewAsType(source, R.id.tv_bet_times, "field 'tvBetTimes'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);

    // Bound for its click only: the activity has no field for this view, so this binding's own
    // field is the sole reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.header_type_one_back, "method 'onViewClicked'");
    headerTypeOneBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the back header, this view is a click source only and is reachable later only through
    // tvBetAddView.
    view = Utils.findRequiredView(source, R.id.tv_bet_add, "method 'onViewClicked'");
    tvBetAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bet_del, "method 'onViewClicked'");
    tvBetDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling this.target first makes a second call fail at the check
    // rather than repeat the clearing.
    K3SunmiBettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; the views stay reachable through this binding's own
    // fields for the listener removal below.
    target.relTitle = null;
    target.tvK3orderTerm = null;
    target.tvK3orderMinute = null;
    target.tvK3orderSecond = null;
    target.idOrderDaojishi = null;
    target.llyBettingRandom = null;
    target.btlotteryDelete = null;
    target.addlottery_tv_qihao = null;
    target.addlottery_tv_time = null;
    target.bt_winninglottery = null;
    target.listView = null;
    target.sp90x5Type = null;
    target.tv_money = null;
    target.tv_money_t = null;
    target.tv_money_n = null;
    target.tv_zhushu001 = null;
    target.tv_beishu = null;
    target.tv_qishu = null;
    target.button_add = null;
    target.addlotteryTvProtocol = null;
    target.tvBetTimes = null;
    target.imgIcon = null;

    // Each listener captured the activity, so detaching it breaks the view-to-activity link and a
    // view outliving the activity does not keep it alive.
    llyBettingRandomView.setOnClickListener(null);
    llyBettingRandomView = null;
    btlotteryDeleteView.setOnClickListener(null);
    btlotteryDeleteView = null;
    btWinninglotteryView.setOnClickListener(null);
    btWinninglotteryView = null;
    buttonAddView.setOnClickListener(null);
    buttonAddView = null;
    addlotteryTvProtocolView.setOnClickListener(null);
    addlotteryTvProtocolView = null;

    // These three views have no activity field, so without this block their listeners would stay
    // attached after unbind.
    headerTypeOneBackView.setOnClickListener(null);
    headerTypeOneBackView = null;
    tvBetAddView.setOnClickListener(null);
    tvBetAddView = null;
    tvBetDelView.setOnClickListener(null);
    tvBetDelView = null;
  }


  /**
   * Declared after the methods but assigned in the constructor like the fields above.
   * findRequiredView throws rather than return null, so all five are set by the time unbind
   * dereferences them.
   */
  private View headerTypeOneBackView;
  private View tvBetAddView;
  private View tvBetDelView;

  private View btlotteryDeleteView;
  private View llyBettingRandomView;
}
