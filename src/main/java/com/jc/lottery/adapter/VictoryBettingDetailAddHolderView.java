/*
 * Holds the views of one victory_confirm_add_item row: the row number, the host and away names,
 * and five host plus five away selection slots. ButterKnife fills the annotated fields when the
 * holder is built. VictoryBettingDetailAddAdapter then writes the texts and toggles the slots
 * through these fields.
 */
package com.jc.lottery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;

class VictoryBettingDetailAddHolderView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_item_host_name)
    TextView itemHostName;
    @BindView(R.id.tv_item_away_name)
    TextView itemAwayName;

    /**
     * Bound to tv_item_away_num, and the adapter writes the 1-based row number into it.
     */
    @BindView(R.id.tv_item_away_num)
    TextView itemNum;


    /**
     * Host slots One to Five line up with indexes 0 to 4 of the adapter's first selection list.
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

    /**
     * Away slots One to Five line up with indexes 0 to 4 of the second selection list.
     */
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


    public VictoryBettingDetailAddHolderView(View view) {
        super(view);
        // Fills every @BindView field from this row view. The fields are package-private so the
        // binding class can assign them directly.
        ButterKnife.bind(this, view);
        // Stores the holder on its own row view, so code holding only the view can get the holder
        // back through getTag.
        view.setTag(this);
    }
}
