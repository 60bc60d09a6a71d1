/*
 * Hides all seven markers of a row, then shows the marker that MARKER maps each true entry of
 * typeSelect to, so several picks can light the same marker. The list is read on every bind and
 * must be set before the first layout, since getItemCount does not check for null.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jc.lottery.R;
import com.jc.lottery.bean.VictoryBean;

import java.util.List;

/**
 * 胜负彩 14+1-提交投注: one row per match with the markers of its picks. A 9-option match shows its
 * picks the way the bet details do: 1 X 2 on the first three markers, total goals 0, 1, 2, 3, 4, 5+ on
 * markers 4, 1, 3, 5, 6 and 7.
 */
public class VictoryConfirmAdapter extends RecyclerView.Adapter<VictoryConfirmView> {
    /**
     * Index is the option, value the marker: option 4 lights marker 0, the same as option 0, so
     * picking both still shows one marker.
     */
    private static final int[] MARKER = {0, 1, 2, 3, 0, 2, 4, 5, 6};
    private LayoutInflater mInflater;
    private List<VictoryBean.MatchListBean> list;

    public VictoryConfirmAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<VictoryBean.MatchListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public VictoryConfirmView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VictoryConfirmView(mInflater.inflate(R.layout.victory_confirm_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VictoryConfirmView holder, int position) {
        holder.itemNum.setText((position + 1) + "");
        // The newline puts the away name on its own line under "host - ".
        holder.itemHostName.setText(list.get(position).getHost_name() + " - " + "\n" + list.get(position).getAway_name());
        TextView[] markers = {holder.tvVictoryOne, holder.tvVictoryTwo, holder.tvVictoryThree, holder.tvVictoryFour,
                holder.tvVictoryFive, holder.tvVictorySix, holder.tvVictorySeven};
        // Every marker is hidden first so a recycled row never keeps the picks of another match.
        for (TextView marker : markers) {
            marker.setVisibility(View.GONE);
        }
        List<Boolean> select = list.get(position).getTypeSelect();
        for (int i = 0; i < select.size(); i++) {
            if (select.get(i)) {
                // A three-entry match only reaches markers 0 to 2.
                markers[MARKER[i]].setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
