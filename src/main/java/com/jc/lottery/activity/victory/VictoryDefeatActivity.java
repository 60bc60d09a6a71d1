/*
 * Loads the open Millionaire 14+1 issue, lets the user pick results, and passes the bet count on
 * to the confirm screen. initData posts the stored account to the match query. On success,
 * showView fills the header, gives every match a list of false pick flags and hands the list to
 * VictoryAdapter. showText turns those flags into sna and a cost through getBets. The sure button
 * only moves on while sna is above 0, and it passes sna and victoryBean along.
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
import com.jc.lottery.adapter.VictoryAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.VictoryBean;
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
 * 胜负彩 Millionaire 14+1 选号: the open issue's matches, 1 X 2 for each and, for the last (+1) match,
 * also its total goals. A bet is one pick per match, so the bets are the product of the matches' pick
 * counts; the last match counts its 1 X 2 picks times its goal picks.
 */
public class VictoryDefeatActivity extends BaseActivity {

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
     * Holds the issue as loaded, with pool_amount already replaced by its formatted form; it stays
     * null until the query succeeds.
     */
    private VictoryBean victoryBean = null;
    /**
     * Bet count shown in tvSna; onViewClicked reads it to decide whether the slip can go on.
     */
    private int sna = 0;
    /**
     * The issue's unit_price, parsed once in showView and multiplied by sna to get the cost.
     */
    private int price = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_victory_defeat;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.victory_name);
        relVictory.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // Both vOnSuccess and vOnError dismiss this dialog, so it closes whether the request
        // succeeds or fails.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String account_name = SPUtils.look(this, "username");
        String account_password = SPUtils.look(this, "password");
        String json = new Gson().toJson(new pos_GetMatchQuery(account_name, account_password, "3", "Millionaire 14+1"));
        OkGo.<String>post("http://api.lottery.example:8888/victory/match/matchQuery")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Only this code leads to showView; any other code shows the server's
                            // message and leaves the list empty and sna at 0.
                            if (jsonObject.getString("code").equals("00000")) {
                                showView(new Gson().fromJson(response.body(), VictoryBean.class));
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON, or that has no code or message field, ends
                            // up here with a toast.
                            e.printStackTrace();
                            ToastUtils.showShort(getString(R.string.get_info_fail));
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        // Only the dialog is closed; no message is shown and the screen stays
                        // without matches.
                        ProgressUtil.dismissProgressDialog();
                    }
                });
    }

    private void showView(VictoryBean bean) {
        victoryBean = bean;
        // The raw pool amount is saved before the next line overwrites it with the formatted form,
        // so this order keeps the unformatted value in SPUtils.
        SPUtils.save(this, "victoryPoolMoney", bean.getIssueInfo().getPool_amount());
        bean.getIssueInfo().setPool_amount(MoneyUtil.getIns().GetMoney(bean.getIssueInfo().getPool_amount()));
        // price must be set before showText runs below, since the cost shown there is multiplied
        // by it.
        price = Integer.parseInt(bean.getIssueInfo().getUnit_price());
        tvVictoryName.setText("NO." + bean.getIssueInfo().getIssue_no());
        tvVictoryMoney.setText(FormatUtil.addComma(bean.getIssueInfo().getPool_amount()) + getString(R.string.price_unit));
        tvVictoryTime.setText(TimeUtils.getTime(this, Long.parseLong(bean.getIssueInfo().getIssue_end_time())));
        List<VictoryBean.MatchListBean> matches = bean.getMatchList();
        for (int i = 0; i < matches.size(); i++) {
            // The last match gets 9 flags and the others 3; getBets splits at index 3, treating
            // the first three as 1 X 2 and the rest as goal picks, so these lists must exist
            // before showText runs.
            matches.get(i).setTypeSelect(new ArrayList<>(Collections.nCopies(i == matches.size() - 1 ? 9 : 3, false)));
        }
        VictoryAdapter victoryAdapter = new VictoryAdapter(this, this);
        victoryAdapter.setList(matches);
        relVictory.setAdapter(victoryAdapter);
        // Every flag is still false here, so the first count shown is 0 when there is at least one
        // match.
        showText(matches);
    }

    /** 注数: the product of the matches' bets; 0 while a match has no pick. */
    public static int getBets(List<VictoryBean.MatchListBean> matches) {
        // Starts at 1 so the first match's picks become the product; with an empty list the loop
        // never runs and 1 comes back.
        int bets = 1;
        for (VictoryBean.MatchListBean match : matches) {
            List<Boolean> select = match.getTypeSelect();
            // Example: the last match with 1 and X picked and 3 goal flags set gives 2 * 3 = 6,
            // but with no goal flag it gives 0 even though results are picked; a list shorter than
            // 3 makes subList throw.
            int picks = Collections.frequency(select.subList(0, 3), true);
            if (select.size() > 3) {
                picks *= Collections.frequency(select.subList(3, select.size()), true);
            }
            // One match with 0 picks keeps bets at 0 from then on. Example: 12 matches with one
            // pick, one with two, and the last at 6 give 2 * 6 = 12.
            bets *= picks;
        }
        return bets;
    }

    public void showText(List<VictoryBean.MatchListBean> matches) {
        sna = getBets(matches);
        tvSna.setText(sna + getString(R.string.zhu));
        // Integer division drops any remainder: 12 bets at a price of 250 give 3000 / 100 = 30.
        tvMoney.setText(sna * price / 100 + " " + getString(R.string.price_unit));
    }

    @OnClick({R.id.button_sure, R.id.lly_activation_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_sure:
                // Until the query succeeds sna is 0, so this check also keeps a null victoryBean
                // from being sent.
                if (sna == 0) {
                    ToastUtils.showShort(getString(R.string.select_every_match));
                    return;
                }
                Intent intent = new Intent(this, VictoryConfirmActivity.class);
                intent.putExtra("sna", sna);
                // putExtra takes the bean as a Serializable or Parcelable, so VictoryBean has to
                // stay one of those for this call to compile.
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
