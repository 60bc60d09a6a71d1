/*
 * Holds the views of one selection row: the number and team labels, the match time, two outer
 * layouts and two option layouts, and nine option text views. The constructor binds every field
 * with ButterKnife, so each id must exist in the inflated row layout.
 */
package com.jc.lottery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;

/**
 * 胜负彩 14+1 选号行: a match with 3 options (1 X 2), or 9 for the last match (1 X 2, then total goals
 * 0 to 5+ in the second row).
 */
class VictoryHolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.lly_item_one)
    LinearLayout itemLlyOne;
    @BindView(R.id.tv_item_away_num)
    TextView itemNum;
    @BindView(R.id.lly_item_two)
    LinearLayout itemLlyTwo;
    @BindView(R.id.tv_item_away_nums)
    TextView itemNums;
    @BindView(R.id.tv_item_host_name)
    TextView itemHostName;
    @BindView(R.id.tv_item_away_name)
    TextView itemAwayName;
    @BindView(R.id.tv_item_time)
    TextView itemTime;
    /**
     * The first of the two option rows; the nine option text views below sit under these two
     * layouts.
     */
    @BindView(R.id.lly_victory_item_one)
    LinearLayout itemLlyVictoryOne;
    @BindView(R.id.lly_victory_item_two)
    LinearLayout itemLlyVictoryTwo;
    @BindView(R.id.tv_victory_one)
    TextView tvVictoryOne;
    @BindView(R.id.tv_victory_two)
    TextView tvVictoryTwo;
    @BindView(R.id.tv_victory_three)
    TextView tvVictoryThree;
    @BindView(R.id.tv_victory_four)
    TextView tvVictoryFour;
    @BindView(R.id.tv_victory_five)
    TextView tvVictoryFive;
    @BindView(R.id.tv_victory_six)
    TextView tvVictorySix;
    @BindView(R.id.tv_victory_seven)
    TextView tvVictorySeven;
    @BindView(R.id.tv_victory_eight)
    TextView tvVictoryEight;
    @BindView(R.id.tv_victory_nine)
    TextView tvVictoryNine;

    public VictoryHolderView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The holder is stored as the row view's tag, so a caller that has only the View can fetch
        // the bound fields again with getTag().
        itemView.setTag(this);
    }
}
