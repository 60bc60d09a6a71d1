package com.jc.lottery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;

/**
 * A winning line of a scanned ticket: its running number, numbers, prize and prize level.
 */
public class LottoScannerDetailHolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_scanner_item_no)
    TextView tvItemNo;
    @BindView(R.id.tv_scanner_item_one)
    TextView tvItemOne;
    @BindView(R.id.tv_scanner_item_two)
    TextView tvItemTwo;
    @BindView(R.id.tv_scanner_item_three)
    TextView tvItemThree;

    public LottoScannerDetailHolderView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
