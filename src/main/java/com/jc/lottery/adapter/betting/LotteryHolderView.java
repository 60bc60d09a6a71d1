/*
 * Binds one draw-record row: a name, a time, the winning number drawn as a row of ball views, and
 * a click listener on the whole row. showNumber is static, so other screens can draw balls into
 * any LinearLayout.
 */
package com.jc.lottery.adapter.betting;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jc.lottery.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 开奖记录一行：彩种、期号时间、开奖号码
 */
public class LotteryHolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_lottery_item_name)
    TextView itemName;
    @BindView(R.id.tv_lottery_item_time)
    TextView itemTime;
    @BindView(R.id.lly_lottery_item_number)
    LinearLayout itemNumber;
    @BindView(R.id.lly_lottery_item)
    LinearLayout itemLly;

    public LotteryHolderView(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setData(String name, String time, String prizeNum, View.OnClickListener listener) {
        itemName.setText(name);
        itemTime.setText(time);
        showNumber(itemNumber, prizeNum);
        itemLly.setOnClickListener(listener);
    }

    /**
     * 开奖号码画成球："05 12 33 47 81-09"，"-" 后为强力球
     */
    public static void showNumber(LinearLayout balls, String prizeNum) {
        // The old balls are cleared first. Without this, a recycled row would add new balls after
        // the previous row's balls.
        balls.removeAllViews();
        // For "05 12-09", parts are "05 12" and "09". The first part gives two balls with the
        // first background and the second part gives one ball with the other background. Every
        // part after the first uses the second background.
        String[] parts = prizeNum.split("-");
        for (int i = 0; i < parts.length; i++) {
            // Numbers are split on single spaces. Two spaces in a row produce an empty string,
            // which is drawn as an empty ball, and an empty prizeNum draws one empty ball.
            for (String number : parts[i].trim().split(" ")) {
                View view = LayoutInflater.from(balls.getContext()).inflate(R.layout.s90x5_item_texts, balls, false);
                TextView ball = view.findViewById(R.id.sna_number);
                ball.setBackgroundResource(i == 0 ? R.drawable.bet_details_ball_bg_one : R.drawable.powerbal_top_bg_ones);
                ball.setText(number);
                balls.addView(view);
            }
        }
    }
}
