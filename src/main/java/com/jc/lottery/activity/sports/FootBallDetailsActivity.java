/*
 * Shows the details of one football betting order and lets the user ask for a refund. The
 * launching Intent supplies the order id, query type, purchase time and a flag. initView hides the
 * summary rows for type "01". initData then posts an order-detail request whose JSON reply fills
 * the header, the money rows and a RecyclerView adapter, after which showView decides whether the
 * refund button appears. The parsed reply is kept in bettingOrderDetailsInfo, which both the
 * cash-screen click and the refund click read, so both depend on the detail request having
 * succeeded first.
 */
package com.jc.lottery.activity.sports;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.activity.MainFragmentTabActivity;
import com.jc.lottery.adapter.BettingFootBallDetailsAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.BettingOrderDetailsBean;
import com.jc.lottery.bean.req.BettingRefundBean;
import com.jc.lottery.bean.resp.BettingOrderDetailsInfo;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.Config;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FootBallDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_betting_item_name)
    TextView tvBettingItemName;
    @BindView(R.id.tv_betting_item_time)
    TextView tvBettingItemTime;
    @BindView(R.id.tv_betting_item_id)
    TextView tvBettingItemId;
    @BindView(R.id.tv_betting_item_type)
    TextView tvBettingItemType;
    @BindView(R.id.tv_detail_total_value)
    TextView tvDetailTotalValue;
    @BindView(R.id.tv_detail_odds_value)
    TextView tvDetailOddsValue;
    @BindView(R.id.tv_detail_potential_value)
    TextView tvDetailPotentialValue;
    @BindView(R.id.tv_detail_pot)
    TextView tvDetailPot;
    @BindView(R.id.tv_detail_pot_value)
    TextView tvDetailPotValue;
    @BindView(R.id.rel_detail)
    RecyclerView relDetail;
    @BindView(R.id.bt_betting_detail_refund)
    Button btBettingDetailRefund;
    @BindView(R.id.tv_detail_total)
    TextView tvDetailTotal;
    @BindView(R.id.tv_detail_odds)
    TextView tvDetailOdds;
    @BindView(R.id.tv_detail_potential)
    TextView tvDetailPotential;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.lly_details_button)
    LinearLayout llyDetailsButton;
    /**
     * Parsed detail reply. It is null until a reply with code "00000" arrives, yet it is read by
     * the cash-screen and refund click handlers.
     */
    private BettingOrderDetailsInfo bettingOrderDetailsInfo;
    private BettingFootBallDetailsAdapter bettingFootBallDetailsAdapter;
    /**
     * Read from the Intent; together with type "01" it is what allows showView to reveal the
     * refund button.
     */
    private boolean firstType = false;
    private String type = "";
    private String orderId = "";//订单号
    /**
     * Purchase time as epoch milliseconds in decimal text. It is parsed with Long.parseLong both
     * for display and for the refund window, so a non-numeric value throws NumberFormatException.
     */
    private String butTime = "";// 购买时间
    /**
     * Refund window in minutes, reloaded from Config before each comparison.
     */
    private int time;


    @Override
    public void getPreIntent() {
        // Extras are read only when orderId is present; otherwise the field defaults stay, so type
        // remains "" and every summary row stays visible.
        if (getIntent().hasExtra("orderId")) {
            firstType = getIntent().getBooleanExtra("firstType", false);
            type = getIntent().getStringExtra("type");
            orderId = getIntent().getStringExtra("orderId");
            butTime = getIntent().getStringExtra("buyTime");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_football_details;
    }

    @Override
    public void initView() {
        // Type "01" hides the cash-screen entry, every summary row (total, odds, potential,
        // winnings) and the divider, leaving only the header and the match list.
        if (type.equals("01")) {
            llyDetailsButton.setVisibility(View.GONE);
            tvDetailOdds.setVisibility(View.GONE);
            tvDetailOddsValue.setVisibility(View.GONE);
            tvDetailTotal.setVisibility(View.GONE);
            tvDetailTotalValue.setVisibility(View.GONE);
            tvDetailPotential.setVisibility(View.GONE);
            tvDetailPotentialValue.setVisibility(View.GONE);
            tvDetailPot.setVisibility(View.GONE);
            tvDetailPotValue.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // The layout manager is set now so the adapter attached later by the success callback lays
        // out vertically.
        relDetail.setLayoutManager(new LinearLayoutManager(this));
        // Opens FootBallCashActivity with the whole parsed reply re-serialised to JSON plus the
        // order id, so the reply must already have been received for the extra to carry data.
        llyDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FootBallDetailsActivity.this, FootBallCashActivity.class)
                        .putExtra("json", new Gson().toJson(bettingOrderDetailsInfo)).putExtra("orderId", orderId));
            }
        });
    }

    @Override
    public void initData() {
        // The adapter is built before the request so the success callback can fill it; it gets the
        // same query type as the request.
        bettingFootBallDetailsAdapter = new BettingFootBallDetailsAdapter(this, type);
        GetDailyReport();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Posts the stored accountId, type and orderId as JSON to the order-detail endpoint;
     * everything shown on the screen is filled inside the success callback.
     */
    private void GetDailyReport() {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String accountId = SPUtils.look(this, "accountId");
        BettingOrderDetailsBean bettingOrderDetailsBean = new BettingOrderDetailsBean(accountId, type, orderId);
        String json = new Gson().toJson(bettingOrderDetailsBean);
        LogUtils.e("  请求参数  " + json);
        OkGo.<String>post("http://backend.example:8888/bettingOrder/orderQuery/orderDetail")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e(" 返回内容 " + response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Only code "00000" fills the screen; any other code leaves the views
                            // unset and just closes the progress dialog.
                            if (jsonObject.getString("code").equals("00000")) {
                                bettingOrderDetailsInfo = new Gson().fromJson(response.body(), BettingOrderDetailsInfo.class);
                                // betMode "05" labels the order with the multiples string; every
                                // other value gets singles.
                                if (!bettingOrderDetailsInfo.getOrderInfo().getBetMode().equals("05"))
                                    tvBettingItemName.setText(getString(R.string.singles));
                                else
                                    tvBettingItemName.setText(getString(R.string.multiples));
                                // The header time comes from the Intent's buyTime extra, not from
                                // the reply.
                                tvBettingItemTime.setText(timeStamp2Date(Long.parseLong(butTime)));
                                tvBettingItemId.setText("ticket id：" + bettingOrderDetailsInfo.getOrderInfo().getOrderCode());
                                // betStatus "0", "1" and "2" each select their own string; any
                                // other value falls through to the refund label. All branches use
                                // the same grey colour.
                                if (bettingOrderDetailsInfo.getOrderInfo().getBetStatus().equals("0")) {
                                    tvBettingItemType.setTextColor(Color.rgb(96, 96, 96));
                                    tvBettingItemType.setText(getString(R.string.chupiao_scuess));
                                } else if (bettingOrderDetailsInfo.getOrderInfo().getBetStatus().equals("1")) {
                                    tvBettingItemType.setTextColor(Color.rgb(96, 96, 96));
                                    tvBettingItemType.setText(getString(R.string.chupiao_fail));
                                } else if (bettingOrderDetailsInfo.getOrderInfo().getBetStatus().equals("2")) {
                                    tvBettingItemType.setTextColor(Color.rgb(96, 96, 96));
                                    tvBettingItemType.setText(getString(R.string.chupiao_daichupiao));
                                } else {
                                    tvBettingItemType.setTextColor(Color.rgb(96, 96, 96));
                                    tvBettingItemType.setText(getString(R.string.refund));
                                }
                                // Total and winnings pass through MoneyUtil.GetMoney and comma
                                // formatting, while the potential value is shown exactly as the
                                // server sent it. Each amount is wrapped in a green font tag and
                                // followed by the currency string.
                                tvDetailTotalValue.setText(Html.fromHtml("<font color=\"#16BB50\">" + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(bettingOrderDetailsInfo.getOrderInfo().getOrderMoney())) + "</font> " + getString(R.string.price_unit)));//总金额
                                tvDetailPotentialValue.setText(Html.fromHtml("<font color=\"#16BB50\">" +
                                        bettingOrderDetailsInfo.getOrderInfo().getExpectMoney() + "</font> " + getString(R.string.price_unit)));//潜在奖励
                                tvDetailPotValue.setText(Html.fromHtml("<font color=\"#16BB50\">" + FormatUtil.addCommaDouble(MoneyUtil.getIns().GetMoney(bettingOrderDetailsInfo.getOrderInfo().getTotalWinAmount())) + "</font> " + getString(R.string.price_unit)));//中奖金额
                                // The list is set before the adapter is attached, so the first
                                // layout already has the rows.
                                bettingFootBallDetailsAdapter.setList(bettingOrderDetailsInfo.getOrderInfo().getDetails());
                                relDetail.setAdapter(bettingFootBallDetailsAdapter);
                                // Runs last so refund visibility reflects the status just parsed.
                                showView(bettingOrderDetailsInfo.getOrderInfo().getBuyTime(), bettingOrderDetailsInfo.getOrderInfo().getBetStatus());
                            }
                            ProgressUtil.dismissProgressDialog();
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


    /**
     * Wired by the generated view binding for the back row and the refund button.
     */
    @OnClick({R.id.lly_agreement_back, R.id.bt_betting_detail_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_agreement_back:
                finish();
                break;
            case R.id.bt_betting_detail_refund:
                // Server-aligned timestamp, compared directly against butTime in milliseconds.
                long time_now = TimeUtils.get13ServiceTimeStamp();
                time = Config.football_NoteRefund_Time_max;
                // Minutes are converted to milliseconds. With a window of 5, the limit is
                // 5*60*1000 = 300000 ms, so a ticket bought 200000 ms ago is sent for refund and
                // one bought 400000 ms ago gets the too-late toast.
                if ((time_now - Long.parseLong(butTime)) < time * 60 * 1000){
                    refundTicketHttp(bettingOrderDetailsInfo.getOrderInfo().getOrderCode());
                }else{
                    ToastUtils.showShort(getString(R.string.now_is_more_time));
                }
                break;
        }
    }


    /**
     * Posts the accountId and order code to the refund endpoint. A success code hides the refund
     * button, and the server's message is toasted for every parsed reply; a body that is not JSON
     * gets a fixed status-unknown toast instead.
     */
    private void refundTicketHttp(String order) {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String accountId = SPUtils.look(this, "accountId");
        BettingRefundBean historyBetDetailBean = new BettingRefundBean(accountId, order);
        String json = new Gson().toJson(historyBetDetailBean);
        OkGo.<String>post("http://backend.example:8888/bettingOrder/betting/refund")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        // Dismissed before parsing so the dialog closes even when the body is not
                        // JSON.
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("00000")) {
                                btBettingDetailRefund.setVisibility(View.GONE);
                            }
                            ToastUtils.showShort(jsonObject.getString("message"));
                        } catch (JSONException e) {
                            ToastUtils.showShort("Refund status unknown, please check the order");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();

                    }
                });
    }

    /**
     * Shows the refund button only for type "01" opened with firstType, while the time since
     * butTime is inside the refund window and status is not "3"; otherwise it hides the button.
     * Other types leave the button's layout visibility as it is.
     */
    private void showView(String buyTime, String status) {
        if (type.equals("01") && firstType) {
            long time_now = TimeUtils.get13ServiceTimeStamp();
            long chupiao_time_max = Long.parseLong(butTime);
            time = Config.football_NoteRefund_Time_max;
            if (((time_now - chupiao_time_max) < time * 60 * 1000) && !status.equals("3")) {
                btBettingDetailRefund.setVisibility(View.VISIBLE);
            } else {
                btBettingDetailRefund.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Parses a date string with the given pattern, defaulting to yyyy-MM-dd HH:mm:ss when the
     * pattern is null or empty. It returns 0 for an empty string or a parse failure, and a null
     * time throws NullPointerException.
     */
    public static long parseServerTime(String time, String pattern) {
        if (pattern == null || pattern.isEmpty())
            pattern = "yyyy-MM-dd HH:mm:ss";
        long timestamp = 0;
        if (!time.equals("")) {
            try {
                SimpleDateFormat myFmt = new SimpleDateFormat(pattern);
                timestamp = myFmt.parse(time).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return timestamp;
    }

    /**
     * Formats epoch milliseconds in the device time zone: day-first dd-MM-yyyy HH:mm:ss when the
     * stored language is "English", year-first yyyy-MM-dd HH:mm:ss for any other value.
     */
    public String timeStamp2Date(long time) {
        String format;
        String language = SPUtils.look(this, "language");
        if (language.equals("English"))
            format = "dd-MM-yyyy HH:mm:ss";
        else
            format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdr = new SimpleDateFormat(format);
        return sdr.format(new Date(time));
    }


    public void showView() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent i = new Intent(this, MainFragmentTabActivity.class);
        i.putExtra("title", "12345");
        PendingIntent pi = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification n = new NotificationCompat.Builder(this, "chat")
                .setAutoCancel(true)
                // 设置标题、内容、时间
                .setContentTitle("收到聊天消息")
                .setContentText("今天晚上吃什么")
                .setWhen(System.currentTimeMillis())
                // 设置图标、优先级
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                // 设置颜色、图片、点击事件，构建通知
                .setColor(Color.parseColor("#F00606"))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentIntent(pi)
                .build();
        manager.notify(1, n);
    }

}
