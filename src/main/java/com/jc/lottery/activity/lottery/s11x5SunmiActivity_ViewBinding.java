/*
 * Connects s11x5SunmiActivity to its layout through ButterKnife. It fills the header, the
 * draw-info views, the type spinner and the two type panels, the grid, and the top-win strip. It
 * sends clicks from six views to the activity's onViewClicked(View). A binder is created once the
 * content view exists and is later released by a single unbind() call. That call nulls each bound
 * field and removes each listener, so the activity must not touch these fields afterwards.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;
import com.jc.lottery.view.CountdownTextView;
import com.jc.lottery.view.MyGridView;

public class s11x5SunmiActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind() resets it to null, and a null value here means the bindings were
   * already released.
   */
  private s11x5SunmiActivity target;

  /**
   * These six views are remembered only so unbind() can clear the click listeners set on them in
   * the constructor.
   */
  private View kl8ButtonJixuanView;

  private View buttonAddView;

  private View headerTypeOneBackView;

  private View imgTopWinView;

  private View tvTopWinView;

  private View llyVictoryLawsView;

  @UiThread
  public s11x5SunmiActivity_ViewBinding(s11x5SunmiActivity target) {
    // Searches from the decor view, so call it only after setContentView; a view absent from the
    // layout makes the required lookup throw IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public s11x5SunmiActivity_ViewBinding(final s11x5SunmiActivity target, View source) {
    this.target = target;

    target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
    target.lin90x5Top = Utils.findRequiredViewAsType(source, R.id.lly_90x5_top, "field 'lin90x5Top'", LinearLayout.class);
    target.kl8TvAll = Utils.findRequiredViewAsType(source, R.id.kl8_tv_all, "field 'kl8TvAll'", TextView.class);
    // sna_gridView1 must be a MyGridView in the layout, or the typed lookup throws instead of
    // returning a wrongly typed view.
    target.sna_gridView1 = Utils.findRequiredViewAsType(source, R.id.sna_gridView1, "field 'sna_gridView1'", MyGridView.class);
    // This view serves both as a typed field and as a click target, so it is first fetched untyped
    // and then cast separately.
    View view = Utils.findRequiredView(source, R.id.kl8_button_jixuan, "field 'kl8ButtonJixuan' and method 'onViewClicked'");
    target.kl8ButtonJixuan = Utils.castView(view, R.id.kl8_button_jixuan, "field 'kl8ButtonJixuan'", TextView.class);
    kl8ButtonJixuanView = view;
    // All listeners share one handler, onViewClicked, which must branch on p0's id. Debouncing
    // means a fast double tap reaches the handler only once.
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
    // sp90x5Type is bound only as a field here; no item-selection listener is attached by this
    // binder.
    target.sp90x5Type = Utils.findRequiredViewAsType(source, R.id.sp_90x5_type, "field 'sp90x5Type'", Spinner.class);
    target.lly90x5TypeOne = Utils.findRequiredViewAsType(source, R.id.lly_90x5_type_one, "field 'lly90x5TypeOne'", LinearLayout.class);
    target.tv90x5Type = Utils.findRequiredViewAsType(source, R.id.tv_90x5_type, "field 'tv90x5Type'", TextView.class);
    target.lly90x5TypeTwo = Utils.findRequiredViewAsType(source, R.id.lly_90x5_type_two, "field 'lly90x5TypeTwo'", LinearLayout.class);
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
    // tvTopLine is fetched untyped and stored as a plain View.
    target.tvTopLine = Utils.findRequiredView(source, R.id.tv_top_line, "field 'tvTopLine'");
    target.tvTopContent = Utils.findRequiredViewAsType(source, R.id.tv_top_content, "field 'tvTopContent'", LinearLayout.class);
    // lly_victory_laws is bound for its click only and has no activity field, so this binder field
    // is the only place its view is kept.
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
    s11x5SunmiActivity target = this.target;
    // Throws on a second call, since the first call cleared this.target before doing any other
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after release; code that reads them
    // later gets null.
    target.headerTypeOneTitle = null;
    target.lin90x5Top = null;
    target.kl8TvAll = null;
    target.sna_gridView1 = null;
    target.kl8ButtonJixuan = null;
    target.balls = null;
    target.kl8_tv_money = null;
    target.buttonAdd = null;
    target.tvQihao90x5 = null;
    target.tvQihao90x5No = null;
    target.tvTimer90x5 = null;
    target.sp90x5Type = null;
    target.lly90x5TypeOne = null;
    target.tv90x5Type = null;
    target.lly90x5TypeTwo = null;
    target.headerTypeOneBack = null;
    target.imgTopWin = null;
    target.tvTopWin = null;
    target.tvTopNo = null;
    target.tvTopLine = null;
    target.tvTopContent = null;

    // Listeners are removed so that views outliving the activity do not keep it reachable through
    // the anonymous listener classes that capture target.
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
