/*
 * Displays one football betting order, received as JSON, and lets the terminal cash it when it has
 * won. getPreIntent stores the JSON and the order id from the intent. initData builds the list
 * adapter and calls showData, which parses the JSON into BettingOrderDetailsInfo and fills the bet
 * type, time, ticket id, status, three money values and the match list. The cash button is made
 * visible only for a winning order. Tapping it posts the stored account id and order id to the
 * cashing endpoint and hides the button when the reply code is "00000".
 */
package com.jc.lottery.activity.sports;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.adapter.BettingFootBallDetailsAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.BettingWinPrizeQueryBean;
import com.jc.lottery.bean.resp.BettingOrderDetailsInfo;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class FootBallCashActivity extends BaseActivity {

    /**
     * Order JSON read from the intent; it stays empty unless the intent carries an "orderId"
     * extra.
     */
    private String json = "";
    private BettingOrderDetailsInfo bettingOrderDetailsInfo;
    private String type = "";
    /**
     * Order id sent in the cash request body.
     */
    private String orderId = "";
    private BettingFootBallDetailsAdapter bettingFootBallDetailsAdapter;
    private int time;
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
    @BindView(R.id.tv_detail_pot_value)
    TextView tvDetailPotValue;
    @BindView(R.id.rel_detail)
    RecyclerView relDetail;
    @BindView(R.id.btn_scanner_details_submit)
    Button btBettingDetailCash;
    @BindView(R.id.scanner_view)
    ScrollView scannerView;

    @Override
    public void getPreIntent() {
        // Both extras are read only when "orderId" is present, so "json" is never read on its own.
        if(getIntent().hasExtra("orderId")){
            json = getIntent().getStringExtra("json");
            orderId = getIntent().getStringExtra("orderId");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_football_cash;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Only the layout manager is set here; showData attaches the adapter once it has been
        // filled.
        relDetail.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // The adapter must exist before showData runs, because showData passes it the order's
        // details.
        bettingFootBallDetailsAdapter = new BettingFootBallDetailsAdapter(this);
        showData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void showData(){
        bettingOrderDetailsInfo = new Gson().fromJson(json,BettingOrderDetailsInfo.class);
        // Bet mode "05" shows the multiples label, and any other mode shows the singles label.
        if (bettingOrderDetailsInfo.getOrderInfo().getBetMode().equals("05")){
            tvBettingItemName.setText(getString(R.string.multiples));
        }else {
            tvBettingItemName.setText(getString(R.string.singles));
        }
        tvBettingItemTime.setText(bettingOrderDetailsInfo.getOrderInfo().getBuyTime());
        tvBettingItemId.setText("ticket id："+bettingOrderDetailsInfo.getOrderInfo().getId());
        // A bet status of "3" shows the refund label whatever the win state is; only other
        // statuses look at winState.
        if (bettingOrderDetailsInfo.getOrderInfo().getBetStatus().equals("3")){
            tvBettingItemType.setTextColor(Color.rgb(96, 96, 96));
            tvBettingItemType.setText(getString(R.string.refund));
        }else {
            // Win states "0", "1" and "2" each select a label, and any other value falls through
            // to yiduijiang. Only "1" uses green text (22, 187, 80) and shows the cash button.
            if (bettingOrderDetailsInfo.getOrderInfo().getWinState().equals("0")){
                tvBettingItemType.setTextColor(Color.rgb(96, 96, 96));
                tvBettingItemType.setText(getString(R.string.weizhongjiang));
            }else if (bettingOrderDetailsInfo.getOrderInfo().getWinState().equals("1")){
                tvBettingItemType.setTextColor(Color.rgb(22, 187, 80));
                tvBettingItemType.setText(getString(R.string.zhongjiang));
                btBettingDetailCash.setVisibility(View.VISIBLE);
            }else if (bettingOrderDetailsInfo.getOrderInfo().getWinState().equals("2")){
                tvBettingItemType.setTextColor(Color.rgb(96, 96, 96));
                tvBettingItemType.setText(getString(R.string.daikaijiang));
            }else {
                tvBettingItemType.setTextColor(Color.rgb(96, 96, 96));
                tvBettingItemType.setText(getString(R.string.yiduijiang));
            }
        }
        // Order money goes through MoneyUtil.GetMoney, then FormatUtil.addComma, and is shown
        // green inside an HTML font tag followed by the price unit.
        tvDetailTotalValue.setText(Html.fromHtml("<font color=\"#16BB50\">"+ FormatUtil.addComma(MoneyUtil.getIns().GetMoney(bettingOrderDetailsInfo.getOrderInfo().getOrderMoney()))+"</font> "+getString(R.string.price_unit)));
        // Expected money is shown exactly as received, without the GetMoney conversion and comma
        // formatting used for the other two amounts.
        tvDetailPotentialValue.setText(Html.fromHtml("<font color=\"#16BB50\">" + bettingOrderDetailsInfo.getOrderInfo().getExpectMoney() + "</font> " + getString(R.string.price_unit)));
        // Total win amount uses addCommaDouble rather than addComma, after the same GetMoney
        // conversion.
        tvDetailPotValue.setText(Html.fromHtml("<font color=\"#16BB50\">"+FormatUtil.addCommaDouble(MoneyUtil.getIns().GetMoney(bettingOrderDetailsInfo.getOrderInfo().getTotalWinAmount()))+"</font> "+getString(R.string.price_unit)));
        bettingFootBallDetailsAdapter.setList(bettingOrderDetailsInfo.getOrderInfo().getDetails());
        relDetail.setAdapter(bettingFootBallDetailsAdapter);
        // Scrolls back to the top after the list has been filled.
        scannerView.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * One handler serves both ids; clicks from any other view fall through the default branch and
     * do nothing.
     */
    @OnClick({R.id.btn_scanner_details_submit,R.id.lly_agreement_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_scanner_details_submit:
                getFootballCashHttpInfo();
                break;
            case R.id.lly_agreement_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the time as epoch milliseconds, read with the JVM default time zone. A null or empty
     * pattern falls back to "yyyy-MM-dd HH:mm:ss". An empty time skips parsing and returns 0, and
     * a parse failure prints the stack trace and also returns 0.
     */
    public static long parseServerTime(String time, String simpleDateFormat) {
        long departure = 0;
        if (simpleDateFormat == null || simpleDateFormat.isEmpty()) {
            simpleDateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        if (!(time.equals(""))) {
            try {
                SimpleDateFormat sDateFormat = new SimpleDateFormat(simpleDateFormat);
                departure = sDateFormat.parse(time).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return departure;
    }

    private void getFootballCashHttpInfo(){
        // The progress dialog is shown before the request and dismissed in the success or error
        // callback.
        ProgressUtil.showProgressDialog(this,getString(R.string.waitting));
        // The account id comes from the value stored under "accountId" in SPUtils.
        String accountId = SPUtils.look(this,"accountId");
        BettingWinPrizeQueryBean cashPrizeQueryBean = new BettingWinPrizeQueryBean(accountId,orderId);
        Gson gson = new Gson();
        // This local "json" is the request body and shadows the field, so the stored order JSON is
        // left unchanged.
        String json = gson.toJson(cashPrizeQueryBean);
        PostRequest request = OkGo.<String>post("http://api.lottery.example:8888/bettingOrder/cashing/terminalCash")
                .upJson(json);
        // execute runs asynchronously, and its result comes back through the vStringCallback
        // overrides below.
        request.execute(new vStringCallback(this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    // The server's message is shown for every reply that parses, whether the cash
                    // succeeded or failed.
                    ToastUtils.showShort(object.getString("message"));
                    // Only code "00000" hides the cash button, so after any other code the user
                    // can tap it again.
                    if (object.getString("code").equals("00000")){
                        btBettingDetailCash.setVisibility(View.GONE);
                    }
                    ProgressUtil.dismissProgressDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            protected void vOnError(Response<String> response) {
                // A failed request only closes the dialog; the button stays visible.
                ProgressUtil.dismissProgressDialog();
            }
        });
    }
}
