/*
 * Binds the 90x5 betting screen's views to fields on its activity and sends nine clickable views
 * to the activity's single onViewClicked method. All lookups and listener registrations happen in
 * the two-argument constructor in one pass, and unbind reverses them. Between those two calls the
 * binding keeps the target plus one reference per clickable view, and unbind may be called only
 * once.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class s90x5SunmiBettingActivity_ViewBinding implements Unbinder {
  /**
   * Target whose fields are assigned; cleared first in unbind so that repeated unbinding is
   * detected.
   */
  private s90x5SunmiBettingActivity target;

  /**
   * Each of these nine fields holds a view that received a click listener, so unbind can later
   * detach it even when the activity has no field for that view.
   */
  private View llyBettingRandomView;

  private View btlotteryDeleteView;

  private View btWinninglotteryView;

  private View buttonAddView;

  private View addlotteryTvProtocolView;

  private View llyBettingDialogView;

  private View headerTypeOneBackView;

  private View tvBetAddView;

  private View tvBetDelView;

  /**
   * Uses the window's decor view as the lookup root, so the layout has to be inflated into the
   * window before this runs.
   */
  @UiThread
  public s90x5SunmiBettingActivity_ViewBinding(s90x5SunmiBettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id throws IllegalStateException carrying the quoted
   * description, and a view of another class fails in the cast, so the layout must keep each id
   * with a compatible widget type.
   */
  @UiThread
  public s90x5SunmiBettingActivity_ViewBinding(final s90x5SunmiBettingActivity target, View source) {
    this.target = target;

    // Display-only views are bound with a single typed lookup and get no listener.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvK3orderTerm = Utils.findRequiredViewAsType(source, R.id.tv_k3order_term, "field 'tvK3orderTerm'", TextView.class);
    target.tvK3orderMinute = Utils.findRequiredViewAsType(source, R.id.tv_k3order_minute, "field 'tvK3orderMinute'", TextView.class);
    target.tvK3orderSecond = Utils.findRequiredViewAsType(source, R.id.tv_k3order_second, "field 'tvK3orderSecond'", TextView.class);
    target.idOrderDaojishi = Utils.findRequiredViewAsType(source, R.id.id_order_daojishi, "field 'idOrderDaojishi'", LinearLayout.class);
    // Click targets that are also fields are looked up once as View, cast for the field, then
    // stored in the binding so the same instance can be unregistered in unbind.
    View view = Utils.findRequiredView(source, R.id.lly_betting_random, "field 'llyBettingRandom' and method 'onViewClicked'");
    target.llyBettingRandom = Utils.castView(view, R.id.lly_betting_random, "field 'llyBettingRandom'", LinearLayout.class);
    llyBettingRandomView = view;
    // Every listener forwards the clicked view to the one onViewClicked method, which must
    // distinguish sources by that view; the debouncing base class ignores repeat clicks that come
    // before its re-enable step has run.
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
    // The list, spinner, recycler and text views are bound only as fields; any adapters or
    // listeners on them are set up by the activity, not here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.sp90x5Type = Utils.findRequiredViewAsType(source, R.id.sp_90x5_type, "field 'sp90x5Type'", Spinner.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money_t = Utils.findRequiredViewAsType(source, R.id.tv_money_t, "field 'tv_money_t'", TextView.class);
    target.tv_money_n = Utils.findRequiredViewAsType(source, R.id.tv_money_n, "field 'tv_money_n'", TextView.class);
    target.tv_zhushu001 = Utils.findRequiredViewAsType(source, R.id.tV_zhushu001, "field 'tv_zhushu001'", TextView.class);
    target.tv_beishu = Utils.findRequiredViewAsType(source, R.id.tv_beishu, "field 'tv_beishu'", TextView.class);
    target.tv_qishu = Utils.findRequiredViewAsType(source, R.id.tv_qishu, "field 'tv_qishu'", TextView.class);
    // Bound to the button_add id and kept in buttonAddView, which unbind uses to detach this
    // listener.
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
    target.tv_90x5_type = Utils.findRequiredViewAsType(source, R.id.tv_90x5_type, "field 'tv_90x5_type'", TextView.class);
    target.recTop = Utils.findRequiredViewAsType(source, R.id.rec_top, "field 'recTop'", RecyclerView.class);
    // Like the other combined bindings, this sets both the activity field and the stored click
    // view from the same lookup.
    view = Utils.findRequiredView(source, R.id.lly_betting_dialog, "field 'llyBettingDialog' and method 'onViewClicked'");
    target.llyBettingDialog = Utils.castView(view, R.id.lly_betting_dialog, "field 'llyBettingDialog'", LinearLayout.class);
    llyBettingDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back header, bet-add and bet-del views have no activity fields, so the references kept
    // here are the only ones unbind can use to remove their listeners.
    view = Utils.findRequiredView(source, R.id.header_type_one_back, "method 'onViewClicked'");
    headerTypeOneBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern: found only for its click, stored, then given the shared forwarding listener.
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
    s90x5SunmiBettingActivity target = this.target;
    // Failing fast here means a double unbind shows up as an exception instead of a null
    // dereference on the stored views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields this binding assigned are reset; views bound solely for clicks have no activity
    // field to reset.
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
    target.tv_90x5_type = null;
    target.recTop = null;
    target.llyBettingDialog = null;

    // Removing each anonymous listener drops its hold on the target, and nulling the stored view
    // drops the binding's own reference, in that order for each of the nine views.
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
    llyBettingDialogView.setOnClickListener(null);
    llyBettingDialogView = null;
    headerTypeOneBackView.setOnClickListener(null);
    headerTypeOneBackView = null;
    tvBetAddView.setOnClickListener(null);
    tvBetAddView = null;
    tvBetDelView.setOnClickListener(null);
    tvBetDelView = null;
  }
}
