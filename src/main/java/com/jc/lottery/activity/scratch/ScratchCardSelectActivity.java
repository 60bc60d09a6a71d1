/*
 * Runs a screen where the player picks odd or even numbers for a scratch-card game, chooses a
 * multiplier from x1 to x10, and pays for a bet. Wallet payment posts the bet directly. Other
 * payment methods first request a pre-order and hand off to an external payment app through a deep
 * link, whose callback comes back through onNewIntent and posts the bet on success. A successful
 * bet response is rendered to a bitmap and printed on the connected receipt printer; then a print
 * notice is sent and the success screen opens. The fields gameId, prize, rules, times, content,
 * orderId and payNo carry state between these steps, and a broadcast receiver registered between
 * onStart and onStop triggers printer status queries.
 */
package com.jc.lottery.activity.scratch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jc.lottery.R;
import com.jc.lottery.activity.victory.VictoryBettingSuccessActivity;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.PayOperationType;
import com.jc.lottery.bean.req.PreOrderBean;
import com.jc.lottery.bean.req.pos_jkOnlineCustomBean;
import com.jc.lottery.bean.req.pos_victory_print_Notice;
import com.jc.lottery.bean.resp.CheckActivityInfo;
import com.jc.lottery.bean.resp.Resp_Scratch_Order_Success;
import com.jc.lottery.content.PrinterCommand;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.CheckActivityUtil;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.FastClickUtils;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.PayFailedUtil;
import com.jc.lottery.util.PrintDeviceUtil;
import com.jc.lottery.util.PrintUtils;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ThreadPool;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.util.hzr.PrintHuaUtils;
import com.jc.lottery.util.net.PrintNetUtils;
import com.jc.lottery.util.print.BitmapPrintUtil;
import com.jc.lottery.util.print.PrintCurrencyUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchCardSelectActivity extends BaseActivity {

    @BindView(R.id.lly_select_odd)
    LinearLayout llySelectOdd;
    @BindView(R.id.lly_select_even)
    LinearLayout llySelectEven;
    @BindView(R.id.tv_select_odd)
    TextView tvSelectOdd;
    @BindView(R.id.tv_select_even)
    TextView tvSelectEven;
    @BindView(R.id.sp_90x5_type)
    Spinner sp90x5Type;
    @BindView(R.id.tv_scratch_money)
    TextView tvScratchMoney;
    @BindView(R.id.tv_scratch_ok)
    TextView tvScratchOk;


    /**
     * Empty until the pre-order succeeds; on the wallet path both stay empty when they are sent
     * with the bet.
     */
    private String payNo = "";
    private String orderId = "";
    private String gameId = "";
    private String prize = "";
    private String gameName = "";
    /**
     * "1" means odd numbers and "2" means even numbers; empty means nothing is selected yet, and
     * the confirm button refuses to proceed while it is empty.
     */
    private String content = "";

    /**
     * Filled by changeSpinner with the labels "x1" to "x10"; the digits of the selected label
     * become times.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Starts at 1 and is replaced whenever the spinner reports a selection.
     */
    private int times = 1;
    /**
     * Percentage of the ticket price actually charged, where 100 means full price; with rules 80
     * and a prize of 200, each ticket costs 200 * 80 / 100 = 160.
     */
    private int rules = 100;
    private String promotionIds = ""; //活动id
    private ThreadPool threadPool;

    /**
     * Slot index in the shared printer manager array; every printer check, query and connection in
     * this screen uses it.
     */
    private int ids = 0;

    /**
     * Status-query byte sequences, one per printer command set; btnPrinterState sends the one that
     * matches the printer's current command set.
     */
    private byte[] esc = {0x10, 0x04, 0x02};//ESC
    private byte[] tsc = {0x1b, '!', '?'};//TSC
    private byte[] cpcl = {0x1b, 0x68};//CPCL
    private Typeface tf;
    private Typeface tfMoney;
    private boolean isShowConnectDialog = false;
    /**
     * Holds the last parsed betting response.
     */
    private Resp_Scratch_Order_Success resp_orderSuccess;


    @Override
    public int getLayoutId() {
        return R.layout.activity_scratch_select;
    }

    @Override
    public void getPreIntent() {
        // prize must be a numeric string, because every price calculation parses it with
        // Integer.parseInt and a missing or non-numeric value throws.
        gameId = getIntent().getStringExtra("gameId");
        gameName = getIntent().getStringExtra("gameName");
        prize = getIntent().getStringExtra("prize");

        // If a promotion exists for this game, its id is sent with the bet; only type "2"
        // promotions change the price percentage, which is parsed from their rules string.
        CheckActivityInfo.ActivityBean activityBean = CheckActivityUtil.getIns(this).checkInfo(gameId);
        if (activityBean != null) {
            promotionIds = activityBean.getId();
            if (activityBean.getType().equals("2")) {
                rules = Integer.parseInt(activityBean.getRules());
            }
        }
    }

    @Override
    public void initView() {
        AssetManager mgr = getAssets();//得到AssetManager
        tf = Typeface.createFromAsset(mgr, "pm.ttf");//根据路径得到Typeface
        tfMoney = Typeface.createFromAsset(mgr, "scratch.ttf");//根据路径得到Typeface

        tvSelectOdd.setTypeface(tf);
        tvSelectEven.setTypeface(tf);

        tvSelectOdd.setText("ODD\nNUMBERS");
        tvSelectEven.setText("EVEN\nNUMBERS");

        tvScratchMoney.setTypeface(tfMoney);

        // The prize goes through MoneyUtil, is parsed as an integer and is scaled by the rules
        // percentage with truncating integer math: 150 with rules 85 gives 12750 / 100 = 127 NGN.
        tvScratchMoney.setText(Integer.parseInt(MoneyUtil.getIns().GetMoney(prize)) * rules / 100 + " NGN");
    }

    @Override
    public void initData() {
        // Selecting an entry strips the "x" from its label, so "x3" gives times = 3, and then
        // refreshes the price label.
        sp90x5Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                times = Integer.parseInt(list.get(i).replace("x", ""));
                calcPrice();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Appends ten labels to list, so calling it a second time would add a duplicate set.
        changeSpinner();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.lly_scratch_back, R.id.lly_select_odd, R.id.lly_select_even, R.id.tv_scratch_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_scratch_back:
                finish();
                break;
            // Odd and even taps first reset both backgrounds and then highlight the tapped one, so
            // only one choice ever shows as selected.
            case R.id.lly_select_odd:
                showView();
                llySelectOdd.setBackgroundResource(R.drawable.scratch_odd_bgs);
                content = "1";
                break;
            case R.id.lly_select_even:
                showView();
                llySelectEven.setBackgroundResource(R.drawable.scratch_even_bgs);
                content = "2";
                break;
            case R.id.tv_scratch_ok:
                // FastClickUtils gates the confirm tap so that rapid repeats are ignored.
                if (FastClickUtils.isFastClick()) {
                    if (!content.equals("")) {
                        // The payment method saved in preferences picks the path: the wallet id
                        // goes straight to betting, and any other id goes through a pre-order and
                        // the external payment app.
                        String payMethodId = SPUtils.look(this, "payMethodId");
                        if (payMethodId.equals(PayOperationType.PayMethod.WALLETPAY.getId() + "")) {
                            getHttpOrderInfo(prize, gameId, gameName);
                        } else {
                            posPreOrderHttp();
                        }
                    } else {
                        ToastUtils.showShort("Please select the number");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * pos机OPAY支付预订单
     */
    private void posPreOrderHttp() {
        // The progress dialog is dismissed in both the success and error callbacks.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String accountId = SPUtils.look(this, "accountId");
        String phoneNum = SPUtils.look(this, "phoneNum");
        // The amount is prize * rules / 100 * times in integer math, evaluated left to right:
        // prize 200, rules 80 and times 3 give 160 * 3 = 480.
        PreOrderBean.OrderInfoBean orderInfoBean = new PreOrderBean.OrderInfoBean(gameId, gameName, (Integer.parseInt(prize) * rules / 100 * times) + "", "5", phoneNum);
        PreOrderBean pos_getBookNumQuery = new PreOrderBean(accountId, orderInfoBean);
        String s1 = new Gson().toJson(pos_getBookNumQuery);

        PostRequest<String> okGo = OkGo.post("http://api.lottery.example:8888/instant/pos/v1/order/preOrder");
        okGo.upJson(s1).execute(new vStringCallback(this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // On code "00000", the order id and payment order number are kept in fields,
                    // because the deep link, onNewIntent and the later bet request all use them.
                    if (jsonObject.getString("code").equals("00000")) {
                        orderId = jsonObject.getString("orderId");
                        payNo = jsonObject.getString("opayOrderNo");
                        // The callback URI in the link routes the payment result back to this
                        // activity, where onNewIntent handles it.
                        String opayUrl = "opay://cashier/pos?publicKey=YOUR_OPAY_PUBLIC_KEY&reference=" + orderId + "&orderNo=" + payNo + "&callback=wxpos://pay_cards";
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(opayUrl);
                        intent.setData(content_url);
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.addCategory("android.intent.category.BROWSABLE");
                        startActivity(intent);
                    } else {
                        tvScratchOk.setEnabled(true);
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void vOnError(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                tvScratchOk.setEnabled(true);
            }
        });
    }

    /**
     * Requires a connected printer in slot ids before contacting the server; otherwise it opens
     * the connection dialog and returns, so the user has to confirm again after connecting.
     */
    private void getHttpOrderInfo(String amount, String lottery_id, String lottery_name) {
        if ("2".equals("2")) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
                tvScratchOk.setEnabled(true);
                PrintDeviceUtil.connDevice(this, null);
                return;
            }
        }
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String username = SPUtils.look(this, "username");
        String password = SPUtils.look(this, "password");
        String device_num = SPUtils.look(this, "user_activation_code");
        String payMethodId = SPUtils.look(this, "payMethodId");
        // Sends both the charged total amount * rules / 100 * times and the undiscounted amount *
        // times (for 200, 80 and 3: 480 and 600), along with the selection, times, promotion id
        // and pre-order ids.
        pos_jkOnlineCustomBean.OrderInfo orderInfo = new pos_jkOnlineCustomBean.OrderInfo((Integer.parseInt(amount) * rules / 100 * times) + "", device_num, lottery_id, lottery_name, orderId, payNo, content, payMethodId, times + "", Integer.parseInt(amount) * times + "", promotionIds);
        pos_jkOnlineCustomBean pos_getWalleQueryInfo = new pos_jkOnlineCustomBean(username, password, orderInfo);
        String s1 = new Gson().toJson(pos_getWalleQueryInfo);
        PostRequest<String> okGo = OkGo.post("http://api.lottery.example:8888/victory/jkOnline/betting");
        okGo.upJson(s1).execute(new vStringCallback(this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                LogUtils.e("  返回结果：  " + response.body());
                try {
                    // The cardTicket flag is saved as soon as any response arrives, before the
                    // body is parsed.
                    SPUtils.save(ScratchCardSelectActivity.this, "cardTicket", "true");
                    resp_orderSuccess = new Gson().fromJson(response.body(), Resp_Scratch_Order_Success.class);
                    ToastUtils.showShort(resp_orderSuccess.getMessage());
                    // On success, the order's lottery id is overwritten with a fixed value before
                    // the response goes to printing.
                    if (TextUtils.equals("00000", resp_orderSuccess.getCode())) {
                        resp_orderSuccess.getData().getOrderInfo().setLottery_id("40047");
                        gotoPay(resp_orderSuccess);
                    } else {
                        tvScratchOk.setEnabled(true);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    tvScratchOk.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    tvScratchOk.setEnabled(true);
                }
            }

            @Override
            protected void vOnError(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                tvScratchOk.setEnabled(true);
            }
        });
    }

    /**
     * Only forwards to printing; by the time it runs the bet has already been accepted by the
     * server.
     */
    private void gotoPay(Resp_Scratch_Order_Success resp_OrderSuccess) {
        printTicket(resp_OrderSuccess);
    }

    /**
     * Renders the response to a bitmap and then prints by a branch chosen through constant string
     * comparisons, so the second branch, which uses the printer in slot ids, is the one that runs.
     */
    private void printTicket(Resp_Scratch_Order_Success resp_orderSuccess) {
        boolean b = false;
        Bitmap bitmap = BitmapPrintUtil.sendTicketCardSelect(this, resp_orderSuccess);
        if ("2".equals("1")) {
            try {
                b = new PrintHuaUtils().sendTicket(this, bitmap);//华乘打印
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if ("2".equals("2")) {
            // If the printer has disconnected since the bet, this opens the connection dialog and
            // returns without printing or sending the notice.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
                PrintDeviceUtil.connDevice(this);
                return;
            }
            LogUtils.e(" commond == " + DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand());
            // Only printers on the ESC command set receive the bitmap; any other set leaves b
            // false, so print_error is shown here and again below.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                b = PrintUtils.sendTicket(bitmap);
            } else {
                ToastUtils.showShort(getString(R.string.print_error));
            }
        } else if ("2".equals("3")) {

            new Thread() {
                public void run() {
                    PrintNetUtils.sendTicket(ScratchCardSelectActivity.this, bitmap);
                }
            }.start();
            b = true;
        } else {
            b = new PrintCurrencyUtils().sendTicketFootball(this, bitmap);
        }
        tvScratchOk.setEnabled(true);
        // The server is notified only after a successful print, using the order code from the
        // betting response.
        if (b == false) {
            ToastUtils.showShort(getString(R.string.print_error));
        } else {
            notice_card_ticket(resp_orderSuccess.getOrderCode());
        }


    }

    /**
     * 打印通知
     */
    private void notice_card_ticket(String order) {
        // Tells the server the ticket was printed; only a "00000" reply opens the success screen
        // with type "01". Credentials come from preferences and fall back to "defaultuser" when
        // nothing is saved.
        LogUtils.e("打印通知……");
        ProgressUtil.showProgressDialog(this, getString(R.string.printing_wait), false);
        String account_name = SPUtils.look(this, "username", "defaultuser");
        String account_pass = SPUtils.look(this, "password", "defaultuser");
        pos_victory_print_Notice.DataBean.OrderInfo orderInfo = new pos_victory_print_Notice.DataBean.OrderInfo("", order);
        pos_victory_print_Notice pos_victory_print_notice = new pos_victory_print_Notice(account_name, account_pass, orderInfo);
        String s = new Gson().toJson(pos_victory_print_notice);
        LogUtils.e("  打印通知  请求参数  " + order);
        PostRequest<String> stringPostRequest = OkGo.post("http://api.lottery.example:8888/victory/jkOnline/printNotice");
        stringPostRequest.upJson(s).execute(new vStringCallback(this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                LogUtils.e(" 返回内容 " + response.body());

                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getString("code").equals("00000")) {
                        Intent intent = new Intent();
                        intent.setClass(ScratchCardSelectActivity.this, VictoryBettingSuccessActivity.class);
                        intent.putExtra("type", "01");
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void vOnError(Response<String> response) {

            }
        });
    }

    /**
     * 支付结果回调
     * wxpos://pay_cards?reference=635645xxxx5354&amount=1.00&result=205
     * 交易结果
     * 201:取消支付订单
     * 202:支付成功
     * 203:支付订单处理中
     * 205:支付失败
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // getData is null when the intent carries no URI, and a missing result parameter also
        // throws; either exception is caught below, so nothing else happens.
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        try {
            String scheme = uri.getScheme();
            String host = uri.getHost();

            String result = uri.getQueryParameter("result").trim();
            if (result.equals("202")) {
                // Payment is confirmed, so the bet is posted with the same prize, game and
                // pre-order ids, and this repeats the printer check.
                getHttpOrderInfo(prize, gameId, gameName);
            } else {
                tvScratchOk.setEnabled(true);
                if (result.equals("201")) {
                    ToastUtils.showShort(getString(R.string.payment_cancellation));
                } else if (result.equals("203")) {
                    ToastUtils.showShort(getString(R.string.payment_processing));
                } else if (result.equals("205")) {
                    // Only result 205 records the failure, together with the pre-order numbers.
                    new PayFailedUtil().posPayFailedRecord(this, gameId, payNo, orderId, result);
                    ToastUtils.showShort(getString(R.string.payment_failed));
                } else {
                    ToastUtils.showShort(getString(R.string.payment_failed));
                }
            }
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    /**
     * Puts both choices back to their unselected backgrounds.
     */
    private void showView() {
        llySelectOdd.setBackgroundResource(R.drawable.scratch_odd_bg);
        llySelectEven.setBackgroundResource(R.drawable.scratch_even_bg);
    }

    /**
     * The drop-down override inflates a fresh row on every call and ignores convertView, then
     * labels the row with the list entry at that position.
     */
    public void changeSpinner() {
        for (int i = 0; i < 10; i++) {
            list.add("x" + (i + 1));
        }
        ArrayAdapter<String> adapterBei = new ArrayAdapter<String>(this, R.layout.lottery_item_selects, list) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = LayoutInflater.from(ScratchCardSelectActivity.this).inflate(R.layout.lottery_item_drops, parent, false);
                TextView label = (TextView) view.findViewById(R.id.spinner_item_label);
                label.setText(list.get(position));
                return view;
            }
        };
        adapterBei.setDropDownViewResource(R.layout.lottery_item_drops);
        sp90x5Type.setAdapter(adapterBei);
    }

    /**
     * Computes prize * times * rules / 100 through MoneyUtil; for example 200 * 3 * 80 / 100 =
     * 480.
     */
    private void calcPrice() {
        tvScratchMoney.setText("" + MoneyUtil.getIns().GetMoney((Integer.parseInt(prize) * times * rules / 100) + ""));
    }


    /**
     * Without a connected printer this only shows a toast; otherwise it queues a task on the
     * shared thread pool that sends the query bytes for the printer's current command set, and any
     * other command set sends nothing.
     */
    public void btnPrinterState() {
        LogUtils.e("打印机状态查询 &……");
        // 查询打印机实时状态
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
            ToastUtils.showShort(getString(R.string.str_cann_printer));
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                Vector<Byte> data = new Vector<>(esc.length);
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    for (int i = 0; i < esc.length; i++) {
                        data.add(esc[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].sendDataImmediately(data);
                } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    for (int i = 0; i < tsc.length; i++) {
                        data.add(tsc[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].sendDataImmediately(data);
                } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                    for (int i = 0; i < cpcl.length; i++) {
                        data.add(cpcl[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].sendDataImmediately(data);
                }
            }
        });
    }

    /**
     * 蓝牙连接打印机
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, so cancelled results are ignored; only request code 1 acts, reading a
        // Bluetooth address from the "address" extra and connecting it to slot ids.
        switch (resultCode) {
            case -1:
                switch (requestCode) {
                    case 0:
                        break;
                    case 1:
                        /* 蓝牙连接 */
                        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
                        String macAddress = data.getStringExtra("address");
                        openBluetoothPrinter(macAddress, ids);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 连接蓝牙打印机
     */
    private void openBluetoothPrinter(String macAddress, int printerId) {
        // Builds a Bluetooth manager for the slot; the thread then opens the port of the manager
        // found at printerId in the shared array, closes both dialogs and reports the connection
        // state.
        final DeviceConnFactoryManager deviceConnFactoryManager = new DeviceConnFactoryManager.Build()
                .setId(printerId)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(macAddress)
                .build();
        new Thread() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerId].openPort();
                PrintDeviceUtil.cancelDialog();
                ProgressUtil.dismissProgressDialog();
                PrintDeviceUtil.showConnState(ScratchCardSelectActivity.this, printerId);
            }
        }.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //票据打印机使用 广播
        try {
            // Registering in onStart and unregistering in onStop limits status queries to the time
            // the screen is visible; any exception, for example from unregistering a receiver that
            // was never registered, is caught and logged.
            if ("2".equals("2")) {
                IntentFilter filter = new IntentFilter("action_37x6_query_printer_state");
                registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        try {
            if ("2".equals("2")) {
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each broadcast with the printer-state action runs a status query through btnPrinterState.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e("收到广播……");
            btnPrinterState();
        }
    };
}
