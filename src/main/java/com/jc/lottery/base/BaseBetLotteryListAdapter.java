/*
 * Abstract group adapter over Payment items; it only passes the context to BaseGroupAdapter.
 */
package com.jc.lottery.base;

import android.content.Context;

import com.jc.lottery.bean.type.Payment;

/**
 * 投注列表适配器父类
 */
public abstract class BaseBetLotteryListAdapter extends BaseGroupAdapter<Payment> {
    public BaseBetLotteryListAdapter(Context context) {
        super(context);
    }


}
