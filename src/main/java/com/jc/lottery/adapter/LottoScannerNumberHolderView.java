/*
 * Holds the single number TextView of a row, which ButterKnife finds when the holder is created;
 * LottoScannerNumberAdapter sets its text on each bind.
 */
package com.jc.lottery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;

/**
 * One line of numbers of a scanned ticket.
 */
public class LottoScannerNumberHolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_scanner_number)
    TextView itemNum;

    public LottoScannerNumberHolderView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
