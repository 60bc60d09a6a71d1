/*
 * Loads one victory-game order by its code and shows its issue, time, amount and per-match picks,
 * offering a refund when the order's statuses allow one. Both the detail load and the refund go
 * through post, which sends the stored credentials, the game, and the order's issue number and
 * code to a path under the victory match API. The issue number arrives with the detail load and is
 * reused by the refund. showView turns each bet's space-separated content into per-option selected
 * flags via selected, and pick4score gets its own adapter fed with two flag lists.
 */
package com.jc.lottery.activity.victory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.adapter.VictoryBettingDetailAdapter;
import com.jc.lottery.adapter.VictoryBettingDetailAddAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.VictoryBetsList;
import com.jc.lottery.bean.req.pos_victory_print_Notice;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 胜负彩订单详情：每场所选与赛果，未开奖、未退票时可退票
 */
public class VictoryBettingDetailActivity extends BaseActivity {
    /** 各玩法的选项，顺序同详情行的选项视图 */
    private static final List<String> RESULTS = Arrays.asList("1", "X", "2", "0", "1", "2", "3", "4", "5+");
    /**
     * Options for pick4score. Each list of flags is matched against one side of an "a:b" pick.
     */
    private static final List<String> SCORES = Arrays.asList("0", "1", "2", "3", "4+");

    @BindView(R.id.lly_activation_back)
    LinearLayout llyActivationBack;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.tv_victory_date)
    TextView tvVictoryDate;
    @BindView(R.id.tv_victory_no)
    TextView tvVictoryNo;
    @BindView(R.id.tv_victory_time)
    TextView tvVictoryTime;
    @BindView(R.id.tv_item_money)
    TextView tvVictoryMoney;
    @BindView(R.id.rel_victory)
    RecyclerView relVictory;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_betting_detail_refund)
    Button btBettingDetailRefund;
    @BindView(R.id.lly_details_button)
    LinearLayout llyDetailsButton;

    /**
     * game and orderCode come from the launching intent. issueNo stays empty until showView reads
     * it from the detail response, so the first detail request goes out with an empty issue
     * number.
     */
    private String game = "";
    private String orderCode = "";
    private String issueNo = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_victory_betting_detail;
    }

    @Override
    public void getPreIntent() {
        game = getIntent().getStringExtra("game");
        orderCode = getIntent().getStringExtra("orderCode");
    }

    @Override
    public void initView() {
        tvTitle.setText(game);
        relVictory.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        getDetailHttp();
    }

    @OnClick({R.id.lly_activation_back, R.id.bt_betting_detail_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_activation_back:
                finish();
                break;
            case R.id.bt_betting_detail_refund:
                // The refund reuses post with the same order fields, including the issueNo filled
                // in by the earlier detail load.
                post("refund", true);
                break;
        }
    }

    private void getDetailHttp() {
        post("orderDetail", false);
    }

    private void post(String path, final boolean refund) {
        // Shown for every request and dismissed at the start of both callbacks, before any
        // parsing.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        pos_victory_print_Notice request = new pos_victory_print_Notice(SPUtils.look(this, "username"), SPUtils.look(this, "password"),
                game, new pos_victory_print_Notice.DataBean.OrderInfo(issueNo, orderCode));
        OkGo.<String>post("http://api.lottery.example:8888/victory/match/" + path)
                .upJson(new Gson().toJson(request))
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject json = new JSONObject(response.body());
                            // For a refund the server message is shown whatever the code. Only
                            // "00000" also hides the button row, so the same order cannot be
                            // refunded twice from this screen.
                            if (refund) {
                                if (json.getString("code").equals("00000")) {
                                    llyDetailsButton.setVisibility(View.GONE);
                                }
                                ToastUtils.showShort(json.getString("message"));
                            } else if (json.getString("code").equals("00000")) {
                                showView(json);
                            } else {
                                ToastUtils.showShort(json.getString("message"));
                            }
                        } catch (Exception e) {
                            // Reached when the body is not JSON, a key is missing, or showView or
                            // selected throws. The screen keeps its previous content and shows
                            // refresh_failed.
                            e.printStackTrace();
                            ToastUtils.showShort(getString(R.string.refresh_failed));
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                    }
                });
    }

    private void showView(JSONObject json) throws Exception {
        JSONObject orderInfo = json.getJSONObject("orderInfo");
        issueNo = orderInfo.getString("issue_no");
        tvVictoryNo.setText("No. " + orderCode);
        tvVictoryDate.setText(issueNo);
        tvVictoryTime.setText(TimeUtils.getTime(this, orderInfo.getLong("order_time")));
        tvVictoryMoney.setText(MoneyUtil.getIns().GetMoney(orderInfo.getString("amount")) + getString(R.string.price_unit));
        // Refundable only when betStatus is not "03" (the value the record list shows as refunded)
        // and win_status is "02". Any other combination hides the button row.
        boolean refundable = !orderInfo.getString("betStatus").equals("03") && orderInfo.getString("win_status").equals("02");
        llyDetailsButton.setVisibility(refundable ? View.VISIBLE : View.GONE);

        List<VictoryBetsList> bets = new Gson().fromJson(json.getJSONArray("betsList").toString(), new TypeToken<List<VictoryBetsList>>() {}.getType());
        for (VictoryBetsList bet : bets) {
            // Bet content is split on single spaces into picks such as "1:2" or "X". selected
            // decides how each pick is matched.
            List<String> picks = Arrays.asList(bet.getBet_content().split(" "));
            // pick4score picks are expected as "a:b". Part 0 fills the first flag list and part 1
            // the second. A pick without a colon makes sides[1] throw, which post's catch reports
            // as refresh_failed.
            if (game.equals("pick4score")) {
                bet.setInfoBeans(selected(SCORES, picks, 0));
                bet.setInfoAddBeans(selected(SCORES, picks, 1));
            } else {
                // Other games use 3 options for play type "1x2" and all 9 otherwise. For example,
                // with 9 options and content "1:2 X:0" the flags are T,T,F,T,F,T,F,F,F: "1" and
                // "X" from the result side, then goals "0" at index 3 and "2" at index 5.
                bet.setInfoBeans(selected(RESULTS.subList(0, bet.getPlay_type().equals("1x2") ? 3 : 9), picks, -1));
            }
        }
        // A new adapter is built on every successful load and replaces the previous one.
        if (game.equals("pick4score")) {
            VictoryBettingDetailAddAdapter adapter = new VictoryBettingDetailAddAdapter(this);
            adapter.setList(bets);
            relVictory.setAdapter(adapter);
        } else {
            VictoryBettingDetailAdapter adapter = new VictoryBettingDetailAdapter(this);
            adapter.setList(bets);
            relVictory.setAdapter(adapter);
        }
    }

    /**
     * 各选项是否被选：picks 为 "a" 或 "a:b"；part 为 0/1 时只看冒号前/后，-1 时冒号前为 1 X 2、冒号后为进球
     */
    private static List<VictoryBetsList.InfoBean> selected(List<String> options, List<String> picks, int part) {
        // One flag per option, in option order, so an adapter can line the flags up with its
        // option views by index.
        List<VictoryBetsList.InfoBean> beans = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            boolean type = false;
            for (String pick : picks) {
                String[] sides = pick.split(":");
                if (part >= 0) {
                    // Each flag is OR-ed over all picks, so a repeated pick changes nothing. For
                    // example, pick4score content "2:1 4+:0" gives F,F,T,F,T for part 0 and
                    // T,T,F,F,F for part 1.
                    type |= sides[part].equals(options.get(i));
                } else {
                    // Indices below 3 compare the text before the colon, and higher indices
                    // compare the goals after it; a pick with no colon never matches a goals
                    // option. Splitting by index keeps the repeated "1" and "2" in RESULTS from
                    // matching each other's side.
                    type |= i < 3 ? sides[0].equals(options.get(i)) : sides.length > 1 && sides[1].equals(options.get(i));
                }
            }
            beans.add(new VictoryBetsList.InfoBean(type));
        }
        return beans;
    }
}
