/*
 * Runs a combined bet slip screen for football selections. It loads the selections saved in shared
 * preferences under "footballBet", lists them match by match, and recomputes bet count, odds,
 * potential win and bonus each time the stake changes. Submitting can first check odds with the
 * server; it then either places the order directly or creates a pre-order and opens an external
 * payment app through a deep link. A direct order prints a ticket bitmap, then tells the server
 * about the print, clears the saved slip and opens the success screen. The fields money, bets,
 * odds, bonus, totalMim, totalMax, orderId and payNO are shared state: showNum and the network
 * callbacks write them, and the request builders read them.
 */
package com.jc.lottery.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.activity.sports.SportsBettingSuccessActivity;
import com.jc.lottery.adapter.SportOrderMultiplesAdapter;
import com.jc.lottery.base.BaseFragment;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.PayOperationType;
import com.jc.lottery.bean.req.BettingOrderBean;
import com.jc.lottery.bean.req.PreOrderBean;
import com.jc.lottery.bean.req.VerifyBetSlipBean;
import com.jc.lottery.bean.req.pos_BettingPrintNotice;
import com.jc.lottery.bean.sport.ChangeListBean;
import com.jc.lottery.greendao.GameOrderBean;
import com.jc.lottery.greendao.gen.GameOrderBeanDao;
import com.jc.lottery.inter.MultiplesSlip;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.EntityManager;
import com.jc.lottery.util.FastClickUtils;
import com.jc.lottery.util.FootBallBettingUtil;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.PayFailedUtil;
import com.jc.lottery.util.PopWindowUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.util.hzr.PrintHuaUtils;
import com.jc.lottery.util.net.PrintNetUtils;
import com.jc.lottery.util.print.BitmapPrintUtil;
import com.jc.lottery.util.print.PrintCurrencyUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the MultiplesSlip callback target for every SportOrderMultiplesAdapter it creates,
 * passing itself to each adapter in showGameList.
 */
@SuppressLint("ValidFragment")
public class SportsOrderMultiplesFragment extends BaseFragment implements MultiplesSlip {
    @BindView(R.id.tv_multiples_ok)
    TextView tvMultiplesOk;
    @BindView(R.id.et_multiples_tip_content)
    EditText etMultiplesTipContent;
    @BindView(R.id.tv_multiples_bets)
    TextView tvMultiplesBets;
    @BindView(R.id.tv_multiples_odds)
    TextView tvMultiplesOdds;
    @BindView(R.id.tv_multiples_bonus)
    TextView tvMultiplesPotentialBonus;
    @BindView(R.id.tv_multiples_stake_num)
    TextView tvMultiplesStakeNum;
    @BindView(R.id.tv_multiples_potential_num)
    TextView tvMultiplesPotentialNum;
    @BindView(R.id.lly_multiples_date)
    LinearLayout llyMultiplesDate;
    @BindView(R.id.img_sport_select)
    ImageView imgSportSelect;
    @BindView(R.id.tv_sport_select_tip)
    TextView tvSportSelectTip;
    @BindView(R.id.rel_sport)
    RelativeLayout relSport;
    @BindView(R.id.img_tip)
    ImageView imgTip;
    @BindView(R.id.rel_sport_select)
    RelativeLayout relSportSelect;

    public SportsOrderMultiplesFragment() {
    }

    /**
     * In-memory copy of the saved slip: one entry per match, each holding that match's selections.
     * showGameList reassigns it from preferences, so after that call it always mirrors what is
     * stored.
     */
    private List<FootBallSaveBean> footBallSaveBeans = new ArrayList<>();
    /**
     * Number of bets the current selections produce, as reported by FootBallBettingUtil. The stake
     * per bet is multiplied by this to get the total stake.
     */
    private int bets = 0;
    /**
     * Stake per bet taken from the input field; 0 when the field is blank and at most 1,000,000
     * after the text watcher clamps it.
     */
    private long money = 0;
    /**
     * Either a single value or a "min-max" pair joined by '-'; showNum splits it on that
     * character.
     */
    private String odds = "0";  //赔率
    private String bonus = "0";//奖金
    /**
     * orderId and payNO stay empty until a pre-order or order response fills them; the order
     * request, print notice and payment-failure report all read them. state holds the latest
     * rule-verification result.
     */
    private String orderId = "", payNO = "",state="";
    /**
     * Potential win, capped at 40,000,000. For a single odds value only totalMim is set and
     * totalMax is 0; for a range both are set.
     */
    private double totalMim = 0,totalMax=0;
    /**
     * True means odds changes are accepted: submit skips the verification call, and the flag is
     * also sent as acceptChange. Tapping rel_sport_select toggles it.
     */
    private boolean selectType = true;
    /**
     * Set to "1" when the order response reported changed odds, so the print notice sends the
     * recomputed potential win with it.
     */
    private String expectMoneyType = "0"; //是否更换赔率


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sport_multiples;
    }

    @Override
    protected void initView(View view) {
        // Underlines the tip text by setting the paint flag directly, so no spannable text is
        // needed.
        tvSportSelectTip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvSportSelectTip.getPaint().setAntiAlias(true);//抗锯齿
    }


    @Override
    public void initListener() {
        etMultiplesTipContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A blank field gives a stake of 0; otherwise the trimmed text is parsed as a
                // long.
                if (!s.toString().trim().equals("")) {
                    try {
                        money = Long.parseLong(s.toString().trim());
                    } catch (NumberFormatException e) {
                        // Text that fails to parse, including digits beyond the range of a long,
                        // is treated as the maximum value so that the clamp below catches it.
                        money = Long.MAX_VALUE;
                    }
                    // Clamps the stake to 1,000,000 and writes it back to the field. setText fires
                    // this watcher again, but 1000000 parses within range, so the second pass does
                    // not loop.
                    if (money > 1000000) {
                        money = 1000000;
                        etMultiplesTipContent.setText(money + "");
                    }
                } else {
                    money = 0;
                }
                // Totals are recomputed only when the slip has selections; with an empty slip the
                // displayed values stay as they are.
                if (footBallSaveBeans.size() > 0)
                    showNum(footBallSaveBeans);
            }
        });

    }

    @Override
    public void initData() {
        // SPUtils.look is compared with "" right away, so it is expected to return a non-null
        // string when the key is missing.
        String data = SPUtils.look(getContext(), "footballBet");
        footBallSaveBeans = new ArrayList<>();
        Type listType = new TypeToken<List<FootBallSaveBean>>() {
        }.getType();
        if (!data.equals("")) {
            Gson gson = new Gson();
            footBallSaveBeans = gson.fromJson(data, listType);
        }
        // Totals are computed before the match views are built; showGameList then reloads the same
        // stored slip into the field.
        showNum(footBallSaveBeans);
        showGameList();
    }

    /**
     * Recomputes every summary value from the given selections and money. If rule verification
     * fails, it zeroes bets, odds and bonus instead. For example, stake 200 with odds "1.50-3.00"
     * gives a minimum of 300 and a maximum of 600; the potential-win label shows the maximum.
     */
    public void showNum(List<FootBallSaveBean> footBallSaveBeans) {
        // The returned code is kept in state; onViewClicked later checks it to decide whether
        // submitting is allowed.
        state = FootBallBettingUtil.getInstance(getContext()).ruleVerification(footBallSaveBeans);
        if (state.equals(FootBallBettingUtil.VALUE_SUCCESS)) {
            DecimalFormat df = new DecimalFormat("0.00");
            bets = FootBallBettingUtil.getInstance(getContext()).getBets(footBallSaveBeans);
            // Both bonus and odds are derived from the same per-selection odds list. Each comes
            // back as one value or as a "min-max" string.
            bonus = FootBallBettingUtil.getInstance(getContext()).getBonus(FootBallBettingUtil.getInstance(getContext()).getOdds(footBallSaveBeans));
            odds = FootBallBettingUtil.getInstance(getContext()).getOdds(FootBallBettingUtil.getInstance(getContext()).getOdds(footBallSaveBeans));
            String[] bonusString = bonus.split("-");
            String[] odd = odds.split("-");
            FootBallBettingUtil.getInstance(getContext()).getOdds(FootBallBettingUtil.getInstance(getContext()).getBonusOdds(footBallSaveBeans)).split("-");
            // A single odds value means there is no range: the potential win is money times that
            // odds, capped at 40,000,000, and totalMax is reset to 0 so the bonus branch below can
            // tell the two cases apart.
            if (odd.length < 2) {
                double potMoney = money * Double.parseDouble(odd[0]);
                if (potMoney > 40000000) {
                    potMoney = 40000000;
                }
                tvMultiplesPotentialNum.setText(FormatUtil.addCommaDouble(potMoney + ""));
                totalMim = potMoney;
                totalMax = 0;
                tvMultiplesOdds.setText("Total Odds: " + df.format(Double.parseDouble(odd[0])));
            } else {
                // For a range, the minimum and maximum are each capped at 40,000,000 separately.
                // The label shows only the maximum, while both are stored for the ticket.
                double potMinMoney = money * Double.parseDouble(odd[0]);
                double potMaxMoney = money * Double.parseDouble(odd[1]);
                if (potMinMoney > 40000000) {
                    potMinMoney = 40000000;
                }
                if (potMaxMoney > 40000000) {
                    potMaxMoney = 40000000;
                }
                tvMultiplesPotentialNum.setText(FormatUtil.addCommaDouble(potMaxMoney + ""));
                totalMim = potMinMoney;
                totalMax = potMaxMoney;
                tvMultiplesOdds.setText("Total Odds: " + df.format(Double.parseDouble(odd[0])) + "-" + df.format(Double.parseDouble(odd[1])));
            }
            // The bonus is a percentage of profit: (potential win − total stake) × percent ÷ 100.
            // For example, with totalMax 600, stake 200, 2 bets and bonus "10", this gives (600 −
            // 400) × 10 ÷ 100 = 20.00. Each bonus part must parse as an int.
            if (!bonus.equals("0")) {
                if (bonusString.length < 2) {
                    // With one bonus percentage, the profit base is the single potential win when
                    // totalMax is 0, and otherwise the maximum of the range.
                    if(totalMax==0){
                        tvMultiplesPotentialBonus.setText("Bonus:" + df.format((totalMim - (money * bets)) * (Integer.parseInt(bonusString[0])) / 100.0));
                    }else {
                        tvMultiplesPotentialBonus.setText("Bonus:" + df.format((totalMax - (money * bets)) * (Integer.parseInt(bonusString[0])) / 100.0));
                    }
                } else {
                    // With two percentages, the first applies to the minimum win and the second to
                    // the maximum, and both results are shown joined by '-'.
                    tvMultiplesPotentialBonus.setText("Bonus:" + df.format((totalMim - (money * bets)) * (Integer.parseInt(bonusString[0])) / 100.0) + "-" + df.format((totalMax - (money * bets)) * (Integer.parseInt(bonusString[1])) / 100.0));
                }
            } else {
                tvMultiplesPotentialBonus.setText("Bonus:" + "0");
            }
            // The total stake shown is money × bets, comma-formatted, without the ×100 scaling
            // used in the order request.
            tvMultiplesStakeNum.setText(FormatUtil.addCommaLong(money * bets + ""));

            tvMultiplesBets.setText("X " + bets);
        } else {
            bets = 0;
            bonus = "0";
            odds = "0";
            tvMultiplesBets.setText("X " + bets);
            tvMultiplesPotentialBonus.setText("Bonus:" + "0");
            tvMultiplesOdds.setText("Total Odds: " + 0);
            tvMultiplesPotentialNum.setText("0");
            tvMultiplesStakeNum.setText("0");
        }


    }

    /**
     * Sets the stake from outside. The string must be a valid long or parsing throws. Writing it
     * to the field triggers the text watcher, which recomputes the totals.
     */
    public void showMoney(String money) {
        this.money = Long.parseLong(money);
        etMultiplesTipContent.setText(money);

    }

    /**
     * Rebuilds the match list from preferences rather than from the field, then replaces the field
     * with the parsed list. Each match gets an inflated row with a "home - away" title and a
     * one-column RecyclerView of its selections.
     */
    public void showGameList() {
        String data = SPUtils.look(getContext(), "footballBet");
        footBallSaveBeans = new ArrayList<>();
        Type listType = new TypeToken<List<FootBallSaveBean>>() {
        }.getType();
        if (!data.equals("")) {
            Gson gson = new Gson();
            footBallSaveBeans = gson.fromJson(data, listType);
        }
        // Old rows are removed first; without this, every refresh would append a duplicate set of
        // matches.
        llyMultiplesDate.removeAllViews();
        for (int i = 0; i < footBallSaveBeans.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.multiples_content, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_matches_name);
            RecyclerView rel = (RecyclerView) view.findViewById(R.id.rel_my_lottery_lt);
            tv.setText(footBallSaveBeans.get(i).getHome_team_name() + " - " + footBallSaveBeans.get(i).getAway_team_name());
            rel.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            SportOrderMultiplesAdapter myLotteryAdapter = new SportOrderMultiplesAdapter(this);
            myLotteryAdapter.setList(footBallSaveBeans.get(i).getSelections(), footBallSaveBeans.get(i).getMatchid());
            rel.setAdapter(myLotteryAdapter);
            llyMultiplesDate.addView(view);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes the list each time the fragment becomes visible in a pager. The activity check
        // skips calls made before the fragment is attached, when the inflater and context are not
        // available.
        if (isVisibleToUser && getActivity() != null) {
            showGameList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && getActivity() != null) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 验证投注单
     */
    public void getHttpInfo() {
        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));
        final String account_name = SPUtils.look(getActivity(), "username");
        List<VerifyBetSlipBean.DataBean> dataBeans = new ArrayList<>();
        String data = SPUtils.look(getActivity(), "footballBet");
        List<FootBallSaveBean> footBallSaveBeans = new ArrayList<>();
        Type listType = new TypeToken<List<FootBallSaveBean>>() {
        }.getType();
        // Anything of three characters or fewer counts as an empty slip; for example, the stored
        // text "[]" has length 2. The button is re-enabled because the click handler disabled it
        // before calling here.
        if (data.equals("") || data.length() <= 3) {
            ProgressUtil.dismissProgressDialog();
            tvMultiplesOk.setEnabled(true);
            ToastUtils.showShort(getString(R.string.please_select_bet));
            return;
        }
        Gson gson = new Gson();
        footBallSaveBeans = gson.fromJson(data, listType);
        // Adds one request entry per selection, not per match, so a match with two selections adds
        // two entries with the same match id.
        for (int i = 0; i < footBallSaveBeans.size(); i++) {
            for (int j = 0; j < footBallSaveBeans.get(i).getSelections().size(); j++) {
                VerifyBetSlipBean.DataBean dataBean = new VerifyBetSlipBean.DataBean(
                        footBallSaveBeans.get(i).getMatchid(),
                        footBallSaveBeans.get(i).getSelections().get(j).getBetId(),
                        footBallSaveBeans.get(i).getSelections().get(j).getSelectionId(),
                        footBallSaveBeans.get(i).getSelections().get(j).getOdds());
                dataBeans.add(dataBean);
            }
        }
        VerifyBetSlipBean matchByDateBean = new VerifyBetSlipBean(account_name, dataBeans);
        Gson gsons = new Gson();
        String json = gsons.toJson(matchByDateBean);
        OkGo.<String>post("http://api.lottery.example:8888/betting/book/pos/verifyBetSlip")
                .upJson(json)
                .execute(new vStringCallback(getContext()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("00000")) {
                                List<ChangeListBean> changeListBeans = new ArrayList<>();
                                Type listType = new TypeToken<List<ChangeListBean>>() {
                                }.getType();
                                Gson gson = new Gson();
                                changeListBeans = gson.fromJson(jsonObject.getJSONArray("changeList").toString(), listType);
                                // The pay routing here matches the click handler: the "button"
                                // flag "1" or the wallet pay method places the order directly, and
                                // any other pay method goes through the pre-order.
                                if (changeListBeans.size() < 1) {
                                    String payMethodId = SPUtils.look(getContext(), "payMethodId");
                                    if (SPUtils.look(getContext(), "button").equals("1")) {
                                        getBettingOrder();
                                    } else if(payMethodId.equals(PayOperationType.PayMethod.WALLETPAY.getId() +"")){
                                        getBettingOrder();
                                    }else {
                                        posPreOrderHttp();
                                    }
                                } else {
                                    // When odds changed, the button is re-enabled and the new odds
                                    // are shown, so the next tap submits against the updated slip.
                                    tvMultiplesOk.setEnabled(true);
                                    ToastUtils.showShort(getString(R.string.the_odds_have_changed));
                                    showNewOdds(changeListBeans);
                                }
                            } else {
                                tvMultiplesOk.setEnabled(true);
                                ToastUtils.showShort(jsonObject.getString("message"));

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This runs after the try/catch, so the progress dialog closes even when
                        // the response body is not valid JSON.
                        ProgressUtil.dismissProgressDialog();
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        tvMultiplesOk.setEnabled(true);
                        ProgressUtil.dismissProgressDialog();
                    }
                });
    }

    /**
     * 显示新赔率
     */
    public void showNewOdds(List<ChangeListBean> changeListBeans) {
        for (int i = 0; i < footBallSaveBeans.size(); i++) {
            for (int j = 0; j < changeListBeans.size(); j++) {
                if (footBallSaveBeans.get(i).getMatchid().equals(changeListBeans.get(j).getMatchid())) {
                    for (int m = 0; m < footBallSaveBeans.get(i).getSelections().size(); m++) {
                        if (footBallSaveBeans.get(i).getSelections().get(m).getBetId().equals(changeListBeans.get(j).getMarketid()) && footBallSaveBeans.get(i).getSelections().get(m).getSelectionId().equals(changeListBeans.get(j).getSelectionid())) {
                            footBallSaveBeans.get(i).getSelections().get(m).setOdds(changeListBeans.get(j).getNewOdds());
                            footBallSaveBeans.get(i).getSelections().get(m).setOddsType("1");
                        }
                    }

                }
            }
        }
        // The updated slip is saved before showGameList runs, because that method reloads the
        // field from preferences; saving afterwards would let the reload overwrite the new odds.
        String json = JSONArray.toJSONString(footBallSaveBeans).toString();
        SPUtils.save(getActivity(), "footballBet", json);
        showGameList();

        // This passes the field after showGameList has reassigned it, so the totals use the
        // freshly reloaded slip.
        showNum(footBallSaveBeans);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.img_tip, R.id.tv_multiples_ok, R.id.rel_sport_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_tip:
                View popView = getLayoutInflater().inflate(R.layout.popwindow_layout, null);
                ImageView imageView = popView.findViewById(R.id.img_tip);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopWindowUtil.getInstance().dissmis();
                    }
                });
                // The tip popup is anchored to relSport with a fully transparent background; the
                // close image inside the popup view dismisses it.
                PopWindowUtil.getInstance().makePopupWindow(getContext(), relSport, popView, Color.argb(0, 255, 255, 255))
                        .showLocationWithAnimation(getContext(), relSport, 0, 0, R.anim.ani_bottom_sign_out);
                break;
            case R.id.tv_multiples_ok:
                // Any further checks run only when FastClickUtils allows the click, which drops
                // rapid repeat taps.
                if (FastClickUtils.isFastClick()) {
                    // Only state "0" allows submitting; "1" shows the series message, and every
                    // other code shows the at-least-two-games message.
                    if (state.equals("0")) {
                        // The stake per bet must be at least 100, and stake × bets must not exceed
                        // 1,000,000; for example, 200 × 6 = 1,200 passes.
                        if (money > 99) {
                            if((money*bets)>1000000){
                                ToastUtils.showShort(getString(R.string.max_stake));
                                return;
                            }
                            // The button is disabled before any request so that a second submit
                            // cannot be sent while one is pending. Every error path re-enables it.
                            tvMultiplesOk.setEnabled(false);
                            if(selectType){
                                String payMethodId = SPUtils.look(getContext(), "payMethodId");
                                if (SPUtils.look(getContext(), "button").equals("1")) {
                                    getBettingOrder();
                                } else if(payMethodId.equals(PayOperationType.PayMethod.WALLETPAY.getId() +"")){
                                    getBettingOrder();
                                }else {
                                    posPreOrderHttp();
                                }
                            }else {
                                getHttpInfo();
                            }

                        } else {
                            ToastUtils.showShort(getString(R.string.min_stake));
                        }
                    } else if (state.equals("1")) {
                        ToastUtils.showShort(getString(R.string.series_different));
                    } else {
                        ToastUtils.showShort(getString(R.string.choose_least_two_games));
                    }
                }
                break;
            case R.id.rel_sport_select:
                if(selectType){
                    imgSportSelect.setImageResource(R.drawable.sport_select_no);
                }else {
                    imgSportSelect.setImageResource(R.drawable.sport_select_yes);
                }
                // The icon is set from the value before toggling, so "no" is shown when acceptance
                // is being switched off.
                selectType=!selectType;
                break;
            default:
                break;

        }
    }

    /**
     * 下单
     */
    public void getBettingOrder() {
        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));
        final String account_id = SPUtils.look(getActivity(), "accountId");
        final String account_name = SPUtils.look(getActivity(), "username");
        BettingOrderBean.OrderInfo orderInfo = showHttpData();
        BettingOrderBean matchByDateBean = new BettingOrderBean(account_id, account_name, orderInfo);
        Gson gsons = new Gson();
        String json = gsons.toJson(matchByDateBean);
        OkGo.<String>post("http://api.lottery.example:8888/bettingOrder/betting/order")
                .upJson(json)
                .execute(new vStringCallback(getContext()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.body());
                            // The server's message is shown as a toast whether or not the code
                            // means success.
                            ToastUtils.showShort(jsonObject.getString("message"));
                            if (jsonObject.getString("code").equals("00000")) {
                                org.json.JSONArray changeOddJson = jsonObject.getJSONArray("changeOddList");
                                // A non-empty changeOddList means the server accepted the order at
                                // different odds. The fields are mapped into ChangeListBean so
                                // showNewOdds can update the slip and totals, and expectMoneyType
                                // marks that the print notice must carry the new potential win.
                                if (changeOddJson.length() > 0) {
                                    List<ChangeListBean> changeList = new ArrayList<>();
                                    for (int i = 0; i < changeOddJson.length(); i++) {
                                        JSONObject json = changeOddJson.getJSONObject(i);
                                        ChangeListBean changeListBean = new ChangeListBean();
                                        changeListBean.setMatchid(json.getString("matchId"));
                                        changeListBean.setMarketid(json.getString("betId"));
                                        changeListBean.setNewOdds(json.getString("odds"));
                                        changeListBean.setSelectionid(json.getString("selectionId"));
                                        changeList.add(changeListBean);
                                    }
                                    showNewOdds(changeList);
                                    expectMoneyType = "1";
                                } else {
                                    expectMoneyType = "0";
                                }
                                orderId = jsonObject.getString("orderCode");
                                String sign = jsonObject.getString("safetyCode");
                                DecimalFormat df = new DecimalFormat("#.00");
                                // The ticket receives only the last bonus part: lastIndexOf
                                // returns -1 when there is no '-', so substring(0) keeps "10"
                                // unchanged, while "5-10" becomes "10". The "#.00" pattern prints
                                // a zero totalMax as ".00".
                                gotoPay(footBallSaveBeans, orderInfo, odds, bonus.substring(bonus.lastIndexOf("-") + 1), df.format(totalMim) + "", df.format(totalMax) + "", sign, jsonObject.getString("deadline"), jsonObject.getString("buyTime"));
                            } else {
                                tvMultiplesOk.setEnabled(true);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        tvMultiplesOk.setEnabled(true);
                    }
                });
    }

    //下单数据上传
    private BettingOrderBean.OrderInfo showHttpData() {
        String userActivationCode = SPUtils.look(getActivity(), "user_activation_code");
        String payMethodId = "";
        // The "button" flag "1" forces the wallet pay method; otherwise the method saved in
        // preferences is used.
        if (SPUtils.look(getActivity(), "button").equals("1")) {
            payMethodId = PayOperationType.PayMethod.WALLETPAY.getId()+"";
        } else {
            payMethodId = SPUtils.look(getActivity(), "payMethodId");
        }

        BettingOrderBean.OrderInfo orderInfo = new BettingOrderBean.OrderInfo();
        orderInfo.setAcceptChange(selectType);
        orderInfo.setNoteNumber(bets + "");
        // orderId and payNO are empty unless a pre-order set them first, so a direct order sends
        // them empty.
        orderInfo.setOrderCode(orderId);
        orderInfo.setPayNO(payNO);
        orderInfo.setPayMethod(payMethodId);
        orderInfo.setBetMode("05");
        orderInfo.setTerminal(userActivationCode);
        // Money amounts in the request are scaled by 100; for example, a stake of 200 with 3 bets
        // is sent as 60000 total and 20000 per bet.
        orderInfo.setTotalMoney(((money * bets) * 100) + "");
        // The expected money is the label text as displayed, including the thousands separators
        // added by FormatUtil.
        orderInfo.setExpectMoney(tvMultiplesPotentialNum.getText().toString().trim());
        List<BettingOrderBean.TicketBean> ticketBeans = new ArrayList<>();


        BettingOrderBean.TicketBean ticketBean = new BettingOrderBean.TicketBean();
        ticketBean.setEachBetMode("05");
        ticketBean.setMoney((money * 100) + "");
        ticketBean.setEachNoteNumber(bets + "");
        // series is the number of matches in the slip, not the number of selections.
        ticketBean.setSeries(footBallSaveBeans.size() + "");
        List<BettingOrderBean.ContentInfo> contentInfos = new ArrayList<>();
        for (int i = 0; i < footBallSaveBeans.size(); i++) {
            BettingOrderBean.ContentInfo contentInfo = new BettingOrderBean.ContentInfo();
            contentInfo.setAwayName(footBallSaveBeans.get(i).getAway_team_name());
            contentInfo.setHomeName(footBallSaveBeans.get(i).getHome_team_name());
            contentInfo.setMatchId(footBallSaveBeans.get(i).getMatchid());
            contentInfo.setMatchTime(footBallSaveBeans.get(i).getSelections().get(0).getMatchTime());
            contentInfo.setSportId(footBallSaveBeans.get(i).getSportId());
            contentInfo.setSportName(footBallSaveBeans.get(i).getGameAlias());
            contentInfo.setRegionId(footBallSaveBeans.get(i).getSelections().get(0).getRegionId());
            contentInfo.setRegionName(footBallSaveBeans.get(i).getSelections().get(0).getRegionName());
            contentInfo.setCompetitionId(footBallSaveBeans.get(i).getSelections().get(0).getCompetitionId());
            contentInfo.setCompetitionName(footBallSaveBeans.get(i).getSelections().get(0).getCompetitionName());
            contentInfo.setBetId(footBallSaveBeans.get(i).getSelections().get(0).getBetId());
            contentInfo.setMarketTypeId(footBallSaveBeans.get(i).getSelections().get(0).getMarketTypeId());
            contentInfo.setMarketName(footBallSaveBeans.get(i).getSelections().get(0).getMarketTypeName());
            contentInfo.setHandicap(footBallSaveBeans.get(i).getSelections().get(0).getHandicap());
            contentInfo.setHandicapSign(footBallSaveBeans.get(i).getSelections().get(0).getHandicapSign());
            List<BettingOrderBean.SelectionsBean> selectionsBeans = new ArrayList<>();
            for (int j = 0; j < footBallSaveBeans.get(i).getSelections().size(); j++) {
                BettingOrderBean.SelectionsBean selectionsBean = new BettingOrderBean.SelectionsBean();
                selectionsBean.setSelectionId(footBallSaveBeans.get(i).getSelections().get(j).getSelectionId());
                selectionsBean.setSelectionKind(footBallSaveBeans.get(i).getSelections().get(j).getSelectionKind());
                selectionsBean.setOdds(footBallSaveBeans.get(i).getSelections().get(j).getOdds());
                selectionsBeans.add(selectionsBean);
            }
            contentInfo.setSelections(selectionsBeans);
            contentInfos.add(contentInfo);
        }
        ticketBean.setContent(contentInfos);
        ticketBeans.add(ticketBean);
        orderInfo.setTicketList(ticketBeans);
        return orderInfo;
    }


    /**
     * Creates a pre-order for the unscaled total stake, then opens the payment app through a VIEW
     * intent carrying the returned order id and pay number, with a callback back into this app.
     * Both ids are kept in fields so that showBack and later requests can use them.
     */
    private void posPreOrderHttp() {
        ProgressUtil.showProgressDialog(getContext(), getString(R.string.waitting));
        String accountId = SPUtils.look(getContext(), "accountId");
        String phoneNum = SPUtils.look(getContext(), "phoneNum");
        PreOrderBean.OrderInfoBean orderInfoBean = new PreOrderBean.OrderInfoBean("1", "betting", "" + (money * bets), "5", phoneNum);
        PreOrderBean preOrderBean = new PreOrderBean(accountId, orderInfoBean);
        String requestJson = new Gson().toJson(preOrderBean);
        OkGo.<String>post("http://api.lottery.example:8888/instant/pos/v1/order/preOrder")
                .upJson(requestJson)
                .execute(new vStringCallback(getContext()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("00000")) {
                                // Stored before the intent launches, because once the payment app
                                // has the foreground, only these fields link the result back to
                                // this order.
                                orderId = jsonObject.getString("orderId");
                                payNO = jsonObject.getString("opayOrderNo");
                                String opayUrl = "opay://cashier/pos?publicKey=OPAY_PUBLIC_KEY_PLACEHOLDER&reference=" + orderId + "&orderNo=" + payNO + "&callback=wxpos://pay_order_multiple";
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(opayUrl));
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                startActivity(intent);
                            } else {
                                tvMultiplesOk.setEnabled(true);
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        tvMultiplesOk.setEnabled(true);

                    }
                });
    }

    /**
     * 打印通知
     */
    private void notice_football_ticket() {
        ProgressUtil.showProgressDialog(getContext(), getString(R.string.printing_wait), false);
        String account_id = SPUtils.look(getContext(), "accountId");
        pos_BettingPrintNotice pos_print_Notice;
        // The recomputed potential win is sent only when the order response changed odds;
        // otherwise the notice carries just the account and order ids.
        if (expectMoneyType.equals("1")) {
            pos_print_Notice = new pos_BettingPrintNotice(account_id, orderId, tvMultiplesPotentialNum.getText().toString().trim());
        } else {
            pos_print_Notice = new pos_BettingPrintNotice(account_id, orderId);
        }
        Gson gson = new Gson();
        String json = gson.toJson(pos_print_Notice);
        OkGo.<String>post("http://api.lottery.example:8888/bettingOrder/betting/bettingPrinter")
                .upJson(json)
                .execute(new vStringCallback(getContext()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e(" 返回内容 " + response.body());
                        try {
                            // The slip is cleared whenever a response body arrives, before it is
                            // parsed, so it is gone even if the message field is missing.
                            SPUtils.save(getContext(), "footballBet", "");
                            JSONObject jsonObject = new JSONObject(response.body());
                            Intent intent = new Intent();
                            intent.setClass(getContext(), SportsBettingSuccessActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                            ToastUtils.showShort(jsonObject.getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        // A network failure leaves the print unconfirmed on the server, so the
                        // order id is written to the local GameOrderBean table instead.
                        GameOrderBeanDao gameOrderDao = EntityManager.getInstance().getGameOrderBeanDao();
                        GameOrderBean gameOrderBean = new GameOrderBean(null, orderId, "betting");
                        gameOrderDao.insert(gameOrderBean);
                    }
                });
    }

    private void gotoPay(List<FootBallSaveBean> footBallSaveBeans, BettingOrderBean.OrderInfo orderInfo, String odds, String bonus, String minMoney, String maxMoney, String sign, String utilDate, String saleDate) {
        printTicket(footBallSaveBeans, orderInfo, odds, bonus, minMoney, maxMoney, sign, utilDate, saleDate);
    }

    /**
     * 打印小票
     */
    private void printTicket(List<FootBallSaveBean> footBallSaveBeans, BettingOrderBean.OrderInfo orderInfo, String odds, String bonus, String minMoney, String maxMoney, String sign, String utilDate, String saleDate) {
        boolean isok = false;
        // The odds, bonus and min/max strings passed in are printed exactly as given; no further
        // formatting happens here.
        Bitmap bitmap = BitmapPrintUtil.sendTicketFootball(getContext(), footBallSaveBeans, orderInfo, orderId,
                odds, bonus, minMoney, maxMoney, sign, "2", new ArrayList<>(), utilDate, saleDate);
        if ("2".equals("1")) {
            try {
                isok = new PrintHuaUtils().sendTicket(getContext(), bitmap);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if ("2".equals("3")) {
            Bitmap finalBitmap = bitmap;
            new Thread() {
                public void run() {
                    PrintNetUtils.sendTicket(getContext(), finalBitmap);
                }
            }.start();
            isok = true;
        } else {
            isok = new PrintCurrencyUtils().sendTicketFootball(getContext(), bitmap);
        }

        // On a print failure only a toast is shown: no notice is sent and the order stays
        // unconfirmed.
        if (!isok) {
            ToastUtils.showShort(getString(R.string.print_error));
        } else {
            notice_football_ticket();
            tvMultiplesOk.setEnabled(true);
        }

    }

    /**
     * Zeroes the totals and labels directly instead of calling showNum. showGameList rebuilds the
     * rows from the stored slip, so the rows shown depend on what preferences still hold.
     */
    public void showDel() {
        footBallSaveBeans.clear();
        showGameList();

        bets = 0;
        bonus = "0";
        odds = "0";
        tvMultiplesBets.setText("X " + 0);
        tvMultiplesPotentialBonus.setText("Bonus:" + "0");
        tvMultiplesOdds.setText("Total Odds: " + 0);
        tvMultiplesPotentialNum.setText(0+"");
        tvMultiplesStakeNum.setText(0+"");

    }

    /**
     * Reports a failed payment for the current pay number and order id, which are the values the
     * last pre-order stored.
     */
    public void showBack() {
        new PayFailedUtil().posPayFailedRecord(getContext(), "1", payNO, orderId, "205");
    }
}
