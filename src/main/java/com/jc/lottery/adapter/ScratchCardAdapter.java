/*
 * Fills a RecyclerView with one scratch-card row for each GameScratchBean.JKGameListInfo, drawing
 * each row into a ScratchCardHolderView built from scratch_card_item. setList replaces the whole
 * list and redraws it. getItemCount reads that list directly, so setList must run before the first
 * layout. Binding looks up any running promotion for the lottery through CheckActivityUtil, picks
 * a card image by game id, and styles the card by the item's isType flag. A tap on the row goes to
 * an optional OnItemClickListener, while a tap on the card area calls showList on the owning
 * ScratchCardActivity.
 */
package com.jc.lottery.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jc.lottery.R;
import com.jc.lottery.activity.scratch.ScratchCardActivity;
import com.jc.lottery.bean.resp.CheckActivityInfo;
import com.jc.lottery.bean.resp.GameScratchBean;
import com.jc.lottery.util.CheckActivityUtil;
import com.jc.lottery.util.MoneyUtil;

import java.util.List;

public class ScratchCardAdapter extends RecyclerView.Adapter<ScratchCardHolderView> {
    private LayoutInflater mInflater;
    /**
     * Stays null until setOnItemClickListener is called, and while it is null row taps do nothing.
     */
    public OnItemClickListener mOnItemClickListener;
    /**
     * Typed as ScratchCardActivity because binding calls its showList; it also supplies the assets
     * for the card font.
     */
    private ScratchCardActivity mContext = null;
    private List<GameScratchBean.JKGameListInfo> list;

    public ScratchCardAdapter(ScratchCardActivity context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list reference rather than a copy and rebinds every row. The list must
     * not be null, because getItemCount calls size on it.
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
        // The row click reports the holder's current adapter position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position can be RecyclerView.NO_POSITION (-1) if the tap arrives while
                    // an adapter update is still waiting for layout.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ScratchCardHolderView holder, final int position) {
        // Rows whose lottery name is null are cleared of anything the recycled holder had shown.
        String bean = list.get(position).getLotteryName();
        if (bean != null) {
            // The scratch.ttf font is loaded from assets on every bind and applied to the game
            // name.
            Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "scratch.ttf");
            holder.tvScratchGame.setTypeface(tf);
            holder.tvScratchGame.setText(list.get(position).getLotteryName());
            // The unit price is formatted by MoneyUtil and shown with an "N" prefix.
            holder.tvScratchMoney.setText("N" + MoneyUtil.getIns().GetMoney(list.get(position).getUnitPrize()));

            // checkInfo is looked up by lottery id. A null result means there is no promotion, and
            // both badges are hidden.
            CheckActivityInfo.ActivityBean activityBean = CheckActivityUtil.getIns(mContext).checkInfo(list.get(position).getLotteryId());
            if (activityBean != null){
                // Every branch sets both badge visibilities, so a recycled holder never keeps the
                // previous row's badge. Type "1" shows rules as a bonus: rules "10" shows "+10%".
                if (activityBean.getType().equals("1")){
                    holder.relSItemOne.setVisibility(View.VISIBLE);
                    holder.relSItemTwo.setVisibility(View.GONE);

                    holder.tvItemOne.setText("+" + activityBean.getRules() + "%");
                }else if (activityBean.getType().equals("2")){
                    holder.relSItemOne.setVisibility(View.GONE);
                    holder.relSItemTwo.setVisibility(View.VISIBLE);

                    // Type "2" reads rules as the percentage still charged and shows the
                    // reduction: rules "80" gives 100 - 80, so "-20%". Integer.parseInt throws
                    // NumberFormatException if rules is not a whole number.
                    holder.tvItemTwo.setText("-" + (100 - Integer.parseInt(activityBean.getRules())) + "%");
                }else{
                    holder.relSItemOne.setVisibility(View.GONE);
                    holder.relSItemTwo.setVisibility(View.GONE);
                }
            }else {
                holder.relSItemOne.setVisibility(View.GONE);
                holder.relSItemTwo.setVisibility(View.GONE);
            }
            // Each listed game id gets its own card image. 40025 gets card_scratch_box_one, and
            // any id not listed falls through to card_scratch_box_two.
            if (list.get(position).getGameId().equals("40018")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_m50);
            } else if (list.get(position).getGameId().equals("40001")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_m100);
            } else if (list.get(position).getGameId().equals("40002")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_m200);
            } else if (list.get(position).getGameId().equals("40047")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_chance);
            }else if (list.get(position).getGameId().equals("40053")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_c5);
            }else if (list.get(position).getGameId().equals("40055")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_c2);
            }else if (list.get(position).getGameId().equals("40057")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_c2022);
            }else if (list.get(position).getGameId().equals("40058")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_soccer);
            }  else if (list.get(position).getGameId().equals("40025")) {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_box_one);
            } else {
                holder.imgScratch.setImageResource(R.drawable.card_scratch_box_two);
            }

            // When isType is true, the card shows white price text on scratch_card_item_top_bgs;
            // otherwise it shows grey (142,142,142) text on scratch_card_item_top_bg.
            if (list.get(position).isType()){
                holder.tvScratchMoney.setTextColor(Color.rgb(255, 255, 255));
                holder.relScratch.setBackgroundResource(R.drawable.scratch_card_item_top_bgs);
            }else{
                holder.tvScratchMoney.setTextColor(Color.rgb(142, 142, 142));
                holder.relScratch.setBackgroundResource(R.drawable.scratch_card_item_top_bg);
            }

            // A new listener is attached on every bind. It keeps the position from bind time and
            // passes it to the activity's showList.
            holder.relScratch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.showList(position);
                }
            });
        } else {
            // The card click listener is also removed, so tapping a blank row does nothing.
            holder.tvScratchGame.setText("");
            holder.tvScratchMoney.setText("");
            holder.relSItemOne.setVisibility(View.GONE);
            holder.relSItemTwo.setVisibility(View.GONE);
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
