/*
 * Hands the order fragment to SportSinglesAdapter's constructor and adds nothing else.
 */
package com.jc.lottery.adapter;

import com.jc.lottery.fragment.SportsOrderSinglesFragment;

/**
 * 预约单的单关列表：与下单页的 SportSinglesAdapter 相同
 */
public class SportOrderSinglesAdapter extends SportSinglesAdapter {

    public SportOrderSinglesAdapter(SportsOrderSinglesFragment fragment) {
        super(fragment);
    }
}
