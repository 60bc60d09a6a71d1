/*
 * Lists win entries, one row per entry, with a running number, the winning number, the formatted
 * prize and a prize-level label. The game passed to the constructor picks the label scheme: "90x5"
 * uses its own five level codes, and every other game uses the POWER level codes. Row clicks go to
 * an optional listener set with setOnItemClickListener. setList replaces the data and refreshes
 * the whole list, and must run before the adapter is attached.
 */
package com.jc.lottery.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jc.lottery.R;
import com.jc.lottery.bean.WinEachListBean;
import com.jc.lottery.util.MoneyUtil;

import java.util.List;

public class LottoScannerDetailAdapter extends RecyclerView.Adapter<LottoScannerDetailHolderView> {
    private LayoutInflater mInflater;
    public OnItemClickListener mOnItemClickListener;
    private Activity mContext = null;
    /**
     * Read directly by getItemCount and binding, so it is null until setList is called.
     */
    private List<WinEachListBean> list;
    /**
     * Compared with equals on every bind, so it must not be null.
     */
    private String game;
    private ActivationTwoAdapter activationTwoAdapter;


    public LottoScannerDetailAdapter(Activity context, String game) {
        mContext = context;
        this.game = game;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setList(List<WinEachListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //设置回调接口
    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public LottoScannerDetailHolderView onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = mInflater.inflate(R.layout.lotto_scanner_detail_item, parent, false);
        final LottoScannerDetailHolderView vh = new LottoScannerDetailHolderView(view);
        // The listener receives the holder's current adapter position at click time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the data
                    // changed and layout has not yet run, so the listener must check for it.
                    mOnItemClickListener.onItemClick(v, vh.getAdapterPosition());
                }
            }
        });
        return vh;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(final LottoScannerDetailHolderView holder, final int position) {
        // Rows with a null win number have the recycled holder's texts cleared.
        String temp = list.get(position).getWinNum();
        if (temp != null) {
            // The first column is a 1-based running number, so position 0 shows "1".
            holder.tvItemNo.setText("" + (position + 1));
            holder.tvItemOne.setText(list.get(position).getWinNum());
            // The prize is formatted through MoneyUtil before display, and that utility decides
            // the format.
            holder.tvItemTwo.setText(MoneyUtil.getIns().GetMoney(list.get(position).getWinMoney()));
            int play_name_temp = 0;
            // For "90x5", the level code is first mapped to an index 0–4 and then to a label.
            // Codes other than 90x5001 to 90x5005 leave mposition at -1 and play_name_temp at 0.
            if (game.equals("90x5")) {
                int mposition = -1;
                String api_play = list.get(position).getWinLevel();
                // getWinLevel must not be null here, because switching on a null String throws
                // NullPointerException. The same holds in the POWER branch.
                switch (api_play) {
                    case "90x5001":
                        mposition = 0;
                        break;
                    case "90x5002":
                        mposition = 1;
                        break;
                    case "90x5003":
                        mposition = 2;
                        break;
                    case "90x5004":
                        mposition = 3;
                        break;
                    case "90x5005":
                        mposition = 4;
                        break;
                    default:
                        break;
                }
                // For example, "90x5003" gives mposition 2, which selects winlevel_90_3.
                switch (mposition) {
                    case 0:
                        play_name_temp = R.string.winlevel_90_1;
                        break;
                    case 1:
                        play_name_temp = R.string.winlevel_90_2;
                        break;
                    case 2:
                        play_name_temp = R.string.winlevel_90_3;
                        break;
                    case 3:
                        play_name_temp = R.string.winlevel_90_4;
                        break;
                    case 4:
                        play_name_temp = R.string.winlevel_90_5;
                        break;
                    default:
                        break;
                }
            } else {
                String winLevel = list.get(position).getWinLevel();
                // Each code from POWER001 to POWER009 maps to its own label. For example,
                // "POWER004" gives winlevel_4.
                switch (winLevel) {
                    case "POWER001":
                        play_name_temp = R.string.winlevel_1;
                        break;
                    case "POWER002":
                        play_name_temp = R.string.winlevel_2;
                        break;
                    case "POWER003":
                        play_name_temp = R.string.winlevel_3;
                        break;
                    case "POWER004":
                        play_name_temp = R.string.winlevel_4;
                        break;
                    case "POWER005":
                        play_name_temp = R.string.winlevel_5;
                        break;
                    case "POWER006":
                        play_name_temp = R.string.winlevel_6;
                        break;
                    case "POWER007":
                        play_name_temp = R.string.winlevel_7;
                        break;
                    case "POWER008":
                        play_name_temp = R.string.winlevel_8;
                        break;
                    case "POWER009":
                        play_name_temp = R.string.winlevel_9;
                        break;
                    // Any unrecognised code, such as "POWER010", falls back to the winlevel_9
                    // label, so this branch never leaves play_name_temp at 0.
                    default:
                        play_name_temp = R.string.winlevel_9;
                        break;
                }
            }
            // play_name_temp is 0 when no label applies; the label is then left empty.
            String temp_play = play_name_temp != 0 ? mContext.getString(play_name_temp) : "";
            holder.tvItemThree.setText(temp_play);
        } else {
            holder.tvItemNo.setText("");
            holder.tvItemOne.setText("");
            holder.tvItemTwo.setText("");
            holder.tvItemThree.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setList was never called, because list starts null.
        return list.size();
    }

    /**
     * 接口定义：单击
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
