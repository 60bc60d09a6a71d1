/*
 * Lays out the selections of one market of one match as option cells, each showing name and price
 * on a background that marks it as selected, unselected or suspended. Tapping an open cell flips
 * the selected flag on the selection object itself and redraws that cell. It then reports the
 * match, market, selection, supplement bean and new flag to the host screen through showBetNum.
 * The constructor used decides the host: a matches fragment, a leagues activity or an all-sports
 * activity. The list must be given through setList before binding starts, because the count and
 * every bind read it.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import com.jc.lottery.base.application.LotteryApplication;
import com.jc.lottery.bean.FootballSupplementBean;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.fragment.SportsMatchesFragment;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.view.FloatBallView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MatchesDataCardSelectAdapter extends RecyclerView.Adapter<MatchesDataCardSelectAdapter.MatchesDataHolderView> {
    private Context mContext = null;
    private LayoutInflater mInflater;
    /**
     * Selections of the market. The type flag on each one records whether it is selected, and the
     * click handler writes that flag back into these same objects.
     */
    private List<MatchesDataBean.SelectionsBean> list;

    /**
     * Every constructor replaces these defaults. The market and match are then only passed on to
     * showBetNum.
     */
    private MatchesDataBean.MarketTypeBean marketTypeBean = new MatchesDataBean.MarketTypeBean();
    private MatchesDataBean.DataBean dataBean = new MatchesDataBean.DataBean();
    /**
     * Passed through unchanged to the host's showBetNum.
     */
    private FootballSupplementBean footballSupplementBean = null;
    private Typeface tf;

    /**
     * Each constructor sets only one of these three host fields and leaves the other two null. The
     * click handler calls showBetNum on every host that is not null.
     */
    private SportsMatchesFragment sportsMatchesFragment = null;
    private SportsLeaguesActivity sportsLeaguesActivity = null;
    private SportsAllActivity sportsAllActivity = null;

    public MatchesDataCardSelectAdapter(Context mContext,
                                        SportsMatchesFragment sportsMatchesFragment,
                                        MatchesDataBean.MarketTypeBean marketTypeBean,
                                        MatchesDataBean.DataBean dataBean,
                                        FootballSupplementBean footballSupplementBean) {
        this.mContext = mContext;
        this.sportsMatchesFragment = sportsMatchesFragment;
        this.marketTypeBean = marketTypeBean;
        this.dataBean = dataBean;
        this.footballSupplementBean = footballSupplementBean;
        mInflater = LayoutInflater.from(mContext);
    }

    public MatchesDataCardSelectAdapter(Context mContext,
                                        SportsLeaguesActivity sportsLeaguesActivity,
                                        MatchesDataBean.MarketTypeBean marketTypeBean,
                                        MatchesDataBean.DataBean dataBean,
                                        FootballSupplementBean footballSupplementBean) {
        this.mContext = mContext;
        this.sportsLeaguesActivity = sportsLeaguesActivity;
        this.marketTypeBean = marketTypeBean;
        this.dataBean = dataBean;
        this.footballSupplementBean = footballSupplementBean;
        mInflater = LayoutInflater.from(mContext);
    }

    public MatchesDataCardSelectAdapter(Context mContext,
                                        SportsAllActivity sportsAllActivity,
                                        MatchesDataBean.MarketTypeBean marketTypeBean,
                                        MatchesDataBean.DataBean dataBean,
                                        FootballSupplementBean footballSupplementBean) {
        this.mContext = mContext;
        this.sportsAllActivity = sportsAllActivity;
        this.marketTypeBean = marketTypeBean;
        this.dataBean = dataBean;
        this.footballSupplementBean = footballSupplementBean;
        mInflater = LayoutInflater.from(mContext);
    }


    /**
     * Only stores the list and does not notify the adapter. Call it before the adapter is set on a
     * RecyclerView, or follow it with a notify call.
     */
    public void setList(List<MatchesDataBean.SelectionsBean> list) {
        this.list = list;
    }

    class MatchesDataHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_matches_select)
        TextView tvMatchesOne;

        @BindView(R.id.img_matches_select)
        ImageView imgMatchesOne;

        public MatchesDataHolderView(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Stores the holder on the cell view so it can be fetched from the view alone.
            view.setTag(this);

        }
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public MatchesDataCardSelectAdapter.MatchesDataHolderView onCreateViewHolder(ViewGroup arg0, int arg1) {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself.
        View view = mInflater.inflate(R.layout.matches_data_card_select_item, arg0, false);
        MatchesDataCardSelectAdapter.MatchesDataHolderView holder = new MatchesDataCardSelectAdapter.MatchesDataHolderView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MatchesDataCardSelectAdapter.MatchesDataHolderView holder, final int position) {

        String matchesName = list.get(position).getName();

        tf = Typeface.createFromAsset(mContext.getAssets(), "paytone.ttf");

        // A selection with a null name clears the cell, which may hold an earlier binding.
        if (matchesName != null) {
            // Open selections can be tapped. Suspended ones get a third background, the overlay
            // image and no listener.
            if (!list.get(position).isSuspended()) {

                // A true flag (selected) picks the second background and false the first. Both
                // show the name with the price on the line below, so a name X with price 2.5 shows
                // X above 2.5.
                if (list.get(position).isType()) {
                    holder.tvMatchesOne.setBackgroundResource(R.drawable.matches_right_bg_two);
                    holder.tvMatchesOne.setText(list.get(position).getName() + "\n" + list.get(position).getPrice());
                } else {
                    holder.tvMatchesOne.setBackgroundResource(R.drawable.matches_right_bg_one);
                    holder.tvMatchesOne.setText(list.get(position).getName() + "\n" + list.get(position).getPrice());
                }

                // A new listener is set on every bind, so a recycled cell never keeps a listener
                // for another position.
                holder.tvMatchesOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting a new option is refused once 50 options are already chosen
                        if (!list.get(position).isType() && FloatBallView.getInstance(LotteryApplication.getInstance()).getText() >= 50) {
                            // For example, with 50 already counted, tapping an unselected cell
                            // only shows this toast. Tapping a selected cell still deselects it,
                            // because the check applies only when selecting.
                            ToastUtils.showShort("Up to 50 options");
                        } else {
                            // The flag is flipped on the shared selection object so the state
                            // survives rebinding. notifyItemChanged then rebinds this cell, which
                            // swaps its background.
                            list.get(position).setType(!list.get(position).isType());
                            MatchesDataCardSelectAdapter.this.notifyItemChanged(position);
                            // Each host is called after the flip, so the last argument is the new
                            // flag value.
                            if (sportsMatchesFragment != null)
                                sportsMatchesFragment.showBetNum(dataBean,
                                        marketTypeBean,
                                        list.get(position),
                                        footballSupplementBean,
                                        list.get(position).isType());
                            if (sportsLeaguesActivity != null)
                                sportsLeaguesActivity.showBetNum(dataBean,
                                        marketTypeBean,
                                        list.get(position),
                                        footballSupplementBean,
                                        list.get(position).isType());
                            if (sportsAllActivity != null)
                                sportsAllActivity.showBetNum(dataBean,
                                        marketTypeBean,
                                        list.get(position),
                                        footballSupplementBean,
                                        list.get(position).isType());
                        }
                    }
                });

                // Open cells hide the overlay image that suspended cells show, because a recycled
                // cell may still have it visible.
                holder.imgMatchesOne.setVisibility(View.GONE);
            } else {
                // Removing the listener makes a suspended cell ignore taps, even if the cell was
                // open when last bound.
                holder.tvMatchesOne.setOnClickListener(null);
                holder.tvMatchesOne.setBackgroundResource(R.drawable.matches_right_bg_three);
                holder.tvMatchesOne.setText(list.get(position).getName() + "\n" + list.get(position).getPrice());
                holder.imgMatchesOne.setVisibility(View.VISIBLE);
            }

        } else {
            holder.tvMatchesOne.setOnClickListener(null);
            // Resource id 0 removes the background entirely.
            holder.tvMatchesOne.setBackgroundResource(0);
            holder.tvMatchesOne.setText("");
            holder.imgMatchesOne.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        // One cell per selection in the list set by setList.
        return list.size();
    }

    /**
     * Turns epoch milliseconds into a local date-time string, day-month-year when the saved
     * language is English and year-month-day otherwise, with time always as HH:mm:ss.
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
     * Shape of a cell-click callback, given the clicked view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
