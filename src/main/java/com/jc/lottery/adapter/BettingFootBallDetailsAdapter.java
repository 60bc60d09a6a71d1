/*
 * Lists the selections of one football bet order, one row per DetailsBean. Each row shows match
 * time, teams, the bet market and selection, odds, stake and a colour bar for the selection's
 * result. setList swaps in a new list and redraws all rows. The type given to the second
 * constructor ("03" unless set) decides whether the colour bar reflects the result at all.
 * parseServerTime and timeStamp2Date run in sequence to turn the server's match time text into the
 * display pattern chosen by the saved language.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;
import com.jc.lottery.bean.resp.BettingOrderDetailsInfo;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BettingFootBallDetailsAdapter extends RecyclerView.Adapter<BettingFootBallDetailsAdapter.BettingFootBallHolderView> {
    private LayoutInflater mInflater;
    private List<BettingOrderDetailsInfo.DetailsBean> list;
    private Typeface tf;

    public BettingFootBallDetailsAdapter(Context context ) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }
    public BettingFootBallDetailsAdapter(Context context,String type ) {
        this.mContext = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }
    private Context mContext = null;

    public void setList(List<BettingOrderDetailsInfo.DetailsBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * With "01", every row gets the no-result bar whatever its selection status. Any other value,
     * the default "03" included, colours the bar by status in onBindViewHolder.
     */
    private String type = "03" ;

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public BettingFootBallHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.betting_football_details_item, parent, false);
        BettingFootBallHolderView holder = new BettingFootBallHolderView(view);
        //返回的viewHolder最终会传入 onBindViewHolder(ViewHolder, int) 方法中的第一个参数
        return holder;
    }

    @Override
    public void onBindViewHolder(final BettingFootBallHolderView holder, final int position) {
        //根据数据源，改变UI即可。
        String name = list.get(position).getAwayName();

        // A row with no away team name is treated as empty, and its texts and bar are cleared.
        if (name != null) {
            // Bet mode "05" hides the stake line; the else branch shows it again for holders
            // recycled from a mode "05" row.
            if (list.get(position).getBetMode().equals("05")){
                holder.tvBettingItemMoney.setVisibility(View.GONE);
            }else {
                holder.tvBettingItemMoney.setVisibility(View.VISIBLE);
            }
            // The match time goes from text to millis to text. parseServerTime reads it with its
            // default yyyy-MM-dd HH:mm:ss pattern because the pattern passed is empty, and
            // timeStamp2Date rewrites it for the language. An empty or unreadable time becomes 0
            // and shows as the epoch start.
            holder.tvBettingItemName.setText(timeStamp2Date(parseServerTime(list.get(position).getMatchTime(),"")));
            holder.tvBettingItemOdds.setText("Odds: " + list.get(position).getOdds());
            holder.tvBettingItemMoney.setText("Stake: " +  MoneyUtil.getIns().GetMoney(list.get(position).getMoney()));
            holder.tvBettingItemTeam.setText(list.get(position).getHomeName() + " - " + list.get(position).getAwayName());
            // Handicap sign "1" puts the handicap between market and selection: market M, handicap
            // H and selection S give "Your bet:M - H - S" instead of "Your bet:M - S".
            if (list.get(position).getHandicapSign().equals("1")){
                holder.tvBettingItembet.setText("Your bet:" + list.get(position).getMarketName() + " - " + list.get(position).getHandicap() + " - " + list.get(position).getSelectionKind());
            }else {
                holder.tvBettingItembet.setText("Your bet:" + list.get(position).getMarketName() + " - " + list.get(position).getSelectionKind());
            }
          if (type.equals("01")){
              holder.viewState.setBackgroundResource(R.drawable.football_details_type_no_bg);
          }else {
              // Status "3" gets the red bar, "4" the plain type bar, "0" the no-result bar and any
              // other value the return bar.
              if (list.get(position).getSelectionStatus().equals("3")) {
                  holder.viewState.setBackgroundResource(R.drawable.football_details_type_red_bg);
              } else if (list.get(position).getSelectionStatus().equals("4")) {
                  holder.viewState.setBackgroundResource(R.drawable.football_details_type_bg);
              } else if (list.get(position).getSelectionStatus().equals("0")) {
                  holder.viewState.setBackgroundResource(R.drawable.football_details_type_no_bg);
              } else {
                  holder.viewState.setBackgroundResource(R.drawable.football_details_type_return_bg);
              }
          }
        } else {
            holder.tvBettingItemName.setText("");
            holder.tvBettingItemOdds.setText("");
            holder.tvBettingItemMoney.setText("");
            holder.tvBettingItemTeam.setText("");
            holder.tvBettingItembet.setText("");
            holder.viewState.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class BettingFootBallHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_betting_item_name)
        TextView tvBettingItemName;
        @BindView(R.id.tv_betting_item_team)
        TextView tvBettingItemTeam;
        @BindView(R.id.tv_betting_item_bet)
        TextView tvBettingItembet;
        @BindView(R.id.tv_betting_item_money)
        TextView tvBettingItemMoney;
        @BindView(R.id.tv_betting_item_odds)
        TextView tvBettingItemOdds;
        @BindView(R.id.view_state)
        View viewState;

        public BettingFootBallHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }

    }
    /**
     * 解析服务器时间
     *
     * @param format  服务器时间字符串
     * @param pattern 如果你服务器时间的格式有变化（如yyyy-MM-dd HH:mm:ss）,请按照自己的要求传入参数
     * @return 时间戳 类型 long
     */
    public static long parseServerTime(String format, String pattern) {
        // 0 is returned both for an empty format string and for a parse failure, whose exception
        // is only printed, so the caller receives no error either way.
        long time = 0;
        //规定时间显示的格式，此格式为24时显示
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        if (!format.equals("")) {
            try {
                SimpleDateFormat sf = new SimpleDateFormat(pattern);
                // The text is read in the device's default time zone, with a new SimpleDateFormat
                // built on each call.
                Date date = sf.parse(format);
                time = date.getTime();//时间戳
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return time;
    }
    /**
     * 将时间戳转换为时间
     */
    public String timeStamp2Date(long time) {
        // Same formatting as AllDataCardSelectAdapter.timeStamp2Date: day-first when the saved
        // "language" is "English", year-first otherwise, in the default time zone.
        String language = SPUtils.look(mContext, "language");
        String simpleDateFormat = "yyyy-MM-dd HH:mm:ss";
        if (language.equals("English")) {
            simpleDateFormat = "dd-MM-yyyy HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(simpleDateFormat);
        return sdf.format(new Date((time)));
    }
}
