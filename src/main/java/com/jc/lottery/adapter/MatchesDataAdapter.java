/*
 * Shows one row per match: an optional competition header, the two team names, the first market's
 * name and a horizontal list of that match's markets. setList replaces the whole list and triggers
 * a full rebind. Each bind builds a fresh MatchesDataCardAdapter for the row's markets and hands
 * it the fragment given to this adapter's constructor. A list must be set before the RecyclerView
 * asks for a count, because getItemCount reads it directly.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;
import com.jc.lottery.bean.FootballSupplementBean;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.fragment.SportsMatchesFragment;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MatchesDataAdapter extends RecyclerView.Adapter<MatchesDataAdapter.MatchesDataHolderView> {

    private Context mContext = null;
    private LayoutInflater mInflater;
    /**
     * Stored exactly as passed to setList; getItemCount and every bind read it by position.
     */
    private List<MatchesDataBean.DataBean> list;

    private Typeface tf;

    private SportsMatchesFragment sportsMatchesFragment = null;

    /**
     * Asks for a full rebind because the new list may differ at any position, with no per-item
     * changes known.
     */
    public void setList(List<MatchesDataBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The fragment is only stored here, to be handed to each row's nested market adapter.
     */
    public MatchesDataAdapter(Context mContext, SportsMatchesFragment sportsMatchesFragment) {
        this.mContext = mContext;
        this.sportsMatchesFragment = sportsMatchesFragment;
        mInflater = LayoutInflater.from(mContext);
    }


    class MatchesDataHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_matches_top)
        TextView tvMatchesTop;

        @BindView(R.id.img_matches_left)
        ImageView imgMatchesLeft;

        @BindView(R.id.img_matches_right)
        ImageView imgMatchesRight;

        @BindView(R.id.tv_matches_name)
        TextView tvMatchesName;

        @BindView(R.id.tv_matches_card_name)
        TextView tvMatchesCardName;

        @BindView(R.id.rel_matches)
        RecyclerView relMatches;


        public MatchesDataHolderView(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields from this row view, and setTag stores
            // the holder on the view so it can be fetched from the view alone.
            ButterKnife.bind(this, view);
            view.setTag(this);

        }
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public MatchesDataAdapter.MatchesDataHolderView onCreateViewHolder(ViewGroup arg0, int arg1) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it, because RecyclerView adds rows itself.
        View view = mInflater.inflate(R.layout.matches_data_items, arg0, false);
        MatchesDataAdapter.MatchesDataHolderView holder = new MatchesDataAdapter.MatchesDataHolderView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MatchesDataAdapter.MatchesDataHolderView holder, final int position) {

        String matchesName = list.get(position).getHome_team_name();

        tf = Typeface.createFromAsset(mContext.getAssets(), "paytone.ttf");

        // A row whose home team name is null has its header, names and market list cleared.
        if (matchesName != null) {

            // An empty competition name hides the header. Holders are reused, so the VISIBLE
            // branch is needed to undo an earlier GONE.
            if (!list.get(position).getCompetition_name().equals("")) {
                holder.tvMatchesTop.setVisibility(View.VISIBLE);
                holder.tvMatchesTop.setText(list.get(position).getCompetition_name());
            } else {
                holder.tvMatchesTop.setVisibility(View.GONE);
            }
            // For home team A and away team B this shows "A - B".
            holder.tvMatchesName.setText(list.get(position).getHome_team_name() + " - " +
                    list.get(position).getAway_team_name());

            // A horizontal LinearLayoutManager puts the nested market cards side by side within
            // the row.
            holder.relMatches.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            // The card name comes from the first market only, so a named row needs a non-empty
            // market list.
            holder.tvMatchesCardName.setText(list.get(position).getMarketTypeList().get(0).getName());


            // A new nested adapter on each bind stops a recycled row from showing the previous
            // match's markets. Each one also gets its own new FootballSupplementBean.
            MatchesDataCardAdapter myLotteryAdapter = new MatchesDataCardAdapter(
                    sportsMatchesFragment, list.get(position), new FootballSupplementBean());
            myLotteryAdapter.setList(list.get(position).getMarketTypeList());
            holder.relMatches.setAdapter(myLotteryAdapter);
        } else {
            holder.tvMatchesTop.setVisibility(View.GONE);
            holder.tvMatchesName.setText("");
            holder.tvMatchesCardName.setText("");
            // Removing the adapter empties the nested list of a recycled row.
            holder.relMatches.setAdapter(null);
        }

    }


    @Override
    public int getItemCount() {
        // One row per match in the current list.
        return list.size();
    }

    /**
     * Formats epoch milliseconds in the device's time zone: day first when the stored language is
     * English, year first otherwise. For example, 0 in a UTC zone gives 01-01-1970 00:00:00 or
     * 1970-01-01 00:00:00.
     */
    public String timeStamp2Date(long timestampString) {
        String format = "";
        String languageLook = SPUtils.look(mContext, "language");

        if (languageLook.equals("English")) {
            format = "dd-MM-yyyy HH:mm:ss";
        } else {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timestampString));
    }

    /**
     * Shape of a row-click callback, given the clicked view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
