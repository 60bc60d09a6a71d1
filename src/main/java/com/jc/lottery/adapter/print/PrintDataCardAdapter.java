/*
 * Lists market types as rows. Each row is itself a horizontal RecyclerView filled by a new
 * PrintDataCardSelectAdapter with that market's selections. The rows come only from the list
 * passed to setList, and the constructor does not store its market list argument.
 */
package com.jc.lottery.adapter.print;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jc.lottery.R;
import com.jc.lottery.bean.MatchesDataBean;

import java.util.List;

/**
 * One row per market type of a match on the print sheet, holding its selections in a row of
 * PrintDataCardSelectAdapter cells. The match's markets come with it; the rows shown are those
 * given to setList.
 */
public class PrintDataCardAdapter extends RecyclerView.Adapter<PrintDataCardAdapter.MarketHolderView> {
    /**
     * This is null until setList is called. getItemCount and onBindViewHolder read it, so setList
     * must run before the RecyclerView first lays out.
     */
    private List<MatchesDataBean.MarketTypeBean> list;
    private Context mContext = null;
    private LayoutInflater mInflater;

    public PrintDataCardAdapter(Context context, List<MatchesDataBean.MarketTypeBean> markets) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The list is stored without notifyDataSetChanged. An adapter that is already attached needs
     * that call after setList to redraw.
     */
    public void setList(List<MatchesDataBean.MarketTypeBean> list) {
        this.list = list;
    }

    @Override
    public MarketHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.print_data_card_item, parent, false);
        return new MarketHolderView(view);
    }

    @Override
    public void onBindViewHolder(MarketHolderView holder, int position) {
        // A new layout manager and a new inner adapter are made on every bind. The selections
        // shown therefore always come from the current position.
        holder.relMatchesSelect.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        PrintDataCardSelectAdapter selectAdapter = new PrintDataCardSelectAdapter(mContext);
        selectAdapter.setList(list.get(position).getSelectionsList());
        holder.relMatchesSelect.setAdapter(selectAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MarketHolderView extends RecyclerView.ViewHolder {
        RecyclerView relMatchesSelect;

        public MarketHolderView(View itemView) {
            super(itemView);
            // The row's root view is cast to RecyclerView, so the root element of
            // print_data_card_item must be a RecyclerView or a ClassCastException is thrown.
            relMatchesSelect = (RecyclerView) itemView;
        }
    }
}
