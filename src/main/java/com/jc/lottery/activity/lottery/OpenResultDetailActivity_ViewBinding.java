/*
 * Connects OpenResultDetailActivity's view fields to the views in its layout and wires one click
 * listener, and unbind undoes all of it. The one-argument constructor uses the activity's window
 * decor view as the root. The two-argument one looks up each view by id in source, checks its
 * type, assigns it to the matching field and attaches a click handler to lin_kl8_zoushitu. unbind
 * works only once: it drops the target, nulls every bound field and detaches the listener, and a
 * second call throws.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class OpenResultDetailActivity_ViewBinding implements Unbinder {
    private OpenResultDetailActivity target;

    /**
     * Keeps the one view that got a click listener, so unbind can detach it later.
     */
    private View view2131230965;

    @UiThread
    public OpenResultDetailActivity_ViewBinding(OpenResultDetailActivity target) {
        // Binding against the decor view means the activity's content must already be set, or the
        // required views can't be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenResultDetailActivity_ViewBinding(final OpenResultDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view isn't of the
        // given class; the quoted text names the field in that error message.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTermNo = Utils.findRequiredViewAsType(source, R.id.tv_termNo, "field 'tvTermNo'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvGame = Utils.findRequiredViewAsType(source, R.id.tv_lottery_item_name, "field 'tvGame'", TextView.class);
        target.linearLayoutBalldetailBack = Utils.findRequiredViewAsType(source, R.id.lly_type_one_back, "field 'linearLayoutBalldetailBack'", LinearLayout.class);
        target.llyDetailsPlay = Utils.findRequiredViewAsType(source, R.id.lly_details_play, "field 'llyDetailsPlay'", LinearLayout.class);
        target.llyDetailsPower = Utils.findRequiredViewAsType(source, R.id.lly_result_power, "field 'llyDetailsPower'", LinearLayout.class);
        target.linearLayoutBalldetail = Utils.findRequiredViewAsType(source, R.id.linearLayout_balldetail, "field 'linearLayoutBalldetail'", LinearLayout.class);
        target.awarddetailTvCurrentSalesTitle = Utils.findRequiredViewAsType(source, R.id.awarddetail_tv_current_sales_title, "field 'awarddetailTvCurrentSalesTitle'", TextView.class);
        target.awarddetailTvCurrentSales = Utils.findRequiredViewAsType(source, R.id.awarddetail_tv_current_sales, "field 'awarddetailTvCurrentSales'", TextView.class);
        target.awarddetailTvBonus = Utils.findRequiredViewAsType(source, R.id.awarddetail_tv_bonus, "field 'awarddetailTvBonus'", TextView.class);
        target.awarddetailTvBonusTwo = Utils.findRequiredViewAsType(source, R.id.awarddetail_tv_bonus_two, "field 'awarddetailTvBonusTwo'", TextView.class);
        target.rvOpenDetail = Utils.findRequiredViewAsType(source, R.id.rv_open_detail, "field 'rvOpenDetail'", RecyclerView.class);
        // This view is both a field and a click target, so it is looked up once and then cast.
        View view = Utils.findRequiredView(source, R.id.lin_kl8_zoushitu, "field 'linKl8Zoushitu' and method 'onViewClicked'");
        target.linKl8Zoushitu = Utils.castView(view, R.id.lin_kl8_zoushitu, "field 'linKl8Zoushitu'", LinearLayout.class);
        view2131230965 = view;
        // A DebouncingOnClickListener ignores further clicks until a reset it posts has run on the
        // main thread, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvMultiple = Utils.findRequiredViewAsType(source, R.id.tv_victory_multiple, "field 'tvMultiple'", TextView.class);
        target.llyOpenResultPool = Utils.findRequiredViewAsType(source, R.id.lly_open_result_pool, "field 'llyOpenResultPool'", LinearLayout.class);
        target.llyOpenResultPoolTwo = Utils.findRequiredViewAsType(source, R.id.lly_open_result_pool_two, "field 'llyOpenResultPoolTwo'", LinearLayout.class);
        target.llyResultTopPower = Utils.findRequiredViewAsType(source, R.id.lly_result_top_power, "field 'llyResultTopPower'", LinearLayout.class);
        target.llyResultTop90x5 = Utils.findRequiredViewAsType(source, R.id.lly_result_top_90x5, "field 'llyResultTop90x5'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenResultDetailActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so this binding no longer holds the activity.
        this.target = null;

        target.tvType = null;
        target.tvTermNo = null;
        target.tvDate = null;
        target.tvGame = null;
        target.linearLayoutBalldetailBack = null;
        target.llyDetailsPlay = null;
        target.llyDetailsPower = null;
        target.linearLayoutBalldetail = null;
        target.awarddetailTvCurrentSalesTitle = null;
        target.awarddetailTvCurrentSales = null;
        target.awarddetailTvBonus = null;
        target.awarddetailTvBonusTwo = null;
        target.rvOpenDetail = null;
        target.linKl8Zoushitu = null;
        target.tvMultiple = null;
        target.llyOpenResultPool = null;
        target.llyOpenResultPoolTwo = null;
        target.llyResultTopPower = null;
        target.llyResultTop90x5 = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view2131230965.setOnClickListener(null);
        view2131230965 = null;
    }
}
