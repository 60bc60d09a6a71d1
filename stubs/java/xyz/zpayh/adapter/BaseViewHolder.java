/*
 * Stand-in for the xyz.zpayh RecyclerView adapter library (no registry serves it): a row whose
 * texts are set by view id.
 */
package xyz.zpayh.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder setText(int viewId, int textRes) {
        ((TextView) itemView.findViewById(viewId)).setText(textRes);
        return this;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
