/*
 * Shows an instant ticket from the JSON text passed as the book extra and lets the user cash it.
 * getPreIntent stores the text, and initData parses its ticket object and hands it to showView.
 * showView fills the screen and keeps bookNumber and ticketNumber, which getHttpInfo later sends
 * together with the stored username and password. Only a ticket that has both won and been
 * activated gets a visible submit button. A cashed ticket, whether cashed earlier or by a
 * successful request here, has its button relabelled and its click listener cleared.
 */
package com.jc.lottery.activity.scanner;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.RedeemBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.android.percent.support.PercentLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 即开票详情：票所在本的领取终端与激活状态、中奖与兑奖状态，已激活本中的中奖票可兑奖
 */
public class ScannerDetailsActivity extends BaseActivity {

    @BindView(R.id.lly_manual_scanner_back)
    LinearLayout llyManualScannerBack;
    @BindView(R.id.lly_scanner_details_money)
    LinearLayout llyScannerDetailsMoney;
    @BindView(R.id.lly_scanner_details_state)
    LinearLayout llyScannerDetailsState;
    @BindView(R.id.btn_scanner_details_submit)
    Button btnScannerDetailsSubmit;
    @BindView(R.id.tv_scanner_details_game)
    TextView tvScannerDetailsGame;
    @BindView(R.id.tv_scanner_details_recipient)
    TextView tvScannerDetailsRecipient;
    @BindView(R.id.tv_scanner_details_recipient_name)
    TextView tvScannerDetailsRecipientName;
    @BindView(R.id.tv_scanner_details_win_state)
    TextView tvScannerDetailsWinState;
    @BindView(R.id.tv_scanner_details_cash_state)
    TextView tvScannerDetailsCashState;
    @BindView(R.id.tv_scanner_details_active_state)
    TextView tvScannerDetailsActiveState;
    @BindView(R.id.tv_scanner_details_order)
    TextView tvScannerDetailsOrder;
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

    /**
     * Raw reply handed over by ManualScannerActivity; the two number fields stay empty until
     * showView reads them from it.
     */
    private String book = "";
    private String bookNumber = "";
    private String ticketNumber = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanner_details;
    }

    @Override
    public void getPreIntent() {
        book = getIntent().getStringExtra("book");
    }

    @Override
    public void initData() {
        try {
            // A body without a ticket object, or a ticket missing any field that showView reads
            // with getString, throws and is only logged, so views after the missing field keep
            // their layout defaults.
            showView(new JSONObject(book).getJSONObject("ticket"));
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
                getHttpInfo();
                break;
        }
    }

    private void showView(JSONObject ticket) throws JSONException {
        bookNumber = ticket.getString("bookNumber");
        ticketNumber = ticket.getString("ticketNumber");
        // Each state counts as true only when its value is exactly 01; any other value is false.
        boolean active = ticket.getString("activeState").equals("01");
        boolean won = ticket.getString("winStatus").equals("01");
        boolean cashed = ticket.getString("cashStatus").equals("01");
        tvScannerDetailsGame.setText(ticket.getString("gameName"));
        tvScannerDetailsOrder.setText(bookNumber + "-" + ticketNumber);
        tvScannerDetailsRecipient.setText(ticket.getString("recipient"));
        tvScannerDetailsRecipientName.setText(ticket.getString("recipientName"));
        tvScannerDetailsActiveState.setText(getString(active ? R.string.activated : R.string.not_activated));
        // Both amounts are formatted by MoneyUtil before the unit string is appended.
        tvScannerDetailsActiveMoney.setText(MoneyUtil.getIns().GetMoney(ticket.getString("activeMoney")) + getString(R.string.price_unit));
        tvScannerDetailsWinState.setText(getString(won ? R.string.congratulations_winning_prize : R.string.weizhongjiang));
        tvScannerDetailsCashState.setText(getString(cashed ? R.string.yiduijiang : R.string.not_redeemed));
        tvScannerDetailsMoney.setText(MoneyUtil.getIns().GetMoney(ticket.getString("winMoney")) + getString(R.string.price_unit));
        llyScannerDetailsMoney.setVisibility(won ? View.VISIBLE : View.GONE);
        // Row two explains why no cashing is offered and is hidden exactly when the submit button
        // is shown: a ticket that won but is not active shows the not-activated text, and a ticket
        // that did not win shows the not-won text.
        llyScannerDetailsTwo.setVisibility(won && active ? View.GONE : View.VISIBLE);
        tvScannerDetailsWinStates.setText(getString(!won ? R.string.weizhongjiang : R.string.not_activated));
        btnScannerDetailsSubmit.setVisibility(won && active ? View.VISIBLE : View.GONE);
        // Runs after the button's visibility is set, so a winner that is already cashed keeps a
        // visible but relabelled button.
        if (cashed) {
            showCashed();
        }
    }

    private void showCashed() {
        btnScannerDetailsSubmit.setText(getString(R.string.yiduijiang));
        // Removes the listener installed by the OnClick binding, so further taps on the button do
        // nothing.
        btnScannerDetailsSubmit.setOnClickListener(null);
        btnScannerDetailsSubmit.setBackgroundResource(R.drawable.scanner_new_bg);
    }

    /**
     * Posts the book and ticket numbers kept by showView; on success the cash-state text and
     * button switch to the cashed look, and the server's message is shown whether the request
     * succeeded or not.
     */
    private void getHttpInfo() {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        RedeemBean redeemBean = new RedeemBean(SPUtils.look(this, "username"), SPUtils.look(this, "password"),
                new RedeemBean.DataBean(new RedeemBean.OrderInfo(bookNumber, ticketNumber)));
        OkGo.<String>post("http://api.example:8888/instant/pos/v1/book/cash").upJson(new Gson().toJson(redeemBean)).execute(new vStringCallback(this) {
            @Override
            protected void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                try {
                    JSONObject jb = new JSONObject(response.body());
                    if (jb.getString("code").equals("00000")) {
                        tvScannerDetailsCashState.setText(getString(R.string.yiduijiang));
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
}
