/*
 * Shows one settlement record, fetched by its id, and lets a pending record be examined. The
 * screen loads through post with the settleDetail path at start and on every pull-to-refresh. The
 * examine button calls post with settleExamine, and a successful examine calls post with
 * settleDetail again, so the status text and the button panel are redrawn from the server's
 * answer. Both requests send the same body, built from the stored accountId and the settlementId
 * intent extra. They share one callback that clears the progress dialog and the refresh spinner
 * before branching on the path.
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
import com.jc.lottery.util.TimeUtils;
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
 * 结算详情：一条结算记录与其状态；待审核的可以审核（确认完成）
 */
public class LotterySettlementDetailActivity extends BaseActivity {
    /**
     * The button sits inside llySettlementDetailExamine, so it can be reached only while
     * showSettlement keeps that panel visible for a pending record.
     */
    @BindView(R.id.bt_settlement_detail_examine)
    Button btSettlementDetailExamine;
    /**
     * Shown only when the record's status is "0"; showSettlement hides it for every other status.
     */
    @BindView(R.id.lly_settlement_detail_examine)
    LinearLayout llySettlementDetailExamine;
    @BindView(R.id.tv_preview_game)
    TextView tvPreviewGame;
    @BindView(R.id.tv_preview_exchange_commission)
    TextView tvPreviewExchangeCommission;
    @BindView(R.id.tv_preview_commission_ratio)
    TextView tvPreviewCommissionRatio;
    @BindView(R.id.tv_preview_sales_commission)
    TextView tvPreviewSalesCommission;
    @BindView(R.id.tv_preview_sales_commission_ratio)
    TextView tvPreviewSalesCommissionRatio;
    @BindView(R.id.tv_preview_total_commission)
    TextView tvPreviewTotalCommission;
    @BindView(R.id.tv_preview_payable)
    TextView tvPreviewPayable;
    @BindView(R.id.tv_preview_total_settlement_amount)
    TextView tvPreviewTotalSettlementAmount;
    /**
     * Pull-to-refresh container; both callback branches in post call finishRefresh to stop its
     * spinner.
     */
    @BindView(R.id.srl_receiving)
    SmartRefreshLayout srlReceiving;
    @BindView(R.id.header_receiving)
    ClassicsHeader headerReceiving;
    @BindView(R.id.tv_preview_total_rewards)
    TextView tvPreviewTotalRewards;
    @BindView(R.id.tv_preview_total_settlement_status)
    TextView tvPreviewTotalSettlementStatus;
    @BindView(R.id.tv_preview_total_settlement_time)
    TextView tvPreviewTotalSettlementTime;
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_detail;
    }

    @Override
    public void initData() {
        post("settleDetail");
    }

    @Override
    public void initListener() {
        // A pull gesture re-queries the same record; the spinner is stopped in the request
        // callback, not here.
        srlReceiving.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                post("settleDetail");
            }
        });
    }

    /** settleDetail 查询，settleExamine 审核 */
    private void post(final String path) {
        // path is both the endpoint suffix and the switch in the success branch: settleDetail
        // renders the record, and any other path is handled as an examine that shows a message and
        // reloads.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        SettleInfoBean.SettlementInfo settlementInfo = new SettleInfoBean.SettlementInfo();
        // The id comes only from the launching intent; if the extra is missing, getStringExtra
        // returns null and that is what the bean receives.
        settlementInfo.setSettlementId(getIntent().getStringExtra("settlementId"));
        // accountId is read through SPUtils on every call, so each request uses whatever value is
        // stored at that moment.
        SettleInfoBean settleInfoBean = new SettleInfoBean(SPUtils.look(this, "accountId"), settlementInfo);
        OkGo.<String>post("http://settle-api.example:8888/order/settle/" + path)
                .upJson(new Gson().toJson(settleInfoBean))
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        // The dialog and the spinner are cleared before parsing, so neither stays
                        // up when the JSON handling below throws.
                        ProgressUtil.dismissProgressDialog();
                        srlReceiving.finishRefresh();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Any code other than "00000" only shows the server message and leaves
                            // the screen as it was; a missing "code" key throws and lands in the
                            // catch.
                            if (!jsonObject.getString("code").equals("00000")) {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            } else if (path.equals("settleDetail")) {
                                showSettlement(jsonObject.getJSONObject("settlement"));
                            } else {
                                // Examine succeeded: show its message, then reload so the status
                                // comes from the server and the examine panel is hidden once the
                                // status is no longer "0".
                                ToastUtils.showShort(jsonObject.getString("message"));
                                post("settleDetail");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Malformed JSON or a missing field, including one read inside
                            // showSettlement, ends here; views already set before the failing
                            // field keep their new values.
                            ToastUtils.showShort(getString(R.string.checknet));
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        // On a network or HTTP failure only the indicators are reset; no toast is
                        // shown here.
                        ProgressUtil.dismissProgressDialog();
                        srlReceiving.finishRefresh();
                    }
                });
    }

    private void showSettlement(JSONObject settle) throws JSONException {
        // Each money field is passed through MoneyUtil.GetMoney and then gets this unit string
        // appended; ratio fields get "%" instead, so a salesCommissionRatio of "5" shows as 5%.
        String unit = getString(R.string.price_unit);
        tvPreviewGame.setText(settle.getString("gameAlias"));
        tvPreviewSale.setText(MoneyUtil.getIns().GetMoney(settle.getString("sales")) + unit);
        tvPreviewCash.setText(MoneyUtil.getIns().GetMoney(settle.getString("cash")) + unit);
        // Both the cash view and the total rewards view read the "cash" field; likewise both
        // payable views below read "payable".
        tvPreviewTotalRewards.setText(MoneyUtil.getIns().GetMoney(settle.getString("cash")) + unit);
        tvPreviewSalesCommissionRatio.setText(settle.getString("salesCommissionRatio") + "%");
        tvPreviewSalesCommission.setText(MoneyUtil.getIns().GetMoney(settle.getString("salesCommission")) + unit);
        tvPreviewCommissionRatio.setText(settle.getString("exchangeCommissionRatio") + "%");
        tvPreviewExchangeCommission.setText(MoneyUtil.getIns().GetMoney(settle.getString("exchangeCommission")) + unit);
        tvPreviewTotalCommission.setText(MoneyUtil.getIns().GetMoney(settle.getString("totalCommission")) + unit);
        tvPreviewPayable.setText(MoneyUtil.getIns().GetMoney(settle.getString("payable")) + unit);
        tvPreviewTotalSettlementAmount.setText(MoneyUtil.getIns().GetMoney(settle.getString("payable")) + unit);
        tvPreviewTotalSettlementFixedQuota.setText(MoneyUtil.getIns().GetMoney(settle.getString("fixedQuota")) + unit);
        tvPreviewTotalSettlementUsedQuota.setText(MoneyUtil.getIns().GetMoney(settle.getString("usedQuota")) + unit);
        tvPreviewTotalSettlementSurplusQuota.setText(MoneyUtil.getIns().GetMoney(settle.getString("surplusQuota")) + unit);
        tvPreviewTotalSettlementSettleQuota.setText(MoneyUtil.getIns().GetMoney(settle.getString("settleQuota")) + unit);
        // settlementTime is read with getLong, so a value that can't be read as a number throws
        // JSONException and the caller's catch turns it into a toast.
        tvPreviewTotalSettlementTime.setText(TimeUtils.getTime(this, settle.getLong("settlementTime")));
        // Only a status that reads as the string "0" counts as pending; a JSON number 0 also
        // matches because getString converts it to "0".
        boolean pending = settle.getString("status").equals("0");
        tvPreviewTotalSettlementStatus.setText(getString(pending ? R.string.settlement_pending : R.string.settlement_done));
        llySettlementDetailExamine.setVisibility(pending ? View.VISIBLE : View.GONE);
    }

    /**
     * Both ids are routed here by ButterKnife; examine posts at once, with no confirmation step.
     */
    @OnClick({R.id.bt_settlement_detail_examine, R.id.lly_settlement_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_settlement_detail_examine:
                // Posts settleExamine for the same settlementId; post's callback reloads the
                // detail when the server accepts it.
                post("settleExamine");
                break;
            case R.id.lly_settlement_back:
                finish();
                break;
        }
    }
}
