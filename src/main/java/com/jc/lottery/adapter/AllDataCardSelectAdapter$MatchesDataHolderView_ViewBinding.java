/*
 * Binds the five child views of an AllDataCardSelectAdapter row holder (one RelativeLayout, three
 * TextViews and one ImageView) and releases them in unbind. ButterKnife.bind in the holder's
 * constructor finds this class by name and runs its constructor, so each holder is bound once,
 * when onCreateViewHolder creates it.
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

public class AllDataCardSelectAdapter$MatchesDataHolderView_ViewBinding implements Unbinder {
    private AllDataCardSelectAdapter.MatchesDataHolderView target;

    @UiThread
    public AllDataCardSelectAdapter$MatchesDataHolderView_ViewBinding(AllDataCardSelectAdapter.MatchesDataHolderView target, View source) {
        this.target = target;

        // The row layout must carry all five ids with these view types, otherwise creating the
        // holder throws an exception naming the field.
        target.llySelect = Utils.findRequiredViewAsType(source, R.id.lly_select, "field 'llySelect'", RelativeLayout.class);
        target.tvMatchesName = Utils.findRequiredViewAsType(source, R.id.tv_matches_select_name, "field 'tvMatchesName'", TextView.class);
        target.tvMatchesValue = Utils.findRequiredViewAsType(source, R.id.tv_matches_select_value, "field 'tvMatchesValue'", TextView.class);
        target.tvMatchesValues = Utils.findRequiredViewAsType(source, R.id.tv_matches_select_values, "field 'tvMatchesValues'", TextView.class);
        target.imgMatchesOne = Utils.findRequiredViewAsType(source, R.id.img_matches_select, "field 'imgMatchesOne'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AllDataCardSelectAdapter.MatchesDataHolderView target = this.target;
        // A cleared binding throws here rather than nulling the holder's fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llySelect = null;
        target.tvMatchesName = null;
        target.tvMatchesValue = null;
        target.tvMatchesValues = null;
        target.imgMatchesOne = null;
    }
}
