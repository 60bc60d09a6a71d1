/*
 * Runs the 90-select-5 betting cart screen. Picked number groups become Payment rows in a shared
 * GroupPayment group, and the screen shows their note count and price before placing the order. A
 * purchase goes from the buy button through checkOk and a drawing-number check. Wallet payment
 * then goes straight to CreateOrder; other methods go through posPreOrderHttp, an external payment
 * app and onNewIntent before reaching CreateOrder. A successful order is drawn as a bitmap and
 * printed on the Bluetooth printer at slot ids, then notice_90x5_ticket reports the print and
 * opens BettingSuccessActivity. Groups are added or edited in s90x5SunmiActivity, whose reply
 * arrives once through mReceiverss; times, the fetched drawing and end time, and the Config limits
 * feed calcPrice and checkOk.
 */
package com.jc.lottery.activity.lottery;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jc.lottery.R;
import com.jc.lottery.adapter._37x6BetLotteryListAdapter;
import com.jc.lottery.adapter.s90x5GNumAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.GameAddListBean;
import com.jc.lottery.bean.PayOperationType;
import com.jc.lottery.bean.TicketListBean;
import com.jc.lottery.bean.req.PreOrderBean;
import com.jc.lottery.bean.req.pos_GetDrawNotOpenQuery;
import com.jc.lottery.bean.req.pos_ball_order;
import com.jc.lottery.bean.req.pos_findRule;
import com.jc.lottery.bean.req.pos_print_Notice;
import com.jc.lottery.bean.req.pos_print_Notice_batch;
import com.jc.lottery.bean.resp.Resp_3_7_1_drawNotOpenQuery;
import com.jc.lottery.bean.resp.Resp_Order_Success;
import com.jc.lottery.bean.resp.Resp_kuai3_Notice;
import com.jc.lottery.bean.resp.Resp_ruleInfo;
import com.jc.lottery.bean.type.BetMessage;
import com.jc.lottery.bean.type.Betting;
import com.jc.lottery.bean.type.Group;
import com.jc.lottery.bean.type.GroupPayment;
import com.jc.lottery.bean.type.ListSelectionNumerical;
import com.jc.lottery.bean.type.Payment;
import com.jc.lottery.content.PrinterCommand;
import com.jc.lottery.greendao.GameOrderBean;
import com.jc.lottery.greendao.gen.GameOrderBeanDao;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.Config;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.DialogUtils;
import com.jc.lottery.util.EntityManager;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.PayFailedUtil;
import com.jc.lottery.util.PrintDeviceUtil;
import com.jc.lottery.util.PrintUtils;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.RuleUtils;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ThreadPool;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.util.hzr.PrintHuaUtils;
import com.jc.lottery.util.net.PrintNetUtils;
import com.jc.lottery.util.print.BitmapPrintUtil;
import com.jc.lottery.util.print.PrintCurrencyUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class s90x5SunmiBettingActivity extends BaseActivity {
    /**
     * Set to the running screen in getPreIntent. onDestroy clears it only while it still points to
     * this screen, so an older screen's teardown cannot wipe a newer one.
     */
    public static s90x5SunmiBettingActivity instances;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_money_n)
    TextView tv_money_n;
    @BindView(R.id.tv_money_t)
    TextView tv_money_t;
    @BindView(R.id.button_add)
    Button button_add;
    @BindView(R.id.tV_zhushu001)
    TextView tv_zhushu001;
    @BindView(R.id.tv_beishu)
    TextView tv_beishu;
    @BindView(R.id.tv_qishu)
    TextView tv_qishu;
    @BindView(R.id.lly_betting_dialog)
    LinearLayout llyBettingDialog;
    @BindView(R.id.lly_betting_random)
    LinearLayout llyBettingRandom;
    @BindView(R.id.btlottery_delete)
    TextView btlotteryDelete;
    @BindView(R.id.bt_winninglottery)
    TextView bt_winninglottery;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.addlottery_tv_protocol)
    TextView addlotteryTvProtocol;
    @BindView(R.id.addlottery_tv_qihao)
    TextView addlottery_tv_qihao;
    @BindView(R.id.addlottery_tv_time)
    TextView addlottery_tv_time;
    @BindView(R.id.tv_k3order_term)
    TextView tvK3orderTerm;
    @BindView(R.id.tv_k3order_minute)
    TextView tvK3orderMinute;
    @BindView(R.id.tv_k3order_second)
    TextView tvK3orderSecond;
    @BindView(R.id.id_order_daojishi)
    LinearLayout idOrderDaojishi;
    @BindView(R.id.tv_90x5_type)
    TextView tv_90x5_type;
    @BindView(R.id.rec_top)
    RecyclerView recTop;
    @BindView(R.id.sp_90x5_type)
    Spinner sp90x5Type;
    @BindView(R.id.tv_bet_times)
    TextView tvBetTimes;
    private String[] strBeiShu; //倍数数组
    private String[] strBeiShuV; //倍数数组（选投注额页面）
    private _37x6BetLotteryListAdapter adapter;
    private Typeface tf;
    private GroupPayment instance;
    private List<ListSelectionNumerical> haoma; //第一次机选得的号码
    /**
     * Play code from the launching intent. showBall turns it into the ball count per random group,
     * and it is also sent with the order and to the number picker.
     */
    private String gamePlayNum;
    private Group<Payment> group;
    private ThreadPool threadPool;
    /**
     * Action the picker's reply is expected on; mReceiverss is registered for it just before the
     * picker is launched.
     */
    private final String BROADCAST1 = "com.caiso.lottery.bet";
    private String strNum = null; //号码
    private String type;
    private LinearLayout ll_order_daojishi;
    /**
     * Multiplier used by calcPrice; it is overwritten from times on every recalculation, so times
     * is the value that actually drives the price.
     */
    private int numBei = 1;
    /**
     * Number of consecutive drawings, read from tv_qishu in calcPrice; it falls back to 1 when
     * that text is not an integer.
     */
    private int numZhuiHao = 1;
    /**
     * Labels for 1 to 50 consecutive drawings, filled in ensureUi.
     */
    private String[] strZuiHao = new String[50];
    /**
     * Payment reference returned by the pre-order call. Being static, it keeps its value across
     * screen instances and is sent with the next CreateOrder.
     */
    private static String payNo = "";
    /**
     * Order id from the pre-order call. It is sent back as the order code in CreateOrder and
     * passed with payNo when a failed payment is recorded.
     */
    private String orderId = "";
    /**
     * Drawing number shown on screen and sent in CreateOrder, copied from termNo in
     * startOrUpTimer.
     */
    private String term_no;
    /**
     * Drawing number from GetOrUpTermNo. While it is null, empty or the text null, the buy button
     * refetches it instead of ordering.
     */
    private String termNo;
    private boolean selectBtn = false;
    /**
     * Bet multiplier chosen with the plus and minus buttons or the grid handled in showGame. The
     * buttons keep it between 1 and Config.s90x5_R002_NoteMultiple_max.
     */
    private int times = 1;
    /**
     * Last order response. Both print notices read the order code and drawing number from it, so
     * they can only run after CreateOrder has stored a reply.
     */
    private Resp_Order_Success resp_orderSuccess;
    /**
     * Total price as an integer string computed by calcPrice; it is sent to the pre-order call and
     * as the order total.
     */
    private String money = "";
    /**
     * Balls per random group, from showBall. 0 means the play code was not recognized, and then
     * the random, clear and add-group actions do nothing.
     */
    private int gamePlayNums = 0;
    /**
     * Sales end time of the current drawing, compared in checkOk with the 13-digit server time
     * stamp. It stays 0 until the drawing query succeeds, and 0 skips that check.
     */
    private long end_time;
    /**
     * Play label from the intent, passed to the bitmap renderer when the ticket is printed.
     */
    private String gamePlay = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 returns from the printer picker with the chosen device's Bluetooth
        // address in the address extra. A progress dialog stays up until coo has tried the
        // connection.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:     //连接结果
                    ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
                    String address = data.getStringExtra("address");
                    coo(address, ids);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the connection manager for slot sId with the Bluetooth method and the given address.
     * It then opens the port on a new thread, closes the picker and progress dialogs, and reports
     * the connection state for that slot.
     */
    private void coo(String address, int sId) {
        final DeviceConnFactoryManager deviceConnFactoryManager = new DeviceConnFactoryManager.Build()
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
                deviceConnFactoryManager.getDeviceConnFactoryManagers()[sId].openPort();
                PrintDeviceUtil.cancelDialog();
                ProgressUtil.dismissProgressDialog();
                PrintDeviceUtil.showConnState(s90x5SunmiBettingActivity.this, sId);
            }
        }.start();
    }

    //收到广播后查询打印机状态
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e("收到广播……");
            btnPrinterState();
        }
    };

    //注册广播接收器
    @Override
    protected void onStart() {
        // The printer-state receiver is registered on every start and removed in onStop, so status
        // broadcasts are handled only while the screen is visible. Registration errors are logged,
        // not thrown.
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
                // Unregistering throws if the receiver is not registered; that case is caught and
                // logged.
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //查询打印机状态
    private byte[] esc = new byte[]{0x10, 0x04, 0x02};      //ESC查询打印机实时状态指令
    private byte[] tsc = new byte[]{0x1b, '!', '?'};        //TSC查询打印机状态指令
    private byte[] cpcl = new byte[]{0x1b, 0x68};           //CPCL查询打印机状态指令

    /**
     * If slot ids has no manager or is disconnected, only a toast is shown. Otherwise a pool task
     * copies the status query bytes for the printer's current command language into a Vector and
     * sends them at once; for any other language nothing is sent.
     */
    public void btnPrinterState() {
        LogUtils.e("打印机状态查询 &………………");
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
            ToastUtils.showShort(getString(R.string.str_cann_printer));
        } else {
            ThreadPool.getInstantiation().addTask(new Runnable() {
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
    }

    @Override
    public void getPreIntent() {
        // Runs before the views are filled and reads the play code, ticket label, type and
        // pre-picked groups. An unknown play code dims the add, random and clear controls to show
        // they are inactive.
        instances = this;
        Intent intent = getIntent();
        gamePlayNum = intent.getStringExtra("gamePlayNum");
        gamePlay = intent.getStringExtra("gamePlay");
        type = intent.getStringExtra("type");
        haoma = intent.getParcelableArrayListExtra("haoma");
        gamePlayNums = showBall(gamePlayNum);
        if (gamePlayNums == 0) {
            bt_winninglottery.setAlpha((float) 0.6);
            llyBettingRandom.setAlpha((float) 0.6);
            btlotteryDelete.setAlpha((float) 0.6);
        }

    }

    @Override
    public void initData() {
        // The multiplier grid is filled at once, while the drawing number and the rule limits are
        // requested asynchronously. checkOk can therefore run before either reply has arrived.
        changeSpinner();
        GetOrUpTermNo();//获取正在销售的期次（为了投注使用）
        GetRules("90x5");

        // Tapping a cart row opens the picker to edit that row. mReceiverss is registered first so
        // the edited group comes back, and checkOk blocks editing after the deadline or when a
        // limit is exceeded.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (checkOk()) {
                    try {
                        registerReceiver(mReceiverss, new IntentFilter(BROADCAST1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    initUpdateType(position);
                }
            }
        });
    }

    /**
     * Posts the account and game alias and lets RuleUtils parse the reply into rule entries. The
     * game list of each entry whose alias is 90x5 goes to RuleUtils.init90x5Rule. A null list ends
     * the callback, and request errors are ignored.
     */
    private void GetRules(String gameAlias) {
        String account_name = SPUtils.look(this, "username", "demo_user");
        pos_findRule pos_findRule = new pos_findRule(account_name, gameAlias);
        String json = new Gson().toJson(pos_findRule);
        LogUtils.e("  请求参数  " + json);
        OkGo.<String>post("http://api.lottery.example:8888/order/order/findRule")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e(" 返回内容 " + response.body());
                        List<Resp_ruleInfo.RuleBean> ruleList = RuleUtils.ruleList(s90x5SunmiBettingActivity.this, response.body());
                        if (ruleList == null) {
                            return;
                        }
                        for (int i = 0; i < ruleList.size(); i++) {
                            if (TextUtils.equals(ruleList.get(i).getGameAlis(), "90x5")) {
                                RuleUtils.init90x5Rule(ruleList.get(i).getGameList());
                            }
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {

                    }
                });
    }

    /****
     * 获取正在销售的期次
     */
    private void GetOrUpTermNo() {
        String account_name = SPUtils.look(this, "username");
        // Asks for 90x5 drawings not yet opened, as of the current 10-digit time stamp in seconds.
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo("90x5", (TimeUtils.get10IntTimeStamp() + ""));
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery pos_getDrawNotOpenQuery = new pos_GetDrawNotOpenQuery(account_name, dataBean);
        String json = new Gson().toJson(pos_getDrawNotOpenQuery);
        LogUtils.e("  参数  ===" + json);
        OkGo.<String>post("http://api.lottery.example:8888/instant/draw/drawNotOpenQuery")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        LogUtils.e("37xuan 6   投注页面  获取奖期结果 " + response.body());
                        try {
                            Resp_3_7_1_drawNotOpenQuery resp_3_7_1_drawNotOpenQuery = new Gson().fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);
                            // Only the first listed drawing is used. An empty list or a malformed
                            // reply throws, is logged, and leaves termNo and end_time unchanged.
                            termNo = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getDrawNumber();
                            end_time = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getEndTime();
                            startOrUpTimer(termNo, end_time);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {

                    }
                });
    }

    /**
     * Stores the drawing number in term_no and shows it with the formatted end time; no countdown
     * is started here.
     */
    private void startOrUpTimer(String termNo, long time_daojishi) {
        LogUtils.e("aaaa   " + termNo + "   " + time_daojishi);
        this.term_no = termNo;
        addlottery_tv_qihao.setText(String.format(getString(R.string.qici_no), term_no));
        addlottery_tv_time.setText(getString(R.string.end_time) + TimeUtils.getTime(this, time_daojishi));
        LogUtils.e("    截止时间 ：   ==   " + TimeUtils.getTime(this, time_daojishi));
    }

    @Override
    public void initView() {
        //游戏类型选择器
        recTop.setLayoutManager(new GridLayoutManager(this, 5));

        // The font is loaded from the app assets and applied to the three money views.
        tf = Typeface.createFromAsset(getAssets(), "paytone.ttf");
        tv_money.setTypeface(tf);
        tv_money_n.setTypeface(tf);
        tv_money_t.setTypeface(tf);
        tv_beishu.setText(numBei + "");

        ensureUi();
    }

    @Override
    public void initListener() {

    }

    @SuppressLint("WrongConstant")
    public void ensureUi() {
        ll_order_daojishi = findViewById(R.id.id_order_daojishi);
        tv_beishu.setText(numBei + "");
        //未投注过来
        ll_order_daojishi.setVisibility(8);

        //投注过来
        instance = GroupPayment.instance();
        // The group comes from the GroupPayment singleton, so rows already in it stay and new ones
        // are appended after them; onDestroy clears it.
        group = instance.getGroup();
        if (haoma != null && haoma.size() > 0) {
            for (int i = 0; i < haoma.size(); i++) {
                ListSelectionNumerical suoShui = haoma.get(i);
                Payment payment = new Payment();

                //设置号码
                payment.setMumber(suoShui.getStrHasoMa());
                //设置注数
                payment.setBetting(suoShui.getZhuShu());
                //设置注数名
                payment.setZuheType(suoShui.getZuheType());
                //设置是否是随机选号
                payment.setIsRandomSelection(suoShui.getIsRandomSelection());

                payment.setType(type);

                //加入到购物车列表
                group.add(payment);
            }
        }

        // The adapter is given the money, note, multiplier and drawing views along with the group
        // it lists.
        adapter = new _37x6BetLotteryListAdapter(this, tv_money, tv_zhushu001, tv_beishu, tv_qishu);
        adapter.setGroup(group);

        listView.setAdapter(adapter);
        // Scrolls to the end of the list so the newest rows are visible.
        listView.setSelection(group.size());
        // With a known play code, the add-group control is fully opaque below 5 groups and dimmed
        // at 5 or more, matching the limit enforced in onViewClicked.
        if (gamePlayNums != 0) {
            if (instance.getGroup().size() < 5) {
                bt_winninglottery.setAlpha(1);
            } else {
                bt_winninglottery.setAlpha(0.6f);
            }
        }
        calcPrice();
        tv_zhushu001.setText(getNum() + "");

        strBeiShu = getResources().getStringArray(R.array.beishu);
        strBeiShuV = new String[strBeiShu.length];
        // Each multiplier entry gets a 倍 suffix; for example an entry 2 becomes the label 2倍.
        for (int i = 0; i < strBeiShu.length; i++) {
            strBeiShuV[i] = strBeiShu[i] + "倍";
        }

        //追号
        for (int i = 0; i < 50; i++) {
            strZuiHao[i] = String.valueOf(i + 1) + "期";
        }

    }

    /**
     * 统计购物车中的总注数
     */
    public int getNum() {
        // Sums the note count of every row; an empty cart gives 0, and rows with 1 and 6 notes
        // give 7.
        int num = 0;
        for (int i = 0; i < group.size(); i++) {
            Payment p = group.get(i);
            num += p.getBetting();
        }
        return num;
    }

    @Override
    protected void onDestroy() {
        // Removing mReceiverss fails if it is not registered at that moment, which is caught. The
        // shared group is then cleared so the next betting screen starts with an empty cart.
        super.onDestroy();
        try {
            unregisterReceiver(mReceiverss);
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance.getGroup().clear();
        if (instances == this) {
            instances = null;
        }
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect if it is called before the window's content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_90x5_betting_sunmi;
    }

    /***
     * 根据限制文件，判断下注是否合法
     *
     */
    private boolean checkOk() {
        // Checks the sales deadline, then note count, multiplier, drawing count, maximum amount
        // and minimum amount against the Config limits. The first failure shows a toast and
        // returns false. Values are read back from the on-screen texts, so they reflect the last
        // calcPrice. A NumberFormatException while parsing them is logged, and the method then
        // returns true.
        try {
            // An end_time of 0 means no drawing has been fetched yet, so the deadline check is
            // skipped.
            if (end_time != 0) {
                long serviceTimeStamp = TimeUtils.get13ServiceTimeStamp();
                if (serviceTimeStamp > end_time) {
                    ToastUtils.showShort(getString(R.string.isstop));
                    return false;
                }
            }
            // The displayed amount carries thousands separators from FormatUtil.addComma, which
            // must be removed before parsing.
            double money = Double.parseDouble(FormatUtil.removeComma(tv_money.getText().toString()));
            int numZhu = Integer.parseInt(tv_zhushu001.getText().toString());
            int numBei = Integer.parseInt(tv_beishu.getText().toString());
            int numQi = Integer.parseInt(tv_qishu.getText().toString());

            if (numZhu > Config.s90x5_R001_NoteNum_max) {        //检查注数
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_zhu), Config.s90x5_R001_NoteNum_max));
                return false;
            }
            if (numBei > Config.s90x5_R002_NoteMultiple_max) {        //检查倍数
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_bei), Config.s90x5_R002_NoteMultiple_max));
                return false;
            }
            if (numQi > Config.s90x5_R003_NotePeriod_max) { //检查期数
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_qi), Config.s90x5_R003_NotePeriod_max));
                return false;
            }
            // Both money limits are divided by 100 before they are compared with the number parsed
            // from tv_money.
            if (money > (Config.s90x5_R005_NoteMoney_max / 100)) { //检查投注最大金额
                ToastUtils.showShort(getString(R.string.max_money) + FormatUtil.addComma(Config.s90x5_R005_NoteMoney_max / 100) + getString(R.string.price_unit));
                return false;
            }
            if (money < (Config.s90x5_R007_NoteMoney_min / 100)) { //检查最小投注金额
                ToastUtils.showShort(getString(R.string.min_select));
                return false;
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();

        }
        return true;
    }

    //根据投注额，追号。。等计算出实际的金额
    private void calcPrice() {
        try {
            // The drawing count comes from tv_qishu; a non-numeric text falls back to 1.
            numZhuiHao = Integer.parseInt(tv_qishu.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            numZhuiHao = 1;
        }

        try {
            numBei = times;
        } catch (Exception e) {
            e.printStackTrace();
            numBei = 1;
        }
        String addComma = FormatUtil.addComma(getNum() * Config.s90x5_R007_NoteMoney_min * numBei * numZhuiHao);
        money = (new Double((getNum()) * Config.s90x5_R007_NoteMoney_min * numBei * numZhuiHao).intValue()) + "";
        // tv_beishu is rewritten from times so the text that checkOk and CreateOrder read agrees
        // with the price.
        tv_beishu.setText(times + "");
        tv_money.setText(MoneyUtil.getIns().GetMoney(addComma));
    }

    //注册广播接收器，更新
    BroadcastReceiver mReceiverss = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            //接收广播（通知list列表）
            List<ListSelectionNumerical> haoma = (List<ListSelectionNumerical>) intent.getSerializableExtra("haoma");
            // pos is the index of the row being edited; -1 means the received groups are new and
            // are appended.
            int pos = intent.getIntExtra("pos", -1);
            if (haoma != null && haoma.size() > 0) {
                for (int i = 0; i < haoma.size(); i++) {
                    ListSelectionNumerical suoShui = haoma.get(i);
                    Payment payment = new Payment();
                    //设置号码
                    payment.setMumber(suoShui.getStrHasoMa());
                    //设置注数
                    payment.setBetting(suoShui.getZhuShu());
                    //设置玩法名
                    payment.setZuheType(suoShui.getZuheType());
                    //是否是机选号码
                    payment.setIsRandomSelection(suoShui.getIsRandomSelection());

                    payment.setType(type);
                    //加入到购物车列表
                    if (pos != -1) {
                        // With a position, each received group replaces the row at pos, so if
                        // several arrive the last one ends up there.
                        group.set(pos, payment);
                    } else {
                        group.add(payment);
                    }
                    adapter.setGroup(group);


                }
                tv_zhushu001.setText(getNum() + "");
                numBei = Integer.parseInt(tv_beishu.getText().toString());

                calcPrice();
            }
            listView.setSelection(group.size());
            // Unregistering here pairs with each registration made before a picker launch, so a
            // second broadcast is not received until the next launch registers again.
            unregisterReceiver(mReceiverss);
            // Opacity is refreshed by the same rules as at start: dimmed everywhere for an unknown
            // play, otherwise the add control dims at 5 groups.
            if (gamePlayNums == 0) {
                bt_winninglottery.setAlpha((float) 0.6);
                llyBettingRandom.setAlpha((float) 0.6);
                btlotteryDelete.setAlpha((float) 0.6);
            } else {
                if (instance.getGroup().size() < 5) {
                    bt_winninglottery.setAlpha(1);
                } else {
                    bt_winninglottery.setAlpha((float) 0.6);
                }
            }
        }
    };

    /**
     * Reached only after the server has accepted the order; printing is the only remaining step.
     */
    private void gotoPay(Resp_Order_Success resp_OrderSuccess) {
        //打印小票
        printTicket(resp_OrderSuccess);
    }

    /**
     * Draws the order as a bitmap with the play label and prints it on the Bluetooth printer at
     * slot ids. Without a connected printer it opens the connection flow and returns before any
     * print notice. Only a print reported as sent leads to notice_90x5_ticket; otherwise an error
     * toast is shown.
     */
    private void printTicket(Resp_Order_Success resp_orderSuccess) {
        boolean b = false;
        Bitmap bitmap = BitmapPrintUtil.sendTicketS90x5(this, resp_orderSuccess, "action_90x5_query_printer_state", gamePlay);
        if ("2".equals("1")) { //汇正茂打印机
            try {
                b = new PrintHuaUtils().sendTicket(this, bitmap);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if ("2".equals("2")) {// 蓝牙打印机
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
                PrintDeviceUtil.connDevice(this);
                return;
            } else {
                LogUtils.e(" commond == " + DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand());
                // The bitmap ticket is sent only in ESC mode; any other command language gets the
                // error toast.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    b = PrintUtils.sendTicket(bitmap);
                } else {
                    ToastUtils.showShort(getString(R.string.print_error));
                }
            }
        } else if ("2".equals("3")) {
            //其他打印机（局域网的）
            new Thread() {
                public void run() {
                    PrintNetUtils.sendTicket(s90x5SunmiBettingActivity.this, bitmap);
                }
            }.start();
            b = true;
        } else {
            b = new PrintCurrencyUtils().sendTicket(this, bitmap);

        }
        if (b == false) {
            ToastUtils.showShort(getString(R.string.print_error));
        } else {

            notice_90x5_ticket();
        }
        return;
    }

    /****
     * 通知服务器打印信息
     */

    private void notice_90x5_ticket() {
        // Tells the server the ticket for resp_orderSuccess was printed, sending the order code,
        // the game id from preferences (default 194), the drawing number and the alias. On success
        // it shows the server message, opens BettingSuccessActivity with the order response and
        // closes this screen. On error the order code and alias are stored in the local
        // GameOrderBean table.
        LogUtils.e("打印通知……");
        ProgressUtil.showProgressDialog(this, getString(R.string.printing_wait), false);
        String account_name = SPUtils.look(this, "username", "demo_user");
        String kind_90x5_game_id = SPUtils.look(this, "90x5", "194");
        pos_print_Notice pos_print_Notice = new pos_print_Notice("90Selection5Printer", account_name, resp_orderSuccess.getOrderCode(), Integer.parseInt(kind_90x5_game_id),
                resp_orderSuccess.getData().getOrderInfo().getDrawNumber(), resp_orderSuccess.getData().getOrderInfo().getGameAlias());
        String json = new Gson().toJson(pos_print_Notice);
        LogUtils.e("  打印通知  请求参数  " + json);
        OkGo.<String>post("http://api.lottery.example:8888/order/printer/90Selection5Printer")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e(" 返回内容 " + response.body());
                        Resp_kuai3_Notice resp_kuai3_notice = new Gson().fromJson(response.body(), Resp_kuai3_Notice.class);
                        // Posting with zero delay queues the navigation on the main looper instead
                        // of running it inside the network callback.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("" + resp_kuai3_notice.getMessage());
                                Betting bet = new Betting("bjks", "119513", "codes", "money", "5", "2", "出票成功", "XXX.00", "android", "10.00", "num");
                                Intent intent = new Intent(s90x5SunmiBettingActivity.this, BettingSuccessActivity.class);
                                intent.putExtra("yincang", false);
                                intent.putExtra("betting", bet);
                                intent.putExtra("info", resp_orderSuccess);
                                intent.putExtra("strType", "90选5");
                                startActivity(intent);
                                button_add.setEnabled(true);
                                ProgressUtil.dismissProgressDialog();
                                // Finishing triggers onDestroy, which clears the shared cart.
                                finish();
                            }
                        }, 0);
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        // Stores the printed order locally when the print notice could not be
                        // delivered.
                        GameOrderBeanDao gameOrderDao = EntityManager.getInstance().getGameOrderBeanDao();
                        GameOrderBean gameOrderBean = new GameOrderBean(null, resp_orderSuccess.getOrderCode(), resp_orderSuccess.getData().getOrderInfo().getGameAlias());
                        gameOrderDao.insert(gameOrderBean);
                    }
                });
    }


    /****
     * 批量打印通知
     */

    private void notice_90x5_batch_ticket() {
        // Sends the current order code, wrapped in a one-item list, to the batch print notice
        // endpoint. The reply is only logged and errors are ignored.
        LogUtils.e("打印通知……");
        ProgressUtil.showProgressDialog(this, getString(R.string.printing_wait), false);
        String account_name = SPUtils.look(this, "username", "demo_user");
        String kind_90x5_game_id = SPUtils.look(this, "90x5", "194");
        List<String> orderList = new ArrayList<>();
        orderList.add(resp_orderSuccess.getOrderCode());
        pos_print_Notice_batch pos_print_Notice = new pos_print_Notice_batch("90Selection5Printer", account_name, orderList, Integer.parseInt(kind_90x5_game_id),
                resp_orderSuccess.getData().getOrderInfo().getDrawNumber(), resp_orderSuccess.getData().getOrderInfo().getGameAlias());
        String json = new Gson().toJson(pos_print_Notice);
        LogUtils.e("  打印通知  请求参数  " + json);
        OkGo.<String>post("http://api.lottery.example:8888/order/printer/90Selection5BatchPrinter")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e(" 返回内容 重复打印通知");
                    }

                    @Override
                    protected void vOnError(Response<String> response) {

                    }
                });
    }

    /****
     * 下单
     */
    private void CreateOrder() {
        // Without a connected printer at slot ids, it re-enables the buy button, opens the
        // connection flow and returns. Otherwise it builds one ticket per cart row, works out the
        // overall bet mode and fills the order from screen texts, preferences and the pre-order
        // ids before posting it. Only reply code 00000 continues to printing; every other outcome
        // re-enables the buy button.
        if ("2".equals("2")) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
                button_add.setEnabled(true);
                PrintDeviceUtil.connDevice(s90x5SunmiBettingActivity.this, null);
                return;
            }
        }
        ProgressUtil.showProgressDialog(this, getString(R.string.waiting), false);
        button_add.setEnabled(false);
        pos_ball_order.DataBean.OrderInfoBean infoBean = new pos_ball_order.DataBean.OrderInfoBean();
        infoBean.setGameAlias("90x5");
        //ticketList  dataSource  betMode
        List<TicketListBean> ticketList = new ArrayList<>();
        for (Payment payment : group) {
            String eachBetMode = "";
            // A row with more comma-separated numbers than Config._90x5_Code_Num_min is a multiple
            // bet 02, otherwise a single bet 01. split drops trailing empty strings, so 05,17,42,
            // counts as 3 numbers.
            if (payment.getMumber().split(",").length > Config._90x5_Code_Num_min) {
                eachBetMode = "02";
            } else {
                eachBetMode = "01";
            }
            // Commas become spaces, so 05,17,42, is sent as 05 17 42 followed by one space.
            String s = payment.getMumber().replace(",", " ");
            // Each ticket's amount is the minimum note price times that row's note count.
            ticketList.add(new TicketListBean(s, (Config.s90x5_R007_NoteMoney_min * payment.getBetting()) + "", eachBetMode));
        }
        infoBean.setTicketList(ticketList);
        String temp_default = "";
        String terminal = SPUtils.look(this, "user_activation_code", temp_default);
        // An order needs the terminal activation code; without it the dialog closes and the button
        // is re-enabled.
        if (TextUtils.isEmpty(terminal)) {
            ToastUtils.showShort(getString(R.string.needreactivte));
            ProgressUtil.dismissProgressDialog();
            button_add.setEnabled(true);
            return;
        }
        infoBean.setTerminal(terminal);
        infoBean.setMultiDraw(tv_qishu.getText().toString());
        infoBean.setBetDouble(tv_beishu.getText().toString());
        infoBean.setNoteNumber(getNum() + "");
        infoBean.setTotalMoney(money + "");
        //使用局部变量判断，betMode是否只包含单式，复式
        boolean hasdan = false;
        boolean hasfu = false;
        for (TicketListBean ticketListBean : ticketList) {
            if (TextUtils.equals(ticketListBean.getEachBetMode(), "01")) {
                hasdan = true;
            } else if (TextUtils.equals(ticketListBean.getEachBetMode(), "02")) {
                hasfu = true;
            }
        }
        // One 01 row and one 02 row give 04; a cart with neither mode, for example an empty one,
        // also falls through to 04.
        if (hasdan && hasfu) {//既有单式又有复式
            infoBean.setBetMode("04");
        } else if (hasdan) {
            infoBean.setBetMode("01");
        } else if (hasfu) {
            infoBean.setBetMode("02");
        } else {
            infoBean.setBetMode("04");
        }
        infoBean.setDrawNumber(term_no + "");
        infoBean.setDataSource("1");
        infoBean.setGamePlayNum(gamePlayNum);
        // Both come from the last successful pre-order and are empty strings until one has run.
        infoBean.setPayNO(payNo);
        infoBean.setOrderCode(orderId);
        String payMethodId = SPUtils.look(this, "payMethodId");
        infoBean.setPayMethod(payMethodId);
        String accountName = SPUtils.look(this, "username", "demo_user");
        String accountId = SPUtils.look(this, "accountId", "demo_user");

        pos_ball_order s36x7order = new pos_ball_order(accountName, accountId, infoBean);
        String json = new Gson().toJson(s36x7order);
        LogUtils.e("  下单 =  请求参数  ======  " + json);
        OkGo.<String>post("http://api.lottery.example:8888/order/90Selection5/terminalOrder")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        LogUtils.e("  返回结果：  " + response.body());
                        try {
                            // A reply that cannot be parsed throws into the catch below, which
                            // re-enables the buy button.
                            resp_orderSuccess = new Gson().fromJson(response.body(), Resp_Order_Success.class);
                            ToastUtils.showShort(resp_orderSuccess.getMessage());
                            if (TextUtils.equals("00000", resp_orderSuccess.getCode())) {
                                gotoPay(resp_orderSuccess);
                            } else {
                                button_add.setEnabled(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            button_add.setEnabled(true);
                        }
                    }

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

    /**
     * 机选num注单式号码加入购物车
     */

    private void random5Ball(int num) {

        for (int i = 0; i < num; i++) {
            BetMessage betMessage = new BetMessage();
            Payment payment = new Payment();
            payment.setType(type);
            payment.setIsRandomSelection("1");
            betMessage.setType(type);
            strNum = betMessage.getBet();

            payment.setZuheType("单式");
            payment.setBetting(1);//注数
            payment.setIsRandomSelection("1");//机选
            payment.setMumber(strNum);

            group.add(payment);

        }
        adapter.setGroup(group);
        listView.setSelection(group.size());
        tv_zhushu001.setText(getNum() + "");
        calcPrice();

    }

    /**
     * 跳转到选号页面，带上第一组号码
     */
    public void initType() {
        String number = "";
        if (group.size() > 0) {
            Payment payment = group.get(0);
            number = payment.getMumber();
        }
        Intent intent = new Intent(this, s90x5SunmiActivity.class);
        intent.putExtra("ball", "ballHaoMa");
        intent.putExtra("number", number);
        intent.putExtra("gamePlayNum", gamePlayNum);
        startActivity(intent);
    }

    /**
     * Opens the picker for row pos and passes pos along so the reply can replace that row. pos
     * must be a valid index whenever the group is non-empty.
     */
    public void initUpdateType(int pos) {
        String number = "";

        if (group.size() > 0) {
            Payment payment = group.get(pos);
            number = payment.getMumber();
        }
        Intent intent = new Intent(this, s90x5SunmiActivity.class);
        intent.putExtra("ball", "ballHaoMa");
        intent.putExtra("number", number);
        intent.putExtra("pos", pos);
        intent.putExtra("gamePlayNum", gamePlayNum);
        startActivity(intent);

    }

    /**
     * Appends one row's text and separates rows with ^, leaving the last row without one. With 2
     * rows, i=0, s="a", num="05 17" and flag "1", it appends a05 17-1^.
     */
    public void setNum(int i, String s, String num, String isRandomSelection, StringBuffer sbuf) {
        if (i == group.size() - 1) {
            sbuf.append(s).append(num).append("-" + isRandomSelection);
        } else {
            sbuf.append(s).append(num).append("-" + isRandomSelection).append("^");
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeated key events. A non-empty cart asks for
        // confirmation before leaving; an empty one just finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //重写按钮点击事件
            if (instance.getGroup().size() > 0) {
                DialogUtils.showClearDataDialog(this, getString(R.string.is_clear_sure));
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Recalculates the price and sets the add control's opacity from the size of the group it is
     * given, dimming it at 5 or more.
     */
    public void setAlpha(Group<Payment> group) {
        calcPrice();
        if (group.size() < 5) {
            bt_winninglottery.setAlpha(1);
        } else {
            bt_winninglottery.setAlpha((float) 0.6);
        }
    }

    @OnClick({R.id.header_type_one_back, R.id.lly_betting_random, R.id.btlottery_delete, R.id.bt_winninglottery, R.id.lly_betting_dialog, R.id.button_add, R.id.tv_bet_add, R.id.tv_bet_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_type_one_back:
                // The header back button always shows the clear-cart confirmation, even when the
                // cart is empty.
                DialogUtils.showClearDataDialog(this, getString(R.string.is_clear_sure));
                break;
            case R.id.lly_betting_random:
                //随机选号
                if (gamePlayNums != 0) {
                    if (group.size() < 5) {
                        randomNumber();//每次增加一个号码组
                    } else {
                        ToastUtils.showShort(getString(R.string.up_groups_purchased_time));
                    }
                }
                break;
            case R.id.btlottery_delete:
                //清除投注列表  只保留第一组号码
                if (gamePlayNums != 0 && instance.getGroup().size() > 0) {
                    Payment payment = instance.getGroup().get(0);
                    instance.getGroup().clear();
                    instance.getGroup().add(payment);

                    tv_zhushu001.setText(getNum() + "");
                    calcPrice();
                    adapter.notifyDataSetChanged();
                    if (instance.getGroup().size() < 5) {
                        bt_winninglottery.setAlpha(1);
                        llyBettingRandom.setAlpha(1);
                    } else {
                        bt_winninglottery.setAlpha((float) 0.6);
                        llyBettingRandom.setAlpha((float) 0.6);
                    }
                }
                break;
            case R.id.bt_winninglottery:
                //添加更多号码
                if (gamePlayNums != 0) {
                    if (checkOk()) {
                        if (group.size() >= 5) {
                            ToastUtils.showShort("每次最多可购买5组");
                        } else {
                            try {
                                registerReceiver(mReceiverss, new IntentFilter(BROADCAST1));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            initType();
                        }
                    }

                }
                break;
            case R.id.button_add:
                //立即购买
                if (checkOk()) {
                    // A missing drawing number triggers a new fetch instead of an order, and the
                    // user must press buy again.
                    if (termNo == null || termNo.equals("") || termNo.equals("null")) {
                        ToastUtils.showShort("Issue number error, requesting again");
                        GetOrUpTermNo();
                    } else {
                        button_add.setEnabled(false);
                        String kind_90x5_game_id = SPUtils.look(this, "90x5", "210");
                        String payMethodId = SPUtils.look(this, "payMethodId");
                        // Wallet payment orders directly; any other payment method first goes
                        // through the pre-order and the external payment app.
                        if (payMethodId.equals(PayOperationType.PayMethod.WALLETPAY.getId() + "")) {
                            CreateOrder();
                        } else {
                            posPreOrderHttp(kind_90x5_game_id, "90x5", money);
                        }
                    }

                }
                break;
            case R.id.lly_betting_dialog:
                //点击了不同玩法
                showGameView();
                break;
            case R.id.tv_bet_add:
                // At the Config maximum the plus button leaves times unchanged but still refreshes
                // the label and price.
                if (times < Config.s90x5_R002_NoteMultiple_max) {
                    times++;
                }
                tvBetTimes.setText(times + "X");
                calcPrice();
                break;
            case R.id.tv_bet_del:
                // The minus button never takes times below 1.
                if (times != 1) {
                    times--;
                }
                tvBetTimes.setText(times + "X");
                calcPrice();
                break;
            default:
        }
    }

    private boolean gameType = false;//点击切换，两种状态，false标示点击显示，true表示点击隐藏

    /**
     * Alternates the multiplier grid between shown and hidden on each call.
     */
    private void showGameView() {
        if (gameType) {
            recTop.setVisibility(View.GONE);
        } else {
            recTop.setVisibility(View.VISIBLE);
        }
        gameType = !gameType;
    }

    /****
     * 下单之前预下单
     */
    private void posPreOrderHttp(String gameId, String gameAlis, String totalMoney) {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String accountId = SPUtils.look(this, "accountId");
        String phoneNum = SPUtils.look(this, "phoneNum");
        PreOrderBean.OrderInfoBean orderInfoBean = new PreOrderBean.OrderInfoBean(gameId, gameAlis, totalMoney, "5",phoneNum);
        PreOrderBean pos_getBookNumQuery = new PreOrderBean(accountId, orderInfoBean);
        String s1 = new Gson().toJson(pos_getBookNumQuery);
        OkGo.<String>post("http://api.lottery.example:8888/instant/pos/v1/order/preOrder")
                .upJson(s1)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("00000")) {
                                orderId = jsonObject.getString("orderId");
                                payNo = jsonObject.getString("opayOrderNo");
                                String callbackUrl = "opay://cashier/pos?publicKey=YOUR_OPAY_PUBLIC_KEY&reference=" + orderId + "&orderNo=" + payNo + "&callback=wxpos://pay90";
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(callbackUrl));
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                startActivity(intent);
                            } else {
                                button_add.setEnabled(true);
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            button_add.setEnabled(true);
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        button_add.setEnabled(true);
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        try {
            data.getScheme();
            data.getHost();
            String result = data.getQueryParameter("result").trim();
            if (result.equals("202")) {//支付成功
                CreateOrder();
            } else {
                String kind_90x5_game_id = SPUtils.look(this, "90x5", "210");
                button_add.setEnabled(true);//解除按钮禁用
                if (result.equals("201")) {
                    ToastUtils.showShort(getString(R.string.payment_cancellation));
                } else if (result.equals("203")) {
                    ToastUtils.showShort(getString(R.string.payment_processing));
                } else if (result.equals("205")) {
                    PayFailedUtil payFailedUtil = new PayFailedUtil();
                    payFailedUtil.posPayFailedRecord(s90x5SunmiBettingActivity.this, kind_90x5_game_id, payNo, orderId, result);
                    ToastUtils.showShort(getString(R.string.payment_failed));
                } else {
                    ToastUtils.showShort(getString(R.string.payment_failed));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /****
     *  随机的方式加一排号码
     */

    public void randomNumber() {
        Random random = new Random();
        String s = "";
        List<Integer> list = new ArrayList<>();
        int lon=gamePlayNums;
        // Each duplicate raises the loop bound by one, so the loop ends with exactly gamePlayNums
        // distinct values. For example, 3 balls with one repeated draw take 4 iterations.
        for (int i = 0; i <lon ; i++) {
            int ballId_01 = random.nextInt(90) + 1;
            if (!list.contains(ballId_01)) {   //避免产生重复数据
                list.add(ballId_01);
            }else {
                lon+=1;
            }

        }
        Collections.sort(list);
        for (int i = 0; i < list.size(); i++) {
            String num = "";
            if (list.get(i) < 10) {
                num = "0" + String.valueOf(list.get(i));
            } else {
                num = "" + String.valueOf(list.get(i));
            }
            s += num + ",";
        }


        Payment payment = new Payment();
        payment.setMumber(s);
        payment.setPlayOf(group);
        payment.setType(type);
        group.add(payment);


        adapter.setGroup(group);
        tv_zhushu001.setText(getNum() + "");
        calcPrice();
        listView.setSelection(group.size());
        if (instance.getGroup().size() < 5) {
            bt_winninglottery.setAlpha(1);
            llyBettingRandom.setAlpha(1);
        } else {
            bt_winninglottery.setAlpha((float) 0.6);
            llyBettingRandom.setAlpha((float) 0.6);
        }

    }

    /**
     * Maps play codes 90x5001 to 90x5005 onto 1 to 5 balls per random group; any other code gives
     * 0.
     */
    private int showBall(String gamePlayNum) {
        int p = 0;
        if (gamePlayNum.equals("90x5001")) {
            p = 1;
        } else if (gamePlayNum.equals("90x5002")) {
            p = 2;
        } else if (gamePlayNum.equals("90x5003")) {
            p = 3;
        } else if (gamePlayNum.equals("90x5004")) {
            p = 4;
        } else if (gamePlayNum.equals("90x5005")) {
            p = 5;
        }

        return p;
    }

    /**
     * Multiplier choices for the grid; an entry whose type flag is set is the chosen one.
     */
    private List<GameAddListBean> list = new ArrayList<>();
    /**
     * Printer slot index used with DeviceConnFactoryManager throughout this screen; nothing here
     * changes it from 0.
     */
    private int ids = 0;

    /**
     * Builds 19 choices, x1 to x10 followed by x20 to x100 in steps of ten. The first is marked
     * chosen, and the list goes to the grid adapter.
     */
    public void changeSpinner() {
        for (int i = 0; i < 10; i++) {
            GameAddListBean gameAddListBean = new GameAddListBean();
            gameAddListBean.setGamePlayName("x" + (i + 1));
            gameAddListBean.setGamePlayNum((i + 1) + "");
            list.add(gameAddListBean);
        }
        for (int i = 2; i < 11; i++) {
            GameAddListBean gameAddListBean = new GameAddListBean();
            gameAddListBean.setGamePlayName("x" + (i * 10));
            gameAddListBean.setGamePlayNum((i * 10) + "");
            list.add(gameAddListBean);
        }
        list.get(0).setType(true);
        gameAdapter = new s90x5GNumAdapter(this);
        gameAdapter.setList(list);
        recTop.setAdapter(gameAdapter);
    }

    /**
     * Takes the multiplier from the flagged entry, the last one if several are flagged, and leaves
     * times unchanged if none is. It then updates the label, recalculates the price and toggles
     * the grid's visibility.
     */
    public void showGame() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isType()) {
                times = Integer.parseInt(list.get(i).getGamePlayNum());
            }
        }
        tv_90x5_type.setText("x" + times);
        calcPrice();
        showGameView();
    }


    /**
     * Adapter for the multiplier grid, created in changeSpinner.
     */
    private s90x5GNumAdapter gameAdapter = null;
}
