/*
 * Shows each market group of a match as a row, with an optional handicap label next to a nested
 * grid of selections. setList must run before the RecyclerView asks for a count, because
 * getItemCount reads list directly. For each row, onBindViewHolder picks the grid's column count
 * and width weight. It then builds a MarketTypeBean that mixes the shared marketListV2Bean with
 * the row's own fields, and passes that bean and the row's selections to a fresh
 * AllDataCardSelectAdapter. The type flag from the constructor gates the handicap label and is
 * also forwarded to every child adapter.
 */
package com.jc.lottery.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;
import com.jc.lottery.activity.sports.SportsAllActivity;
import com.jc.lottery.bean.FootballSupplementBean;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.bean.resp.MarketListV2Bean;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SportsAllCardListAdapter extends RecyclerView.Adapter<SportsAllCardListAdapter.MatchesDataHolderView> {

    private SportsAllActivity mContext = null;
    private List<MarketListV2Bean.GroupListInfo> list;
    private LayoutInflater mInflater;
    private MatchesDataBean.DataBean dataBean = null;
    private MarketListV2Bean marketListV2Bean = null;
    private FootballSupplementBean footballSupplementBean = null;
    private Typeface tf;
    /**
     * Forwarded to each nested selection adapter; when false, the handicap label stays hidden even
     * on rows marked as handicap.
     */
    private boolean type = false;

    public SportsAllCardListAdapter(SportsAllActivity context, MatchesDataBean.DataBean dataBean, MarketListV2Bean marketListV2Bean, FootballSupplementBean footballSupplementBean, boolean type) {
        this.mContext = context;
        this.dataBean = dataBean;
        this.marketListV2Bean = marketListV2Bean;
        this.footballSupplementBean = footballSupplementBean;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<MarketListV2Bean.GroupListInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

	//define interface
	public static interface OnItemClickListener {
        void onItemClick(View view , int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener){
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public MatchesDataHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.sports_all_card_list_item, parent, false);
        MatchesDataHolderView holder = new MatchesDataHolderView(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MatchesDataHolderView holder, final int position) {
        String bean = list.get(position).getId();
        tf = Typeface.createFromAsset(mContext.getAssets(), "paytone.ttf");
        // A row with a null id shows no label and an empty grid.
        if (bean != null) {
            // Columns default to 3, and a row with 1 or 2 selections uses that many columns
            // instead. For example, 2 selections give span 2, while an empty list or 5 selections
            // keep span 3, and the 5 wrap onto a second grid line.
            int span = 3;
            if (list.get(position).getSelectionsList().size() < 3 && list.get(position).getSelectionsList().size() > 0) {
                span = list.get(position).getSelectionsList().size();
            }

            // getIsHandicap() is dereferenced, so a row with a non-null id must also carry a
            // non-null isHandicap value or binding throws.
            if (list.get(position).getIsHandicap().equals("1") && type) {
                holder.tvSportsAllHandicap.setVisibility(View.VISIBLE);
                holder.tvSportsAllHandicap.setText(list.get(position).getHandicap());

                // With exactly three selections the grid keeps weight 3.0, and with any other
                // count it shrinks to 2.0. Width 0 lets the LinearLayout weight decide the grid's
                // width.
                if (list.get(position).getSelectionsList().size() == 3) {
                    holder.relMatchesSelect.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3.0f));
                } else {
                    holder.relMatchesSelect.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f));
                }

            } else {
                holder.tvSportsAllHandicap.setVisibility(View.GONE);
                // Rows without a label also set the params again, so a recycled holder never keeps
                // the narrower 2.0 weight from an earlier handicap row.
                holder.relMatchesSelect.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3.0f));
            }
            // A new GridLayoutManager is set on each bind, so a recycled holder takes this row's
            // span instead of the previous one.
            holder.relMatchesSelect.setLayoutManager(new GridLayoutManager(mContext, span));
            // Group-level fields come from marketListV2Bean, while id, handicap, market type and
            // visibility come from this row.
            MatchesDataBean.MarketTypeBean marketTypeBean = new MatchesDataBean.MarketTypeBean();
            marketTypeBean.setGroup_id(marketListV2Bean.getGroup_id());
            marketTypeBean.setGroup_name(marketListV2Bean.getGroup_name());
            marketTypeBean.setCash_out(marketListV2Bean.getGroup_id());
            marketTypeBean.setId(list.get(position).getId());
            marketTypeBean.setHandicap(list.get(position).getHandicap());
            marketTypeBean.setIsHandicap(marketListV2Bean.getIsHandicap());
            marketTypeBean.setName_id(marketListV2Bean.getName_id());
            marketTypeBean.setName(marketListV2Bean.getName());
            marketTypeBean.setMarket_type_id(list.get(position).getMarket_type_id());
            marketTypeBean.setVisible(list.get(position).getVisible());
            // A new child adapter is made on every bind, so selections from the row this holder
            // showed before can't remain in the grid.
            AllDataCardSelectAdapter myLotteryAdapter = new AllDataCardSelectAdapter(mContext, mContext, marketTypeBean, dataBean, footballSupplementBean,type);
            myLotteryAdapter.setList(list.get(position).getSelectionsList());
            holder.relMatchesSelect.setItemAnimator(null);
            holder.relMatchesSelect.setHasFixedSize(true);
            holder.relMatchesSelect.setItemViewCacheSize(5);
            holder.relMatchesSelect.setDrawingCacheEnabled(true);
            holder.relMatchesSelect.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // The grid's settings are applied first and setAdapter comes last, so the new adapter
            // starts out with the configuration in place.
            holder.relMatchesSelect.setAdapter(myLotteryAdapter);
        } else {
            holder.tvSportsAllHandicap.setVisibility(View.GONE);
            holder.relMatchesSelect.setAdapter(null);
        }

    }


    class MatchesDataHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.rel_select)
        RecyclerView relMatchesSelect;
        @BindView(R.id.tv_sports_all_handicap)
        TextView tvSportsAllHandicap;

        public MatchesDataHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Storing the holder as the view's tag lets code that only has the item view get back
            // to its fields.
            itemView.setTag(this);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Formats epoch milliseconds in the default time zone. It uses dd-MM-yyyy when the saved
     * language equals "English" and yyyy-MM-dd otherwise, both followed by HH:mm:ss. SPUtils.look
     * must return non-null, since equals is called on its result.
     */
    public String timeStamp2Date(long time) {
        String language = SPUtils.look(mContext, "language");
        SimpleDateFormat sdf = null;
        if (language.equals("English")) {
            sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        return sdf.format(new Date(time));
    }

}
