/*
 * Binds the four views of a competition row holder from its inflated layout, and releases them
 * again. unbind clears the stored target before nulling the fields, so calling it a second time
 * throws IllegalStateException.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class LeaguesDataLowerAdapter$MatchesDateHolderView_ViewBinding implements Unbinder {
    private LeaguesDataLowerAdapter.MatchesDateHolderView target;

    @UiThread
    public LeaguesDataLowerAdapter$MatchesDateHolderView_ViewBinding(LeaguesDataLowerAdapter.MatchesDateHolderView target, View source) {
        this.target = target;

        target.relLeagues = Utils.findRequiredViewAsType(source, R.id.rel_leagues, "field 'relLeagues'", RelativeLayout.class);
        target.imgLeaguesRight = Utils.findRequiredViewAsType(source, R.id.img_leagues_right, "field 'imgLeaguesRight'", ImageView.class);
        // The name and count fields use the lower-item ids tv_leagues_lower_name and
        // tv_leagues_lower_num, not the parent row's tv_leagues_name. A missing id or wrong view
        // type throws an IllegalStateException naming the field.
        target.tvLeaguesName = Utils.findRequiredViewAsType(source, R.id.tv_leagues_lower_name, "field 'tvLeaguesName'", TextView.class);
        target.tvLeaguesNum = Utils.findRequiredViewAsType(source, R.id.tv_leagues_lower_num, "field 'tvLeaguesNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaguesDataLowerAdapter.MatchesDateHolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relLeagues = null;
        target.imgLeaguesRight = null;
        target.tvLeaguesName = null;
        target.tvLeaguesNum = null;
    }
}
