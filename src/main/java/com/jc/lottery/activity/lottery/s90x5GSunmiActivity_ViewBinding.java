/*
 * Binds the layout of s90x5GSunmiActivity to its view fields and sends every click to one handler,
 * onViewClicked. A constructor looks up each view by resource id under a root view, checks its
 * type, stores it on the activity, and attaches a debouncing click listener where a handler is
 * declared. Clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners later. unbind then nulls every field it set on the activity. Construction must
 * happen once the layout is in place, and unbind may run only once per binding.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class s90x5GSunmiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value means the bindings are already
   * cleared.
   */
  private s90x5GSunmiActivity target;

  /**
   * Each View field below holds a view that got a click listener; it is kept only so unbind can
   * detach that listener.
   */
  private View kl8ButtonJixuanView;

  private View buttonSureView;

  private View headerTypeOneBackView;

  private View imgTopWinView;

  private View tvTopWinView;

  private View tvS90x5SelectView;

  private View lllyVictoryLawsView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole window; the
   * content view must already be set.
   */
  @UiThread
  public s90x5GSunmiActivity_ViewBinding(s90x5GSunmiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing under source makes the lookup throw, and a view of the wrong class makes the
   * cast throw; the quoted description strings only feed those error messages.
   */
  @UiThread
  public s90x5GSunmiActivity_ViewBinding(final s90x5GSunmiActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first, then cast for the field, then
    // remembered for unbind.
    View view;
    target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
    target.lin90x5Top = Utils.findRequiredViewAsType(source, R.id.lly_90x5_top, "field 'lin90x5Top'", LinearLayout.class);
    target.kl8TvAll = Utils.findRequiredViewAsType(source, R.id.kl8_tv_all, "field 'kl8TvAll'", TextView.class);
    target.sna_gridView1 = Utils.findRequiredViewAsType(source, R.id.sna_gridView1, "field 'sna_gridView1'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.kl8_button_jixuan, "field 'kl8ButtonJixuan' and method 'onViewClicked'");
    target.kl8ButtonJixuan = Utils.castView(view, R.id.kl8_button_jixuan, "field 'kl8ButtonJixuan'", TextView.class);
    kl8ButtonJixuanView = view;
    // The anonymous listener captures target, so the view tree keeps a path to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the single handler has to tell its seven sources apart
        // from p0.
        target.onViewClicked(p0);
      }
    });
    target.balls = Utils.findRequiredViewAsType(source, R.id.tv_sna, "field 'balls'", TextView.class);
    target.kl8_tv_money = Utils.findRequiredViewAsType(source, R.id.kl8_tv_money, "field 'kl8_tv_money'", TextView.class);
    // The layout id button_sure is stored in the field buttonAdd, while the binder's own reference
    // is named after the id.
    view = Utils.findRequiredView(source, R.id.button_sure, "field 'buttonAdd' and method 'onViewClicked'");
    target.buttonAdd = Utils.castView(view, R.id.button_sure, "field 'buttonAdd'", Button.class);
    buttonSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields ending in 90x5 are filled from ids ending in 37x6; the lookup goes only by id,
    // and the field names play no part in it.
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
    // Kept as a plain View, so no cast and no type check are done.
    target.tvTopLine = Utils.findRequiredView(source, R.id.tv_top_line, "field 'tvTopLine'");
    target.tvTopContent = Utils.findRequiredViewAsType(source, R.id.tv_top_content, "field 'tvTopContent'", LinearLayout.class);
    target.recTop = Utils.findRequiredViewAsType(source, R.id.rec_top, "field 'recTop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_s90x5_select, "field 'tvS90x5Select' and method 'onViewClicked'");
    target.tvS90x5Select = Utils.castView(view, R.id.tv_s90x5_select, "field 'tvS90x5Select'", TextView.class);
    tvS90x5SelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvS90x5Hint = Utils.findRequiredViewAsType(source, R.id.tv_s90x5_hint, "field 'tvS90x5Hint'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    // Bound only for its click: no field on the activity receives this view, so
    // lllyVictoryLawsView is the binder's only reference to it.
    view = Utils.findRequiredView(source, R.id.lly_victory_laws, "method 'onViewClicked'");
    lllyVictoryLawsView = view;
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
    s90x5GSunmiActivity target = this.target;
    // A second unbind call fails here instead of hitting null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a failure later in this method still leaves the binding
    // marked as cleared.
    this.target = null;

    // Nulls all 26 view fields this constructor set, letting the activity drop its views after
    // unbind.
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
    target.recTop = null;
    target.tvS90x5Select = null;
    target.tvS90x5Hint = null;
    target.viewLine = null;
    target.imgTop = null;

    // The listener is removed before the reference is dropped; otherwise the view would still hold
    // the listener and, through it, the activity.
    kl8ButtonJixuanView.setOnClickListener(null);
    kl8ButtonJixuanView = null;
    buttonSureView.setOnClickListener(null);
    buttonSureView = null;
    headerTypeOneBackView.setOnClickListener(null);
    headerTypeOneBackView = null;
    imgTopWinView.setOnClickListener(null);
    imgTopWinView = null;
    tvTopWinView.setOnClickListener(null);
    tvTopWinView = null;
    tvS90x5SelectView.setOnClickListener(null);
    tvS90x5SelectView = null;
    lllyVictoryLawsView.setOnClickListener(null);
    lllyVictoryLawsView = null;
  }
}
