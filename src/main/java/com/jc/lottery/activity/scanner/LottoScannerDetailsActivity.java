/*
 * Shows a scanned lottery order taken from the cashPrizeBean JSON in the intent and lets a selling
 * terminal redeem it. getPreIntent reads the extras, and initView sets up two lists, one for
 * ticket numbers and one for per-prize win rows. initData parses orderInfo and fills every label
 * through showView, which also records drawNumber for the cash request. showView uses the adapters
 * built in initView, so initView must run first. The submit button posts a cash request when
 * isSeller is true; a successful reply switches the button to its cashed look.
 */
package com.jc.lottery.activity.scanner;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.adapter.LottoScannerDetailAdapter;
import com.jc.lottery.adapter.LottoScannerNumberAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.WinEachListBean;
import com.jc.lottery.bean.req.pos_print_Notice;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 彩票兑奖详情：票的号码、状态与中奖明细，售出此票的终端可兑奖
 */
public class LottoScannerDetailsActivity extends BaseActivity {

    @BindView(R.id.lly_manual_scanner_back)
    LinearLayout llyManualScannerBack;
    @BindView(R.id.lly_lotto_win)
    LinearLayout llyLottoWin;
    @BindView(R.id.lly_scanner_details_money)
    LinearLayout llyScannerDetailsMoney;
    @BindView(R.id.lly_scanner_details_state)
    LinearLayout llyScannerDetailsState;
    @BindView(R.id.btn_scanner_details_submit)
    Button btnScannerDetailsSubmit;
    @BindView(R.id.tv_scanner_details_game)
    TextView tvScannerDetailsGame;
    @BindView(R.id.tv_scanner_details_active_money)
    TextView tvScannerDetailsActiveMoney;
    @BindView(R.id.tv_scanner_details_win_states)
    TextView tvScannerDetailsWinStates;
    @BindView(R.id.tv_scanner_details_money)
    TextView tvScannerDetailsMoney;
    @BindView(R.id.lly_scanner_details_one)
    PercentLinearLayout llyScannerDetailsOne;
    @BindView(R.id.lly_scanner_details_two)
    PercentLinearLayout llyScannerDetailsTwo;
    @BindView(R.id.tv_scanner_details_issue)
    TextView tvScannerDetailsIssue;
    @BindView(R.id.tv_scanner_details_open_time)
    TextView tvScannerDetailsOpenTime;
    @BindView(R.id.tv_scanner_details_open_terminal)
    TextView tvScannerDetailsOpenTerminal;
    @BindView(R.id.tv_scanner_details_recipient_buy_time)
    TextView tvScannerDetailsRecipientBuyTime;
    @BindView(R.id.tv_scanner_details_terminal)
    TextView tvScannerDetailsTerminal;
    @BindView(R.id.tv_scanner_details_multidraw)
    TextView tvScannerDetailsMultidraw;
    @BindView(R.id.tv_scanner_details_win_money)
    TextView tvScannerDetailsWinMoney;
    @BindView(R.id.tv_scanner_details_hejis)
    TextView tvScannerDetailsHejis;
    @BindView(R.id.rel_lotto_detail)
    RecyclerView relLottoDetail;
    @BindView(R.id.rel_scanner_details_num)
    RecyclerView relLottoDetailNum;

    /**
     * These empty defaults are replaced by getStringExtra, which returns null for a missing extra.
     */
    private String gameAlias = "";
    private String orderCode = "";
    /**
     * False unless the caller passes isSeller=true; it decides whether submit sends a cash
     * request.
     */
    private boolean isSeller = false;
    private String cashPrizeBean = "";
    /**
     * Set by showView from orderInfo and sent with the cash request; it stays empty if parsing
     * fails before it is read.
     */
    private String drawNumber = "";

    private LottoScannerDetailAdapter lottoScannerDetailAdapter;
    private LottoScannerNumberAdapter lottoScannerNumberAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scratch_scanner_details;
    }

    @Override
    public void getPreIntent() {
        isSeller = getIntent().getBooleanExtra("isSeller", false);
        gameAlias = getIntent().getStringExtra("gameAlias");
        orderCode = getIntent().getStringExtra("orderCode");
        cashPrizeBean = getIntent().getStringExtra("cashPrizeBean");
    }

    @Override
    public void initView() {
        // The font is loaded from assets on every initView; createFromAsset throws if paytone.ttf
        // is missing.
        tvScannerDetailsWinMoney.setTypeface(Typeface.createFromAsset(getAssets(), "paytone.ttf"));
        relLottoDetail.setLayoutManager(new LinearLayoutManager(this));
        relLottoDetailNum.setLayoutManager(new LinearLayoutManager(this));
        lottoScannerDetailAdapter = new LottoScannerDetailAdapter(this, gameAlias);
        lottoScannerNumberAdapter = new LottoScannerNumberAdapter(this);
        relLottoDetail.setAdapter(lottoScannerDetailAdapter);
        relLottoDetailNum.setAdapter(lottoScannerNumberAdapter);
    }

    @Override
    public void initData() {
        // A JSONException from any required key stops showView partway and is only printed, so
        // labels set before the failure keep their values and the rest keep their layout text.
        try {
            showView(new JSONObject(cashPrizeBean).getJSONObject("orderInfo"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.lly_manual_scanner_back, R.id.btn_scanner_details_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_manual_scanner_back:
                finish();
                break;
            case R.id.btn_scanner_details_submit:
                // For a non-seller the tap never reaches the network; it only shows the
                // please_redeem_ticket prompt.
                if (isSeller) {
                    getHttpInfo();
                } else {
                    ToastUtils.showShort(getString(R.string.please_redeem_ticket));
                }
                break;
        }
    }

    private void showView(JSONObject orderInfo) throws JSONException {
        // getString and getLong throw on a missing key and end showView there, while optString
        // fields fall back to empty text.
        drawNumber = orderInfo.getString("drawNumber");
        tvScannerDetailsGame.setText(orderInfo.getString("gameName"));
        tvScannerDetailsIssue.setText("NO." + drawNumber);
        // The open-time label shows the order code from the intent, not a time taken from
        // orderInfo.
        tvScannerDetailsOpenTime.setText(orderCode);
        tvScannerDetailsOpenTerminal.setText(orderInfo.optString("terminal"));
        tvScannerDetailsTerminal.setText(orderInfo.optString("terminal"));
        tvScannerDetailsRecipientBuyTime.setText(timeStamp2Date(orderInfo.getLong("buyTime")));
        tvScannerDetailsMultidraw.setText(orderInfo.optString("prizeNum"));
        tvScannerDetailsHejis.setText(MoneyUtil.getIns().GetMoney(orderInfo.getString("totalMoney")) + getString(R.string.price_unit));
        List<String> numbers = new ArrayList<>();
        JSONArray ticketList = orderInfo.getJSONArray("ticketList");
        // Collects each ticket's number string in the order the server sent them.
        for (int i = 0; i < ticketList.length(); i++) {
            numbers.add(ticketList.getJSONObject(i).getString("ticket"));
        }
        lottoScannerNumberAdapter.setList(numbers);
        // winEachList is turned back into a string and parsed by Gson into beans for the detail
        // adapter, which was created with gameAlias.
        List<WinEachListBean> winEachList = new Gson().fromJson(orderInfo.getJSONArray("winEachList").toString(),
                new TypeToken<List<WinEachListBean>>() {}.getType());
        lottoScannerDetailAdapter.setList(winEachList);
        tvScannerDetailsWinMoney.setText(MoneyUtil.getIns().GetMoney(orderInfo.getString("winAmount")) + getString(R.string.price_unit));

        // Both rows are hidden in every case; the win state then chooses between the win block and
        // the status row.
        llyScannerDetailsOne.setVisibility(View.GONE);
        llyScannerDetailsMoney.setVisibility(View.GONE);
        String winstate = orderInfo.getString("winstate");
        // A winstate of 01 or 03 shows the win block, and 03 also applies the cashed look.
        // Example: 03 makes the win block visible, and the button shows yiduijiang and loses its
        // listener.
        if (winstate.equals("01") || winstate.equals("03")) {//中奖
            llyLottoWin.setVisibility(View.VISIBLE);
            llyScannerDetailsTwo.setVisibility(View.GONE);
            if (winstate.equals("03")) {
                showCashed();
            }
        } else {//未中奖、待开奖
            llyLottoWin.setVisibility(View.GONE);
            // The status text checks in this order: betStatus 03 gives refund, then winstate 00
            // gives weizhongjiang, and anything else gives daikaijiang. Example: winstate 02 with
            // betStatus 01 shows daikaijiang.
            tvScannerDetailsWinStates.setText(getString(orderInfo.optString("betStatus").equals("03") ? R.string.refund
                    : winstate.equals("00") ? R.string.weizhongjiang : R.string.daikaijiang));
            tvScannerDetailsWinStates.setTextColor(Color.rgb(48, 178, 102));
            llyScannerDetailsTwo.setVisibility(View.VISIBLE);
            // Hiding the submit button means an order in this branch cannot send a cash request.
            btnScannerDetailsSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Setting a null listener removes the button's bound click handler, so later taps do nothing.
     * It runs both for an order already cashed and after a successful cash.
     */
    private void showCashed() {
        btnScannerDetailsSubmit.setText(getString(R.string.yiduijiang));
        btnScannerDetailsSubmit.setOnClickListener(null);
        btnScannerDetailsSubmit.setBackgroundResource(R.drawable.scanner_new_bg);
    }

    private void getHttpInfo() {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        // The request carries the action "cash", the stored username, this order code, a 0, the
        // drawNumber saved by showView, and gameAlias.
        pos_print_Notice cash = new pos_print_Notice("cash", SPUtils.look(this, "username"), orderCode, 0, drawNumber, gameAlias);
        OkGo.<String>post("http://api.lottery.example:8888/order/cashing/cash").upJson(new Gson().toJson(cash)).execute(new vStringCallback(this) {
            @Override
            protected void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                try {
                    JSONObject jb = new JSONObject(response.body());
                    // Only 00000 switches the button to the cashed look, but the message is shown
                    // for every reply that parses.
                    if (jb.getString("code").equals("00000")) {
                        showCashed();
                    }
                    ToastUtils.showShort(jb.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void vOnError(Response<String> response) {
            }
        });
    }

    /**
     * Uses a day-first pattern when the stored language is English and a year-first pattern
     * otherwise. Date reads the value as milliseconds since the epoch, so buyTime is formatted
     * exactly as it arrives, with no scaling.
     */
    public String timeStamp2Date(long seconds) {
        String format = SPUtils.look(this, "language").equals("English") ? "dd-MM-yyyy HH:mm:ss" : "yyyy-MM-dd HH:mm:ss";
        return new SimpleDateFormat(format).format(new Date(seconds));
    }
}
