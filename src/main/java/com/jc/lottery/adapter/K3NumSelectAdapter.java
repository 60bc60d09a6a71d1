/*
 * Shows the K3 numbers for one selection slot and keeps at most one of them chosen. setList hands
 * in the beans, and each row shows a bean's name styled by its type flag. A tap toggles or moves
 * the choice, reports the slot and the bean to k3SunmiActivity through setSelectNum, and redraws
 * all rows.
 */
package com.jc.lottery.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;
import com.jc.lottery.activity.lottery.k3SunmiActivity;
import com.jc.lottery.bean.K3NumBean;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class K3NumSelectAdapter extends RecyclerView.Adapter<K3NumSelectAdapter.K3NumSelectHolderView> {
    private k3SunmiActivity k3SunmiActivity= null;
    private LayoutInflater mInflater;
    private List<K3NumBean> list;
    public OnItemClickListener mOnItemClickListener;
    private Typeface tf;
    /**
     * Slot key passed unchanged to setSelectNum on every tap.
     */
    private String num="";

    public K3NumSelectAdapter(k3SunmiActivity k3SunmiActivity,String num) {
        super();
        this.k3SunmiActivity = k3SunmiActivity;
        this.num = num;
        mInflater = LayoutInflater.from(k3SunmiActivity);

    }

    class K3NumSelectHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.sna_number)
        TextView snaNumber;

        public K3NumSelectHolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    public void setList(List<K3NumBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public K3NumSelectHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.select_k3_number_adapter, parent, false);
        K3NumSelectHolderView holder = new K3NumSelectHolderView(view);
        return holder;

    }


    @Override
    public void onBindViewHolder(K3NumSelectHolderView holder, final int position) {
        // A null name skips every step below, so this call sets no text, style or listener on the
        // row.
        String bean = list.get(position).getName();
        if (bean != null) {
            holder.snaNumber.setText(list.get(position).getName());
            // A flagged bean gets the powerbal_top_bg_ones background with black text, and an
            // unflagged one gets powerbal_top_bg_one with white text.
            if(list.get(position).isType()){
                holder.snaNumber.setBackgroundResource(R.drawable.powerbal_top_bg_ones);
                holder.snaNumber.setTextColor(Color.parseColor("#000000"));
               }else {
                holder.snaNumber.setBackgroundResource(R.drawable.powerbal_top_bg_one);
                holder.snaNumber.setTextColor(Color.parseColor("#FFFFFF"));
            }

            holder.snaNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping a chosen number clears only that number, leaving none chosen.
                    // Tapping any other number clears every flag and then sets its own. With B
                    // chosen among A, B and C, a tap on C leaves only C set, and a second tap on C
                    // leaves none set.
                    if(list.get(position).isType()){
                        list.get(position).setType(!list.get(position).isType());
                    }else {
                        for(int i=0;i<list.size();i++){
                            list.get(i).setType(false);
                        }
                        list.get(position).setType(true);
                    }


                    // The bean is reported after its flag changes, so setSelectNum sees whether
                    // the tap chose it or cleared it.
                    k3SunmiActivity.setSelectNum(num,list.get(position));
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws if setList has not been called yet.
        return list.size();
    }

    //将时间戳转为字符串
    public String timeStamp2Date(long cc_time) {
        String time = "";
        String sd = SPUtils.look(this.k3SunmiActivity, "language");
        if (sd.equals("English")) {
            time = "dd-MM-yyyy HH:mm:ss";
        } else {
            time = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(time);
        return sdf.format(new Date(cc_time));

    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
