/*
 * Holds the views of one match row for VictoryAddAdapter. The constructor has ButterKnife fill
 * every @BindView field by looking up its id inside the row. It then stores the holder as the row
 * view's tag, so code that has only the view can reach it.
 */
package com.jc.lottery.adapter;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;

class VictoryAddHolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_item_host_name)
    TextView itemHostName;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_victory_host_one)
    TextView tvVictoryHostOne;
    @BindView(R.id.tv_victory_host_two)
    TextView tvVictoryHostTwo;
    @BindView(R.id.tv_victory_host_three)
    TextView tvVictoryHostThree;
    @BindView(R.id.tv_victory_host_four)
    TextView tvVictoryHostFour;
    @BindView(R.id.tv_victory_host_five)
    TextView tvVictoryHostFive;
    @BindView(R.id.tv_item_away_name)
    TextView itemAwayName;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_victory_away_one)
    TextView tvVictoryAwayOne;
    @BindView(R.id.tv_victory_away_two)
    TextView tvVictoryAwayTwo;
    @BindView(R.id.tv_victory_away_three)
    TextView tvVictoryAwayThree;
    @BindView(R.id.tv_victory_away_four)
    TextView tvVictoryAwayFour;
    @BindView(R.id.tv_victory_away_five)
    TextView tvVictoryAwayFive;
    @BindView(R.id.tv_item_time)
    TextView itemTime;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, which
     * is how the adapter swaps between those views and tvOneNum.
     */
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.tv_one_num)
    TextView tvOneNum;

    public VictoryAddHolderView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setTag(this);
    }
}
