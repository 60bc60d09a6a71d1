/*
 * Shows the recent draws of one lottery game and opens a draw's result details on tap.
 * getPreIntent reads the game alias from the intent. initData and each pull-to-refresh call
 * getDraws, which posts the stored username and alias and refills the draws list from the
 * response's drawList array. The RecyclerView adapter reads that same final list, so clearing it,
 * refilling it and calling notifyDataSetChanged is enough to redraw. A tapped row passes its alias
 * and draw number to OpenResultDetailActivity.
 */
package com.jc.lottery.activity.lottery;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.adapter.betting.LotteryHolderView;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.pos_drawResult;
import com.jc.lottery.bean.resp.Resp_open_result_detail;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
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
 * 往期开奖：某彩种最近的开奖，点一期看详情
 */
public class G36x7LotteryRecordActivity extends BaseActivity {
    @BindView(R.id.rel_betting)
    RecyclerView relBetting;
    @BindView(R.id.srl_receiving)
    SmartRefreshLayout srlReceiving;
    @BindView(R.id.header_receiving)
    ClassicsHeader headerReceiving;
    @BindView(R.id.footer_receiving)
    ClassicsFooter footerReceiving;
    @BindView(R.id.lly_manual_scanner_back)
    LinearLayout llyManualScannerBack;

    private String gameAlias;
    private String gameName;
    /**
     * Final and shared with the adapter; getDraws clears and refills it in place instead of
     * replacing it, so the adapter's reference stays valid.
     */
    private final List<Resp_open_result_detail.DrawDetailsBean> draws = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_lottery_record;
    }

    @Override
    public void getPreIntent() {
        gameAlias = getIntent().getStringExtra("gameAlias");
        gameName = getIntent().getStringExtra("gameName");
    }

    @Override
    public void initView() {
        relBetting.setLayoutManager(new LinearLayoutManager(this));
        relBetting.setAdapter(new RecyclerView.Adapter<LotteryHolderView>() {
            @Override
            public LotteryHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
                return new LotteryHolderView(getLayoutInflater().inflate(R.layout.lottery_item, parent, false));
            }

            @Override
            public void onBindViewHolder(LotteryHolderView holder, int position) {
                final Resp_open_result_detail.DrawDetailsBean draw = draws.get(position);
                // The period label comes from the qici_no format string filled with the draw
                // number; drawTime goes through TimeUtils, and the prize numbers are passed on as
                // returned.
                holder.setData(String.format(getString(R.string.qici_no), draw.getDrawNumber()),
                        TimeUtils.getTime(G36x7LotteryRecordActivity.this, draw.getDrawTime()), draw.getPrizeNum(),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // draw is final and captured per row, so each listener opens the
                                // draw its row was bound with.
                                Intent intent = new Intent(G36x7LotteryRecordActivity.this, OpenResultDetailActivity.class);
                                intent.putExtra("gameAlias", gameAlias);
                                intent.putExtra("drawNumber", draw.getDrawNumber());
                                startActivity(intent);
                            }
                        });
            }

            @Override
            public int getItemCount() {
                return draws.size();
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
                getDraws();
            }
        });
    }

    @Override
    public void initData() {
        getDraws();
    }

    private void getDraws() {
        // The request carries the stored username, the alias, an empty third value and the number
        // 1.
        pos_drawResult request = new pos_drawResult(SPUtils.look(this, "username"), gameAlias, "", 1);
        OkGo.<String>post("http://api.lottery.example:8888/lottery/draw/drawHistory")
                .upJson(new Gson().toJson(request))
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        // Stopped before parsing, so the header closes even if the body cannot be
                        // read.
                        srlReceiving.finishRefresh();
                        try {
                            // No response code is checked: any body with a drawList array is
                            // accepted. If the array is missing, the exception is thrown before
                            // clear runs, so the old rows stay.
                            String drawList = new JSONObject(response.body()).getJSONArray("drawList").toString();
                            // Clearing before addAll makes a refresh replace the rows instead of
                            // appending duplicates.
                            draws.clear();
                            draws.addAll(new Gson().<List<Resp_open_result_detail.DrawDetailsBean>>fromJson(drawList,
                                    new TypeToken<List<Resp_open_result_detail.DrawDetailsBean>>() {
                                    }.getType()));
                            relBetting.getAdapter().notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        // A failed request only closes the refresh header; rows from the last
                        // success remain.
                        srlReceiving.finishRefresh();
                    }
                });
    }
}
