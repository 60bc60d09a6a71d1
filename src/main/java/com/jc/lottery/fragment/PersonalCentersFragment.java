/*
 * Runs the account screen of a lottery agent app. initView loads user info from the server, shows
 * the stored role and name, and fetches a match list; showing the hidden fragment again reloads
 * the info. getHttpInfo fills the balance, income, settled total and BD code views, and stores
 * lottoBalance and todaySIncome, which the withdrawal and statistics clicks read later. One click
 * handler routes the bound views to other screens, the BD code update, the withdrawal request or
 * QR generation. QR images come from createQRCode after three quick taps, tracked in the shared
 * mHits array, and a Bluetooth screen result opens a printer port on a background thread.
 */
package com.jc.lottery.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.jc.lottery.R;
import com.jc.lottery.activity.BluetoothNewActivity;
import com.jc.lottery.activity.LoginNewestActivity;
import com.jc.lottery.activity.WebDrawActivity;
import com.jc.lottery.activity.lottery.LotterySettlementNewestActivity;
import com.jc.lottery.activity.lottery.LottoStatisticsAmountsActivity;
import com.jc.lottery.activity.lottery.SettlementListActivity;
import com.jc.lottery.activity.my.AboutCaisoActivity;
import com.jc.lottery.activity.my.PrintActivity;
import com.jc.lottery.activity.my.RechargeNewActivity;
import com.jc.lottery.activity.my.UpdatePasswordActivity;
import com.jc.lottery.activity.my.WalletActivity;
import com.jc.lottery.base.BaseFragment;
import com.jc.lottery.bean.PayOperationType;
import com.jc.lottery.bean.VictoryBean;
import com.jc.lottery.bean.req.InfoBean;
import com.jc.lottery.bean.req.UpPayBean;
import com.jc.lottery.bean.req.UpdateBdCodeBean;
import com.jc.lottery.bean.req.pos_GetMatchQuery;
import com.jc.lottery.bean.req.pos_withdrawToOpay;
import com.jc.lottery.greendao.GameOrderBean;
import com.jc.lottery.greendao.gen.GameOrderBeanDao;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.AesOrMd5;
import com.jc.lottery.util.CheckActivityUtil;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.EntityManager;
import com.jc.lottery.util.GetPermissionsUtil;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCentersFragment extends BaseFragment {
    /**
     * Set to the current instance in initView and kept in a public static field, so it holds a
     * reference to the last fragment that built its view.
     */
    public static PersonalCentersFragment ins;
    @BindView(R.id.tv_me_ugx)
    TextView tvMeUgx;
    @BindView(R.id.tv_me_balance)
    TextView tvMeBalance;
    @BindView(R.id.tv_me_name)
    TextView tvMeName;
    @BindView(R.id.tv_me_settle_money)
    TextView tvMeSettle;
    @BindView(R.id.tv_me_invitation)
    TextView tvMeInvitation;
    @BindView(R.id.tv_me_user)
    TextView tvMeUser;


    @BindView(R.id.tv_me_deposit)
    TextView tvMeDeposit;
    @BindView(R.id.tv_me_bd_confirm)
    TextView tvMeBdConfirm;
    @BindView(R.id.et_me_bd)
    EditText etMeBd;
    @BindView(R.id.lly_me_deposit)
    LinearLayout llyMeDeposit;
    @BindView(R.id.rel_me_withdrawal)
    RelativeLayout relMeWithdrawal;
    @BindView(R.id.lly_me_update)
    LinearLayout llyMeUpdate;
    @BindView(R.id.lly_me_wallet)
    LinearLayout llyMeWallet;
    @BindView(R.id.view_me_wallet)
    View viewMeWallet;
    @BindView(R.id.view_me_update)
    View viewMeUpdate;
    @BindView(R.id.lly_me_print)
    LinearLayout llyMePrint;
    @BindView(R.id.lly_me_scan)
    LinearLayout llyMeScan;
    @BindView(R.id.img_me_scan)
    ImageView imgMeScan;
    @BindView(R.id.et_recharge_five)
    EditText etMeFive;
    /**
     * Font loaded from the app assets in initView and applied to the income, balance and BD code
     * views.
     */
    private Typeface tf;
    /**
     * Today's income string from the last successful info response, passed to the statistics
     * screen; empty until a response arrives.
     */
    private String todaySIncome = "";
    /**
     * Balance as the server returns it, in hundredths of the whole units the user types for a
     * withdrawal. An empty string means no info response has succeeded yet, and the withdrawal
     * click treats that as a network problem.
     */
    private String lottoBalance = "";
    /**
     * BD code from the last info response; an empty value means none is bound and the field stays
     * editable.
     */
    private String bdCode = "";
    /**
     * Uptime stamps of the last three taps, shared by onClick and onClickLogin, so taps on either
     * view count toward the same window. The array starts as zeros, so the third tap is the
     * earliest that can trigger.
     */
    long[] mHits = new long[3];
    /**
     * Parsed match query result, replaced on each successful query.
     */
    private VictoryBean victoryBean = new VictoryBean();

    /**
     * Match list text that getVictoryHttpInfo builds up; it is appended to and never cleared here,
     * so each successful query adds its entries after the earlier ones.
     */
    private String content = "";
    /**
     * Read from the stored preferences in initView; getHttp reads its own local copy instead of
     * this field.
     */
    private String payMethodId = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView(View view) {
        ins = this;
        payMethodId = SPUtils.look(getContext(), "payMethodId");
        tf = Typeface.createFromAsset(getActivity().getAssets(), "paytone.ttf");
        tvMeUgx.setTypeface(tf);
        tvMeBalance.setTypeface(tf);
        etMeBd.setTypeface(tf);
        llyMeUpdate.setVisibility(View.VISIBLE);
        llyMeWallet.setVisibility(View.VISIBLE);
        viewMeUpdate.setVisibility(View.VISIBLE);
        viewMeWallet.setVisibility(View.VISIBLE);
        if ("2".equals("0")) {
            llyMePrint.setVisibility(View.VISIBLE);
        } else {
            llyMePrint.setVisibility(View.GONE);
        }

        getHttpInfo();
        showInfoView();
        getVictoryHttpInfo();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {//出栈
        } else {//入栈
            getHttpInfo();
        }
    }

    @OnClick({R.id.tv_me_deposit, R.id.tv_me_withdrawal, R.id.rel_me_statistics, R.id.tv_me_bd_confirm, R.id.lly_me_update, R.id.lly_me_wallet, R.id.lly_me_settlement, R.id.lly_me_settlement_list, R.id.lly_me_blue, R.id.lly_me_activity, R.id.bt_me_exit, R.id.lly_me_we, R.id.lly_me_contact, R.id.lly_me_help, R.id.tv_recharge_ok, R.id.lly_me_print, R.id.lly_me_scan, R.id.rel_me_withdrawal, R.id.img_me_scan, R.id.img_me_scan_login, 2131231054})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        GetPermissionsUtil permissionsUtil = new GetPermissionsUtil();

        switch (view.getId()) {
            case R.id.tv_me_deposit://充值
                intent.setClass(getActivity(), RechargeNewActivity.class);
                startActivity(intent);
                break;
            // Withdrawal confirm. The check compares whole units against the balance divided by
            // 100 with integer division: with lottoBalance "12345", balance / 100 is 123, so
            // entries up to 123 pass and 123 is sent as "12300", while 124 is refused.
            case R.id.tv_recharge_ok:
                // An empty balance means getHttpInfo has not succeeded, so no comparison is
                // possible.
                if (lottoBalance.equals("")) {
                    ToastUtils.showShort(getString(R.string.checknet));
                    return;
                }
                String money = etMeFive.getText().toString().trim();
                // Long.parseLong throws NumberFormatException on a non-numeric balance or amount,
                // and nothing in this handler catches it.
                Long balance = Long.parseLong(lottoBalance);
                if (balance > 0) {
                    if (money.equals("") || money.equals("0")) {
                        ToastUtils.showShort(getString(R.string.please_enter_amount));
                        return;
                    }
                    // The two tests together mean balance / 100 >= amount.
                    if (balance / 100 > Long.parseLong(money) || balance / 100 == Long.parseLong(money)) {
                        hideInput();
                        // The keyboard is hidden first, then the whole-unit amount is scaled back
                        // to hundredths to match the balance units.
                        getHttp(Long.parseLong(money) * 100 + "");
                    } else {
                        ToastUtils.showShort(getString(R.string.sorry_running_low));
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.sorry_running_low));
                }
                break;
            case R.id.tv_me_withdrawal:
                // The withdrawal panel is opened by this button and closed by tapping the panel
                // itself, which is also a bound click target.
                relMeWithdrawal.setVisibility(View.VISIBLE);
                break;
            case R.id.rel_me_withdrawal:
                relMeWithdrawal.setVisibility(View.GONE);
                break;
            case R.id.rel_me_statistics://彩票投注统计
                intent.putExtra("todaySIncome", todaySIncome);
                intent.setClass(getActivity(), LottoStatisticsAmountsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_me_bd_confirm://BD确认
                // An empty entry is rejected on the device and never reaches updateBdCode.
                String bdNum = etMeBd.getText().toString().trim();
                if (!bdNum.equals("")) {
                    updateBdCode(bdNum);
                } else {
                    ToastUtils.showShort("Please enter BD Code");
                }
                break;
            case R.id.lly_me_update://修改事件
                intent.setClass(getActivity(), UpdatePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_me_wallet://钱包事件
                intent.setClass(getActivity(), WalletActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_me_settlement://彩票结算
                intent.setClass(getActivity(), LotterySettlementNewestActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_me_settlement_list://结算列表
                intent.setClass(getActivity(), SettlementListActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_me_blue://链接蓝牙设备
                // Request code 1 is the value onActivityResult checks before connecting to the
                // chosen printer.
                Intent serverIntent = new Intent(getActivity(), BluetoothNewActivity.class);
                startActivityForResult(serverIntent, 1);
                break;
            case R.id.lly_me_activity://活动
                // Inserts ten fixed GameOrderBean rows through the DAO, two for each of five type
                // tags, and then runs the activity check. Every tap inserts the same rows again.
                GameOrderBeanDao gameOrderBeanDao = EntityManager.getInstance().getGameOrderBeanDao();
                GameOrderBean jkonline1 = new GameOrderBean(null, "218000953690804642701312", "jkonline");
                GameOrderBean jkonline2 = new GameOrderBean(null, "218000953690354174451712", "jkonline");
                GameOrderBean jxwf1 = new GameOrderBean(null, "218000951845748315738112", "90x5G");
                GameOrderBean jxwf2 = new GameOrderBean(null, "218000951845514462318592", "90x5G");
                GameOrderBean keno1 = new GameOrderBean(null, "218000951848311169699840", "90x5");
                GameOrderBean keno2 = new GameOrderBean(null, "218000951787175493718016", "90x5");
                GameOrderBean recharge1 = new GameOrderBean(null, "218000951422461844606976", "betting");
                GameOrderBean recharge2 = new GameOrderBean(null, "218000951844693775437824", "betting");
                GameOrderBean sfc1 = new GameOrderBean(null, "201000946073469117374464", "sfc");
                GameOrderBean sfc2 = new GameOrderBean(null, "201000946073160341102592", "sfc");
                gameOrderBeanDao.insert(jkonline1);
                gameOrderBeanDao.insert(jkonline2);
                gameOrderBeanDao.insert(jxwf1);
                gameOrderBeanDao.insert(jxwf2);
                gameOrderBeanDao.insert(keno1);
                gameOrderBeanDao.insert(keno2);
                gameOrderBeanDao.insert(recharge1);
                gameOrderBeanDao.insert(recharge2);
                gameOrderBeanDao.insert(sfc1);
                gameOrderBeanDao.insert(sfc2);


                CheckActivityUtil.getIns(getActivity()).pos_checkActivity();
                break;
            case R.id.bt_me_exit://退出登录
                // Opens the login screen and finishes the host activity; no stored preferences are
                // cleared here.
                startActivity(new Intent(getActivity(), LoginNewestActivity.class));
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.ani_top_get_into, R.anim.ani_bottom_sign_out);
                break;
            case R.id.lly_me_we:
                // The about, contact and help entries all use the same enter and exit animation
                // pair.
                intent.setClass(getActivity(), AboutCaisoActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.ani_top_get_into, R.anim.ani_bottom_sign_out);
                break;
            case R.id.lly_me_contact://联系我们
                String url = "https://m.lottery.example/agent/contact";

                // WebDrawActivity receives the page to load through the "title" and "url" extras.
                intent.setClass(getActivity(), WebDrawActivity.class);
                intent.putExtra("title", "Contact Us");
                intent.putExtra("url", url);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.ani_top_get_into, R.anim.ani_bottom_sign_out);
                break;
            case R.id.lly_me_help://帮助
                String urlHelp = "https://m.lottery.example/agent/help";

                intent.setClass(getActivity(), WebDrawActivity.class);
                intent.putExtra("title", "Help");
                intent.putExtra("url", urlHelp);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.ani_top_get_into, R.anim.ani_bottom_sign_out);
                break;
            case R.id.lly_me_print://打票机
                intent.setClass(getActivity(), PrintActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_me_scan:
                // Each tap feeds the triple-tap detector; a single tap normally does nothing
                // visible.
                try {
                    onClick();
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.img_me_scan:
                // Tapping the shown QR image hides it again.
                imgMeScan.setVisibility(View.GONE);
                break;
            case R.id.img_me_scan_login:
                try {
                    onClickLogin();
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds the "role: name" line from stored preferences. The aliases gly, dls, fxs and cjgly
     * map to localized role titles, and any other alias is shown as stored.
     */
    private void showInfoView() {
        String role_alias = SPUtils.look(getContext(), "role_alias");
        String name = SPUtils.look(getContext(), "username");
        String regTime = SPUtils.look(getContext(), "registrationTime");
        // Skips a missing, empty or literal "null" stored time, which Long.parseLong could not
        // parse.
        if (regTime != null && !regTime.equals("") && !regTime.equals("null")) {
            timeStamp2Date(Long.parseLong(SPUtils.look(getContext(), "registrationTime")));
        }

        if (role_alias.equals("gly")) {
            role_alias = getString(R.string.administrators);
        } else if (role_alias.equals("dls")) {
            role_alias = getString(R.string.agents);
        } else if (role_alias.equals("fxs")) {
            role_alias = getString(R.string.distributor);
        } else if (role_alias.equals("cjgly")) {
            role_alias = getString(R.string.super_administrator);
        }
        tvMeUser.setText(role_alias + ": " + name);

    }

    /**
     * Formats milliseconds since the epoch with the default time zone and locale. The "English"
     * language preference puts the day first; every other value puts the year first.
     */
    public String timeStamp2Date(long timestamp) {
        String lan = SPUtils.look(getActivity(), "language");
        String time;
        if (lan.equals("English")) {
            time = "dd-MM-yyyy HH:mm:ss";
        } else {
            time = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(time);
        return sdf.format(new Date(timestamp));
    }

    /**
     * Same as timeStamp2Date without the year; the match list uses it for kick-off times.
     */
    public String timeStamp2Dates(long timestamp) {
        String lan = SPUtils.look(getActivity(), "language");
        String time;
        if (lan.equals("English")) {
            time = "dd-MM HH:mm:ss";
        } else {
            time = "MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(time);
        return sdf.format(new Date(timestamp));
    }

    /**
     * Posts the stored account id as JSON. On code "00000" it updates deposit visibility, stores
     * income, balance and BD code, and fills the views. Other codes leave everything unchanged,
     * and the dialog is dismissed on every path, including a JSONException.
     */
    public void getHttpInfo() {
        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));
        String account_id = SPUtils.look(getActivity(), "accountId");
        InfoBean mInfoBean = new InfoBean(account_id);
        String json = new Gson().toJson(mInfoBean);
        OkGo.<String>post("http://api.lottery.example:8888/instant/pos/v1/user/infoV2")
                .upJson(json)
                .execute(new vStringCallback(getActivity()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code = jsonObject.getString("code");
                            if (code.equals("00000")) {
                                // A stored "button" value of "1" shows the deposit area; any other
                                // value hides it.
                                if (SPUtils.look(getContext(), "button").equals("1")) {  //0不可充值 1可充值
                                    llyMeDeposit.setVisibility(View.VISIBLE);
                                } else {
                                    if ("0".equals("1")) {
                                        llyMeDeposit.setVisibility(View.VISIBLE);
                                    } else {
                                        llyMeDeposit.setVisibility(View.GONE);
                                    }
                                }
                                // Each getString throws JSONException when its key is missing.
                                // Fields assigned before the missing key keep their new values
                                // while the views below are skipped, so lottoBalance can change
                                // without the balance text changing.
                                String currency = jsonObject.getString("currency");
                                String settleTotal = jsonObject.getString("settleTotal");
                                String invitationCode = jsonObject.getString("invitationCode");
                                todaySIncome = jsonObject.getString("todayIncome");
                                lottoBalance = jsonObject.getString("lottoBalance");
                                bdCode = jsonObject.getString("bdCode");
                                // The BD code can be entered only while the server has none; once
                                // one exists, the confirm button is hidden and the field cannot
                                // take focus.
                                if (bdCode.equals("")) {
                                    tvMeBdConfirm.setVisibility(View.VISIBLE);
                                    etMeBd.setText(bdCode);
                                    etMeBd.setFocusable(true);
                                } else {
                                    tvMeBdConfirm.setVisibility(View.GONE);
                                    etMeBd.setText(bdCode);
                                    etMeBd.setFocusable(false);
                                }
                                tvMeName.setText(jsonObject.getString("showName"));
                                tvMeUgx.setText(MoneyUtil.getIns().GetMoney(todaySIncome));
                                // MoneyUtil formats the raw hundredths string for display, and the
                                // localized unit is appended.
                                tvMeBalance.setText(MoneyUtil.getIns().GetMoney(lottoBalance) + getString(R.string.price_unit));
                                tvMeSettle.setText(getString(R.string.settled_amount) + ": " + MoneyUtil.getIns().GetMoney(settleTotal) + getString(R.string.price_unit));
                                tvMeInvitation.setText(invitationCode);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ProgressUtil.dismissProgressDialog();
                        return;

                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        return;
                    }

                });
    }

    /**
     * 修改BD码
     */
    public void updateBdCode(String bdCode) {
        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));
        String account_id = SPUtils.look(getActivity(), "accountId");
        UpdateBdCodeBean mInfoBean = new UpdateBdCodeBean(account_id, bdCode);
        String json = new Gson().toJson(mInfoBean);
        OkGo.<String>post("http://api.lottery.example:8888/instant/pos/v1/user/updateBdCode")
                .upJson(json)
                .execute(new vStringCallback(getActivity()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code = jsonObject.getString("code");
                            // The server message is shown whatever the code is, so failures are
                            // reported through the same toast.
                            ToastUtils.showShort(jsonObject.getString("message"));
                            // Success locks the field the same way getHttpInfo does when a code
                            // already exists.
                            if (code.equals("00000")) {
                                tvMeBdConfirm.setVisibility(View.GONE);
                                etMeBd.setFocusable(false);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ProgressUtil.dismissProgressDialog();
                        return;

                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        return;
                    }

                });
    }

    /**
     * 提现到Opay
     */
    private void getHttp(String money) {
        ProgressUtil.showProgressDialog(getContext(), getString(R.string.waitting));
        String account_name = SPUtils.look(getContext(), "username");
        String account_password = SPUtils.look(getContext(), "user_activation_code");
        String accountId = SPUtils.look(getContext(), "accountId");
        String payMethodId = SPUtils.look(getContext(), "payMethodId");

        pos_withdrawToOpay.DataBean.OrderInfoBean orderInfoBean = new pos_withdrawToOpay.DataBean.OrderInfoBean("5", account_password, money + "", PayOperationType.PayMethod.OPAY.getId() + "");
        pos_withdrawToOpay pos_payRecharge = new pos_withdrawToOpay(account_name, accountId, orderInfoBean);
        String json = new Gson().toJson(pos_payRecharge);
        OkGo.<String>post("http://api.lottery.example:8888/order/opay/withdrawToOpay")
                .upJson(json)
                .execute(new vStringCallback(getContext()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        // The dialog is dismissed before parsing, so it also closes when the body
                        // is not valid JSON.
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            ToastUtils.showShort(jsonObject.getString("message"));
                            // Success clears the amount, closes the panel and reloads the info, so
                            // the reduced balance shows.
                            if (jsonObject.getString("code").equals("00000")) {
                                etMeFive.setText("");
                                relMeWithdrawal.setVisibility(View.GONE);
                                getHttpInfo();
                            }
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return;

                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();

                        return;
                    }
                });
    }

    /**
     * Posts the account id with a fixed "1". On success it refreshes the same income, balance,
     * settled and invitation views as getHttpInfo, but leaves the deposit area and BD code views
     * alone.
     */
    private void getUpPay() {
        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));
        String account_id = SPUtils.look(getActivity(), "accountId");
        UpPayBean mInfoBean = new UpPayBean(account_id, "1");
        String json = new Gson().toJson(mInfoBean);
        OkGo.<String>post("http://api.lottery.example:8888/user/info/upPaymethod")
                .upJson(json)
                .execute(new vStringCallback(getActivity()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code = jsonObject.getString("code");
                            if (code.equals("00000")) {
                                String currency = jsonObject.getString("currency");
                                String settleTotal = jsonObject.getString("settleTotal");
                                String invitationCode = jsonObject.getString("invitationCode");
                                todaySIncome = jsonObject.getString("todayIncome");
                                lottoBalance = jsonObject.getString("lottoBalance");
                                tvMeUgx.setText(MoneyUtil.getIns().GetMoney(todaySIncome));
                                tvMeBalance.setText(MoneyUtil.getIns().GetMoney(lottoBalance) + getString(R.string.price_unit));
                                tvMeSettle.setText(getString(R.string.settled_amount) + ": " + MoneyUtil.getIns().GetMoney(settleTotal) + getString(R.string.price_unit));
                                tvMeInvitation.setText(invitationCode);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ProgressUtil.dismissProgressDialog();
                        return;
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        return;
                    }
                });
    }

    /**
     * 连点三次生成二维码
     *
     * @throws WriterException
     */
    public void onClick() throws WriterException {
        // Shifts the stamps left, so mHits[0] becomes the oldest of the last three taps.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //实例化数组最后一个元素，将其值设置为当前开机时间
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Fires when the third tap comes within 500 ms of the first. Taps at 10000, 10200 and
        // 10450 give 450 and trigger; taps at 10000, 10300 and 10600 give 600 and do not. The
        // array is not reset afterwards, so a fourth quick tap triggers again.
        if (mHits[mHits.length - 1] - mHits[0] <= 500) {
            String account_name = SPUtils.look(getActivity(), "phoneNum");

            // This local shadows the content field, which is left untouched. The phone number and
            // the current time from TimeUtils.GetNow are joined with "/" and then passed through
            // AesOrMd5.getAes.
            String content = account_name + "/" + TimeUtils.GetNow();

            content = AesOrMd5.getAes(content);
            DisplayMetrics outMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            // The QR is a square as wide as the screen in pixels.
            int width = outMetrics.widthPixels;
            imgMeScan.setImageBitmap(createQRCode(content, width));
            imgMeScan.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 生成扫码登录二维码
     */
    public void onClickLogin() throws WriterException {
        // Uses the same shared tap window as onClick, so the 500 ms rule and the example there
        // hold here too.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //实例化数组最后一个元素，将其值设置为当前开机时间
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[mHits.length - 1] - mHits[0] <= 500) {
            // Five stored values joined with "/" in this order: token, username, password,
            // activation code, account id. Whatever reads the code must split them in the same
            // order.
            String content = SPUtils.look(getActivity(), "token") + "/" + SPUtils.look(getActivity(), "username") + "/"
                    + SPUtils.look(getActivity(), "password") + "/" + SPUtils.look(getActivity(), "user_activation_code") + "/"
                    + SPUtils.look(getActivity(), "accountId");

            DisplayMetrics outMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            imgMeScan.setImageBitmap(createQRCode(content, width));
            imgMeScan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opaque black in ARGB; pixels that are never set stay 0, which is fully transparent, not
     * white.
     */
    private static final int BLACK = 0xff000000;

    /**
     * Encodes str as a UTF-8 QR code at the requested square size, then copies the BitMatrix into
     * an ARGB_8888 bitmap. The bitmap uses the matrix's own width and height rather than the
     * requested size, and encoding failures surface as WriterException.
     */
    public static Bitmap createQRCode(String str, int widthAndHeight)
            throws WriterException {
        Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new MultiFormatWriter().encode(str,
                BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints);

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        // Only dark modules are written; the light background is left at the array's default of 0.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Row-major index y * width + x, which matches the stride of width passed to
                    // setPixels.
                    pixels[y * width + x] = BLACK;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }


    /**
     * Sends the stored username and password with the fixed type "3" and game name. On code
     * "00000" it parses the whole body into VictoryBean, replaces the pool amount with its
     * MoneyUtil display form, and appends one text entry per match to content.
     */
    private void getVictoryHttpInfo() {
        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));
        String account_name = SPUtils.look(getActivity(), "username");
        String account_password = SPUtils.look(getActivity(), "password");
        pos_GetMatchQuery mpos_getRecordInfo = new pos_GetMatchQuery(account_name, account_password, "3", "Millionaire 14+1");
        String json = new Gson().toJson(mpos_getRecordInfo);

        OkGo.<String>post("http://api.lottery.example:8888/victory/match/matchQuery")
                .upJson(json)
                .execute(new vStringCallback(getActivity()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {

                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code = jsonObject.getString("code");

                            if (code.equals("00000")) {
                                victoryBean = new Gson().fromJson(response.body(), VictoryBean.class);
                                victoryBean.getIssueInfo().setPool_amount(MoneyUtil.getIns().GetMoney(victoryBean.getIssueInfo().getPool_amount()));
                                for (int i = 0; i < victoryBean.getMatchList().size(); i++) {
                                    String number;
                                    // Pads the match number to two digits: index 0 gives "01.",
                                    // index 8 gives "09.", and index 9 gives "10.".
                                    if (i < 9) {
                                        number = "0";
                                    } else {
                                        number = "";
                                    }
                                    // Each entry reads "NN.host VS away", a newline, "&", then the
                                    // game name and the short kick-off time, another newline and
                                    // "&". Long.parseLong on game_time throws
                                    // NumberFormatException on a non-numeric value, and only
                                    // JSONException is caught.
                                    content = content + number + (i + 1) + "." + victoryBean.getMatchList().get(i).getHost_name() + " VS " + victoryBean.getMatchList().get(i).getAway_name() + "\n" + "&" + victoryBean.getMatchList().get(i).getGame_name() +
                                            " " + timeStamp2Dates(Long.parseLong(victoryBean.getMatchList().get(i).getGame_time())) + "\n" + "&";
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//连接选中的蓝牙打印机
            final DeviceConnFactoryManager deviceConnFactoryManager = new DeviceConnFactoryManager.Build().setId(0)
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    .setMacAddress(data.getStringExtra("address"))
                    .build();
            // The activity is captured before the thread starts, so the thread never calls
            // getActivity itself.
            final Activity activity = getActivity();
            new Thread() {
                @Override
                public void run() {
                    // openPort runs on a background thread, and the success toast is posted to the
                    // UI thread once it returns.
                    deviceConnFactoryManager.openPort();
                    activity.runOnUiThread(() -> ToastUtils.showShort(activity.getString(R.string.connectedscusses)));
                }
            }.start();
        }
    }

    /**
     * Hides the soft keyboard using the window token of the decor view; if the decor view does not
     * exist yet, nothing happens.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
