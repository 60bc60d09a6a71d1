/*
 * Lists date tabs and marks the chosen one with a line under its name. Each MatchesDateBean
 * carries a name and a type flag, and binding shows the marker only while type is true. Tapping a
 * row makes its bean the only one with type set, reports the tapped index to SportsAllActivity
 * through getType, and then rebinds every row so the marker moves. setList must run before the
 * list is measured, because getItemCount reads list directly.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import com.jc.lottery.bean.MatchesDateBean;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SportsAllDateAdapter extends RecyclerView.Adapter<SportsAllDateAdapter.MatchesDateHolderView> {

    private Context mContext = null;
    private SportsAllActivity sportsAllActivity = null;
    private List<MatchesDateBean> list;
    private LayoutInflater mInflater;
    private Typeface tf;

    public SportsAllDateAdapter(Context context, SportsAllActivity sportsAllActivity) {
        this.mContext = context;
        this.sportsAllActivity = sportsAllActivity;
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<MatchesDateBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    @Override
    public MatchesDateHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.all_date_item, parent, false);
        MatchesDateHolderView holder = new MatchesDateHolderView(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final MatchesDateHolderView holder, final int position) {
        String bean = list.get(position).getName();
        // A null name clears the text and hides the marker, but the click handler below is still
        // attached.
        if (bean != null) {
            holder.tvMatchesName.setText(list.get(position).getName());
            if(list.get(position).isType()){
                holder.imgMatchesLine.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE keeps the marker's space in the layout, unlike GONE, so unmarked rows
                // occupy the same room as the marked one.
                holder.imgMatchesLine.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tvMatchesName.setText("");
            holder.imgMatchesLine.setVisibility(View.INVISIBLE);
        }

        // A new listener is attached on every bind, which replaces the one left by this holder's
        // earlier row. Tapping index 2 of four rows leaves the type flags false, false, true,
        // false.
        holder.llyMatches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0;i<list.size();i++){
                    if(i==position){
                        list.get(i).setType(true);
                    }else {
                        list.get(i).setType(false);
                    }
                }
                // The activity receives the index captured at bind time, and this stays current
                // because every tap ends with a full rebind.
                sportsAllActivity.getType(position);
                SportsAllDateAdapter.this.notifyDataSetChanged();
            }
        });
    }


    class MatchesDateHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.lly_matches)
        LinearLayout llyMatches;
        @BindView(R.id.img_matches_line)
        ImageView imgMatchesLine;
        @BindView(R.id.tv_matches_name)
        TextView tvMatchesName;


        public MatchesDateHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Same rule as the card list adapter: day first when the saved language is "English", year
     * first otherwise, with HH:mm:ss in both.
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

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
