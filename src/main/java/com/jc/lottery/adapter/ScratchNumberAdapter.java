/*
 * Passes every argument straight to PowerbalNumberAdapter and adds no behaviour of its own.
 */
package com.jc.lottery.adapter;

import android.content.Context;

import java.util.List;

/**
 * 刮刮卡选号盘：与数字彩选号盘相同
 */
public class ScratchNumberAdapter extends PowerbalNumberAdapter {

    public ScratchNumberAdapter(Context context, List<String> numbers, List<String> selected, String type) {
        super(context, numbers, selected, type);
    }
}
