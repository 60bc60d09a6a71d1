/*
 * Turns the market types of one match into rows, each row being itself a horizontal RecyclerView
 * that a MatchesDataCardSelectAdapter fills with that market's selections. The match and its
 * competition details arrive once in the constructor and go to every selection adapter, together
 * with whichever host, fragment or activity, the chosen constructor stored. setList does not
 * notify, so it has to run before the RecyclerView first asks for the count, because getItemCount
 * reads the list.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jc.lottery.R;
import com.jc.lottery.activity.sports.SportsLeaguesActivity;
import com.jc.lottery.bean.FootballSupplementBean;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.fragment.SportsMatchesFragment;

import java.util.List;

/**
 * One row per market type of a match, holding its selections in a row of
 * MatchesDataCardSelectAdapter cells, whose taps go to the host that was passed.
 */
public class MatchesDataCardAdapter extends RecyclerView.Adapter<MatchesDataCardAdapter.MarketHolderView> {
    private List<MatchesDataBean.MarketTypeBean> list;
    private Context mContext;
    /**
     * Exactly one of these two host fields is set, by whichever constructor ran; onBindViewHolder
     * tests the fragment first.
     */
    private SportsMatchesFragment sportsMatchesFragment = null;
    private SportsLeaguesActivity sportsLeaguesActivity = null;
    private MatchesDataBean.DataBean dataBean;
    private FootballSupplementBean footballSupplementBean;

    public MatchesDataCardAdapter(SportsMatchesFragment sportsMatchesFragment, MatchesDataBean.DataBean dataBean,
                                  FootballSupplementBean footballSupplementBean) {
        // The context comes from the fragment, so the fragment needs to be attached when this
        // adapter is built or inflation later gets no context.
        this.mContext = sportsMatchesFragment.getContext();
        this.sportsMatchesFragment = sportsMatchesFragment;
        this.dataBean = dataBean;
        this.footballSupplementBean = footballSupplementBean;
    }

    public MatchesDataCardAdapter(SportsLeaguesActivity sportsLeaguesActivity, MatchesDataBean.DataBean dataBean,
                                  FootballSupplementBean footballSupplementBean) {
        this.mContext = sportsLeaguesActivity;
        this.sportsLeaguesActivity = sportsLeaguesActivity;
        this.dataBean = dataBean;
        this.footballSupplementBean = footballSupplementBean;
    }

    /**
     * No notify call here, so a list swapped after the adapter is attached is not shown until
     * something else notifies it.
     */
    public void setList(List<MatchesDataBean.MarketTypeBean> list) {
        this.list = list;
    }

    @Override
    public MarketHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.print_data_card_item, parent, false);
        return new MarketHolderView(view);
    }

    @Override
    public void onBindViewHolder(MarketHolderView holder, int position) {
        // A new layout manager and selection adapter are made on every bind, so a recycled row
        // never keeps the selections of the market it showed before.
        holder.relMatchesSelect.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        MatchesDataCardSelectAdapter selectAdapter;
        if (sportsMatchesFragment != null) {
            selectAdapter = new MatchesDataCardSelectAdapter(mContext, sportsMatchesFragment, list.get(position), dataBean, footballSupplementBean);
        } else {
            selectAdapter = new MatchesDataCardSelectAdapter(mContext, sportsLeaguesActivity, list.get(position), dataBean, footballSupplementBean);
        }
        selectAdapter.setList(list.get(position).getSelectionsList());
        holder.relMatchesSelect.setAdapter(selectAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MarketHolderView extends RecyclerView.ViewHolder {
        RecyclerView relMatchesSelect;

        public MarketHolderView(View itemView) {
            super(itemView);
            // The inflated print_data_card_item root is itself the RecyclerView; the cast throws
            // if that layout's root is any other view.
            relMatchesSelect = (RecyclerView) itemView;
        }
    }
}
