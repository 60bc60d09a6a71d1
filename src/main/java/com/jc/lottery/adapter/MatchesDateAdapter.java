/*
 * Shows a row of date tabs from MatchesDateBean items, underlining the bean whose type flag is
 * true. Tapping a tab sets that flag on the tapped bean alone, asks the fragment to show the data
 * for that index through showData, then redraws every tab. The flags live in the caller's beans,
 * so the marked tab stays when setList is given the same list again. timeStamp2Date formats a time
 * using the saved language.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;
import com.jc.lottery.bean.MatchesDateBean;
import com.jc.lottery.fragment.SportsMatchesFragment;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MatchesDateAdapter extends RecyclerView.Adapter<MatchesDateAdapter.MatchesDateHolderView> {

    private LayoutInflater mInflater;
    /**
     * Null until setList runs; getItemCount throws if the RecyclerView asks before that.
     */
    private List<MatchesDateBean> list;
    private Context mContext = null;
    private Typeface tf;
    private SportsMatchesFragment sportsMatchesFragment = null;

    public MatchesDateAdapter(Context context, SportsMatchesFragment sportsMatchesFragment) {
        this.mContext = context;
        this.sportsMatchesFragment = sportsMatchesFragment;
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<MatchesDateBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * RecyclerView的Item的点击事件的监听器接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    //定义一个设置点击监听器的方法
    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }


    @Override
    public MatchesDateHolderView onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = mInflater.inflate(R.layout.matches_date_item, parent, false);
        MatchesDateHolderView holder = new MatchesDateHolderView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MatchesDateHolderView holder, final int position) {

        String bean = list.get(position).getName();

        // A bean with a null name shows an empty tab that is never underlined, even with its flag
        // set.
        if (bean != null) {
            holder.tvMatchesName.setText(list.get(position).getName());

            if (list.get(position).isType()) {
                holder.imgMatchesLine.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the space the line takes.
                holder.imgMatchesLine.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tvMatchesName.setText("");
            holder.imgMatchesLine.setVisibility(View.INVISIBLE);
        }

        // The position is captured at bind time; every tap ends in notifyDataSetChanged, so all
        // rows bind again and their captured positions stay current.
        holder.llyMatches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After this loop exactly one bean is flagged: the tapped one.
                for (int i = 0; i < list.size(); i++) {

                    if (i == position) {
                        list.get(i).setType(true);
                    } else {
                        list.get(i).setType(false);
                    }
                }

                // The fragment is told before the redraw; a null fragment makes the tap throw
                // here.
                sportsMatchesFragment.showData(position);
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MatchesDateHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.lly_matches)
        LinearLayout llyMatches;
        @BindView(R.id.img_matches_line)
        ImageView imgMatchesLine;
        @BindView(R.id.tv_matches_name)
        TextView tvMatchesName;

        public MatchesDateHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }

    }

    /**
     * Day-first pattern when the saved language is exactly "English", year-first otherwise, in the
     * device's default time zone; e.g. 0 ms with a UTC zone gives 01-01-1970 00:00:00 or
     * 1970-01-01 00:00:00.
     */
    public String timeStamp2Date(long mills) {
        String format;
        String language = SPUtils.look(mContext, "language");
        if (language.equals("English")) {
            format = "dd-MM-yyyy HH:mm:ss";
        } else {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);


        return sdf.format(new Date(mills));
    }


}
