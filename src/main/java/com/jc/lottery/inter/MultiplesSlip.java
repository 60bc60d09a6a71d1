/*
 * Lets the adapter reach the page's context and activity, ask the page to redraw its game list,
 * and pass it the current FootBallSaveBean list through showNum.
 */
package com.jc.lottery.inter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.jc.lottery.bean.FootBallSaveBean;

import java.util.List;

/**
 * 串关投注单页面（下单页和预约单页），供 SportMultiplesAdapter 回调
 */
public interface MultiplesSlip {
    Context getContext();

    FragmentActivity getActivity();

    void showGameList();

    void showNum(List<FootBallSaveBean> footBallSaveBeans);
}
