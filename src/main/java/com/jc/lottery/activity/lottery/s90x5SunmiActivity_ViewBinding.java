/*
 * Wires the 90x5 activity's layout views into its fields and routes six clickable views to its
 * onViewClicked handler, then undoes all of it on unbind. The two-argument constructor does every
 * lookup and listener setup in one pass, and the one-argument form only supplies the window's
 * decor view as the search root. The binding holds the target and the clickable views between
 * construction and unbind, and unbind must run at most once.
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

public class s90x5SunmiActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private s90x5SunmiActivity target;

  /**
   * Kept so unbind can remove the listener set here; only views that get a click listener are
   * stored like this.
   */
  private View kl8ButtonJixuanView;

  private View buttonAddView;

  private View headerTypeOneBackView;

  private View imgTopWinView;

  private View tvTopWinView;

  private View llyVictoryLawsView;

  /**
   * Searches the whole window, so the activity's content view must already be set, or the required
   * lookups below find nothing.
   */
  @UiThread
  public s90x5SunmiActivity_ViewBinding(s90x5SunmiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent from source, and the
   * quoted description names the field or method in that message. A wrong widget type fails in the
   * cast with a similar message, so any layout change must keep these ids and types.
   */
  @UiThread
  public s90x5SunmiActivity_ViewBinding(final s90x5SunmiActivity target, View source) {
    this.target = target;

    // Plain view fields need only a lookup and cast, with no listener and nothing to clear later
    // beyond nulling the field.
    target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
    target.lin90x5Top = Utils.findRequiredViewAsType(source, R.id.lly_90x5_top, "field 'lin90x5Top'", LinearLayout.class);
    target.kl8TvAll = Utils.findRequiredViewAsType(source, R.id.kl8_tv_all, "field 'kl8TvAll'", TextView.class);
    target.sna_gridView1 = Utils.findRequiredViewAsType(source, R.id.sna_gridView1, "field 'sna_gridView1'", MyGridView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field, and also kept in the binding so its listener can be cleared.
    View view = Utils.findRequiredView(source, R.id.kl8_button_jixuan, "field 'kl8ButtonJixuan' and method 'onViewClicked'");
    target.kl8ButtonJixuan = Utils.castView(view, R.id.kl8_button_jixuan, "field 'kl8ButtonJixuan'", TextView.class);
    kl8ButtonJixuanView = view;
    // Every click target here calls the same onViewClicked with the clicked view, so the handler
    // must tell them apart by the view it receives; the debouncing listener drops repeat clicks
    // that arrive before its re-enable step runs.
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
    // Bound without a type argument, so this field only needs to accept a plain View.
    target.tvTopLine = Utils.findRequiredView(source, R.id.tv_top_line, "field 'tvTopLine'");
    target.tvTopContent = Utils.findRequiredViewAsType(source, R.id.tv_top_content, "field 'tvTopContent'", LinearLayout.class);
    // This view has no field in the activity, so the binding's own reference is the only handle
    // unbind has for removing its listener.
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
    s90x5SunmiActivity target = this.target;
    // A second call finds the target already null and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Passing null detaches the anonymous listener, which holds the target, from the view.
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
