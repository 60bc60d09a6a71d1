/*
 * Holds the views of one row with a row number, a host name and seven numbered selection slots,
 * and has no away-name view. ButterKnife fills the fields from the row view in the constructor,
 * and the holder stores itself as the view's tag.
 */
package com.jc.lottery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;

class VictoryBettingDetailHolderView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_item_host_name)
    TextView itemHostName;

    /**
     * Bound to tv_item_away_num even though this holder has no away-name field.
     */
    @BindView(R.id.tv_item_away_num)
    TextView itemNum;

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


    public VictoryBettingDetailHolderView(View view) {
        super(view);
        // Fills the nine annotated fields from view, and a missing id or wrong view type fails
        // here.
        ButterKnife.bind(this, view);
        // Lets code that has only the row view recover this holder through getTag.
        view.setTag(this);
    }
}
