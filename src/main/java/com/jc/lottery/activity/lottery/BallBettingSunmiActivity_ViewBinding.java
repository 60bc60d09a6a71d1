/*
 * Wires a BallBettingSunmiActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id and casts it into the matching activity field. It also attaches a debounced
 * click listener to ten views, and every one of them forwards to the activity's single
 * onViewClicked method. Those ten views are kept in private fields of this binder so that unbind
 * can detach their listeners after clearing the activity's fields. The binder must be created
 * after the activity's content view is set, and unbind may run only once, since a second call
 * throws.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class BallBettingSunmiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private BallBettingSunmiActivity target;

  /**
   * There is one reference per click-bound view, including the six that have no activity field, so
   * their listeners can still be removed even though the activity itself never holds those views.
   */
  private View llyBettingRandomView;
  private View btWinninglotteryView;
  private View buttonAddView;
  private View addlotteryTvProtocolView;
  private View headerTypeOneBackView;
  private View btlotteryDeleteView;
  private View llyBallSelectView;
  private View tvBetAddView;
  private View tvBetDelView;
  private View relBallTipView;

  @UiThread
  public BallBettingSunmiActivity_ViewBinding(BallBettingSunmiActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's current window. Calling this before the content view is set would make the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BallBettingSunmiActivity_ViewBinding(final BallBettingSunmiActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception whose message uses the quoted description if the id
    // is absent or the view is not of the given class. A layout change therefore shows up here
    // rather than as a null field later.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.tvK3orderTerm = Utils.findRequiredViewAsType(source, R.id.tv_k3order_term, "field 'tvK3orderTerm'", TextView.class);
    target.tvK3orderMinute = Utils.findRequiredViewAsType(source, R.id.tv_k3order_minute, "field 'tvK3orderMinute'", TextView.class);
    target.tvK3orderSecond = Utils.findRequiredViewAsType(source, R.id.tv_k3order_second, "field 'tvK3orderSecond'", TextView.class);
    target.idOrderDaojishi = Utils.findRequiredViewAsType(source, R.id.id_order_daojishi, "field 'idOrderDaojishi'", LinearLayout.class);
    // Reused for every view that gets a click listener. Those views need the raw View for the
    // listener and the stored reference, and some also need a typed field.
    View view;
    view = Utils.findRequiredView(source, R.id.lly_betting_random, "field 'llyBettingRandom' and method 'onViewClicked'");
    target.llyBettingRandom = Utils.castView(view, R.id.lly_betting_random, "field 'llyBettingRandom'", LinearLayout.class);
    llyBettingRandomView = view;
    // Every listener passes the clicked view to the same onViewClicked, so the activity has to
    // tell the ten sources apart by the view it receives. The debouncing base class ignores a
    // click that arrives while an earlier debounced click is still pending, so a fast double tap
    // fires once.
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
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money_n = Utils.findRequiredViewAsType(source, R.id.tv_money_n, "field 'tv_money_n'", TextView.class);
    target.tv_money_t = Utils.findRequiredViewAsType(source, R.id.tv_money_t, "field 'tv_money_t'", TextView.class);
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
    target.swBall = Utils.findRequiredViewAsType(source, R.id.sw_ball, "field 'swBall'", Switch.class);
    target.tvBetTimes = Utils.findRequiredViewAsType(source, R.id.tv_bet_times, "field 'tvBetTimes'", TextView.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.viewBallTip = Utils.findRequiredView(source, R.id.view_ball_tip, "field 'viewBallTip'");
    target.tvBallTip = Utils.findRequiredViewAsType(source, R.id.tv_ball_tip, "field 'tvBallTip'", TextView.class);
    target.sp90x5Type = Utils.findRequiredViewAsType(source, R.id.sp_90x5_type, "field 'sp90x5Type'", Spinner.class);
    // Only the click is bound here. No activity field receives this view, so the stored reference
    // is the only handle unbind has for clearing its listener.
    view = Utils.findRequiredView(source, R.id.header_type_one_back, "method 'onViewClicked'");
    headerTypeOneBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btlottery_delete, "method 'onViewClicked'");
    btlotteryDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_ball_select, "method 'onViewClicked'");
    llyBallSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.rel_ball_tip, "method 'onViewClicked'");
    relBallTipView = view;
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
    BallBettingSunmiActivity target = this.target;
    // Guards against a second unbind. Without this check, that call would reach the stored views
    // after they were set to null and fail with a less clear NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the views be collected even if the activity object outlives
    // them. Any activity code that reads these fields after unbind will see null.
    target.relTitle = null;
    target.tvK3orderTerm = null;
    target.tvK3orderMinute = null;
    target.tvK3orderSecond = null;
    target.idOrderDaojishi = null;
    target.llyBettingRandom = null;
    target.addlottery_tv_qihao = null;
    target.addlottery_tv_time = null;
    target.bt_winninglottery = null;
    target.listView = null;
    target.tv_money = null;
    target.tv_money_n = null;
    target.tv_money_t = null;
    target.tv_zhushu001 = null;
    target.tv_beishu = null;
    target.tv_qishu = null;
    target.button_add = null;
    target.addlotteryTvProtocol = null;
    target.swBall = null;
    target.tvBetTimes = null;
    target.viewBallTip = null;
    target.tvBallTip = null;
    target.sp90x5Type = null;

    // Each listener captured the activity as target, so removing it from the view breaks the link
    // from view to activity before the binder drops its own references.
    llyBettingRandomView.setOnClickListener(null);
    llyBettingRandomView = null;
    btWinninglotteryView.setOnClickListener(null);
    btWinninglotteryView = null;
    buttonAddView.setOnClickListener(null);
    buttonAddView = null;
    addlotteryTvProtocolView.setOnClickListener(null);
    addlotteryTvProtocolView = null;
    headerTypeOneBackView.setOnClickListener(null);
    headerTypeOneBackView = null;
    btlotteryDeleteView.setOnClickListener(null);
    btlotteryDeleteView = null;
    llyBallSelectView.setOnClickListener(null);
    llyBallSelectView = null;
    tvBetAddView.setOnClickListener(null);
    tvBetAddView = null;
    tvBetDelView.setOnClickListener(null);
    tvBetDelView = null;
    relBallTipView.setOnClickListener(null);
    relBallTipView = null;
  }
}
