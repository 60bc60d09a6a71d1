/*
 * Holds the views of one confirm row for VictoryConfirmAddAdapter. The constructor lets
 * ButterKnife fill every annotated field from the row view by id, then stores the holder as the
 * view's tag.
 */
package com.jc.lottery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;

/**
 * 胜负彩-提交投注
 */
class VictoryConfirmAddView extends RecyclerView.ViewHolder {

    /**
     * Shows the adapter's 1-based row number, though it is bound to the tv_item_away_num id.
     */
    @BindView(R.id.tv_item_away_num)
    TextView itemNum;
    @BindView(R.id.tv_item_host_name)
    TextView itemHostName;
    @BindView(R.id.tv_item_away_name)
    TextView itemAwayName;

    /**
     * The five host markers match indices 0 to 4 of oneSelect in showPosView; the away markers
     * below match twoSelect in the same way.
     */
    @BindView(R.id.tv_item_type_host_one)
    TextView tvVictoryHostOne;
    @BindView(R.id.tv_item_type_host_two)
    TextView tvVictoryHostTwo;
    @BindView(R.id.tv_item_type_host_three)
    TextView tvVictoryHostThree;
    @BindView(R.id.tv_item_type_host_four)
    TextView tvVictoryHostFour;
    @BindView(R.id.tv_item_type_host_five)
    TextView tvVictoryHostFive;


    @BindView(R.id.tv_item_type_away_one)
    TextView tvVictoryAwayOne;
    @BindView(R.id.tv_item_type_away_two)
    TextView tvVictoryAwayTwo;
    @BindView(R.id.tv_item_type_away_three)
    TextView tvVictoryAwayThree;
    @BindView(R.id.tv_item_type_away_four)
    TextView tvVictoryAwayFour;
    @BindView(R.id.tv_item_type_away_five)
    TextView tvVictoryAwayFive;


    public VictoryConfirmAddView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setTag(this);
    }


}
