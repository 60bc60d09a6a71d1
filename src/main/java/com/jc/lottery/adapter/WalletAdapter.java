/*
 * Shows wallet entries in a RecyclerView, one row per entry with its creation time and amount.
 * setList replaces the data and redraws every row, and each row's views are found through
 * ButterKnife when its holder is created. The list must be set before the RecyclerView asks for
 * the item count, since getItemCount reads its size directly.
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
import com.jc.lottery.bean.resp.WalletInfo;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletHolderView> {

    private Context mContext = null;
    private List<WalletInfo> list;
    private Typeface tf;
    private LayoutInflater mInflater;
    public WalletAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<WalletInfo> list) {
        // The list is kept by reference, not copied, so later changes to it appear only after
        // another notify call.
        this.list = list;
        notifyDataSetChanged();
    }
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public WalletHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater
                .inflate(R.layout.wallet_items, parent, false);
        WalletHolderView holder = new WalletHolderView(view);


        return holder;

    }

    @Override
    public void onBindViewHolder(WalletHolderView holder, final int position) {
        tf = Typeface.createFromAsset(mContext.getAssets(), "paytone.ttf");

        // createTime must be a decimal string of epoch milliseconds; Long.parseLong throws
        // NumberFormatException on anything else, null included.
        holder.tvWalletTime.setText(timeStamp2Date(Long.parseLong(list.get(position).getCreateTime())));
        // A fixed ".00 N" suffix is appended to whatever MoneyUtil returns; for example, a
        // returned "1500" is shown as "1500.00 N".
        holder.tvWalletMoney.setText(MoneyUtil.getIns().GetMoney(
                list.get(position).getMoney()) + ".00 N");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class WalletHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_wallet_time)
        TextView tvWalletTime;
        @BindView(R.id.tv_wallet_money)
        TextView tvWalletMoney;

        public WalletHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Storing the holder as the row view's tag lets code that has only the view get back
            // to its holder.
            itemView.setTag(this);

        }
    }

    /*
     * 将时间戳转换为时间
     */
    public  String timeStamp2Date(long timestamp) {

        //读取保存的语言设置
        String pattern = "";
        // The saved language picks the pattern: exactly "English" gives day-first, any other value
        // year-first. For example, timestamp 0 in a UTC default zone formats as 01-01-1970
        // 00:00:00 or 1970-01-01 00:00:00. equals is called on the looked-up value, so it must not
        // be null.
        String language = SPUtils.look(mContext, "language");
        if (language.equals("English")){
            pattern="dd-MM-yyyy HH:mm:ss";
        }else {
            pattern="yyyy-MM-dd HH:mm:ss";
        }
        // A new formatter is built on each call, and it uses the device's default locale and time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(timestamp));
    }

}
