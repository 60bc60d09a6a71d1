/*
 * Binds the two views of a MatchesDataCardSelectAdapter option cell, the text and the image, to
 * its holder's fields by resource id. It fails with an exception if either view is absent or of
 * another type. unbind nulls both fields and throws if it is called again after the target has
 * been cleared.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class MatchesDataCardSelectAdapter$MatchesDataHolderView_ViewBinding implements Unbinder {
    private MatchesDataCardSelectAdapter.MatchesDataHolderView target;

    @UiThread
    public MatchesDataCardSelectAdapter$MatchesDataHolderView_ViewBinding(MatchesDataCardSelectAdapter.MatchesDataHolderView target, View source) {
        this.target = target;

        target.tvMatchesOne = Utils.findRequiredViewAsType(source, R.id.tv_matches_select, "field 'tvMatchesOne'", TextView.class);
        target.imgMatchesOne = Utils.findRequiredViewAsType(source, R.id.img_matches_select, "field 'imgMatchesOne'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchesDataCardSelectAdapter.MatchesDataHolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the already-cleared check.
        this.target = null;

        target.tvMatchesOne = null;
        target.imgMatchesOne = null;
    }
}
