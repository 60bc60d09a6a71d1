/*
 * Shows the selections of one football match as rows that can each be deleted. setList installs
 * the selections together with the id of the match they belong to. A row's delete icon first calls
 * showGameList, which rewrites the "footballBet" JSON saved through SPUtils so the stored bet
 * loses that selection, or the whole match if it was the last one. The MultiplesSlip is then told
 * to redraw and recount, and only after that is the row removed from this adapter's own list.
 */
package com.jc.lottery.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.inter.MultiplesSlip;
import com.jc.lottery.util.SPUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SportMultiplesAdapter extends RecyclerView.Adapter<SportMultiplesAdapter.MatchesDataHolderView> {

    private Typeface tf;
    private LayoutInflater mInflater;
    public OnItemClickListener mOnItemClickListener;
    private List<FootBallSaveBean.Selections> list;
    private MultiplesSlip sportsMultiplesFragment = null;

    /**
     * The match id used to find the stored FootBallSaveBean entry when a selection is deleted. It
     * stays empty until setList is called.
     */
    private String matchid = "";

    public SportMultiplesAdapter(MultiplesSlip sportsMultiplesFragment) {
        this.sportsMultiplesFragment = sportsMultiplesFragment;
        // The MultiplesSlip must already have a Context here, because the inflater is taken from
        // it.
        mInflater = LayoutInflater.from(sportsMultiplesFragment.getContext());
    }

    public void setList(List<FootBallSaveBean.Selections> list, String matchid) {
        this.list = list;
        this.matchid = matchid;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener){
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public MatchesDataHolderView onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = mInflater.inflate(R.layout.sports_multiples_item, parent, false);
        MatchesDataHolderView holder = new MatchesDataHolderView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MatchesDataHolderView holder, final int position) {
        String bean = list.get(position).getOdds();
        tf = Typeface.createFromAsset(sportsMultiplesFragment.getActivity().getAssets(), "paytone.ttf");
        if (bean != null) {
            // oddsType "1" shows the odds with a "-" prefix and "2" with a "+" prefix, both in
            // red; any other type shows the plain odds in green. For example, odds "1.5" with type
            // "2" shows "+1.5".
            if (list.get(position).getOddsType().equals("1")){
                holder.tvSinglesItemPrice.setText("-" + list.get(position).getOdds());
                holder.tvSinglesItemPrice.setTextColor(Color.rgb(204, 0, 0));
            }else if (list.get(position).getOddsType().equals("2")){
                holder.tvSinglesItemPrice.setText("+" + list.get(position).getOdds());
                holder.tvSinglesItemPrice.setTextColor(Color.rgb(204, 0, 0));
            }else{
                holder.tvSinglesItemPrice.setText(list.get(position).getOdds());
                holder.tvSinglesItemPrice.setTextColor(Color.rgb(22, 187, 80));
            }
            // The market name is followed by the selection kind inside a green font tag, and
            // Html.fromHtml renders the result.
            holder.tvSinglesItemName.setText(Html.fromHtml(list.get(position).getMarketTypeName() + ": <font color=\"#16BB50\">" + list.get(position).getSelectionKind() + "</font>"));
            holder.imgSinglesDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The saved bet is updated while the item is still in the list. The item is
                    // then removed using its position from bind time, and every row is rebound.
                    showGameList(list.get(position));
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.tvSinglesItemPrice.setText("");
            holder.tvSinglesItemName.setText("");
            holder.imgSinglesDel.setOnClickListener(null);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public String timeStamp2Date(long time) {
        String format="yyyy-MM-dd HH:mm:ss";

        // Uses the day-first pattern only when the saved language is exactly "English"; otherwise
        // it uses the year-first pattern.
        String language = SPUtils.look(sportsMultiplesFragment.getActivity(), "language");
        if (language.equals("English")) {
            format = "dd-MM-yyyy HH:mm:ss";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    private void showGameList(FootBallSaveBean.Selections selections){
        String data = SPUtils.look(sportsMultiplesFragment.getActivity(), "footballBet");
        List<FootBallSaveBean> footBallSaveBeans = new ArrayList<FootBallSaveBean>();
        Type listType = new TypeToken<List<FootBallSaveBean>>() {}.getType();
        // An empty saved string means nothing is stored yet, so the list stays empty. Otherwise
        // Gson parses the string as a list of FootBallSaveBean.
        if (!data.equals("")) {
            footBallSaveBeans = new Gson().fromJson(data, listType);
        }

        for (int i = 0; i < footBallSaveBeans.size(); i++) {
            if (footBallSaveBeans.get(i).getMatchid().equals(matchid)) {
                // Inside this match's entry, a single remaining selection removes the whole entry;
                // otherwise the selections whose selectionId matches the deleted one are removed.
                if (footBallSaveBeans.get(i).getSelections().size() == 1){
                    footBallSaveBeans.remove(i);
                }else{
                    for (int j = 0; j < footBallSaveBeans.get(i).getSelections().size(); j++) {
                        if (footBallSaveBeans.get(i).getSelections().get(j).getSelectionId().equals(selections.getSelectionId())){
                            footBallSaveBeans.get(i).getSelections().remove(j);
                        }
                    }
                }

            }
        }

        // fastjson writes the changed list back under the same key. The slip then redraws its game
        // list and is given the updated list to count.
        String json = JSONArray.toJSONString(footBallSaveBeans).toString();
        SPUtils.save(sportsMultiplesFragment.getActivity(), "footballBet", json);

        sportsMultiplesFragment.showGameList();
        sportsMultiplesFragment.showNum(footBallSaveBeans);
    }

    /**
     * Row holder whose three views ButterKnife binds from sports_multiples_item. The tag lets code
     * that has only the view get the holder back.
     */
    class MatchesDataHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.img_singles_del)
        ImageView imgSinglesDel;
        @BindView(R.id.tv_singles_item_name)
        TextView tvSinglesItemName;
        @BindView(R.id.tv_singles_item_price)
        TextView tvSinglesItemPrice;

        public MatchesDataHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }
    }
}
