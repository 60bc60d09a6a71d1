/*
 * Holds the four text views of one draw-result row: number, team name, score and result.
 * ButterKnife binds them from the row view when the holder is built.
 */
package com.jc.lottery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;

/**
 * 胜负彩开奖结果行: number, match, score and result.
 */
class VictoryDetailHolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_item_away_num)
    TextView itemNum;
    @BindView(R.id.tv_item_host_name)
    TextView itemHostName;
    @BindView(R.id.tv_item_score)
    TextView itemScore;
    @BindView(R.id.tv_item_result)
    TextView itemResult;

    public VictoryDetailHolderView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The holder is stored as the row view's tag, so code that has only the View can get the
        // holder back with getTag() and skip the view lookups.
        itemView.setTag(this);
    }
}
