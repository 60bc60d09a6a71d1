/*
 * Binds a list of match entries to RecyclerView rows. Each row shows the host and away names, a
 * formatted start time and two rows of five toggle cells. A cell's on/off state is stored in the
 * match entry's two Boolean lists, not in the view. On every bind, showPosView repaints the cells
 * from those lists, and each click flips one entry and repaints that cell. After every flip,
 * showListNum scans the whole list and tells the owning activity, through showText, whether each
 * match has at least one cell picked in both lists.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jc.lottery.R;
import com.jc.lottery.activity.victory.VictoryDefeatAddActivity;
import com.jc.lottery.bean.VictoryAddBean;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VictoryAddAdapter extends RecyclerView.Adapter<VictoryAddHolderView> {
    private LayoutInflater mInflater;
    private Context mContext = null;
    /**
     * Receives the showText callback after every toggle; the adapter holds the concrete activity
     * type rather than an interface.
     */
    private VictoryDefeatAddActivity victoryDefeatActivity = null;
    /**
     * Shared with the caller, not copied: toggles write into the beans' selection lists, and this
     * same list object is handed back to the activity in showText.
     */
    private List<VictoryAddBean.MatchList> list;

    /**
     * The inflater is created once from the context and reused for every row the RecyclerView asks
     * for.
     */
    public VictoryAddAdapter(Context context, VictoryDefeatAddActivity activity) {
        this.mContext = context;
        this.victoryDefeatActivity = activity;
        this.mInflater = LayoutInflater.from(context);
    }
    /**
     * Replaces the whole data set by reference and asks the RecyclerView to rebind every row.
     */
    public void setList(List<VictoryAddBean.MatchList> list){
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Optional; while it is null, row taps do nothing.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public VictoryAddHolderView onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params from the XML are applied.
        View view = mInflater.inflate(R.layout.victory_add_items, parent, false);
        // Created before the listener so the click handler can close over this holder and ask it
        // for its position at tap time.
        final VictoryAddHolderView holder = new VictoryAddHolderView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read when the tap happens, so it reflects moves since
                    // binding; it can be RecyclerView.NO_POSITION (-1) while an update is pending.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final VictoryAddHolderView holder, final int position) {

        // Rows with a null game name get their text and toggle listeners cleared; visibility and
        // backgrounds keep whatever the last bound row left in a recycled holder.
        String data = list.get(position).getGame_name();
        if (data != null) {
            // A missing or "0" game type shows the plain row number; any other value shows the
            // views in group and hides the number. For example, gameType "2" makes group visible
            // and hides tvOneNum.
            if (list.get(position).getGameType()!=null&&!list.get(position).getGameType().equals("0")){
                holder.group.setVisibility(View.VISIBLE);
                holder.tvOneNum.setVisibility(View.GONE);
            }else {
                holder.group.setVisibility(View.GONE);
                holder.tvOneNum.setVisibility(View.VISIBLE);
            }

            // Rows are numbered from 1, so position 0 shows "1"; the host name label carries the
            // same number as a prefix, e.g. "1 " followed by the host name.
            holder.tvOneNum.setText((position+1)+"");
            holder.itemHostName.setText((position + 1) + " " +list.get(position).getHost_name());
            holder.tvOne.setText(list.get(position).getHost_name());

            holder.itemAwayName.setText(list.get(position).getAway_name());
            holder.tvTwo.setText(list.get(position).getAway_name());
            // game_time must be a decimal millisecond timestamp string; Long.parseLong throws
            // NumberFormatException for null or non-numeric text, which aborts the bind.
            holder.itemTime.setText(timeStamp2Date(Long.parseLong(list.get(position).getGame_time()))+" - "+list.get(position).getGame_name());

            // All ten cells are repainted from the stored flags before new listeners are attached,
            // so a recycled holder does not keep the previous match's highlight.
            showPosView(holder, list.get(position).getOneTypeSelect(), list.get(position).getTwoTypeSelect());

            //玩法1
            holder.tvVictoryHostOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getOneTypeSelect().get(0)) {
                        holder.tvVictoryHostOne.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryHostOne.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryHostOne.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryHostOne.setTextColor(Color.rgb(255,255,255));
                    }
                    // The flip must come after the repaint because the branch above reads the old
                    // value; showListNum then sees the updated flag.
                    list.get(position).getOneTypeSelect().set(0, !list.get(position).getOneTypeSelect().get(0));
                    showListNum();
                }
            });
            holder.tvVictoryHostTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getOneTypeSelect().get(1)) {
                        holder.tvVictoryHostTwo.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryHostTwo.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryHostTwo.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryHostTwo.setTextColor(Color.rgb(255,255,255));
                    }
                    list.get(position).getOneTypeSelect().set(1, !list.get(position).getOneTypeSelect().get(1));
                    showListNum();
                }
            });
            holder.tvVictoryHostThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getOneTypeSelect().get(2)) {
                        holder.tvVictoryHostThree.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryHostThree.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryHostThree.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryHostThree.setTextColor(Color.rgb(255,255,255));
                    }
                    list.get(position).getOneTypeSelect().set(2, !list.get(position).getOneTypeSelect().get(2));
                    showListNum();
                }
            });
            holder.tvVictoryHostFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getOneTypeSelect().get(3)) {
                        holder.tvVictoryHostFour.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryHostFour.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryHostFour.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryHostFour.setTextColor(Color.rgb(255,255,255));
                    }
                    list.get(position).getOneTypeSelect().set(3, !list.get(position).getOneTypeSelect().get(3));
                    showListNum();
                }
            });
            holder.tvVictoryHostFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getOneTypeSelect().get(4)) {
                        holder.tvVictoryHostFive.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryHostFive.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryHostFive.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryHostFive.setTextColor(Color.rgb(255,255,255));
                    }
                    list.get(position).getOneTypeSelect().set(4, !list.get(position).getOneTypeSelect().get(4));
                    showListNum();
                }
            });


            //玩法2
            holder.tvVictoryAwayOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getTwoTypeSelect().get(0)) {
                        holder.tvVictoryAwayOne.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryAwayOne.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryAwayOne.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryAwayOne.setTextColor(Color.rgb(255,255,255));
                    }
                    list.get(position).getTwoTypeSelect().set(0, !list.get(position).getTwoTypeSelect().get(0));
                    showListNum();
                }
            });
            holder.tvVictoryAwayTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getTwoTypeSelect().get(1)) {
                        holder.tvVictoryAwayTwo.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryAwayTwo.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryAwayTwo.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryAwayTwo.setTextColor(Color.rgb(255,255,255));
                    }
                    list.get(position).getTwoTypeSelect().set(1, !list.get(position).getTwoTypeSelect().get(1));
                    showListNum();
                }
            });
            holder.tvVictoryAwayThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getTwoTypeSelect().get(2)) {
                        holder.tvVictoryAwayThree.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryAwayThree.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryAwayThree.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryAwayThree.setTextColor(Color.rgb(255,255,255));
                    }
                    list.get(position).getTwoTypeSelect().set(2, !list.get(position).getTwoTypeSelect().get(2));
                    showListNum();
                }
            });
            holder.tvVictoryAwayFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getTwoTypeSelect().get(3)) {
                        holder.tvVictoryAwayFour.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryAwayFour.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryAwayFour.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryAwayFour.setTextColor(Color.rgb(255,255,255));
                    }
                    list.get(position).getTwoTypeSelect().set(3, !list.get(position).getTwoTypeSelect().get(3));
                    showListNum();
                }
            });
            holder.tvVictoryAwayFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getTwoTypeSelect().get(4)) {
                        holder.tvVictoryAwayFive.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryAwayFive.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryAwayFive.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryAwayFive.setTextColor(Color.rgb(255,255,255));
                    }
                    list.get(position).getTwoTypeSelect().set(4, !list.get(position).getTwoTypeSelect().get(4));
                    showListNum();
                }
            });
        } else {
            holder.tvOneNum.setText("");
            holder.itemHostName.setText("");
            holder.tvOne.setText("");
            holder.itemAwayName.setText("");
            holder.tvTwo.setText("");
            holder.itemTime.setText("");
            // Clearing the listeners stops taps on a blank row from reaching a list entry through
            // a listener left over from an earlier bind.
            for (View toggle : new View[]{holder.tvVictoryHostOne, holder.tvVictoryHostTwo, holder.tvVictoryHostThree,
                    holder.tvVictoryHostFour, holder.tvVictoryHostFive, holder.tvVictoryAwayOne, holder.tvVictoryAwayTwo,
                    holder.tvVictoryAwayThree, holder.tvVictoryAwayFour, holder.tvVictoryAwayFive}) {
                toggle.setOnClickListener(null);
            }
        }
    }

    /**
     * Sets flag to false when any match lacks a true entry in either list, then reports 1 (every
     * match covered) or 0 to the activity. For example, a match with one=[F,T,F,F,F] and
     * two=[F,F,F,F,F] leaves flag2 false, so the call is showText(0, list). An empty list leaves
     * flag true and reports 1.
     */
    private void showListNum() {
        boolean flag = true;
        for (int i = 0; i < list.size(); i++) {
            boolean flag1 = false;
            boolean flag2 = false;
            // The loop bound comes from the first list but also indexes the second, so
            // getTwoTypeSelect needs at least as many entries as getOneTypeSelect.
            for (int j = 0; j < list.get(i).getOneTypeSelect().size(); j++) {
                if (list.get(i).getOneTypeSelect().get(j)) {
                    flag1 = true;
                }
                if (list.get(i).getTwoTypeSelect().get(j)) {
                    flag2 = true;
                }
            }
            // There is no break: the scan continues after flag turns false, but nothing sets it
            // back to true.
            if (!flag1 || !flag2) {
                flag = false;
            }
        }
        if (flag) {
            victoryDefeatActivity.showText(1, list);
        } else {
            victoryDefeatActivity.showText(0, list);
        }
    }

    /**
     * Needs at least five entries in each list. A true flag draws recharge_shape_bgs and a false
     * one draws shape_bjk_001s. Text is white in both states, so only the background shows the
     * selection. Each index i is visited once and paints the host and away cells of that index
     * together.
     */
    public void showPosView(VictoryAddHolderView holder, List<Boolean> oneList, List<Boolean> twoList) {
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    if (oneList.get(0)) {
                        holder.tvVictoryHostOne.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryHostOne.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryHostOne.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryHostOne.setTextColor(Color.rgb(255,255,255));
                    }
                    if (twoList.get(0)) {
                        holder.tvVictoryAwayOne.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryAwayOne.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryAwayOne.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryAwayOne.setTextColor(Color.rgb(255,255,255));
                    }
                    break;
                case 1:
                    if (oneList.get(1)) {
                        holder.tvVictoryHostTwo.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryHostTwo.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryHostTwo.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryHostTwo.setTextColor(Color.rgb(255,255,255));
                    }
                    if (twoList.get(1)) {
                        holder.tvVictoryAwayTwo.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryAwayTwo.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryAwayTwo.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryAwayTwo.setTextColor(Color.rgb(255,255,255));
                    }
                    break;
                case 2:
                    if (oneList.get(2)) {
                        holder.tvVictoryHostThree.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryHostThree.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryHostThree.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryHostThree.setTextColor(Color.rgb(255,255,255));
                    }
                    if (twoList.get(2)) {
                        holder.tvVictoryAwayThree.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryAwayThree.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryAwayThree.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryAwayThree.setTextColor(Color.rgb(255,255,255));
                    }
                    break;
                case 3:
                    if (oneList.get(3)) {
                        holder.tvVictoryHostFour.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryHostFour.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryHostFour.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryHostFour.setTextColor(Color.rgb(255,255,255));
                    }
                    if (twoList.get(3)) {
                        holder.tvVictoryAwayFour.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryAwayFour.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryAwayFour.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryAwayFour.setTextColor(Color.rgb(255,255,255));
                    }
                    break;
                case 4:
                    if (oneList.get(4)) {
                        holder.tvVictoryHostFive.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryHostFive.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryHostFive.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryHostFive.setTextColor(Color.rgb(255,255,255));
                    }
                    if (twoList.get(4)) {
                        holder.tvVictoryAwayFive.setBackgroundResource(R.drawable.recharge_shape_bgs);
                        holder.tvVictoryAwayFive.setTextColor(Color.rgb(255,255,255));
                    } else {
                        holder.tvVictoryAwayFive.setBackgroundResource(R.drawable.shape_bjk_001s);
                        holder.tvVictoryAwayFive.setTextColor(Color.rgb(255,255,255));
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including ones with a null game name, which render as blank rows.
        return list.size();
    }

    /*
    * 将时间戳转换为时间
    */
    public String timeStamp2Date(long time) {
        // The stored language setting picks the pattern; only the exact value "English" switches
        // to day-first order.
        String format = "yyyy-MM-dd HH:mm:ss";
        String language = SPUtils.look(mContext, "language");
        if (language.equals("English")) {
            format = "dd-MM-yyyy HH:mm:ss";
        }
        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; it
        // formats in the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }


    //点击
    public interface OnItemClickListener {
        /**
         * Called from the row's click handler with the tapped row view and its adapter position at
         * tap time.
         */
        void onItemClick(View view, int position);
    }
}
