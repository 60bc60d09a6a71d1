/*
 * Shows a list of bet rows in a RecyclerView, each with a running number, the two team names and
 * up to seven pick views. setList stores the data and redraws the list. onBindViewHolder reads
 * each row and passes its win status, picks and result to showPosView, which picks a three-option
 * or nine-option layout from the number of picks and sets each chosen view's background. The type
 * string given to the constructor is read on every bind: "1" gives every shown pick the
 * victory_betting_btn_no background, and any other value colours the picks by the result. Row
 * clicks go to an optional listener with the row's current position.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jc.lottery.R;
import com.jc.lottery.bean.VictoryBetsList;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VictoryBettingDetailAdapter extends RecyclerView.Adapter<VictoryBettingDetailHolderView> {

    /**
     * The rows to show, held by reference rather than copied. It is null until setList is called,
     * and getItemCount reports that as zero rows.
     */
    private List<VictoryBetsList> list;
    /**
     * Display mode read by showPosView. The empty default from the one-argument constructor means
     * picks are coloured by the result; "1" gives every shown pick the victory_betting_btn_no
     * background.
     */
    private String type = "";
    private LayoutInflater mInflater;
    /**
     * Kept for timeStamp2Date, which reads the language setting through it.
     */
    private Context mContext = null;
    /**
     * Optional; while it is null, row clicks do nothing.
     */
    public OnItemClickListener mOnItemClickListener;

    public VictoryBettingDetailAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Passing type "1" shows the picks without comparing them to the result.
     */
    public VictoryBettingDetailAdapter(Context context, String type) {
        mContext = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all rows and redraws the whole list; passing null empties it.
     */
    public void setList(List<VictoryBetsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;

    }

    /**
     * Receives the clicked row view and the adapter position read at click time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    @Override
    public VictoryBettingDetailHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout parameters.
        View view = mInflater.inflate(R.layout.victory_confirm_item, parent, false);
        final VictoryBettingDetailHolderView holder = new VictoryBettingDetailHolderView(view);
        // One listener is set per created row. It asks the holder for its position when the click
        // happens, because a recycled holder is later rebound to other positions.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or a data change has not yet been laid out, so listeners get
                    // -1 in that window.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;

    }

    @Override
    public void onBindViewHolder(VictoryBettingDetailHolderView holder, int position) {

        // Rows with a null bet content get their texts cleared and every option view hidden.
        String bean = list.get(position).getBet_content();
        if (bean != null) {

            // position + 1 is computed as an int before the empty string is appended, so position
            // 0 shows "1".
            holder.itemNum.setText(position + 1 + "");
            // The host name and separator fill the first line and the away name goes on the
            // second.
            holder.itemHostName.setText(list.get(position).getHost_name() + " - " + "\n" + list.get(position).getAway_name());

            // Only row data is passed here; the adapter-wide type field is read inside
            // showPosView.
            showPosView(holder,list.get(position).getWin_status(), list.get(position).getInfoBeans(),list.get(position).getResult(),list.get(position).getPlay_type());

        } else {
            holder.itemNum.setText("");
            holder.itemHostName.setText("");
            for (View option : new View[]{holder.tvVictoryOne, holder.tvVictoryTwo, holder.tvVictoryThree,
                    holder.tvVictoryFour, holder.tvVictoryFive, holder.tvVictorySix, holder.tvVictorySeven}) {
                option.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows and colours the pick views of one row. A chosen pick gets the victory_betting_btn_no
     * background when type is "1" or winstate is "02". Otherwise it gets football_details_type_bg
     * when result equals the code tied to that pick, and football_details_type_red_bg when it does
     * not. winstate is read only when type is not "1", and result only when winstate is also not
     * "02"; in those cases neither may be null. playType is not read.
     */
    public void showPosView(VictoryBettingDetailHolderView holder,String winstate,List<VictoryBetsList.InfoBean> select, String result,String playType) {


        // With fewer than four picks, indexes 0 to 2 are read below, so a list in this branch must
        // hold exactly three picks.
        if (select.size() < 4) {
            // The loop with a switch just visits cases 0, 1 and 2 in order, one view each.
            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        // A true isType shows the view and colours it; false hides it.
                        if (select.get(0).isType()) {
                            holder.tvVictoryOne.setVisibility(View.VISIBLE);
                            if(type.equals("1")){
                                holder.tvVictoryOne.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            }else{
                                // Status "02" skips the result comparison and gives the pick the
                                // same background that type "1" gives.
                                if (winstate.equals("02")) {
                                    holder.tvVictoryOne.setBackgroundResource(R.drawable.victory_betting_btn_no);
                                } else {
                                    // In this layout the three views stand for results "1", "X"
                                    // and "2". For example, with result "X" only a chosen
                                    // tvVictoryTwo gets football_details_type_bg, and the other
                                    // chosen views get the red background.
                                    if (result.equals("1")){
                                        holder.tvVictoryOne.setBackgroundResource(R.drawable.football_details_type_bg);
                                    }else{
                                        holder.tvVictoryOne.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                    }

                                }
                            }


                        } else {
                            // An unchosen pick is hidden explicitly, because a reused holder may
                            // still show the view from a previous row.
                            holder.tvVictoryOne.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        if (select.get(1).isType()) {
                            holder.tvVictoryTwo.setVisibility(View.VISIBLE);

                            if(type.equals("1")){
                                holder.tvVictoryTwo.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            }else{
                                if (winstate.equals("02")) {
                                    holder.tvVictoryTwo.setBackgroundResource(R.drawable.victory_betting_btn_no);
                                } else {
                                    if (result.equals("X")){
                                        holder.tvVictoryTwo.setBackgroundResource(R.drawable.football_details_type_bg);
                                    }else{
                                        holder.tvVictoryTwo.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                    }
                                }
                            }
                        } else {
                            holder.tvVictoryTwo.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (select.get(2).isType()) {
                            holder.tvVictoryThree.setVisibility(View.VISIBLE);
                            if(type.equals("1")){
                                holder.tvVictoryThree.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            }else{
                                if (winstate.equals("02")) {
                                    holder.tvVictoryThree.setBackgroundResource(R.drawable.victory_betting_btn_no);
                                } else {
                                    if (result.equals("2")){
                                        holder.tvVictoryThree.setBackgroundResource(R.drawable.football_details_type_bg);
                                    }else{
                                        holder.tvVictoryThree.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                    }
                                }
                            }
                        } else {
                            holder.tvVictoryThree.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            // The fourth to seventh views are unused in the three-option layout.
            holder.tvVictoryFour.setVisibility(View.GONE);
            holder.tvVictoryFive.setVisibility(View.GONE);
            holder.tvVictorySix.setVisibility(View.GONE);
            holder.tvVictorySeven.setVisibility(View.GONE);
        } else {
            // Here nine picks, indexes 0 to 8, are read onto seven views, so select must hold at
            // least nine entries. Cases 4 and 5 reuse tvVictoryOne and tvVictoryThree, so the
            // order in which the cases run decides what those two views end up showing.
            for (int i = 0; i < 9; i++) {
                switch (i) {
                    case 0:
                        if (select.get(0).isType()) {
                            holder.tvVictoryOne.setVisibility(View.VISIBLE);

                            if(type.equals("1")){
                                holder.tvVictoryOne.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            }else{
                                if (winstate.equals("02")) {
                                    holder.tvVictoryOne.setBackgroundResource(R.drawable.victory_betting_btn_no);
                                } else {
                                    // In this layout picks 0 to 3 are compared against results
                                    // "1", "2", "3" and "0".
                                    if (result.equals("1")){
                                        holder.tvVictoryOne.setBackgroundResource(R.drawable.football_details_type_bg);
                                    }else{
                                        holder.tvVictoryOne.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                    }
                                }
                            }
                        } else {
                            holder.tvVictoryOne.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        if (select.get(1).isType()) {
                            holder.tvVictoryTwo.setVisibility(View.VISIBLE);


                            if(type.equals("1")){
                                holder.tvVictoryTwo.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            }else{
                                if (winstate.equals("02")) {
                                    holder.tvVictoryTwo.setBackgroundResource(R.drawable.victory_betting_btn_no);
                                } else {
                                    if (result.equals("2")){
                                        holder.tvVictoryTwo.setBackgroundResource(R.drawable.football_details_type_bg);
                                    }else{
                                        holder.tvVictoryTwo.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                    }
                                }
                            }
                        } else {
                            holder.tvVictoryTwo.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (select.get(2).isType()) {
                            holder.tvVictoryThree.setVisibility(View.VISIBLE);

                            if(type.equals("1")){
                                holder.tvVictoryThree.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            }else{
                                if (winstate.equals("02")) {
                                    holder.tvVictoryThree.setBackgroundResource(R.drawable.victory_betting_btn_no);
                                } else {
                                    if (result.equals("3")){
                                        holder.tvVictoryThree.setBackgroundResource(R.drawable.football_details_type_bg);
                                    }else{
                                        holder.tvVictoryThree.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                    }
                                }
                            }
                        } else {
                            holder.tvVictoryThree.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        if (select.get(3).isType()) {
                            holder.tvVictoryFour.setVisibility(View.VISIBLE);

                            if(type.equals("1")){
                                holder.tvVictoryFour.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            }else{
                                if (winstate.equals("02")) {
                                    holder.tvVictoryFour.setBackgroundResource(R.drawable.victory_betting_btn_no);
                                } else {
                                    if (result.equals("0")){
                                        holder.tvVictoryFour.setBackgroundResource(R.drawable.football_details_type_bg);
                                    }else{
                                        holder.tvVictoryFour.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                    }
                                }
                            }
                        } else {
                            holder.tvVictoryFour.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        if (select.get(4).isType()) {
                            // Pick 4 shares tvVictoryOne with pick 0. It writes "1" as the text
                            // and, because it runs after case 0, replaces any background that case
                            // 0 set.
                            holder.tvVictoryOne.setVisibility(View.VISIBLE);
                            holder.tvVictoryOne.setText("1");


                            if(type.equals("1")){
                                holder.tvVictoryOne.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            }else{
                                if (winstate.equals("02")) {
                                    holder.tvVictoryOne.setBackgroundResource(R.drawable.victory_betting_btn_no);
                                } else {
                                    if (result.equals("1")){
                                        holder.tvVictoryOne.setBackgroundResource(R.drawable.football_details_type_bg);
                                    }else{
                                        holder.tvVictoryOne.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                    }
                                }
                            }
                        } else if (select.get(0).isType()) {
                            // shared with option 0, which already shows it
                        } else {
                            // Hidden only when neither pick 0 nor pick 4 is chosen; if only pick 0
                            // is chosen, the view keeps what case 0 set.
                            holder.tvVictoryOne.setVisibility(View.GONE);
                        }
                        break;
                    case 5:
                        if (select.get(5).isType()) {
                            // Pick 5 shares tvVictoryThree with pick 2 but compares against "2"
                            // where case 2 used "3". For example, with result "2" and both picks
                            // chosen, case 2 first sets the red background and this case then
                            // replaces it with football_details_type_bg.
                            holder.tvVictoryThree.setVisibility(View.VISIBLE);
                            holder.tvVictoryThree.setText("2");

                            if(type.equals("1")){
                                holder.tvVictoryThree.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            }else{
                                if (winstate.equals("02")) {
                                    holder.tvVictoryThree.setBackgroundResource(R.drawable.victory_betting_btn_no);
                                } else {
                                    if (result.equals("2")){
                                        holder.tvVictoryThree.setBackgroundResource(R.drawable.football_details_type_bg);
                                    }else{
                                        holder.tvVictoryThree.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                    }


                                }
                            }
                        } else if (select.get(2).isType()) {
                            // shared with option 2, which already shows it
                        } else {
                            // Hidden only when neither pick 2 nor pick 5 is chosen.
                            holder.tvVictoryThree.setVisibility(View.GONE);
                        }
                        break;
                    case 6:
                        // Picks 6 to 8 each own one view, tvVictoryFive to tvVictorySeven,
                        // compared against results "3", "4" and "5+".
                        if (select.get(6).isType()) {
                            holder.tvVictoryFive.setVisibility(View.VISIBLE);


                            if(type.equals("1")){
                                holder.tvVictoryFive.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            }else{
                                if (winstate.equals("02")) {
                                    holder.tvVictoryFive.setBackgroundResource(R.drawable.victory_betting_btn_no);
                                } else {
                                    if (result.equals("3")){
                                        holder.tvVictoryFive.setBackgroundResource(R.drawable.football_details_type_bg);
                                    }else{
                                        holder.tvVictoryFive.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                    }

                                }
                            }
                        } else {
                            holder.tvVictoryFive.setVisibility(View.GONE);
                        }
                        break;
                    case 7:
                        if (select.get(7).isType()) {
                            holder.tvVictorySix.setVisibility(View.VISIBLE);


                            if(type.equals("1")){
                                holder.tvVictorySix.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            }else{
                                if (winstate.equals("02")) {
                                    holder.tvVictorySix.setBackgroundResource(R.drawable.victory_betting_btn_no);
                                } else {
                                    if (result.equals("4")){
                                        holder.tvVictorySix.setBackgroundResource(R.drawable.football_details_type_bg);
                                    }else{
                                        holder.tvVictorySix.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                    }

                                }
                            }
                        } else {
                            holder.tvVictorySix.setVisibility(View.GONE);
                        }
                        break;
                    case 8:
                        if (select.get(8).isType()) {
                            holder.tvVictorySeven.setVisibility(View.VISIBLE);


                            if(type.equals("1")){
                                holder.tvVictorySeven.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            }else{
                                if (winstate.equals("02")) {
                                    holder.tvVictorySeven.setBackgroundResource(R.drawable.victory_betting_btn_no);
                                } else {
                                    // The comparison is literal, so only a result string that
                                    // includes the plus sign counts as a match here.
                                    if (result.equals("5+")){
                                        holder.tvVictorySeven.setBackgroundResource(R.drawable.football_details_type_bg);
                                    }else{
                                        holder.tvVictorySeven.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                    }

                                }
                            }
                        } else {
                            holder.tvVictorySeven.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no rows are requested before setList.
        return list == null ? 0 : list.size();
    }



    /**
     * Formats a time in milliseconds since the epoch, as new Date(long) expects, in the device's
     * default time zone. It builds a new formatter on each call, so calls share no formatter
     * state.
     */
    public String timeStamp2Date(long time) {
        SimpleDateFormat sdf;

        String state = SPUtils.look(mContext, "language");

        // A stored value of exactly "English" gives day-first order; any other value, including
        // different letter case, gives year-first order.
        if(state.equals("English")){
            sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        }else{
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        return sdf.format(new Date(time));

    }
}
