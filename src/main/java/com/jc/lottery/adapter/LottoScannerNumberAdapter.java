/*
 * Shows each string of its list as one row of lotto_scanner_number_item, held by a
 * LottoScannerNumberHolderView; setList swaps the list and redraws every row.
 */
package com.jc.lottery.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jc.lottery.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the lines of numbers of a scanned ticket.
 */
public class LottoScannerNumberAdapter extends RecyclerView.Adapter<LottoScannerNumberHolderView> {
    private LayoutInflater mInflater;
    /**
     * Starts empty, so getItemCount returns 0 before setList is called.
     */
    private List<String> list = new ArrayList<>();

    public LottoScannerNumberAdapter(Activity context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public void setList(List<String> list) {
        // The caller's list is kept by reference; passing null makes the next getItemCount throw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public LottoScannerNumberHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LottoScannerNumberHolderView(mInflater.inflate(R.layout.lotto_scanner_number_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LottoScannerNumberHolderView holder, int position) {
        holder.itemNum.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
