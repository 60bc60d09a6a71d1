/*
 * Shows one statistics row for each AmountListBean, with game alias, display name, sales and
 * cashes, and formats the amounts through MoneyUtil. setList replaces the data and refreshes the
 * view. It has to run before the list is measured, because getItemCount reads the list directly.
 * Row clicks go to an optional OnItemClickListener along with the holder's current adapter
 * position.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jc.lottery.R;
import com.jc.lottery.bean.AmountListBean;
import com.jc.lottery.util.MoneyUtil;

import java.util.List;

public class StatisticsAmountsAdapter extends RecyclerView.Adapter<StatisticsAmountsHolderView> {

    private List<AmountListBean> list;
    private LayoutInflater mInflater;
    private Context mContext = null;

    public StatisticsAmountsAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<AmountListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public StatisticsAmountsHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.statistics_item, parent, false);
        StatisticsAmountsHolderView holder = new StatisticsAmountsHolderView(view);
        // The listener is attached once per created holder and reads getAdapterPosition when the
        // click happens. That makes it report the row the holder shows now, even after recycling,
        // though the value can be NO_POSITION (-1) while the adapter is updating.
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
    public void onBindViewHolder(StatisticsAmountsHolderView holder, final int position) {

        String bean = list.get(position).getGameAlis();
        // A row with a null alias has its recycled holder's texts cleared.
        if (bean != null) {
            holder.itemGame.setText(list.get(position).getGameAlis());
            holder.itemName.setText(list.get(position).getShowName());
            // Only the ONLINE alias gets the price_unit string appended to its sales. Cashes never
            // get a unit, whatever the alias.
            if(list.get(position).getGameAlis().equals("ONLINE")){
                holder.itemSales.setText(MoneyUtil.getIns().GetMoney(list.get(position).getSales()) + mContext.getString(R.string.price_unit));
            }else {
                holder.itemSales.setText(MoneyUtil.getIns().GetMoney(list.get(position).getSales()));
            }
            holder.itemCashes.setText(MoneyUtil.getIns().GetMoney(list.get(position).getCashes()));
        } else {
            holder.itemGame.setText("");
            holder.itemName.setText("");
            holder.itemSales.setText("");
            holder.itemCashes.setText("");
        }
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

}
