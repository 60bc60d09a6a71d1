/*
 * Same flow as the Millionaire 14+1 screen, but for pick4score, and it reuses that screen's layout
 * under its own title. initData queries the open issue. showView fills the header and gives each
 * match two lists of five false flags, one for host goals and one for away goals, which
 * VictoryAddAdapter then shows. showText gets sna from getBets using the allFilled value it is
 * given. The sure button sends sna and victoryBean to VictoryConfirmAddActivity only when sna is
 * above 0.
 */
package com.jc.lottery.activity.victory;

import android.content.Intent;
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
import com.jc.lottery.adapter.VictoryAddAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.VictoryAddBean;
import com.jc.lottery.bean.req.pos_GetMatchQuery;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * pick4score 选号: the open issue's matches, each with the host's goals and the away side's goals (0 to
 * 4+). A bet is one score per match, so the bets are the product over the matches of host picks times
 * away picks; VictoryAddAdapter says whether every match has both.
 */
public class VictoryDefeatAddActivity extends BaseActivity {

    @BindView(R.id.lly_activation_back)
    LinearLayout llyActivationBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_victory_name)
    TextView tvVictoryName;
    @BindView(R.id.tv_victory_money)
    TextView tvVictoryMoney;
    @BindView(R.id.tv_victory_time)
    TextView tvVictoryTime;
    @BindView(R.id.rel_victory)
    RecyclerView relVictory;
    @BindView(R.id.tv_sna)
    TextView tvSna;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.button_sure)
    Button buttonSure;
    /**
     * The loaded issue with its pool amount already formatted; null until the query succeeds, and
     * passed on to the confirm screen.
     */
    private VictoryAddBean victoryBean = null;
    /**
     * Current bet count; 0 blocks the sure button.
     */
    private int sna = 0;
    /**
     * Parsed unit_price of the issue, used with sna to show the cost.
     */
    private int price = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_victory_defeat;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.victory4_name);
        relVictory.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // Both callback branches dismiss this dialog, so it never stays open after the request
        // ends.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String account_name = SPUtils.look(this, "username");
        String account_password = SPUtils.look(this, "password");
        String json = new Gson().toJson(new pos_GetMatchQuery(account_name, account_password, "3", "pick4score"));
        OkGo.<String>post("http://api.lottery.example:8888/victory/match/matchQuery")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Any other code only shows the server's message, so no matches load
                            // and sna stays 0.
                            if (jsonObject.getString("code").equals("00000")) {
                                showView(new Gson().fromJson(response.body(), VictoryAddBean.class));
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            // Reached when the body is not JSON or lacks the code or message
                            // field.
                            e.printStackTrace();
                            ToastUtils.showShort(getString(R.string.get_info_fail));
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        // A failed request only closes the dialog and leaves the screen empty.
                        ProgressUtil.dismissProgressDialog();
                    }
                });
    }

    private void showView(VictoryAddBean bean) {
        victoryBean = bean;
        // Saved before the next line formats the amount, so SPUtils keeps the raw value while the
        // bean holds the formatted one.
        SPUtils.save(this, "victoryPoolMoney", bean.getIssueInfo().getPool_amount());
        bean.getIssueInfo().setPool_amount(MoneyUtil.getIns().GetMoney(bean.getIssueInfo().getPool_amount()));
        // Must come before showText, which multiplies by price.
        price = Integer.parseInt(bean.getIssueInfo().getUnit_price());
        tvVictoryName.setText("NO." + bean.getIssueInfo().getIssue_no());
        tvVictoryMoney.setText(FormatUtil.addComma(bean.getIssueInfo().getPool_amount()) + getString(R.string.price_unit));
        tvVictoryTime.setText(TimeUtils.getTime(this, Long.parseLong(bean.getIssueInfo().getIssue_end_time())));
        for (VictoryAddBean.MatchList match : bean.getMatchList()) {
            // Five flags per side; both lists have to be set before getBets or the adapter read
            // them.
            match.setOneTypeSelect(new ArrayList<>(Collections.nCopies(5, false)));
            match.setTwoTypeSelect(new ArrayList<>(Collections.nCopies(5, false)));
        }
        VictoryAddAdapter victoryAdapter = new VictoryAddAdapter(this, this);
        victoryAdapter.setList(bean.getMatchList());
        relVictory.setAdapter(victoryAdapter);
        // Passing 0 for allFilled makes sna start at 0 whatever the flags say.
        showText(0, bean.getMatchList());
    }

    /** 注数: the product over the matches of host picks times away picks; 0 unless allFilled is 1. */
    public static int getBets(int allFilled, List<VictoryAddBean.MatchList> matches) {
        // Starting from allFilled means 0 there forces a result of 0, even for an empty list,
        // while 1 leaves the plain product.
        int bets = allFilled;
        for (VictoryAddBean.MatchList match : matches) {
            // Example: match A with 2 host and 1 away flags, match B with 1 and 3, and allFilled 1
            // give 1 * (2 * 1) * (1 * 3) = 6; any side with no flag set makes the whole result 0.
            bets *= Collections.frequency(match.getOneTypeSelect(), true) * Collections.frequency(match.getTwoTypeSelect(), true);
        }
        return bets;
    }

    public void showText(int allFilled, List<VictoryAddBean.MatchList> matches) {
        sna = getBets(allFilled, matches);
        tvSna.setText(sna + getString(R.string.zhu));
        // Integer division drops the remainder: 6 bets at a price of 200 give 1200 / 100 = 12.
        tvMoney.setText(sna * price / 100 + " " + getString(R.string.price_unit));
    }

    @OnClick({R.id.button_sure, R.id.lly_activation_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_sure:
                // sna is 0 until data loads and every match is filled, so a null victoryBean is
                // never sent.
                if (sna == 0) {
                    ToastUtils.showShort(getString(R.string.select_every_match));
                    return;
                }
                Intent intent = new Intent(this, VictoryConfirmAddActivity.class);
                intent.putExtra("sna", sna);
                // Passed as a Serializable or Parcelable extra, so VictoryAddBean must remain one
                // of them for this to compile.
                intent.putExtra("victoryBean", victoryBean);
                startActivity(intent);
                break;
            case R.id.lly_activation_back:
                finish();
                break;
            default:
                break;
        }
    }
}
