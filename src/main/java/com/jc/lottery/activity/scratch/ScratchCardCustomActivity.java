/*
 * Runs one betting screen for several numbered scratch-card games: the extra "id" picks the card
 * layout, how many numbers to choose and their range, and the player picks them by picker, random
 * draw or (for "40058") one image. Confirming turns the selection into the shared content string,
 * then either places the bet at once for wallet pay or first makes a pre-order and opens an
 * external payment app, whose returning URI reaches onNewIntent. A successful bet builds a ticket
 * bitmap, prints it on the Bluetooth printer in slot ids, and sends a print notice that opens the
 * success screen. The fields orderId, payNo, content and resp_orderSuccess carry state between
 * these asynchronous steps, so they must be set before the step that reads them.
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
import com.jc.lottery.view.widget.ImageDatePicker;
import com.jc.lottery.view.widget.NumbersDatePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchCardCustomActivity extends BaseActivity {

    @BindView(R.id.lly_scratch_tip)
    LinearLayout llyScratchTip;
    @BindView(R.id.rel_scratch)
    RelativeLayout relScratch;
    @BindView(R.id.lly_custom_soccer)
    LinearLayout llyCustomSoccer;
    @BindView(R.id.img_scratch_soccer)
    ImageView imgScratchSoccer;
    @BindView(R.id.lly_custom_c2022)
    LinearLayout llyCustomC2022;
    @BindView(R.id.lly_custom_c2)
    LinearLayout llyCustomC2;
    @BindView(R.id.lly_custom_c5)
    LinearLayout llyCustomC5;
    @BindView(R.id.img_scratch_random)
    ImageView imgScratchRandom;
    @BindView(R.id.tv_scratch_ok)
    TextView tvScratchOk;
    @BindView(R.id.tv_scratch_money)
    TextView tvScratchMoney;
    @BindView(R.id.lly_custom_three)
    LinearLayout llyCustomThree;
    @BindView(R.id.lly_custom_one)
    LinearLayout llyCustomOne;
    @BindView(R.id.lly_custom_two)
    LinearLayout llyCustomTwo;
    @BindView(R.id.tv_scratch_m200_one)
    TextView tvScratchM200One;
    @BindView(R.id.tv_scratch_m200_two)
    TextView tvScratchM200Two;
    @BindView(R.id.tv_scratch_m200_three)
    TextView tvScratchM200Three;
    @BindView(R.id.tv_scratch_m50_one)
    TextView tvScratchM50One;
    @BindView(R.id.tv_scratch_m50_two)
    TextView tvScratchM50Two;
    @BindView(R.id.tv_scratch_m100_one)
    TextView tvScratchM100One;
    @BindView(R.id.tv_scratch_m100_two)
    TextView tvScratchM100Two;
    @BindView(R.id.tv_scratch_c5_one)
    TextView tvScratchC5One;
    @BindView(R.id.tv_scratch_c5_two)
    TextView tvScratchC5Two;
    @BindView(R.id.tv_scratch_c5_three)
    TextView tvScratchC5Three;
    @BindView(R.id.tv_scratch_c2_one)
    TextView tvScratchC2One;
    @BindView(R.id.tv_scratch_c2_two)
    TextView tvScratchC2Two;
    @BindView(R.id.tv_scratch_c2_three)
    TextView tvScratchC2Three;
    @BindView(R.id.tv_scratch_c2022_one)
    TextView tvScratchC2022One;
    @BindView(R.id.tv_scratch_c2022_two)
    TextView tvScratchC2022Two;
    @BindView(R.id.tv_scratch_c2022_three)
    TextView tvScratchC2022Three;

    /**
     * Last successful betting response; printTicket and the print-notice error handler both read
     * it.
     */
    private Resp_Scratch_Order_Success resp_orderSuccess;
    /**
     * Payment order number from the pre-order reply; it stays empty on the wallet path unless an
     * earlier pre-order set it.
     */
    private String payNo = "";
    /**
     * Order id from the pre-order reply, sent again with the bet and with any failed-payment
     * record.
     */
    private String orderId = "";
    private ThreadPool threadPool;
    private String id = "";
    private String gameId = "";
    private String prize = "";
    private String gameName = "";
    /**
     * Two-digit string of the chosen soccer image, for example "03"; an empty value means nothing
     * has been chosen yet.
     */
    private String img_content="";

    private NumbersDatePicker customDatePicker;
    private ImageDatePicker imageDatePicker;
    /**
     * How many numbers the number picker asks for; initView sets it to 1, 2 or 3 from the game id.
     */
    private int size=2;
    /**
     * Highest number the picker offers, so choices run from 1 to this value; initView sets it per
     * game.
     */
    private int number=18;
    /**
     * Selection joined with "-", for example "05-12-30", built on confirm and cleared after a
     * successful bet reply.
     */
    private String content="";
    /**
     * Passed through from the intent to every ticket bitmap builder in printTicket.
     */
    private boolean selectBtn = false;
    private Typeface tf;
    /**
     * Percentage applied to the price, 100 by default; for example prize 200 with rules 80 gives
     * 200*80/100 = 160 by integer division.
     */
    private int rules=100;
    /**
     * Id of the promotion that matched this game, sent with the bet; it stays empty when no
     * promotion was found.
     */
    private String promotionIds="";

    /**
     * Index of the printer slot in the shared DeviceConnFactoryManager array; every printer call
     * in this class uses slot 0.
     */
    private int ids=0;
    /**
     * Status-query byte sequences, one for each printer command set; btnPrinterState sends the one
     * that matches the connected printer.
     */
    private byte[] esc = { 0x10, 0x04, 0x02 };
    private byte[] tsc = { 0x1b, 0x21, 0x3f };
    private byte[] cpcl = { 0x1b, 0x68 };


    private boolean isShowConnectDialog = false;
    /**
     * Sends a printer status query when the receiver gets its broadcast. If slot ids holds no
     * manager or it is not connected, the method only shows a toast, so nothing is queued.
     */
    public void btnPrinterState() {
        LogUtils.e("打印机状态查询 &………");
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null||!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
            ToastUtils.showShort(getString(R.string.str_cann_printer));
            return;
        }
        // The write is queued on the shared thread pool so that no printer I/O runs on the UI
        // thread.
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                Vector<Byte> data = new Vector<>(esc.length);
                // Only ESC, TSC and CPCL printers get a query; for any other command set the task
                // sends nothing.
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
                }else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                    for (int i = 0; i < cpcl.length; i++) {
                        data.add(cpcl[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].sendDataImmediately(data);
                }
            }
        });

    }
    /**
     * Request code 1 returns a chosen printer; its "address" extra is used to open a Bluetooth
     * connection in slot ids. Results that are not RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The progress dialog shown here is dismissed by connectPrinter's thread once
                    // the port attempt finishes.
                    ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
                    String macAddress = data.getStringExtra("address");
                    connectPrinter(macAddress,ids);
                    break;
            }
        }
    }

    /**
     * Builds a Bluetooth manager for slot sId and the given address, then opens the port on a
     * separate thread, because opening it blocks. The port is opened through the shared array
     * entry at sId, not through the local variable.
     */
    private void connectPrinter(String macAddress, int sId) {
        final DeviceConnFactoryManager deviceConnFactoryManager = new DeviceConnFactoryManager.Build()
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
                // Connection dialogs are closed before the result is shown, so the state display
                // is the last thing the user sees.
                PrintDeviceUtil.showConnState(ScratchCardCustomActivity.this, sId);
            }
        }
        .start();
    }
    /**
     * The receiver is registered here and removed in onStop, so status broadcasts are handled only
     * while the screen is visible; registration errors are only logged.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            if ("2".equals("2")) {
                IntentFilter filters = new IntentFilter("action_37x6_query_printer_state");
                registerReceiver(receiver, filters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Unregistering a receiver that is not registered throws; the catch keeps onStop from crashing
     * in that case.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            if ("2".equals("2")) {
                unregisterReceiver(receiver);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Reacts to the printer-state broadcast named in onStart by running btnPrinterState.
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
        return R.layout.activity_scratch_card_custom;
    }

    /**
     * Reads the game details from the launching intent and looks up an active promotion for
     * gameId. When none is found, rules stays 100 and promotionIds stays empty.
     */
    @Override
    public void getPreIntent() {
        id = getIntent().getStringExtra("id");
        gameId = getIntent().getStringExtra("gameId");
        gameName= getIntent().getStringExtra("gameName");
        prize= getIntent().getStringExtra("prize");
        selectBtn = getIntent().getBooleanExtra("selectBtn",false);
        //获取规则
        CheckActivityInfo.ActivityBean activityBean = CheckActivityUtil.getIns(this).checkInfo(gameId);
        if(activityBean!=null){
            promotionIds = activityBean.getId();
            if(activityBean.getType().equals("2")){
                // Only type "2" promotions change the price, and their rules text must parse as an
                // integer or parseInt throws.
                rules= Integer.parseInt(activityBean.getRules());
            }
        }
    }

    /**
     * Sets the card font and the shown price, then picks the size, range, background and visible
     * number panel for the game id, and creates both pickers with those values. It must run before
     * any click, because the click handlers use the pickers.
     */
    @Override
    public void initView() {
        tf = Typeface.createFromAsset(getAssets(), "scratch.ttf");
        tvScratchMoney.setTypeface(tf);
        tvScratchOk.setTypeface(tf);
        // Shown price is the converted prize scaled by the rules percentage, for example 100 at 90
        // percent shows "90 NGN".
        tvScratchMoney.setText((Integer.parseInt(MoneyUtil.getIns().GetMoney(prize))*rules/100)+" NGN");

        // Each branch sets size and number, which become the picker's count and range, and shows
        // exactly one number panel.
        if(id.equals("40002")){
            size=3;
            number=30;
            relScratch.setBackgroundResource(R.drawable.card_custom_m200);
            llyCustomThree.setVisibility(View.VISIBLE);
            llyCustomOne.setVisibility(View.GONE);
            llyCustomTwo.setVisibility(View.GONE);
            llyCustomC2.setVisibility(View.GONE);
            llyCustomC5.setVisibility(View.GONE);
            llyCustomC2022.setVisibility(View.GONE);
            llyCustomSoccer.setVisibility(View.GONE);

        }else if(id.equals("40053")){
            size=3;
            number=25;

            relScratch.setBackgroundResource(R.drawable.card_custom_c5);
            llyCustomThree.setVisibility(View.GONE);
            llyCustomOne.setVisibility(View.GONE);
            llyCustomTwo.setVisibility(View.GONE);
            llyCustomC2.setVisibility(View.GONE);
            llyCustomC5.setVisibility(View.VISIBLE);
            llyCustomC2022.setVisibility(View.GONE);
            llyCustomSoccer.setVisibility(View.GONE);

        }else if(id.equals("40055")){
            size=3;
            number=30;
            relScratch.setBackgroundResource(R.drawable.card_custom_c2);
            llyCustomThree.setVisibility(View.GONE);
            llyCustomOne.setVisibility(View.GONE);
            llyCustomTwo.setVisibility(View.GONE);
            llyCustomC2.setVisibility(View.VISIBLE);
            llyCustomC5.setVisibility(View.GONE);
            llyCustomC2022.setVisibility(View.GONE);
            llyCustomSoccer.setVisibility(View.GONE);

        }else if(id.equals("40057")){
            size=3;
            number=25;
            relScratch.setBackgroundResource(R.drawable.card_custom_c2022);
            llyCustomThree.setVisibility(View.GONE);
            llyCustomOne.setVisibility(View.GONE);
            llyCustomTwo.setVisibility(View.GONE);
            llyCustomC2022.setVisibility(View.VISIBLE);
            llyCustomC2.setVisibility(View.GONE);
            llyCustomC5.setVisibility(View.GONE);
            llyCustomSoccer.setVisibility(View.GONE);

        }else if(id.equals("40058")){
            size=1;
            number=6;
            relScratch.setBackgroundResource(R.drawable.card_custom_soccer);
            llyCustomThree.setVisibility(View.GONE);
            llyCustomOne.setVisibility(View.GONE);
            llyCustomTwo.setVisibility(View.GONE);
            llyCustomC2022.setVisibility(View.GONE);
            llyCustomC2.setVisibility(View.GONE);
            llyCustomC5.setVisibility(View.GONE);
            llyCustomSoccer.setVisibility(View.VISIBLE);

        } else{
            size=2;
            if(id.equals("40018")){
                number=18;
                relScratch.setBackgroundResource(R.drawable.card_custom_m50);
                llyCustomThree.setVisibility(View.GONE);
                llyCustomOne.setVisibility(View.VISIBLE);
                llyCustomTwo.setVisibility(View.GONE);
                llyCustomC2.setVisibility(View.GONE);
                llyCustomC5.setVisibility(View.GONE);
                llyCustomC2022.setVisibility(View.GONE);
                llyCustomSoccer.setVisibility(View.GONE);
            }else{
                number=24;
                relScratch.setBackgroundResource(R.drawable.card_custom_m100);
                llyCustomThree.setVisibility(View.GONE);
                llyCustomOne.setVisibility(View.GONE);
                llyCustomTwo.setVisibility(View.VISIBLE);
                llyCustomC2.setVisibility(View.GONE);
                llyCustomC5.setVisibility(View.GONE);
                llyCustomC2022.setVisibility(View.GONE);
                llyCustomSoccer.setVisibility(View.GONE);
            }

        }
        // The picker hands back the chosen numbers as one "-"-joined string; the handler splits it
        // and fills the text views of the current game.
        customDatePicker = new NumbersDatePicker(this, new NumbersDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The element count depends on size: three for the three-number games, two
                // otherwise.
                String[] data = time.split("-");
                if(id.equals("40002")){
                    tvScratchM200One.setText(data[0]);
                    tvScratchM200Two.setText(data[1]);
                    tvScratchM200Three.setText(data[2]);
                }else if(id.equals("40053")){
                    tvScratchC5One.setText(data[0]);
                    tvScratchC5Two.setText(data[1]);
                    tvScratchC5Three.setText(data[2]);
                }else if(id.equals("40055")){
                    tvScratchC2One.setText(data[0]);
                    tvScratchC2Two.setText(data[1]);
                    tvScratchC2Three.setText(data[2]);
                }else if(id.equals("40057")){
                    tvScratchC2022One.setText(data[0]);
                    tvScratchC2022Two.setText(data[1]);
                    tvScratchC2022Three.setText(data[2]);
                }else if(id.equals("40001")){
                    tvScratchM100One.setText(data[0]);
                    tvScratchM100Two.setText(data[1]);
                }else{
                    tvScratchM50One.setText(data[0]);
                    tvScratchM50Two.setText(data[1]);
                }
            }
        }, size, number,"Within " + number);

        // Image picker for the soccer game; it gets the same size and number values, which are 1
        // and 6 when the id is "40058".
        imageDatePicker = new ImageDatePicker(this, new ImageDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String[] data = time.split("-");
                // parseInt drops the zero padding, so "03" becomes "3" for the image lookup, while
                // img_content keeps the padded "03".
                imgScratchSoccer.setImageResource(getImage(""+Integer.parseInt(data[0])));
                img_content=data[0];
            }
        }, size, number,"Within " + number);
    }

    /**
     * Shows the tip overlay only when the saved "loginTypeCustom" value is empty, then saves "0"
     * so later visits skip it.
     */
    @Override
    public void initData() {
        if(SPUtils.look(this,"loginTypeCustom","").equals("")){
            llyScratchTip.setVisibility(View.VISIBLE);
            SPUtils.save(this,"loginTypeCustom","0");
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Handles every click on the screen. Tapping any number slot reopens the picker for the whole
     * selection, the random icon fills the slots, and the OK button submits the bet.
     */
    @OnClick({R.id.lly_scratch_back, R.id.lly_custom_soccer, R.id.tv_scratch_c2022_one, R.id.tv_scratch_c2022_two,
            R.id.tv_scratch_c2022_three, R.id.tv_scratch_c2_one, R.id.tv_scratch_c2_two, R.id.tv_scratch_c2_three,
            R.id.tv_scratch_c5_one, R.id.tv_scratch_c5_two, R.id.tv_scratch_c5_three, R.id.tv_scratch_m100_one,
            R.id.tv_scratch_m100_two, R.id.tv_scratch_m50_one, R.id.tv_scratch_m50_two, R.id.tv_scratch_m200_one,
            R.id.tv_scratch_m200_two, R.id.tv_scratch_m200_three, R.id.tv_scratch_ok,R.id.img_scratch_random,
            R.id.lly_scratch_tip})
    public void onViewClicked(View view) {
        String data="";
        switch (view.getId()) {
            // Random picks use the same count and range as initView for each game, so they always
            // fit the panel that is shown.
            case R.id.img_scratch_random:
                if(id.equals("40002")){
                    List<String> num=randomBall(3,30);
                    tvScratchM200One.setText(num.get(0));
                    tvScratchM200Two.setText(num.get(1));
                    tvScratchM200Three.setText(num.get(2));
                }else if(id.equals("40053")){
                    List<String> num=randomBall(3,25);
                    tvScratchC5One.setText(num.get(0));
                    tvScratchC5Two.setText(num.get(1));
                    tvScratchC5Three.setText(num.get(2));
                }else if(id.equals("40055")){
                    List<String> num=randomBall(3,30);
                    tvScratchC2One.setText(num.get(0));
                    tvScratchC2Two.setText(num.get(1));
                    tvScratchC2Three.setText(num.get(2));
                }else if(id.equals("40057")){
                    List<String> num=randomBall(3,25);
                    tvScratchC2022One.setText(num.get(0));
                    tvScratchC2022Two.setText(num.get(1));
                    tvScratchC2022Three.setText(num.get(2));
                }else if(id.equals("40058")){
                    List<String> num=randomBall(1,6);
                    img_content=num.get(0);
                    imgScratchSoccer.setImageResource(getImage(""+Integer.parseInt(num.get(0))));
                }else if(id.equals("40001")){
                    List<String> num=randomBall(2,24);
                    tvScratchM100One.setText(num.get(0));
                    tvScratchM100Two.setText(num.get(1));
                }else{
                    List<String> num=randomBall(2,18);
                    tvScratchM50One.setText(num.get(0));
                    tvScratchM50Two.setText(num.get(1));
                }
                break;
            // Opens the image picker with the current image pick preselected, or with none when
            // img_content is empty.
            case R.id.lly_custom_soccer:
                imageDatePicker.show(img_content);
                break;
            case R.id.lly_scratch_back:
                finish();
                break;
            case R.id.tv_scratch_ok:
                // Only clicks that FastClickUtils lets through are handled; the rest are dropped
                // so that repeated taps do not place more than one bet.
                if (FastClickUtils.isFastClick()) {

                    // True only when the first slot holds a value instead of the "-" placeholder
                    // (or an image was picked); it alone decides whether the order goes ahead.
                    boolean s=false;
                    if(id.equals("40002")){
                        if (!tvScratchM200One.getText().toString().trim().equals("-")) {
                            content = tvScratchM200One.getText().toString().trim() + "-" + tvScratchM200Two.getText().toString().trim() + "-" + tvScratchM200Three.getText().toString().trim();
                            s=true;
                        }
                    }else if(id.equals("40001")){
                        if (!tvScratchM100One.getText().toString().trim().equals("-")) {
                            content = tvScratchM100One.getText().toString().trim() + "-" + tvScratchM100Two.getText().toString().trim();
                            s=true;
                        }
                    }else if(id.equals("40053")){
                        if (!tvScratchC5One.getText().toString().trim().equals("-")) {
                            content = tvScratchC5One.getText().toString().trim() + "-" + tvScratchC5Two.getText().toString().trim() + "-" + tvScratchC5Three.getText().toString().trim();
                            s=true;
                        }
                    }else if(id.equals("40055")){
                        if (!tvScratchC2One.getText().toString().trim().equals("-")) {
                            content = tvScratchC2One.getText().toString().trim() + "-" + tvScratchC2Two.getText().toString().trim() + "-" + tvScratchC2Three.getText().toString().trim();
                            s=true;
                        }
                    }else if(id.equals("40057")){
                        if (!tvScratchC2022One.getText().toString().trim().equals("-")) {
                            content = tvScratchC2022One.getText().toString().trim() + "-" + tvScratchC2022Two.getText().toString().trim() + "-" + tvScratchC2022Three.getText().toString().trim();
                            s=true;
                        }
                    }else if(id.equals("40058")){
                        if (!img_content.equals("")) {
                            content=img_content;
                            s=true;
                        }
                    }
                    else{
                        if (!tvScratchM50One.getText().toString().trim().equals("-")) {
                            content = tvScratchM50One.getText().toString().trim() + "-" + tvScratchM50Two.getText().toString().trim();
                            s=true;
                        }
                    }

                    // Wallet payment goes straight to the bet. Any other method first makes a
                    // pre-order and pays in the external app, and the bet follows in onNewIntent.
                    if(s) {
                        String payMethodId = SPUtils.look(this, "payMethodId");
                        if (payMethodId.equals(PayOperationType.PayMethod.WALLETPAY.getId() + "")) {
                            getHttpOrderInfo(prize, gameId, gameName);
                        } else {
                            posPreOrderHttp();
                        }
                    }else{
                        ToastUtils.showShort("Please select the number");
                    }
                }
                break;
            case R.id.lly_scratch_tip:
                llyScratchTip.setVisibility(View.GONE);
                break;
            // For every slot tap the picker opens on the whole current selection, for example
            // "04-17-22"; while the first slot still shows "-", data stays empty and the picker
            // opens with nothing chosen.
            case R.id.tv_scratch_c2022_one:
                if(!tvScratchC2022One.getText().toString().trim().equals("-")){data=tvScratchC2022One.getText().toString().trim()+"-"+tvScratchC2022Two.getText().toString().trim()+"-"+tvScratchC2022Three.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_c2022_three:
                if(!tvScratchC2022One.getText().toString().trim().equals("-")){data=tvScratchC2022One.getText().toString().trim()+"-"+tvScratchC2022Two.getText().toString().trim()+"-"+tvScratchC2022Three.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_c2022_two:
                if(!tvScratchC2022One.getText().toString().trim().equals("-")){data=tvScratchC2022One.getText().toString().trim()+"-"+tvScratchC2022Two.getText().toString().trim()+"-"+tvScratchC2022Three.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_c2_one:
                if(!tvScratchC2One.getText().toString().trim().equals("-")){data=tvScratchC2One.getText().toString().trim()+"-"+tvScratchC2Two.getText().toString().trim()+"-"+tvScratchC2Three.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_c2_three:
                if(!tvScratchC2One.getText().toString().trim().equals("-")){data=tvScratchC2One.getText().toString().trim()+"-"+tvScratchC2Two.getText().toString().trim()+"-"+tvScratchC2Three.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_c2_two:
                if(!tvScratchC2One.getText().toString().trim().equals("-")){data=tvScratchC2One.getText().toString().trim()+"-"+tvScratchC2Two.getText().toString().trim()+"-"+tvScratchC2Three.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_c5_one:
                if(!tvScratchC5One.getText().toString().trim().equals("-")){data=tvScratchC5One.getText().toString().trim()+"-"+tvScratchC5Two.getText().toString().trim()+"-"+tvScratchC5Three.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_c5_three:
                if(!tvScratchC5One.getText().toString().trim().equals("-")){data=tvScratchC5One.getText().toString().trim()+"-"+tvScratchC5Two.getText().toString().trim()+"-"+tvScratchC5Three.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_c5_two:
                if(!tvScratchC5One.getText().toString().trim().equals("-")){data=tvScratchC5One.getText().toString().trim()+"-"+tvScratchC5Two.getText().toString().trim()+"-"+tvScratchC5Three.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_m100_one:
                if(!tvScratchM100One.getText().toString().trim().equals("-")){data=tvScratchM100One.getText().toString().trim()+"-"+tvScratchM100Two.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_m100_two:
                if(!tvScratchM100One.getText().toString().trim().equals("-")){data=tvScratchM100One.getText().toString().trim()+"-"+tvScratchM100Two.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_m200_one:
                if(!tvScratchM200One.getText().toString().trim().equals("-")){data=tvScratchM200One.getText().toString().trim()+"-"+tvScratchM200Two.getText().toString().trim()+"-"+tvScratchM200Three.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_m200_three:
                if(!tvScratchM200One.getText().toString().trim().equals("-")){data=tvScratchM200One.getText().toString().trim()+"-"+tvScratchM200Two.getText().toString().trim()+"-"+tvScratchM200Three.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_m200_two:
                if(!tvScratchM200One.getText().toString().trim().equals("-")){data=tvScratchM200One.getText().toString().trim()+"-"+tvScratchM200Two.getText().toString().trim()+"-"+tvScratchM200Three.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_m50_one:
                if(!tvScratchM50One.getText().toString().trim().equals("-")){data=tvScratchM50One.getText().toString().trim()+"-"+tvScratchM50Two.getText().toString().trim();}
                customDatePicker.show(data);
                break;
            case R.id.tv_scratch_m50_two:
                if(!tvScratchM50One.getText().toString().trim().equals("-")){data=tvScratchM50One.getText().toString().trim()+"-"+tvScratchM50Two.getText().toString().trim();}
                customDatePicker.show(data);
                break;
        }
    }

    /**
     * Returns n distinct numbers from 1 to number as two-digit strings. Repeats are thrown away,
     * so n must not be larger than number or the loop never ends.
     */
    private List<String> randomBall(int n,int number) {
        List<String> selectList1 = new ArrayList<>();
        Random random = new Random();
        while (true) {
            int ballId_01;
            // nextInt(number) gives 0 to number-1, so adding 1 moves the range to 1 to number, for
            // example 1 to 24.
            ballId_01 = random.nextInt(number)+1;
            String id = changString(ballId_01);
            if (!selectList1.contains(id)) {
                selectList1.add(id);
            }
            // The size check runs after every draw, so the loop stops as soon as the list holds n
            // unique entries.
            if (selectList1.size() == n) {
                break;
            }
        }
        return selectList1;
    }

    /**
     * Pads single digits to two characters so that they match the picker's format, for example 7
     * gives "07" and 12 gives "12".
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
     * Makes a pre-order on the server for the scaled price, then launches the payment app through
     * a VIEW intent. The returned orderId and payNo are kept in fields because the bet made after
     * payment must send them.
     */
    private void posPreOrderHttp() {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String accountId = SPUtils.look(this, "accountId");
        String phoneNum = SPUtils.look(this, "phoneNum");

        // Amount is prize*rules/100 by integer division, for example prize "100" at rules 90 gives
        // "90"; prize must be an integer string or parseInt throws.
        PreOrderBean.OrderInfoBean orderInfoBean = new PreOrderBean.OrderInfoBean(gameId, gameName, "" + Integer.parseInt(prize) * rules / 100, "5", phoneNum);
        PreOrderBean pos_getBookNumQuery = new PreOrderBean(accountId, orderInfoBean);
        String json = new Gson().toJson(pos_getBookNumQuery);
        OkGo.<String>post("http://lottery-api.example:8888/instant/pos/v1/order/preOrder").upJson(json).execute(new vStringCallback(this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getString("code").equals("00000")) {
                        orderId = jsonObject.getString("orderId");
                        // Both ids must be stored before the payment app starts, because
                        // onNewIntent reuses them for the bet and for failed-payment records.
                        payNo = jsonObject.getString("opayOrderNo");

                        // The callback URI is how the payment result comes back; onNewIntent reads
                        // its "result" query parameter.
                        String opayUrl = "opay://cashier/pos?publicKey=YOUR_OPAY_PUBLIC_KEY&reference=" + orderId + "&orderNo=" + payNo + "&callback=wxpos://pay_custom";
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(opayUrl);
                        intent.setData(content_url);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } else {
                        // On a non-success code the server message is shown and the OK button is
                        // enabled again so the player can retry.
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
     * Places the bet with the current content, orderId and payNo. Without a connected printer in
     * slot ids it starts the printer connection and returns before any request is sent, so a bet
     * is never placed when no printer is ready.
     */
    private void getHttpOrderInfo(String amount, String lottery_id, String lottery_name) {
        if ("2".equals("2")) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null||!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
                tvScratchOk.setEnabled(true);
                PrintDeviceUtil.connDevice(this,null);
                return;
            }

        }
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String username = SPUtils.look(this, "username");
        String password = SPUtils.look(this, "password");
        String device_num = SPUtils.look(this, "user_activation_code");
        String payMethodId = SPUtils.look(this, "payMethodId");
        // Sends both the scaled amount and the original amount, for example "160" and "200" at 80
        // percent, together with the promotion id.
        pos_jkOnlineCustomBean.OrderInfo orderInfo = new pos_jkOnlineCustomBean.OrderInfo("" + Integer.parseInt(amount)*rules/100, device_num, lottery_id, lottery_name, orderId, payNo, content, payMethodId, amount, promotionIds);
        pos_jkOnlineCustomBean pos_getWalleQueryInfo = new pos_jkOnlineCustomBean(username, password, orderInfo);
        String json = new Gson().toJson(pos_getWalleQueryInfo);

        OkGo.<String>post("http://lottery-api.example:8888/victory/jkOnline/betting").upJson(json).execute(new vStringCallback(this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                // Content is cleared as soon as any reply arrives, so a later confirm has to
                // rebuild it from the views.
                content = "";
                LogUtils.e("  返回结果：  " + response.body());
                try {
                    // Saved before parsing, so it is set even when the reply turns out to be an
                    // error or malformed.
                    SPUtils.save(ScratchCardCustomActivity.this,"cardTicket","true");
                    resp_orderSuccess = new Gson().fromJson(response.body(), Resp_Scratch_Order_Success.class);
                    ToastUtils.showShort(resp_orderSuccess.getMessage());
                    if (TextUtils.equals("00000", resp_orderSuccess.getCode())) {
                        // Replaces the lottery id in the reply with this screen's game id, because
                        // printTicket picks the ticket layout by that id.
                        resp_orderSuccess.getData().getOrderInfo().setLottery_id(id);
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
     * Goes straight to printing; this class has no separate payment step after the bet.
     */
    private void gotoPay(Resp_Scratch_Order_Success resp_OrderSuccess) {
        printTicket(resp_OrderSuccess);

    }

    /**
     * Draws the ticket bitmap for the game, sends it to the printer and, only when printing
     * reports success, sends the print notice; otherwise it shows a print-error toast.
     */
    private void printTicket(Resp_Scratch_Order_Success resp_orderSuccess) {
        boolean printed=false;
        Bitmap  bitmap;
                // Each game id has its own bitmap builder; any id not listed, such as "40002",
                // uses the S200 layout.
                if(resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40018")){
                    bitmap = BitmapPrintUtil.sendTicketCard(this, resp_orderSuccess, selectBtn,gameName);

                }else if(resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40001")){
                    bitmap = BitmapPrintUtil.sendTicketCardS100(this, resp_orderSuccess, selectBtn,gameName);
                }else if(resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40053")){
                    bitmap = BitmapPrintUtil.sendTicketCardC5(this, resp_orderSuccess, selectBtn,gameName);
                }else if(resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40055")){
                    bitmap = BitmapPrintUtil.sendTicketCardC2(this, resp_orderSuccess, selectBtn,gameName);
                }else if(resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40057")){
                    bitmap = BitmapPrintUtil.sendTicketCardC2022(this, resp_orderSuccess, selectBtn,gameName);
                }else if(resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40058")){
                    bitmap = BitmapPrintUtil.sendTicketCardSoccer(this, resp_orderSuccess, selectBtn,gameName);
                } else{
                    bitmap = BitmapPrintUtil.sendTicketCardS200(this, resp_orderSuccess, selectBtn,gameName);
                }

                if ("2".equals("1")) {
                    try {
                        printed = new PrintHuaUtils().sendTicket(this,bitmap);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else if("2".equals("2")){

                    // If the printer dropped after the bet, the method starts a reconnect and
                    // returns, so no notice is sent and the OK button is not enabled again here.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null||!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
                        PrintDeviceUtil.connDevice(this);
                        return;
                    }

                    LogUtils.e(" commond == "+ DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand());
                    // Only an ESC printer is printed to; any other command set shows an error and
                    // leaves printed false.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() ==PrinterCommand.ESC) {
                        printed = PrintUtils.sendTicket(bitmap);
                    }else{
                        ToastUtils.showShort(getString(R.string.print_error));
                    }

            }else if("2".equals("3")){
                    new Thread() {
                        @Override
                        public void run() {
                            PrintNetUtils.sendTicket(ScratchCardCustomActivity.this,bitmap);
                        }
                    }.start();
                    printed=true;
                } else {
                    printed = new PrintCurrencyUtils().sendTicketFootball(this, bitmap);
                }
            // The OK button is enabled again whatever the print result was.
            tvScratchOk.setEnabled(true);
        if (!printed) {
            ToastUtils.showShort(getString(R.string.print_error));
        }else{
            notice_card_ticket(resp_orderSuccess.getOrderCode());
        }
    }
    /**
     * Tells the server that the ticket for this order code was printed, showing a dialog that
     * cannot be cancelled until the reply arrives. A "00000" reply opens the success screen with
     * type "01"; other codes only close the dialog.
     */
    private void notice_card_ticket(String order) {
        LogUtils.e("打印通知……");
        ProgressUtil.showProgressDialog(ScratchCardCustomActivity.this, getString(R.string.printing_wait), false);
        String account_name = SPUtils.look(this, "username", "sample_user");
        String account_pass = SPUtils.look(this, "password", "sample_user");

        // The first order-info field is sent empty; only the order code identifies the ticket.
        pos_victory_print_Notice.DataBean.OrderInfo orderInfo = new pos_victory_print_Notice.DataBean.OrderInfo("", order);
        pos_victory_print_Notice pos_victory_print_notice = new pos_victory_print_Notice(account_name, account_pass, orderInfo);
        String json = new Gson().toJson(pos_victory_print_notice);
        LogUtils.e("  打印通知  请求参数  " + order);
        OkGo.<String>post("http://lottery-api.example:8888/victory/jkOnline/printNotice").upJson(json).execute(new vStringCallback(this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                LogUtils.e(" 返回内容 " + response.body());
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getString("code").equals("00000")) {
                        Intent intent = new Intent();
                        intent.setClass(ScratchCardCustomActivity.this, VictoryBettingSuccessActivity.class);
                        intent.putExtra("type","01");
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void vOnError(Response<String> response) {
                // When the notice request fails, the order code is stored in the local database
                // tagged "jkonline", so a record remains of the ticket whose notice was not
                // delivered.
                GameOrderBeanDao gameOrderDao = EntityManager.getInstance().getGameOrderBeanDao();
                GameOrderBean gameOrderBean = new GameOrderBean(null, resp_orderSuccess.getOrderCode(), "jkonline");
                gameOrderDao.insert(gameOrderBean);
            }
        });
    }

    /**
     * Receives the payment app's callback URI and reads its "result" value. If the URI or the
     * parameter is missing, the exception is caught and only logged, so nothing else happens.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        try {
            String scheme = data.getScheme();
            String host1 = data.getHost();
            String result = data.getQueryParameter("result").trim();
            if (result.equals("202")) {  //支付成功
                // "202" means payment succeeded, and the bet is placed with the orderId and payNo
                // kept from the pre-order.
                getHttpOrderInfo(prize, gameId, gameName);

            } else {  //支付失败

                tvScratchOk.setEnabled(true);
                // Every non-success result enables the OK button again; only "205" also records
                // the failure with the game, payment and order ids.
                if (result.equals("201")) { //交易取消
                    ToastUtils.showShort(getString(R.string.payment_cancellation)); //交易取消
                } else if (result.equals("203")) { //支付处理中
                    ToastUtils.showShort(getString(R.string.payment_processing)); //支付处理中
                } else if (result.equals("205")) { //支付失败

                    new PayFailedUtil().posPayFailedRecord(this,gameId,payNo,orderId,result);

                    ToastUtils.showShort(getString(R.string.payment_failed)); //支付失败
                } else {
                    ToastUtils.showShort(getString(R.string.payment_failed)); //支付失败
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a digit string without zero padding to a soccer card drawable; "6" and any value not
     * listed keep the starting default.
     */
    private int getImage(String ballNumber) {
        int imageRes = R.drawable.card_soccer_7;
        switch (ballNumber) {
            case "1":
                imageRes = R.drawable.card_soccer_1;
                break;
            case "2":
                imageRes = R.drawable.card_soccer_2;
                break;
            case "3":
                imageRes = R.drawable.card_soccer_3;
                break;
            case "4":
                imageRes = R.drawable.card_soccer_5;
                break;
            case "5":
                imageRes = R.drawable.card_soccer_6;
                break;
            case "6":
                break;
        }
        return imageRes;
    }
}
