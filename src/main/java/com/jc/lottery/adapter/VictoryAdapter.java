/*
 * Binds each match's names, time and game name, plus one option button per typeSelect entry; 3
 * entries show the first layout, more show the two others. The Boolean list in each bean is the
 * selection state itself, changed in place on tap, and after each tap the activity gets the whole
 * list through showText. getItemCount treats a list never set as empty.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jc.lottery.R;
import com.jc.lottery.activity.victory.VictoryDefeatActivity;
import com.jc.lottery.bean.VictoryBean;
import com.jc.lottery.util.TimeUtils;

import java.util.List;

/**
 * 胜负彩 14+1 选号: one row per match. Each option toggles its entry of the match's typeSelect (3
 * entries, 9 for the last match) and has the activity count the bets again.
 */
public class VictoryAdapter extends RecyclerView.Adapter<VictoryHolderView> {
    private LayoutInflater mInflater;
    private Context mContext = null;
    private VictoryDefeatActivity victoryDefeatActivity = null;
    private List<VictoryBean.MatchListBean> list;

    public VictoryAdapter(Context context, VictoryDefeatActivity activity) {
        this.mContext = context;
        this.victoryDefeatActivity = activity;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setList(List<VictoryBean.MatchListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public VictoryHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VictoryHolderView(mInflater.inflate(R.layout.victory_items, parent, false));
    }

    @Override
    public void onBindViewHolder(VictoryHolderView holder, int position) {
        final List<Boolean> select = list.get(position).getTypeSelect();
        // Any size over 3 switches to the nine-option layout; the loop below wires as many option
        // views as typeSelect has entries, so a size over 9 would run past the nine views.
        boolean nine = select.size() > 3;
        holder.itemLlyOne.setVisibility(nine ? View.GONE : View.VISIBLE);
        holder.itemLlyTwo.setVisibility(nine ? View.VISIBLE : View.GONE);
        holder.itemLlyVictoryTwo.setVisibility(nine ? View.VISIBLE : View.GONE);
        // Row numbers start at 1: position 0 shows "1".
        holder.itemNum.setText((position + 1) + "");
        holder.itemHostName.setText(list.get(position).getHost_name());
        holder.itemAwayName.setText(list.get(position).getAway_name());
        // game_time is parsed as a long, so a missing or non-numeric value throws
        // NumberFormatException during the bind.
        holder.itemTime.setText(TimeUtils.getTime(mContext, Long.parseLong(list.get(position).getGame_time())) + " - " + list.get(position).getGame_name());

        TextView[] options = {holder.tvVictoryOne, holder.tvVictoryTwo, holder.tvVictoryThree, holder.tvVictoryFour,
                holder.tvVictoryFive, holder.tvVictorySix, holder.tvVictorySeven, holder.tvVictoryEight, holder.tvVictoryNine};
        for (int i = 0; i < select.size(); i++) {
            // Copied into a final local so each listener toggles its own entry.
            final int option = i;
            showPosView(options[i], select.get(i));
            options[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the entry in the bean's own list, so the state survives scrolling and
                    // is what the activity reads; e.g. tapping option 2 of a three-option match
                    // turns false into true and gives it the selected background.
                    select.set(option, !select.get(option));
                    showPosView((TextView) view, select.get(option));
                    victoryDefeatActivity.showText(list);
                }
            });
        }
    }

    /**
     * Chosen options get recharge_shape_bgs and the rest shape_bjk_001s; only the background
     * changes.
     */
    private void showPosView(TextView option, boolean selected) {
        option.setBackgroundResource(selected ? R.drawable.recharge_shape_bgs : R.drawable.shape_bjk_001s);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
