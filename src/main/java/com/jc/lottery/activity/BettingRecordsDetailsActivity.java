/*
 * Shows the detail of one lottery order and lets the user ask for a ticket refund while the refund
 * window is still open. getPreIntent stores the game alias, order number and type from the Intent;
 * getRecordHttp posts these to load the order, and its success callback passes the parsed
 * BettingDetailInfo to showInitView. showInitView fills the text views, decides whether the refund
 * button is shown, and builds the rows of bet numbers through showView or showView90x5, both of
 * which split tokens with showList. showInitView writes drawNumber, buyTime and time, and the
 * refund click reads them, so a refund depends on a detail having loaded first.
 */
package com.jc.lottery.activity;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.BettingDetailInfo;
import com.jc.lottery.bean.req.HistoryBetDetailBean;
import com.jc.lottery.bean.req.RefundTicketBean;
import com.jc.lottery.bean.req.RefundUnprintedTicketBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.Config;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投注记录详情
 */
public class BettingRecordsDetailsActivity extends BaseActivity {
    /**
     * Header of the pull-down refresh; initView gives it its arrow and progress drawables and
     * hides its last-refresh time.
     */
    @BindView(R.id.header_betting_receiving)
    ClassicsHeader headerReceiving;
    @BindView(R.id.srl_receiving)
    SmartRefreshLayout srlReceiving;
    @BindView(R.id.tv_recharge_detail_title)
    TextView tvRechargeDetailTitle;
    @BindView(R.id.tv_betting_close)
    TextView tvBettingClose;
    @BindView(R.id.lly_reward_record_back)
    LinearLayout llyRewardRecordBack;
    @BindView(R.id.tv_betting_game)
    TextView tvBettingGame;
    @BindView(R.id.tv_betting_issue)
    TextView tvBettingIssue;
    @BindView(R.id.tv_betting_stake)
    TextView tvBettingStake;
    @BindView(R.id.tv_betting_status)
    TextView tvBettingStatus;
    @BindView(R.id.tv_betting_money)
    TextView tvBettingMoney;
    @BindView(R.id.tv_betting_date)
    TextView tvBettingDate;
    @BindView(R.id.tv_betting_draw)
    TextView tvBettingDraw;
    /**
     * Container that showView and showView90x5 clear and refill with one horizontal row per bet
     * line.
     */
    @BindView(R.id.lly_betting_bet)
    LinearLayout llyBettingBet;
    /**
     * Refund button; showInitView shows it only for type "1" orders inside the refund window, and
     * a successful refund hides it again.
     */
    @BindView(R.id.bt_betting_detail_refund)
    Button btBettingDetailRefund;

    @Override
    public int getLayoutId() {
        return R.layout.activity_betting_detail_newests;
    }

    /**
     * Game alias from the Intent; it picks the refund time limit, the game title format, the row
     * layout and how showList splits the last token.
     */
    private String gameAlias = "";
    /**
     * Draw number from the loaded order; it stays empty until showInitView runs and is sent with
     * the refund request.
     */
    private String drawNumber = "";
    private String order = "";
    /**
     * Order kind from the Intent: "1" selects the betting-detail title, request orderType "01" and
     * the refund button; any other value selects the bonus title, orderType "03" and the win-state
     * prefix on the status.
     */
    private String type = "";
    /**
     * Purchase time in seconds, taken from the millisecond buyTime of the response divided by
     * 1000, so it can be compared with the server clock, which is also reduced to seconds.
     */
    private long buyTime;
    /**
     * Refund limit in minutes for the current game, copied from Config; it is multiplied by 60
     * before being compared with a difference in seconds.
     */
    private int time = 0;

    @Override
    public void getPreIntent() {
        gameAlias = getIntent().getStringExtra("gameAlias");
        order = getIntent().getStringExtra("order");
        type = getIntent().getStringExtra("type");

        // Betting detail hides the win-amount row; the bonus view shows it.
        if (type.equals("1")) {
            tvRechargeDetailTitle.setText(getString(R.string.touzhudetail));
            tvBettingMoney.setVisibility(View.GONE);
        } else {
            tvRechargeDetailTitle.setText(getString(R.string.bonus_details));
            tvBettingMoney.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        getRecordHttp(gameAlias, order);
    }

    @Override
    public void initListener() {
        srlReceiving.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                codeType = false;
                getRecordHttp(gameAlias, order);
            }
        });
    }

    @Override
    public void initView() {
        //下拉刷新
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = getString(R.string.xlistview_header_hint_normal);
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.its_refreshing);
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.xlistview_header_hint_ready);
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.refresh_completed);
        ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.refresh_failed);
        headerReceiving.setProgressResource(R.drawable.progressbarmore);
        headerReceiving.setArrowResource(R.drawable.top_refresh);
        headerReceiving.setEnableLastTime(false);
    }

    @OnClick({R.id.lly_reward_record_back, R.id.bt_betting_detail_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_reward_record_back:
                finish();
                break;
            case R.id.bt_betting_detail_refund:
                // The server timestamp has 13 digits (milliseconds); dividing by 1000 gives
                // seconds, the same unit as buyTime.
                long s = TimeUtils.get13ServiceTimeStamp() / 1000;
                if (gameAlias.equals("90x5")) {
                    time = Config.s90x5_R008_NoteRefund_Time_max;
                } else if (gameAlias.equals("90x5G")) {
                    time = Config.s90x5G_R008_NoteRefund_Time_max;
                } else if (gameAlias.equals("49x6")) {
                    time = Config.s49x6_R008_NoteRefund_Time_max;
                } else if (gameAlias.equals("37x6")) {
                    time = Config.s37x6_R008_NoteRefund_Time_max;
                } else {
                    time = Config.powerbal_R008_NoteRefund_Time_max;
                }
                // 时间差以秒计，退票时限以分钟计
                if (s - buyTime < time * 60) {
                    refundTicketHttp(gameAlias, drawNumber, order);
                } else {
                    ToastUtils.showShort(getString(R.string.now_is_more_time));
                }
                break;
        }
    }

    /**
     * True until the first pull-down refresh; while it stays true, a failed load closes the
     * activity, because the screen has no data to show. Nothing sets it back to true.
     */
    private boolean codeType = true;

    /**
     * 通过訂單號獲取投注詳情(newest)
     */
    private void getRecordHttp(final String gameAlias, String order) {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        // The account name comes from the value saved in SPUtils under "username".
        String account_name = SPUtils.look(this, "username");
        String orderType;
        if (type.equals("1")) {
            orderType = "01";
        } else {
            orderType = "03";
        }
        HistoryBetDetailBean.BettingInfoBean detailBean = new HistoryBetDetailBean.BettingInfoBean(gameAlias, order, orderType);
        HistoryBetDetailBean.DataBean bean1 = new HistoryBetDetailBean.DataBean(detailBean);
        HistoryBetDetailBean recordBean = new HistoryBetDetailBean(account_name, bean1);
        Gson gson = new Gson();
        String json = gson.toJson(recordBean);
        PostRequest normalPostRequest = OkGo.post("http://api.example:8888/order/terminal/historyBetDetail")
                .upJson(json);
        normalPostRequest.execute(new vStringCallback(BettingRecordsDetailsActivity.this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                try {
                    // The refresh is ended even on the first load, when no refresh is running, so
                    // that one callback serves both the initial load and pull-down refresh.
                    srlReceiving.finishRefresh();
                    // The body is parsed twice: once as a JSONObject to read code and message,
                    // then by Gson into the typed bean only when the code matches.
                    JSONObject json = new JSONObject(response.body());
                    if (json.getString("code").equals("00000")) {
                        Gson gson = new Gson();
                        BettingDetailInfo info = gson.fromJson(response.body(),
                                BettingDetailInfo.class);
                        showInitView(info);
                    } else {
                        ToastUtils.showShort(json.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void vOnError(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                srlReceiving.finishRefresh();
                // Only the first load closes the screen on a network error; a failed refresh
                // leaves the old data in place.
                if (codeType) {
                    finish();
                }
            }
        });
    }

    /**
     * 显示界面
     */
    private void showInitView(BettingDetailInfo info) throws JSONException {
        BettingDetailInfo.OrderInfo orderInfo = info.getOrderInfo();

        drawNumber = orderInfo.getDrawNumber();
        // Powerball takes its display name from a string resource; the other games use the name
        // sent by the server. In both cases the draw number is appended in grey through
        // Html.fromHtml.
        if (gameAlias.equals("powerball")) {
            tvBettingGame.setText(Html.fromHtml(getString(R.string.powerbal)
                    + "   <font color='#BABABA'>" + "No." + orderInfo.getDrawNumber() + "</font>"));
        } else {
            tvBettingGame.setText(Html.fromHtml(orderInfo.getGameName()
                    + "   <font color='#BABABA'>" + "No." + orderInfo.getDrawNumber() + "</font>"));
        }
        tvBettingIssue.setText("Issue Number: " + orderInfo.getDrawNumber());
        tvBettingStake.setText(getString(R.string.order_money) + ": " + MoneyUtil.getIns()
                .GetMoney(orderInfo.getOrderMoney()) + getString(R.string.price_unit));

        String s;
        // Maps winstate codes "00" to "03" to four string resources, and any other code to a
        // fifth. The result is used only in the bonus-type status text below.
        if (orderInfo.getWinstate().equals("00")) {
            s = getString(R.string.weizhongjiang);
        } else if (orderInfo.getWinstate().equals("01")) {
            s = getString(R.string.zhongjiang);
        } else if (orderInfo.getWinstate().equals("02")) {
            s = getString(R.string.daikaijiang);
        } else if (orderInfo.getWinstate().equals("03")) {
            s = getString(R.string.yiduijiang);
        } else {
            s = getString(R.string.qijiang);
        }

        // Type "1" shows only the ticket status; other types prefix it with the win state, giving
        // "status: <win state>/<ticket status>". Any betStatus other than "00", "01" or "02" falls
        // through to the refund label.
        if (type.equals("1")) {
            if (orderInfo.getBetStatus().equals("00")) {
                tvBettingStatus.setText(getString(R.string.status) + ": " + getString(R.string.chupiao_scuess));
            } else if (orderInfo.getBetStatus().equals("01")) {
                tvBettingStatus.setText(getString(R.string.status) + ": " + getString(R.string.chupiao_fail));
            } else if (orderInfo.getBetStatus().equals("02")) {
                tvBettingStatus.setText(getString(R.string.status) + ": " + getString(R.string.chupiao_daichupiao));
            } else {
                tvBettingStatus.setText(getString(R.string.status) + ": " + getString(R.string.refund));
            }
        } else {
            if (orderInfo.getBetStatus().equals("00")) {
                tvBettingStatus.setText(getString(R.string.status) + ": " + s + "/" + getString(R.string.chupiao_scuess));
            } else if (orderInfo.getBetStatus().equals("01")) {
                tvBettingStatus.setText(getString(R.string.status) + ": " + s + "/" + getString(R.string.chupiao_fail));
            } else if (orderInfo.getBetStatus().equals("02")) {
                tvBettingStatus.setText(getString(R.string.status) + ": " + s + "/" + getString(R.string.chupiao_daichupiao));
            } else {
                tvBettingStatus.setText(getString(R.string.status) + ": " + s + "/" + getString(R.string.refund));
            }
        }

        // A null or empty win amount shows "--" instead of a formatted sum.
        if (orderInfo.getWinAmount() != null && !orderInfo.getWinAmount().equals("")) {
            tvBettingMoney.setText(Html.fromHtml(getString(R.string.zhongjiangjine) + ": <font color='#16BB50'>"
                    + MoneyUtil.getIns().GetMoney(orderInfo.getWinAmount()) + getString(R.string.price_unit) + "</font>"));
        } else {
            tvBettingMoney.setText(Html.fromHtml(getString(R.string.zhongjiangjine) + ": <font color='#16BB50'>--</font>"));
        }
        // getBuyTime must be a numeric millisecond string, or parseLong throws; the seconds value
        // is kept for the refund check, and the millisecond value is formatted as the date.
        buyTime = Long.parseLong(orderInfo.getBuyTime()) / 1000;
        tvBettingDraw.setText("Draw Date: " + timeStamp2Date(Long.parseLong(orderInfo.getBuyTime())));

        // The refund button is only evaluated for type "1"; for other types its visibility is left
        // as the layout defines it.
        if (type.equals("1")) {
            long s1 = TimeUtils.get13ServiceTimeStamp() / 1000;
            if (gameAlias.equals("90x5")) {
                time = Config.s90x5_R008_NoteRefund_Time_max;
            } else if (gameAlias.equals("90x5G")) {
                time = Config.s90x5G_R008_NoteRefund_Time_max;
            } else if (gameAlias.equals("37x6")) {
                time = Config.s37x6_R008_NoteRefund_Time_max;
            } else if (gameAlias.equals("49x6")) {
                time = Config.s49x6_R008_NoteRefund_Time_max;
            } else if (gameAlias.equals("powerball")) {
                time = Config.powerbal_R008_NoteRefund_Time_max;
            } else {
                time = Config.powerbal_R008_NoteRefund_Time_max;
            }

            // The button appears only inside the window and when betStatus is not "03", which is
            // the code that the status text above shows as the refund label.
            if ((s1 - buyTime) < (time * 60) && !orderInfo.getBetStatus().equals("03")) {
                btBettingDetailRefund.setVisibility(View.VISIBLE);
            } else {
                btBettingDetailRefund.setVisibility(View.GONE);
            }
        }

        // 90*5 只有一注时按每行8个号码拆分展示，多注时每注一行
        if (gameAlias.equals("90x5") || gameAlias.equals("90x5G")) {
            if (info.getBetsList().size() > 1) {
                showView(info.getBetsList());
            } else {
                showView90x5(info.getBetsList());
            }
        } else {
            showView(info.getBetsList());
        }
    }

    /**
     * 添加视图
     */
    private void showView(List<BettingDetailInfo.BetsListInfo> beas) {
        llyBettingBet.removeAllViews();
        for (int i = 0; i < beas.size(); i++) {
            // The numbers are split on a single space, so two spaces in a row would produce an
            // empty item.
            String[] num = beas.get(i).getBetNum().split(" ");
            List<String> list = showList(num);
            LinearLayout ll = new LinearLayout(BettingRecordsDetailsActivity.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.setLayoutParams(layoutParams);

            for (int j = 0; j < list.size(); j++) {
                // Inflating with a null parent means the item's root layout parameters are not
                // applied from its XML; the row gives it default wrap-content parameters.
                View view = getLayoutInflater().inflate(R.layout.cash_prize_item_texts, null);
                TextView tv_sna = view.findViewById(R.id.tv_sna);
                TextView tv = view.findViewById(R.id.sna_number);
                if (gameAlias.equals("49x6") || gameAlias.equals("powerball")) {
                    if (j == list.size() - 1) {
                        tv_sna.setVisibility(View.VISIBLE);
                        tv.setBackgroundResource(R.drawable.bet_details_ball_bg_two);
                    } else {
                        tv.setBackgroundResource(R.drawable.bet_details_ball_bg_one);
                    }
                } else {
                    tv.setBackgroundResource(R.drawable.bet_details_bg_one);
                }
                tv.setText(list.get(j));
                ll.addView(view);
            }
            llyBettingBet.addView(ll);
        }
    }

    /**
     * 90*5彩票 每8个号码展示为一行
     */
    private void showView90x5(List<BettingDetailInfo.BetsListInfo> beas) {
        llyBettingBet.removeAllViews();
        List<BettingDetailInfo.BetsListInfo> halfList = new ArrayList<>();
        String[] nums = beas.get(0).getBetNum().split(" ");
        if (nums.length > 8) {
            // The row count is rounded up: 19 numbers give 19/8 = 2, plus 1 for the remainder, so
            // 3 rows.
            int sum = nums.length / 8;
            if (nums.length % 8 != 0) {
                sum += 1;
            }
            for (int i = 1; i < sum + 1; i++) {
                BettingDetailInfo.BetsListInfo betsListInfo = new BettingDetailInfo.BetsListInfo();
                halfList.add(betsListInfo);

                String num = "";
                int sum2;
                // Row i ends at i*8, or at the array end for the last partial row. With 19
                // numbers, rows cover indexes 0-7, 8-15 and 16-18.
                if (nums.length - i * 8 > 0) {
                    sum2 = i * 8;
                } else {
                    sum2 = nums.length;
                }
                for (int j = (i - 1) * 8; j < sum2; j++) {
                    // Spaces are placed only between numbers, so each rebuilt string has no
                    // trailing space and splits cleanly again below.
                    if (j != sum2 - 1) {
                        num += nums[j] + " ";
                    } else {
                        num += nums[j];
                    }
                }
                halfList.get(i - 1).setBetNum(num);
            }
        } else {
            // Eight numbers or fewer reuse the original bet object as a single row.
            halfList.add(beas.get(0));
        }

        for (int i = 0; i < halfList.size(); i++) {
            String[] num = halfList.get(i).getBetNum().split(" ");
            List<String> list = showList(num);
            LinearLayout ll = new LinearLayout(BettingRecordsDetailsActivity.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.setLayoutParams(layoutParams);

            for (int j = 0; j < list.size(); j++) {
                LayoutInflater layoutInflater = getLayoutInflater();
                View view = layoutInflater.inflate(R.layout.cash_prize_item_texts, null);
                TextView tv_sna = view.findViewById(R.id.tv_sna);
                TextView tv = view.findViewById(R.id.sna_number);
                if (gameAlias.equals("49x6") || gameAlias.equals("powerball")) {
                    if (j == list.size() - 1) {
                        tv_sna.setVisibility(View.VISIBLE);
                        tv.setBackgroundResource(R.drawable.bet_details_ball_bg_two);
                    } else {
                        tv.setBackgroundResource(R.drawable.bet_details_ball_bg_one);
                    }
                } else {
                    tv.setBackgroundResource(R.drawable.bet_details_bg_one);
                }
                tv.setText(list.get(j));
                ll.addView(view);
            }
            llyBettingBet.addView(ll);
        }
    }

    /**
     * 分割
     */
    private List<String> showList(String[] s) {
        List<String> list = new ArrayList();
        if (gameAlias.equals("49x6") || gameAlias.equals("powerball")) {
            String s1 = s[s.length - 1].substring(0, 2);
            String s2 = s[s.length - 1].substring(3, 5);
            for (int i = 0; i < s.length - 1; i++) {
                list.add(s[i]);
            }
            list.add(s1);
            list.add(s2);

        } else {
            for (int i = 0; i < s.length; i++) {
                list.add(s[i]);
            }
        }

        return list;
    }

    /**
     * Posts the account, game alias, draw number and order number as JSON to the refund endpoint.
     * On code "00000" it hides the refund button, and in every parsed case it shows the server
     * message as a toast.
     */
    private void refundTicketHttp(String gameAlias, String drawNumber, String orde) {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String account_name = SPUtils.look(this, "username");
        RefundTicketBean.OrderInfo orderInfo = new RefundTicketBean.OrderInfo(gameAlias, drawNumber, orde);
        RefundTicketBean.DataBean bean1 = new RefundTicketBean.DataBean(orderInfo);
        RefundTicketBean recordBean = new RefundTicketBean(account_name, bean1);
        Gson gson = new Gson();
        String json = gson.toJson(recordBean);
        PostRequest normalPostRequest = OkGo.post("http://api.example:8888/order/order/refundTicket")
                .upJson(json);
        normalPostRequest.execute(new vStringCallback(BettingRecordsDetailsActivity.this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                try {
                    // Ends a refresh that may not be running, just as the detail callback does.
                    srlReceiving.finishRefresh();
                    JSONObject json = new JSONObject(response.body());
                    if (json.getString("code").equals("00000")) {
                        btBettingDetailRefund.setVisibility(View.GONE);
                    }
                    ToastUtils.showShort(json.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void vOnError(Response<String> response) {
                // On a network error the dialog is closed and no message is shown.
                ProgressUtil.dismissProgressDialog();
            }
        });
    }

    // 退钱
    private void refundUnprintedTicketHttp(final String gameAlias, String drawNumber, String orde) {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String account_name = SPUtils.look(this, "username");
        List<String> orderList = new ArrayList<>();
        orderList.add(orde);
        RefundUnprintedTicketBean.OrderInfo orderInfo = new RefundUnprintedTicketBean.OrderInfo(gameAlias, drawNumber, orderList);
        RefundUnprintedTicketBean.DataBean bean1 = new RefundUnprintedTicketBean.DataBean(orderInfo);
        RefundUnprintedTicketBean recordBean = new RefundUnprintedTicketBean(account_name, bean1);
        Gson gson = new Gson();
        String json = gson.toJson(recordBean);
        PostRequest normalPostRequest = OkGo.post("http://api.example:8888/order/order/refundUnprintedTicket")
                .upJson(json);
        normalPostRequest.execute(new vStringCallback(BettingRecordsDetailsActivity.this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                try {
                    srlReceiving.finishRefresh();
                    JSONObject json = new JSONObject(response.body());
                    if (json.getString("code").equals("00000")) {
                        btBettingDetailRefund.setVisibility(View.GONE);
                    }
                    ToastUtils.showShort(json.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void vOnError(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
            }
        });
    }

    /*
     * 将时间戳转换为时间
     */
    public String timeStamp2Date(long time) {
        SimpleDateFormat sdf;
        String language = SPUtils.look(this, "language");
        if (language.equals("English")) {
            sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        return sdf.format(new Date(time));
    }

    /**
     * 动态设置ListView高度
     */
    public void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // Each item is built without a recycled view and measured with unspecified size (0,
            // 0), which gives its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight(); // 累加子项高度
        }
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There are count-1 dividers: 3 items of 50 px with a 2 px divider give 150 + 2*2 = 154.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
