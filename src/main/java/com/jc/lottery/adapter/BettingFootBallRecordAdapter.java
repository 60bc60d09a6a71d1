/*
 * Shows a list of football bet records in a RecyclerView and opens a details screen when a row is
 * tapped. The caller supplies the records through setList, which redraws every row. Each row is
 * inflated from betting_football_record_item, and ButterKnife hands its views to the holder.
 * onBindViewHolder turns one record into an order code, a singles or multiples label, a formatted
 * buy time, a prize amount and a status label. timeStamp2Date picks a day-first or year-first
 * pattern from the stored language setting.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;
import com.jc.lottery.activity.sports.FootBallDetailsActivity;
import com.jc.lottery.bean.resp.BettingFootBallInfo;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BettingFootBallRecordAdapter extends RecyclerView.Adapter<BettingFootBallRecordAdapter.BettingFootBallHolderView> {
    /**
     * Used for string lookups, for reading the language setting and for starting the details
     * activity.
     */
    private Context mContext = null;
    private LayoutInflater mInflater;
    /**
     * Null until setList is called, and getItemCount and onBindViewHolder read it directly, so
     * setList must come before the list is shown.
     */
    private List<BettingFootBallInfo> list;
    public OnItemClickListener mOnItemClickListener;
    /**
     * Sent unchanged as the "type" extra with every row click.
     */
    private String type = null;
    private Typeface tf;

    public BettingFootBallRecordAdapter(Context context, String type) {
        super();
        mContext = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);

    }

    /**
     * The views are looked up once per holder, when it is built, and the tag lets the row view
     * lead back to its holder.
     */
    class BettingFootBallHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.lly_betting_item)
        RelativeLayout llyBettingItem;
        @BindView(R.id.tv_betting_item_name)
        TextView tvBettingItemName;
        @BindView(R.id.tv_betting_item_time)
        TextView tvBettingItemTime;
        @BindView(R.id.tv_betting_item_id)
        TextView tvBettingItemId;
        @BindView(R.id.tv_betting_item_money)
        TextView tvBettingItemMoney;
        @BindView(R.id.tv_betting_item_type)
        TextView tvBettingItemType;

        public BettingFootBallHolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes to it show only after another notify
     * call.
     */
    public void setList(List<BettingFootBallInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public BettingFootBallHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.betting_football_record_item, parent, false);
        BettingFootBallHolderView holder = new BettingFootBallHolderView(view);
        return holder;

    }


    @Override
    public void onBindViewHolder(BettingFootBallHolderView holder, final int position) {
        // Only the order code is null-checked. Once it is present, bet mode, buy time and bet
        // status must be non-null, or the equals and parseLong calls throw. A row with a null
        // order code has its texts cleared, but still gets a click listener.
        String bean = list.get(position).getOrderCode();
        if (bean != null) {
            holder.tvBettingItemId.setText(bean);
            // Bet mode "05" gets the multiples label, and any other value gets singles.
            if (!list.get(position).getBetMode().equals("05")) {
                holder.tvBettingItemName.setText(mContext.getString(R.string.singles));
            } else {
                holder.tvBettingItemName.setText(mContext.getString(R.string.multiples));
            }
            // The buy time must be a string of epoch milliseconds, or parseLong throws
            // NumberFormatException.
            holder.tvBettingItemTime.setText(timeStamp2Date(Long.parseLong(list.get(position).getBuyTime())));
            holder.tvBettingItemMoney.setText(FormatUtil.addCommaDouble(MoneyUtil.getIns().GetMoney(
                    list.get(position).getTotalWinAmount())) + mContext.getString(R.string.price_unit));

            // Status "0", "1" and "2" each have their own label, and any other value shows refund.
            // All four branches set the same grey, so only the text tells them apart.
            if (list.get(position).getBetStatus().equals("0")) {
                holder.tvBettingItemType.setTextColor(Color.rgb(96, 96, 96));
                holder.tvBettingItemType.setText(mContext.getString(R.string.chupiao_scuess));
            } else if (list.get(position).getBetStatus().equals("1")) {
                holder.tvBettingItemType.setTextColor(Color.rgb(96, 96, 96));
                holder.tvBettingItemType.setText(mContext.getString(R.string.chupiao_fail));
            } else if (list.get(position).getBetStatus().equals("2")) {
                holder.tvBettingItemType.setTextColor(Color.rgb(96, 96, 96));
                holder.tvBettingItemType.setText(mContext.getString(R.string.chupiao_daichupiao));
            } else {
                holder.tvBettingItemType.setTextColor(Color.rgb(96, 96, 96));
                holder.tvBettingItemType.setText(mContext.getString(R.string.refund));
            }
        } else {
            holder.tvBettingItemId.setText("");
            holder.tvBettingItemName.setText("");
            holder.tvBettingItemTime.setText("");
            holder.tvBettingItemMoney.setText("");
            holder.tvBettingItemType.setText("");
        }



        // position is fixed when the row is bound, and the click reads whatever record sits at
        // that index at click time.
        holder.llyBettingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                // Only the first row sends firstType true.
                if(position != 0){
                    intent.putExtra("firstType",false);
                }else {
                    intent.putExtra("firstType",true);
                }
                intent.putExtra("type", type);
                intent.putExtra("buyTime", list.get(position).getBuyTime());
                // The details screen gets the record's id and buy time, not the order code shown
                // in the row.
                intent.putExtra("orderId", list.get(position).getId());

                intent.setClass(mContext, FootBallDetailsActivity.class);
                mContext.startActivity(intent);



            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //将时间戳转为字符串
    public String timeStamp2Date(long cc_time) {
        String time = "";
        String sd = SPUtils.look(this.mContext, "language");
        if (sd.equals("English")) {
            time = "dd-MM-yyyy HH:mm:ss";
        } else {
            time = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(time);
        return sdf.format(new Date(cc_time));

    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
