/*
 * Shows the scratch-card games in a two-column grid, lets the operator select one, and then sells
 * and prints a ticket for it. The game list comes from a query request started in initData.
 * showList records the selected position and applies any promotion percentage to the shown price;
 * it sets the pos and rules values that the order and print steps read later. Confirming either
 * creates the order at once for wallet payment, or first makes a pre-order and opens an external
 * payment URI whose result returns through onNewIntent and then creates the order. A successful
 * order is drawn as a bitmap, printed on the printer held at index id of the shared
 * DeviceConnFactoryManager array, and reported with a print notice before the success screen
 * opens.
 */
package com.jc.lottery.activity.scratch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.RemoteException;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.activity.victory.VictoryBettingSuccessActivity;
import com.jc.lottery.adapter.ScratchCardAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.PayOperationType;
import com.jc.lottery.bean.req.PreOrderBean;
import com.jc.lottery.bean.req.pos_gameScratch;
import com.jc.lottery.bean.req.pos_jkOnlineBean;
import com.jc.lottery.bean.req.pos_victory_print_Notice;
import com.jc.lottery.bean.resp.CheckActivityInfo;
import com.jc.lottery.bean.resp.GameScratchBean;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchCardActivity extends BaseActivity {

    @BindView(R.id.rel_scratch)
    RecyclerView relScratch;
    @BindView(R.id.sw_ball)
    Switch swBall;
    @BindView(R.id.tv_scratch_money)
    TextView tvScratchMoney;
    @BindView(R.id.tv_scratch_ok)
    TextView tvScratchOk;
    @BindView(R.id.tv_scratch_pick)
    TextView tvScratchPick;
    private Typeface tf;
    private ScratchCardAdapter scratchCardAdapter;
    /**
     * Replaced as a whole by getHttpInfo on a successful query; each item's isType flag marks
     * whether it is the selected game.
     */
    private List<GameScratchBean.JKGameListInfo> jkGameListInfoList = new ArrayList<>();
    /**
     * Holds the last order response that parsed, which is the one passed on to printing.
     */
    private Resp_Scratch_Order_Success resp_orderSuccess;
    private ThreadPool threadPool;

    /**
     * Both are filled from the pre-order response and sent with the retail order; on the wallet
     * path no pre-order is made, so they keep their previous values, empty on first use.
     */
    private String payNo = "";
    private String orderId = "";
    /**
     * Index of the selected game, written only by showList; the wallet order, ticket printing and
     * the payment callback all read the game at this index.
     */
    private int pos = 0;
    private String gameId = "";
    /**
     * Restored from preferences in initView, saved on every switch change, and passed both to the
     * ticket bitmap builders and to the pick screens.
     */
    private boolean selectBtn = true;//是否选球机选

    /**
     * Read as a percentage: charged amount = unit price * rules / 100, e.g. 200 * 80 / 100 = 160.
     * Integer division truncates, so 150 * 33 / 100 gives 49, not 49.5.
     */
    private int rules = 100;//默认乘以1倍
    /**
     * Promotion id from showList, sent with the order; it is cleared only when no activity matches
     * the selected game.
     */
    private String promotionIds = "";

    /**
     * Index into the DeviceConnFactoryManager array used by every printer check here; nothing in
     * this class changes it from 0.
     */
    private int id = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scratch_card;
    }

    @Override
    public void getPreIntent() {

    }

    /**
     * Status-query byte sequences; btnPrinterState sends exactly one of them, chosen by the
     * printer's current command set.
     */
    private byte[] esc = new byte[]{0x10, 0x04, 0x02};
    private byte[] tsc = new byte[]{0x1b, '!', '?'};
    private byte[] cpcl = new byte[]{0x1b, 0x68};

    private boolean isShowConnectDialog = false;

    /**
     * Requests the printer's status; it does nothing beyond a toast when no manager exists at
     * index id or it is not connected.
     */
    public void btnPrinterState() {
        LogUtils.e("打印机状态查询 &……………");
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            ToastUtils.showShort(getString(R.string.str_cann_printer));
            return;
        }

        // The send runs as a pool task so the write does not happen on the UI thread; a command
        // set other than the three listed sends nothing.
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                // Capacity comes from esc, but the Vector grows if a longer sequence is added.
                Vector<Byte> data = new Vector<Byte>(esc.length);
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    for (int i = 0; i < esc.length; i++) {
                        data.add(esc[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
                } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    for (int i = 0; i < tsc.length; i++) {
                        data.add(tsc[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
                } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                    for (int i = 0; i < cpcl.length; i++) {
                        data.add(cpcl[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Request code 1 carries a Bluetooth address in the "address" extra; results that are not
     * RESULT_OK, or that have other codes, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
                    String address = data.getStringExtra("address");
                    coo(address,id);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a Bluetooth connection manager for slot sId and opens its port on a background
     * thread, since opening blocks. Once openPort returns, the progress and device dialogs are
     * closed and the connection state is shown.
     */
    private void coo(String address,int sId) {
        DeviceConnFactoryManager deviceConnFactoryManager = new DeviceConnFactoryManager.Build()
                .setId(sId)
                //设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                //设置连接的蓝牙mac地址
                .setMacAddress(address)
                .build();
        new Thread() {
            @Override
            public void run() {
                //打开端口
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[sId].openPort();
                PrintDeviceUtil.cancelDialog();
                ProgressUtil.dismissProgressDialog();
                PrintDeviceUtil.showConnState(ScratchCardActivity.this, sId);
            }
        }.start();
    }

    /**
     * Any broadcast with the action filtered in onStart triggers a printer status query.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e("收到广播……");
            btnPrinterState();
        }
    };

    @Override
    protected void onStart() {
        // Registered here and unregistered in onStop, so status broadcasts are only handled while
        // the screen is visible.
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

    @Override
    protected void onStop() {
        super.onStop();
        // unregisterReceiver throws if the receiver is not registered; the catch only prints that.
        try {
            if ("2".equals("2")) {
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        // The custom asset font styles the price and confirm texts; the grid shows two games per
        // row.
        tf = Typeface.createFromAsset(getAssets(), "scratch.ttf");
        tvScratchMoney.setTypeface(tf);
        tvScratchOk.setTypeface(tf);
        relScratch.setLayoutManager(new GridLayoutManager(this, 2));

        // An empty stored value means the switch was never saved, so the default true stays.
        if (!SPUtils.look(this, "selectBtn").equals("")) {
            selectBtn = Boolean.parseBoolean(SPUtils.look(this, "selectBtn"));
        }
        swBall.setChecked(selectBtn);
    }

    @Override
    public void initData() {
        // The adapter is created before the request so the success callback can hand it the list.
        scratchCardAdapter = new ScratchCardAdapter(this);
        getHttpInfo();
    }

    @Override
    public void initListener() {
        // Each change is saved as "true" or "false" text, which initView reads back with
        // Boolean.parseBoolean.
        swBall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    selectBtn = true;
                } else {

                    selectBtn = false;
                }
                SPUtils.save(ScratchCardActivity.this, "selectBtn", selectBtn + "");
            }
        });
    }

    /**
     * 获取信息接口
     */
    private void getHttpInfo() {
        // Posts the saved accountId and, on code "00000", parses the JKGameList array into the
        // list and attaches the adapter; any other code shows the server message.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String accountId = SPUtils.look(this, "accountId");
        pos_gameScratch pos_getWalleQueryInfo = new pos_gameScratch(accountId);

        Gson gson = new Gson();
        String s1 = gson.toJson(pos_getWalleQueryInfo);

        OkGo.<String>post("http://api.lottery.example:8888/instant/pos/v1/gameScratch/query")
                .upJson(s1)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("00000")) {
                                Type listType = new TypeToken<List<GameScratchBean.JKGameListInfo>>() {
                                }.getType();
                                jkGameListInfoList = new Gson().fromJson(jsonObject.getJSONArray("JKGameList").toString(), listType);
                                scratchCardAdapter.setList(jkGameListInfoList);
                                relScratch.setAdapter(scratchCardAdapter);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This sits outside the try, so the dialog also closes when the body fails
                        // to parse.
                        ProgressUtil.dismissProgressDialog();
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                    }
                });
    }

    /**
     * 创建订单接口
     */
    private void getHttpOrderInfo(String amount, String game_id, String lottery_id, String lottery_name) {


        // As the literals are written this check always runs: with no connected printer the
        // confirm button is re-enabled, a connection is started and no order is sent.
        if ("2".equals("2")) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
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

        // The first amount argument is the discounted price and the later amount argument is the
        // raw unit price, e.g. unit price 100 with rules 90 sends "90" and "100".
        pos_jkOnlineBean.OrderInfo orderInfo = new pos_jkOnlineBean.OrderInfo(Integer.parseInt(amount) * rules / 100 + "", device_num, lottery_id, lottery_name, orderId, payNo, payMethodId, amount, promotionIds);

        pos_jkOnlineBean pos_getWalleQueryInfo = new pos_jkOnlineBean(username, password, orderInfo);

        Gson gson = new Gson();
        String s1 = gson.toJson(pos_getWalleQueryInfo);

        OkGo.<String>post("http://api.lottery.example:8888/victory/jkOnline/betting")
                .upJson(s1)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e("  返回结果：  " + response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The flag is saved before the response code is checked, so it is set
                            // even when the order is rejected.
                            SPUtils.save(ScratchCardActivity.this, "cardTicket", "true");

                            resp_orderSuccess = new Gson().fromJson(response.body(), Resp_Scratch_Order_Success.class);
                            ToastUtils.showShort(resp_orderSuccess.getMessage());
                            if (TextUtils.equals("00000", resp_orderSuccess.getCode())) {
                                // lottery_id is overwritten with the game_id argument before
                                // printing, so printTicket picks its template by that value.
                                resp_orderSuccess.getData().getOrderInfo().setLottery_id(game_id);
                                gotoPay(resp_orderSuccess);
                            } else {
                                // Re-enabling on every failure path lets the operator retry after
                                // onViewClicked disabled the button.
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

    private void gotoPay(Resp_Scratch_Order_Success resp_OrderSuccess) {
        //投注成功，打印小票
        printTicket(resp_OrderSuccess);
    }

    /**
     * Draws the ticket bitmap, prints it, and sends the print notice only if printing reported
     * success.
     */
    private void printTicket(Resp_Scratch_Order_Success resp_orderSuccess) {
        boolean success = false;

        Bitmap bitmap;
        // The template is chosen by the id set in getHttpOrderInfo: two ids have their own
        // builders and every other id uses the third; all of them take the name of the game at
        // pos.
        if (resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40018")) {
            bitmap = BitmapPrintUtil.sendTicketCard(ScratchCardActivity.this, resp_orderSuccess, selectBtn, jkGameListInfoList.get(pos).getLotteryName());
        } else if (resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40001")) {
            bitmap = BitmapPrintUtil.sendTicketCardS100(ScratchCardActivity.this, resp_orderSuccess, selectBtn, jkGameListInfoList.get(pos).getLotteryName());//S100
        } else {
            bitmap = BitmapPrintUtil.sendTicketCardS200(ScratchCardActivity.this, resp_orderSuccess, selectBtn, jkGameListInfoList.get(pos).getLotteryName());//S200
        }

        // With the literals as written only the second branch runs.
        if ("2".equals("1")) {//华视达POS打印机
            try {
                success = new PrintHuaUtils().sendTicket(ScratchCardActivity.this, bitmap);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if ("2".equals("2")) {//汉印打印机
            // The connection is checked again because it can drop while the order request is in
            // flight; in that case nothing is printed and no notice is sent.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                tvScratchOk.setEnabled(true);
                PrintDeviceUtil.connDevice(this);
                return;
            }

            LogUtils.e(" commond == " + DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand());
            // Only a printer in the ESC command set prints the ticket; any other set shows an
            // error and leaves success false.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                //票据打印
                success = PrintUtils.sendTicket(bitmap);
            } else {
                ToastUtils.showShort(getString(R.string.print_error));
            }
        } else if ("2".equals("3")) {//网络打印机

            // Printing runs on its own thread and success is set at once, so the notice goes out
            // without waiting for that print to finish.
            new Thread() {
                @Override
                public void run() {
                    PrintNetUtils.sendTicket(ScratchCardActivity.this, bitmap);
                }
            }.start();
            success = true;
        } else {
            PrintCurrencyUtils printCurrencyUtils = new PrintCurrencyUtils();
            success = printCurrencyUtils.sendTicketFootball(ScratchCardActivity.this, bitmap);
        }
        // The confirm button is re-enabled whether printing succeeded or not.
        tvScratchOk.setEnabled(true);

        if (!success) {
            ToastUtils.showShort(getString(R.string.print_error));
            return;
        }
        // Uses the order code from the response as the notice's order number.
        notice_card_ticket(resp_orderSuccess.getOrderCode());
    }

    private void notice_card_ticket(String order) {
        LogUtils.e("打印通知……");
        ProgressUtil.showProgressDialog(this, getString(R.string.printing_wait), false);

        // The fallback values are used when no credentials were saved.
        String account_name = SPUtils.look(this, "username", "demo_user");
        String account_pass = SPUtils.look(this, "password", "demo_user");
        // The first order field is sent empty and only the order code identifies the ticket.
        pos_victory_print_Notice.DataBean.OrderInfo orderInfo = new pos_victory_print_Notice.DataBean.OrderInfo("", order);
        pos_victory_print_Notice pos_victory_print_notice = new pos_victory_print_Notice(account_name, account_pass, orderInfo);

        Gson gson = new Gson();
        String s = gson.toJson(pos_victory_print_notice);
        // 请求参数含账号密码，只记录订单号
        LogUtils.e("  打印通知  请求参数  " + order);

        OkGo.<String>post("http://api.lottery.example:8888/victory/jkOnline/printNotice")
                .upJson(s)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        LogUtils.e(" 返回内容 " + response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Only code "00000" opens the success screen, with type "01"; any
                            // other code just leaves the dismissed dialog behind.
                            if (jsonObject.getString("code").equals("00000")) {
                                Intent intent = new Intent();
                                intent.setClass(ScratchCardActivity.this, VictoryBettingSuccessActivity.class);
                                intent.putExtra("type", "01");
                                startActivity(intent);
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

    private void onLoad() {

    }

    @OnClick({R.id.lly_scratch_back, R.id.tv_scratch_ok, R.id.tv_scratch_pick})
    public void onViewClicked(View view) {
        // Counts the selected games so a click with no selection can show a prompt.
        int s = 0;
        switch (view.getId()) {
            case R.id.lly_scratch_back:
                finish();
                break;
            case R.id.tv_scratch_ok:
                // Work proceeds only when isFastClick returns true; otherwise the click is
                // ignored.
                if (FastClickUtils.isFastClick()) {
                    for (int i = 0; i < jkGameListInfoList.size(); i++) {
                        // showList clears every flag before setting one, so normally at most one
                        // item matches and one request goes out per click.
                        if (jkGameListInfoList.get(i).isType()) {
                            s++;
                            // The button stays disabled until a callback, print or payment result
                            // enables it again.
                            tvScratchOk.setEnabled(false);
                            gameId = jkGameListInfoList.get(i).getLotteryId();
                            String payMethodId = SPUtils.look(this, "payMethodId");
                            // The stored payment method id is compared as text with the wallet
                            // method's id.
                            if (payMethodId.equals(PayOperationType.PayMethod.WALLETPAY.getId() + "")) {
                                // The wallet path orders the game at pos, which showList set
                                // together with the flag found here.
                                getHttpOrderInfo(jkGameListInfoList.get(pos).getUnitPrize(), jkGameListInfoList.get(pos).getGameId(), jkGameListInfoList.get(pos).getLotteryId(), jkGameListInfoList.get(pos).getLotteryName()); //创建零售订单的接口
                            } else {
                                // Other methods first create a pre-order for the discounted total,
                                // e.g. unit price 300 with rules 100 gives "300".
                                posPreOrderHttp(jkGameListInfoList.get(i).getGameId(), jkGameListInfoList.get(i).getLotteryName(), Integer.parseInt(jkGameListInfoList.get(i).getUnitPrize()) * rules / 100 + "");
                            }
                        }
                    }
                    if (s < 1) {
                        ToastUtils.showShort("Please choose a game");
                    }
                }
                break;
            // Opens a number-picking screen for the selected game, passing its ids, name, price
            // and the switch state.
            case R.id.tv_scratch_pick:
                if (FastClickUtils.isFastClick()) {
                    for (int i = 0; i < jkGameListInfoList.size(); i++) {
                        if (jkGameListInfoList.get(i).isType()) {
                            s++;
                            gameId = jkGameListInfoList.get(i).getLotteryId();
                            Intent intent = new Intent();
                            intent.putExtra("id", jkGameListInfoList.get(i).getGameId());
                            intent.putExtra("gameId", gameId);
                            intent.putExtra("gameName", jkGameListInfoList.get(i).getLotteryName());
                            intent.putExtra("prize", jkGameListInfoList.get(i).getUnitPrize());
                            intent.putExtra("selectBtn", selectBtn);
                            // Three of the lottery ids route to dedicated screens; every other id
                            // opens the default custom screen.
                            if (gameId.equals("40025") || gameId.equals("40026")) {
                                intent.setClass(this, ScratchCardCustomBoxActivity.class);
                                startActivity(intent);
                            } else if (gameId.equals("40047")) {
                                intent.setClass(this, ScratchCardSelectActivity.class);
                                startActivity(intent);
                            } else {
                                intent.setClass(this, ScratchCardCustomActivity.class);
                                startActivity(intent);
                            }

                        }
                    }
                    if (s < 1) {
                        ToastUtils.showShort("Please choose a game");
                    }
                }

                break;
        }
    }

    /**
     * Makes position the only selected game, refreshes the grid, then works out the promotion and
     * the price shown for that game.
     */
    public void showList(int position) {
        pos = position;
        for (int i = 0; i < jkGameListInfoList.size(); i++) {
            jkGameListInfoList.get(i).setType(false);
        }
        jkGameListInfoList.get(pos).setType(true);
        scratchCardAdapter.notifyDataSetChanged();

        //这里对优惠活动进行判段
        CheckActivityInfo.ActivityBean activityBean = CheckActivityUtil.getIns(ScratchCardActivity.this).checkInfo(jkGameListInfoList.get(pos).getLotteryId());
        // An activity with type "2" sets rules from its rules text, which must parse as an
        // integer. Any other type keeps the full price but still stores the activity id.
        if (activityBean != null) {
            promotionIds = activityBean.getId();
            if (activityBean.getType().equals("2")) {
                rules = Integer.parseInt(activityBean.getRules());
            } else {
                rules = 100;
            }
        } else {
            rules = 100;
            promotionIds = "";
        }

        // The displayed price is the integer money value times rules / 100, followed by the price
        // unit, e.g. 500 with rules 90 shows 450.
        tvScratchMoney.setText((Integer.parseInt(MoneyUtil.getIns().GetMoney(jkGameListInfoList.get(pos).getUnitPrize())) * rules / 100) + getString(R.string.price_unit));
        // Three lottery ids pass false to showView and all others pass true.
        if (jkGameListInfoList.get(pos).getLotteryId().equals("40025") || jkGameListInfoList.get(pos).getLotteryId().equals("40026") || jkGameListInfoList.get(pos).getLotteryId().equals("40047")) {
            showView(false);
        } else {
            showView(true);
        }
    }

    public void showView(boolean view) {
        if (view) {
            tvScratchOk.setVisibility(View.GONE);
        } else {
            tvScratchOk.setVisibility(View.GONE);
        }
    }

    /**
     * 创建OPAY订单-------------------------------------------------------
     */
    private void posPreOrderHttp(String gameId, String gameAlis, String totalMoney) {
        // Posts accountId, game and amount with the saved phone number, then opens the returned
        // order in an external payment app. The result arrives later through onNewIntent.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String accountId = SPUtils.look(this, "accountId");
        String phoneNum = SPUtils.look(this, "phoneNum");

        PreOrderBean.OrderInfoBean orderInfoBean = new PreOrderBean.OrderInfoBean(gameId, gameAlis, totalMoney, "5", phoneNum);

        PreOrderBean mgetBookNumQuery = new PreOrderBean(accountId, orderInfoBean);

        Gson gson = new Gson();
        String s = gson.toJson(mgetBookNumQuery);

        OkGo.<String>post("http://api.lottery.example:8888/instant/pos/v1/order/preOrder")
                .upJson(s)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("00000")) {
                                //客户端解析OPAY订单并跳转
                                orderId = jsonObject.getString("orderId");
                                payNo = jsonObject.getString("opayOrderNo");
                                // The payment URI carries orderId as reference, payNo as order
                                // number and a callback URI for the result.
                                String opayUrl = "opay://cashier/pos?publicKey=" + "YOUR_OPAY_PUBLIC_KEY" + "&reference=" + orderId + "&orderNo=" + payNo + "&callback=" + "wxpos://pay_cards";

                                Intent intent = new Intent();
                                // A VIEW intent with the DEFAULT and BROWSABLE categories lets any
                                // app that handles this URI scheme open it.
                                intent.setAction("android.intent.action.VIEW");
                                Uri uri = Uri.parse(opayUrl);
                                intent.setData(uri);
                                intent.addCategory("android.intent.category.DEFAULT");
                                intent.addCategory("android.intent.category.BROWSABLE");
                                startActivity(intent);
                            } else {
                                // A rejected pre-order re-enables the button and shows the server
                                // message.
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

    //接收支付回调的返回信息
    @Override
    protected void onNewIntent(Intent intent) {
        // Reads the result query parameter from the returned URI. On "202" the retail order is
        // created for the game at pos, reusing the orderId and payNo from the pre-order. Every
        // other result re-enables the button and shows a message, and "205" also records the
        // failure with payNo and orderId. A missing URI or parameter throws inside the try, and
        // the catch only prints it.
        super.onNewIntent(intent);
        Uri data = intent.getData();
        try {
            String result = data.getQueryParameter("result").trim();
            if (result.equals("202")) {
                getHttpOrderInfo(jkGameListInfoList.get(pos).getUnitPrize(), jkGameListInfoList.get(pos).getGameId(), jkGameListInfoList.get(pos).getLotteryId(), jkGameListInfoList.get(pos).getLotteryName()); //创建零售订单的接口

            } else {
                tvScratchOk.setEnabled(true);
                if (result.equals("201")) {
                    ToastUtils.showShort(getString(R.string.payment_cancellation));
                } else if (result.equals("203")) {
                    ToastUtils.showShort(getString(R.string.payment_processing));
                } else if (result.equals("205")) {
                    new PayFailedUtil().posPayFailedRecord(this, jkGameListInfoList.get(pos).getLotteryId(), payNo, orderId, result);
                    ToastUtils.showShort(getString(R.string.payment_failed));
                } else {
                    ToastUtils.showShort(getString(R.string.payment_failed));
                }
            }

        } catch (Exception e) {

            e.printStackTrace();

        }
    }
}
