/*
 * Connects the fields of a MatchesDataAdapter row holder to the views of its inflated row, and
 * later lets go of them. The constructor looks up each view by resource id in the source view and
 * casts it to the field's type. If a view is missing or has another type, it fails with an
 * exception that names the field. unbind clears the six fields and refuses a second call.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class MatchesDataAdapter$MatchesDataHolderView_ViewBinding implements Unbinder {
    private MatchesDataAdapter.MatchesDataHolderView target;

    @UiThread
    public MatchesDataAdapter$MatchesDataHolderView_ViewBinding(MatchesDataAdapter.MatchesDataHolderView target, View source) {
        this.target = target;

        target.tvMatchesTop = Utils.findRequiredViewAsType(source, R.id.tv_matches_top, "field 'tvMatchesTop'", TextView.class);
        target.imgMatchesLeft = Utils.findRequiredViewAsType(source, R.id.img_matches_left, "field 'imgMatchesLeft'", ImageView.class);
        target.imgMatchesRight = Utils.findRequiredViewAsType(source, R.id.img_matches_right, "field 'imgMatchesRight'", ImageView.class);
        target.tvMatchesName = Utils.findRequiredViewAsType(source, R.id.tv_matches_name, "field 'tvMatchesName'", TextView.class);
        target.tvMatchesCardName = Utils.findRequiredViewAsType(source, R.id.tv_matches_card_name, "field 'tvMatchesCardName'", TextView.class);
        target.relMatches = Utils.findRequiredViewAsType(source, R.id.rel_matches, "field 'relMatches'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchesDataAdapter.MatchesDataHolderView target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views, which lets them be
        // collected.
        target.tvMatchesTop = null;
        target.imgMatchesLeft = null;
        target.imgMatchesRight = null;
        target.tvMatchesName = null;
        target.tvMatchesCardName = null;
        target.relMatches = null;
    }
}
