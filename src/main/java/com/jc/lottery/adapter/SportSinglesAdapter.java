/*
 * Shows the bet slip's single bets in a list, one row per SaveSinglesBean: teams, market and
 * selection, odds, and an editable stake. Editing a stake writes the cleaned amount back into the
 * shared list and asks the SinglesSlip host to recompute the total. Tapping delete first removes
 * the selection from the JSON stored under "footballBet" in SPUtils, then from the list, and
 * redraws. setList must be called before the list is drawn, because getItemCount reads the list
 * directly.
 */
package com.jc.lottery.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.sport.SaveSinglesBean;
import com.jc.lottery.inter.SinglesSlip;
import com.jc.lottery.util.SPUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SportSinglesAdapter extends RecyclerView.Adapter<SportSinglesAdapter.MatchesDataHolderView> {

    private SinglesSlip mContext = null;
    private List<SaveSinglesBean> list;
    public OnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;

    /**
     * The inflater comes from the host's context, so the host must already have one when the
     * adapter is built.
     */
    public SportSinglesAdapter(SinglesSlip context) {
        mContext = context;
        mInflater = LayoutInflater.from(context.getContext());
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setList(List<SaveSinglesBean> list) {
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
        View view = mInflater.inflate(R.layout.sports_singles_item, parent, false);
        MatchesDataHolderView holder = new MatchesDataHolderView(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final MatchesDataHolderView holder, final int position) {
        // Only rows with non-null odds are filled in; a row with null odds keeps whatever the
        // recycled holder last showed and gets no stake watcher.
        String bean = list.get(position).getOdds();


        // A recycled holder's previous watcher is removed first, so one edit runs one watcher.
        if (holder.moneyWatcher != null) {
            holder.tvSinglesItemTipContent.removeTextChangedListener(holder.moneyWatcher);
            holder.moneyWatcher = null;
        }

        if (bean != null) {
            // A new watcher is added on each bind and kept on the holder.
            holder.moneyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stake rule: empty text counts as 0, any text that does not parse as an int
                    // (letters, or digits beyond int range such as 3000000000) becomes
                    // Integer.MAX_VALUE, and every value above 1000000 is cut to 1000000.
                    int money = 0;
                    if (!s.toString().trim().equals("")) {
                        try {
                            money = Integer.parseInt(s.toString().trim());
                        } catch (NumberFormatException e) {
                            money = Integer.MAX_VALUE;
                        }
                        if (money > 1000000) {
                            money = 1000000;
                            // Writing the capped value back re-enters this watcher; that second
                            // pass parses 1000000, which is not above the cap, so it stores it and
                            // stops.
                            holder.tvSinglesItemTipContent.setText("" + money);
                        }
                    }
                    // The position is read when the text changes rather than at bind time, so the
                    // stake goes to the item this holder shows now; the stored stake is the
                    // cleaned number as text, so cleared text is saved as "0".
                    list.get(holder.getAdapterPosition()).setMoney("" + money);
                    mContext.totalMoney();
                }
            };
            holder.tvSinglesItemTipContent.addTextChangedListener(holder.moneyWatcher);
            // Setting the saved stake after the watcher is attached makes the watcher run once,
            // which writes the normalised value back and recomputes the total; a null stake shows
            // as empty and is stored as "0".
            holder.tvSinglesItemTipContent.setText(list.get(position).getMoney());
            holder.tvSinglesItemTipContent.requestFocus();
            holder.tvSinglesItem.setText(list.get(position).getHome_team_name() + " - " + list.get(position).getAway_team_name());
            // Shows the market name as plain text followed by the selection in green, rendered
            // from HTML.
            holder.tvSinglesItemName.setText(Html.fromHtml(list.get(position).getMarketTypeName() + ": <font color=\"#16BB50\">" + list.get(position).getSelectionKind() + "</font>"));
            holder.tvSinglesItemPrice.setText(list.get(position).getOdds());


            holder.imgSinglesDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored selection is removed before the list entry, because showGameList
                    // needs this bean's match and selection ids; notifyDataSetChanged then rebinds
                    // every row so each delete listener captures its new position.
                    showGameList(list.get(position));
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });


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
        // Uses a day-first pattern when the saved language setting is "English" and a year-first
        // pattern otherwise; SimpleDateFormat formats in the device's default time zone and
        // locale.
        String language = SPUtils.look(mContext.getContext(), "language");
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
     * 移除各个数据
     */
    private void showGameList(SaveSinglesBean saveSinglesBean) {
        //取出已选的数据
        String data = SPUtils.look(mContext.getContext(), "footballBet");
        // The stored selections start as an empty list and are parsed from JSON only when the
        // saved text is non-empty, so the removal below also runs over an empty list.
        List<FootBallSaveBean> footBallSaveBeans = new ArrayList<>();

        Type type = new TypeToken<List<FootBallSaveBean>>() {
        }.getType();
        if (!data.equals("")) {
            footBallSaveBeans = new Gson().fromJson(data, type);
        }
        //删除相应的match
        for (int i = 0; i < footBallSaveBeans.size(); i++) {
            // Matches on match id. A match holding one selection is dropped as a whole; otherwise
            // only the selection whose id equals this bean's selection id is taken out of it.
            if (footBallSaveBeans.get(i).getMatchid().equals(saveSinglesBean.getMatchid())) {
                if (footBallSaveBeans.get(i).getSelections().size() == 1) {
                    footBallSaveBeans.remove(i);
                } else {
                    for (int j = 0; j < footBallSaveBeans.get(i).getSelections().size(); j++) {
                        if (footBallSaveBeans.get(i).getSelections().get(j).getSelectionId().equals(saveSinglesBean.getSelectionId())) {
                            footBallSaveBeans.get(i).getSelections().remove(j);
                        }
                    }
                }

            }
        }


        // The edited list replaces the stored value, so later reads of "footballBet" no longer
        // include the deleted selection.
        String json = JSONArray.toJSONString(footBallSaveBeans).toString();
        SPUtils.save(mContext.getContext(), "footballBet", json);

    }


    /**
     * ViewHolder
     */
    class MatchesDataHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.img_singles_del)
        ImageView imgSinglesDel;
        @BindView(R.id.tv_singles_item)
        TextView tvSinglesItem;
        @BindView(R.id.tv_singles_item_name)
        TextView tvSinglesItemName;
        @BindView(R.id.tv_singles_item_price)
        TextView tvSinglesItemPrice;
        @BindView(R.id.tv_singles_item_tip_content)
        EditText tvSinglesItemTipContent;
        /**
         * The watcher currently attached to this row's stake field, kept so the next bind of this
         * holder can detach it.
         */
        TextWatcher moneyWatcher;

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
