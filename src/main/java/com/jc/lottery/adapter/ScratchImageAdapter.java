/*
 * Adapter for an AdapterView that shows one image for each number string in numsList. It reuses
 * row views through a Holder stored in each view's tag. When type is "1", numbers that also appear
 * in selectedList get the image_select_bg background and the rest get none. For any other type the
 * background is never set, so a recycled view keeps its old one.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jc.lottery.R;

import java.util.List;

public class ScratchImageAdapter extends BaseAdapter {

    private List<String> numsList;//保存后台传过来的号码
    private List<String> selectedList;//保存选中的号码
    private LayoutInflater inflater;
    private String type;
    /**
     * Keeps the caller's lists, so the caller can change selectedList and then call
     * notifyDataSetChanged to redraw the highlights. type must not be null, because getView calls
     * equals on it.
     */
    public ScratchImageAdapter(Context context,List<String> numsList, List<String> selectedList, String type) {
        this.numsList = numsList;
        this.selectedList = selectedList;
        this.type = type;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return this.numsList.size();
    }


    @Override
    public Object getItem(int position) {
        return this.numsList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if(null == convertView){
            holder = new Holder();
            // Inflated with a null parent, so layout params on the root of select_img_item are not
            // applied.
            convertView = this.inflater.inflate(R.layout.select_img_item,null);
            holder.llySelect = (LinearLayout)convertView.findViewById(R.id.lly_select);
            holder.image = (ImageView)convertView.findViewById(R.id.sna_number);
            convertView.setTag(holder);
        }else{
            holder = (Holder)convertView.getTag();
        }
        if (type.equals("1")) {
            if (this.selectedList.contains(this.numsList.get(position))) {
                holder.llySelect.setBackgroundResource(R.drawable.image_select_bg);
            } else {
                holder.llySelect.setBackground(null);
            }
        }
        holder.image.setImageResource(getImage(this.numsList.get(position)));
        return convertView;
    }
    private int getImage(String num){
        // Only "01" to "05" have their own images, and "04" and "05" map to card_soccer_5 and
        // card_soccer_6. Any other string, such as "06", keeps the default card_soccer_7.
        int image = R.drawable.card_soccer_7;
        switch (num){
            case "01":
                image = R.drawable.card_soccer_1;
                break;
            case "02":
                image = R.drawable.card_soccer_2;
                break;
            case "03":
                image = R.drawable.card_soccer_3;
                break;
            case "04":
                image = R.drawable.card_soccer_5;
                break;
            case "05":
                image = R.drawable.card_soccer_6;
                break;
        }
        return image;
    }

    class Holder{
        LinearLayout llySelect;
        ImageView image;
    }
}
