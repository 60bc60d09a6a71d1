/*
 * Shows a betting slip of single bets built from selections saved under "footballBet", lets the
 * user stake each one, and places the order. showGameList turns every saved selection into one row
 * and keeps stakes already typed; totalMoney then sums stakes and the potential win into the
 * fields money and minPot. The confirm button checks the stake rule and, depending on the
 * accept-change flag and the payment settings, verifies odds first, pre-orders through an external
 * payment app, or orders at once. After a successful order the ticket is printed, the print is
 * reported to the server, and the saved bets are cleared.
 */
package com.jc.lottery.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.jc.lottery.adapter.SportSinglesAdapter;
import com.jc.lottery.base.BaseFragment;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.PayOperationType;
import com.jc.lottery.bean.SportMoneyBean;
import com.jc.lottery.bean.req.BettingOrderBean;
import com.jc.lottery.bean.req.PreOrderBean;
import com.jc.lottery.bean.req.VerifyBetSlipBean;
import com.jc.lottery.bean.req.pos_BettingPrintNotice;
import com.jc.lottery.bean.sport.ChangeListBean;
import com.jc.lottery.bean.sport.SaveSinglesBean;
import com.jc.lottery.content.PrinterCommand;
import com.jc.lottery.greendao.GameOrderBean;
import com.jc.lottery.greendao.gen.GameOrderBeanDao;
import com.jc.lottery.inter.SinglesSlip;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.EntityManager;
import com.jc.lottery.util.FastClickUtils;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.PayFailedUtil;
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

@SuppressLint("ValidFragment")
public class SportsSinglesFragment extends BaseFragment implements SinglesSlip {

    @BindView(R.id.rel_singles)
    RecyclerView relSingles;
    @BindView(R.id.tv_singles_stake_num)
    TextView tvSinglesStakeNum;
    @BindView(R.id.tv_singles_potential_num)
    TextView tvSinglesPotentialNum;
    @BindView(R.id.rel_sport_select)
    RelativeLayout relSportSelect;
    @BindView(R.id.tv_victory_ok)
    TextView tvVictoryOk;
    @BindView(R.id.img_sport_select)
    ImageView imgSportSelect;
    @BindView(R.id.tv_singles_odds)
    TextView tvSinglesOdds;
    @BindView(R.id.tv_singles_bonus)
    TextView tvSinglesBonus;
    @BindView(R.id.tv_singles_tax)
    TextView tvSinglesTax;
    @BindView(R.id.rel_sport)
    RelativeLayout relSport;
    @BindView(R.id.tv_sport_select_tip)
    TextView tvSportSelectTip;

    /**
     * One row per saved selection; rebuilt by showGameList and read by the stake, potential-win
     * and order-building methods.
     */
    private List<SaveSinglesBean> list = new ArrayList<>();
    /**
     * True while the user accepts odds changes; the click handler then skips odds verification,
     * and showHttpData sends it as acceptChange.
     */
    private boolean selectType = true;
    /**
     * Set from the pre-order response ("orderId") or the betting-order response ("orderCode");
     * used by printing, the print notice and the failure record.
     */
    private String orderId = "";
    private String payNO = "";
    /**
     * Potential win as text, written by totalMoney and formatted to two decimals before it goes to
     * the printed ticket.
     */
    private String minPot = "0";

    /**
     * Total stake in whole units, written by totalMoney; showHttpData multiplies it by 100 and the
     * pre-order sends it as it is.
     */
    private int money = 0;
    private List<FootBallSaveBean> footBallSaveBeans = new ArrayList<>();

    /**
     * "1" when the server reported changed odds for the placed order, so the print notice also
     * sends the shown potential win; "0" otherwise.
     */
    private String expectMoneyType = "0";

    private SportsPackageActivity sportsPackageActivity;

    public SportsSinglesFragment() {
    }

    public SportsSinglesFragment(SportsPackageActivity sportsPackageActivity) {
        this.sportsPackageActivity = sportsPackageActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sport_singles;
    }

    @Override
    protected void initView(View view) {
        // Underlines the tip text and smooths its edges, so it reads as a link.
        tvSportSelectTip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvSportSelectTip.getPaint().setAntiAlias(true);//抗锯齿
        // One column, so the grid acts as a plain vertical list.
        relSingles.setLayoutManager(new GridLayoutManager(getActivity(), 1));

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        showGameList();
    }

    /**
     * Flattens the saved matches into rows: a match with three selections yields three rows, each
     * copying match fields and that selection's fields. The old rows are copied first so a stake
     * typed earlier survives a rebuild when match id, bet id and selection id all match. An empty
     * stored string leaves no rows. A new adapter is set on each call.
     */
    public void showGameList() {
        List<SaveSinglesBean> saveSinglesBeanList = new ArrayList<>();
        // Copy before clearing, because list is refilled below and the old stakes are needed for
        // the carry-over.
        if (list.size() != 0) saveSinglesBeanList.addAll(list);
        list.clear();
        String data = SPUtils.look(getContext(), "footballBet");
        footBallSaveBeans = new ArrayList<>();
        Type listType1 = new TypeToken<List<FootBallSaveBean>>() {
        }.getType();
        if (!data.equals(""))
            footBallSaveBeans = new Gson().fromJson(data, listType1);
        for (int i = 0; i < footBallSaveBeans.size(); i++) {
            for (int j = 0; j < footBallSaveBeans.get(i).getSelections().size(); j++) {
                SaveSinglesBean saveSinglesBean = new SaveSinglesBean();
                saveSinglesBean.setAway_team_name(footBallSaveBeans.get(i).getAway_team_name());
                saveSinglesBean.setHome_team_name(footBallSaveBeans.get(i).getHome_team_name());
                saveSinglesBean.setMatchid(footBallSaveBeans.get(i).getMatchid());
                saveSinglesBean.setSportId(footBallSaveBeans.get(i).getSportId());
                saveSinglesBean.setGameAlias(footBallSaveBeans.get(i).getGameAlias());
                saveSinglesBean.setBetId(footBallSaveBeans.get(i).getSelections().get(j).getBetId());
                saveSinglesBean.setHandicap(footBallSaveBeans.get(i).getSelections().get(j).getHandicap());
                saveSinglesBean.setHandicapSign(footBallSaveBeans.get(i).getSelections().get(j).getHandicapSign());
                saveSinglesBean.setMarketTypeId(footBallSaveBeans.get(i).getSelections().get(j).getMarketTypeId());
                saveSinglesBean.setMarketTypeName(footBallSaveBeans.get(i).getSelections().get(j).getMarketTypeName());
                saveSinglesBean.setOdds(footBallSaveBeans.get(i).getSelections().get(j).getOdds());
                saveSinglesBean.setSelectionId(footBallSaveBeans.get(i).getSelections().get(j).getSelectionId());
                saveSinglesBean.setSelectionKind(footBallSaveBeans.get(i).getSelections().get(j).getSelectionKind());
                saveSinglesBean.setMatchTime(footBallSaveBeans.get(i).getSelections().get(j).getMatchTime());
                saveSinglesBean.setRegionId(footBallSaveBeans.get(i).getSelections().get(j).getRegionId());
                saveSinglesBean.setRegionName(footBallSaveBeans.get(i).getSelections().get(j).getRegionName());
                saveSinglesBean.setCompetitionId(footBallSaveBeans.get(i).getSelections().get(j).getCompetitionId());
                saveSinglesBean.setCompetitionName(footBallSaveBeans.get(i).getSelections().get(j).getCompetitionName());
                // Linear search over the old rows; if several matched, the last one's stake would
                // win.
                if (saveSinglesBeanList.size() > 0) {
                    for (int k = 0; k < saveSinglesBeanList.size(); k++) {
                        if (footBallSaveBeans.get(i).getMatchid().equals(saveSinglesBeanList.get(k).getMatchid()) &&
                                footBallSaveBeans.get(i).getSelections().get(j).getBetId().equals(saveSinglesBeanList.get(k).getBetId()) &&
                                footBallSaveBeans.get(i).getSelections().get(j).getSelectionId().equals(saveSinglesBeanList.get(k).getSelectionId())) {
                            saveSinglesBean.setMoney(saveSinglesBeanList.get(k).getMoney());
                        }
                    }
                }
                list.add(saveSinglesBean);
            }
        }
        // The fragment is passed as the SinglesSlip, which the adapter can call back.
        SportSinglesAdapter sportSinglesAdapter = new SportSinglesAdapter(this);
        sportSinglesAdapter.setList(list);
        relSingles.setAdapter(sportSinglesAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes the rows each time a pager makes this page visible; the activity check skips
        // the hint that can arrive before the fragment is attached.
        if (isVisibleToUser) {
            if (getActivity() != null) showGameList();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handles the accept-change toggle and the confirm button.
     */
    @OnClick({R.id.rel_sport_select, R.id.tv_victory_ok, R.id.tv_sport_select_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_sport_select:
                // The icon shows the state after the toggle: turning off shows the "no" image,
                // turning on shows the "yes" image.
                if (selectType)
                    imgSportSelect.setImageResource(R.drawable.sport_select_no);
                else
                    imgSportSelect.setImageResource(R.drawable.sport_select_yes);
                selectType = !selectType;
                break;
            case R.id.tv_victory_ok:
                // Goes on only when isFastClick returns true.
                if (FastClickUtils.isFastClick()) {
                    // getRuleVerification gives "0" when every stake is at least 100; otherwise
                    // the minimum-stake toast is shown.
                    if (getRuleVerification().equals("0")) {
                        // Disabled so a second tap cannot send another order; the network
                        // callbacks enable it again.
                        tvVictoryOk.setEnabled(false);
                        // With changes accepted the odds check is skipped; otherwise getHttpInfo
                        // verifies the odds first and then follows the same payment choice.
                        if (selectType) {
                            String payMethodId = SPUtils.look(getContext(), "payMethodId");
                            // A "button" setting of "1" or a wallet pay method orders directly;
                            // any other method first makes a pre-order and leaves the app to pay.
                            if (SPUtils.look(getContext(), "button").equals("1")) {
                                getBettingOrder();
                            } else {
                                if (payMethodId.equals("" + PayOperationType.PayMethod.WALLETPAY.getId())) {
                                    getBettingOrder();
                                } else {
                                    posPreOrderHttp();
                                }
                            }
                        } else getHttpInfo();
                    } else {
                        ToastUtils.showShort(getString(R.string.min_stake));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for a pre-order for the current total stake, then opens the payment app
     * through a deep link holding the returned order id and payment number. Both are kept in
     * orderId and payNO so showHttpData and showBack can use them later. Any result code other
     * than "00000" shows the server message and enables the button again.
     */
    private void posPreOrderHttp() {
        String accountId = SPUtils.look(getContext(), "accountId");
        String phoneNum = SPUtils.look(getContext(), "phoneNum");
        // money comes from totalMoney, so totalMoney must have run since the stakes last changed.
        PreOrderBean.OrderInfoBean orderInfoBean =
                new PreOrderBean.OrderInfoBean("1", "betting", money + "", "5", phoneNum);
        PreOrderBean pos_getBookNumQuery = new PreOrderBean(accountId, orderInfoBean);
        String requestBody = new Gson().toJson(pos_getBookNumQuery);
        OkGo.<String>post("http://api.lottery.example:8888/instant/pos/v1/order/preOrder")
                .upJson(requestBody)
                .execute(new vStringCallback(getContext()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("00000")) {
                                orderId = jsonObject.getString("orderId");
                                payNO = jsonObject.getString("opayOrderNo");
                                // The callback scheme in the link lets the payment app return to
                                // this POS app when it is done.
                                String opayUrl = "opay://cashier/pos?publicKey=YOUR_OPAY_PUBLIC_KEY" +
                                        "&reference=" + orderId + "&orderNo=" + payNO + "&callback=wxpos://pay_football";
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(opayUrl);
                                intent.setData(content_url);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                // Starts an activity that can handle a VIEW intent for this link
                                // scheme.
                                startActivity(intent);
                            } else {
                                tvVictoryOk.setEnabled(true);
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        // On a network error the spinner is hidden and the button can be tapped
                        // again.
                        ProgressUtil.dismissProgressDialog();
                        tvVictoryOk.setEnabled(true);
                    }
                });
    }

    /*
     * @describe 作用:   校验投注单赔率是否变化
     * @return 返回类型 void
     */
    public void getHttpInfo() {
        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));

        String account_name = SPUtils.look(getActivity(), "username");
        List<VerifyBetSlipBean.DataBean> dataBeans = new ArrayList<>();
        String data = SPUtils.look(getActivity(), "footballBet");
        // Local list, separate from the field of the same name; showNewOdds later changes the
        // field that showGameList loaded.
        List<FootBallSaveBean> footBallSaveBeans = new ArrayList<>();
        Type listType1 = new TypeToken<List<FootBallSaveBean>>() {
        }.getType();
        // The length check treats an empty JSON array "[]" (two characters) as no bets, the same
        // as an empty string.
        if (!data.equals("") && data.length() > 3) {
            footBallSaveBeans = new Gson().fromJson(data, listType1);
            for (int i = 0; i < footBallSaveBeans.size(); i++) {
                for (int j = 0; j < footBallSaveBeans.get(i).getSelections().size(); j++) {
                    VerifyBetSlipBean.DataBean dataBean = new VerifyBetSlipBean.DataBean(footBallSaveBeans.get(i).getMatchid(), footBallSaveBeans.get(i).getSelections().get(j).getMarketTypeId(), footBallSaveBeans.get(i).getSelections().get(j).getSelectionId(), footBallSaveBeans.get(i).getSelections().get(j).getOdds());
                    dataBeans.add(dataBean);
                }
            }
            VerifyBetSlipBean matchByDateBean = new VerifyBetSlipBean(account_name, dataBeans);
            String requestBody = new Gson().toJson(matchByDateBean);
            OkGo.<String>post("http://api.lottery.example:8888/betting/book/pos/verifyBetSlip")
                    .upJson(requestBody)
                    .execute(new vStringCallback(getContext()) {
                        @Override
                        public void vOnSuccess(Response<String> response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                if (jsonObject.getString("code").equals("00000")) {
                                    List<ChangeListBean> changeListBeans = new ArrayList<>();
                                    Type listType = new TypeToken<List<ChangeListBean>>() {
                                    }.getType();
                                    changeListBeans = new Gson().fromJson(jsonObject.getJSONArray("changeList").toString(), listType);
                                    // Nothing changed: the spinner stays up while the order or
                                    // pre-order request runs.
                                    if (changeListBeans.size() < 1) {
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
                                        ToastUtils.showShort(getString(R.string.the_odds_have_changed));
                                        showNewOdds(changeListBeans);
                                        // The button is enabled again so the user can confirm at
                                        // the new odds.
                                        tvVictoryOk.setEnabled(true);
                                    }
                                } else {
                                    ProgressUtil.dismissProgressDialog();
                                    tvVictoryOk.setEnabled(true);
                                    ToastUtils.showShort(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        protected void vOnError(Response<String> response) {
                            ProgressUtil.dismissProgressDialog();
                            tvVictoryOk.setEnabled(true);
                        }
                    });
        } else {
            // Nothing saved: hide the spinner, enable the button and ask the user to pick a bet.
            ProgressUtil.dismissProgressDialog();
            tvVictoryOk.setEnabled(true);
            ToastUtils.showShort(getString(R.string.please_select_bet));
        }
    }

    /*
     * @describe 作用:   修改最新盘口
     * @return 返回类型 void
     */
    public void showNewOdds(List<ChangeListBean> changeListBeans) {
        for (int i = 0; i < footBallSaveBeans.size(); i++) {
            for (int j = 0; j < changeListBeans.size(); j++) {
                if (footBallSaveBeans.get(i).getMatchid().equals(changeListBeans.get(j).getMatchid())) {
                    for (int k = 0; k < footBallSaveBeans.get(i).getSelections().size(); k++) {
                        if (footBallSaveBeans.get(i).getSelections().get(k).getBetId().equals(changeListBeans.get(j).getMarketid()) &&
                                footBallSaveBeans.get(i).getSelections().get(k).getSelectionId().equals(changeListBeans.get(j).getSelectionid())) {
                            footBallSaveBeans.get(i).getSelections().get(k).setOdds(changeListBeans.get(j).getNewOdds());
                            footBallSaveBeans.get(i).getSelections().get(k).setOddsType("1");
                        }
                    }
                }
            }
        }
        // Saved back, so showGameList, which reads from storage, shows the new odds.
        String json = JSONArray.toJSONString(footBallSaveBeans).toString();
        SPUtils.save(getActivity(), "footballBet", json);
        showGameList();
        // Must follow showGameList, because totalMoney reads the rebuilt rows.
        totalMoney();
        ProgressUtil.dismissProgressDialog();
    }

    /*
     * @describe 作用:  下单
     * @return 返回类型 void
     */
    public void getBettingOrder() {
        if (!"2".equals("2") || (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState())) {
            String account_id = SPUtils.look(getActivity(), "accountId");
            String account_name = SPUtils.look(getActivity(), "username");
            BettingOrderBean.OrderInfo orderInfo = showHttpData();
            BettingOrderBean matchByDateBean = new BettingOrderBean(account_id, account_name, orderInfo);
            String requestBody = new Gson().toJson(matchByDateBean);
            OkGo.<String>post("http://api.lottery.example:8888/bettingOrder/betting/order")
                    .upJson(requestBody)
                    .execute(new vStringCallback(getContext()) {
                        @Override
                        public void vOnSuccess(Response<String> response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                // The server message is shown whatever the code is.
                                ToastUtils.showShort(jsonObject.getString("message"));
                                if (jsonObject.getString("code").equals("00000")) {
                                    org.json.JSONArray changeOddJson = jsonObject.getJSONArray("changeOddList");
                                    // Turns each server entry (matchId, betId, odds, selectionId)
                                    // into a ChangeListBean so showNewOdds can apply it as it
                                    // applies verify results.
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
                                    // "#.00" forces two decimals: a minPot of "600.0" prints as
                                    // "600.00"; below one the leading zero is dropped, so 0.5
                                    // gives ".50".
                                    DecimalFormat df = new DecimalFormat("#.00");
                                    // Passes the field list, which showNewOdds has just updated,
                                    // together with the order built before the request.
                                    gotoPay(footBallSaveBeans, orderInfo, df.format(Double.parseDouble(minPot)), sign, jsonObject.getString("deadline"), jsonObject.getString("buyTime"));
                                    tvVictoryOk.setEnabled(true);
                                } else {
                                    tvVictoryOk.setEnabled(true);
                                    ProgressUtil.dismissProgressDialog();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        protected void vOnError(Response<String> response) {
                            tvVictoryOk.setEnabled(true);
                            ProgressUtil.dismissProgressDialog();
                        }
                    });
        } else {
            tvVictoryOk.setEnabled(true);
            PrintDeviceUtil.connDevice(getActivity(), null);

        }
    }

    /*
     * @describe 作用:   小票支付成功通知接口
     * @return 返回类型 void
     */

    private void notice_football_ticket() {
        ProgressUtil.showProgressDialog(getContext(), getString(R.string.printing_wait), false);
        String account_id = SPUtils.look(getContext(), "accountId");
        pos_BettingPrintNotice pos_print_Notice;
        if (expectMoneyType.equals("1")) {
            pos_print_Notice = new pos_BettingPrintNotice(account_id, orderId, tvSinglesPotentialNum.getText().toString().trim());
        } else {
            pos_print_Notice = new pos_BettingPrintNotice(account_id, orderId);
        }
        String requestBody0 = new Gson().toJson(pos_print_Notice);
        OkGo.<String>post("http://api.lottery.example:8888/bettingOrder/betting/bettingPrinter")
                .upJson(requestBody0)
                .execute(new vStringCallback(getContext()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e(" 返回内容 " + response.body());
                        try {
                            // Cleared before parsing, so the slip is emptied even if the reply is
                            // not valid JSON.
                            SPUtils.save(getContext(), "footballBet", ""); // 清除保留在本地的赛事信息
                            JSONObject jsonObject = new JSONObject(response.body());
                            Intent intent = new Intent();
                            intent.setClass(getContext(), SportsBettingSuccessActivity.class);
                            startActivity(intent);
                            // Closes the host activity so going back cannot return to a slip that
                            // was already ordered.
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

    /*
     * @describe 作用:   计算投注总金额
     * @return 返回类型 int
     */
    public int showMoney() {
        int money = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMoney().equals("")) {
                money = 0;
                break;
            } else {
                if (Double.parseDouble(list.get(i).getMoney()) < 100) {
                    money = 0;
                    break;
                } else
                    money = money + Integer.parseInt(list.get(i).getMoney());
            }
        }

        return money;
    }

    /**
     * Groups rows by bet id and keeps only the largest odds times stake in each group, then adds
     * up the group maxima. Two rows on one bet id at 2.0×100 and 3.0×100 keep 300; a row on
     * another bet id at 1.5×200 adds 300, for 600. Each row needs parseable odds and stake, so it
     * is only called after showMoney gave a non-zero total.
     */
    private double showPotMoney() {
        double potMoney = 0;
        List<SportMoneyBean> sportMoneyBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            boolean type = true;
            for (int j = 0; j < sportMoneyBeans.size(); j++) {
                if (sportMoneyBeans.get(j).getName().equals(list.get(i).getBetId())) {
                    if (sportMoneyBeans.get(j).getMoney() < Double.parseDouble(list.get(i).getOdds()) * Double.parseDouble(list.get(i).getMoney()))
                        sportMoneyBeans.get(j).setMoney(Double.parseDouble(list.get(i).getOdds()) * Double.parseDouble(list.get(i).getMoney()));
                    type = false;
                }
            }
            if (type) {
                SportMoneyBean sportMoneyBean = new SportMoneyBean();
                sportMoneyBean.setName(list.get(i).getBetId());
                sportMoneyBean.setMoney(Double.parseDouble(list.get(i).getOdds()) * Double.parseDouble(list.get(i).getMoney()));
                sportMoneyBeans.add(sportMoneyBean);
            }

        }
        for (int i = 0; i < sportMoneyBeans.size(); i++) {
            potMoney = potMoney + sportMoneyBeans.get(i).getMoney();
        }
        return potMoney;
    }


    /*
     * @describe 作用:   计算潜在奖和总注金
     * @return 返回类型 void
     */
    public void totalMoney() {

        money = showMoney();
        double pot = 0;
        if (money != 0) {
            // Only called when the stakes are valid, since showPotMoney parses every stake.
            pot = showPotMoney();
            DecimalFormat df = new DecimalFormat("#.00");
            tvSinglesPotentialNum.setText("" + df.format(pot));
        } else
            tvSinglesPotentialNum.setText("0.00");
        tvSinglesStakeNum.setText("" + money);
        // Kept as the unformatted double text, for example "600.0"; getBettingOrder formats it for
        // printing.
        minPot = "" + pot;
    }

    /**
     * Builds the order body from the current rows and fields. Each row becomes one ticket with one
     * stake, one content entry and one selection, and the note count is the number of rows.
     * Amounts are sent times 100: a total of 350 becomes "35000" and a stake of 100 becomes
     * "10000". The expected money is the text of the potential-win label, so totalMoney must have
     * run first.
     */
    private BettingOrderBean.OrderInfo showHttpData() {
        String userActivationCode = SPUtils.look(getActivity(), "user_activation_code");
        String payMethodId = "";
        // Same choice as the click handler: a "button" setting of "1" always means the wallet pay
        // method.
        if (SPUtils.look(getActivity(), "button").equals("1")) {
            payMethodId = "" + PayOperationType.PayMethod.WALLETPAY.getId();
        } else {
            payMethodId = SPUtils.look(getActivity(), "payMethodId");
        }
        BettingOrderBean.OrderInfo orderInfo = new BettingOrderBean.OrderInfo();
        orderInfo.setAcceptChange(selectType);
        orderInfo.setNoteNumber(list.size() + "");
        // Empty for wallet orders; after a pre-order it holds the pre-order id and payment number.
        orderInfo.setOrderCode(orderId);
        orderInfo.setPayNO(payNO);
        orderInfo.setPayMethod(payMethodId);
        orderInfo.setBetMode("01");
        orderInfo.setTerminal(userActivationCode);
        orderInfo.setTotalMoney(money * 100 + "");
        orderInfo.setExpectMoney(tvSinglesPotentialNum.getText().toString().trim());
        List<BettingOrderBean.TicketBean> ticketBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BettingOrderBean.TicketBean ticketBean = new BettingOrderBean.TicketBean();
            ticketBean.setEachBetMode("01");
            // Integer.parseInt, so every stake must be a whole number; getRuleVerification has
            // already checked this.
            ticketBean.setMoney(Integer.parseInt(list.get(i).getMoney()) * 100 + "");
            ticketBean.setEachNoteNumber("1");
            ticketBean.setSeries("1");
            List<BettingOrderBean.ContentInfo> contentInfos = new ArrayList<>();
            BettingOrderBean.ContentInfo contentInfo = new BettingOrderBean.ContentInfo();
            contentInfo.setAwayName(list.get(i).getAway_team_name());
            contentInfo.setHomeName(list.get(i).getHome_team_name());
            contentInfo.setMatchId(list.get(i).getMatchid());
            contentInfo.setMatchTime(list.get(i).getMatchTime());
            contentInfo.setSportId(list.get(i).getSportId());
            contentInfo.setSportName(list.get(i).getGameAlias());
            contentInfo.setRegionId(list.get(i).getRegionId());
            contentInfo.setRegionName(list.get(i).getRegionName());
            contentInfo.setCompetitionId(list.get(i).getCompetitionId());
            contentInfo.setCompetitionName(list.get(i).getCompetitionName());
            contentInfo.setBetId(list.get(i).getBetId());
            contentInfo.setMarketTypeId(list.get(i).getMarketTypeId());
            contentInfo.setMarketName(list.get(i).getMarketTypeName());
            contentInfo.setHandicap(list.get(i).getHandicap());
            contentInfo.setHandicapSign(list.get(i).getHandicapSign());
            List<BettingOrderBean.SelectionsBean> selectionsBeans = new ArrayList<>();
            BettingOrderBean.SelectionsBean selectionsBean = new BettingOrderBean.SelectionsBean();
            selectionsBean.setSelectionId(list.get(i).getSelectionId());
            selectionsBean.setSelectionKind(list.get(i).getSelectionKind());
            selectionsBean.setOdds(list.get(i).getOdds());
            selectionsBeans.add(selectionsBean);
            contentInfo.setSelections(selectionsBeans);
            contentInfos.add(contentInfo);
            ticketBean.setContent(contentInfos);
            ticketBeans.add(ticketBean);
        }
        orderInfo.setTicketList(ticketBeans);
        return orderInfo;
    }


    /*
     * @describe 作用:   投注金额规则验证，每注至少100
     * @return 返回类型 String
     */
    private String getRuleVerification() {
        String result = "0";
        for (int i = 0; i < list.size(); i++) {
            String listMoney = list.get(i).getMoney();
            int listCount = 0;
            if (listMoney.equals("")) {
                result = "1";
                break;
            } else {
                listCount = Integer.parseInt(listMoney);
                if (listCount < 100) {
                    result = "1";
                    break;
                } else
                    result = "0";
            }
        }
        return result;
    }

    /**
     * Passes its arguments straight to printTicket.
     */
    private void gotoPay(List<FootBallSaveBean> footBallSaveBeans, BettingOrderBean.OrderInfo orderInfo, String maxMoney, String sign, String utilDate, String saleDate) {
        printTicket(footBallSaveBeans, orderInfo, maxMoney, sign, utilDate, saleDate);
    }

    /*
     * @describe 作用:   打印小票
     * @return 返回类型 void
     */
    private void printTicket(List<FootBallSaveBean> footBallSaveBeans, BettingOrderBean.OrderInfo orderInfo, String maxMoney, String sign, String utilDate, String saleDate) {
        boolean printed = false;
        Bitmap bitmap = null;
        // The rows are passed as well as the saved matches, so each single's stake can appear on
        // the ticket.
        bitmap = BitmapPrintUtil.sendTicketFootball(getContext(), footBallSaveBeans, orderInfo, orderId, "", "", "", maxMoney, sign, "1", list, utilDate, saleDate);
        if ("2".equals("1")) {
            PrintHuaUtils printHuaUtils1 = new PrintHuaUtils();
            try {
                printed = printHuaUtils1.sendTicket(getContext(), bitmap);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if ("2".equals("2")) { //蓝牙
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                PrintDeviceUtil.connDevice(getActivity());
                return;
            } else {
                LogUtils.e(" commond == " + DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand());
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    printed = PrintUtils.sendTicket(bitmap);
                } else {
                    ToastUtils.showShort(getString(R.string.print_error));
                }
            }
        } else if ("2".equals("3")) { //WIFI局域网
            // The anonymous thread needs an effectively final copy of the bitmap.
            Bitmap finalBitmap = bitmap;
            new Thread() {
                @Override
                public void run() {
                    PrintNetUtils.sendTicket(getContext(), finalBitmap);
                }
            }.start();
            // Counted as printed as soon as the thread starts, without waiting for the send to
            // finish.
            printed = true;
        } else {
            PrintCurrencyUtils printCurrencyUtils2 = new PrintCurrencyUtils();
            printed = printCurrencyUtils2.sendTicketFootball(getContext(), bitmap);
        }
        // Printing comes first, so the server is told only about tickets that were printed.
        if (!printed) {
            ToastUtils.showShort(getString(R.string.print_error));
        } else {
            notice_football_ticket();
        }
    }

    /**
     * Records a failed payment for the current payment number and order id with code "205", using
     * the values stored by the last pre-order or order.
     */
    public void showBack() {
        new PayFailedUtil().posPayFailedRecord(getContext(), "1", payNO, orderId, "205");
    }
}
