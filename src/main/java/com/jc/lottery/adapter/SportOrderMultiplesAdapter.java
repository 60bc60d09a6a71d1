/*
 * Hands the order fragment to SportMultiplesAdapter's constructor and adds nothing else.
 */
package com.jc.lottery.adapter;

import com.jc.lottery.fragment.SportsOrderMultiplesFragment;

/**
 * 预约单的串关列表：与下单页的 SportMultiplesAdapter 相同
 */
public class SportOrderMultiplesAdapter extends SportMultiplesAdapter {

    public SportOrderMultiplesAdapter(SportsOrderMultiplesFragment fragment) {
        super(fragment);
    }
}
