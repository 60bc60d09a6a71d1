/*
 * Flattens the competitions into positions: each competition takes one header position followed by
 * one position per match, and getItemCount, getItemViewType and onBindViewHolder all walk that
 * same layout with a running counter. Match rows hand the match, a FootballSupplementBean built
 * from its competition and the stored host to a nested MatchesDataCardAdapter. The list field
 * starts null, so setList must run before the RecyclerView asks for the count.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.jc.lottery.activity.sports.SportsAllActivity;
import com.jc.lottery.activity.sports.SportsLeaguesActivity;
import com.jc.lottery.bean.FootballSupplementBean;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.fragment.SportsMatchesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The match list of the sports screens as one flat list, like PrintDataAdapter: a header row per
 * competition, then a row per match with the selections of its first market type. Tapping an odd
 * adds or removes the pick through the host; tapping the match opens all its markets.
 */
public class MatchesDatasAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * WORD marks a competition header row and CITY a match row; the two values only need to
     * differ.
     */
    private final int WORD = 1, CITY = 2;
    private List<MatchesDataBean> list;
    private Context mContext;
    private SportsMatchesFragment sportsMatchesFragment = null;
    /**
     * Only one host is set, by whichever constructor ran; bindMatch checks the fragment first.
     */
    private SportsLeaguesActivity sportsLeaguesActivity = null;

    public MatchesDatasAdapter(Context context, SportsMatchesFragment sportsMatchesFragment) {
        this.mContext = context;
        this.sportsMatchesFragment = sportsMatchesFragment;
    }

    public MatchesDatasAdapter(Context context, SportsLeaguesActivity sportsLeaguesActivity) {
        this.mContext = context;
        this.sportsLeaguesActivity = sportsLeaguesActivity;
    }

    public void setList(List<MatchesDataBean> list) {
        // The caller's list is kept by reference and every row is bound again.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == WORD) {
            return new MatchesHolderView(LayoutInflater.from(mContext).inflate(R.layout.matches_item, viewGroup, false));
        }
        return new MatchesDataHolderView(LayoutInflater.from(mContext).inflate(R.layout.matches_data_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // dtpos counts flat positions as they are passed: with two competitions of 2 and 1
        // matches, positions run header 0, matches 1 and 2, header 3, match 4.
        int dtpos = -1;
        for (int i = 0; i < list.size(); i++) {
            // Pre-increment, so the header of competition i takes the next position before any of
            // its matches.
            if (position == ++dtpos) {
                ((MatchesHolderView) viewHolder).tvMatchesName.setText(list.get(i).getCompetition_name());
                return;
            }
            for (final MatchesDataBean.DataBean bean : list.get(i).getMatchList()) {
                if (position == ++dtpos) {
                    // A new supplement bean is built on each bind, so every row and its click
                    // intent get their own object holding the competition details.
                    bindMatch((MatchesDataHolderView) viewHolder, bean, supplement(list.get(i)));
                    return;
                }
            }
        }
    }

    private FootballSupplementBean supplement(MatchesDataBean competition) {
        FootballSupplementBean footballSupplementBean = new FootballSupplementBean();
        footballSupplementBean.setCompetitionId(competition.getCompetition_id());
        footballSupplementBean.setCompetitionName(competition.getCompetition_name());
        footballSupplementBean.setRegionId(competition.getRegion_id());
        footballSupplementBean.setRegionName(competition.getRegion_name());
        return footballSupplementBean;
    }

    private void bindMatch(MatchesDataHolderView holder, final MatchesDataBean.DataBean bean,
                           final FootballSupplementBean footballSupplementBean) {
        holder.tvMatchesName.setText(bean.getHome_team_name() + " - " + bean.getAway_team_name());
        holder.tvMatchesDate.setText(bean.getMatch_date_view());
        // Both team images are hidden on every bind; only names, date and the card are shown.
        holder.imgMatchesLeft.setVisibility(View.GONE);
        holder.imgMatchesRight.setVisibility(View.GONE);
        List<MatchesDataBean.MarketTypeBean> marketTypeBean = new ArrayList<>();
        // Only the first market type reaches the row; a match with none gets an empty card name
        // and an empty inner list.
        if (bean.getMarketTypeList().size() > 0) {
            MatchesDataBean.MarketTypeBean first = bean.getMarketTypeList().get(0);
            // The handicap is appended only when isHandicap equals the string "1"; any other
            // value, null included, shows the name alone.
            if ("1".equals(first.getIsHandicap())) {
                holder.tvMatchesCardName.setText(first.getName() + " " + first.getHandicap());
            } else {
                holder.tvMatchesCardName.setText(first.getName());
            }
            marketTypeBean.add(first);
        } else {
            holder.tvMatchesCardName.setText("");
        }
        // Layout manager and inner adapter are replaced on each bind, so a recycled row keeps
        // nothing of the match it showed before.
        holder.relMatches.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        MatchesDataCardAdapter cardAdapter;
        if (sportsMatchesFragment != null) {
            cardAdapter = new MatchesDataCardAdapter(sportsMatchesFragment, bean, footballSupplementBean);
        } else {
            cardAdapter = new MatchesDataCardAdapter(sportsLeaguesActivity, bean, footballSupplementBean);
        }
        cardAdapter.setList(marketTypeBean);
        holder.relMatches.setAdapter(cardAdapter);
        // The listener captures this bind's bean and supplement, so a recycled view opens the
        // match it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SportsAllActivity.class);
                intent.putExtra("dataBean", bean);
                intent.putExtra("footballSupplementBean", footballSupplementBean);
                // The match id travels on its own beside the whole bean.
                intent.putExtra("matchid", bean.getMatch_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One header per competition plus one row per match: competitions of 2 and 1 matches give
        // 2 + 3 = 5. A competition with no matches still gets its header.
        int ics = list.size();
        for (int i = 0; i < list.size(); i++) {
            ics += list.get(i).getMatchList().size();
        }
        return ics;
    }

    @Override
    public int getItemViewType(int position) {
        // Same walk as onBindViewHolder, but a whole match list is skipped at once: after the
        // header at dtpos, adding the match count moves dtpos to that competition's last match
        // position, so anything up to it is a match row.
        int dtpos = -1;
        for (int i = 0; i < list.size(); i++) {
            if (position == ++dtpos) {
                return WORD;
            }
            dtpos += list.get(i).getMatchList().size();
            if (position <= dtpos) {
                return CITY;
            }
        }
        // Reached only when the position lies past every competition's rows, as with an empty
        // list.
        return CITY;
    }

    /**
     * Header holder showing the competition name only.
     */
    class MatchesHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_matches_name)
        TextView tvMatchesName;

        public MatchesHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Match row holder filled by ButterKnife from matches_data_item; relMatches carries the nested
     * market selections.
     */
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
        }
    }
}
