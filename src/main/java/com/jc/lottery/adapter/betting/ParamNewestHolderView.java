/*
 * ViewHolder for one record row in BettingNewestRecordAdapter. ButterKnife.bind fills the
 * annotated fields through the matching generated binding class.
 */
package com.jc.lottery.adapter.betting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;

class ParamNewestHolderView extends RecyclerView.ViewHolder {

    /**
     * Fields stay package-private because the generated binding assigns them directly; private
     * fields could not be bound.
     */
    @BindView(R.id.lly_betting_item)
    LinearLayout itemLly;
    @BindView(R.id.tv_betting_item_name)
    TextView itemName;
    @BindView(R.id.tv_betting_item_time)
    TextView itemTime;
    @BindView(R.id.tv_betting_item_money)
    TextView itemMoney;
    @BindView(R.id.img_betting_one)
    ImageView itemOne;
    @BindView(R.id.img_betting_two)
    ImageView itemTwo;
    @BindView(R.id.tv_betting_item_bet)
    TextView itemBet;
    @BindView(R.id.tv_scratch_pick)
    TextView itemPick;
    public ParamNewestHolderView(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // Tagging the root with the holder lets code that has only the row view get its holder
        // back.
        view.setTag(this);
    }
}
