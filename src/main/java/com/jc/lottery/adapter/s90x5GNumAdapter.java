/*
 * Shows game-play names as selectable tabs, drawing the entry whose isType() flag is true with the
 * selected background. Tapping a tab marks only that entry as selected in the shared list, asks
 * the owning betting activity to show the game, then redraws every row. Either constructor can
 * build it, and each one sets just one of the two activity fields; the click handler uses
 * whichever is non-null. setList must be called before rows are counted or bound.
 */
package com.jc.lottery.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;
import com.jc.lottery.activity.lottery.s90x5GSunmiBettingActivity;
import com.jc.lottery.activity.lottery.s90x5SunmiBettingActivity;
import com.jc.lottery.bean.GameAddListBean;

import java.util.List;

public class s90x5GNumAdapter extends RecyclerView.Adapter<s90x5GNumAdapter.MatchesDateHolderView> {

    /**
     * Set only by the constructor that takes s90x5SunmiBettingActivity; the click handler falls
     * back to it when sunmiActivity is null.
     */
    private s90x5SunmiBettingActivity sunmi90x5 = null;

    private s90x5GSunmiBettingActivity sunmiActivity = null;

    private List<GameAddListBean> list;
    private Typeface tf;
    private LayoutInflater mInflater;


    public s90x5GNumAdapter(s90x5GSunmiBettingActivity sunmiActivity) {
        this.sunmiActivity = sunmiActivity;
        mInflater = LayoutInflater.from(sunmiActivity);

    }

    public s90x5GNumAdapter(s90x5SunmiBettingActivity sunmiActivity) {
        this.sunmi90x5 = sunmiActivity;
        mInflater = LayoutInflater.from(sunmiActivity);

    }

    public void setList(List<GameAddListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public MatchesDateHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater
                .inflate(R.layout.s90x5g_top_items, parent, false);
        MatchesDateHolderView holder = new MatchesDateHolderView(view);


        return holder;

    }

    @Override
    public void onBindViewHolder(MatchesDateHolderView holder, final int position) {

        String bean = list.get(position).getGamePlayName();
        // A null play name leaves the background and text untouched, so a recycled holder keeps
        // what an earlier row gave it.
        if (bean != null) {
            if (list.get(position).isType()) {
                holder.tvTopGame.setBackgroundResource(R.drawable.shape_s90x5_top_select_bg);
            }else{
                holder.tvTopGame.setBackgroundResource(R.drawable.shape_s90x5_top_bg);
            }
            holder.tvTopGame.setText(list.get(position).getGamePlayName());
        }
        // The listener is attached even when the name is null, and it captures position at bind
        // time, so it refers to the index this row had when last bound.
        holder.tvTopGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-select: with four entries and a tap on position 2, entries 0, 1 and 3
                // become false and entry 2 becomes true.
                for (int i = 0; i < list.size(); i++) {
                    if (i==position){
                        list.get(i).setType(true);
                    }else{
                        list.get(i).setType(false);
                    }
                }

                // The flags are already updated here, so the list holds the new selection when
                // showGame() runs.
                if (sunmiActivity!=null){
                    sunmiActivity.showGame();
                }else{
                    sunmi90x5.showGame();
                }

                // Rebinds every row, so the previously selected tab loses its highlight and the
                // tapped one gains it.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class MatchesDateHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_top_game)
        TextView tvTopGame;


        public MatchesDateHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);

        }
    }

}
