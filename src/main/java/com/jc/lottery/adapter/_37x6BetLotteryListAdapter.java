/*
 * Shows each Payment in the inherited group as a list row with its number and its type plus bet
 * count, and deletes a row when its delete view is tapped. After a delete, the adapter sums
 * getBetting over the remaining Payments into the bet-count TextView. It then hands the group to
 * setAlpha on whichever of five betting activities the context is. The row list and the activity
 * both see the same group object.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jc.lottery.R;
import com.jc.lottery.activity.lottery.BallBettingSunmiActivity;
import com.jc.lottery.activity.lottery.K3SunmiBettingActivity;
import com.jc.lottery.activity.lottery.s11x5SunmiBettingActivity;
import com.jc.lottery.activity.lottery.s90x5GSunmiBettingActivity;
import com.jc.lottery.activity.lottery.s90x5SunmiBettingActivity;
import com.jc.lottery.base.BaseBetLotteryListAdapter;
import com.jc.lottery.bean.type.Payment;

/**
 * 购物车列表：每组号码、注数，可删除
 */
public class _37x6BetLotteryListAdapter extends BaseBetLotteryListAdapter {
    /**
     * Only this TextView is stored. It is rewritten with the total bet count after every delete.
     */
    private final TextView tvZhuShu;

    public _37x6BetLotteryListAdapter(Context context, TextView tvMoney, TextView tvZhuShu, TextView tvBeiShu, TextView tvQiShu) {
        super(context);
        this.tvZhuShu = tvZhuShu;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. Every field is set again below, so stale text from
        // an earlier position is overwritten.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bet_lottery_list_item, parent, false);
        }
        Payment payment = group.get(position);
        ((TextView) convertView.findViewById(R.id.tv_bet_item_number)).setText(payment.getMumber());
        ((TextView) convertView.findViewById(R.id.tv_bet_item_type)).setText(payment.getZuheType() + "  "
                + String.format(context.getString(R.string.x_zhu), payment.getBetting()));
        // The listener captures the position from this bind. notifyDataSetChanged rebinds the
        // visible rows, so each row gets a listener with its new position after a delete.
        convertView.findViewById(R.id.tv_bet_item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                group.remove(position);
                notifyDataSetChanged();
                // The count is rebuilt from the whole group rather than adjusted. For example, if
                // Payments with 2, 5 and 3 bets remain after a delete, the label shows "10". An
                // empty group shows "0".
                int num = 0;
                for (Payment p : group) {
                    num += p.getBetting();
                }
                // The int is turned into a String first. setText(int) would treat the number as a
                // string resource id.
                tvZhuShu.setText(num + "");
                // The first matching type wins. A context that is none of these five activities
                // gets only the list and count update.
                if (context instanceof s90x5SunmiBettingActivity) {
                    ((s90x5SunmiBettingActivity) context).setAlpha(group);
                } else if (context instanceof s90x5GSunmiBettingActivity) {
                    ((s90x5GSunmiBettingActivity) context).setAlpha(group);
                } else if (context instanceof s11x5SunmiBettingActivity) {
                    ((s11x5SunmiBettingActivity) context).setAlpha(group);
                } else if (context instanceof K3SunmiBettingActivity) {
                    ((K3SunmiBettingActivity) context).setAlpha(group);
                } else if (context instanceof BallBettingSunmiActivity) {
                    ((BallBettingSunmiActivity) context).setAlpha(group);
                }
            }
        });
        return convertView;
    }
}
