/*
 * Lists match dates for SportsPrintActivity and lets one be chosen at a time. setList hands in the
 * beans and redraws, and each row shows its bean's name. A tap marks that bean alone as chosen,
 * asks the activity to show data for that index and redraws all rows. The adapter and the
 * activity's caller share the bean list, so the flags set here are visible to anyone else holding
 * it.
 */
package com.jc.lottery.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;
import com.jc.lottery.activity.sports.SportsPrintActivity;
import com.jc.lottery.bean.MatchesDateBean;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FootballPrintAdapter extends RecyclerView.Adapter<FootballPrintAdapter.MatchesDateHolderView> {
    /**
     * Also serves as the Context for inflating rows and reading the language setting.
     */
    private SportsPrintActivity sportsPrintActivity = null;
    private LayoutInflater mInflater;
    /**
     * Null until setList is called, and getItemCount reads it directly.
     */
    private List<MatchesDateBean> list;
    public OnItemClickListener mOnItemClickListener;
    private Typeface tf;

    public FootballPrintAdapter(SportsPrintActivity sportsPrintActivity) {
        super();
        this.sportsPrintActivity = sportsPrintActivity;
        mInflater = LayoutInflater.from(sportsPrintActivity);

    }

    class MatchesDateHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.lly_matches)
        LinearLayout llyMatches;
        @BindView(R.id.tv_matches_name)
        TextView tvMatchesName;

        public MatchesDateHolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    public void setList(List<MatchesDateBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public MatchesDateHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.football_print_date_item, parent, false);
        MatchesDateHolderView holder = new MatchesDateHolderView(view);
        return holder;

    }


    @Override
    public void onBindViewHolder(MatchesDateHolderView holder, final int position) {
        // A null name clears the recycled text. The click listener is attached whatever
        // the name is.
        String bean = list.get(position).getName();
        if (bean != null) {
            holder.tvMatchesName.setText(list.get(position).getName());
        } else {
            holder.tvMatchesName.setText("");
        }

        holder.llyMatches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the type flag on every bean, true only at the tapped index, so exactly one
                // bean is flagged afterwards. With three dates and a tap on index 2, the flags
                // become false, false, true.
                for(int i=0;i<list.size();i++){
                    if(i == position){
                        list.get(i).setType(true);
                    }else {
                        list.get(i).setType(false);
                    }
                }
                // The flags are updated before showData, so the activity can already read the new
                // choice from the beans.
                sportsPrintActivity.showData(position);
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //将时间戳转为字符串
    public String timeStamp2Date(long cc_time) {
        String time = "";
        String sd = SPUtils.look(this.sportsPrintActivity, "language");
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
