/*
 * Shows competitions and their matches as one flat RecyclerView list: each MatchesDataBean gives a
 * header row with its competition name, followed by one row per entry of its match list.
 * getItemCount, getItemViewType and onBindViewHolder walk the same nested order with a running
 * counter, so they agree on which row is a header and which is a match. Each match row holds a
 * horizontal RecyclerView filled by a PrintDataCardAdapter with the match's markets and its first
 * market type. setList must be called before layout, because none of these methods check for a
 * null list.
 */
package com.jc.lottery.adapter.print;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PrintDataAdapter extends RecyclerView
        .Adapter<RecyclerView.ViewHolder> {
    private List<MatchesDataBean> list;
    private Typeface tf;
    private Context mContext = null;
    /**
     * View types: WORD marks a competition header row, CITY a match row.
     */
    private final int WORD = 1, CITY = 2;
    private LayoutInflater mInflater;

    public PrintDataAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given reference as it is and does not notify the adapter, so the caller must
     * refresh the view after replacing the data.
     */
    public void setList(List<MatchesDataBean> list) {

        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        //根据viewType来创建新的ViewHolder
        if (viewType == WORD) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.matches_item, viewGroup, false);
            holder = new MatchesHolderView(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.matches_data_item, viewGroup, false);
            holder = new MatchesDataHolderView(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        //对view进行绑定
        tf = Typeface.createFromAsset(mContext.getAssets(), "paytone.ttf");
        // dtpos is incremented before each comparison, so starting at -1 makes the first header
        // row 0. For two competitions with 2 and 3 matches the rows are 0 header, 1–2 matches, 3
        // header, 4–6 matches.
        int dtpos = -1;
        for (int i = 0; i < list.size(); i++) {
            if (position == ++dtpos) {
                // This cast depends on getItemViewType having returned WORD for the same position.
                MatchesHolderView holder = (MatchesHolderView) viewHolder;
                holder.tvMatchesName.setText(list.get(i).getCompetition_name());
            } else {
                List<MatchesDataBean.DataBean> dataBean = list.get(i).getMatchList();
                for (int m = 0; m < dataBean.size(); m++) {
                    if (position == ++dtpos) {
                        MatchesDataBean.DataBean bean = dataBean.get(m);
                        MatchesDataHolderView holder = (MatchesDataHolderView) viewHolder;
                        holder.tvMatchesName.setText(bean.getHome_team_name() + " - " + bean.getAway_team_name());
                        holder.tvMatchesDate.setText(bean.getMatch_date_view());
                        // Each bind sets a new horizontal layout manager, so the nested market
                        // list always scrolls sideways, whatever the recycled holder held before.
                        LinearLayoutManager layout = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                        holder.relMatches.setLayoutManager(layout);
                        // Only the first market type is shown. With no market types, the card name
                        // text is cleared.
                        if (bean.getMarketTypeList().size()>0){
                            // A handicap flag of "1" adds the handicap after the name with a
                            // space; for example, name "Handicap" and handicap "-1" give "Handicap
                            // -1".
                            if (bean.getMarketTypeList().get(0).getIsHandicap().equals("1")) {
                                holder.tvMatchesCardName.setText(bean.getMarketTypeList().get(0).getName() + " " + bean.getMarketTypeList().get(0).getHandicap());
                            } else {
                                holder.tvMatchesCardName.setText(bean.getMarketTypeList().get(0).getName());
                            }
                        } else {
                            holder.tvMatchesCardName.setText("");
                        }
                        // These are hidden on every bind, so a recycled row never shows them.
                        holder.imgMatchesLeft.setVisibility(View.GONE);
                        holder.imgMatchesRight.setVisibility(View.GONE);
                        PrintDataCardAdapter myLotteryAdapter = new PrintDataCardAdapter(mContext, bean.getMarkets());
                        // The nested adapter receives a list with at most the first market type,
                        // or an empty list when there is none.
                        List<MatchesDataBean.MarketTypeBean> marketTypeBean = new ArrayList<>();
                        if (bean.getMarketTypeList().size()>0){
                            marketTypeBean.add(bean.getMarketTypeList().get(0));
                        }
                        myLotteryAdapter.setList(marketTypeBean);
                        holder.relMatches.setAdapter(myLotteryAdapter);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts one header per competition plus every match; for example, 2 competitions with 2
        // and 3 matches give 2 + 5 = 7 rows.
        int ics = list.size();
        for (int i = 0; i < list.size(); i++) {
            ics += list.get(i).getMatchList().size();
        }
        return ics;
    }

    @Override
    public int getItemViewType(int position) {
        int dtpos = -1;
        for (int i = 0; i < list.size(); i++) {
            if (position == ++dtpos) {
                return WORD;
            }
            List<MatchesDataBean.DataBean> dataBean = list.get(i).getMatchList();
            for (int m = 0; m < dataBean.size(); m++) {
                if (position == ++dtpos) {
                    return CITY;
                }
            }
        }

        // Reached only for a position past the last row; onCreateViewHolder then gives this
        // default type the match layout.
        return super.getItemViewType(position);
    }

    class MatchesHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_matches_name)
        TextView tvMatchesName;

        public MatchesHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder is also stored as the item view's tag, so code that has only the view can
            // reach it.
            itemView.setTag(this);
        }
    }

    class MatchesDataHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.img_matches_left)
        ImageView imgMatchesLeft;
        @BindView(R.id.img_matches_right)
        ImageView imgMatchesRight;
        @BindView(R.id.tv_matches_name)
        TextView tvMatchesName;
        @BindView(R.id.tv_matches_date)
        TextView tvMatchesDate;
        @BindView(R.id.tv_matches_card_name)
        TextView tvMatchesCardName;
        @BindView(R.id.rel_matches)
        RecyclerView relMatches;

        public MatchesDataHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }
    }

    public String timeStamp2Date(long time) {
        // The stored language setting picks the pattern: exactly "English" gives day-month-year,
        // and any other value gives year-month-day, both with 24-hour time. The argument is read
        // as milliseconds since the epoch, as Date expects.
        String language = SPUtils.look(mContext,"language");
        String formatDate = "";
        if (language.equals("English")){
            formatDate = "dd-MM-yyyy HH:mm:ss";
        }else {
            formatDate = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatDate);
        return sdf.format(new Date(time));
    }
}
