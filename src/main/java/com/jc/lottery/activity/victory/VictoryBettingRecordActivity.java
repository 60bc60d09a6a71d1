/*
 * Lists the orders returned for one victory game and opens VictoryBettingDetailActivity for a
 * tapped row. getRecordHttp posts the stored credentials and game to path under the victory match
 * API, replaces orders with the returned orderList, and refreshes an inline adapter that reads
 * that array by position. Pull-to-refresh calls the same request. path and money are protected so
 * a subclass can point the list at another endpoint and amount key.
 */
package com.jc.lottery.activity.victory;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.adapter.VictoryBettingRecordHolderView;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.pos_GetMatchQuery;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 胜负彩投注记录：本终端某游戏（Millionaire 14+1 / pick4score）的订单，点开看详情
 */
public class VictoryBettingRecordActivity extends BaseActivity {
    /**
     * Game name from the intent. It is shown as the title, sent with each request and passed on to
     * the detail screen.
     */
    protected String game = "";
    /**
     * Endpoint suffix, and below it the order key read for the amount column. A subclass
     * overriding them must do so before the first getRecordHttp call for the change to apply.
     */
    protected String path = "bettingRecord";
    protected String money = "amount";
    /**
     * Starts empty, so the adapter reports zero rows until the first successful response. It is
     * replaced wholesale and never appended to.
     */
    private JSONArray orders = new JSONArray();
    private View llySettlementNodata;
    private SmartRefreshLayout srlReceiving;
    private RecyclerView relBetting;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_record;
    }

    @Override
    public void getPreIntent() {
        game = getIntent().getStringExtra("game");
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.header_type_one_title)).setText(game);
        llySettlementNodata = findViewById(R.id.lly_settlement_nodata);
        srlReceiving = findViewById(R.id.srl_receiving);
        relBetting = findViewById(R.id.rel_betting);
        relBetting.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps no list of its own and reads orders directly. Swapping the array and
        // calling notifyDataSetChanged is the whole update.
        relBetting.setAdapter(new RecyclerView.Adapter<VictoryBettingRecordHolderView>() {
            @Override
            public VictoryBettingRecordHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
                return new VictoryBettingRecordHolderView(getLayoutInflater().inflate(R.layout.victory_betting_record_item, parent, false));
            }

            @Override
            public void onBindViewHolder(VictoryBettingRecordHolderView holder, int position) {
                // The opt getters return an empty string or 0 for a missing key instead of
                // throwing, so an order missing a field still renders a row with blanks.
                final JSONObject order = orders.optJSONObject(position);
                // Status shows refund for betStatus "03" and chupiao_scuess for anything else. The
                // amount is read under the money key and formatted by MoneyUtil.
                holder.setData(order.optString("orderCode"),
                        TimeUtils.getTime(VictoryBettingRecordActivity.this, order.optLong("order_time")),
                        getString(order.optString("betStatus").equals("03") ? R.string.refund : R.string.chupiao_scuess),
                        MoneyUtil.getIns().GetMoney(order.optString(money)) + getString(R.string.price_unit), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The detail screen receives the game and this row's order code.
                                // order is final, so each row's listener keeps its own order.
                                Intent intent = new Intent(VictoryBettingRecordActivity.this, VictoryBettingDetailActivity.class);
                                intent.putExtra("game", game);
                                intent.putExtra("orderCode", order.optString("orderCode"));
                                startActivity(intent);
                            }
                        });
            }

            @Override
            public int getItemCount() {
                return orders.length();
            }
        });
    }

    @Override
    public void initListener() {
        findViewById(R.id.lly_manual_scanner_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pull-to-refresh reruns the same request, and both callbacks stop the spinner.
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
        // The third argument is the fixed "3". game selects which game's orders come back.
        pos_GetMatchQuery request = new pos_GetMatchQuery(SPUtils.look(this, "username"), SPUtils.look(this, "password"), "3", game);
        OkGo.<String>post("http://api.lottery.example:8888/victory/match/" + path)
                .upJson(new Gson().toJson(request))
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        // Stops the spinner before parsing, so it ends even when the body fails to
                        // parse.
                        srlReceiving.finishRefresh();
                        try {
                            JSONObject json = new JSONObject(response.body());
                            if (json.getString("code").equals("00000")) {
                                orders = json.getJSONArray("orderList");
                                // The empty-state view follows the latest successful list: visible
                                // for zero orders, hidden otherwise.
                                llySettlementNodata.setVisibility(orders.length() == 0 ? View.VISIBLE : View.GONE);
                                relBetting.getAdapter().notifyDataSetChanged();
                            } else {
                                // On any other code the previous list stays on screen and only the
                                // message is shown.
                                ToastUtils.showShort(json.getString("message"));
                            }
                        } catch (Exception e) {
                            // Body not JSON, or code, message or orderList missing: the list is
                            // left as it was and refresh_failed is shown.
                            e.printStackTrace();
                            ToastUtils.showShort(getString(R.string.refresh_failed));
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        srlReceiving.finishRefresh();
                    }
                });
    }
}
