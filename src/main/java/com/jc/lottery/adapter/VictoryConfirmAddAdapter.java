/*
 * Shows a list of matches as RecyclerView rows, each with a 1-based number, the host and away
 * names, and five host-side and five away-side markers shown or hidden from two Boolean lists on
 * each match. setList hands in the data and redraws. onCreateViewHolder inflates a row and wires
 * its click to the optional listener, and onBindViewHolder fills the row, passing both Boolean
 * lists to showPosView. The list field is shared by binding and getItemCount and starts null, so
 * setList must come before the RecyclerView asks for rows. timeStamp2Date is a separate helper
 * that formats a millisecond time by the language saved in preferences.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jc.lottery.R;
import com.jc.lottery.bean.VictoryAddBean;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VictoryConfirmAddAdapter extends RecyclerView.Adapter<VictoryConfirmAddView> {

    /**
     * Built once from the constructor's context and reused for every row inflated in
     * onCreateViewHolder.
     */
    private LayoutInflater mInflater;
    /**
     * Kept only so timeStamp2Date can read the saved language setting.
     */
    private Context mContext = null;
    /**
     * Held by reference, so later changes to the caller's list show up only after another setList
     * or notify call.
     */
    private List<VictoryAddBean.MatchList> list;
    /**
     * Public and may be null; the row click handler checks it on each click, so it can be set or
     * replaced after rows already exist.
     */
    public OnItemClickListener mOnItemClickListener;

    public VictoryConfirmAddAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }
    /**
     * Calls notifyDataSetChanged, so every visible row is rebound at once rather than updated item
     * by item.
     */
    public void setList(List<VictoryAddBean.MatchList> list){
        this.list=list;
        notifyDataSetChanged();
    }

    /**
     * 接口对象
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public VictoryConfirmAddView onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = mInflater.inflate(R.layout.victory_confirm_add_item, parent, false);
        final VictoryConfirmAddView holder = new VictoryConfirmAddView(view);
        // The position is read when the click happens, not when the row is created, because a
        // recycled view serves many positions; getAdapterPosition can return
        // RecyclerView.NO_POSITION (-1) if the row was just removed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VictoryConfirmAddView holder, int position) {
        // A row whose game name is null gets its texts cleared and every marker hidden.
        String bean = list.get(position).getGame_name();
        // Views are recycled, so both branches must set every text and marker; skipping one would
        // leave values from the row this view showed before.
        if (bean != null) {
            // Numbers are 1-based: position 0 shows "1" and position 4 shows "5".
            holder.itemNum.setText((position + 1) + "");
            holder.itemHostName.setText(list.get(position).getHost_name());
            holder.itemAwayName.setText(list.get(position).getAway_name());
            showPosView(holder, list.get(position).getOneTypeSelect(), list.get(position).getTwoTypeSelect());
        } else {
            holder.itemNum.setText("");
            holder.itemHostName.setText("");
            holder.itemAwayName.setText("");
            for (View slot : new View[]{holder.tvVictoryHostOne, holder.tvVictoryHostTwo, holder.tvVictoryHostThree,
                    holder.tvVictoryHostFour, holder.tvVictoryHostFive, holder.tvVictoryAwayOne, holder.tvVictoryAwayTwo,
                    holder.tvVictoryAwayThree, holder.tvVictoryAwayFour, holder.tvVictoryAwayFive}) {
                slot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Index i of oneSelect drives the i-th host marker and index i of twoSelect drives the i-th
     * away marker, for i from 0 to 4. Both lists need at least five non-null entries, or get() or
     * unboxing throws. For example, oneSelect [true, false, false, false, true] with an all-false
     * twoSelect leaves only host markers one and five visible.
     */
    public void showPosView(VictoryConfirmAddView holder, List<Boolean> oneSelect, List<Boolean> twoSelect) {
        // All ten markers start hidden so a recycled row never keeps a marker from its previous
        // bind.
        holder.tvVictoryHostOne.setVisibility(View.GONE);
        holder.tvVictoryHostTwo.setVisibility(View.GONE);
        holder.tvVictoryHostThree.setVisibility(View.GONE);
        holder.tvVictoryHostFour.setVisibility(View.GONE);
        holder.tvVictoryHostFive.setVisibility(View.GONE);

        holder.tvVictoryAwayOne.setVisibility(View.GONE);
        holder.tvVictoryAwayTwo.setVisibility(View.GONE);
        holder.tvVictoryAwayThree.setVisibility(View.GONE);
        holder.tvVictoryAwayFour.setVisibility(View.GONE);
        holder.tvVictoryAwayFive.setVisibility(View.GONE);

        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    if (oneSelect.get(0)) {
                        holder.tvVictoryHostOne.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvVictoryHostOne.setVisibility(View.GONE);
                    }
                    if (twoSelect.get(0)) {
                        holder.tvVictoryAwayOne.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvVictoryAwayOne.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if (oneSelect.get(1)) {
                        holder.tvVictoryHostTwo.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvVictoryHostTwo.setVisibility(View.GONE);
                    }
                    if (twoSelect.get(1)) {
                        holder.tvVictoryAwayTwo.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvVictoryAwayTwo.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (oneSelect.get(2)) {
                        holder.tvVictoryHostThree.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvVictoryHostThree.setVisibility(View.GONE);
                    }
                    if (twoSelect.get(2)) {
                        holder.tvVictoryAwayThree.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvVictoryAwayThree.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (oneSelect.get(3)) {
                        holder.tvVictoryHostFour.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvVictoryHostFour.setVisibility(View.GONE);
                    }
                    if (twoSelect.get(3)) {
                        holder.tvVictoryAwayFour.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvVictoryAwayFour.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if (oneSelect.get(4)) {
                        holder.tvVictoryHostFive.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvVictoryHostFive.setVisibility(View.GONE);
                    }
                    if (twoSelect.get(4)) {
                        holder.tvVictoryAwayFive.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvVictoryAwayFive.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Requires setList to have run first; an empty list gives zero rows.
        return list.size();
    }


    /**
     * Formats a time in milliseconds since the epoch in the device's default time zone. A saved
     * language of exactly "English" gives day-month-year order, and any other value gives
     * year-month-day; both use 24-hour time.
     */
    public String timeStamp2Date(long time) {
        String language = SPUtils.look(mContext, "language");
        String timeFormat;
        if (language.equals("English")) {
            timeFormat = "dd-MM-yyyy HH:mm:ss";
        } else {
            timeFormat = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        return sdf.format(new Date(time));
    }


}
