/*
 * Shows a list of lottery games in a RecyclerView and opens a game screen when a row is tapped.
 * setList supplies the MyImmediateBean rows, and onBindViewHolder fills each row with name, icon,
 * pool money, stop time and stake. A tap goes to showIntent, which switches on the game id. Ids 6,
 * 9 and 10 start an activity at once, while 5 and 8 first post a draw query to the server. That
 * query must report an open draw, and the Config rule limits must be set, before values are saved
 * to SPUtils and the play screen starts.
 */
package com.jc.lottery.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jc.lottery.R;
import com.jc.lottery.activity.lottery.BallSelectNumActivity;
import com.jc.lottery.activity.lottery.s90x5SunmiActivity;
import com.jc.lottery.activity.scratch.ScratchCardActivity;
import com.jc.lottery.activity.victory.VictoryDefeatActivity;
import com.jc.lottery.activity.victory.VictoryDefeatAddActivity;
import com.jc.lottery.bean.MyImmediateBean;
import com.jc.lottery.bean.req.pos_GetDrawNotOpenQuery;
import com.jc.lottery.bean.resp.Resp_3_7_1_drawNotOpenQuery;
import com.jc.lottery.fragment.MyLotterysFragment;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.Config;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeManager;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyLotterysAdapter extends RecyclerView.Adapter<MyLotterysAdapter.MyLotteryHolderView> {

    private LayoutInflater mInflater;
    /**
     * Rows shown; stays null until setList is called, and getItemCount reads its size.
     */
    private List<MyImmediateBean> list;
    private Context mContext = null;
    /**
     * Reassigned on every bind from the bundled font file.
     */
    private Typeface tf;
    private MyLotterysFragment fragment;

    public MyLotterysAdapter(Context context, MyLotterysFragment fragment) {
        this.mContext = context;
        this.fragment = fragment;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object and redraws every row; later edits to that same list appear
     * only after another notify call.
     */
    public void setList(List<MyImmediateBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * RecyclerView的Item的点击事件的监听器接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    //定义一个设置点击监听器的方法
    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }


    @Override
    public MyLotteryHolderView onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View view = mInflater.inflate(R.layout.my_lotterys_item, parent, false);
        final MyLotteryHolderView holder = new MyLotteryHolderView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyLotteryHolderView holder, final int position) {
        String name = list.get(position).getName();

        // The font is loaded from assets on each bind and applied only to the money and stake
        // fields.
        tf = Typeface.createFromAsset(mContext.getAssets(), "paytone.ttf");
        holder.tvLotteryMoney.setTypeface(tf);
        holder.tvLotteryZhu.setTypeface(tf);


        holder.imgLotteryIcon.setImageResource(list.get(position).getIcon());

        // The position is captured at bind time, so the click opens the game that was at that
        // index when the row was bound.
        holder.llyMyLotteryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntent(position);
            }
        });

        holder.tvLotteryGmae.setText(list.get(position).getName());
        // For alias "ggl" the pool money is shown as stored, below a fixed label; other games pass
        // it through MoneyUtil.GetMoney first. Both then go through FormatUtil.addComma and end
        // with the price unit.
        if (list.get(position).getAlias().equals("ggl")){
            holder.tvLotteryMoney.setText("Cash instant win"+"\n"+FormatUtil.addComma(list.get(position).getPoolMoney())+" "+ mContext.getString(R.string.price_unit));

        }else {
            holder.tvLotteryMoney.setText(FormatUtil.addComma(MoneyUtil.getIns().GetMoney(list.get(position).getPoolMoney()))+" "+ mContext.getString(R.string.price_unit));
        }

        // Reset to visible because a recycled holder may still be hidden from an earlier
        // instant-win row.
        holder.tvLotteryTime.setVisibility(View.VISIBLE);
        // There are three cases. A null stop time shows the "now is end" text, and the literal
        // "Cash instant win" hides the time view. Any other value is parsed as epoch milliseconds
        // and formatted, so a non-numeric value throws NumberFormatException here.
        if (list.get(position).getStopNoticeTime() != null) {
            if (list.get(position).getStopNoticeTime().equals("Cash instant win")){
                holder.tvLotteryTime.setVisibility(View.GONE);
            }else{
                holder.tvLotteryTime.setText(timeStamp2Date(Long.parseLong(list.get(position).getStopNoticeTime())));
            }
        } else {
            holder.tvLotteryTime.setText(mContext.getString(R.string.now_is_end));
        }

        // An empty stake shows "GO"; otherwise ".00 N" is appended, e.g. a GetMoney result of
        // "200" gives "200.00 N".
        if (list.get(position).getMoney().equals("")) {
            holder.tvLotteryZhu.setText("GO");
        } else {
            holder.tvLotteryZhu.setText(MoneyUtil.getIns().GetMoney(list.get(position).getMoney()) + ".00 N");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyLotteryHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.lly_my_lottery_item)
        LinearLayout llyMyLotteryItem;
        @BindView(R.id.img_lottery_icon)
        ImageView imgLotteryIcon;
        @BindView(R.id.tv_lottery_game)
        TextView tvLotteryGmae;
        @BindView(R.id.tv_lottery_money)
        TextView tvLotteryMoney;
        @BindView(R.id.tv_lottery_time)
        TextView tvLotteryTime;
        @BindView(R.id.tv_lottery_zhu)
        TextView tvLotteryZhu;

        public MyLotteryHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Tags the row view with its holder so code holding only the view can get the holder
            // back.
            itemView.setTag(this);
        }

    }

    /**
     * Formats epoch milliseconds in the device's default time zone. The "English" language setting
     * gives day-first, anything else year-first. For example, 0 ms in UTC gives "01-01-1970
     * 00:00:00" or "1970-01-01 00:00:00".
     */
    public String timeStamp2Date(long mills) {
        String format;
        String language = SPUtils.look(mContext, "language");
        if (language.equals("English")) {
            format = "dd-MM-yyyy HH:mm:ss";
        } else {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);

        return sdf.format(new Date(mills));
    }



    private void showIntent(int pos) {

        // Ids other than 5, 6, 8, 9 and 10 fall through the switch and nothing happens.
        if (list.size() >= 1) {
            Intent intent = new Intent();

            switch (list.get(pos).getId()) {
                //90数字游戏
                case 5:
                    jump90x5("90x5");
                    break;

                case 6:


                    intent.setClass(mContext, VictoryDefeatActivity.class);
                    mContext.startActivity(intent);
                    break;
                //权力球
                case 8:
                    jumpPowerbal("powerball");
                    break;
                //刮刮乐
                case 9:

                    intent.setClass(mContext, ScratchCardActivity.class);

                    mContext.startActivity(intent);
                    break;
                case 10:

                    intent.setClass(mContext, VictoryDefeatAddActivity.class);
                    mContext.startActivity(intent);
                    break;


            }

        }
    }

    private void jump90x5(final String gameAlias) {
        // The dialog is shown before the asynchronous request so the user sees progress while the
        // draw is fetched.
        ProgressUtil.showProgressDialog(mContext, mContext.getString(R.string.get_jiangqi_info));

        String account_name = SPUtils.look(mContext, "username");

        // The request carries the game alias and the current time as a 10-digit seconds timestamp
        // string. It is wrapped in a DataBean together with the account name stored under
        // "username".
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo(gameAlias, TimeUtils.get10IntTimeStamp() + "");
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery pos_getDrawNotOpenQuery = new pos_GetDrawNotOpenQuery(account_name, dataBean);

        String s = new Gson().toJson(pos_getDrawNotOpenQuery);

        LogUtils.e("  获取90选5 奖期 参数  ===" + s);

        final String url = "http://api.lottery.example:8888/instant/draw/drawNotOpenQuery";

        // OkGo sends the JSON body asynchronously; vOnSuccess later receives the raw response
        // text.
        OkGo.<String>post(url).upJson(s).execute(new vStringCallback(mContext) {
            @Override
            public void vOnSuccess(Response<String> response) {
                LogUtils.e("  90选5   " + response.body());
                try {
                    Resp_3_7_1_drawNotOpenQuery resp_3_7_1_drawNotOpenQuery = (Resp_3_7_1_drawNotOpenQuery) new Gson().fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);
                    // Only the first draw in the list is read; an empty or missing list throws and
                    // lands in the generic catch below.
                    long startTime = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getStartTime();

                    // The server time decides the outcome. Before the start it shows "not
                    // started", and at or after the end it shows "ended". Only in between are the
                    // rules checked. E.g. with start 1000 and end 2000, a server time of 1500
                    // passes and 2000 does not.
                    if (TimeManager.getInstance().getServiceTime() < startTime) {
                        ToastUtils.showShort(mContext.getString(R.string.now_is_not_start));
                    } else {
                        long endTime = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getEndTime();
                        if (TimeManager.getInstance().getServiceTime() < endTime) {
                            // All five 90x5 limits must be nonzero; if any one is zero, the
                            // rules_game message is shown instead of the game.
                            if (Config.s90x5_R001_NoteNum_max != 0 && Config.s90x5_R002_NoteMultiple_max != 0 && Config.s90x5_R003_NotePeriod_max != 0 &&Config.s90x5_R005_NoteMoney_max != 0 && Config.s90x5_R007_NoteMoney_min != 0) {
                                // The draw's pool money is saved under "s90x5PoolMoney" before the
                                // screen starts, so it is in storage when s90x5SunmiActivity
                                // opens.
                                SPUtils.save(mContext, "s90x5PoolMoney", resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getPoolMoney() + "");
                                mContext.startActivity(new Intent(mContext, s90x5SunmiActivity.class));
                            } else {
                                ToastUtils.showShort(mContext.getString(R.string.rules_game));
                            }

                        } else {
                            ToastUtils.showShort(mContext.getString(R.string.now_is_end));
                        }

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(mContext.getString(R.string.get_info_fail));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(mContext.getString(R.string.temp_stop));
                }
            }
            @Override
            protected void vOnError(Response<String> response) {
            }

        });


    }




    /**
     * Follows the same query and time checks as jump90x5, but with the Powerball rule limits. On
     * success it stores the end time and pool money, then opens BallSelectNumActivity.
     */
    private void jumpPowerbal(final String gameAlias) {
        ProgressUtil.showProgressDialog(mContext, mContext.getString(R.string.get_jiangqi_info));

        String account_name = SPUtils.look(mContext, "username");

        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo(gameAlias, TimeUtils.get10IntTimeStamp() + "");
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery pos_getDrawNotOpenQuery = new pos_GetDrawNotOpenQuery(account_name, dataBean);

        String s = new Gson().toJson(pos_getDrawNotOpenQuery);

        LogUtils.e("  获取Powerbal 奖期 参数  ===" + s);

        final String url = "http://api.lottery.example:8888/instant/draw/drawNotOpenQuery";

        OkGo.<String>post(url).upJson(s).execute(new vStringCallback(mContext) {
            @Override
            public void vOnSuccess(Response<String> response) {
                LogUtils.e("  49选6   " + response.body());
                try {
                    Resp_3_7_1_drawNotOpenQuery resp_3_7_1_drawNotOpenQuery = (Resp_3_7_1_drawNotOpenQuery) new Gson().fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);
                    // As in jump90x5, only the first draw entry is used; an empty list falls to
                    // the generic catch.
                    long startTime = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getStartTime();

                    if (TimeManager.getInstance().getServiceTime() < startTime) {
                        ToastUtils.showShort(mContext.getString(R.string.now_is_not_start));
                    } else {
                        long endTime = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getEndTime();
                        if (TimeManager.getInstance().getServiceTime() < endTime) {
                            // Each of the five Powerball limits in Config must be nonzero for the
                            // game to open.
                            if (Config.powerbal_R001_NoteNum_max != 0 && Config.powerbal_R002_NoteMultiple_max != 0 && Config.powerbal_R003_NotePeriod_max != 0 &&Config.powerbal_R005_NoteMoney_max != 0 && Config.powerbal_R007_NoteMoney_min != 0) {
                                // The draw's end time, not a draw number, is what gets saved under
                                // the "powerDrawNumber" key; pool money goes under
                                // "powerPoolMoney".
                                SPUtils.save(mContext, "powerDrawNumber", resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getEndTime() + "");
                                SPUtils.save(mContext, "powerPoolMoney", resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getPoolMoney() + "");
                                mContext.startActivity(new Intent(mContext, BallSelectNumActivity.class));
                            } else {
                                ToastUtils.showShort(mContext.getString(R.string.rules_game));
                            }

                        } else {
                            ToastUtils.showShort(mContext.getString(R.string.now_is_end));
                        }

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(mContext.getString(R.string.get_info_fail));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(mContext.getString(R.string.temp_stop));
                }
            }

            @Override
            protected void vOnError(Response<String> response) {
            }

        });
    }


}
