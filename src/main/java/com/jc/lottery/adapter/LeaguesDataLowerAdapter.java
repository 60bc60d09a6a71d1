/*
 * Lists the competitions of one region inside a region row, showing each competition's name and
 * match count. The parent adapter creates one instance per bind and hands it the region's
 * competition list and gameAlias. Tapping a competition opens SportsLeaguesActivity for it, with
 * its id and the gameAlias as extras. The list must be set before the adapter is attached, since
 * the item count reads it directly.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.jc.lottery.activity.sports.SportsLeaguesActivity;
import com.jc.lottery.bean.resp.SportsLeaguesBean;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LeaguesDataLowerAdapter extends RecyclerView.Adapter<LeaguesDataLowerAdapter.MatchesDateHolderView> {
    private LayoutInflater mInflater;
    public OnItemClickListener mOnItemClickListener;
    private Context mContext = null;
    /**
     * Stored as given, not copied. The click handler reads it later, so it must still hold an
     * entry at the bound position when the row is tapped.
     */
    private List<SportsLeaguesBean.CompetitionBean> list;
    private String gameAlias = "";
    private Typeface tf;


    public LeaguesDataLowerAdapter(Context context, String gameAlias) {
        mContext = context;
        this.gameAlias = gameAlias;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setList(List<SportsLeaguesBean.CompetitionBean> list) {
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
        View view = mInflater.inflate(R.layout.leagues_data_lower_item, parent, false);
        MatchesDateHolderView vh = new MatchesDateHolderView(view);
        return vh;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(final MatchesDateHolderView holder, final int position) {
        // Competitions whose name is null have the recycled holder's texts cleared.
        String temp = list.get(position).getCompetition_name();
        if (temp != null) {
            holder.tvLeaguesName.setText(list.get(position).getCompetition_name());
            holder.tvLeaguesNum.setText(list.get(position).getMatchCount());
        } else {
            holder.tvLeaguesName.setText("");
            holder.tvLeaguesNum.setText("");
        }

        // position is fixed at bind time, while the competition id is read from the list only when
        // the tap happens.
        holder.relLeagues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, SportsLeaguesActivity.class);
                // The receiving screen must read the same keys, "league" and "gameAlias".
                intent.putExtra("league", list.get(position).getCompetition_id());
                intent.putExtra("gameAlias", gameAlias);
                mContext.startActivity(intent);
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

        @BindView(R.id.rel_leagues)
        RelativeLayout relLeagues;

        @BindView(R.id.img_leagues_right)
        ImageView imgLeaguesRight;

        @BindView(R.id.tv_leagues_lower_name)
        TextView tvLeaguesName;

        @BindView(R.id.tv_leagues_lower_num)
        TextView tvLeaguesNum;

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
        // Only a stored language of exactly "English" selects the day-first pattern. Any other
        // value keeps year-month-day.
        if (language.equals("English")) {
            time = "dd-MM-yyyy HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(time);
        return sdf.format(new Date(seconds));
    }
}
