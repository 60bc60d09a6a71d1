/*
 * Shows a confirmation screen for a multi-match score-selection bet, places the order, prints the
 * ticket and reports the print back to the server. getPreIntent loads the bet into static fields,
 * and initView and initData fill the header, totals and match list. The add button either orders
 * at once (wallet payment) or first opens an external cashier; onNewIntent reads the payment
 * result from the returned URI. CreateOrder needs a connected printer in slot ids and posts the
 * bet; on success printTicket renders and sends a bitmap, and a good print leads to
 * notice_victory_ticket. A broadcast receiver, registered between onStart and onStop, triggers
 * printer status queries.
 */
package com.jc.lottery.activity.victory;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.RemoteException;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.adapter.VictoryConfirmAddAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.JackpotBitmapBean;
import com.jc.lottery.bean.PayOperationType;
import com.jc.lottery.bean.VictoryAddBean;
import com.jc.lottery.bean.req.PreOrderBean;
import com.jc.lottery.bean.req.pos_victoryBetting;
import com.jc.lottery.bean.req.pos_victory_print_Notice;
import com.jc.lottery.bean.resp.Resp_Order_Success_Victory;
import com.jc.lottery.content.PrinterCommand;
import com.jc.lottery.greendao.GameOrderBean;
import com.jc.lottery.greendao.gen.GameOrderBeanDao;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.EntityManager;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.LogUtils;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class VictoryConfirmAddActivity extends BaseActivity {

    @BindView(R.id.lly_activation_back)
    LinearLayout llyActivationBack;
    @BindView(R.id.rel_victory)
    RecyclerView relVictory;
    @BindView(R.id.img_victory_head)
    ImageView imgVictoryHead;
    @BindView(R.id.tv_victory_name)
    TextView tvVictoryName;
    @BindView(R.id.tv_victory_money)
    TextView tvVictoryMoney;
    @BindView(R.id.tv_victory_time)
    TextView tvVictoryTime;
    @BindView(R.id.tv_sna)
    TextView tvSna;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.button_add)
    Button button_add;
    /**
     * Static, so the bet, count and unit price outlive this instance; when a later launch lacks
     * the "sna" extra, showText still uses the values left by the previous launch.
     */
    private static VictoryAddBean victoryBean = null;
    /**
     * Number of bets (notes) chosen; multiplied by price to give the order amount in the same
     * units as the unit price.
     */
    private static int sna = 0;
    /**
     * Unit price parsed as an integer from the issue info; displayed amounts divide sna * price by
     * 100 with integer division, so sna 3 and price 200 show 6.
     */
    private static int price = 0;
    private VictoryConfirmAddAdapter victoryAdapter = null;
    private List<String> contentWin = new ArrayList<>();
    /**
     * One entry per match, built in showView and handed to the bitmap renderer in printTicket; it
     * must be filled before printing or the ticket has no match rows.
     */
    private List<JackpotBitmapBean> jackpotBitmapBeans = new ArrayList<>();
    /**
     * True only when the launching intent carried "sna"; initData fills the match views only in
     * that case.
     */
    private boolean type = false;
    private Typeface tf;
    /**
     * Index into the device manager array used for every printer check, connect and print; it
     * stays 0 throughout the code shown.
     */
    private int ids = 0;
    private ThreadPool threadPool;
    /**
     * Payment reference and order id from the pre-order response; static so they are still set
     * when the payment result arrives in onNewIntent and is passed to the failure record.
     */
    private static String payNo = "";
    private static String orderId = "";
    // 打印机状态查询命令
    private byte[] esc = {0x10, 4, 2};
    /**
     * Sent instead of esc when the printer in slot ids reports the TSC command set.
     */
    private byte[] tsc = {0x1b, '!', '?'};
    /**
     * Sent instead of esc when the printer reports the CPCL command set.
     */
    private byte[] cpcl = {0x1b, 'h'};

    /**
     * Called from the broadcast receiver. When slot ids holds a connected printer, it queues a
     * task that copies the byte sequence matching the printer's command set into a Vector and
     * sends it at once; a printer with any other command set gets nothing. With no connected
     * printer it only shows a toast.
     */
    public void btnPrinterState() {
        LogUtils.e("打印机状态查询 &………");
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    // The Vector is sized for esc, but it grows as needed, so the TSC and CPCL
                    // sequences also fit.
                    Vector<Byte> data = new Vector(esc.length);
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
        } else {
            ToastUtils.showShort(getString(R.string.str_cann_printer));
        }
    }

    /**
     * Handles the device picker's result: request code 1 with RESULT_OK carries the chosen
     * device's "address" extra, which is connected over Bluetooth into slot ids. Other codes or a
     * cancelled result do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
                    String macAddress = data.getStringExtra("address");
                    coo(macAddress, ids);
                    break;
            }
        }
    }

    /**
     * Builds a Bluetooth connection for the given MAC address and slot, then opens the port on a
     * new thread so the UI thread is not blocked. The dialogs are dismissed and the connection
     * state shown from that thread once openPort returns.
     */
    private void coo(final String mac, final int sId) {
        DeviceConnFactoryManager deviceConnFactoryManager = new DeviceConnFactoryManager.Build()
                .setId(sId)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(mac)
                .build();
        new Thread() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[sId].openPort();
                PrintDeviceUtil.cancelDialog();
                ProgressUtil.dismissProgressDialog();
                PrintDeviceUtil.showConnState(VictoryConfirmAddActivity.this, sId);
            }
        }.start();

    }

    /**
     * Registers the receiver each time the screen becomes visible; any exception is caught and
     * only printed, so a failed registration does not stop the activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            if ("2".equals("2")) {
                IntentFilter filter = new IntentFilter("action_37x6_query_printer_state");
                registerReceiver(receiver, filter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unregisters the receiver to match onStart; unregistering a receiver that is not registered
     * throws, and that is caught here.
     */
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

    private boolean isShowConnectDialog = false;
    /**
     * Every broadcast with the registered action starts a printer status query; the intent's
     * contents are not read.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e("收到广播……");

            btnPrinterState();

        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_victory_confirms;
    }

    /**
     * Reads the bet only when the intent has "sna". The unit price is parsed with
     * Integer.parseInt, so a non-integer or empty price string throws NumberFormatException here.
     */
    @Override
    public void getPreIntent() {
        if (this.getIntent().hasExtra("sna")) {
            victoryBean = (VictoryAddBean) getIntent().getSerializableExtra("victoryBean");
            sna = getIntent().getIntExtra("sna", 0);
            price = Integer.parseInt(victoryBean.getIssueInfo().getUnit_price());
            type = true;
        } else {
            type = false;
        }


    }


    @Override
    public void initView() {
        // Loads the font from assets; the file must exist in the APK or creation fails.
        tf = Typeface.createFromAsset(getAssets(), "paytone.ttf");
        tvMoney.setTypeface(tf);
        tvVictoryName.setTypeface(tf);
        tvVictoryMoney.setTypeface(tf);
        button_add.setTypeface(tf);
        relVictory.setLayoutManager(new LinearLayoutManager(this));
        imgVictoryHead.setImageResource(R.drawable.jackpot4_icon);

    }

    @Override
    public void initData() {
        // showText runs even without a new bet, so it shows whatever sna and price the static
        // fields hold.
        showText();

        if (type) {
            showView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Receives the payment result as a URI whose "result" query parameter decides the next step.
     * 202 places the order; every other value re-enables the button and shows a message, and 205
     * also records the failure with the stored payNo and orderId. A missing URI or parameter
     * causes a NullPointerException that the catch swallows, leaving the button as it was.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        try {
            uri.getScheme();
            uri.getHost();
            // trim() runs on the parameter value, so an absent "result" parameter throws here and
            // no branch below runs.
            String result = uri.getQueryParameter("result").trim();
            if (result.equals("202")) {
                CreateOrder();
            } else {
                button_add.setEnabled(true);
                if (result.equals("201")) {
                    ToastUtils.showShort(getString(R.string.payment_cancellation));
                } else if (result.equals("203")) {
                    ToastUtils.showShort(getString(R.string.payment_processing));
                } else if (result.equals("205")) {
                    ToastUtils.showShort(getString(R.string.payment_failed));
                    new PayFailedUtil().posPayFailedRecord(this, "14", payNo, orderId, result);
                } else {
                    ToastUtils.showShort(getString(R.string.payment_failed));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Fills the header from the issue info and builds one display line and one bitmap entry per
     * match. The end time string is parsed as a long and passed to Date as milliseconds, so a
     * non-numeric value throws NumberFormatException.
     */
    private void showView() {
        tvVictoryName.setText("NO." + victoryBean.getIssueInfo().getIssue_no());
        tvVictoryMoney.setText(FormatUtil.addComma(victoryBean.getIssueInfo().getPool_amount()) + getString(R.string.price_unit));
        tvVictoryTime.setText(timeStamp2Date(Long.parseLong(victoryBean.getIssueInfo().getIssue_end_time())) + "\n" + getWeekDay(Long.parseLong(victoryBean.getIssueInfo().getIssue_end_time())));
        for (int i = 0; i < victoryBean.getMatchList().size(); i++) {
            String one;
            // Match numbers 1 to 9 get two spaces and 10 onward get one, so names line up: "9
            // Home" and "10 Home" both start at column 4.
            if (i < 9) {
                one = (i + 1) + "  " + victoryBean.getMatchList().get(i).getHost_name();
            } else {
                one = (i + 1) + " " + victoryBean.getMatchList().get(i).getHost_name();
            }
            String two = victoryBean.getMatchList().get(i).getAway_name();
            // The selection string comes from getContents; a match with no score chosen makes it
            // throw, so every match must have at least one home and one away pick.
            String win = getContents(victoryBean.getMatchList().get(i).getOneTypeSelect(), victoryBean.getMatchList().get(i).getTwoTypeSelect());
            if ("2".equals("2")) {
                contentWin.add(one + " VS " + two + "\n    " + getSpace(win));
            } else {
                contentWin.add(one + " VS " + two + "\n" + getSpace(win));
            }

            // The bitmap entry wraps the selections with getSpaceBitmap rather than getSpace,
            // because the printed ticket uses its own line breaks.
            jackpotBitmapBeans.add(new JackpotBitmapBean(one + " VS " + two, victoryBean.getMatchList().get(i).getAway_name(), getSpaceBitmap(win)));

        }
        victoryAdapter = new VictoryConfirmAddAdapter(this);
        victoryAdapter.setList(victoryBean.getMatchList());
        relVictory.setAdapter(victoryAdapter);

    }

    //这边是将字符串转为时间戳使用的
    public static String parseServerTime(String time, String timePattern) {
        // Converts a date string to epoch seconds as text. A null or empty pattern falls back to
        // the default; an empty time or a parse failure returns "". For "2000-01-01 00:00:00" the
        // parsed milliseconds are divided by 1000. A null time throws NullPointerException.
        if (timePattern == null || timePattern.isEmpty())
            timePattern = "yyyy-MM-dd HH:mm:ss";
        String timestr = "";
        if (time.equals(""))
            return timestr;
        else {
            try {
                SimpleDateFormat dataFormat = new SimpleDateFormat(timePattern);
                Date dateTime = dataFormat.parse(time);
                long timeTemp = dateTime.getTime() / 1000;
                timestr = String.valueOf(timeTemp);
                return timestr;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return timestr;
        }
    }

    //时间戳转时间
    public String timeStamp2Date(long seconds) {
        // Both language branches use the same hour:minute pattern, so the language setting does
        // not change the output. The argument is used as milliseconds.
        String temp = SPUtils.look(this, "language");
        String ti;
        if (temp.equals("English")) {
            ti = "HH:mm";
        } else {
            ti = "HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(ti);

        return sdf.format(new Date(seconds));
    }


    //时间戳转时间
    public String timeStamp2Dates(long seconds) {
        // English uses day-month-year order and any other setting uses year-month-day; the
        // argument is used as milliseconds.
        String temp = SPUtils.look(this, "language");
        String ti;
        if (temp.equals("English")) {
            ti = "dd-MM-yyyy HH:mm";
        } else {
            ti = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(ti);

        return sdf.format(new Date(seconds));
    }


    //获取星期
    public String getWeekDay(long seconds) {
        // The value is used as milliseconds in the device's default time zone, so the weekday can
        // differ between zones near midnight.
        Date date = new Date(seconds);
        String Week = "";
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // Calendar numbers days from 1 for Sunday to 7 for Saturday; each value maps to one
        // localized string, and the result is never empty.
        int wek = c.get(Calendar.DAY_OF_WEEK);
        if (wek == 1) {
            Week += getString(R.string.sun);
        }
        if (wek == 2) {
            Week += getString(R.string.mon);
        }
        if (wek == 3) {
            Week += getString(R.string.tue);
        }
        if (wek == 4) {
            Week += getString(R.string.wed);
        }
        if (wek == 5) {
            Week += getString(R.string.thu);
        }
        if (wek == 6) {
            Week += getString(R.string.fri);
        }
        if (wek == 7) {
            Week += getString(R.string.sat);
        }
        return Week;

    }

    /**
     * The add button chooses the payment route; the back area just closes the screen.
     */
    @OnClick({R.id.button_add, R.id.lly_activation_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_add:
                String pay = SPUtils.look(this, "payMethodId");
                // The stored pay method id is compared with the wallet id as a string; a match
                // skips the cashier and orders straight away.
                if (pay.equals(PayOperationType.PayMethod.WALLETPAY.getId() + "")) {
                    CreateOrder();
                } else {
                    // Any other method first creates a pre-order for sna * price, for example 3
                    // bets at 200 gives "600".
                    posPreOrderHttp("55", "sfc", (sna * price) + "");
                }
                break;
            case R.id.lly_activation_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the bet count and the total. The total uses integer division by 100, so sna 1 and
     * price 150 show 1.
     */
    public void showText() {
        tvSna.setText(sna + getString(R.string.zhu));
        tvMoney.setText(sna * price / 100 + " " + getString(R.string.price_unit));
    }

    //下单 付款成功 调用这边，
    private Resp_Order_Success_Victory resp_orderSuccess;

    /**
     * Places the bet. It first needs a connected printer in slot ids; without one it re-enables
     * the button, starts the connect flow and returns, so no order is sent while a ticket cannot
     * be printed.
     */
    private void CreateOrder() {
        if ("2".equals("2")) {

            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
                button_add.setEnabled(true);
                PrintDeviceUtil.connDevice(this, null);
                return;
            }
        }

        ProgressUtil.showProgressDialog(this, getString(R.string.waiting), false);
        // The button stays disabled while the request runs so a second tap cannot submit a
        // duplicate order; the success-with-error-code and network-error paths turn it back on.
        button_add.setEnabled(false);
        pos_victoryBetting.OrderInfo orderInfo = new pos_victoryBetting.OrderInfo();


        String temp = "";
        String terminal = SPUtils.look(this, "user_activation_code", temp);
        // A missing activation code stops the order before any request is sent.
        if (TextUtils.isEmpty(terminal)) {
            ToastUtils.showShort(getString(R.string.needreactivte));
            return;
        }


        orderInfo.setIssue_no(victoryBean.getIssueInfo().getIssue_no());
        // The amount is sent undivided, sna * price, while the screen shows it divided by 100.
        orderInfo.setAmount((sna * price + ""));
        orderInfo.setBet_num(sna + "");
        orderInfo.setBet_multiple("1");
        orderInfo.setDevice_num(terminal);
        orderInfo.setData_source("1");

        // orderId and payNo are the values stored by the last pre-order; in the wallet route they
        // hold whatever an earlier pre-order left, or the initial empty strings.
        orderInfo.setOrderCode(orderId);
        orderInfo.setPayNO(payNo);

        // The bet content for each match is built here from the user's selections via getContent.
        orderInfo.setGameList(gameList());

        String pay = SPUtils.look(this, "payMethodId");
        orderInfo.setPayMethod(pay);

        String accountName = SPUtils.look(this, "username", "demo_user");
        String accountPass = SPUtils.look(this, "password", "demo_user");
        // The order is wrapped with the stored account name and password and the game code
        // "pick4score", then serialized with Gson as the JSON body.
        pos_victoryBetting s36x7order = new pos_victoryBetting(accountName, accountPass, "pick4score", orderInfo);
        Gson gson = new Gson();
        String s = gson.toJson(s36x7order);
        LogUtils.e("  下单 =  请求参数  ======  " + gson.toJson(orderInfo));

        ((PostRequest) OkGo.post("http://api.lottery.example:8888/victory/match/betting").upJson(s)).execute(new vStringCallback(this) {
            // Gson parses the response before the code check so resp_orderSuccess is ready for
            // printing. Code "00000" proceeds to printing; any other code re-enables the button.
            // The server message is shown in both cases; a JSON error skips the toast.
            @Override
            protected void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();

                LogUtils.e("  返回结果：  " + response.body());
                try {
                    resp_orderSuccess = new Gson().fromJson(response.body(), Resp_Order_Success_Victory.class);

                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getString("code").equals("00000")) {
                        gotoPay(resp_orderSuccess);

                    } else {
                        button_add.setEnabled(true);
                    }
                    ToastUtils.showLong(jsonObject.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            // A network or server error only re-enables the button.
            @Override
            protected void vOnError(Response<String> response) {
                button_add.setEnabled(true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });


    }

    private void gotoPay(Resp_Order_Success_Victory resp_OrderSuccess) {
        printTicket(resp_OrderSuccess);
    }

    /**
     * Renders the ticket bitmap from the order response, the match entries and the displayed
     * amount, then sends it to the printer. The path that runs needs a connected printer using the
     * ESC command set; otherwise it shows an error or starts a connection. Only a successful send
     * goes on to the print notice.
     */
    private void printTicket(Resp_Order_Success_Victory resp_orderSuccess) {
        boolean result = false;

        // The amount passed for the ticket is sna * price / 100, the same value showText displays.
        Bitmap bitmap = BitmapPrintUtil.sendTicketJackpot4(this, resp_orderSuccess, 0, "action_victory_query_printer_state", jackpotBitmapBeans, sna * price / 100 + "");
        if ("2".equals("1")) {
            try {
                result = new PrintHuaUtils().sendTicket(this, bitmap);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if ("2".equals("2")) {
            // The connection is checked again because the printer can drop between placing the
            // order and printing.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
                PrintDeviceUtil.connDevice(VictoryConfirmAddActivity.this);
                return;
            }
            LogUtils.e(" commond == " + DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand());
            // Only ESC printers are sent the ticket; TSC or CPCL printers get an error toast and
            // result stays false.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                result = PrintUtils.sendTicket(bitmap);
            } else {
                ToastUtils.showShort(getString(R.string.print_error));
            }
        } else if ("2".equals("3")) {
            new Thread() {
                @Override
                public void run() {
                    PrintNetUtils.sendTicket(VictoryConfirmAddActivity.this, bitmap);
                }
            }.start();
            result = true;
        } else {
            result = new PrintCurrencyUtils().sendTicket(this, bitmap);
        }

        // A failed print shows an error and sends no notice, so the order is placed but not marked
        // printed.
        if (!result) {
            ToastUtils.showShort(getString(R.string.print_error));
        } else {
            notice_victory_ticket(resp_orderSuccess.getOrderCode());
        }
    }

    /**
     * Tells the server the ticket for this issue and order code was printed. Code "00000" opens
     * the success screen and closes this one; other codes only dismiss the progress dialog.
     */
    private void notice_victory_ticket(String order) {
        LogUtils.e("打印通知……");
        ProgressUtil.showProgressDialog(this, getString(R.string.printing_wait), false);
        String account_name = SPUtils.look(this, "username", "demo_user");
        String account_pass = SPUtils.look(this, "password", "demo_user");
        // The issue number comes from victoryBean, so the bet must still be loaded when this runs.
        pos_victory_print_Notice.DataBean.OrderInfo orderInfo = new pos_victory_print_Notice.DataBean.OrderInfo(victoryBean.getIssueInfo().getIssue_no(), order);

        pos_victory_print_Notice pos_victory_print_notice = new pos_victory_print_Notice(account_name, account_pass, "pick4score", orderInfo);

        Gson gson = new Gson();
        String result = gson.toJson(pos_victory_print_notice);
        LogUtils.e("  打印通知  请求参数  " + gson.toJson(orderInfo));
        ((PostRequest) OkGo.post("http://api.lottery.example:8888/victory/match/printNotice").upJson(result)).execute(new vStringCallback(this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                LogUtils.e(" 返回内容 " + response.body());
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getString("code").equals("00000")) {
                        Intent intent = new Intent();
                        intent.setClass(VictoryConfirmAddActivity.this, VictoryBettingSuccessActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On a network failure the order code is stored locally with the game tag "sfc" so it
            // is not lost; this uses resp_orderSuccess from the order step.
            @Override
            protected void vOnError(Response<String> response) {
                GameOrderBeanDao gameOrderDao = EntityManager.getInstance().getGameOrderBeanDao();
                GameOrderBean gameOrderBean = new GameOrderBean(null, resp_orderSuccess.getOrderCode(), "sfc");
                gameOrderDao.insert(gameOrderBean);

            }
        });
    }

    /**
     * Builds one request entry per match, in list order, with its id, game number, play type and
     * the selected scores from getContent.
     */
    public List<pos_victoryBetting.GameList> gameList() {
        List<pos_victoryBetting.GameList> gameListBean = new ArrayList<>();

        for (int i = 0; i < victoryBean.getMatchList().size(); i++) {
            pos_victoryBetting.GameList gameBean = new pos_victoryBetting.GameList();
            gameBean.setGame_key_id(victoryBean.getMatchList().get(i).getId());
            gameBean.setGame_no(victoryBean.getMatchList().get(i).getGame_no());
            gameBean.setPlay_type(victoryBean.getMatchList().get(i).getPlay_type());
            gameBean.setBet_content(getContent(victoryBean.getMatchList().get(i).getOneTypeSelect(), victoryBean.getMatchList().get(i).getTwoTypeSelect()));
            gameListBean.add(gameBean);
        }
        return gameListBean;

    }

    /**
     * Builds the bet content as space-separated "home:away" scores: each true index i in listone,
     * from 0 to 4, is paired with each true index j in listtwo, and index 4 prints as "4+".
     * Indexes past 4 add nothing. Example: listone true at 0 and 2, listtwo true at 1, gives " 0:1
     * 2:1" and returns "0:1 2:1".
     */
    public String getContent(List<Boolean> listone, List<Boolean> listtwo) {
        String a = "";
        for (int i = 0; i < listone.size(); i++) {
            if (listone.get(i)) {
                if (i == 0) {
                    for (int j = 0; j < listtwo.size(); j++) {
                        if (listtwo.get(j)) {
                            if (j == 0) {
                                a += " 0:0";
                            } else if (j == 1) {
                                a += " 0:1";
                            } else if (j == 2) {
                                a += " 0:2";
                            } else if (j == 3) {
                                a += " 0:3";
                            } else if (j == 4) {
                                a += " 0:4+";
                            }
                        }
                    }
                } else if (i == 1) {
                    for (int j = 0; j < listtwo.size(); j++) {
                        if (listtwo.get(j)) {
                            if (j == 0) {
                                a += " 1:0";
                            } else if (j == 1) {
                                a += " 1:1";
                            } else if (j == 2) {
                                a += " 1:2";
                            } else if (j == 3) {
                                a += " 1:3";
                            } else if (j == 4) {
                                a += " 1:4+";
                            }
                        }
                    }
                } else if (i == 2) {
                    for (int j = 0; j < listtwo.size(); j++) {
                        if (listtwo.get(j)) {
                            if (j == 0) {
                                a += " 2:0";
                            } else if (j == 1) {
                                a += " 2:1";
                            } else if (j == 2) {
                                a += " 2:2";
                            } else if (j == 3) {
                                a += " 2:3";
                            } else if (j == 4) {
                                a += " 2:4+";
                            }
                        }
                    }
                } else if (i == 3) {
                    for (int j = 0; j < listtwo.size(); j++) {
                        if (listtwo.get(j)) {
                            if (j == 0) {
                                a += " 3:0";
                            } else if (j == 1) {
                                a += " 3:1";
                            } else if (j == 2) {
                                a += " 3:2";
                            } else if (j == 3) {
                                a += " 3:3";
                            } else if (j == 4) {
                                a += " 3:4+";
                            }
                        }
                    }
                } else if (i == 4) {
                    for (int j = 0; j < listtwo.size(); j++) {
                        if (listtwo.get(j)) {
                            if (j == 0) {
                                a += " 4+:0";
                            } else if (j == 1) {
                                a += " 4+:1";
                            } else if (j == 2) {
                                a += " 4+:2";
                            } else if (j == 3) {
                                a += " 4+:3";
                            } else if (j == 4) {
                                a += " 4+:4+";
                            }
                        }
                    }
                }
            }
        }

        // substring(1) drops the leading space; with no pair selected the string is empty and this
        // throws StringIndexOutOfBoundsException.
        return a.substring(1, a.length());
    }

    /**
     * Builds the same score string as getContent with the same rules and the same failure on an
     * empty selection; showView uses it for display and printing.
     */
    public String getContents(List<Boolean> listone, List<Boolean> listtwo) {
        String a = "";
        for (int i = 0; i < listone.size(); i++) {
            if (listone.get(i)) {
                if (i == 0) {
                    for (int j = 0; j < listtwo.size(); j++) {
                        if (listtwo.get(j)) {
                            if (j == 0) {
                                a += " 0:0";
                            } else if (j == 1) {
                                a += " 0:1";
                            } else if (j == 2) {
                                a += " 0:2";
                            } else if (j == 3) {
                                a += " 0:3";
                            } else if (j == 4) {
                                a += " 0:4+";
                            }
                        }
                    }
                } else if (i == 1) {
                    for (int j = 0; j < listtwo.size(); j++) {
                        if (listtwo.get(j)) {
                            if (j == 0) {
                                a += " 1:0";
                            } else if (j == 1) {
                                a += " 1:1";
                            } else if (j == 2) {
                                a += " 1:2";
                            } else if (j == 3) {
                                a += " 1:3";
                            } else if (j == 4) {
                                a += " 1:4+";
                            }
                        }
                    }
                } else if (i == 2) {
                    for (int j = 0; j < listtwo.size(); j++) {
                        if (listtwo.get(j)) {
                            if (j == 0) {
                                a += " 2:0";
                            } else if (j == 1) {
                                a += " 2:1";
                            } else if (j == 2) {
                                a += " 2:2";
                            } else if (j == 3) {
                                a += " 2:3";
                            } else if (j == 4) {
                                a += " 2:4+";
                            }
                        }
                    }
                } else if (i == 3) {
                    for (int j = 0; j < listtwo.size(); j++) {
                        if (listtwo.get(j)) {
                            if (j == 0) {
                                a += " 3:0";
                            } else if (j == 1) {
                                a += " 3:1";
                            } else if (j == 2) {
                                a += " 3:2";
                            } else if (j == 3) {
                                a += " 3:3";
                            } else if (j == 4) {
                                a += " 3:4+";
                            }
                        }
                    }
                } else if (i == 4) {
                    for (int j = 0; j < listtwo.size(); j++) {
                        if (listtwo.get(j)) {
                            if (j == 0) {
                                a += " 4+:0";
                            } else if (j == 1) {
                                a += " 4+:1";
                            } else if (j == 2) {
                                a += " 4+:2";
                            } else if (j == 3) {
                                a += " 4+:3";
                            } else if (j == 4) {
                                a += " 4+:4+";
                            }
                        }
                    }
                }
            }
        }

        return a.substring(1, a.length());
    }


    //下单 接入OPAY 支付
    private void posPreOrderHttp(String id, String playNo, String sumprice) {

        // Requests a pre-order for the external cashier with the given type id, play code and
        // amount string; the account id and phone come from stored preferences.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String account = SPUtils.look(this, "accountId");
        String phone = SPUtils.look(this, "phoneNum");

        PreOrderBean.OrderInfoBean orderinfo = new PreOrderBean.OrderInfoBean(id, playNo, sumprice, "5", phone);
        PreOrderBean pos_getBookNumQuery = new PreOrderBean(account, orderinfo);
        Gson gson = new Gson();
        String result = gson.toJson(pos_getBookNumQuery);
        ((PostRequest) OkGo.post("http://api.lottery.example:8888/instant/pos/v1/order/preOrder").upJson(result)).execute(new vStringCallback(this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // On code "00000" the returned order id and cashier order number are kept in
                    // the static fields before the cashier opens, so the failure record in
                    // onNewIntent can use them.
                    if (jsonObject.getString("code").equals("00000")) {

                        orderId = jsonObject.getString("orderId");
                        payNo = jsonObject.getString("opayOrderNo");

                        // The cashier URI carries the order id as reference, the cashier order
                        // number and a callback URI.
                        String url = "opay://cashier/pos?publicKey=OPAY_PUBLIC_KEY_PLACEHOLDER&reference=" + orderId + "&orderNo=" + payNo + "&callback=wxpos://victory4";
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);//用于打开一个用户知道该如何处理的Uri,系统根据Uri类型来分配适当的Activity
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // ACTION_VIEW with the browsable category lets the system choose the app
                        // that handles this scheme; if none does, startActivity throws
                        // ActivityNotFoundException, which this callback does not catch.
                        startActivity(intent);

                    } else {
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // A failed request only closes the progress dialog; the button state is not changed.
            @Override
            protected void vOnError(Response<String> response) {
                ProgressUtil.dismissProgressDialog();

            }
        });

    }

    /**
     * Lays out space-separated scores for display in rows of five, padding each to six characters.
     * split("4+") is a regex that splits on runs of '4', so its part count tells how many "4+" a
     * score holds: "1:1" gives 1 part and 3 spaces, "0:4+" gives 2 parts and 2 spaces, "4+:4+"
     * gives 3 parts and 1 space.
     */
    private String getSpace(String draw) {
        String[] s = draw.split(" ");
        String k = "";
        // Fewer than five scores form one indented row with no trailing newline.
        if (s.length < 5) {
            for (int i = 0; i < s.length; i++) {
                if (i != s.length - 1) {
                    String space;
                    if (i == 0) {
                        space = "  ";
                    } else {
                        space = "";
                    }
                    int l = s[i].split("4+").length;
                    if (l < 2) {
                        k += space + s[i] + "   ";
                    } else if (l > 2) {
                        k += space + s[i] + " ";
                    } else {
                        k += space + s[i] + "  ";
                    }


                } else {
                    if (i == 0) {
                        k += "  " + s[i];
                    } else {
                        k += s[i];
                    }
                }
            }
        } else {
            // Full rows: s.length / 5 of them. Each starts with two spaces, and the fifth score of
            // a row ends with a newline. Example: 7 scores make one full row of indexes 0 to 4.
            for (int i = 1; i < s.length / 5 + 1; i++) {

                for (int j = (i - 1) * 5; j < i * 5; j++) {
                    String space;
                    if (j == (i - 1) * 5) {
                        space = "  ";
                    } else {
                        space = "";
                    }
                    if (j != i * 5 - 1) {
                        int l = s[j].split("4+").length;
                        if (l < 2) {
                            k += space + s[j] + "   ";
                        } else if (l > 2) {
                            k += space + s[j] + " ";
                        } else {
                            k += space + s[j] + "  ";
                        }
                    } else {
                        k += s[j] + "\n";
                    }
                }
            }
            // The remainder, s.length % 5 scores, forms a last indented row ending with a newline;
            // with 7 scores that is indexes 5 and 6, and with exactly 10 this loop does not run.
            int t = s.length % 5;
            for (int i = s.length - t; i < s.length; i++) {
                String space;
                if (i == s.length - t) {
                    space = "  ";
                } else {
                    space = "";
                }
                if (i != s.length - 1) {
                    int l = s[i].split("4+").length;
                    if (l < 2) {
                        k += space + s[i] + "   ";
                    } else if (l > 2) {
                        k += space + s[i] + " ";
                    } else {
                        k += space + s[i] + "  ";
                    }
                } else {
                    k += s[i] + "\n";
                }
            }

        }

        return k;

    }

    /**
     * Joins the scores with single spaces for the printed ticket, breaking the line after the 10th
     * and 20th score; every other score, including the last, is followed by a space.
     */
    private String getSpaceBitmap(String draw) {
        String[] s = draw.split(" ");
        String k = "";

        for (int i = 0; i < s.length; i++) {
            if (i == 9 || i == 19) {
                k += s[i] + "\n";
            } else {
                k += s[i] + " ";
            }
        }


        return k;

    }
}
