/*
 * Shows regions as rows that expand and collapse, each with a name header and a nested list of its
 * competitions. Each bind builds a fresh LeaguesDataLowerAdapter for that row's competitions and
 * passes gameAlias down to it. A row's expanded state lives in the bean's type flag, so it
 * survives recycling. Tapping a header flips the flag and rebinds every row. setList must run
 * before the adapter is attached, because the item count reads the list directly.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;
import com.jc.lottery.bean.resp.SportsLeaguesBean;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LeaguesDataAdapter extends RecyclerView.Adapter<LeaguesDataAdapter.MatchesDateHolderView> {
    private LayoutInflater mInflater;
    public OnItemClickListener mOnItemClickListener;
    private Context mContext = null;
    /**
     * Kept by reference, not copied, so the toggled type flags change the caller's own bean
     * objects too.
     */
    private List<SportsLeaguesBean> list;
    private String gameAlias = "";
    private Typeface tf;


    public LeaguesDataAdapter(Context context, String gameAlias) {
        mContext = context;
        this.gameAlias = gameAlias;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setList(List<SportsLeaguesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //设置回调接口
    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public MatchesDateHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.leagues_data_item, parent, false);
        MatchesDateHolderView vh = new MatchesDateHolderView(view);
        return vh;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(final MatchesDateHolderView holder, final int position) {
        // Rows whose region name is null get their text cleared and the divider and nested list
        // hidden.
        String temp = list.get(position).getRegion_name();
        if (temp != null) {
            holder.tvLeaguesName.setText(list.get(position).getRegion_name());

            // A new layout manager and nested adapter are built on every bind, so a holder
            // recycled from another region never shows stale competitions.
            holder.recLeagues.setLayoutManager(new LinearLayoutManager(mContext));
            LeaguesDataLowerAdapter myLotteryAdapter = new LeaguesDataLowerAdapter(mContext, gameAlias);
            myLotteryAdapter.setList(list.get(position).getCompetitionList());
            holder.recLeagues.setAdapter(myLotteryAdapter);

            // type true means expanded, with the divider and nested list shown. false hides both
            // with GONE, so the row collapses to its header.
            if (list.get(position).isType()) {
                holder.viewLeaguesLine.setVisibility(View.VISIBLE);
                holder.recLeagues.setVisibility(View.VISIBLE);
            } else {
                holder.viewLeaguesLine.setVisibility(View.GONE);
                holder.recLeagues.setVisibility(View.GONE);
            }
        } else {
            holder.tvLeaguesName.setText("");
            holder.viewLeaguesLine.setVisibility(View.GONE);
            holder.recLeagues.setVisibility(View.GONE);
        }

        holder.relLeagues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the entry at the position captured at bind time is flipped. For example,
                // tapping row 2 while its type is false sets it to true, and the next bind shows
                // its competitions.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setType(!list.get(i).isType());
                    }
                }
                // A full refresh is used, so every row rebinds and rebuilds its nested adapter,
                // not only the tapped one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setList was never called, because list starts null.
        return list.size();
    }

    //定义holderview，方便复用
    class MatchesDateHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.rec_leagues)
        RecyclerView recLeagues;

        @BindView(R.id.view_leagues_line)
        View viewLeaguesLine;

        @BindView(R.id.rel_leagues)
        RelativeLayout relLeagues;

        @BindView(R.id.img_leagues_right)
        ImageView imgLeaguesRight;

        @BindView(R.id.tv_leagues_name)
        TextView tvLeaguesName;

        public MatchesDateHolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The holder is also stored as the item view's tag, so code holding only the view can
            // reach it through getTag().
            view.setTag(this);
        }
    }

    /**
     * 接口定义：单击
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public String timeStamp2Date(long seconds) {
        String time = "yyyy-MM-dd HH:mm:ss";
        String language = SPUtils.look(mContext, "language");
        // Only a stored language of exactly "English" switches to the day-first pattern. Every
        // other value keeps year-month-day.
        if (language.equals("English")) {
            time = "dd-MM-yyyy HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(time);
        return sdf.format(new Date(seconds));
    }
}
