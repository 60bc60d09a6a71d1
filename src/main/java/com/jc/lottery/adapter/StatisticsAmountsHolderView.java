/*
 * Holds the four statistics text views of one row. ButterKnife.bind fills the annotated fields
 * from itemView, and storing the holder as the view's tag lets code that has only the view reach
 * it.
 */
package com.jc.lottery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;

class StatisticsAmountsHolderView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_statistics_game)
    TextView itemGame;
    @BindView(R.id.tv_statistics_name)
    TextView itemName;
    @BindView(R.id.tv_statistics_sales)
    TextView itemSales;
    @BindView(R.id.tv_statistics_cashes)
    TextView itemCashes;

    public StatisticsAmountsHolderView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setTag(this);
    }
}
