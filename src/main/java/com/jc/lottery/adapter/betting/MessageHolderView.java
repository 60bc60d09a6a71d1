/*
 * Binds one message row: it sets the title and date text and puts the click listener on the row
 * layout. The itemTwo image view is bound but never changed by setData.
 */
package com.jc.lottery.adapter.betting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jc.lottery.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 消息一行：标题、日期
 */
public class MessageHolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.lly_betting_item)
    LinearLayout itemLly;
    @BindView(R.id.tv_betting_item_name)
    TextView itemName;
    @BindView(R.id.tv_betting_item_time)
    TextView itemTime;
    @BindView(R.id.img_betting_two)
    ImageView itemTwo;

    public MessageHolderView(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Only the text and the listener are reset here. Any visibility change made to itemTwo
     * elsewhere stays on a recycled holder.
     */
    public void setData(String title, String date, View.OnClickListener listener) {
        itemName.setText(title);
        itemTime.setText(date);
        itemLly.setOnClickListener(listener);
    }
}
