/*
 * Lets the user pick a recharge amount, either from three preset buttons or as a typed value, and
 * submits it to the server. moneyString is the single place amounts are converted: it stores the
 * amount times 100 in moneyYoPay, which every request sends, and returns the text for tvMoney. The
 * confirm button calls getRecharge, which on success opens the returned payUrl in WebDrawActivity,
 * refreshes the personal center and closes. posPreOrderHttp creates a pre-order and launches an
 * external cashier by deep link. That cashier returns through onNewIntent, where a "202" result
 * calls getHttp to complete the order with the saved orderId and payNo.
 */
package com.jc.lottery.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.activity.WebDrawActivity;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.PayOperationType;
import com.jc.lottery.bean.req.PreOrderBean;
import com.jc.lottery.bean.req.pos_internalRecharge;
import com.jc.lottery.bean.req.pos_recharge;
import com.jc.lottery.fragment.PersonalCentersFragment;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.PayFailedUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeNewActivity extends BaseActivity {
    /**
     * Static handle to the most recently initialised instance, assigned in initData, so other
     * classes can reach this screen.
     */
    public static RechargeNewActivity ins;
    @BindView(R.id.lly_agreement_back)
    LinearLayout llyAgreementBack;
    @BindView(R.id.tv_recharge_one)
    TextView tvRechargeOne;
    @BindView(R.id.tv_recharge_two)
    TextView tvRechargeTwo;
    @BindView(R.id.tv_recharge_three)
    TextView tvRechargeThree;
    @BindView(R.id.tv_recharge_four)
    TextView tvRechargeFour;
    @BindView(R.id.et_recharge_five)
    EditText etRechargeFive;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_recharge_ok)
    TextView tvRechargeOk;
    @BindView(R.id.tv_recharge_num)
    TextView tvRechargeNum;
    @BindView(R.id.tv_sna)
    TextView tvSna;

    /**
     * Amount sent to the server, always the chosen amount times 100. The initial "500000" matches
     * the 5000 preset that showInit selects.
     */
    private String moneyYoPay = "500000";
    private String account_name = "";
    /**
     * Display form of the amount without the unit, written only by moneyString.
     */
    private String moneySubmitString = "";
    /**
     * Set from the pre-order reply and read back in onNewIntent when the cashier returns, so it
     * must stay unchanged between those two points.
     */
    private String payNo = "";
    /**
     * Paired with payNo: same source and same lifetime. It is sent as the order code when getHttp
     * completes a payment.
     */
    private String orderId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData() {
        // Assigned before anything else so the static handle is available as soon as the data is
        // set up.
        ins = this;
        account_name = SPUtils.look(this, "username");
        tvRechargeNum.setText(account_name);
        showInit();
    }

    @Override
    public void initListener() {
        etRechargeFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0, so moneyYoPay is reset instead of keeping the
                // previous amount.
                if (!s.toString().trim().equals("")) {
                    tvMoney.setText(moneyString(etRechargeFive.getText().toString().trim()));
                } else {
                    tvMoney.setText(moneyString("0"));
                }
            }
        });
    }

    /**
     * Resets all four amount buttons to the unselected background and grey text, then highlights
     * view. A type of 1 hides the custom amount field because a preset was chosen; any other type
     * shows it. In this class only tvRechargeFour passes 2.
     */
    private void initTextView(int type, View view) {
        tvRechargeOne.setBackgroundResource(R.drawable.shape_bjk_001);
        tvRechargeTwo.setBackgroundResource(R.drawable.shape_bjk_001);
        tvRechargeThree.setBackgroundResource(R.drawable.shape_bjk_001);
        tvRechargeFour.setBackgroundResource(R.drawable.shape_bjk_001);
        tvRechargeOne.setTextColor(Color.rgb(122, 122, 122));
        tvRechargeTwo.setTextColor(Color.rgb(122, 122, 122));
        tvRechargeThree.setTextColor(Color.rgb(122, 122, 122));
        tvRechargeFour.setTextColor(Color.rgb(122, 122, 122));
        TextView tempTextView = (TextView) view;
        tempTextView.setBackgroundResource(R.drawable.shape_bjk_001_ok);
        tempTextView.setTextColor(Color.rgb(255, 255, 255));
        if (type == 1) {
            etRechargeFive.setVisibility(View.GONE);
        } else {
            etRechargeFive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Has side effects beyond formatting: it sets moneyYoPay to money times 100 and
     * moneySubmitString to the display text. For example, "5000" gives moneyYoPay "500000" and
     * returns "5000" followed by price_unit. Input is parsed as a whole number, so the "#.##"
     * pattern adds no decimals. Non-numeric text makes Long.parseLong throw NumberFormatException.
     */
    private String moneyString(String money) {
        moneyYoPay = "" + (Long.parseLong(money) * 100);
        double moneyTemp = Long.parseLong(money);
        NumberFormat nf = new DecimalFormat("#.##");
        moneySubmitString = nf.format(moneyTemp);
        return moneySubmitString + getString(R.string.price_unit);
    }

    /**
     * 充值
     */
    private void getHttp(String orderCode, String payNo) {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String account_name = SPUtils.look(this, "username");
        String userActivationCode = SPUtils.look(this, "user_activation_code");
        String accountId = SPUtils.look(this, "accountId");
        String payMethodId = SPUtils.look(this, "payMethodId");
        pos_recharge.DataBean.OrderInfoBean orderInfoBean = new pos_recharge.DataBean.OrderInfoBean(
                "5", userActivationCode, "" + moneyYoPay, payMethodId,
                orderCode, payNo);
        pos_recharge pos_payRecharge = new pos_recharge(account_name, accountId,
                orderInfoBean);
        String json = new Gson().toJson(pos_payRecharge);
        OkGo.<String>post("http://api.lottery.example:8888/order/opay/recharge")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("00000")) {
                                // Reloads the personal center's data so it reflects the recharge
                                // before this screen closes.
                                PersonalCentersFragment.ins.getHttpInfo();
                                finish();
                            }
                            ToastUtils.showShort(jsonObject.getString("message"));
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

    /**
     * 充值
     */
    private void getRecharge() {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String account_name = SPUtils.look(this, "username");
        String userActivationCode = SPUtils.look(this, "user_activation_code");
        String accountId = SPUtils.look(this, "accountId");
        String payMethodId = SPUtils.look(this, "payMethodId");
        pos_internalRecharge.DataBean.OrderInfoBean orderInfoBean = new pos_internalRecharge.DataBean.OrderInfoBean(
                "1", userActivationCode, "" + moneyYoPay,payMethodId);
        pos_internalRecharge pos_payRecharge = new pos_internalRecharge(account_name, accountId,
                orderInfoBean);
        String json = new Gson().toJson(pos_payRecharge);
        OkGo.<String>post("http://api.lottery.example:8888/order/recharge/internalRecharge")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("00000")) {
                                Intent intent = new Intent();
                                intent.setClass(RechargeNewActivity.this, WebDrawActivity.class);
                                // payUrl is read only on the success branch; if the key is absent,
                                // getString throws JSONException, which the catch below only
                                // prints.
                                intent.putExtra("url", jsonObject.getString("payUrl"));
                                intent.putExtra("title", getString(R.string.recharge));
                                startActivity(intent);
                                PersonalCentersFragment.ins.getHttpInfo();
                                finish();
                            }
                            ToastUtils.showShort(jsonObject.getString("message"));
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

    /**
     * 预下订单
     */
    private void posPreOrderHttp(String gameId, String gameAlis, String totalMoney) {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String accountId = SPUtils.look(this, "accountId");
        String phoneNum = SPUtils.look(this, "phoneNum");
        PreOrderBean.OrderInfoBean orderInfoBean = new PreOrderBean.OrderInfoBean(
                gameId, gameAlis, totalMoney, "5", phoneNum, "" + PayOperationType.RECHARGE.getValue());
        PreOrderBean pos_getBookNumQuery = new PreOrderBean(accountId, orderInfoBean);
        String json = new Gson().toJson(pos_getBookNumQuery);
        OkGo.<String>post("http://api.lottery.example:8888/instant/pos/v1/order/preOrder")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("00000")) {
                                orderId = jsonObject.getString("orderId");
                                payNo = jsonObject.getString("opayOrderNo");
                                // The link carries the order id as reference, the cashier order
                                // number, and a callback link back to this app. The result of the
                                // payment comes back through that callback as the intent received
                                // in onNewIntent.
                                String url = "opay://cashier/pos?publicKey=YOUR_OPAY_PUBLIC_KEY" +
                                        "&reference=" + orderId + "&orderNo=" + payNo +
                                        "&callback=wxpos://recharge";
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                startActivity(intent);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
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
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        try {
            String scheme = uri.getScheme();
            String code = uri.getHost();
            String result = uri.getQueryParameter("result").trim();
            if (result.equals("202")) {
                getHttp(orderId, payNo);
            } else {
                String kind_powerball_game_id = SPUtils.look(this, "powerball", "213");
                if(result.equals("201")){
                    ToastUtils.showShort(getString(R.string.payment_cancellation));
                }else if(result.equals("203")){
                    ToastUtils.showShort(getString(R.string.payment_processing));
                }else if(result.equals("205")){
                    PayFailedUtil payFailedUtil = new PayFailedUtil();
                    payFailedUtil.posPayFailedRecord(this, kind_powerball_game_id, payNo, orderId, result);
                    ToastUtils.showShort(getString(R.string.payment_failed));
                } else{
                    ToastUtils.showShort(getString(R.string.payment_failed));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removes focus from the custom amount field every time the screen returns to the
        // foreground.
        etRechargeFive.clearFocus();
    }

    /**
     * Restores the default state. Emptying the field first fires its watcher, which sets the
     * amount to 0. Selecting the first preset afterwards overwrites that with 5000, so moneyYoPay
     * ends as "500000".
     */
    public void showInit() {
        etRechargeFive.setText("");
        initTextView(1, tvRechargeOne);
        tvMoney.setText(moneyString("5000"));
    }

    /**
     * Each preset highlights its button and calls moneyString, which also updates moneyYoPay, the
     * value later submitted.
     */
    @OnClick({R.id.lly_agreement_back, R.id.tv_recharge_four, 2131230857,
            R.id.tv_recharge_ok, R.id.tv_recharge_one, R.id.tv_recharge_three, R.id.tv_recharge_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_agreement_back:
                finish();
                break;
            case R.id.tv_recharge_four:
                initTextView(2, tvRechargeFour);
                // The custom amount starts at 0; typing then updates it through the text watcher.
                tvMoney.setText(moneyString("0"));
                break;
            case R.id.tv_recharge_ok:
                // Submits whatever moneyYoPay was last set to by moneyString.
                getRecharge();
                break;
            case R.id.tv_recharge_one:
                initTextView(1, tvRechargeOne);
                tvMoney.setText(moneyString("5000"));
                break;
            case R.id.tv_recharge_three:
                initTextView(1, tvRechargeThree);
                tvMoney.setText(moneyString("100000"));
                break;
            case R.id.tv_recharge_two:
                initTextView(1, tvRechargeTwo);
                tvMoney.setText(moneyString("50000"));
                break;
        }
    }
}
