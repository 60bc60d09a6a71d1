/*
 * Binds the betting screen of s90x5GSunmiBettingActivity: it finds each view by id, type-checks it
 * and stores it in the activity's fields, and wires nine views to the shared onViewClicked
 * handler. Lookups start from a root view, by default the window's decor view, so the layout must
 * already be inflated. Views that receive a listener are also held by this binder so that unbind
 * can detach them. unbind nulls the 25 activity fields and the binder's own view references and
 * may run only once.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class s90x5GSunmiBettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the constructor is the only place it gets a value.
   */
  private s90x5GSunmiBettingActivity target;

  /**
   * The nine fields below exist only for unbind, so it can remove the click listener on each view.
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
   * Delegates with the decor view as root, so ids anywhere in the window match.
   */
  @UiThread
  public s90x5GSunmiBettingActivity_ViewBinding(s90x5GSunmiBettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws during construction, so the layout and the
   * field types have to agree.
   */
  @UiThread
  public s90x5GSunmiBettingActivity_ViewBinding(final s90x5GSunmiBettingActivity target,
      View source) {
    this.target = target;

    View view;
    // The timer-related views (term, minute, second and the countdown container) are stored as
    // plain references; this class sets no text on them.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvK3orderTerm = Utils.findRequiredViewAsType(source, R.id.tv_k3order_term, "field 'tvK3orderTerm'", TextView.class);
    target.tvK3orderMinute = Utils.findRequiredViewAsType(source, R.id.tv_k3order_minute, "field 'tvK3orderMinute'", TextView.class);
    target.tvK3orderSecond = Utils.findRequiredViewAsType(source, R.id.tv_k3order_second, "field 'tvK3orderSecond'", TextView.class);
    target.idOrderDaojishi = Utils.findRequiredViewAsType(source, R.id.id_order_daojishi, "field 'idOrderDaojishi'", LinearLayout.class);
    // For a view that has both a field and a handler, it is looked up untyped, cast for the field,
    // stored for unbind, and then given the listener.
    view = Utils.findRequiredView(source, R.id.lly_betting_random, "field 'llyBettingRandom' and method 'onViewClicked'");
    target.llyBettingRandom = Utils.castView(view, R.id.lly_betting_random, "field 'llyBettingRandom'", LinearLayout.class);
    llyBettingRandomView = view;
    // The debouncing listener drops a further click until its pending re-enable runs on the main
    // thread, so quick double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, which lets the single handler tell the nine
        // sources apart.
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
    // The resource id is spelled tV_zhushu001 with a capital V, while the field is tv_zhushu001;
    // the lookup uses the id exactly as written.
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
    target.tv_90x5_type = Utils.findRequiredViewAsType(source, R.id.tv_90x5_type, "field 'tv_90x5_type'", TextView.class);
    // RecyclerView comes from the support library, so the layout must use that class or the type
    // check fails.
    target.recTop = Utils.findRequiredViewAsType(source, R.id.rec_top, "field 'recTop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lly_betting_dialog, "field 'llyBettingDialog' and method 'onViewClicked'");
    target.llyBettingDialog = Utils.castView(view, R.id.lly_betting_dialog, "field 'llyBettingDialog'", LinearLayout.class);
    llyBettingDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Header back, tv_bet_add and tv_bet_del get click handling but no activity field, so these
    // binder fields are their only references here.
    view = Utils.findRequiredView(source, R.id.header_type_one_back, "method 'onViewClicked'");
    headerTypeOneBackView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable after the field is cleared on the next lines.
    s90x5GSunmiBettingActivity target = this.target;
    // Guards against a second unbind call, which would otherwise find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field set in the constructor; the three views bound only for clicks
    // have no field to clear.
    target.relTitle = null;
    target.imgIcon = null;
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

    // Each listener is detached before the reference is dropped, removing the last path from these
    // views back to the activity.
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
