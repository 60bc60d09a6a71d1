/*
 * Shows a list of selections as single text cells, one per SelectionsBean, each with the selection
 * name above its price. The isType flag sets the look: flagged cells get the second background and
 * a white name, and the others get the first background and a grey name. setList must supply a
 * non-null list before the RecyclerView asks for its count.
 */
package com.jc.lottery.adapter.print;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jc.lottery.R;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PrintDataCardSelectAdapter extends RecyclerView.Adapter<PrintDataCardSelectAdapter.MatchesDataHolderView> {
    private List<MatchesDataBean.SelectionsBean> list;
    private Typeface tf;
    private Context mContext = null;
    private LayoutInflater mInflater;

    public PrintDataCardSelectAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the reference without notifying the adapter, so the caller must refresh after setting
     * it.
     */
    public void setList(List<MatchesDataBean.SelectionsBean> list) {
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public MatchesDataHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        //根据viewType来创建新的ViewHolder
        View view = mInflater.inflate(R.layout.matches_data_card_select_item, parent, false);
        MatchesDataHolderView holder = new MatchesDataHolderView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MatchesDataHolderView holder, int position) {
        //对view进行绑定
        String name = list.get(position).getName();
        tf = Typeface.createFromAsset(mContext.getAssets(), "paytone.ttf");
        // Rows with a null name get empty text on the first background.
        if (null != name) {
            if (list.get(position).isType()){
                holder.tvMatchesOne.setBackgroundResource(R.drawable.matches_right_bg_two);
                // Html.fromHtml turns the markup into styled text: the font tag colours only the
                // name, and br puts the price on its own line, so name "1" and price "2.10" show
                // as "1" above "2.10".
                holder.tvMatchesOne.setText(Html.fromHtml("<font color=\"#ffffff\">" + list.get(position).getName() + "</font><br>" + list.get(position).getPrice()));
            }else {
                holder.tvMatchesOne.setBackgroundResource(R.drawable.matches_right_bg_one);
                holder.tvMatchesOne.setText(Html.fromHtml("<font color=\"#A4A4A4\">" + list.get(position).getName() + "</font><br>" + list.get(position).getPrice()));
            }
        } else {
            holder.tvMatchesOne.setBackgroundResource(R.drawable.matches_right_bg_one);
            holder.tvMatchesOne.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Throws if setList has not been called, because the list is read directly.
        return list.size();
    }

    class MatchesDataHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_matches_select)
        TextView tvMatchesOne;

        public MatchesDataHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Stores the holder as the view's tag so it can be recovered from the view alone.
            itemView.setTag(this);
        }
    }

    public String timeStamp2Date(long time) {
        // Picks the same pattern as in PrintDataAdapter: "English" gives day-month-year, and any
        // other stored value gives year-month-day.
        String language = SPUtils.look(mContext, "language");
        String formatDate = "";
        if (language.equals("English")) {
            formatDate = "dd-MM-yyyy HH:mm:ss";
        } else {
            formatDate = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatDate);
        return sdf.format(new Date(time));
    }
}
