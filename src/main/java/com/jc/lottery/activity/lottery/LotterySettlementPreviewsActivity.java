/*
 * Previews the settlement for a period chosen on an earlier screen, then submits it. initView
 * stores the start and end timestamps from the intent and writes the period labels. initData and
 * each pull-to-refresh call post with settlePreview, and a successful answer fills the figures and
 * then reveals the money panel. The submit button calls post with settleSubmit for the same
 * period; on success the screen shows the server message and closes. Both paths share one request
 * body, built from the stored accountId and the two timestamps, and one callback that clears the
 * progress dialog and the refresh spinner first.
 */
package com.jc.lottery.activity.lottery;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.SettleInfoBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结算预览：所选时段的销量、兑奖、佣金、应缴与额度，确认后提交结算
 */
public class LotterySettlementPreviewsActivity extends BaseActivity {
    @BindView(R.id.tv_preview_total_reward)
    TextView tvPreviewTotalReward;
    @BindView(R.id.tv_preview_exchange_commission)
    TextView tvPreviewExchangeCommission;
    @BindView(R.id.tv_preview_commission_ratio)
    TextView tvPreviewCommissionRatio;
    @BindView(R.id.tv_preview_sales_commission)
    TextView tvPreviewSalesCommission;
    @BindView(R.id.tv_preview_sales_commission_ratio)
    TextView tvPreviewSalesCommissionRatio;
    @BindView(R.id.tv_preview_payable)
    TextView tvPreviewPayable;
    @BindView(R.id.tv_preview_total_settlement_amount)
    TextView tvPreviewTotalSettlementAmount;
    @BindView(R.id.bt_preview_submit)
    Button btPreviewSubmit;
    @BindView(R.id.lly_reward_record_back)
    LinearLayout llyRewardRecordBack;
    /**
     * showSettlement sets this panel visible after each successful preview; this class never hides
     * it.
     */
    @BindView(R.id.lly_settlement_previews_money)
    LinearLayout llyRewardRecordMoney;
    @BindView(R.id.header_receiving)
    ClassicsHeader headerReceiving;
    @BindView(R.id.srl_preview)
    SmartRefreshLayout srlPreview;
    @BindView(R.id.tv_preview_total_settlement_start)
    TextView tvPreviewTotalSettlementStart;
    @BindView(R.id.tv_preview_total_settlement_end)
    TextView tvPreviewTotalSettlementEnd;
    @BindView(R.id.tv_preview_cash)
    TextView tvPreviewCash;
    @BindView(R.id.tv_preview_sale)
    TextView tvPreviewSale;
    @BindView(R.id.tv_preview_total_settlement_fixed_quota)
    TextView tvPreviewTotalSettlementFixedQuota;
    @BindView(R.id.tv_preview_total_settlement_surplus_quota)
    TextView tvPreviewTotalSettlementSurplusQuota;
    @BindView(R.id.tv_preview_total_settlement_used_quota)
    TextView tvPreviewTotalSettlementUsedQuota;
    @BindView(R.id.tv_preview_total_settle_quota)
    TextView tvPreviewTotalSettlementSettleQuota;
    /**
     * Period bounds passed in by the caller; both default to 0 when the extra is missing and are
     * sent unchanged in every request.
     */
    private long settlementTimeStamp, deadlineStamp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_previews;
    }

    @Override
    public void initView() {
        settlementTimeStamp = getIntent().getLongExtra("settlementTimeStamp", 0);
        deadlineStamp = getIntent().getLongExtra("deadlineStamp", 0);
        String time = getIntent().getStringExtra("time");
        // A time extra of "0" is replaced by the registration_times label; any other value is
        // shown as given, and null shows as empty text.
        tvPreviewTotalSettlementStart.setText("0".equals(time) ? getString(R.string.registration_times) : time);
        tvPreviewTotalSettlementEnd.setText(getIntent().getStringExtra("endTime"));
    }

    @Override
    public void initData() {
        // The figures are always fetched from the server here, never passed in by the caller.
        post("settlePreview");
    }

    @Override
    public void initListener() {
        srlPreview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                post("settlePreview");
            }
        });
    }

    /** settlePreview 预览，settleSubmit 提交 */
    private void post(final String path) {
        // path is both the endpoint suffix and the switch in the success branch: settlePreview
        // renders the figures, and any other path is handled as a submit that closes the screen.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        SettleInfoBean.SettlementInfo settlementInfo = new SettleInfoBean.SettlementInfo();
        // The longs become decimal strings by concatenation, so a missing extra is sent as "0".
        settlementInfo.setStartTime("" + settlementTimeStamp);
        settlementInfo.setEndTime("" + deadlineStamp);
        // accountId is read through SPUtils on every call, so the preview and the submit use
        // whatever value is stored at that moment.
        SettleInfoBean settleInfoBean = new SettleInfoBean(SPUtils.look(this, "accountId"), settlementInfo);
        OkGo.<String>post("http://settle-api.example:8888/order/settle/" + path)
                .upJson(new Gson().toJson(settleInfoBean))
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        // The indicators are cleared before parsing, so a JSONException cannot
                        // leave the dialog on screen.
                        ProgressUtil.dismissProgressDialog();
                        srlPreview.finishRefresh();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // A code other than "00000" shows the server message and keeps the
                            // screen open, so a rejected submit can be tried again.
                            if (!jsonObject.getString("code").equals("00000")) {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            } else if (path.equals("settlePreview")) {
                                // The figures are read from the top level of the response, unlike
                                // the detail screen, which reads a nested settlement object.
                                showSettlement(jsonObject);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                                // After a successful submit the screen closes; the screen it
                                // returns to is not refreshed from here.
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing field, including one read inside showSettlement, ends
                            // here; views set before it keep their new values and the money panel
                            // stays as it was.
                            ToastUtils.showShort(getString(R.string.checknet));
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        // On a network or HTTP failure only the indicators are reset; no message
                        // is shown here.
                        ProgressUtil.dismissProgressDialog();
                        srlPreview.finishRefresh();
                    }
                });
    }

    private void showSettlement(JSONObject settle) throws JSONException {
        // Money values go through MoneyUtil.GetMoney and get this unit appended; ratios get "%"
        // instead, so an exchangeCommissionRatio of "2.5" shows as 2.5%.
        String unit = getString(R.string.price_unit);
        tvPreviewSale.setText(MoneyUtil.getIns().GetMoney(settle.getString("sales")) + unit);
        tvPreviewCash.setText(MoneyUtil.getIns().GetMoney(settle.getString("cash")) + unit);
        tvPreviewSalesCommissionRatio.setText(settle.getString("salesCommissionRatio") + "%");
        tvPreviewSalesCommission.setText(MoneyUtil.getIns().GetMoney(settle.getString("salesCommission")) + unit);
        tvPreviewCommissionRatio.setText(settle.getString("exchangeCommissionRatio") + "%");
        tvPreviewExchangeCommission.setText(MoneyUtil.getIns().GetMoney(settle.getString("exchangeCommission")) + unit);
        // The total commission figure is shown in tvPreviewTotalReward.
        tvPreviewTotalReward.setText(MoneyUtil.getIns().GetMoney(settle.getString("totalCommission")) + unit);
        tvPreviewPayable.setText(MoneyUtil.getIns().GetMoney(settle.getString("payable")) + unit);
        // Payable fills both the payable view and the total settlement amount view.
        tvPreviewTotalSettlementAmount.setText(MoneyUtil.getIns().GetMoney(settle.getString("payable")) + unit);
        tvPreviewTotalSettlementFixedQuota.setText(MoneyUtil.getIns().GetMoney(settle.getString("fixedQuota")) + unit);
        tvPreviewTotalSettlementUsedQuota.setText(MoneyUtil.getIns().GetMoney(settle.getString("usedQuota")) + unit);
        tvPreviewTotalSettlementSurplusQuota.setText(MoneyUtil.getIns().GetMoney(settle.getString("surplusQuota")) + unit);
        tvPreviewTotalSettlementSettleQuota.setText(MoneyUtil.getIns().GetMoney(settle.getString("settleQuota")) + unit);
        // This runs only after every field above has parsed, so the panel appears only with a
        // complete set of figures.
        llyRewardRecordMoney.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.bt_preview_submit, R.id.lly_reward_record_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_preview_submit:
                // Submits the period held in settlementTimeStamp and deadlineStamp, the same one
                // the preview used.
                post("settleSubmit");
                break;
            case R.id.lly_reward_record_back:
                finish();
                break;
        }
    }
}
