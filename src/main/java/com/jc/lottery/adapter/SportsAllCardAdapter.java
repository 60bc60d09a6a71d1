/*
 * Lists the betting markets of one match as collapsible cards, one per MarketListV2Bean. Each card
 * has a header row that flips an expanded flag on its bean, and a body holding a nested list. The
 * nested list is driven by a SportsAllCardListAdapter that receives this market's group list. The
 * match data and supplement bean are fixed at construction and passed unchanged to every nested
 * adapter. setList supplies the markets and must come before the list is drawn.
 */
package com.jc.lottery.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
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
import com.jc.lottery.activity.sports.SportsAllActivity;
import com.jc.lottery.bean.FootballSupplementBean;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.bean.resp.MarketListV2Bean;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SportsAllCardAdapter extends RecyclerView.Adapter<SportsAllCardAdapter.MatchesDataHolderView> {

    private SportsAllActivity mContext = null;
    private MatchesDataBean.DataBean dataBean = null;
    private FootballSupplementBean footballSupplementBean = null;
    /**
     * Shared across all rows: each bind sets it just before building that row's nested adapter,
     * which receives the value at that moment, so the field itself only reflects the row bound
     * last.
     */
    private boolean type = false;
    private List<MarketListV2Bean> list;
    public OnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;
    private Typeface tf;

    public SportsAllCardAdapter(SportsAllActivity context, MatchesDataBean.DataBean dataBean, FootballSupplementBean footballSupplementBean) {
        mContext = context;
        this.dataBean = dataBean;
        this.footballSupplementBean = footballSupplementBean;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setList(List<MarketListV2Bean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 回调方法
     *
     * @param mOnItemClickLitener
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public MatchesDataHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.sports_all_card_item, parent, false);
        MatchesDataHolderView holder = new MatchesDataHolderView(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(final MatchesDataHolderView holder, final int position) {
        // A market with a null group name is left as the recycled holder last showed it.
        final String bean = list.get(position).getGroup_name();

        tf = Typeface.createFromAsset(mContext.getAssets(), "paytone.ttf");
        if (bean != null) {

            // The expanded state lives on the bean, not on the holder, so it survives scrolling
            // and recycling; expanded cards show the body with one arrow image, collapsed cards
            // hide it and show the other.
            if (list.get(position).isSelect()) {
                holder.llySportsAllBottom.setVisibility(View.VISIBLE);
                holder.imgLeaguesRight.setImageResource(R.drawable.s90x5_top_botton);
            } else {
                holder.llySportsAllBottom.setVisibility(View.GONE);
                holder.imgLeaguesRight.setImageResource(R.drawable.right_bet);
            }

            holder.llySportsAllTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Flipping the flag and rebinding only this row is what opens or closes the
                    // card; no other row changes.
                    list.get(position).setSelect(!list.get(position).isSelect());

                    notifyItemChanged(position);
                }
            });








            /*
             * 底层的列表显示
             */
            holder.relMatchesSelect.setLayoutManager(new GridLayoutManager(mContext, 1));

            // The column header shows only for groups with more than one entry and at least one
            // name. The second column stays empty when there is only one name. A third column
            // shows only when there are exactly three.
            if (list.get(position).getGroupList().size()>1&&list.get(position).getSelectName().size()>0){
                // For example, four groups with names [A, B] show the header with A and B and hide
                // the third column, while a single group hides the header whatever names it has.
                type = true;
                holder.llySportsAllName.setVisibility(View.VISIBLE);
                holder.tvSportsAllValueOne.setText(list.get(position).getSelectName().get(0));
                holder.tvSportsAllValueTwo.setText(list.get(position).getSelectName().size()>1 ? list.get(position).getSelectName().get(1) : "");
                if (list.get(position).getSelectName().size()==3){
                    holder.tvSportsAllValueThree.setVisibility(View.VISIBLE);
                    holder.tvSportsAllValueThree.setText(list.get(position).getSelectName().get(2));
                }else {
                    holder.tvSportsAllValueThree.setVisibility(View.GONE);
                }
            }else {
                type = false;
                holder.llySportsAllName.setVisibility(View.GONE);
            }



            // A new nested adapter is built on every bind, including each open or close toggle,
            // with this market's bean and the type value worked out just above.
            SportsAllCardListAdapter myLotteryAdapter = new SportsAllCardListAdapter(mContext,dataBean,list.get(position),footballSupplementBean,type);
            myLotteryAdapter.setList(list.get(position).getGroupList());

            // With no item animator, rebinding the nested list does not play change animations.
            holder.relMatchesSelect.setItemAnimator(null);
            //防止拉的时候重新计算位置
            holder.relMatchesSelect.setHasFixedSize(true);
            //根据位置，储存view，可以优化一点
            holder.relMatchesSelect.setItemViewCacheSize(5);
            holder.relMatchesSelect.setDrawingCacheEnabled(true);
            holder.relMatchesSelect.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            holder.relMatchesSelect.setAdapter(myLotteryAdapter);



            // The market title in the header row.
            holder.tvSportsAllName.setText(list.get(position).getName());
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * 将时间戳转为字符串
     *
     * @param cc_time
     * @return
     */
    public String timeStamp2Date(long cc_time) {
        // Uses the same rule as the single-bet adapter: a day-first pattern when the saved
        // language is "English", a year-first pattern otherwise, formatted in the device's default
        // time zone.
        String language = SPUtils.look(mContext, "language");
        String formatDate;
        if (language.equals("English")) {
            formatDate = "dd-MM-yyyy HH:mm:ss";
        } else {
            formatDate = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatDate);//这个是你要转成后的时间的格式
        Date date = new Date(cc_time);
        String sd = sdf.format(date);   // 时间戳转换成时间
        return sd;
    }

    /**
     * ViewHolder
     */
    class MatchesDataHolderView extends RecyclerView.ViewHolder {


        @BindView(R.id.rel_select)
        RecyclerView relMatchesSelect;
        @BindView(R.id.tv_sports_all_name)
        TextView tvSportsAllName;
        @BindView(R.id.lly_sports_all_name)
        LinearLayout llySportsAllName;
        @BindView(R.id.lly_sports_all_top)
        LinearLayout llySportsAllTop;
        @BindView(R.id.lly_sports_all_bottom)
        LinearLayout llySportsAllBottom;
        @BindView(R.id.tv_sports_all_value_one)
        TextView tvSportsAllValueOne;
        @BindView(R.id.tv_sports_all_value_two)
        TextView tvSportsAllValueTwo;
        @BindView(R.id.tv_sports_all_value_three)
        TextView tvSportsAllValueThree;
        @BindView(R.id.img_leagues_right)
        ImageView imgLeaguesRight;

        public MatchesDataHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }
    }

    /**
     * OnItemClickListener
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
