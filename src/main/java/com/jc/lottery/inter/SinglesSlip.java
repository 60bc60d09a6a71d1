/*
 * Gives the adapter the page's context and the totalMoney hook.
 */
package com.jc.lottery.inter;

import android.content.Context;

/**
 * 单关投注单页面（下单页和预约单页），供 SportSinglesAdapter 回调
 */
public interface SinglesSlip {
    Context getContext();

    void totalMoney();
}
