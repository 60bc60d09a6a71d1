/*
 * Shows one draw's result for the game and draw number passed in the intent. getPreIntent reads
 * those two extras, initView chooses the powerball or the other header and detail layouts from the
 * alias, and initData posts a drawDetail request. showDetail renders a successful response: it
 * fills the header, the numbers, the sales and the pool, and builds one list row per prize level.
 * It also stores gameName, which the trend link later sends to G36x7LotteryRecordActivity together
 * with gameAlias.
 */
package com.jc.lottery.activity.lottery;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.adapter.betting.LotteryHolderView;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.OpenWinDetailBean;
import com.jc.lottery.bean.req.pos_drawResult;
import com.jc.lottery.bean.resp.Resp_open_result_detail;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import xyz.zpayh.adapter.MultiAdapter;

/**
 * 开奖详情：一期的开奖号码、销量、奖池和各奖等中奖注数
 */
public class OpenResultDetailActivity extends BaseActivity {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_termNo)
    TextView tvTermNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_lottery_item_name)
    TextView tvGame;
    @BindView(R.id.lly_type_one_back)
    LinearLayout linearLayoutBalldetailBack;
    @BindView(R.id.lly_details_play)
    LinearLayout llyDetailsPlay;
    @BindView(R.id.lly_result_power)
    LinearLayout llyDetailsPower;
    @BindView(R.id.linearLayout_balldetail)
    LinearLayout linearLayoutBalldetail;
    @BindView(R.id.awarddetail_tv_current_sales_title)
    TextView awarddetailTvCurrentSalesTitle;
    @BindView(R.id.awarddetail_tv_current_sales)
    TextView awarddetailTvCurrentSales;
    @BindView(R.id.awarddetail_tv_bonus)
    TextView awarddetailTvBonus;
    @BindView(R.id.awarddetail_tv_bonus_two)
    TextView awarddetailTvBonusTwo;
    @BindView(R.id.rv_open_detail)
    RecyclerView rvOpenDetail;
    @BindView(R.id.lin_kl8_zoushitu)
    LinearLayout linKl8Zoushitu;
    @BindView(R.id.tv_victory_multiple)
    TextView tvMultiple;
    @BindView(R.id.lly_open_result_pool)
    LinearLayout llyOpenResultPool;
    @BindView(R.id.lly_open_result_pool_two)
    LinearLayout llyOpenResultPoolTwo;
    @BindView(R.id.lly_result_top_power)
    LinearLayout llyResultTopPower;
    @BindView(R.id.lly_result_top_90x5)
    LinearLayout llyResultTop90x5;

    /**
     * Set from the intent before initView and initData use it; a missing extra leaves it null,
     * which selects the non-powerball layouts.
     */
    private String gameAlias;
    private String drawNumber;
    /**
     * Filled only after a successful detail response, so a click on the record link before then
     * passes null.
     */
    private String gameName;
    /**
     * Created with the activity and attached in initView; showDetail hands it the level rows.
     */
    private final MultiAdapter<OpenWinDetailBean> adapter = new MultiAdapter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_result_detail;
    }

    @Override
    public void getPreIntent() {
        gameAlias = getIntent().getStringExtra("gameAlias");
        drawNumber = getIntent().getStringExtra("drawNumber");
    }

    @Override
    public void initView() {
        rvOpenDetail.setLayoutManager(new LinearLayoutManager(this));
        rvOpenDetail.setAdapter(adapter);
        // Only the exact alias "powerball" selects the power layouts; every other alias, null
        // included, gets the other pair.
        boolean power = "powerball".equals(gameAlias);
        llyResultTopPower.setVisibility(power ? View.VISIBLE : View.GONE);
        llyResultTop90x5.setVisibility(power ? View.GONE : View.VISIBLE);
        llyDetailsPower.setVisibility(power ? View.VISIBLE : View.GONE);
        llyDetailsPlay.setVisibility(power ? View.GONE : View.VISIBLE);
        // The second pool row is hidden for every game, and showDetail never shows it.
        llyOpenResultPoolTwo.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        linearLayoutBalldetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // The request carries the username stored through SPUtils, the alias and draw number from
        // the intent, and the constant 1.
        pos_drawResult request = new pos_drawResult(SPUtils.look(this, "username"), gameAlias, drawNumber, 1);
        OkGo.<String>post("http://api.lottery.example:8888/lottery/draw/drawDetail")
                .upJson(new Gson().toJson(request))
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        Resp_open_result_detail detail = new Gson().fromJson(response.body(), Resp_open_result_detail.class);
                        // A null code also fails this check, so the screen shows the message and
                        // stays unfilled.
                        if (!"00000".equals(detail.getCode())) {
                            ToastUtils.showShort(detail.getMessage());
                            return;
                        }
                        showDetail(detail.getDrawDetails());
                    }

                    // On failure the screen keeps only what initView set; no message or retry is
                    // done here.
                    @Override
                    protected void vOnError(Response<String> response) {
                    }
                });
    }

    private void showDetail(Resp_open_result_detail.DrawDetailsBean draw) {
        gameName = draw.getGameName();
        tvGame.setText(gameName);
        tvType.setText(getString(R.string.draw_results));
        // The draw number is inserted into the qici_no format string.
        tvTermNo.setText(String.format(getString(R.string.qici_no), draw.getDrawNumber()));
        tvDate.setText(TimeUtils.getTime(this, draw.getDrawTime()));
        LotteryHolderView.showNumber(linearLayoutBalldetail, draw.getPrizeNum());
        // The draw-wide multiple is shown with an "x" in front, so a multiple of 2 reads x2.
        tvMultiple.setText("x" + draw.getMultiple());
        awarddetailTvCurrentSales.setText(MoneyUtil.getIns().GetMoney(draw.getSalesMoney()) + getString(R.string.price_unit));
        // Pool money is formatted by MoneyUtil and then grouped with commas by
        // FormatUtil.addComma; sales money gets no comma step.
        awarddetailTvBonus.setText(FormatUtil.addComma(MoneyUtil.getIns().GetMoney(draw.getPoolMoney())) + getString(R.string.price_unit));
        List<OpenWinDetailBean> levels = new ArrayList<>();
        // Each prize level becomes one row, in the order the response lists them.
        for (Resp_open_result_detail.DrawDetailsBean.LevelListBean level : draw.getLevelList()) {
            OpenWinDetailBean bean = new OpenWinDetailBean(gameAlias, level);
            //单注奖金（元），强力球 Power Play 一栏乘本期倍数
            bean.setBetMoney(MoneyUtil.getIns().GetMoney(level.getWinMoney()));
            // Every row gets the same draw-wide multiple that is shown in the header.
            bean.setMultiple(draw.getMultiple());
            levels.add(bean);
        }
        // Rows reach the adapter only after every level has been built.
        adapter.setData(levels);
    }

    //往期开奖
    @OnClick(R.id.lin_kl8_zoushitu)
    public void onViewClicked() {
        // Opens past draws for this game; gameName is still null if showDetail has not run yet.
        Intent intent = new Intent(this, G36x7LotteryRecordActivity.class);
        intent.putExtra("gameAlias", gameAlias);
        intent.putExtra("gameName", gameName);
        startActivity(intent);
    }
}
