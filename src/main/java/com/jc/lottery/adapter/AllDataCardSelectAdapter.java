/*
 * Shows the options of one betting market as rows and lets the user pick or drop them. Each row
 * renders a SelectionsBean: open options show name and price and toggle on tap, suspended ones
 * show a marker image and ignore taps, and rows with no name stay blank. A tap flips the bean's
 * isType flag in place and redraws that row. It then reports the option, along with the match,
 * market and supplement data given at construction, to the host screen that built the adapter.
 * setList supplies the rows, which are read again on every bind.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class AllDataCardSelectAdapter extends RecyclerView.Adapter<AllDataCardSelectAdapter.MatchesDataHolderView> {
    private LayoutInflater mInflater;
    private List<MatchesDataBean.SelectionsBean> list;
    private Typeface tf;
    private MatchesDataBean.MarketTypeBean marketTypeBean = new MatchesDataBean.MarketTypeBean();
    private MatchesDataBean.DataBean dataBean = new MatchesDataBean.DataBean();
    private FootballSupplementBean footballSupplementBean = null;
    private Context mContext = null;
    private SportsMatchesFragment sportsMatchesFragment = null;
    private SportsLeaguesActivity sportsLeaguesActivity = null;
    private SportsAllActivity sportsAllActivity = null;
    /**
     * When true, rows show only the price field tvMatchesValues. Only the SportsAllActivity
     * constructor sets it, so adapters built for the fragment or the leagues screen always show
     * name and price.
     */
    private boolean type = false;

    /**
     * Each constructor fills exactly one of the three host fields and leaves the other two null,
     * so the click handler's three null checks forward every toggle to just that host.
     */
    public AllDataCardSelectAdapter(Context context, SportsMatchesFragment
            sportsMatchesFragment, MatchesDataBean.MarketTypeBean marketTypeBean, MatchesDataBean.DataBean
                                            dataBean, FootballSupplementBean footballSupplementBean) {
        this.mContext = context;
        this.sportsMatchesFragment = sportsMatchesFragment;
        this.marketTypeBean = marketTypeBean;
        this.dataBean = dataBean;
        this.footballSupplementBean = footballSupplementBean;
        mInflater = LayoutInflater.from(context);
    }

    public AllDataCardSelectAdapter(Context context, SportsLeaguesActivity
            sportsLeaguesActivity, MatchesDataBean.MarketTypeBean marketTypeBean, MatchesDataBean.DataBean
                                            dataBean, FootballSupplementBean footballSupplementBean) {
        this.mContext = context;
        this.sportsLeaguesActivity = sportsLeaguesActivity;
        this.marketTypeBean = marketTypeBean;
        this.dataBean = dataBean;
        this.footballSupplementBean = footballSupplementBean;
        mInflater = LayoutInflater.from(context);
    }

    public AllDataCardSelectAdapter(Context context, SportsAllActivity sportsAllActivity, MatchesDataBean.MarketTypeBean marketTypeBean, MatchesDataBean.DataBean dataBean, FootballSupplementBean footballSupplementBean, boolean type) {
        this.mContext = context;
        this.sportsAllActivity = sportsAllActivity;
        this.marketTypeBean = marketTypeBean;
        this.dataBean = dataBean;
        this.footballSupplementBean = footballSupplementBean;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list without notifying the RecyclerView, so a later list change needs an explicit
     * notify. Because getItemCount calls list.size(), this must run before the RecyclerView first
     * asks for items.
     */
    public void setList(List<MatchesDataBean.SelectionsBean> list) {
        this.list = list;
    }


    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public MatchesDataHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.all_data_card_select_item, parent, false);
        MatchesDataHolderView holder = new MatchesDataHolderView(view);
        //返回的viewHolder最终会传入 onBindViewHolder(ViewHolder, int) 方法中的第一个参数
        return holder;
    }

    @Override
    public void onBindViewHolder(final MatchesDataHolderView holder, final int position) {
        //根据数据源，改变UI即可。
        String name = list.get(position).getName();
        tf = Typeface.createFromAsset(mContext.getAssets(), "paytone.ttf");
        // Both modes set all three visibilities, so a holder keeps no visibility from its previous
        // binding.
        if (type) {
            holder.tvMatchesName.setVisibility(View.GONE);
            holder.tvMatchesValue.setVisibility(View.GONE);
            holder.tvMatchesValues.setVisibility(View.VISIBLE);
        } else {
            holder.tvMatchesName.setVisibility(View.VISIBLE);
            holder.tvMatchesValue.setVisibility(View.VISIBLE);
            holder.tvMatchesValues.setVisibility(View.GONE);
        }
        // Rows with a null name are cleared and cannot be tapped, so they show nothing left from a
        // recycled holder.
        if (name != null) {
            if (!list.get(position).isSuspended()) {
                // isType means the option is currently picked. Picked rows get the bg_two
                // background and a white name, unpicked rows get bg_one and a grey name; both show
                // the same name and price.
                if (list.get(position).isType()) {
                    holder.llySelect.setBackgroundResource(R.drawable.matches_right_bg_two);
                    holder.tvMatchesName.setTextColor(Color.rgb(255, 255, 255));
                    holder.tvMatchesName.setText(list.get(position).getName());
                    // The price goes into both value fields, so it appears in whichever field the
                    // type flag left visible.
                    holder.tvMatchesValue.setText(list.get(position).getPrice());
                    holder.tvMatchesValues.setText(list.get(position).getPrice());
                } else {
                    holder.llySelect.setBackgroundResource(R.drawable.matches_right_bg_one);
                    holder.tvMatchesName.setTextColor(Color.rgb(164, 164, 164));
                    holder.tvMatchesName.setText(list.get(position).getName());
                    holder.tvMatchesValue.setText(list.get(position).getPrice());
                    holder.tvMatchesValues.setText(list.get(position).getPrice());
                }
                holder.llySelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only new picks are capped. If this option is unpicked and
                        // FloatBallView's getText() is 50 or more, a toast is shown and nothing
                        // changes. Dropping a picked option skips the check, so at 50 a tap on a
                        // picked row still removes it.
                        if (!list.get(position).isType() && FloatBallView.getInstance(LotteryApplication.getInstance()).getText()>=50){
                            ToastUtils.showShort("Up to 50 options");
                            return;
                        }
                        // Flipping first matters twice: notifyItemChanged rebinds the row with the
                        // new background and colour, and each host's showBetNum receives the new
                        // state, true for a pick and false for a removal.
                        list.get(position).setType(!list.get(position).isType());
                        notifyItemChanged(position);
                        if (sportsMatchesFragment != null) {
                            sportsMatchesFragment.showBetNum(dataBean, marketTypeBean, list.get(position), footballSupplementBean,list.get(position).isType());
                        }
                        if (sportsLeaguesActivity != null) {
                            sportsLeaguesActivity.showBetNum(dataBean, marketTypeBean, list.get(position), footballSupplementBean,list.get(position).isType());
                        }
                        if (sportsAllActivity != null) {
                            sportsAllActivity.showBetNum(dataBean, marketTypeBean, list.get(position), footballSupplementBean,list.get(position).isType());
                        }
                    }
                });
                // Hides the suspension image that a recycled holder may still show from a
                // suspended row.
                holder.imgMatchesOne.setVisibility(View.GONE);
            } else {
                // Suspended options still show name and price, on the bg_three background with the
                // image visible. The listener is removed, so a tap neither toggles them nor calls
                // showBetNum.
                holder.llySelect.setOnClickListener(null);
                holder.llySelect.setBackgroundResource(R.drawable.matches_right_bg_three);
                holder.tvMatchesName.setText(list.get(position).getName());
                holder.tvMatchesValue.setText(list.get(position).getPrice());
                holder.tvMatchesValues.setText(list.get(position).getPrice());
                holder.imgMatchesOne.setVisibility(View.VISIBLE);
            }
        } else {
            holder.llySelect.setOnClickListener(null);
            holder.llySelect.setBackgroundResource(0);
            holder.tvMatchesName.setText("");
            holder.tvMatchesValue.setText("");
            holder.tvMatchesValues.setText("");
            holder.imgMatchesOne.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // list starts null, so this throws until setList has been called.
        return list.size();
    }

    class MatchesDataHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_matches_select_name)
        TextView tvMatchesName;
        @BindView(R.id.tv_matches_select_value)
        TextView tvMatchesValue;
        @BindView(R.id.lly_select)
        RelativeLayout llySelect;
        @BindView(R.id.tv_matches_select_values)
        TextView tvMatchesValues;
        @BindView(R.id.img_matches_select)
        ImageView imgMatchesOne;

        public MatchesDataHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Storing the holder as the row's tag lets code that holds only the row view recover
            // it.
            itemView.setTag(this);
        }

    }

    /**
     * 将时间戳转换为时间
     */
    public String timeStamp2Date(long time) {
        // Formats epoch milliseconds in the device's default time zone. The pattern is day-first
        // dd-MM-yyyy when the saved "language" value equals "English" and year-first yyyy-MM-dd
        // for any other value, both with 24-hour time.
        String language = SPUtils.look(mContext, "language");
        String simpleDateFormat = "yyyy-MM-dd HH:mm:ss";
        if (language.equals("English")) {
            simpleDateFormat = "dd-MM-yyyy HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(simpleDateFormat);
        return sdf.format(new Date((time)));
    }
}
