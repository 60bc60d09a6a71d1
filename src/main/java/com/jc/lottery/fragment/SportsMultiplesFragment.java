/*
 * Shows the saved football multiples slip, recomputes stake, total odds, potential win and bonus
 * as the stake is typed, and places the bet. The slip is kept as a JSON list under the
 * "footballBet" preference; initData, showGameList, getHttpInfo and showNewOdds read it, and
 * showNum turns it into totals held in fields. The submit button checks rules and limits, can
 * first verify odds with the server, then either posts the order or starts an external payment
 * through a pre-order. A posted order goes through gotoPay and printTicket to a print notice,
 * which clears the stored slip and opens the success screen.
 */
package com.jc.lottery.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.activity.sports.SportsBettingSuccessActivity;
import com.jc.lottery.activity.sports.SportsPackageActivity;
import com.jc.lottery.adapter.SportMultiplesAdapter;
import com.jc.lottery.base.BaseFragment;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.PayOperationType;
import com.jc.lottery.bean.req.BettingOrderBean;
import com.jc.lottery.bean.req.PreOrderBean;
import com.jc.lottery.bean.req.VerifyBetSlipBean;
import com.jc.lottery.bean.req.pos_BettingPrintNotice;
import com.jc.lottery.bean.sport.ChangeListBean;
import com.jc.lottery.content.PrinterCommand;
import com.jc.lottery.greendao.GameOrderBean;
import com.jc.lottery.greendao.gen.GameOrderBeanDao;
import com.jc.lottery.inter.MultiplesSlip;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.EntityManager;
import com.jc.lottery.util.FastClickUtils;
import com.jc.lottery.util.FootBallBettingUtil;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.PayFailedUtil;
import com.jc.lottery.util.PopWindowUtil;
import com.jc.lottery.util.PrintDeviceUtil;
import com.jc.lottery.util.PrintUtils;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.util.hzr.PrintHuaUtils;
import com.jc.lottery.util.net.PrintNetUtils;
import com.jc.lottery.util.print.BitmapPrintUtil;
import com.jc.lottery.util.print.PrintCurrencyUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lint suppression is needed because the class also has a constructor with an argument; the
 * public no-argument one below is what the framework uses when it recreates the fragment.
 */
@SuppressLint("ValidFragment")
public class SportsMultiplesFragment extends BaseFragment implements MultiplesSlip {
    @BindView(R.id.tv_multiples_stake_num)
    TextView tvMultiplesStakeNum;
    @BindView(R.id.tv_multiples_potential_num)
    TextView tvMultiplesPotentialNum;
    @BindView(R.id.tv_multiples_bonus)
    TextView tvMultiplesPotentialBonus;
    @BindView(R.id.lly_multiples_date)
    LinearLayout llyMultiplesDate;
    @BindView(R.id.tv_multiples_ok)
    TextView tvMultiplesOk;
    @BindView(R.id.img_tip)
    ImageView imgTip;
    @BindView(R.id.et_multiples_tip_content)
    EditText etMultiplesTipContent;
    @BindView(R.id.tv_multiples_bets)
    TextView tvMultiplesBets;
    @BindView(R.id.tv_multiples_odds)
    TextView tvMultiplesOdds;
    @BindView(R.id.rel_sport_select)
    RelativeLayout relSportSelect;
    @BindView(R.id.img_sport_select)
    ImageView imgSportSelect;
    @BindView(R.id.rel_sport)
    RelativeLayout relSport;
    @BindView(R.id.tv_sport_select_tip)
    TextView tvSportSelectTip;
    /**
     * Parsed selections, one entry per match with its chosen selections; showGameList replaces
     * this list each time it reloads the preference.
     */
    private List<FootBallSaveBean> footBallSaveBeans = new ArrayList<>();
    /**
     * Number of bets for the current slip, as given by FootBallBettingUtil.getBets; the stake
     * shown and sent is money times this.
     */
    private int bets = 0;
    /**
     * Stake per bet in whole units, taken from the input box and kept at or below 1,000,000;
     * ticket and order amounts multiply it by 100.
     */
    private long money = 0;
    /**
     * Total odds as text, either one value or a "min-max" pair split on "-" in showNum.
     */
    private String odds = "0";
    /**
     * Bonus percentage text in the same single or "a-b" shape; each part is read with
     * Integer.parseInt.
     */
    private String bonus = "0";
    /**
     * Order code, filled by posPreOrderHttp or by the order response, then used for printing, the
     * print notice and failure records.
     */
    private String orderId = "";
    /**
     * Payment number from the pre-order response; sent with the order and with showBack.
     */
    private String payNO = "";
    /**
     * Result of the rule check from showNum; onViewClicked treats "0" as passing and "1" as a
     * series mismatch.
     */
    private String state = "";
    /**
     * Potential win for the lowest odds, or the only value when the odds are single; capped at
     * 40,000,000.
     */
    private double totalMim = 0.0;
    /**
     * Potential win for the highest odds; stays 0 when the odds are a single value, which showNum
     * uses to pick the bonus format.
     */
    private double totalMax = 0.0;
    private SportsPackageActivity sportsPackageActivity;
    /**
     * True when the user accepts odds changes; sent as acceptChange and, when false, makes
     * submission verify the slip first.
     */
    private boolean selectType = true;
    /**
     * Set to "1" when the order response reported changed odds, so the print notice also sends the
     * recomputed potential win.
     */
    private String expectMoneyType = "0";

    public SportsMultiplesFragment() {
    }

    public SportsMultiplesFragment(SportsPackageActivity sportsPackageActivity) {
        this.sportsPackageActivity = sportsPackageActivity;
    }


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

        // Underlines the tip text by replacing the paint flags; anti-aliasing is set again
        // afterwards.
        tvSportSelectTip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvSportSelectTip.getPaint().setAntiAlias(true);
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

            // Parses the stake after every edit. Overflowing input such as twenty nines raises
            // NumberFormatException, becomes Long.MAX_VALUE and is then capped; typing 2000000 is
            // capped to 1000000 and written back, which fires this watcher again with a value that
            // no longer changes.
            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().equals("")) {
                    try {
                        money = Long.parseLong(s.toString().trim());
                    } catch (NumberFormatException e) {
                        money = Long.MAX_VALUE;
                    }
                    if (money > 1000000) {
                        money = 1000000;
                        // Writing the capped value back re-enters afterTextChanged, but the second
                        // pass finds 1000000 and does nothing more.
                        etMultiplesTipContent.setText("" + money);
                    }
                } else {
                    money = 0;
                }
                // Totals are only recomputed when matches are loaded, so typing a stake on an
                // empty slip leaves the shown figures alone.
                if (footBallSaveBeans.size() > 0) {
                    showNum(footBallSaveBeans);
                }
            }
        });
    }

    @Override
    public void initData() {
        // An empty preference string means no slip; anything else is parsed with Gson into the
        // typed list via TypeToken.
        String data = SPUtils.look(getContext(), "footballBet");
        footBallSaveBeans = new ArrayList<>();
        Type listType = new TypeToken<List<FootBallSaveBean>>() {
        }.getType();
        if (!data.equals("")) {
            footBallSaveBeans = new Gson().fromJson(data, listType);
        }
        // showNum runs on the list just parsed, then showGameList parses the preference again to
        // build the rows.
        showNum(footBallSaveBeans);
        showGameList();
    }

    /**
     * Validates the slip, then derives bets, odds and bonus and fills the summary views. With
     * single odds "3.50" and stake 200, the potential win is 700; with bets 1 and bonus "5" the
     * bonus is (700 - 200) * 5 / 100 = 25.00. With odds "2.00-4.50" and stake 100, min is 200 and
     * max 450, and the displayed potential win is the max.
     */
    public void showNum(List<FootBallSaveBean> footBallSaveBeans) {
        state = FootBallBettingUtil.getInstance(getContext()).ruleVerification(footBallSaveBeans);
        // Any other rule result resets bets, odds and bonus to zero and blanks the summary.
        if (state.equals(FootBallBettingUtil.VALUE_SUCCESS)) {
            DecimalFormat df = new DecimalFormat("0.00");
            bets = FootBallBettingUtil.getInstance(getContext()).getBets(footBallSaveBeans);
            bonus = FootBallBettingUtil.getInstance(getContext()).getBonus(FootBallBettingUtil.getInstance(getContext()).getOdds(footBallSaveBeans));
            odds = FootBallBettingUtil.getInstance(getContext()).getOdds(FootBallBettingUtil.getInstance(getContext()).getOdds(footBallSaveBeans));
            String[] bonusString = bonus.split("-");
            String[] odd = odds.split("-");
            FootBallBettingUtil.getInstance(getContext()).getOdds(FootBallBettingUtil.getInstance(getContext()).getBonusOdds(footBallSaveBeans)).split("-");
            // Fewer than two parts means a single odds value, so only totalMim is set and totalMax
            // is forced to 0.
            if (odd.length < 2) {
                double potMoney = money * Double.parseDouble(odd[0]);
                // Potential winnings are capped at 40,000,000 before display and before being
                // stored for the order and the ticket.
                if (potMoney > 40000000) {
                    potMoney = 40000000;
                }
                tvMultiplesPotentialNum.setText(FormatUtil.addCommaDouble("" + potMoney));
                totalMim = potMoney;
                totalMax = 0;
                tvMultiplesOdds.setText("Total Odds: " + df.format(Double.parseDouble(odd[0])));
            } else {
                double potMinMoney = money * Double.parseDouble(odd[0]);
                double potMaxMoney = money * Double.parseDouble(odd[1]);
                if (potMinMoney > 40000000) {
                    potMinMoney = 40000000;
                }
                if (potMaxMoney > 40000000) {
                    potMaxMoney = 40000000;
                }
                tvMultiplesPotentialNum.setText(FormatUtil.addCommaDouble("" + potMaxMoney));
                totalMim = potMinMoney;
                totalMax = potMaxMoney;
                tvMultiplesOdds.setText("Total Odds: " + df.format(Double.parseDouble(odd[0])) + "-" + df.format(Double.parseDouble(odd[1])));
            }

            // No bonus is shown when the bonus text is "0" or the minimum win is 0, for example
            // while the stake is still 0.
            if (bonus.equals("0") || totalMim == 0) {
                tvMultiplesPotentialBonus.setText("Bonus:0");
            } else {
                // Range bonus needs both a two-part bonus and a nonzero max; each side subtracts
                // the total stake money * bets before applying its percentage.
                if (bonusString.length >= 2 && totalMax != 0) {
                    tvMultiplesPotentialBonus.setText("Bonus:" + df.format(((totalMim - money * bets) * Integer.parseInt(bonusString[0])) / 100.00) + "-" + df.format(((totalMax - money * bets) * Integer.parseInt(bonusString[1])) / 100.00));
                } else if (totalMax == 0) {
                    tvMultiplesPotentialBonus.setText("Bonus:" + df.format(((totalMim - money * bets) * Integer.parseInt(bonusString[0])) / 100.00));
                } else {
                    tvMultiplesPotentialBonus.setText("Bonus:" + df.format(((totalMax - money * bets) * Integer.parseInt(bonusString[0])) / 100.00));
                }

            }
            // Stake is per-bet money times bets, for example 200 * 3 = 600, formatted with
            // thousands separators.
            tvMultiplesStakeNum.setText(FormatUtil.addCommaLong("" + money * bets));
            tvMultiplesBets.setText("X " + bets);
        } else {
            bets = 0;
            bonus = "0";
            odds = "0";
            tvMultiplesBets.setText("X " + bets);
            tvMultiplesPotentialBonus.setText("Bonus:0");
            tvMultiplesOdds.setText("Total Odds: 0");
            tvMultiplesPotentialNum.setText("0");
            tvMultiplesStakeNum.setText("0");
        }
    }

    /**
     * Rebuilds one inflated row per match from the stored slip, each with a one-column list of
     * that match's selections; the adapter receives this fragment as its MultiplesSlip callback.
     */
    public void showGameList() {
        String data = SPUtils.look(getContext(), "footballBet");
        footBallSaveBeans = new ArrayList<>();
        Type listType = new TypeToken<List<FootBallSaveBean>>() {
        }.getType();
        if (!data.equals("")) {
            footBallSaveBeans = new Gson().fromJson(data, listType);
        }

        // Old rows are removed first so repeated calls do not stack duplicate matches.
        llyMultiplesDate.removeAllViews();

        for (int i = 0; i < footBallSaveBeans.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.multiples_content, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_matches_name);
            RecyclerView rel = (RecyclerView) view.findViewById(R.id.rel_my_lottery_lt);
            tv.setText(footBallSaveBeans.get(i).getHome_team_name() + " - " + footBallSaveBeans.get(i).getAway_team_name());
            rel.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            SportMultiplesAdapter myLotteryAdapter = new SportMultiplesAdapter(this);
            myLotteryAdapter.setList(footBallSaveBeans.get(i).getSelections(), footBallSaveBeans.get(i).getMatchid());
            rel.setAdapter(myLotteryAdapter);
            llyMultiplesDate.addView(view);
        }
    }


    /**
     * Refreshes the rows when the fragment becomes visible in a pager, but only once attached,
     * since inflation needs the activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() != null) {
                showGameList();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            if (getActivity() != null) {
            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();


    }

    /**
     * Verifies the stored selections and their odds with the server before ordering; it is used
     * when odds changes are not accepted. Each selection of each match becomes one request entry
     * carrying match, bet, selection and odds.
     */
    public void getHttpInfo() {
        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));

        String account_name = SPUtils.look(getActivity(), "username");
        List<VerifyBetSlipBean.DataBean> dataBeans = new ArrayList<>();
        String data = SPUtils.look(getActivity(), "footballBet");
        // This local list shadows the field, so verification reads the preference fresh and does
        // not touch what is shown.
        List<FootBallSaveBean> footBallSaveBeans = new ArrayList<>();
        Type listType = new TypeToken<List<FootBallSaveBean>>() {
        }.getType();
        // Text of three characters or fewer, such as "[]" with length 2, counts as no bets and
        // ends with the select-a-bet message.
        if (!data.equals("") && data.length() > 3) {
            footBallSaveBeans = new Gson().fromJson(data, listType);
            for (int i = 0; i < footBallSaveBeans.size(); i++) {
                for (int j = 0; j < footBallSaveBeans.get(i).getSelections().size(); j++) {
                    VerifyBetSlipBean.DataBean dataBean = new VerifyBetSlipBean.DataBean(
                            footBallSaveBeans.get(i).getMatchid(),
                            footBallSaveBeans.get(i).getSelections().get(j).getBetId(),
                            footBallSaveBeans.get(i).getSelections().get(j).getSelectionId(),
                            footBallSaveBeans.get(i).getSelections().get(j).getOdds()
                    );

                    dataBeans.add(dataBean);
                }

            }
            VerifyBetSlipBean matchByDateBean = new VerifyBetSlipBean(account_name, dataBeans);
            String requestJson = new Gson().toJson(matchByDateBean);
            String url = "http://core-api.example:8888/betting/book/pos/verifyBetSlip";
            OkGo.<String>post(url)
                    .upJson(requestJson)
                    .execute(new vStringCallback(getContext()) {
                        @Override
                        public void vOnSuccess(Response<String> response) {

                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                // A success code with an empty change list continues to the same
                                // payment routing as a direct submit; a non-empty list re-enables
                                // the button and shows the new odds instead.
                                if (jsonObject.getString("code").equals("00000")) {

                                    List<ChangeListBean> changeListBeans = new ArrayList<>();
                                    Type listType = new TypeToken<List<ChangeListBean>>() {
                                    }.getType();
                                    changeListBeans = new Gson().fromJson(jsonObject.getJSONArray("changeList").toString(), listType);
                                    if (changeListBeans.size() < 1) {
                                        String payMethodId = SPUtils.look(getContext(), "payMethodId");
                                        // A "button" preference of "1" or the wallet payment
                                        // method places the order at once; any other method first
                                        // creates a pre-order for external payment.
                                        if (SPUtils.look(getContext(), "button").equals("1")) {
                                            getBettingOrder();
                                        } else {
                                            if (payMethodId.equals("" + PayOperationType.PayMethod.WALLETPAY.getId())) {
                                                getBettingOrder();
                                            } else {
                                                posPreOrderHttp();
                                            }
                                        }
                                    } else {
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
                            // The dialog is dismissed after the try block, so a missing JSON key
                            // is logged and the dialog still closes.
                            ProgressUtil.dismissProgressDialog();
                        }

                        @Override
                        protected void vOnError(Response<String> response) {
                            tvMultiplesOk.setEnabled(true);
                            ProgressUtil.dismissProgressDialog();
                        }
                    });
        } else {
            ProgressUtil.dismissProgressDialog();
            tvMultiplesOk.setEnabled(true);
            ToastUtils.showShort(getString(R.string.please_select_bet));

        }
    }


    /**
     * Applies server odds changes to the stored slip. A selection matches when match id, bet id
     * against market id, and selection id all agree; a drop such as 2.10 to 1.95 marks it "1",
     * while a rise or equal odds marks it "2". The slip is saved back, then the rows and totals
     * are rebuilt.
     */
    public void showNewOdds(List<ChangeListBean> changeListBeans) {
        for (int i = 0; i < footBallSaveBeans.size(); i++) {
            for (int j = 0; j < changeListBeans.size(); j++) {
                if (footBallSaveBeans.get(i).getMatchid().equals(changeListBeans.get(j).getMatchid())) {
                    for (int k = 0; k < footBallSaveBeans.get(i).getSelections().size(); k++) {
                        if (footBallSaveBeans.get(i).getSelections().get(k).getBetId().equals(changeListBeans.get(j).getMarketid()) && footBallSaveBeans.get(i).getSelections().get(k).getSelectionId().equals(changeListBeans.get(j).getSelectionid())) {
                            if (Double.parseDouble(footBallSaveBeans.get(i).getSelections().get(k).getOdds()) > Double.parseDouble(changeListBeans.get(j).getNewOdds())) {
                                footBallSaveBeans.get(i).getSelections().get(k).setOddsType("1");
                            } else {
                                footBallSaveBeans.get(i).getSelections().get(k).setOddsType("2");
                            }
                            footBallSaveBeans.get(i).getSelections().get(k).setOdds(changeListBeans.get(j).getNewOdds());
                        }
                    }
                }
            }
        }
        // Saving before showGameList matters, because showGameList reloads the list from the
        // preference and would otherwise lose the new odds.
        String json = JSONArray.toJSONString(footBallSaveBeans).toString();
        SPUtils.save(getActivity(), "footballBet", json);
        showGameList();
        showNum(footBallSaveBeans);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Single click handler for the tip icon, the accept-changes toggle and the submit button.
     */
    @OnClick({R.id.rel_sport_select, R.id.tv_multiples_ok, R.id.img_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_tip:
                View popView = getLayoutInflater().inflate(R.layout.popwindow_layout, null);
                ImageView imageView = (ImageView) popView.findViewById(R.id.img_tip);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopWindowUtil.getInstance().dissmis();
                    }
                });
                // Shows the tip layout anchored to relSport with a fully transparent background;
                // tapping the image inside dismisses it through the same PopWindowUtil instance.
                PopWindowUtil.getInstance().makePopupWindow(getContext(), relSport, popView, Color.argb(0, 255, 255, 255)).showLocationWithAnimation(getContext(), relSport, 0, 0, R.anim.ani_bottom_sign_out);
                break;
            case R.id.rel_sport_select:
                // The icon follows the flag: true shows the selected icon, so clicking while true
                // switches to the unselected icon and false.
                if (selectType) {
                    imgSportSelect.setImageResource(R.drawable.sport_select_no);
                } else {
                    imgSportSelect.setImageResource(R.drawable.sport_select_yes);
                }
                selectType = !selectType;
                break;
            case R.id.tv_multiples_ok:
                // Submission only proceeds when FastClickUtils.isFastClick() returns true.
                if (FastClickUtils.isFastClick()) {
                    if (state.equals("0")) {
                        // Stake per bet must be at least 100 and the total, money * bets, at most
                        // 1,000,000; for example 500 with 3 bets gives 1500 and passes.
                        if (money > 99) {
                            if (money * bets > 1000000) {
                                ToastUtils.showShort(getString(R.string.max_stake));
                            } else {
                                // The button is disabled before any request so repeated taps
                                // cannot send a second order; request and printer failure paths
                                // enable it again.
                                tvMultiplesOk.setEnabled(false);
                                // Accepting odds changes skips verification and routes straight to
                                // payment; otherwise getHttpInfo checks odds first.
                                if (selectType) {
                                    String payMethodId = SPUtils.look(getContext(), "payMethodId");
                                    if (SPUtils.look(getContext(), "button").equals("1")) {
                                        getBettingOrder();
                                    } else {

                                        if (payMethodId.equals("" + PayOperationType.PayMethod.WALLETPAY.getId())) {
                                            getBettingOrder();
                                        } else {
                                            posPreOrderHttp();
                                        }
                                    }
                                } else {
                                    getHttpInfo();
                                }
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
            default:
                break;
        }
    }

    /**
     * Shows the tip layout in a focusable popup centred above imgTip. The view is measured with
     * unspecified sizes first so its width and height are known before showing; with the tip at x
     * 300, width 40, and a popup width of 200, the popup's left edge is 300 + 20 - 100 = 220.
     */
    public void showPopwindow() {
        // 引入窗口配置文件
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_layout, null);
        // 创建PopupWindow对象 指定宽度和高度
        PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so the focusable popup can be dismissed by touching outside
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 获取需要在其上方显示的控件的位置信息
        int[] location = new int[2];
        // 必须先测量
        popupView.measure(0, 0);
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();
        imgTip.getLocationOnScreen(location);
        // 在控件上方显示
        popupWindow.showAtLocation(imgTip, Gravity.NO_GRAVITY, (location[0] + imgTip.getWidth() / 2) - popupWidth / 2, location[1] - popupHeight);
    }

    /**
     * Places the order and, on success, prints the ticket. It first requires the printer manager
     * at index 0 to exist and be connected; otherwise it re-enables the button, starts a
     * connection and stops without any request.
     */
    public void getBettingOrder() {
        if ("2".equals("2")) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                tvMultiplesOk.setEnabled(true);
                PrintDeviceUtil.connDevice(getActivity(), null);
                return;
            }
        }
        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));
        String account_id = SPUtils.look(getActivity(), "accountId");
        String account_name = SPUtils.look(getActivity(), "username");
        // The order body is built from current fields and views, so showNum must have run for the
        // current stake.
        BettingOrderBean.OrderInfo orderInfo = showHttpData();
        BettingOrderBean matchByDateBean = new BettingOrderBean(account_id, account_name, orderInfo);
        String requestJson = new Gson().toJson(matchByDateBean);
        String url = "http://core-api.example:8888/bettingOrder/betting/order";
        OkGo.<String>post(url)
                .upJson(requestJson)
                .execute(new vStringCallback(getContext()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            ToastUtils.showShort(jsonObject.getString("message"));
                            if (jsonObject.getString("code").equals("00000")) {
                                // Changed odds reported with a successful order are converted to
                                // ChangeListBean and applied through showNewOdds, which also
                                // recomputes totalMim, totalMax, odds and bonus before they go to
                                // the ticket.
                                org.json.JSONArray changeOddJson = jsonObject.getJSONArray("changeOddList");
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
                                // The server's order code replaces any earlier orderId, and
                                // safetyCode is printed on the ticket.
                                orderId = jsonObject.getString("orderCode");
                                String sign = jsonObject.getString("safetyCode");

                                // Two-decimal pattern for the potential win values on the ticket,
                                // so 450 prints as "450.00".
                                DecimalFormat df = new DecimalFormat("#.00");
                                // Only the last bonus part is printed: "5-10" gives "10", and "5"
                                // with no dash gives substring(0), which is "5".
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

    /**
     * Builds the order body from the slip and current totals. Amounts are sent in hundredths:
     * stake 200 with 3 bets gives totalMoney 60000 and ticket money 20000. All matches go into one
     * ticket whose series is the match count, and match-level fields come from each match's first
     * selection, so every match needs at least one selection.
     */
    private BettingOrderBean.OrderInfo showHttpData() {
        String userActivationCode = SPUtils.look(getActivity(), "user_activation_code");
        String payMethodId = "";
        // The "button" preference forces wallet payment; otherwise the stored payment method id is
        // used.
        if (SPUtils.look(getActivity(), "button").equals("1")) {
            payMethodId = PayOperationType.PayMethod.WALLETPAY.getId() + "";
        } else {
            payMethodId = SPUtils.look(getActivity(), "payMethodId");
        }
        BettingOrderBean.OrderInfo orderInfo = new BettingOrderBean.OrderInfo();
        orderInfo.setAcceptChange(selectType);
        orderInfo.setNoteNumber(bets + "");
        orderInfo.setOrderCode(orderId);
        orderInfo.setPayNO(payNO);
        orderInfo.setPayMethod(payMethodId);
        orderInfo.setBetMode("05");
        orderInfo.setTerminal(userActivationCode);
        orderInfo.setTotalMoney((money * bets * 100) + "");
        // Expected money is the displayed potential win text, including its thousands separators.
        orderInfo.setExpectMoney(tvMultiplesPotentialNum.getText().toString().trim());
        List<BettingOrderBean.TicketBean> ticketBeans = new ArrayList<>();
        BettingOrderBean.TicketBean ticketBean = new BettingOrderBean.TicketBean();
        ticketBean.setEachBetMode("05");
        ticketBean.setMoney((money * 100) + "");
        ticketBean.setEachNoteNumber(bets + "");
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
     * Creates a pre-order for the total stake money * bets, stores the returned order id and
     * payment number, then opens the external cashier with a view intent whose callback scheme
     * returns to this app. Those stored values are later used by showHttpData and showBack.
     */
    private void posPreOrderHttp() {
        ProgressUtil.showProgressDialog(getContext(), getString(R.string.waitting));
        String accountId = SPUtils.look(getContext(), "accountId");
        String phoneNum = SPUtils.look(getContext(), "phoneNum");
        PreOrderBean.OrderInfoBean orderInfoBean = new PreOrderBean.OrderInfoBean("1", "betting", money * bets + "", "5", phoneNum);
        PreOrderBean pos_getBookNumQuery = new PreOrderBean(accountId, orderInfoBean);
        String requestJson = new Gson().toJson(pos_getBookNumQuery);
        String url = "http://core-api.example:8888/instant/pos/v1/order/preOrder";
        OkGo.<String>post(url)
                .upJson(requestJson)
                .execute(new vStringCallback(getContext()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("00000")) {
                                orderId = jsonObject.getString("orderId");
                                payNO = jsonObject.getString("opayOrderNo");
                                String opayUrl = "opay://cashier/pos?publicKey=YOUR_OPAY_PUBLIC_KEY" + "&reference=" + orderId + "&orderNo=" + payNO + "&callback=" + "wxpos://pay_football";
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
     * Tells the server the ticket was printed. On success it clears the stored slip, opens the
     * success screen and finishes the host activity; on failure it stores the order id with type
     * "betting" in the local order table.
     */
    private void notice_football_ticket() {
        ProgressUtil.showProgressDialog(getContext(), getString(R.string.printing_wait), false);
        String account_id = SPUtils.look(getContext(), "accountId");
        pos_BettingPrintNotice pos_print_Notice = null;
        // When the order response changed the odds, the recomputed potential win text is sent
        // along with the order id.
        if (expectMoneyType.equals("1")) {
            pos_print_Notice = new pos_BettingPrintNotice(account_id, orderId, tvMultiplesPotentialNum.getText().toString().trim());
        } else {
            pos_print_Notice = new pos_BettingPrintNotice(account_id, orderId);
        }
        String requestJson = new Gson().toJson(pos_print_Notice);
        String url = "http://core-api.example:8888/bettingOrder/betting/bettingPrinter";
        OkGo.<String>post(url)
                .upJson(requestJson)
                .execute(new vStringCallback(getContext()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e(" 返回内容 " + response.body());
                        try {
                            // The slip is cleared before parsing, so it is emptied even if the
                            // response body has no message.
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
                        GameOrderBeanDao gameOrderDao = EntityManager.getInstance().getGameOrderBeanDao();
                        GameOrderBean gameOrderBean = new GameOrderBean(null, orderId, "betting");
                        gameOrderDao.insert(gameOrderBean);
                    }
                });
    }

    /**
     * Passes everything straight to printTicket; the two dates come from the order response's
     * deadline and buyTime.
     */
    private void gotoPay(List<FootBallSaveBean> footBallSaveBeans, BettingOrderBean.OrderInfo orderInfo, String odds, String bonus, String minMoney, String maxMoney, String sign, String utilDate, String saleDate) {
        printTicket(footBallSaveBeans, orderInfo, odds, bonus, minMoney, maxMoney, sign, utilDate, saleDate);
    }

    /**
     * Renders the ticket to a bitmap, then sends it to the connected printer only when it uses the
     * ESC command set. A successful send triggers the print notice and re-enables the button; a
     * failed send shows a print error.
     */
    private void printTicket(List<FootBallSaveBean> footBallSaveBeans, BettingOrderBean.OrderInfo orderInfo, String odds, String bonus, String minMoney, String maxMoney, String sign, String utilDate, String saleDate) {
        boolean b = false;
        Bitmap bitmap = BitmapPrintUtil.sendTicketFootball(getContext(), footBallSaveBeans, orderInfo, orderId, odds, bonus, minMoney, maxMoney, sign, "2", new ArrayList<>(), utilDate, saleDate);
        if ("2".equals("1")) {
            try {
                b = new PrintHuaUtils().sendTicket(getContext(), bitmap);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if ("2".equals("2")) {
            // Without a connected printer the method shows an error, starts a connection and
            // returns before the notice, so the order is not reported as printed.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                ToastUtils.showShort(getString(R.string.print_error));
                PrintDeviceUtil.connDevice(getActivity());
                return;
            } else {
                LogUtils.e(" commond == " + DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand());
                // 判断打印机使用指令
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    b = PrintUtils.sendTicket(bitmap);
                } else {
                    ToastUtils.showShort(getString(R.string.print_error));
                }
            }
        } else if ("2".equals("3")) {
            Bitmap finalBitmap = bitmap;
            new Thread() {
                @Override
                public void run() {
                    PrintNetUtils.sendTicket(getContext(), finalBitmap);
                }
            }.start();
            b = true;
        } else {
            b = new PrintCurrencyUtils().sendTicketFootball(getContext(), bitmap);
        }
        if (!b) {
            ToastUtils.showShort(getString(R.string.print_error));
        } else {
            notice_football_ticket();
            tvMultiplesOk.setEnabled(true);
        }
    }

    /**
     * Resets the totals to zero. showGameList reloads the list from the preference, so the rows
     * disappear only if the stored slip was emptied as well.
     */
    public void showDel() {
        footBallSaveBeans.clear();
        showGameList();
        bets = 0;
        bonus = "0";
        odds = "0";
        tvMultiplesBets.setText("X 0");
        tvMultiplesPotentialBonus.setText("Bonus:0");
        tvMultiplesOdds.setText("Total Odds: 0");
        tvMultiplesPotentialNum.setText("0");
        tvMultiplesStakeNum.setText("0");
    }

    /**
     * Records a failed payment using the payNO and orderId saved by posPreOrderHttp; both are
     * empty strings if no pre-order has succeeded.
     */
    public void showBack() {
        new PayFailedUtil().posPayFailedRecord(getContext(), "1", payNO, orderId, "205");
    }
}
