/*
 * Binds the five views of a league row holder from its inflated layout, and releases them again.
 * The constructor looks up each view by id in source and assigns it to the holder's fields. unbind
 * clears the stored target first and then nulls every field, so a second unbind call throws
 * instead of running twice.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class LeaguesDataAdapter$MatchesDateHolderView_ViewBinding implements Unbinder {
    private LeaguesDataAdapter.MatchesDateHolderView target;

    @UiThread
    public LeaguesDataAdapter$MatchesDateHolderView_ViewBinding(LeaguesDataAdapter.MatchesDateHolderView target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the field when the id is
        // missing or the view has another type, so a layout that does not match the holder fails
        // as soon as a holder is bound.
        target.recLeagues = Utils.findRequiredViewAsType(source, R.id.rec_leagues, "field 'recLeagues'", RecyclerView.class);
        target.viewLeaguesLine = Utils.findRequiredView(source, R.id.view_leagues_line, "field 'viewLeaguesLine'");
        target.relLeagues = Utils.findRequiredViewAsType(source, R.id.rel_leagues, "field 'relLeagues'", RelativeLayout.class);
        target.imgLeaguesRight = Utils.findRequiredViewAsType(source, R.id.img_leagues_right, "field 'imgLeaguesRight'", ImageView.class);
        target.tvLeaguesName = Utils.findRequiredViewAsType(source, R.id.tv_leagues_name, "field 'tvLeaguesName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaguesDataAdapter.MatchesDateHolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recLeagues = null;
        target.viewLeaguesLine = null;
        target.relLeagues = null;
        target.imgLeaguesRight = null;
        target.tvLeaguesName = null;
    }
}
