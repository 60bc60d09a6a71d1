/*
 * Lists settlement records of one status, taken from the arguments, for the saved account. Each
 * onResume posts the status and account id and turns every returned record into a text row showing
 * start time, end time and payable amount. It stores each record's settlementId in ids at the same
 * index, and a tap on a row opens the detail page with the id at that position.
 */
package com.jc.lottery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.activity.lottery.LotterySettlementDetailActivity;
import com.jc.lottery.base.BaseFragment;
import com.jc.lottery.bean.req.SettleInfoBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.view.XListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结算记录：status 0 待审核，1 已完成；点击一条打开结算详情
 */
public class LotterySettlementRecordFragment extends BaseFragment {
    @BindView(R.id.lly_settlement_nodata)
    LinearLayout llySettlementNodata;
    @BindView(R.id.xlv_settlement)
    XListView xlvSettlement;
    /**
     * Parallel to the adapter's rows: both are rebuilt in onResume, and the list is read by click
     * position.
     */
    private final List<String> ids = new ArrayList<>();

    /**
     * The platform rebuilds fragments through this public no-argument constructor and then
     * restores the saved arguments.
     */
    public LotterySettlementRecordFragment() {
    }

    /** The status rides in the arguments, which the system keeps when it makes the page again. */
    public LotterySettlementRecordFragment(String status) {
        Bundle arguments = new Bundle();
        arguments.putString("status", status);
        setArguments(arguments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settlement_record;
    }

    @Override
    public void initListener() {
        // This relies on ids having an entry at the clicked position, which holds when the rows
        // and ids come from the same response.
        xlvSettlement.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), LotterySettlementDetailActivity.class);
                intent.putExtra("settlementId", ids.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        // Reloading on every resume means the list is fresh when the user comes back from a detail
        // page.
        super.onResume();
        SettleInfoBean.SettlementInfo settlementInfo = new SettleInfoBean.SettlementInfo();
        // Needs arguments. If the fragment was made only with the no-argument constructor and
        // never given any, getArguments() is null and this line throws.
        settlementInfo.setStatus(getArguments().getString("status"));
        SettleInfoBean settleInfoBean = new SettleInfoBean(SPUtils.look(getActivity(), "accountId"), settlementInfo);
        OkGo.<String>post("http://settle-api.example:8888/order/settle/settleList")
                .upJson(new Gson().toJson(settleInfoBean))
                .execute(new vStringCallback(getActivity()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Any code other than "00000" leaves the list and ids as they were.
                            // The null check skips the update when the bound list field is null.
                            if (jsonObject.getString("code").equals("00000") && xlvSettlement != null) {
                                JSONArray settleList = jsonObject.getJSONArray("settleList");
                                List<String> rows = new ArrayList<>();
                                // ids is cleared only here, just before it is refilled from this
                                // response.
                                ids.clear();
                                for (int i = 0; i < settleList.length(); i++) {
                                    JSONObject settle = settleList.getJSONObject(i);
                                    ids.add(settle.getString("settlementId"));
                                    // Each row reads "<start> - <end>", then a line break, then
                                    // the payable label, ": ", the amount formatted by MoneyUtil,
                                    // and the price unit.
                                    rows.add(TimeUtils.getTime(getActivity(), settle.getLong("startTime")) + " - "
                                            + TimeUtils.getTime(getActivity(), settle.getLong("endTime")) + "\n"
                                            + getString(R.string.payable) + ": " + MoneyUtil.getIns().GetMoney(settle.getString("payable")) + getString(R.string.price_unit));
                                }
                                xlvSettlement.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
                                // An empty settleList shows the no-data panel; one or more records
                                // hide it.
                                llySettlementNodata.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that isn't the expected JSON, or that lacks a key such as
                            // code or startTime, shows the check-network toast.
                            ToastUtils.showShort(getString(R.string.checknet));
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                    }
                });
    }
}
