/*
 * Shows game-play names as selectable tabs for s90x5GSunmiActivity, drawing the entry whose
 * isType() flag is true with the selected background. A tap sets the flag on the tapped entry
 * only, calls the activity's showGame(), and redraws every row. The adapter shares the list object
 * passed to setList, so flag changes are visible to whoever holds it. setList must run before the
 * RecyclerView counts or binds rows.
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
import com.jc.lottery.activity.lottery.s90x5GSunmiActivity;
import com.jc.lottery.bean.GameAddListBean;

import java.util.List;

public class s90x5GTopAdapter extends RecyclerView.Adapter<s90x5GTopAdapter.MatchesDateHolderView> {

    private s90x5GSunmiActivity sunmiActivity = null;

    private List<GameAddListBean> list;
    private Typeface tf;

    private LayoutInflater mInflater;
    public s90x5GTopAdapter(s90x5GSunmiActivity sunmiActivity) {
        this.sunmiActivity = sunmiActivity;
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
        // When the play name is null, neither background nor text is set, so a recycled holder
        // shows what its earlier row left.
        if (bean != null) {
            if (list.get(position).isType()) {
                holder.tvTopGame.setBackgroundResource(R.drawable.shape_s90x5_top_select_bg);
            }else{
                holder.tvTopGame.setBackgroundResource(R.drawable.shape_s90x5_top_bg);
            }
            holder.tvTopGame.setText(list.get(position).getGamePlayName());
        }
        // position is captured when the row is bound; since every click ends in a full notify, all
        // rows are rebound with fresh positions.
        holder.tvTopGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag except the tapped one; for example, a tap on index 0 of three
                // entries leaves only entry 0 true.
                for (int i = 0; i < list.size(); i++) {
                    if (i==position){
                        list.get(i).setType(true);
                    }else{
                        list.get(i).setType(false);
                    }
                }
                // Runs after the flags change, so the list already holds the new selection when
                // showGame() is called.
                sunmiActivity.showGame();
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
            // Storing the holder as the row view's tag lets code that has only the view get back
            // to its holder.
            itemView.setTag(this);

        }
    }

}
