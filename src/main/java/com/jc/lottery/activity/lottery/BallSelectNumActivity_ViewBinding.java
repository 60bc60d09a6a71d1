/*
 * Binds a BallSelectNumActivity to its layout through ButterKnife. The constructor fills thirteen
 * activity view fields from required lookups and attaches debounced click listeners to five views,
 * all routed to the activity's onViewClicked. Two of those five, the back bar and the sure button,
 * are also stored in activity fields, while the other three exist only in this binder's private
 * references. Unbind nulls the activity fields, then detaches and drops the five listeners, and it
 * throws if called a second time.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;
import com.jc.lottery.view.MyGridView;

public class BallSelectNumActivity_ViewBinding implements Unbinder {
  private BallSelectNumActivity target;

  private View headerTypeOneBackView;
  private View buttonSureView;
  private View s37x6ButtonJixuanView;
  private View linS37x6ZoushituView;
  private View llyVictoryLawsView;

  @UiThread
  public BallSelectNumActivity_ViewBinding(BallSelectNumActivity target) {
    // Searches from the decor view, so the layout holding all these ids must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BallSelectNumActivity_ViewBinding(final BallSelectNumActivity target, View source) {
    this.target = target;

    target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
    View view;
    // The back bar is both kept in headerTypeOneback and given a listener. The found view is cast
    // once and reused for both jobs instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.header_type_one_back, "field 'headerTypeOneback' and method 'onViewClicked'");
    target.headerTypeOneback = Utils.castView(view, R.id.header_type_one_back, "field 'headerTypeOneback'", LinearLayout.class);
    headerTypeOneBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target._37x6SelectListview = Utils.findRequiredViewAsType(source, R.id._37x6_select_listview, "field '_37x6SelectListview'", ListView.class);
    target._37x6SelectLin = Utils.findRequiredViewAsType(source, R.id._37x6_select_lin, "field '_37x6SelectLin'", LinearLayout.class);
    target.s37x6TvAll = Utils.findRequiredViewAsType(source, R.id.s37x6_tv_all, "field 's37x6TvAll'", TextView.class);
    // Both grids are bound as the project's MyGridView, so the lookup fails if the layout declares
    // a different class under these ids.
    target.sna_gridView1 = Utils.findRequiredViewAsType(source, R.id.sna_gridView1, "field 'sna_gridView1'", MyGridView.class);
    target.sna_gridView_top = Utils.findRequiredViewAsType(source, R.id.sna_gridView_top, "field 'sna_gridView_top'", MyGridView.class);
    // The field name and the id differ here: balls holds the view with id tv_sna.
    target.balls = Utils.findRequiredViewAsType(source, R.id.tv_sna, "field 'balls'", TextView.class);
    target.s37x6_tv_money = Utils.findRequiredViewAsType(source, R.id.s37x6_tv_money, "field 's37x6_tv_money'", TextView.class);
    // The same applies here: button_sure is stored in buttonAdd, and its listener reference is
    // kept under buttonSureView for unbind.
    view = Utils.findRequiredView(source, R.id.button_sure, "field 'buttonAdd' and method 'onViewClicked'");
    target.buttonAdd = Utils.castView(view, R.id.button_sure, "field 'buttonAdd'", Button.class);
    buttonSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQihao37x6 = Utils.findRequiredViewAsType(source, R.id.tv_qihao_37x6, "field 'tvQihao37x6'", TextView.class);
    target.tvQihao37x6Time = Utils.findRequiredViewAsType(source, R.id.tv_qihao_37x6_time, "field 'tvQihao37x6Time'", TextView.class);
    // The next three views get listeners only, so onViewClicked must recognise them by the view it
    // is passed rather than by comparing against an activity field.
    view = Utils.findRequiredView(source, R.id.s37x6_button_jixuan, "method 'onViewClicked'");
    s37x6ButtonJixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_s37x6_zoushitu, "method 'onViewClicked'");
    linS37x6ZoushituView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    BallSelectNumActivity target = this.target;
    // A second unbind is rejected up front, because without this check the calls below would hit
    // listener references that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTypeOneTitle = null;
    target.headerTypeOneback = null;
    target.textView7 = null;
    target._37x6SelectListview = null;
    target._37x6SelectLin = null;
    target.s37x6TvAll = null;
    target.sna_gridView1 = null;
    target.sna_gridView_top = null;
    target.balls = null;
    target.s37x6_tv_money = null;
    target.buttonAdd = null;
    target.tvQihao37x6 = null;
    target.tvQihao37x6Time = null;

    // Removing each listener drops the view's hold on the captured activity before this binder
    // forgets the view.
    headerTypeOneBackView.setOnClickListener(null);
    headerTypeOneBackView = null;
    buttonSureView.setOnClickListener(null);
    buttonSureView = null;
    s37x6ButtonJixuanView.setOnClickListener(null);
    s37x6ButtonJixuanView = null;
    linS37x6ZoushituView.setOnClickListener(null);
    linS37x6ZoushituView = null;
    llyVictoryLawsView.setOnClickListener(null);
    llyVictoryLawsView = null;
  }
}
