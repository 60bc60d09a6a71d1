/*
 * Reuses the parent's list rows and, while select is true, appends the Power Play label after the
 * text the parent put in tv_bet_item_type.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jc.lottery.R;

/**
 * 强力球购物车列表：同数字彩列表，开启 Power Play 时每组注明
 */
public class BallBetLotteryListAdapter extends _37x6BetLotteryListAdapter {
    private boolean select;

    public BallBetLotteryListAdapter(Context context, TextView tvMoney, TextView tvZhuShu, TextView tvBeiShu, TextView tvQiShu, boolean select) {
        super(context, tvMoney, tvZhuShu, tvBeiShu, tvQiShu);
        this.select = select;
    }

    public void setSelect(boolean select) {
        // Does not redraw; only rows drawn after this call use the new value.
        this.select = select;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (select) {
            TextView type = view.findViewById(R.id.tv_bet_item_type);
            // Adds two spaces and the label after the text the row already shows.
            type.setText(type.getText() + "  " + context.getString(R.string.power_play));
        }
        return view;
    }
}
