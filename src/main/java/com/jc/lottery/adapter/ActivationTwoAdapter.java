/*
 * Shows a numbered list of instant books. setList replaces the rows and redraws them, and each
 * row's book and batch come from the first two elements of its array.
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
 * Lists instant books to activate, each given as {book number, batch}.
 */
public class ActivationTwoAdapter extends RecyclerView.Adapter<ActivationTwoHolderView> {
    private LayoutInflater mInflater;
    /**
     * Starts empty, so getItemCount is 0 before setList runs.
     */
    private List<String[]> list = new ArrayList<>();

    public ActivationTwoAdapter(Activity context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public void setList(List<String[]> list) {
        // The list is kept as given, not copied, and notifyDataSetChanged redraws every row.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ActivationTwoHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivationTwoHolderView(mInflater.inflate(R.layout.activation_two_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ActivationTwoHolderView holder, int position) {
        // Row numbers count from 1, so position 0 shows "1".
        holder.tvNo.setText("" + (position + 1));
        // Each array needs at least two elements, or reading index 1 throws.
        holder.tvActivationItemBook.setText(list.get(position)[0]);
        holder.tvActivationItemBatch.setText(list.get(position)[1]);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
