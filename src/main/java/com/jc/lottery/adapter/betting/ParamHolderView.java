/*
 * Binds one winning-record row: the name, time and amount text, plus a click listener on the row
 * layout. setData also fixes which of the two icons is shown.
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
 * 中奖记录一行：期号、时间、中奖金额
 */
public class ParamHolderView extends RecyclerView.ViewHolder {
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

    public ParamHolderView(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Every visibility is set on each bind, so a recycled holder always shows the amount and
     * itemOne and hides itemTwo, whatever its earlier row set.
     */
    public void setData(String name, String time, String money, View.OnClickListener listener) {
        itemName.setText(name);
        itemTime.setText(time);
        itemMoney.setText(money);
        itemMoney.setVisibility(View.VISIBLE);
        itemOne.setVisibility(View.VISIBLE);
        itemTwo.setVisibility(View.GONE);
        itemLly.setOnClickListener(listener);
    }
}
