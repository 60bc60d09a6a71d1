/*
 * Lists this account's football orders for the record type passed in the "type" extra, and reloads
 * them on pull-down. getPreIntent reads the type before initView uses it for the title and the
 * adapter. initData then makes the first request, and each pull-down repeats the same request. A
 * reply with code "00000" replaces the adapter's list and shows the empty-state layout when that
 * list is empty. Any other code shows the server's message and leaves the previous rows in place.
 */
package com.jc.lottery.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.adapter.BettingFootBallRecordAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.BettingOrderListBean;
import com.jc.lottery.bean.resp.BettingFootBallInfo;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 足球投注记录（type 01）与中奖记录（type 03）：本终端的订单，最新的在前，点开看详情
 */
public class BettingFootBallRecordActivity extends BaseActivity {
    @BindView(R.id.lly_manual_scanner_back)
    LinearLayout llyManualScannerBack;
    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.rel_betting)
    RecyclerView relBetting;
    @BindView(R.id.lly_settlement_nodata)
    LinearLayout llySettlementNodata;
    @BindView(R.id.srl_receiving)
    SmartRefreshLayout srlReceiving;
    @BindView(R.id.header_receiving)
    ClassicsHeader headerReceiving;
    @BindView(R.id.footer_receiving)
    ClassicsFooter footerReceiving;

    /**
     * Record type from the intent. "01" picks the betting-record title and any other value picks
     * the cash-record title; the same value is given to the adapter and sent in every request.
     */
    private String type = "";
    private BettingFootBallRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_record;
    }

    @Override
    public void getPreIntent() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initView() {
        headerTypeOneTitle.setText(type.equals("01") ? R.string.betting_record : R.string.cash_record);
        adapter = new BettingFootBallRecordAdapter(this, type);
        // Starts the adapter with an empty list so the RecyclerView has something to bind before
        // the first reply arrives.
        adapter.setList(new ArrayList<BettingFootBallInfo>());
        relBetting.setLayoutManager(new LinearLayoutManager(this));
        relBetting.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        srlReceiving.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getRecordHttp();
            }
        });
    }

    @Override
    public void initData() {
        getRecordHttp();
    }

    private void getRecordHttp() {
        // The account id is read from SPUtils under "accountId", so the list covers only that
        // stored account; every refresh sends the same type and the fixed "1".
        BettingOrderListBean request = new BettingOrderListBean(SPUtils.look(this, "accountId"), type, "1");
        OkGo.<String>post("http://backend.example:8888/bettingOrder/orderQuery/orderList")
                .upJson(new Gson().toJson(request))
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        // Stops the pull-down spinner before parsing, so a parse failure below
                        // can't leave it spinning; vOnError does the same for failed requests.
                        srlReceiving.finishRefresh();
                        // A missing code, message or orderList field throws a JSONException that
                        // is only logged, so the list and the empty-state view keep their previous
                        // state.
                        try {
                            JSONObject json = new JSONObject(response.body());
                            if (json.getString("code").equals("00000")) {
                                List<BettingFootBallInfo> list = new Gson().fromJson(json.getJSONArray("orderList").toString(),
                                        new TypeToken<List<BettingFootBallInfo>>() {}.getType());
                                adapter.setList(list);
                                llySettlementNodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                ToastUtils.showShort(json.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        srlReceiving.finishRefresh();
                    }
                });
    }

    @OnClick(R.id.lly_manual_scanner_back)
    public void onViewClicked(View view) {
        finish();
    }
}
