/*
 * Binds ScratchCardCustomActivity's views from a root view and sends clicks on 21 of them to the
 * activity's single onViewClicked, which has to tell them apart by view id. Twenty of the
 * clickable views are also stored on activity fields. The back row only gets a listener, and nine
 * more views are stored without one. Each clickable view is kept in a private field here, so that
 * unbind, after nulling the 29 activity fields, can detach every listener. unbind can run only
 * once.
 */
package com.jc.lottery.activity.scratch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class ScratchCardCustomActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ScratchCardCustomActivity target;

  /**
   * This field and the View fields after it hold each clickable view only so unbind can remove its
   * listener; nothing else in this class reads them.
   */
  private View llyScratchTipView;

  private View llyCustomSoccerView;

  private View imgScratchRandomView;

  private View tvScratchOkView;

  private View tvScratchM200OneView;

  private View tvScratchM200TwoView;

  private View tvScratchM200ThreeView;

  private View tvScratchM50OneView;

  private View tvScratchM50TwoView;

  private View tvScratchM100OneView;

  private View tvScratchM100TwoView;

  private View tvScratchC5OneView;

  private View tvScratchC5TwoView;

  private View tvScratchC5ThreeView;

  private View tvScratchC2OneView;

  private View tvScratchC2TwoView;

  private View tvScratchC2ThreeView;

  private View tvScratchC2022OneView;

  private View tvScratchC2022TwoView;

  private View tvScratchC2022ThreeView;

  private View llyScratchBackView;

  @UiThread
  public ScratchCardCustomActivity_ViewBinding(ScratchCardCustomActivity target) {
    // Uses the decor view of the activity's window as the search root, so every id below must
    // exist somewhere in the window's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScratchCardCustomActivity_ViewBinding(final ScratchCardCustomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming the quoted field and method when the id is absent,
    // so a renamed layout id shows up when binding runs rather than on the first click.
    view = Utils.findRequiredView(source, R.id.lly_scratch_tip, "field 'llyScratchTip' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout before the field is assigned; a
    // different widget type in the layout throws here.
    target.llyScratchTip = Utils.castView(view, R.id.lly_scratch_tip, "field 'llyScratchTip'", LinearLayout.class);
    llyScratchTipView = view;
    // Every listener in this constructor passes the clicked view to the same onViewClicked, so any
    // clickable id added here also needs handling in that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here relScratch is a RelativeLayout, unlike the RecyclerView bound under the same id for
    // ScratchCardActivity; each activity's field type has to match what its own window holds.
    target.relScratch = Utils.findRequiredViewAsType(source, R.id.rel_scratch, "field 'relScratch'", RelativeLayout.class);
    // The soccer row is both stored and clickable, while the soccer image bound right after it
    // gets no listener of its own.
    view = Utils.findRequiredView(source, R.id.lly_custom_soccer, "field 'llyCustomSoccer' and method 'onViewClicked'");
    target.llyCustomSoccer = Utils.castView(view, R.id.lly_custom_soccer, "field 'llyCustomSoccer'", LinearLayout.class);
    llyCustomSoccerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgScratchSoccer = Utils.findRequiredViewAsType(source, R.id.img_scratch_soccer, "field 'imgScratchSoccer'", ImageView.class);
    // The C2022, C2 and C5 containers are only stored, with no listeners; the clickable options
    // with the same prefixes are bound further down.
    target.llyCustomC2022 = Utils.findRequiredViewAsType(source, R.id.lly_custom_c2022, "field 'llyCustomC2022'", LinearLayout.class);
    target.llyCustomC2 = Utils.findRequiredViewAsType(source, R.id.lly_custom_c2, "field 'llyCustomC2'", LinearLayout.class);
    target.llyCustomC5 = Utils.findRequiredViewAsType(source, R.id.lly_custom_c5, "field 'llyCustomC5'", LinearLayout.class);
    // The binding order has no effect on behaviour; it only decides which missing id is reported
    // first.
    view = Utils.findRequiredView(source, R.id.img_scratch_random, "field 'imgScratchRandom' and method 'onViewClicked'");
    target.imgScratchRandom = Utils.castView(view, R.id.img_scratch_random, "field 'imgScratchRandom'", ImageView.class);
    imgScratchRandomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ids tv_scratch_ok and tv_scratch_money are also bound for ScratchCardActivity, each
    // against the window of its own activity.
    view = Utils.findRequiredView(source, R.id.tv_scratch_ok, "field 'tvScratchOk' and method 'onViewClicked'");
    target.tvScratchOk = Utils.castView(view, R.id.tv_scratch_ok, "field 'tvScratchOk'", TextView.class);
    tvScratchOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The money text and the three numbered rows are stored without listeners.
    target.tvScratchMoney = Utils.findRequiredViewAsType(source, R.id.tv_scratch_money, "field 'tvScratchMoney'", TextView.class);
    target.llyCustomThree = Utils.findRequiredViewAsType(source, R.id.lly_custom_three, "field 'llyCustomThree'", LinearLayout.class);
    target.llyCustomOne = Utils.findRequiredViewAsType(source, R.id.lly_custom_one, "field 'llyCustomOne'", LinearLayout.class);
    target.llyCustomTwo = Utils.findRequiredViewAsType(source, R.id.lly_custom_two, "field 'llyCustomTwo'", LinearLayout.class);
    // First of three M200 options; the M50 and M100 groups that follow have two options each.
    view = Utils.findRequiredView(source, R.id.tv_scratch_m200_one, "field 'tvScratchM200One' and method 'onViewClicked'");
    target.tvScratchM200One = Utils.castView(view, R.id.tv_scratch_m200_one, "field 'tvScratchM200One'", TextView.class);
    tvScratchM200OneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each option gets its own listener object, which is why each needs its own View field so
    // unbind can detach it later.
    view = Utils.findRequiredView(source, R.id.tv_scratch_m200_two, "field 'tvScratchM200Two' and method 'onViewClicked'");
    target.tvScratchM200Two = Utils.castView(view, R.id.tv_scratch_m200_two, "field 'tvScratchM200Two'", TextView.class);
    tvScratchM200TwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third and last M200 option.
    view = Utils.findRequiredView(source, R.id.tv_scratch_m200_three, "field 'tvScratchM200Three' and method 'onViewClicked'");
    target.tvScratchM200Three = Utils.castView(view, R.id.tv_scratch_m200_three, "field 'tvScratchM200Three'", TextView.class);
    tvScratchM200ThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // M50 group, with two options.
    view = Utils.findRequiredView(source, R.id.tv_scratch_m50_one, "field 'tvScratchM50One' and method 'onViewClicked'");
    target.tvScratchM50One = Utils.castView(view, R.id.tv_scratch_m50_one, "field 'tvScratchM50One'", TextView.class);
    tvScratchM50OneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_m50_two, "field 'tvScratchM50Two' and method 'onViewClicked'");
    target.tvScratchM50Two = Utils.castView(view, R.id.tv_scratch_m50_two, "field 'tvScratchM50Two'", TextView.class);
    tvScratchM50TwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // M100 group, with two options that report to the same onViewClicked as every other option.
    view = Utils.findRequiredView(source, R.id.tv_scratch_m100_one, "field 'tvScratchM100One' and method 'onViewClicked'");
    target.tvScratchM100One = Utils.castView(view, R.id.tv_scratch_m100_one, "field 'tvScratchM100One'", TextView.class);
    tvScratchM100OneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_m100_two, "field 'tvScratchM100Two' and method 'onViewClicked'");
    target.tvScratchM100Two = Utils.castView(view, R.id.tv_scratch_m100_two, "field 'tvScratchM100Two'", TextView.class);
    tvScratchM100TwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // C5 group of three options, separate from the llyCustomC5 container bound earlier, which has
    // no listener.
    view = Utils.findRequiredView(source, R.id.tv_scratch_c5_one, "field 'tvScratchC5One' and method 'onViewClicked'");
    target.tvScratchC5One = Utils.castView(view, R.id.tv_scratch_c5_one, "field 'tvScratchC5One'", TextView.class);
    tvScratchC5OneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_c5_two, "field 'tvScratchC5Two' and method 'onViewClicked'");
    target.tvScratchC5Two = Utils.castView(view, R.id.tv_scratch_c5_two, "field 'tvScratchC5Two'", TextView.class);
    tvScratchC5TwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_c5_three, "field 'tvScratchC5Three' and method 'onViewClicked'");
    target.tvScratchC5Three = Utils.castView(view, R.id.tv_scratch_c5_three, "field 'tvScratchC5Three'", TextView.class);
    tvScratchC5ThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // C2 group of three options; its container llyCustomC2 was bound earlier without a listener.
    view = Utils.findRequiredView(source, R.id.tv_scratch_c2_one, "field 'tvScratchC2One' and method 'onViewClicked'");
    target.tvScratchC2One = Utils.castView(view, R.id.tv_scratch_c2_one, "field 'tvScratchC2One'", TextView.class);
    tvScratchC2OneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_c2_two, "field 'tvScratchC2Two' and method 'onViewClicked'");
    target.tvScratchC2Two = Utils.castView(view, R.id.tv_scratch_c2_two, "field 'tvScratchC2Two'", TextView.class);
    tvScratchC2TwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_c2_three, "field 'tvScratchC2Three' and method 'onViewClicked'");
    target.tvScratchC2Three = Utils.castView(view, R.id.tv_scratch_c2_three, "field 'tvScratchC2Three'", TextView.class);
    tvScratchC2ThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // C2022 group of three options, the last option group before the back row.
    view = Utils.findRequiredView(source, R.id.tv_scratch_c2022_one, "field 'tvScratchC2022One' and method 'onViewClicked'");
    target.tvScratchC2022One = Utils.castView(view, R.id.tv_scratch_c2022_one, "field 'tvScratchC2022One'", TextView.class);
    tvScratchC2022OneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_c2022_two, "field 'tvScratchC2022Two' and method 'onViewClicked'");
    target.tvScratchC2022Two = Utils.castView(view, R.id.tv_scratch_c2022_two, "field 'tvScratchC2022Two'", TextView.class);
    tvScratchC2022TwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_c2022_three, "field 'tvScratchC2022Three' and method 'onViewClicked'");
    target.tvScratchC2022Three = Utils.castView(view, R.id.tv_scratch_c2022_three, "field 'tvScratchC2022Three'", TextView.class);
    tvScratchC2022ThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because the activity keeps no field for the back row;
    // only the listener and this class's reference exist.
    view = Utils.findRequiredView(source, R.id.lly_scratch_back, "method 'onViewClicked'");
    llyScratchBackView = view;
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
    ScratchCardCustomActivity target = this.target;
    // target is copied to a local before the field is cleared, so the nulling below can still
    // reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled in the order they were bound; after unbind, any of these 29
    // fields read from the activity gives null.
    target.llyScratchTip = null;
    target.relScratch = null;
    target.llyCustomSoccer = null;
    target.imgScratchSoccer = null;
    target.llyCustomC2022 = null;
    target.llyCustomC2 = null;
    target.llyCustomC5 = null;
    target.imgScratchRandom = null;
    target.tvScratchOk = null;
    target.tvScratchMoney = null;
    target.llyCustomThree = null;
    target.llyCustomOne = null;
    target.llyCustomTwo = null;
    target.tvScratchM200One = null;
    target.tvScratchM200Two = null;
    target.tvScratchM200Three = null;
    target.tvScratchM50One = null;
    target.tvScratchM50Two = null;
    target.tvScratchM100One = null;
    target.tvScratchM100Two = null;
    target.tvScratchC5One = null;
    target.tvScratchC5Two = null;
    target.tvScratchC5Three = null;
    target.tvScratchC2One = null;
    target.tvScratchC2Two = null;
    target.tvScratchC2Three = null;
    target.tvScratchC2022One = null;
    target.tvScratchC2022Two = null;
    target.tvScratchC2022Three = null;

    // Listener removal uses this class's own references, which survive the nulling above; setting
    // each one to null afterwards lets the views and listeners be collected.
    llyScratchTipView.setOnClickListener(null);
    llyScratchTipView = null;
    llyCustomSoccerView.setOnClickListener(null);
    llyCustomSoccerView = null;
    imgScratchRandomView.setOnClickListener(null);
    imgScratchRandomView = null;
    tvScratchOkView.setOnClickListener(null);
    tvScratchOkView = null;
    tvScratchM200OneView.setOnClickListener(null);
    tvScratchM200OneView = null;
    tvScratchM200TwoView.setOnClickListener(null);
    tvScratchM200TwoView = null;
    tvScratchM200ThreeView.setOnClickListener(null);
    tvScratchM200ThreeView = null;
    tvScratchM50OneView.setOnClickListener(null);
    tvScratchM50OneView = null;
    tvScratchM50TwoView.setOnClickListener(null);
    tvScratchM50TwoView = null;
    tvScratchM100OneView.setOnClickListener(null);
    tvScratchM100OneView = null;
    tvScratchM100TwoView.setOnClickListener(null);
    tvScratchM100TwoView = null;
    tvScratchC5OneView.setOnClickListener(null);
    tvScratchC5OneView = null;
    tvScratchC5TwoView.setOnClickListener(null);
    tvScratchC5TwoView = null;
    tvScratchC5ThreeView.setOnClickListener(null);
    tvScratchC5ThreeView = null;
    tvScratchC2OneView.setOnClickListener(null);
    tvScratchC2OneView = null;
    tvScratchC2TwoView.setOnClickListener(null);
    tvScratchC2TwoView = null;
    tvScratchC2ThreeView.setOnClickListener(null);
    tvScratchC2ThreeView = null;
    tvScratchC2022OneView.setOnClickListener(null);
    tvScratchC2022OneView = null;
    tvScratchC2022TwoView.setOnClickListener(null);
    tvScratchC2022TwoView = null;
    tvScratchC2022ThreeView.setOnClickListener(null);
    tvScratchC2022ThreeView = null;
    // The back row is detached last; it is the only clickable view that has no activity field
    // cleared above.
    llyScratchBackView.setOnClickListener(null);
    llyScratchBackView = null;
  }
}
