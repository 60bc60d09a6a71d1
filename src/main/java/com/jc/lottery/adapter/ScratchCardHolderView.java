/*
 * Holds the views of one scratch_card_item row. ButterKnife fills them in from the @BindView ids
 * when the holder is built, and both ScratchCardAdapter and ScratchCardsAdapter use this holder.
 */
package com.jc.lottery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;

class ScratchCardHolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.rel_scratch)
    RelativeLayout relScratch;
    @BindView(R.id.rel_item_one)
    RelativeLayout relSItemOne;
    @BindView(R.id.rel_item_two)
    RelativeLayout relSItemTwo;

    @BindView(R.id.tv_item_one)
    TextView tvItemOne;
    @BindView(R.id.tv_item_two)
    TextView tvItemTwo;

    @BindView(R.id.img_scratch)
    ImageView imgScratch;
    @BindView(R.id.tv_scratch_game)
    TextView tvScratchGame;
    @BindView(R.id.tv_scratch_money)
    TextView tvScratchMoney;

    public ScratchCardHolderView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Putting the holder in the item view's tag lets any code that has only the view get the
        // holder back.
        itemView.setTag(this);
    }
}
