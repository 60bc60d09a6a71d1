/*
 * Holder for one confirmation row: the match number, both team names in one text, and seven pick
 * markers that VictoryConfirmAdapter hides and shows. ButterKnife fills every field from the row
 * view when the holder is made.
 */
package com.jc.lottery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;

/**
 * 胜负彩 14+1-提交投注: a match and the markers of its picks (1, X, 2, 0, 3, 4, 5+).
 */
class VictoryConfirmView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_item_away_num)
    TextView itemNum;
    @BindView(R.id.tv_item_host_name)
    TextView itemHostName;
    @BindView(R.id.tv_item_type_one)
    TextView tvVictoryOne;
    @BindView(R.id.tv_item_type_two)
    TextView tvVictoryTwo;
    @BindView(R.id.tv_item_type_three)
    TextView tvVictoryThree;
    @BindView(R.id.tv_item_type_four)
    TextView tvVictoryFour;
    @BindView(R.id.tv_item_type_five)
    TextView tvVictoryFive;
    @BindView(R.id.tv_item_type_six)
    TextView tvVictorySix;
    @BindView(R.id.tv_item_type_seven)
    TextView tvVictorySeven;

    public VictoryConfirmView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The holder is also stored as the item view's tag, so code holding only the view can
        // reach these fields.
        itemView.setTag(this);
    }
}
