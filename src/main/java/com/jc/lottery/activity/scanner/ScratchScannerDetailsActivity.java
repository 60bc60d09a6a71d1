/*
 * Shows the details of one scratch-card ticket passed in by the starting Intent and, for sellers,
 * redeems it through a server call. getPreIntent reads the extras, and initView prepares the font
 * and the list layouts. initData calls showView, which fills the labels from the
 * ScratchRedeemQueryBean's ticket and picks the button's state from the win and cash status codes.
 * Tapping submit calls getHttpInfo only when isSeller is true. A success code from the server
 * turns the button into an inactive "redeemed" label. The button's state is shared between
 * showView and the request callback: each path that marks a ticket as finished removes the
 * button's click listener.
 */
package com.jc.lottery.activity.scanner;

import android.content.Intent;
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
import com.jc.lottery.R;
import com.jc.lottery.adapter.LottoScannerDetailAdapter;
import com.jc.lottery.adapter.LottoScannerNumberAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.RedeemBean;
import com.jc.lottery.bean.resp.ScratchRedeemQueryBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchScannerDetailsActivity extends BaseActivity {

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
    @BindView(R.id.tv_scanner_details_recipient_buy_time)
    TextView tvScannerDetailsRecipientBuyTime;
    @BindView(R.id.tv_scanner_details_open_time)
    TextView tvScannerDetailsOpenTime;
    @BindView(R.id.tv_scanner_details_open_terminal)
    TextView tvScannerDetailsOpenTerminal;
    @BindView(R.id.tv_scanner_details_terminal)
    TextView tvScannerDetailsTerminal;
    @BindView(R.id.tv_scanner_details_win_money)
    TextView tvScannerDetailsWinMoney;

    @BindView(R.id.rel_lotto_detail)
    RecyclerView relLottoDetail;
    @BindView(R.id.rel_scanner_details_num)
    RecyclerView relLottoDetailNum;

    @BindView(R.id.tv_scanner_details_issue)
    TextView tvScannerDetailsIssue;

    @BindView(R.id.tv_scanner_details_multidraw)
    TextView tvScannerDetailsMultidraw;

    @BindView(R.id.tv_scanner_details_hejis)
    TextView tvScannerDetailsHejis;


    /**
     * Game alias from the Intent, handed to the detail adapter; getStringExtra returns null when
     * the extra is absent, which replaces this empty default.
     */
    private String gameAlias = "";
    /**
     * Order code from the Intent; it is shown in the open-time label and sent as the order to
     * redeem.
     */
    private String orderCode = "";

    /**
     * Set from the isSeller extra, which defaults to false; only a seller triggers the redeem
     * request.
     */
    private boolean isSeller = false;

    private Typeface tf;
    private LottoScannerDetailAdapter lottoScannerDetailAdapter;
    private LottoScannerNumberAdapter lottoScannerNumberAdapter;
    /**
     * Ticket data from the scratchRedeemQueryBean extra; showView dereferences it without a null
     * check, so the extra is required.
     */
    private ScratchRedeemQueryBean getCashPrizeBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_scratch_scanner_details;
    }

    @Override
    public void getPreIntent() {
        isSeller = getIntent().getBooleanExtra("isSeller", false);
        gameAlias = getIntent().getStringExtra("gameAlias");
        orderCode = getIntent().getStringExtra("orderCode");
        getCashPrizeBean = (ScratchRedeemQueryBean) getIntent().getSerializableExtra("scratchRedeemQueryBean");
    }

    @Override
    public void initView() {
        // Loads the paytone font from the app assets for the win amount; createFromAsset throws if
        // the asset cannot be read as a font.
        tf = Typeface.createFromAsset(getAssets(), "paytone.ttf");
        tvScannerDetailsWinMoney.setTypeface(tf);
        relLottoDetail.setLayoutManager(new LinearLayoutManager(this));
        relLottoDetailNum.setLayoutManager(new LinearLayoutManager(this));
        // The detail adapter takes gameAlias, so getPreIntent must have run before this line.
        lottoScannerDetailAdapter = new LottoScannerDetailAdapter(this, gameAlias);
        lottoScannerNumberAdapter = new LottoScannerNumberAdapter(this);
    }

    @Override
    public void initData() {

        showView();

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
     * The view binding attaches this handler to both views with debouncing; the back row simply
     * closes the screen.
     */
    @OnClick({R.id.lly_manual_scanner_back, R.id.btn_scanner_details_submit})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.lly_manual_scanner_back:
                finish();
                break;
            case R.id.btn_scanner_details_submit:
                // Non-sellers get a prompt instead of a request.
                if(isSeller){

                    getHttpInfo();
                }else{
                    ToastUtils.showShort(getString(R.string.please_redeem_ticket));
                }

                break;
        }
    }

    private void showView() {

        // The game name is fixed text for this screen; it does not come from the ticket data.
        tvScannerDetailsGame.setText("Scratch Card");
        // The open-time label shows the order code from the Intent, and the device number fills
        // both terminal labels.
        tvScannerDetailsOpenTime.setText(orderCode);
        tvScannerDetailsOpenTerminal.setText(getCashPrizeBean.getTicket().getDevice_num());
        // order_time must be a numeric string, because Long.parseLong throws NumberFormatException
        // otherwise; timeStamp2Date then formats the number as epoch milliseconds.
        tvScannerDetailsRecipientBuyTime.setText(timeStamp2Date(Long.parseLong(getCashPrizeBean.getTicket().getOrder_time())));
        tvScannerDetailsTerminal.setText(getCashPrizeBean.getTicket().getDevice_num());
        String winAmount = getCashPrizeBean.getTicket().getWin_money();
        // Null, empty and "0" amounts skip MoneyUtil and all show as 0 plus the unit. For example,
        // "" gives "0" followed by the price_unit string.
        if (winAmount != null && !winAmount.equals("") && !winAmount.equals("0")) {
            tvScannerDetailsWinMoney.setText(MoneyUtil.getIns().GetMoney(winAmount) + getString(R.string.price_unit));
        } else {
            tvScannerDetailsWinMoney.setText("0" + getString(R.string.price_unit));
        }
        // The total amount has no such guard, so it goes to MoneyUtil as received.
        tvScannerDetailsHejis.setText(MoneyUtil.getIns().GetMoney(getCashPrizeBean.getTicket().getAmount()) + getString(R.string.price_unit));

        // Hidden for every ticket. The branch below treats win_status "01" as a win and any other
        // code as the non-winning path.
        llyScannerDetailsOne.setVisibility(View.GONE);
        //中奖
        if (getCashPrizeBean.getTicket().getWin_status().equals("01")) {
            if(getCashPrizeBean.getTicket().getWin_status().equals("03")){
                btnScannerDetailsSubmit.setText(getString(R.string.yiduijiang));
                btnScannerDetailsSubmit.setOnClickListener(null);
                btnScannerDetailsSubmit.setBackgroundResource(R.drawable.scanner_new_bg);

            }else if(getCashPrizeBean.getTicket().getWin_status().equals("04")){
                btnScannerDetailsSubmit.setText(getString(R.string.qijiang));
                btnScannerDetailsSubmit.setOnClickListener(null);
                btnScannerDetailsSubmit.setBackgroundResource(R.drawable.scanner_new_bg);

            }else if(getCashPrizeBean.getTicket().getWin_status().equals("05")){
                btnScannerDetailsSubmit.setText(getString(R.string.refunded));
                btnScannerDetailsSubmit.setOnClickListener(null);
                btnScannerDetailsSubmit.setBackgroundResource(R.drawable.scanner_new_bg);

            }
            // A cash_status of "01" marks the prize as already paid. The button then shows the
            // redeemed text, loses its click listener and takes the inactive background, so later
            // taps do nothing.
            if(getCashPrizeBean.getTicket().getCash_status().equals("01")){
                btnScannerDetailsSubmit.setText(getString(R.string.yiduijiang));
                btnScannerDetailsSubmit.setOnClickListener(null);
                btnScannerDetailsSubmit.setBackgroundResource(R.drawable.scanner_new_bg);

            }
            // For a win, the money block and the second block are hidden, leaving the win amount
            // and the submit button.
            llyScannerDetailsMoney.setVisibility(View.GONE);
            llyScannerDetailsTwo.setVisibility(View.GONE);
            tvScannerDetailsWinMoney.setVisibility(View.VISIBLE);
        } else {//未中奖

            // Non-winning path: each known status code picks a label text, and a code with no
            // match keeps the layout's own text.
            llyScannerDetailsMoney.setVisibility(View.GONE);
            if(getCashPrizeBean.getTicket().getWin_status().equals("00")){
                tvScannerDetailsWinStates.setText(getString(R.string.weizhongjiang));
            }else if(getCashPrizeBean.getTicket().getWin_status().equals("01")){
                tvScannerDetailsWinStates.setText(getString(R.string.congratulations_winning_prize));
            }else if(getCashPrizeBean.getTicket().getWin_status().equals("02")){
                tvScannerDetailsWinStates.setText(getString(R.string.daikaijiang));
            }else if(getCashPrizeBean.getTicket().getWin_status().equals("03")){
                tvScannerDetailsWinStates.setText(getString(R.string.yiduijiang));
            }else if(getCashPrizeBean.getTicket().getWin_status().equals("04")){
                tvScannerDetailsWinStates.setText(getString(R.string.qijiang));
            }else if(getCashPrizeBean.getTicket().getWin_status().equals("05")){
                tvScannerDetailsWinStates.setText(getString(R.string.refunded));
            }
            // The label is tinted green and the second block is shown, while the submit button is
            // removed, since there is nothing to redeem.
            tvScannerDetailsWinStates.setTextColor(Color.rgb(48, 178, 102));
            llyScannerDetailsTwo.setVisibility(View.VISIBLE);
            btnScannerDetailsSubmit.setVisibility(View.GONE);
        }

    }
    /**
     * Sends the redeem request for orderCode with the stored username and password; the progress
     * dialog opened here is closed in vOnSuccess.
     */
    private void getHttpInfo() {

        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String account_name = SPUtils.look(this, "username");
        String account_pass = SPUtils.look(this, "password");

        // The first OrderInfo argument is sent empty, so only the order code identifies the
        // ticket.
        RedeemBean.OrderInfo orderInfo = new RedeemBean.OrderInfo("", orderCode);
        RedeemBean.DataBean dataBean = new RedeemBean.DataBean(orderInfo);
        RedeemBean CashPrizeQueryBean = new RedeemBean(account_name, account_pass, dataBean);

        Gson gson = new Gson();
        String json = gson.toJson(CashPrizeQueryBean);
        // Gson turns the nested request beans into JSON, which upJson posts as the request body.
        PostRequest<String> redeem = OkGo.<String>post("http://api.example:8888/victory/jkOnlineCash/redeem").upJson(json);
        redeem.execute(new vStringCallback(this) {
            @Override
            protected void vOnError(Response<String> response) {
            }

            @Override
            public void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                try {
                    JSONObject jb = new JSONObject(response.body());
                    // "00000" means the redeem succeeded. The button switches to the redeemed look
                    // and its listener is removed, so the ticket cannot be submitted twice from
                    // this screen.
                    if (jb.getString("code").equals("00000")) {
                        btnScannerDetailsSubmit.setText(getString(R.string.yiduijiang));
                        btnScannerDetailsSubmit.setOnClickListener(null);
                        btnScannerDetailsSubmit.setBackgroundResource(R.drawable.scanner_new_bg);
                    }
                    // The server's message is shown for success and failure alike.
                    ToastUtils.showShort(jb.getString("message"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }
    /**
     * Date treats the value as epoch milliseconds. A stored language of "English" selects
     * day-first order and any other value selects year-first order, both with 24-hour time in the
     * device's default time zone.
     */
    public String timeStamp2Date(long seconds) {
        String languageRead = SPUtils.look(this, "language");
        String format;
        if (languageRead.equals("English")) {
            format = "dd-MM-yyyy HH:mm:ss";
        } else {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }





}
