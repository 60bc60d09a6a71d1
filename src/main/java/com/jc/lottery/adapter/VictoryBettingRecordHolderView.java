/*
 * One betting-record row whose four texts and click listener are all set through setData, so
 * binding a recycled row replaces every value it shows.
 */
package com.jc.lottery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jc.lottery.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 胜负彩记录一行：订单号、时间、状态、金额
 */
public class VictoryBettingRecordHolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.rel_content)
    RelativeLayout relContent;
    @BindView(R.id.tv_item_order)
    TextView itemOrder;
    @BindView(R.id.tv_item_time)
    TextView itemTime;
    @BindView(R.id.tv_item_type)
    TextView itemType;
    @BindView(R.id.tv_item_money)
    TextView itemMoney;

    public VictoryBettingRecordHolderView(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * The listener goes on the whole content layout, so a tap anywhere on the row triggers it;
     * passing null drops any earlier listener.
     */
    public void setData(String order, String time, String type, String money, View.OnClickListener listener) {
        itemOrder.setText(order);
        itemTime.setText(time);
        itemType.setText(type);
        itemMoney.setText(money);
        relContent.setOnClickListener(listener);
    }
}
