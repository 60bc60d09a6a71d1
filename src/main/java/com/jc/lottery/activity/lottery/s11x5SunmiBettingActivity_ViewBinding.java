/*
 * Binds s11x5SunmiBettingActivity's layout to its fields and wires clicks on eight views to
 * onViewClicked(View) through ButterKnife's lookup helpers. These views include the random pick,
 * delete, bet count plus and minus, the header back, the confirm button, the protocol link and the
 * winning view. The constructor runs once the content view is set, and each lookup throws at once
 * if its id is missing or has the wrong type. unbind() must follow exactly once; it clears the
 * activity's view fields and then detaches all listeners, in that order.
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

public class s11x5SunmiBettingActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; nulled by unbind(), which rejects any later call by checking this field.
   */
  private s11x5SunmiBettingActivity target;

  /**
   * Each of these eight fields holds a view whose click listener unbind() must later remove. Three
   * of them, the back header and the two bet-count views, have no activity field and are reachable
   * only here.
   */
  private View llyBettingRandomView;

  private View btlotteryDeleteView;

  private View btWinninglotteryView;

  private View buttonAddView;

  private View addlotteryTvProtocolView;

  private View headerTypeOneBackView;

  private View tvBetAddView;

  private View tvBetDelView;

  @UiThread
  public s11x5SunmiBettingActivity_ViewBinding(s11x5SunmiBettingActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; calling it
    // earlier makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public s11x5SunmiBettingActivity_ViewBinding(final s11x5SunmiBettingActivity target,
      View source) {
    this.target = target;

    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvK3orderTerm = Utils.findRequiredViewAsType(source, R.id.tv_k3order_term, "field 'tvK3orderTerm'", TextView.class);
    target.tvK3orderMinute = Utils.findRequiredViewAsType(source, R.id.tv_k3order_minute, "field 'tvK3orderMinute'", TextView.class);
    target.tvK3orderSecond = Utils.findRequiredViewAsType(source, R.id.tv_k3order_second, "field 'tvK3orderSecond'", TextView.class);
    target.idOrderDaojishi = Utils.findRequiredViewAsType(source, R.id.id_order_daojishi, "field 'idOrderDaojishi'", LinearLayout.class);
    // Views that need both a field and a click listener are fetched once untyped, then cast. This
    // way the same instance is kept in the field, given the listener and stored for unbind().
    View view = Utils.findRequiredView(source, R.id.lly_betting_random, "field 'llyBettingRandom' and method 'onViewClicked'");
    target.llyBettingRandom = Utils.castView(view, R.id.lly_betting_random, "field 'llyBettingRandom'", LinearLayout.class);
    llyBettingRandomView = view;
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread loops again. The activity's single onViewClicked must therefore dispatch on p0's id
    // for all eight views.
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
    // The activity field is named bt_winninglottery while the binder field is
    // btWinninglotteryView; both refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.bt_winninglottery, "field 'bt_winninglottery' and method 'onViewClicked'");
    target.bt_winninglottery = Utils.castView(view, R.id.bt_winninglottery, "field 'bt_winninglottery'", TextView.class);
    btWinninglotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups bind fields only; listView and sp90x5Type get no listeners here, so any
    // adapter or selection handling is left to the activity.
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
    // Click-only binding: the back header is stored in headerTypeOneBackView and is never assigned
    // to the activity.
    view = Utils.findRequiredView(source, R.id.header_type_one_back, "method 'onViewClicked'");
    headerTypeOneBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_bet_add and tv_bet_del are also bound for clicks only, both feeding the same
    // onViewClicked handler.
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
    s11x5SunmiBettingActivity target = this.target;
    // A second unbind() call throws IllegalStateException, because the first call set this.target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity must not use these views
    // after unbind() returns.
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

    // Each listener is removed before its field is cleared, because clearing the field first would
    // lose the view reference needed to call setOnClickListener(null).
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
    headerTypeOneBackView.setOnClickListener(null);
    headerTypeOneBackView = null;
    tvBetAddView.setOnClickListener(null);
    tvBetAddView = null;
    tvBetDelView.setOnClickListener(null);
    tvBetDelView = null;
  }
}
