/*
 * Lists the winning orders the server returns for one game and opens an order's details on tap.
 * The game alias arrives as an intent extra in getPreIntent. initData and every pull-to-refresh
 * call getRecordHttp, which posts the stored username with that alias and, on a "00000" code,
 * replaces the list field and notifies the RecyclerView adapter. The adapter built in initView
 * reads that field at bind time, so a replaced list shows on the next bind. Scratch-game rows are
 * display-only; other rows launch BettingRecordsDetailsActivity.
 */
package com.jc.lottery.activity.lottery;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.activity.BettingRecordsDetailsActivity;
import com.jc.lottery.adapter.betting.ParamHolderView;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.HistoryBetDetailBean;
import com.jc.lottery.bean.resp.BettingListInfo;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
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

/**
 * 中奖记录：本终端某游戏中奖或已兑奖的票，点开看中奖详情
 */
public class CashSunmiRecordActivity extends BaseActivity {
    @BindView(R.id.rel_betting)
    RecyclerView relBetting;
    @BindView(R.id.header_type_one_title)
    TextView tvBettingTitle;
    @BindView(R.id.lly_settlement_nodata)
    LinearLayout llySettlementNodata;
    @BindView(R.id.lly_manual_scanner_back)
    LinearLayout llyManualScannerBack;
    @BindView(R.id.srl_receiving)
    SmartRefreshLayout srlReceiving;
    @BindView(R.id.header_receiving)
    ClassicsHeader headerReceiving;
    @BindView(R.id.footer_receiving)
    ClassicsFooter footerReceiving;

    /**
     * Overwritten with the "game" extra in getPreIntent; if that extra is missing this becomes
     * null, and the adapter's equals calls on it need a value, so callers must pass it.
     */
    private String game = "";
    /**
     * Replaced wholesale on each successful response rather than changed in place; getItemCount
     * and onBindViewHolder both read this field, so they see the newest reference.
     */
    private List<BettingListInfo> list = new ArrayList<>();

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
        tvBettingTitle.setText(R.string.cash_record);
        relBetting.setLayoutManager(new LinearLayoutManager(this));
        relBetting.setAdapter(new RecyclerView.Adapter<ParamHolderView>() {
            @Override
            public ParamHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ParamHolderView(getLayoutInflater().inflate(R.layout.betting_newest_record_items, parent, false));
            }

            @Override
            public void onBindViewHolder(ParamHolderView holder, int position) {
                final BettingListInfo info = list.get(position);
                // Scratch rows show the draw number as is, while other games prefix it, so "2031"
                // becomes "No. 2031". buyTime must be a numeric string because Long.parseLong
                // throws on anything else, and the win amount is formatted by MoneyUtil with the
                // currency unit appended.
                holder.setData(game.equals("scratch") ? info.getDrawNumber() : "No. " + info.getDrawNumber(),
                        TimeUtils.getTime(CashSunmiRecordActivity.this, Long.parseLong(info.getBuyTime())),
                        MoneyUtil.getIns().GetMoney(info.getWinAmount()) + getString(R.string.price_unit), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Scratch orders open no detail screen, so tapping them does
                                // nothing.
                                if (!game.equals("scratch")) {
                                    Intent intent = new Intent(CashSunmiRecordActivity.this, BettingRecordsDetailsActivity.class);
                                    intent.putExtra("gameAlias", game);
                                    intent.putExtra("order", info.getOrderCode());
                                    intent.putExtra("type", "2");
                                    startActivity(intent);
                                }
                            }
                        });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    @Override
    public void initListener() {
        llyManualScannerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srlReceiving.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull re-runs the same full request; there is no paging.
                getRecordHttp();
            }
        });
    }

    @Override
    public void initData() {
        getRecordHttp();
    }

    private void getRecordHttp() {
        // Filters by the current game, with an empty second value and a fixed "03" third value;
        // the outer bean wraps it with the stored username.
        HistoryBetDetailBean.BettingInfoBean info = new HistoryBetDetailBean.BettingInfoBean(game, "", "03");
        HistoryBetDetailBean request = new HistoryBetDetailBean(SPUtils.look(this, "username"), new HistoryBetDetailBean.DataBean(info));
        OkGo.<String>post("http://api.example:8888/order/terminal/historyBetList")
                .upJson(new Gson().toJson(request))
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        // Stopped before any parsing, so the refresh header closes even when the
                        // body cannot be parsed.
                        srlReceiving.finishRefresh();
                        try {
                            JSONObject json = new JSONObject(response.body());
                            if (json.getString("code").equals("00000")) {
                                // If the body is malformed or has no orderList, the exception is
                                // caught and printed and the previous rows stay on screen.
                                list = new Gson().fromJson(json.getJSONArray("orderList").toString(),
                                        new TypeToken<List<BettingListInfo>>() {}.getType());
                                // The empty-state view appears only when the new list has no rows.
                                llySettlementNodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                                relBetting.getAdapter().notifyDataSetChanged();
                            } else {
                                // A non-success code leaves the current rows untouched and only
                                // shows the server's message.
                                ToastUtils.showShort(json.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        // A network failure only closes the refresh header; the rows and the
                        // empty-state view keep their last values.
                        srlReceiving.finishRefresh();
                    }
                });
    }
}
