/*
 * Runs a scratch-card purchase screen where the player opens boxes and is charged for them. With
 * game id "40025" there are five boxes and only one can be open; otherwise there are eight, up to
 * three can be open, and the price follows the count. Confirming sends the bet straight away for
 * wallet payment. Any other method first creates a pre-order and opens an external payment URI,
 * and onNewIntent resumes the bet when a success result comes back. A successful bet is drawn as a
 * bitmap and printed on the Bluetooth printer in slot ids, and the print is then reported to the
 * server.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jc.lottery.R;
import com.jc.lottery.activity.victory.VictoryBettingSuccessActivity;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.BoxBean;
import com.jc.lottery.bean.PayOperationType;
import com.jc.lottery.bean.req.PreOrderBean;
import com.jc.lottery.bean.req.pos_jkOnlineCustomBean;
import com.jc.lottery.bean.req.pos_victory_print_Notice;
import com.jc.lottery.bean.resp.CheckActivityInfo;
import com.jc.lottery.bean.resp.Resp_Scratch_Order_Success;
import com.jc.lottery.content.PrinterCommand;
import com.jc.lottery.greendao.GameOrderBean;
import com.jc.lottery.greendao.gen.GameOrderBeanDao;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.CheckActivityUtil;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.EntityManager;
import com.jc.lottery.util.FastClicksUtils;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

//用户自选
public class ScratchCardCustomBoxActivity extends BaseActivity {
    @BindView(R.id.tv_scratch_ok)
    TextView tvScratchOk;
    @BindView(R.id.tv_scratch_money)
    TextView tvScratchMoney;
    @BindView(R.id.tv_scratch_box_one)
    ImageView tvScratchBoxOne;
    @BindView(R.id.tv_scratch_box_two)
    ImageView tvScratchBoxTwo;
    @BindView(R.id.tv_scratch_box_three)
    ImageView tvScratchBoxThree;
    @BindView(R.id.tv_scratch_box_four)
    ImageView tvScratchBoxFour;
    @BindView(R.id.tv_scratch_box_five)
    ImageView tvScratchBoxFive;
    @BindView(R.id.tv_scratch_box_six)
    ImageView tvScratchBoxSix;
    @BindView(R.id.tv_scratch_box_seven)
    ImageView tvScratchBoxSeven;
    @BindView(R.id.tv_scratch_box_eight)
    ImageView tvScratchBoxEight;
    @BindView(R.id.tv_scratch_box_ones)
    ImageView tvScratchBoxOnes;
    @BindView(R.id.tv_scratch_box_twos)
    ImageView tvScratchBoxTwos;
    @BindView(R.id.tv_scratch_box_threes)
    ImageView tvScratchBoxThrees;
    @BindView(R.id.tv_scratch_box_fours)
    ImageView tvScratchBoxFours;
    @BindView(R.id.tv_scratch_box_fives)
    ImageView tvScratchBoxFives;
    @BindView(R.id.rel_scratch)
    RelativeLayout relScratch;
    @BindView(R.id.lly_custom_one)
    RelativeLayout llyCustomOne;
    @BindView(R.id.lly_scratch_tip)
    LinearLayout llyScratchTip;
    @BindView(R.id.lly_custom_two)
    RelativeLayout llyCustomTwo;


    private Typeface tf;
    /**
     * orderId and payNo are filled only by the pre-order response and stay empty for wallet
     * payment; content holds the chosen box letters joined by "-", such as "A-C".
     */
    private String payNo = "", orderId = "", id = "", gameId = "", prize = "", gameName = "", content = "";
    /**
     * Passed unchanged from the intent to the ticket bitmap builders.
     */
    private boolean selectBtn = false;
    private Resp_Scratch_Order_Success resp_orderSuccess;
    /**
     * One BoxBean per visible box, in screen order, so list index 0 is box "A" and matches the pos
     * values used in onViewClicked.
     */
    private List<BoxBean> typeList = new ArrayList<BoxBean>();
    /**
     * Percentage applied to every amount as amount * rules / 100 in integer math; 100 leaves the
     * amount as it is.
     */
    private int rules = 100;
    /**
     * Id of the promotion found for this game, sent with the bet; empty when there is none.
     */
    private String promotionIds = "";
    private ThreadPool threadPool;
    /**
     * Slot in the shared DeviceConnFactoryManager array that every printer check and print in this
     * screen uses.
     */
    private int ids = 0;
    /**
     * Status query byte sequences, one for each printer command set; btnPrinterState sends only
     * the one matching the connected printer.
     */
    private byte[] esc = new byte[]{0x10, 0x04, 0x02};
    private byte[] tsc = new byte[]{0x1b, 0x21, 0x3f};
    private byte[] cpcl = new byte[]{0x1b, 0x68};
    private boolean isShowConnectDialog = false;

    /**
     * Sends a status query to the connected printer through the shared thread pool, so the write
     * does not run on the caller's thread. With no printer, or a printer that is not connected, it
     * only shows a toast.
     */
    public void btnPrinterState() {
        LogUtils.e("打印机状态查询 &………");
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {

                    // Only the branch matching the current command set sends anything, so with any
                    // other command set nothing is written.
                    Vector<Byte> data = new Vector<Byte>(esc.length);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://蓝牙连接返回数据
                    ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
                    String macAddress = data.getStringExtra("address");
                    coo(macAddress, ids);
                    break;
            }
        }
    }

    /**
     * Builds a Bluetooth connection manager for slot sId, then opens the port on a new thread. The
     * waiting dialog shown in onActivityResult is dismissed and the connection state shown from
     * that thread once openPort returns.
     */
    private void coo(String macAddress, int sId) {
        DeviceConnFactoryManager deviceConnFactoryManager = new DeviceConnFactoryManager
                .Build()
                .setId(sId)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(macAddress)
                .build();
        new Thread() {
            @Override
            public void run() {

                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[sId].openPort();
                PrintDeviceUtil.cancelDialog();
                ProgressUtil.dismissProgressDialog();
                PrintDeviceUtil.showConnState(ScratchCardCustomBoxActivity.this, sId);
            }
        }.start();

    }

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
     * Every broadcast with the printer-state action triggers a fresh status query.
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
        return R.layout.activity_scratch_card_custom_box;
    }

    @Override
    public void getPreIntent() {
        id = getIntent().getStringExtra("id");
        gameId = getIntent().getStringExtra("gameId");
        gameName = getIntent().getStringExtra("gameName");
        prize = getIntent().getStringExtra("prize");
        selectBtn = getIntent().getBooleanExtra("selectBtn", false);
        CheckActivityInfo.ActivityBean activityBean = CheckActivityUtil.getIns(this).checkInfo(gameId);
        if (activityBean != null) {
            promotionIds = activityBean.getId();
            if (activityBean.getType().equals("2"))
                rules = Integer.parseInt(activityBean.getRules());
        }
    }

    @Override
    public void initView() {
        // The asset font is applied to the amount and the confirm button only.
        tf = Typeface.createFromAsset(getAssets(), "scratch.ttf");
        tvScratchMoney.setTypeface(tf);
        tvScratchOk.setTypeface(tf);
        // prize must hold a value that MoneyUtil turns into an integer string, or parseInt throws.
        // With rules 80 and a converted value of 200 the screen shows "160 NGN"; any fraction is
        // dropped.
        tvScratchMoney.setText(Integer.parseInt(MoneyUtil.getIns().GetMoney(prize)) * rules / 100 + " NGN");
        // Game "40025" uses the five-box layout and background, and every other game uses the
        // eight-box one; showList and showView make the same choice.
        if (gameId.equals("40025")) {
            relScratch.setBackgroundResource(R.drawable.card_custom_box_one);
            llyCustomOne.setVisibility(View.GONE);
            llyCustomTwo.setVisibility(View.VISIBLE);
        } else {
            relScratch.setBackgroundResource(R.drawable.card_custom_box_two);
            llyCustomOne.setVisibility(View.VISIBLE);
            llyCustomTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // typeList must be built before any box click, since both addView overloads index into it.
        showList();
        // Writes the default "0" only when the preference is still empty, so an existing value is
        // kept.
        if (SPUtils.look(this, "loginTypeCustom", "").equals("")) {
            SPUtils.save(this, "loginTypeCustom", "0");
        }
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.lly_scratch_back, R.id.tv_scratch_ok, R.id.tv_scratch_box_one, R.id.tv_scratch_box_two, R.id.tv_scratch_box_three, R.id.tv_scratch_box_four,
            R.id.tv_scratch_box_five, R.id.tv_scratch_box_six, R.id.tv_scratch_box_seven, R.id.tv_scratch_box_eight,
            R.id.tv_scratch_box_ones, R.id.tv_scratch_box_twos, R.id.tv_scratch_box_threes, R.id.tv_scratch_box_fours, R.id.tv_scratch_box_fives, R.id.lly_scratch_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_scratch_back:
                finish();
                break;
            case R.id.tv_scratch_ok:
                // The fast-click guard stops repeated taps from starting several orders.
                if (FastClicksUtils.isFastClick()) {
                    content = getContent();
                    // With no box open, content is empty, so nothing is ordered and the player is
                    // asked to open a box.
                    if (!content.equals("")) {
                        String payMethodId = SPUtils.look(this, "payMethodId");
                        // Wallet payment skips the pre-order and external payment and bets
                        // directly; every other method goes through posPreOrderHttp first.
                        if (payMethodId.equals(PayOperationType.PayMethod.WALLETPAY.getId() + "")) {
                            getHttpOrderInfo(prize, id, gameId, gameName);
                        } else {
                            posPreOrderHttp();
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.select_box_open));
                    }
                }
                break;
            // Eight-box layout: each tap toggles that box, subject to the three-box limit in
            // addView.
            case R.id.tv_scratch_box_one:
                addView(0, tvScratchBoxOne);
                break;
            case R.id.tv_scratch_box_two:
                addView(1, tvScratchBoxTwo);
                break;
            case R.id.tv_scratch_box_three:
                addView(2, tvScratchBoxThree);
                break;
            case R.id.tv_scratch_box_four:
                addView(3, tvScratchBoxFour);
                break;
            case R.id.tv_scratch_box_five:
                addView(4, tvScratchBoxFive);
                break;
            case R.id.tv_scratch_box_six:
                addView(5, tvScratchBoxSix);
                break;
            case R.id.tv_scratch_box_seven:
                addView(6, tvScratchBoxSeven);
                break;
            case R.id.tv_scratch_box_eight:
                addView(7, tvScratchBoxEight);
                break;
            // Five-box layout: all five images are reset first and the tapped one is set open
            // afterwards, so only one box ever looks open; the order matches the single-selection
            // state set by addView(pos).
            case R.id.tv_scratch_box_ones:

                showView();
                addView(0);
                tvScratchBoxOnes.setImageResource(R.drawable.box_opens);

                break;
            case R.id.tv_scratch_box_twos:

                showView();
                addView(1);
                tvScratchBoxTwos.setImageResource(R.drawable.box_opens);
                break;
            case R.id.tv_scratch_box_threes:

                showView();
                addView(2);
                tvScratchBoxThrees.setImageResource(R.drawable.box_opens);
                break;
            case R.id.tv_scratch_box_fours:

                showView();
                addView(3);
                tvScratchBoxFours.setImageResource(R.drawable.box_opens);
                break;
            case R.id.tv_scratch_box_fives:

                showView();
                addView(4);
                tvScratchBoxFives.setImageResource(R.drawable.box_opens);
                break;
            case R.id.lly_scratch_tip:
                llyScratchTip.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns n distinct two-digit strings drawn from 1..number, such as "03" and "11" for n = 2
     * and number = 20. Duplicates are redrawn, so n must not exceed number or the loop never ends.
     */
    private List<String> randomBall(int n, int number) {
        List<String> selectList1 = new ArrayList<>();
        Random random = new Random();
        while (selectList1.size() < n) {
            int ballId_01 = random.nextInt(number) + 1;
            String id = changString(ballId_01);
            if (!selectList1.contains(id)) {
                selectList1.add(id);
            }
        }
        return selectList1;
    }

    /**
     * Pads one-digit values with a leading zero, so 7 becomes "07" while 12 stays "12".
     */
    private String changString(int id) {
        String id1;
        if (id < 10) {
            id1 = "0" + id;
        } else {
            id1 = String.valueOf(id);
        }
        return id1;
    }

    /**
     * Creates a pre-order for the current price and, on success, opens the payment URI. The order
     * id and payment number it returns are kept for the bet and for a failure record.
     */
    private void posPreOrderHttp() {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        //  /pos/v1/order/preOrder
        String accountId = SPUtils.look(this, "accountId");
        String phoneNum = SPUtils.look(this, "phoneNum");

        // The amount here is the raw prize times rules / 100, without the MoneyUtil conversion
        // used on screen; for prize "20000" and rules 90 it is "18000".
        PreOrderBean.OrderInfoBean orderInfoBean = new PreOrderBean.OrderInfoBean(gameId, gameName, "" + Integer.parseInt(prize) * rules / 100, "5", phoneNum);
        PreOrderBean pos_getBookNumQuery = new PreOrderBean(accountId, orderInfoBean);
        String s1 = new Gson().toJson(pos_getBookNumQuery);
        OkGo.<String>post("http://api.lottery-pos.example:8888/instant/pos/v1/order/preOrder")
                .upJson(s1)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Only code "00000" moves on to payment; any other code shows the
                            // server message and enables the confirm button again.
                            if (jsonObject.getString("code").equals("00000")) {

                                orderId = jsonObject.getString("orderId");
                                payNo = jsonObject.getString("opayOrderNo");

                                // The order id goes in as the reference and the payment number as
                                // orderNo, and the callback URI leads the payment result back
                                // through the result query parameter read in onNewIntent.
                                String opayUrl = "opay://cashier/pos?publicKey=OPAY_PUBLIC_KEY_PLACEHOLDER&reference=" + orderId + "&orderNo=" + payNo + "&callback=wxpos://pay_box";

                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(opayUrl));
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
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
     * The callers pass (prize, id, gameId, gameName), so game_id receives the intent id and
     * lottery_id receives the game id. The method posts the bet and prints the ticket when the
     * server accepts it.
     */
    private void getHttpOrderInfo(String amount, String game_id, String lottery_id, String lottery_name) {
        if ("2".equals("2")) {
            //蓝牙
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

        // Sends the rules-adjusted amount along with the raw amount, the box letters in content,
        // the pre-order ids (empty for wallet payment) and the promotion id.
        pos_jkOnlineCustomBean.OrderInfo orderInfo = new pos_jkOnlineCustomBean.OrderInfo("" + Integer.parseInt(amount) * rules / 100, device_num, lottery_id, lottery_name, orderId, payNo, content, payMethodId, amount, promotionIds);
        pos_jkOnlineCustomBean pos_getWalleQueryInfo = new pos_jkOnlineCustomBean(username, password, orderInfo);
        String s1 = new Gson().toJson(pos_getWalleQueryInfo);
        OkGo.<String>post("http://api.lottery-pos.example:8888/victory/jkOnline/betting")
                .upJson(s1)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        // content is cleared on any server answer, so a later confirm rebuilds it
                        // from the boxes that are open then.
                        content = "";
                        LogUtils.e("  返回结果：  " + response.body());
                        try {
                            // The "cardTicket" flag is saved before the body is parsed, so it is
                            // set even when the bet is rejected.
                            SPUtils.save(ScratchCardCustomBoxActivity.this, "cardTicket", "true");
                            resp_orderSuccess = new Gson().fromJson(response.body(), Resp_Scratch_Order_Success.class);
                            ToastUtils.showShort(resp_orderSuccess.getMessage());
                            if (TextUtils.equals("00000", resp_orderSuccess.getCode())) {
                                // The order's lottery id is replaced with the intent id before
                                // printing, and printTicket picks the ticket layout from this
                                // value.
                                resp_orderSuccess.getData().getOrderInfo().setLottery_id(game_id);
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

    private void gotoPay(Resp_Scratch_Order_Success resp_OrderSuccess) {
        printTicket(resp_OrderSuccess);
    }

    /**
     * Draws the ticket bitmap and sends it to the printer chosen by the switch. On success the
     * server is told the ticket was printed; on failure an error toast is shown.
     */
    private void printTicket(Resp_Scratch_Order_Success resp_orderSuccess) {
        boolean b = false;

        Bitmap bitmap;
        // Lottery id "40026" (the intent id set above) uses the first box ticket layout; any other
        // id uses the second.
        if (
                resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40026")) {
            bitmap = BitmapPrintUtil.sendTicketCardBox(this, resp_orderSuccess, selectBtn, gameName);
        } else {
            bitmap = BitmapPrintUtil.sendTicketCardBox02(this, resp_orderSuccess, selectBtn, gameName);
        }
        //2 蓝牙 打印机    (1为华视接口打印机)  ==3打印接口
        switch ("2") {
            case "1":
                try {
                    b = new PrintHuaUtils().sendTicket(this, bitmap);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            // The switch value is the literal "2", so this Bluetooth branch is the one that runs.
            // A missing or disconnected printer opens the connect dialog and returns before the
            // button is re-enabled or any notice is sent.
            case "2":
                //蓝牙 打印机
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
                    PrintDeviceUtil.connDevice(this);
                    return;
                }
                LogUtils.e(" commond == " + DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand());
                // Only printers in ESC mode get the bitmap; for the other command sets b stays
                // false.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    b = PrintUtils.sendTicket(bitmap);
                } else {
                    ToastUtils.showShort(getString(R.string.print_error));
                }
                break;
            case "3":
                // The network print runs on its own thread and b is set true at once, so success
                // here does not wait for the print result.
                Bitmap finalBitmap = bitmap;
                new Thread() {
                    @Override
                    public void run() {
                        PrintNetUtils.sendTicket(ScratchCardCustomBoxActivity.this, finalBitmap);
                    }
                }.start();
                b = true;
                break;
            default:
                b = new PrintCurrencyUtils().sendTicketFootball(this, bitmap);

        }
        tvScratchOk.setEnabled(true);
        if (!b) {
            ToastUtils.showShort(getString(R.string.print_error));
        } else {
            // The print notice uses the order code from the bet response passed to this method.
            notice_card_ticket(resp_orderSuccess.getOrderCode());


        }
    }

    /**
     * Tells the server the ticket for this order code was printed. A success opens the
     * betting-success screen, and a network error stores the order code in the local order table.
     */
    private void notice_card_ticket(String order) {
        LogUtils.e("打印通知……");
        ProgressUtil.showProgressDialog(this, getString(R.string.printing_wait), false);
        // "sample_user" is the fallback when no saved username or password exists.
        String account_name = SPUtils.look(this, "username", "sample_user");
        String account_pass = SPUtils.look(this, "password", "sample_user");

        pos_victory_print_Notice.DataBean.OrderInfo orderInfo = new pos_victory_print_Notice.DataBean.OrderInfo("", order);
        pos_victory_print_Notice pos_victory_print_notice = new pos_victory_print_Notice(account_name, account_pass, orderInfo);
        String s = new Gson().toJson(pos_victory_print_notice);
        LogUtils.e("  打印通知  请求参数  " + order);
        OkGo.<String>post("http://api.lottery-pos.example:8888/victory/jkOnline/printNotice")
                .upJson(s)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        LogUtils.e(" 返回内容 " + response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // A code other than "00000" leaves the user on this screen with no
                            // message.
                            if (jsonObject.getString("code").equals("00000")) {
                                Intent intent = new Intent();
                                intent.setClass(ScratchCardCustomBoxActivity.this, VictoryBettingSuccessActivity.class);
                                intent.putExtra("type", "01");
                                startActivity(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // The order code comes from the resp_orderSuccess field, which
                    // getHttpOrderInfo sets before printing, and the record is tagged "jkonline".
                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        GameOrderBeanDao gameOrderDao = EntityManager.getInstance().getGameOrderBeanDao();
                        GameOrderBean gameOrderBean = new GameOrderBean(null, resp_orderSuccess.getOrderCode(), "jkonline");
                        gameOrderDao.insert(gameOrderBean);
                    }
                });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri;
        String scheme;
        String host;
        try {
            uri = intent.getData();
            scheme = uri.getScheme();
            host = uri.getHost();
            String result = uri.getQueryParameter("result").trim();
            // Only result "202" goes on to the bet, using the pre-order ids saved in
            // posPreOrderHttp.
            if (result.equals("202")) {//正常支付结果
                getHttpOrderInfo(prize, id, gameId, gameName);
            } else {
                tvScratchOk.setEnabled(true);
                if (result.equals("201")) {
                    ToastUtils.showShort(getString(R.string.payment_cancellation));
                } else if (result.equals("203")) {
                    ToastUtils.showShort(getString(R.string.payment_processing));
                } else if (result.equals("205")) {
                    // Only result "205" also saves a failure record with the game id and both
                    // pre-order ids before the toast.
                    new PayFailedUtil().posPayFailedRecord(this, gameId, payNo, orderId, result);
                    ToastUtils.showShort(getString(R.string.payment_failed));
                } else {
                    ToastUtils.showShort(getString(R.string.payment_failed));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets box images to closed before a new selection is shown; the five-box game resets its
     * five views and any other game its eight.
     */
    private void showView() {
        if (gameId.equals("40025")) {
            tvScratchBoxOnes.setImageResource(R.drawable.box_nos);
            tvScratchBoxTwos.setImageResource(R.drawable.box_nos);
            tvScratchBoxThrees.setImageResource(R.drawable.box_nos);
            tvScratchBoxFours.setImageResource(R.drawable.box_nos);
            tvScratchBoxFives.setImageResource(R.drawable.box_nos);
        } else {
            tvScratchBoxOne.setImageResource(R.drawable.box_no);
            tvScratchBoxTwo.setImageResource(R.drawable.box_no);
            tvScratchBoxThree.setImageResource(R.drawable.box_no);
            tvScratchBoxFour.setImageResource(R.drawable.box_no);
            tvScratchBoxFive.setImageResource(R.drawable.box_no);
            tvScratchBoxSix.setImageResource(R.drawable.box_no);
            tvScratchBoxSeven.setImageResource(R.drawable.box_no);
            tvScratchBoxEight.setImageResource(R.drawable.box_no);
        }
    }

    /**
     * Adds a BoxBean for each of the first 5 or 8 letters, all closed, giving boxes "A" to "E" or
     * "A" to "H". It appends without clearing, so it must run once per screen.
     */
    private void showList() {
        String con[] = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
        int s;
        if (gameId.equals("40025")) {
            s = 5;
        } else {
            s = 8;

        }
        for (int i = 0; i < s; i++) {
            BoxBean boxBean = new BoxBean();
            boxBean.setContent(con[i]);
            boxBean.setSelect(false);
            typeList.add(boxBean);
        }
    }

    /**
     * Counts open boxes in a single pass; the three-box limit and the price both depend on it.
     */
    private int getListSize() {
        int s = 0;
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).isSelect()) {
                s++;
            }
        }
        return s;
    }

    /**
     * Eight-box toggle: below three open boxes any tap flips the box. At three, only an open box
     * may be closed, and tapping a closed one shows the limit toast and changes nothing.
     */
    private void addView(int pos, ImageView imageView) {
        if (getListSize() < 3) {
            if (typeList.get(pos).isSelect()) {
                imageView.setImageResource(R.drawable.box_no);
            } else {
                imageView.setImageResource(R.drawable.box_open);
            }
            typeList.get(pos).setSelect(!typeList.get(pos).isSelect());
        } else {
            if (typeList.get(pos).isSelect()) {
                imageView.setImageResource(R.drawable.box_no);
                typeList.get(pos).setSelect(typeList.get(pos).isSelect() ? false : true);
            } else {
                ToastUtils.showShort(getString(R.string.you_three_boxes));
            }
        }
        // The price is rebuilt from the count on every tap, so two open boxes give prize "20000"
        // and zero open boxes give "0".
        prize = "" + getListSize() * 10000;
        tvScratchMoney.setText(Integer.parseInt(MoneyUtil.getIns().GetMoney(prize)) * rules / 100 + " NGN");
    }

    /**
     * Five-box selection: every entry is cleared, then only pos is marked, so exactly one box is
     * open. prize is not recomputed here, so the amount keeps its current value.
     */
    private void addView(int pos) {
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setSelect(false);
        }
        typeList.get(pos).setSelect(true);
    }

    /**
     * Joins the letters of open boxes in list order, with "-" after each one.
     */
    private String getContent() {
        String content = "";
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).isSelect()) {
                content = content + typeList.get(i).getContent() + "-";
            }
        }
        if (content.equals("")) {
            content = "";
        } else {
            // Removes the trailing "-", so "A-C-" becomes "A-C"; with nothing open the result
            // stays "".
            content = content.substring(0, content.length() - 1);
        }
        return content;
    }
}
