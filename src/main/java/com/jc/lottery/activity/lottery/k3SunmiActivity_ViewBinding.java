/*
 * Binds the views of k3SunmiActivity's layout into the activity's fields with ButterKnife's lookup
 * helpers. It also routes clicks on six views to the activity's single onViewClicked(View)
 * handler. The binder is built after the activity has its content view. Each required lookup
 * throws at once, naming the field, if the id is missing or the view has another type. unbind()
 * later clears every field and listener, and it may succeed only once per binder.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;
import com.jc.lottery.view.CountdownTextView;

public class k3SunmiActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind() sets this to null, which is how a second unbind()
   * call is detected.
   */
  private k3SunmiActivity target;

  /**
   * Each *View field holds a view that got a click listener so unbind() can detach that listener.
   * The activity fields can't serve for this, because lly_victory_laws has no activity field at
   * all.
   */
  private View kl8ButtonJixuanView;

  private View buttonAddView;

  private View headerTypeOneBackView;

  private View imgTopWinView;

  private View tvTopWinView;

  private View llyVictoryLawsView;

  @UiThread
  public k3SunmiActivity_ViewBinding(k3SunmiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public k3SunmiActivity_ViewBinding(final k3SunmiActivity target, View source) {
    this.target = target;

    target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // same view is also needed untyped, for the listener and the kl8ButtonJixuanView field.
    View view = Utils.findRequiredView(source, R.id.kl8_button_jixuan, "field 'kl8ButtonJixuan' and method 'onViewClicked'");
    target.kl8ButtonJixuan = Utils.castView(view, R.id.kl8_button_jixuan, "field 'kl8ButtonJixuan'", TextView.class);
    kl8ButtonJixuanView = view;
    // Every listener forwards to the same onViewClicked, which has to tell the views apart by p0's
    // id. The debouncing listener passes the first click of a rapid burst and drops the rest until
    // the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.balls = Utils.findRequiredViewAsType(source, R.id.tv_sna, "field 'balls'", TextView.class);
    target.kl8_tv_money = Utils.findRequiredViewAsType(source, R.id.kl8_tv_money, "field 'kl8_tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_sure, "field 'buttonAdd' and method 'onViewClicked'");
    target.buttonAdd = Utils.castView(view, R.id.button_sure, "field 'buttonAdd'", Button.class);
    buttonAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQihao90x5 = Utils.findRequiredViewAsType(source, R.id.tv_qihao_37x6, "field 'tvQihao90x5'", TextView.class);
    target.tvQihao90x5No = Utils.findRequiredViewAsType(source, R.id.tv_qihao_37x6_no, "field 'tvQihao90x5No'", TextView.class);
    target.tvTimer90x5 = Utils.findRequiredViewAsType(source, R.id.tv_timer_37x6, "field 'tvTimer90x5'", CountdownTextView.class);
    view = Utils.findRequiredView(source, R.id.header_type_one_back, "field 'headerTypeOneBack' and method 'onViewClicked'");
    target.headerTypeOneBack = Utils.castView(view, R.id.header_type_one_back, "field 'headerTypeOneBack'", LinearLayout.class);
    headerTypeOneBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_top_win, "field 'imgTopWin' and method 'onViewClicked'");
    target.imgTopWin = Utils.castView(view, R.id.img_top_win, "field 'imgTopWin'", ImageView.class);
    imgTopWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_win, "field 'tvTopWin' and method 'onViewClicked'");
    target.tvTopWin = Utils.castView(view, R.id.tv_top_win, "field 'tvTopWin'", TextView.class);
    tvTopWinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopNo = Utils.findRequiredViewAsType(source, R.id.tv_top_content_no, "field 'tvTopNo'", TextView.class);
    // tv_top_line is looked up without a type, so tvTopLine receives a plain View.
    target.tvTopLine = Utils.findRequiredView(source, R.id.tv_top_line, "field 'tvTopLine'");
    target.tvTopContent = Utils.findRequiredViewAsType(source, R.id.tv_top_content, "field 'tvTopContent'", LinearLayout.class);
    target.relK3One = Utils.findRequiredViewAsType(source, R.id.rel_k3_one, "field 'relK3One'", RecyclerView.class);
    target.relK3Two = Utils.findRequiredViewAsType(source, R.id.rel_k3_two, "field 'relK3Two'", RecyclerView.class);
    target.relK3Three = Utils.findRequiredViewAsType(source, R.id.rel_k3_three, "field 'relK3Three'", RecyclerView.class);
    // Only the click is bound here, with no activity field; the view is kept solely so unbind()
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.lly_victory_laws, "method 'onViewClicked'");
    llyVictoryLawsView = view;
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
    k3SunmiActivity target = this.target;
    // Fails on a repeat call because the first call nulled this.target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references into the layout tree once the
    // bindings are released.
    target.headerTypeOneTitle = null;
    target.kl8ButtonJixuan = null;
    target.balls = null;
    target.kl8_tv_money = null;
    target.buttonAdd = null;
    target.tvQihao90x5 = null;
    target.tvQihao90x5No = null;
    target.tvTimer90x5 = null;
    target.headerTypeOneBack = null;
    target.imgTopWin = null;
    target.tvTopWin = null;
    target.tvTopNo = null;
    target.tvTopLine = null;
    target.tvTopContent = null;
    target.relK3One = null;
    target.relK3Two = null;
    target.relK3Three = null;

    // Detaching listeners breaks the chain from view to listener to activity. The six fields are
    // non-null here because the constructor assigns each one before any binder can exist.
    kl8ButtonJixuanView.setOnClickListener(null);
    kl8ButtonJixuanView = null;
    buttonAddView.setOnClickListener(null);
    buttonAddView = null;
    headerTypeOneBackView.setOnClickListener(null);
    headerTypeOneBackView = null;
    imgTopWinView.setOnClickListener(null);
    imgTopWinView = null;
    tvTopWinView.setOnClickListener(null);
    tvTopWinView = null;
    llyVictoryLawsView.setOnClickListener(null);
    llyVictoryLawsView = null;
  }
}
