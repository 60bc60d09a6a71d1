/*
 * Binds the one TextView of PrintDataCardSelectAdapter.MatchesDataHolderView, found under the id
 * tv_matches_select and stored as tvMatchesOne, and clears it on unbind; a second unbind throws
 * because the target is already null.
 */
package com.jc.lottery.adapter.print;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class PrintDataCardSelectAdapter$MatchesDataHolderView_ViewBinding implements Unbinder {
  private PrintDataCardSelectAdapter.MatchesDataHolderView target;

  @UiThread
  public PrintDataCardSelectAdapter$MatchesDataHolderView_ViewBinding(PrintDataCardSelectAdapter.MatchesDataHolderView target,
      View source) {
    this.target = target;

    // The field name tvMatchesOne differs from the layout id; if the view is missing, the error
    // text uses the field name.
    target.tvMatchesOne = Utils.findRequiredViewAsType(source, R.id.tv_matches_select, "field 'tvMatchesOne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintDataCardSelectAdapter.MatchesDataHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchesOne = null;
  }
}
