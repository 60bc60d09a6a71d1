/*
 * Renders each string of numbers into an s90x5_item_texts cell, reusing cells and restyling them
 * on every call so a reused cell never keeps an old highlight. Both lists are held as given, so a
 * change to selected shows once the grid is drawn again.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jc.lottery.R;

import java.util.List;

/**
 * 选号盘：全部号码，已选的号码高亮
 */
public class PowerbalNumberAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<String> numbers;
    private final List<String> selected;

    public PowerbalNumberAdapter(Context context, List<String> numbers, List<String> selected, String type) {
        this.inflater = LayoutInflater.from(context);
        this.numbers = numbers;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return numbers.size();
    }

    @Override
    public Object getItem(int position) {
        return numbers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever numbers changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.s90x5_item_texts, parent, false);
        }
        TextView number = convertView.findViewById(R.id.sna_number);
        String num = numbers.get(position);
        number.setText(num);
        // Matching is by string equality, so "5" and "05" count as different numbers.
        if (selected.contains(num)) {
            number.setBackgroundResource(R.drawable.bet_details_ball_bg_one);
            // Both branches set background and text color, so a recycled cell is fully reset
            // either way.
            number.setTextColor(0xFFFFFFFF);
        } else {
            number.setBackgroundResource(R.drawable.number_ball_bg);
            number.setTextColor(0xFF333333);
        }
        return convertView;
    }
}
