/*
 * Shows lottery games as rows in a RecyclerView and routes a tap on a row to that game's screen.
 * setList supplies MyImmediateBean items. onBindViewHolder draws each item's name, icon and
 * optional promotion badge, and its click handler calls showIntent, which switches on the item id.
 * Most ids start an activity at once. The five draw games (90x5, 90x5G, 11x5, k3, powerball) first
 * post an asynchronous draw query through OkGo and open the game only while the current draw is
 * running. When that game's cached Config limits are still zero, GetRules loads the betting rules
 * first and then opens the screen.
 */
package com.jc.lottery.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jc.lottery.R;
import com.jc.lottery.activity.lottery.BallSelectNumActivity;
import com.jc.lottery.activity.lottery.k3SunmiActivity;
import com.jc.lottery.activity.lottery.s11x5SunmiActivity;
import com.jc.lottery.activity.lottery.s90x5GSunmiActivity;
import com.jc.lottery.activity.lottery.s90x5SunmiActivity;
import com.jc.lottery.activity.scratch.ScratchCardActivity;
import com.jc.lottery.activity.scratch.ScratchCardCustomActivity;
import com.jc.lottery.activity.scratch.ScratchCardCustomBoxActivity;
import com.jc.lottery.activity.scratch.ScratchCardSelectActivity;
import com.jc.lottery.activity.sports.SportsActivity;
import com.jc.lottery.activity.sports.SportsGameActivity;
import com.jc.lottery.activity.sports.SportsOrderPackageActivity;
import com.jc.lottery.activity.sports.SportsPrintActivity;
import com.jc.lottery.activity.victory.VictoryDefeatActivity;
import com.jc.lottery.activity.victory.VictoryDefeatAddActivity;
import com.jc.lottery.bean.MyImmediateBean;
import com.jc.lottery.bean.req.pos_GetDrawNotOpenQuery;
import com.jc.lottery.bean.req.pos_findRule;
import com.jc.lottery.bean.resp.CheckActivityInfo;
import com.jc.lottery.bean.resp.Resp_3_7_1_drawNotOpenQuery;
import com.jc.lottery.bean.resp.Resp_ruleInfo;
import com.jc.lottery.fragment.MyLotterysFragment;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.CheckActivityUtil;
import com.jc.lottery.util.Config;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.RuleUtils;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeManager;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyLotterysAdapters extends RecyclerView.Adapter<MyLotterysAdapters.MyLotteryHolderView> {
    /**
     * This context is used to inflate rows, load strings, read and write SPUtils values and start
     * every activity, so it must be able to start activities.
     */
    private Context mContext = null;
    private LayoutInflater mInflater;
    private List<MyImmediateBean> list;
    private Typeface tf;
    /**
     * "0" selects the my_lotterys_items row layout and any other value selects
     * my_lotterys_item_game. The constructor always overwrites this default.
     */
    private String type = "0";
    private MyLotterysFragment fragment;
    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public MyLotterysAdapters(Context context, String type) {
        mContext = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself, not a copy, and refreshes every row. It must be
     * called with a non-null list before the RecyclerView asks for the item count.
     */
    public void setList(List<MyImmediateBean> list) {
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

    /*
    * 用来解析每个子项 item 的布局的 View 指定的每个 item 子项的 layout
    * */
    @Override
    public MyLotterysAdapters.MyLotteryHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both layouts are bound by the same holder, so each must contain every id the holder
        // binds, or binding throws when the holder is created.
        if (type.equals("0")) {
            view = mInflater.inflate(R.layout.my_lotterys_items, parent, false);
        } else {
            view = mInflater.inflate(R.layout.my_lotterys_item_game, parent, false);
        }
        MyLotteryHolderView holder = new MyLotteryHolderView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyLotteryHolderView holder, final int position) {
        String name = list.get(position).getName();
        tf = Typeface.createFromAsset(mContext.getAssets(), "paytone.ttf");
        // The promotion is looked up by the item's extra id. A null result means the game has no
        // promotion, and both badges are hidden.
        CheckActivityInfo.ActivityBean activityBean = CheckActivityUtil.getIns(mContext).checkInfo(list.get(position).getExtraId());
        // Each branch sets the visibility of both badges because holders are recycled, and a row
        // would otherwise keep the badge of the game it showed before.
        if(activityBean != null){
            // Type "1" shows the rules value as a bonus; for example, rules "15" gives "+15%".
            if(activityBean.getType().equals("1")){
                holder.relSItemOne.setVisibility(View.VISIBLE);
                holder.relSItemTwo.setVisibility(View.GONE);
                holder.tvItemOne.setText("+" +activityBean.getRules() + "%");
            }else if(activityBean.getType().equals("2")){
                holder.relSItemOne.setVisibility(View.GONE);
                holder.relSItemTwo.setVisibility(View.VISIBLE);
                holder.tvItemTwo.setText("-" + (100 - Integer.parseInt(activityBean.getRules())) + "%");
            }else {
                holder.relSItemOne.setVisibility(View.GONE);
                holder.relSItemTwo.setVisibility(View.GONE);
            }
        }else {
            holder.relSItemOne.setVisibility(View.GONE);
            holder.relSItemTwo.setVisibility(View.GONE);
        }

        // Games with the alias "ggl" use imgLotteryIcon and all others use imgLotteryIcons. Both
        // visibilities are set on every bind so a recycled row never shows two icons. getIcon is
        // passed as a drawable resource id.
        if(list.get(position).getAlias().equals("ggl")){
            holder.imgLotteryIcon.setVisibility(View.VISIBLE);
            holder.imgLotteryIcons.setVisibility(View.GONE);
            holder.imgLotteryIcon.setImageResource(list.get(position).getIcon());
        }else {
            holder.imgLotteryIcons.setVisibility(View.VISIBLE);
            holder.imgLotteryIcon.setVisibility(View.GONE);
            holder.imgLotteryIcons.setImageResource(list.get(position).getIcon());
        }
        // A new listener replaces the old one on every bind. It captures the position given to
        // this bind, and showIntent reads the list at that index when the row is tapped.
        holder.llyMyLotteryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntent(position);
            }
        });
        holder.tvLotteryGmae.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // Throws if setList has not been called yet, because list is still null.
        return list.size();
    }

    /**
     * 点击事件跳转
     */
    private void showIntent(int pos) {
        // Returns early for an empty list. For a non-empty list, pos itself is not range-checked.
        if (list.size() < 1) {
            return;
        }
        Intent intent = new Intent();
        // The item id chooses the destination. Ids with no case, such as 7 or 20, do nothing on a
        // tap.
        switch (list.get(pos).getId()) {
            case 5:
                // The draw games go through helpers that check the current draw on the server
                // before opening their screen.
                jump90x5("90x5");
                break;
            case 6:
                intent.setClass(mContext, VictoryDefeatActivity.class);
                mContext.startActivity(intent);
                break;
            case 8:
                jumpPowerbal("powerball");
                break;
            case 9:
                intent.setClass(mContext, ScratchCardActivity.class);
                mContext.startActivity(intent);
                break;
            case 10:
                intent.setClass(mContext, VictoryDefeatAddActivity.class);
                mContext.startActivity(intent);
                break;
            case 11:
                // On API 23 and above, the sports game needs permission to draw over other apps.
                // Without it, the tap opens the system settings page for this package instead of
                // the game, and the user must tap again after granting it.
                if (Build.VERSION.SDK_INT >= 23){
                    if(!Settings.canDrawOverlays(mContext)){
                        //若没有权限，提示获取.
                        Intent intents = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intents.setData(Uri.parse("package:" + mContext.getPackageName()));
                        mContext.startActivity(intents);
                    }else {
                        intent.setClass(mContext, SportsGameActivity.class);
                        mContext.startActivity(intent);
                    }
                }else{
                    //SDK在23以下，不用管.
                    intent.setClass(mContext, SportsGameActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case 12:
                showBetOrder();
                break;
            case 13:
                intent.setClass(mContext, SportsPrintActivity.class);
                mContext.startActivity(intent);
                break;
            case 14:
                intent.setClass(mContext, SportsActivity.class);
                // Cases 14 to 19 all open SportsActivity and differ only in the sport alias saved
                // here. The alias, name and extra id are saved before startActivity, so they are
                // stored by the time the new screen starts.
                SPUtils.save(mContext, "betting_game_alias","football");
                SPUtils.save(mContext, "betting_game_name",list.get(pos).getName());
                SPUtils.save(mContext, "betting_game_id", list.get(pos).getExtraId());
                mContext.startActivity(intent);
                break;
            case 15:
                intent.setClass(mContext, SportsActivity.class);
                SPUtils.save(mContext, "betting_game_alias","basketball");
                SPUtils.save(mContext, "betting_game_name",list.get(pos).getName());
                SPUtils.save(mContext, "betting_game_id", list.get(pos).getExtraId());
                mContext.startActivity(intent);
                break;
            case 16:
                intent.setClass(mContext, SportsActivity.class);
                SPUtils.save(mContext, "betting_game_alias","tennis");
                SPUtils.save(mContext, "betting_game_name",list.get(pos).getName());
                SPUtils.save(mContext, "betting_game_id", list.get(pos).getExtraId());
                mContext.startActivity(intent);
                break;
            case 17:
                intent.setClass(mContext, SportsActivity.class);
                SPUtils.save(mContext, "betting_game_alias","volleyball");
                SPUtils.save(mContext, "betting_game_name",list.get(pos).getName());
                SPUtils.save(mContext, "betting_game_id", list.get(pos).getExtraId());
                mContext.startActivity(intent);
                break;
            case 18:
                intent.setClass(mContext, SportsActivity.class);
                SPUtils.save(mContext, "betting_game_alias","badminton");
                SPUtils.save(mContext, "betting_game_name",list.get(pos).getName());
                SPUtils.save(mContext, "betting_game_id", list.get(pos).getExtraId());
                mContext.startActivity(intent);
                break;
            case 19 :
                intent.setClass(mContext, SportsActivity.class);
                SPUtils.save(mContext, "betting_game_alias","tabletennis");
                SPUtils.save(mContext, "betting_game_name",list.get(pos).getName());
                SPUtils.save(mContext, "betting_game_id", list.get(pos).getExtraId());
                mContext.startActivity(intent);
                break;
            case 21:
                // The scratch-card cases pass the same five extras. The game id goes under "id",
                // the extra id under "gameId", and selectBtn is always true. Cases 21, 22, 23, 27,
                // 28, 31 and 32 open ScratchCardCustomActivity, cases 24 and 25 open
                // ScratchCardCustomBoxActivity, and case 26 opens ScratchCardSelectActivity.
                intent.putExtra("id", list.get(pos).getGameId());
                intent.putExtra("gameId", list.get(pos).getExtraId()); //游戏 id
                intent.putExtra("gameName", list.get(pos).getName());// 游戏名称
                intent.putExtra("prize", list.get(pos).getMoney());
                intent.putExtra("selectBtn",true);
                intent.setClass(mContext, ScratchCardCustomActivity.class);
                mContext.startActivity(intent);
                break;
            case 22:
                intent.putExtra("id", list.get(pos).getGameId());
                intent.putExtra("gameId", list.get(pos).getExtraId());
                intent.putExtra("gameName", list.get(pos).getName());
                intent.putExtra("prize", list.get(pos).getMoney());
                intent.putExtra("selectBtn",true);
                intent.setClass(mContext, ScratchCardCustomActivity.class);
                mContext.startActivity(intent);
                break;
            case 23:
                intent.putExtra("id", list.get(pos).getGameId());
                intent.putExtra("gameId", list.get(pos).getExtraId());
                intent.putExtra("gameName", list.get(pos).getName());
                intent.putExtra("prize", list.get(pos).getMoney());
                intent.putExtra("selectBtn",true);
                intent.setClass(mContext, ScratchCardCustomActivity.class);
                mContext.startActivity(intent);
                break;
            case 24:
                intent.putExtra("id", list.get(pos).getGameId());
                intent.putExtra("gameId", list.get(pos).getExtraId());
                intent.putExtra("gameName", list.get(pos).getName());
                intent.putExtra("prize", list.get(pos).getMoney());
                intent.putExtra("selectBtn",true);
                intent.setClass(mContext, ScratchCardCustomBoxActivity.class);
                mContext.startActivity(intent);
                break;
            case 25:
                intent.putExtra("id", list.get(pos).getGameId());
                intent.putExtra("gameId", list.get(pos).getExtraId());
                intent.putExtra("gameName", list.get(pos).getName());
                intent.putExtra("prize", list.get(pos).getMoney());
                intent.putExtra("selectBtn",true);
                intent.setClass(mContext, ScratchCardCustomBoxActivity.class);
                mContext.startActivity(intent);
                break;
            case 26:
                intent.putExtra("id", list.get(pos).getGameId());
                intent.putExtra("gameId", list.get(pos).getExtraId());
                intent.putExtra("gameName", list.get(pos).getName());
                intent.putExtra("prize", list.get(pos).getMoney());
                intent.putExtra("selectBtn",true);
                intent.setClass(mContext, ScratchCardSelectActivity.class);
                mContext.startActivity(intent);
                break;
            case 27:
                intent.putExtra("id", list.get(pos).getGameId());
                intent.putExtra("gameId", list.get(pos).getExtraId());
                intent.putExtra("gameName", list.get(pos).getName());
                intent.putExtra("prize", list.get(pos).getMoney());
                intent.putExtra("selectBtn",true);
                intent.setClass(mContext, ScratchCardCustomActivity.class);
                mContext.startActivity(intent);
                break;
            case 28:
                intent.putExtra("id", list.get(pos).getGameId());
                intent.putExtra("gameId", list.get(pos).getExtraId());
                intent.putExtra("gameName", list.get(pos).getName());
                intent.putExtra("prize", list.get(pos).getMoney());
                intent.putExtra("selectBtn",true);
                intent.setClass(mContext, ScratchCardCustomActivity.class);
                mContext.startActivity(intent);
                break;
            case 29:
                jump11x5("11x5");
                break;
            case 30:
                jumpk3("k3");
                break;
            case 31:
                intent.putExtra("id", list.get(pos).getGameId());
                intent.putExtra("gameId", list.get(pos).getExtraId());
                intent.putExtra("gameName", list.get(pos).getName());
                intent.putExtra("prize", list.get(pos).getMoney());
                intent.putExtra("selectBtn",true);
                intent.setClass(mContext, ScratchCardCustomActivity.class);
                mContext.startActivity(intent);
                break;
            case 32:
                intent.putExtra("id", list.get(pos).getGameId());
                intent.putExtra("gameId", list.get(pos).getExtraId());
                intent.putExtra("gameName", list.get(pos).getName());
                intent.putExtra("prize", list.get(pos).getMoney());
                intent.putExtra("selectBtn",true);
                intent.setClass(mContext, ScratchCardCustomActivity.class);
                mContext.startActivity(intent);
                break;
            case 33:
                jump90x5G("90x5G");
                break;
        }
    }
    /**
     * 跳转 投注订单
     */
    public void showBetOrder(){
        Intent intent = new Intent();
        intent.putExtra("type","1");
        intent.setClass(mContext, SportsOrderPackageActivity.class);
        mContext.startActivity(intent);
    }
    private void jump90x5G(String gameAlias) {
        // The progress dialog is shown before the request is built. This method does not dismiss
        // it.
        ProgressUtil.showProgressDialog(mContext, mContext.getString(R.string.get_jiangqi_info));
        String account_name = SPUtils.look(mContext, "username");
        // The request carries the game alias and the value of TimeUtils.get10IntTimeStamp() as a
        // string, wrapped in a DataBean and the account-level query together with the saved
        // username.
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo(gameAlias, "" + TimeUtils.get10IntTimeStamp());
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery drawNotOpenQuery = new pos_GetDrawNotOpenQuery(account_name, dataBean);
        final String json = new Gson().toJson(drawNotOpenQuery);
        LogUtils.e("  获取90选5 奖期 参数  ===" + json);
        // The request is asynchronous, so this method returns at once, and the checks and
        // navigation below run later in the success callback.
        OkGo.<String>post("http://api.lottery.example:8888/instant/draw/drawNotOpenQuery").upJson(json).execute(new vStringCallback(mContext) {
            @Override
            public void vOnSuccess(Response<String> response) {
                LogUtils.e("  90选5   " + response.body());
                try {
                    Resp_3_7_1_drawNotOpenQuery resp_drawNotOpenQuery = new Gson().fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);
                    // Only the first draw in the response is checked. An empty draw list throws
                    // IndexOutOfBoundsException, which the generic catch below turns into the
                    // temp_stop toast.
                    long startTime = resp_drawNotOpenQuery.getDrawList().get(0).getStartTime();
                    // The game opens only while the service time is at or after the start and
                    // before the end. For example, with start 1000 and end 2000, a service time of
                    // 999 shows "not started", 1500 opens the game, and 2000 shows "ended".
                    if (TimeManager.getInstance().getServiceTime(mContext) < startTime) {
                        ToastUtils.showShort(mContext.getString(R.string.now_is_not_start));
                    } else {
                        long endTime = resp_drawNotOpenQuery.getDrawList().get(0).getEndTime();
                        if (TimeManager.getInstance().getServiceTime(mContext) < endTime) {
                            // The pool money is saved as a string before the screen opens.
                            SPUtils.save(mContext, "s90x5PoolMoney", resp_drawNotOpenQuery.getDrawList().get(0).getPoolMoney() + "");
                            // All five cached 90x5G limits must be nonzero to skip the rules
                            // request. If even one is zero, GetRules fetches the rules and opens
                            // the same screen afterwards.
                            if (Config.s90x5G_R001_NoteNum_max != 0 && Config.s90x5G_R002_NoteMultiple_max != 0 && Config.s90x5G_R003_NotePeriod_max != 0 && Config.s90x5G_R005_NoteMoney_max != 0 && Config.s90x5G_R007_NoteMoney_min != 0) {
                                mContext.startActivity(new Intent(mContext, s90x5GSunmiActivity.class));
                            } else {
                                GetRules("90x5G");
                            }

                        } else {
                            ToastUtils.showShort(mContext.getString(R.string.now_is_end));
                        }

                    }
                } catch (JsonSyntaxException exception) {
                    exception.printStackTrace();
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
     * Works like jump90x5G but checks the five 90x5 Config limits and opens the 90x5 game screen.
     * Both methods save the pool under the same "s90x5PoolMoney" key.
     */
    private void jump90x5(String gameAlias) {
        ProgressUtil.showProgressDialog(mContext, mContext.getString(R.string.get_jiangqi_info));
        String account_name = SPUtils.look(mContext, "username");
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo(gameAlias, "" + TimeUtils.get10IntTimeStamp());
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery drawNotOpenQuery = new pos_GetDrawNotOpenQuery(account_name, dataBean);
        final String json = new Gson().toJson(drawNotOpenQuery);
        LogUtils.e("  获取90选5 奖期 参数  ===" + json);
        OkGo.<String>post("http://api.lottery.example:8888/instant/draw/drawNotOpenQuery").upJson(json).execute(new vStringCallback(mContext) {
            @Override
            public void vOnSuccess(Response<String> response) {
                LogUtils.e("  90选5   " + response.body());
                try {
                    Resp_3_7_1_drawNotOpenQuery resp_drawNotOpenQuery = new Gson().fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);
                    long startTime = resp_drawNotOpenQuery.getDrawList().get(0).getStartTime();
                    if (TimeManager.getInstance().getServiceTime(mContext) < startTime) {
                        ToastUtils.showShort(mContext.getString(R.string.now_is_not_start));
                    } else {
                        long endTime = resp_drawNotOpenQuery.getDrawList().get(0).getEndTime();
                        if (TimeManager.getInstance().getServiceTime(mContext) < endTime) {
                            SPUtils.save(mContext, "s90x5PoolMoney", resp_drawNotOpenQuery.getDrawList().get(0).getPoolMoney() + "");
                            if (Config.s90x5_R001_NoteNum_max != 0 && Config.s90x5_R002_NoteMultiple_max != 0 && Config.s90x5_R003_NotePeriod_max != 0 && Config.s90x5_R005_NoteMoney_max != 0 && Config.s90x5_R007_NoteMoney_min != 0) {
                                mContext.startActivity(new Intent(mContext, s90x5SunmiActivity.class));
                            } else {
                                GetRules("90x5");
                            }

                        } else {
                            ToastUtils.showShort(mContext.getString(R.string.now_is_end));
                        }

                    }
                } catch (JsonSyntaxException exception) {
                    exception.printStackTrace();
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
     * Follows the same draw check as the 90x5 helpers. It saves the pool under "s11x5PoolMoney"
     * and opens the 11x5 screen.
     */
    private void jump11x5(String gameAlias) {
        ProgressUtil.showProgressDialog(mContext, mContext.getString(R.string.get_jiangqi_info));
        String account_name = SPUtils.look(mContext, "username");
        // 获取数字彩奖期
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo(gameAlias, "" + TimeUtils.get10IntTimeStamp());
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery drawNotOpenQuery = new pos_GetDrawNotOpenQuery(account_name, dataBean);
        final String json = new Gson().toJson(drawNotOpenQuery);
        LogUtils.e("  获取90选5 奖期 参数  ===" + json);
        OkGo.<String>post("http://api.lottery.example:8888/instant/draw/drawNotOpenQuery").upJson(json).execute(new vStringCallback(mContext) {
            @Override
            public void vOnSuccess(Response<String> response) {
                LogUtils.e("  90选5   " + response.body());
                try {
                    Resp_3_7_1_drawNotOpenQuery resp_drawNotOpenQuery = new Gson().fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);
                    long startTime = resp_drawNotOpenQuery.getDrawList().get(0).getStartTime();
                    if (TimeManager.getInstance().getServiceTime(mContext) < startTime) {
                        ToastUtils.showShort(mContext.getString(R.string.now_is_not_start));
                    } else {
                        long endTime = resp_drawNotOpenQuery.getDrawList().get(0).getEndTime();
                        if (TimeManager.getInstance().getServiceTime(mContext) < endTime) {
                            SPUtils.save(mContext, "s11x5PoolMoney", resp_drawNotOpenQuery.getDrawList().get(0).getPoolMoney() + "");
                            // Only four 11x5 limits are checked here. The note-period limit tested
                            // for 90x5 and powerball is not part of this condition.
                            if (Config.s11x5_R001_NoteNum_max != 0 && Config.s11x5_R002_NoteMultiple_max != 0 && Config.s11x5_R005_NoteMoney_max != 0 && Config.s11x5_R007_NoteMoney_min != 0) {
                                mContext.startActivity(new Intent(mContext, s11x5SunmiActivity.class));
                            } else {
                                GetRules("11x5");
                            }

                        } else {
                            ToastUtils.showShort(mContext.getString(R.string.now_is_end));
                        }

                    }
                } catch (JsonSyntaxException exception) {
                    exception.printStackTrace();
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
     * Follows the same draw check for the k3 game and opens the k3 screen when its limits are
     * cached.
     */
    private void jumpk3(String gameAlias) {
        ProgressUtil.showProgressDialog(mContext, mContext.getString(R.string.get_jiangqi_info));
        String account_name = SPUtils.look(mContext, "username");
        // 获取 k3 奖期
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo(gameAlias, "" + TimeUtils.get10IntTimeStamp());
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery drawNotOpenQuery = new pos_GetDrawNotOpenQuery(account_name, dataBean);
        final String json = new Gson().toJson(drawNotOpenQuery);
        LogUtils.e("  获取90选5 奖期 参数  ===" + json);
        OkGo.<String>post("http://api.lottery.example:8888/instant/draw/drawNotOpenQuery").upJson(json).execute(new vStringCallback(mContext) {
            @Override
            public void vOnSuccess(Response<String> response) {
                LogUtils.e("  90选5   " + response.body());
                try {
                    Resp_3_7_1_drawNotOpenQuery resp_drawNotOpenQuery = new Gson().fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);
                    long startTime = resp_drawNotOpenQuery.getDrawList().get(0).getStartTime();
                    if (TimeManager.getInstance().getServiceTime(mContext) < startTime) {
                        ToastUtils.showShort(mContext.getString(R.string.now_is_not_start));
                    } else {
                        long endTime = resp_drawNotOpenQuery.getDrawList().get(0).getEndTime();
                        if (TimeManager.getInstance().getServiceTime(mContext) < endTime) {
                            SPUtils.save(mContext, "s11x5PoolMoney", resp_drawNotOpenQuery.getDrawList().get(0).getPoolMoney() + "");
                            // As for 11x5, four K3 limits decide whether the rules must be fetched
                            // first.
                            if (Config.K3_R001_NoteNum_max != 0 && Config.K3_R002_NoteMultiple_max != 0 && Config.K3_R005_NoteMoney_max != 0 && Config.K3_R007_NoteMoney_min != 0) {
                                mContext.startActivity(new Intent(mContext, k3SunmiActivity.class));
                            } else {
                                GetRules("k3");
                            }

                        } else {
                            ToastUtils.showShort(mContext.getString(R.string.now_is_end));
                        }

                    }
                } catch (JsonSyntaxException exception) {
                    exception.printStackTrace();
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
     * 跳转powerbal
     */
    private void jumpPowerbal(String gameAlias) {
        ProgressUtil.showProgressDialog(mContext, mContext.getString(R.string.get_jiangqi_info));
        String account_name = SPUtils.look(mContext, "username");
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo(gameAlias, "" + TimeUtils.get10IntTimeStamp());
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery drawNotOpenQuery = new pos_GetDrawNotOpenQuery(account_name, dataBean);
        final String json = new Gson().toJson(drawNotOpenQuery);
        LogUtils.e("  获取Powerbal 奖期 参数  ===" + json);
        OkGo.<String>post("http://api.lottery.example:8888/instant/draw/drawNotOpenQuery").upJson(json).execute(new vStringCallback(mContext) {
            @Override
            public void vOnSuccess(Response<String> response) {
                LogUtils.e("  49选6   " + response.body());
                try {
                    Resp_3_7_1_drawNotOpenQuery resp_drawNotOpenQuery = new Gson().fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);

                    long startTime = resp_drawNotOpenQuery.getDrawList().get(0).getStartTime();
                    if (TimeManager.getInstance().getServiceTime() < startTime) {
                        ToastUtils.showShort(mContext.getString(R.string.now_is_not_start));
                    } else {
                        long endTime = resp_drawNotOpenQuery.getDrawList().get(0).getEndTime();
                        if (TimeManager.getInstance().getServiceTime() < endTime) {
                            SPUtils.save(mContext, "powerDrawNumber", resp_drawNotOpenQuery.getDrawList().get(0).getEndTime() + "");
                            SPUtils.save(mContext, "powerPoolMoney", resp_drawNotOpenQuery.getDrawList().get(0).getPoolMoney() + "");
                            // The five powerball limits must all be nonzero to open the screen
                            // without requesting the rules.
                            if (Config.powerbal_R001_NoteNum_max != 0 && Config.powerbal_R002_NoteMultiple_max != 0 && Config.powerbal_R003_NotePeriod_max != 0 && Config.powerbal_R005_NoteMoney_max != 0 && Config.powerbal_R007_NoteMoney_min != 0) {
                                mContext.startActivity(new Intent(mContext, BallSelectNumActivity.class));
                            } else {
                                GetRules("powerball");
                            }

                        } else {
                            ToastUtils.showShort(mContext.getString(R.string.now_is_end));
                        }

                    }


                } catch (JsonSyntaxException exception) {
                    exception.printStackTrace();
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
     * 彩种获取彩种规则
     */
    private void GetRules(final String gameAlias) {
        // Unlike the draw queries, the username lookup here passes "demo_user" as a third
        // argument.
        String account_name = SPUtils.look(mContext, "username", "demo_user");
        pos_findRule pos_findRule = new pos_findRule(account_name, gameAlias);
        final String json = new Gson().toJson(pos_findRule);
        LogUtils.e("  请求参数  " + json);
        OkGo.<String>post("http://api.lottery.example:8888/order/order/findRule").upJson(json).execute(new vStringCallback(mContext) {
            @Override
            public void vOnSuccess(Response<String> response) {
                LogUtils.e(" 返回内容 " + response.body());
                // The raw response is saved under "findRuleMain" before parsing, so it is stored
                // even when parsing later returns null.
                SPUtils.save(mContext, "findRuleMain", response.body());
                // 判断玩法标签,分别对应各个游戏的投注规则
                List<Resp_ruleInfo.RuleBean> ruleList = RuleUtils.ruleList(mContext, response.body());
                // A null rule list stops here, and no game screen is opened.
                if (ruleList == null) {
                    return;
                }
                // Every rule bean in the response is applied, not only the requested game. Aliases
                // other than these five are ignored.
                for (Resp_ruleInfo.RuleBean ruleBean : ruleList) {
                    if (TextUtils.equals(ruleBean.getGameAlis(), "powerball")) {
                        RuleUtils.initPowerballRule(ruleBean.getGameList());
                    } else if (TextUtils.equals(ruleBean.getGameAlis(), "90x5")) {
                        RuleUtils.init90x5Rule(ruleBean.getGameList());
                    } else if (TextUtils.equals(ruleBean.getGameAlis(), "11x5")) {
                        RuleUtils.init11x5Rule(ruleBean.getGameList());
                    } else if (TextUtils.equals(ruleBean.getGameAlis(), "k3")) {
                        RuleUtils.initK3Rule(ruleBean.getGameList());
                    }else if (TextUtils.equals(ruleBean.getGameAlis(), "90x5G")) {
                        RuleUtils.init90x5GRule(ruleBean.getGameList());
                    }
                }
                // Navigation happens only after the rules loop. An alias outside these five opens
                // nothing.
                if ("90x5".equals(gameAlias)) {
                    mContext.startActivity(new Intent(mContext, s90x5SunmiActivity.class));
                } else if ("powerball".equals(gameAlias)) {
                    mContext.startActivity(new Intent(mContext, BallSelectNumActivity.class));
                } else if ("11x5".equals(gameAlias)) {
                    mContext.startActivity(new Intent(mContext, s11x5SunmiActivity.class));
                } else if ("k3".equals(gameAlias)) {
                    mContext.startActivity(new Intent(mContext, k3SunmiActivity.class));
                } else if ("90x5G".equals(gameAlias)) {
                    mContext.startActivity(new Intent(mContext, s90x5GSunmiActivity.class));
                }
            }

            @Override
            protected void vOnError(Response<String> response) {

            }
        });
    }


    /**
     * 将时间戳转为字符串
     */
    public String timeStamp2Date(long time) {
        // The saved language picks the pattern: "English" gives day-month-year and any other value
        // gives year-month-day, both with 24-hour time.
        String language = SPUtils.look(mContext, "language");
        String format;
        if (language.equals("English")) {
            format = "dd-MM-yyyy HH:mm:ss";
        } else {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    /**
     * 本地用来装载视图的 holder
     */
    class MyLotteryHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.lly_my_lottery_item)
        RelativeLayout llyMyLotteryItem;
        @BindView(R.id.tv_lottery_game)
        TextView tvLotteryGmae;
        @BindView(R.id.img_lottery_icon)
        ImageView imgLotteryIcon;
        @BindView(R.id.img_lottery_icons)
        ImageView imgLotteryIcons;
        @BindView(R.id.rel_item_one)
        RelativeLayout relSItemOne;
        @BindView(R.id.tv_item_one)
        TextView tvItemOne;
        @BindView(R.id.rel_item_two)
        RelativeLayout relSItemTwo;
        @BindView(R.id.tv_item_two)
        TextView tvItemTwo;

        public MyLotteryHolderView(View itemView) {
            super(itemView);
            // Binding fills the annotated fields from itemView and throws if a required view is
            // missing.
            ButterKnife.bind(this, itemView);
            // Storing the holder as the view's tag lets code that has only the row view get its
            // holder back.
            itemView.setTag(this);
        }

    }
}
