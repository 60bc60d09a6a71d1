/*
 * Lists scratch cards from GameScratchBean.JKGameListInfo items, using ScratchCardHolderView and
 * the scratch_card_item layout. setList replaces the list and redraws it. Binding sets the font,
 * the price with its "N" prefix, a card image and the isType styling, but no promotion badges. A
 * tap on the card area builds an Intent from the item and starts one of three screens chosen by
 * lottery id. A tap on the row only reports its position to an optional OnItemClickListener.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jc.lottery.R;
import com.jc.lottery.activity.scratch.ScratchCardCustomActivity;
import com.jc.lottery.activity.scratch.ScratchCardCustomBoxActivity;
import com.jc.lottery.activity.scratch.ScratchCardSelectActivity;
import com.jc.lottery.bean.resp.GameScratchBean;
import com.jc.lottery.util.MoneyUtil;

import java.util.List;

/**
 * Variant of the scratch card list used with a plain Context. Tapping a card opens its pick
 * screen directly (box, odd/even or numbers, as the lobby does), with no activity-specific callback.
 */
public class ScratchCardsAdapter extends RecyclerView.Adapter<ScratchCardHolderView>{
    private LayoutInflater mInflater;
    public OnItemClickListener mOnItemClickListener;
    private List<GameScratchBean.JKGameListInfo> list;
    /**
     * A plain Context is enough, because the adapter only needs assets, layout inflation and
     * startActivity.
     */
    private Context mContext = null;

    public ScratchCardsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list reference and redraws. The list must be set before the first
     * layout, because getItemCount calls size on it.
     */
    public void setList(List<GameScratchBean.JKGameListInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener){
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public ScratchCardHolderView onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = mInflater.inflate(R.layout.scratch_card_item, parent, false);
        final ScratchCardHolderView holder = new ScratchCardHolderView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position can be RecyclerView.NO_POSITION (-1) if the tap arrives while
                    // an update is still waiting for layout.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ScratchCardHolderView holder, final int position) {
        String bean = list.get(position).getLotteryName();
        // A null lottery name marks a blank row. Its text, image and card click listener are
        // cleared so nothing from the recycled holder remains.
        if (bean != null) {
            Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "scratch.ttf");
            holder.tvScratchGame.setTypeface(tf);
            holder.tvScratchGame.setText(list.get(position).getLotteryName());
            holder.tvScratchMoney.setText("N" + MoneyUtil.getIns().GetMoney(list.get(position).getUnitPrize()));

            // The listed game ids get their own images. For any other item, the lottery id
            // decides: 40025 gets card_scratch_box_one, and everything else gets
            // card_scratch_box_two.
            if (list.get(position).getGameId().equals("40018")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_m50);
            } else if (list.get(position).getGameId().equals("40001")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_m100);
            } else if (list.get(position).getGameId().equals("40002")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_m200);
            } else if (list.get(position).getGameId().equals("40047")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_chance);
            } else if (list.get(position).getLotteryId().equals("40025")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_box_one);
            } else {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_box_two);
            }

            // Uses the same rule as ScratchCardAdapter: when isType is true, the price is white on
            // scratch_card_item_top_bgs; otherwise it is grey on scratch_card_item_top_bg.
            if (list.get(position).isType()){
                holder.tvScratchMoney.setTextColor(Color.rgb(255, 255, 255));
                holder.relScratch.setBackgroundResource(R.drawable.scratch_card_item_top_bgs);
            }else{
                holder.tvScratchMoney.setTextColor(Color.rgb(142, 142, 142));
                holder.relScratch.setBackgroundResource(R.drawable.scratch_card_item_top_bg);
            }

            holder.relScratch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lottery id is sent under the "gameId" key and the game id under "id".
                    // selectBtn is always false from this adapter.
                    String gameId = list.get(position).getLotteryId();
                    Intent intent = new Intent();
                    intent.putExtra("id", list.get(position).getGameId());
                    intent.putExtra("gameId", gameId);
                    intent.putExtra("gameName", list.get(position).getLotteryName());
                    intent.putExtra("prize", list.get(position).getUnitPrize());
                    intent.putExtra("selectBtn",false);
                    // Lottery ids 40025 and 40026 open ScratchCardCustomBoxActivity, 40047 opens
                    // ScratchCardSelectActivity, and any other id opens ScratchCardCustomActivity.
                    intent.setClass(mContext, gameId.equals("40025") || gameId.equals("40026") ? ScratchCardCustomBoxActivity.class
                            : gameId.equals("40047") ? ScratchCardSelectActivity.class : ScratchCardCustomActivity.class);
                    (mContext).startActivity(intent);
                }
            });
        } else {
            holder.tvScratchGame.setText("");
            holder.tvScratchMoney.setText("");
            holder.imgScratch.setImageDrawable(null);
            holder.relScratch.setOnClickListener(null);
        }
    }

    /**
     * Receives the row that was tapped and its adapter position at the time of the tap.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
