/*
 * Runs the K3 cart: it prices the number groups by bet count, multiple and periods, takes payment,
 * places the order, prints the ticket on a Bluetooth printer and reports the print to the server.
 * On start it loads the open draw and the K3 rules, and copies the "haoma" extra into the Payment
 * group shared with the list adapter. Adding or editing a group opens k3SunmiActivity and takes
 * the result through mReceiverss, registered before each launch. Wallet pay goes straight to
 * CreateOrder; other methods go preOrder, external cashier, onNewIntent, then CreateOrder, and a
 * "00000" order runs printTicket and notice_90x5_ticket.
 */
package com.jc.lottery.activity.lottery;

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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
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
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.PayOperationType;
import com.jc.lottery.bean.TicketListBean;
import com.jc.lottery.bean.req.PreOrderBean;
import com.jc.lottery.bean.req.pos_GetDrawNotOpenQuery;
import com.jc.lottery.bean.req.pos_ball_order;
import com.jc.lottery.bean.req.pos_findRule;
import com.jc.lottery.bean.req.pos_print_Notice;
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
import java.util.List;
import java.util.Random;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快3 购物车：与 11选5 购物车相同，用快3 的规则、下单和打印通知
 */
public class K3SunmiBettingActivity extends BaseActivity {

    /**
     * Static, so the cashier order number set by posPreOrderHttp is shared by every instance in
     * the process; CreateOrder sends it as payNO, and on the wallet path it keeps whatever value
     * an earlier preOrder left, or stays empty.
     */
    private static String payNo = "";
    @BindView(R.id.addlottery_tv_protocol)
    TextView addlotteryTvProtocol;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.sp_90x5_type)
    Spinner sp90x5Type;
    @BindView(R.id.addlottery_tv_qihao)
    TextView addlottery_tv_qihao;
    @BindView(R.id.addlottery_tv_time)
    TextView addlottery_tv_time;
    @BindView(R.id.tv_k3order_minute)
    TextView tvK3orderMinute;
    @BindView(R.id.tv_k3order_second)
    TextView tvK3orderSecond;
    @BindView(R.id.tv_k3order_term)
    TextView tvK3orderTerm;
    @BindView(R.id.id_order_daojishi)
    LinearLayout idOrderDaojishi;
    @BindView(R.id.bt_winninglottery)
    TextView bt_winninglottery;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tV_zhushu001)
    TextView tv_zhushu001;
    @BindView(R.id.tv_beishu)
    TextView tv_beishu;
    @BindView(R.id.button_add)
    Button button_add;
    @BindView(R.id.btlottery_delete)
    TextView btlotteryDelete;
    @BindView(R.id.lly_betting_random)
    LinearLayout llyBettingRandom;
    /**
     * Source of the cart; ensureUi takes the group field from it once, and onDestroy and several
     * click paths reach the entries through getGroup on this object.
     */
    private GroupPayment instance;
    private Typeface tf;
    private Group<Payment> group;
    @BindView(R.id.tv_qishu)
    TextView tv_qishu;
    @BindView(R.id.tv_money_t)
    TextView tv_money_t;
    @BindView(R.id.tv_money_n)
    TextView tv_money_n;
    @BindView(R.id.tv_bet_times)
    TextView tvBetTimes;//  投注倍数
    private String[] strBeiShu;
    private List<ListSelectionNumerical> haoma;
    private String[] strBeiShuV;
    private String strNum = null;
    private String type;
    private String gamePlayNum;
    /**
     * Multiple used in pricing; calcPrice overwrites it from times, so times is the value that
     * counts.
     */
    private int numBei = 1;
    private _37x6BetLotteryListAdapter adapter;
    /**
     * Number of periods, parsed from tv_qishu in calcPrice, with 1 as the fallback when the text
     * does not parse.
     */
    private int numZhuiHao = 1;
    /**
     * Filled with labels for periods 1 to 50 in ensureUi; the array size and that loop bound must
     * match.
     */
    private String[] strZuiHao = new String[50];
    private LinearLayout ll_order_daojishi;
    /**
     * Order reference returned by preOrder; CreateOrder sends it as orderCode, and it stays empty
     * on the wallet path.
     */
    private String orderId = "";
    /**
     * Bet multiple set by the spinner or the plus and minus buttons; the buttons keep it between 1
     * and the configured maximum.
     */
    private int times = 1;
    /**
     * Whole-number total written by calcPrice, sent both to preOrder and as the order's
     * totalMoney.
     */
    private String money = "";
    private Resp_Order_Success resp_orderSuccess;
    /**
     * Draw number from the last successful period query; the order button re-requests it while it
     * is null, empty or the text "null".
     */
    private String termNo;
    /**
     * Copy of termNo made in startOrUpTimer and sent as the order's draw number.
     */
    private String term_no;
    /**
     * Zero until the period query succeeds, and checkOk skips its deadline test while it is zero.
     */
    private long end_time;//封单日期
    /**
     * Digits per group from showBall; while zero, the add, random and delete controls are dimmed
     * and their clicks ignored.
     */
    private int gamePlayNums = 0;
    private String gamePlay = "";
    /**
     * Spinner labels "x1" to "x10", filled by changeSpinner.
     */
    private List<String> list = new ArrayList<>();
    private ThreadPool threadPool;
    /**
     * Printer slot index into DeviceConnFactoryManager's manager array; never changed in this
     * class.
     */
    private int ids = 0;
    /**
     * Status-query byte sequences, one per printer command language; btnPrinterState sends the one
     * matching the connected printer.
     */
    private byte[] esc = {0x10, 0x04, 0x02};// 打印机状态查询
    private byte[] tsc = {0x1b, '!', '?'}; // 查询打印机当前打印状态指令
    private byte[] cpcl = {0x1b, 0x68};
    private boolean isShowConnectDialog = false;

    /**
     * 打印机状态查询
     */
    public void btnPrinterState() {
        LogUtils.e("打印机状态查询 &……");
        // Queries only when slot ids holds a connected manager; otherwise it shows the
        // cannot-print toast.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {

                    // The matching sequence is copied byte by byte into the Vector passed to
                    // sendDataImmediately; a command language other than these three sends
                    // nothing.
                    Vector<Byte> data = new Vector<Byte>(esc.length);

                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids]
                            .getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        for (int i = 0; i < esc.length; i++) {
                            data.add(esc[i]);
                        }
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].sendDataImmediately(data);
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids]
                            .getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < tsc.length; i++) {
                            data.add(tsc[i]);
                        }
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].sendDataImmediately(data);
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids]
                            .getCurrentPrinterCommand() == PrinterCommand.CPCL) {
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
        // Only request code 1 with RESULT_OK is handled: its "address" extra is the Bluetooth MAC
        // to connect at slot ids, and a progress dialog covers the connect.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
                    // 获取蓝牙Mac地址
                    String macAddress = data.getStringExtra("address");
                    coo(macAddress, ids);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a Bluetooth connection manager for slot sId with the given MAC, then opens the port
     * on a new thread; once openPort returns, it closes the device and progress dialogs and shows
     * the connection state.
     */
    private void coo(String macAddress, int sId) {
        DeviceConnFactoryManager deviceConnFactoryManager = new DeviceConnFactoryManager.Build()
                .setId(sId)
                // 设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                // 设置连接的蓝牙mac地址
                .setMacAddress(macAddress)
                .build();
        new Thread() {
            @Override
            public void run() {
                // Reads slot sId from the static manager array rather than using the local
                // variable, so the manager built above is expected at that slot.
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[sId].openPort();
                PrintDeviceUtil.cancelDialog();
                ProgressUtil.dismissProgressDialog();
                PrintDeviceUtil.showConnState(K3SunmiBettingActivity.this, sId);
            }
        }.start();
    }

    /**
     * Every broadcast it receives triggers a printer status query.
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
        super.onStart();
        try {
            // Both literals match, so the receiver is always registered on the status-query action
            // while the activity is started, and onStop removes it.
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
            // Pairs with the onStart registration; the catch absorbs the IllegalArgumentException
            // Android throws when the receiver is not registered.
            if ("2".equals("2")) {
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getPreIntent() {
        // Publishes this activity through the static instances field; onDestroy clears it only if
        // it still points here.
        instances = this;
        Intent intent = getIntent();
        gamePlayNum = intent.getStringExtra("gamePlayNum");
        gamePlay = intent.getStringExtra("gamePlay");
        type = intent.getStringExtra("type");
        // haoma may be null; ensureUi then adds nothing from the intent.
        haoma = intent.getParcelableArrayListExtra("haoma");
        // showBall returns 3 for any play, so gamePlayNums is 3 here.
        gamePlayNums = showBall(gamePlayNum);
        if (gamePlayNums == 0) {
            bt_winninglottery.setAlpha((float) 0.6);
            llyBettingRandom.setAlpha((float) 0.6);
            btlotteryDelete.setAlpha((float) 0.6);
        }
    }

    @Override
    public void initData() {
        //图标
        imgIcon.setImageResource(R.drawable.k3name);
        //滚动
        changeSpinner();

        //拿 term_no
        GetOrUpTermNo();
        //获取 k3 的规则配置文件 ，存入本地
        GetRules("k3");

        // Tapping a row edits that group: after checkOk passes, mReceiverss is registered again
        // because it unregisters itself after each result, and the try/catch absorbs registration
        // errors.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean checkOk = checkOk();
                if (checkOk) {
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
     * Fetches rule configuration for the given alias and passes the game list of every entry whose
     * alias is "k3" to RuleUtils.initK3Rule; network errors and a null parse result are ignored.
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
                    protected void vOnError(Response<String> response) {

                    }

                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e(" 返回内容 " + response.body());
                        List<Resp_ruleInfo.RuleBean> ruleList = RuleUtils.ruleList(K3SunmiBettingActivity.this, response.body());
                        if (ruleList == null) {
                            return;
                        }
                        for (int i = 0; i < ruleList.size(); i++) {
                            if (TextUtils.equals(ruleList.get(i).getGameAlis(), "k3")) {
                                //保存 k3 的规则
                                RuleUtils.initK3Rule(ruleList.get(i).getGameList());
                            }
                        }
                    }
                });
    }

    /**
     * Asks for the open K3 draws at the current timestamp and takes the first entry as the current
     * period. An empty list or bad body throws inside the try and leaves termNo null, which the
     * order button detects and answers by calling this again.
     */
    private void GetOrUpTermNo() {
        //当前时间获取
        String account_name = SPUtils.look(this, "username");
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo("k3", "" + TimeUtils.get10IntTimeStamp());
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery pos_getDrawNotOpenQuery = new pos_GetDrawNotOpenQuery(account_name, dataBean);
        String json = new Gson().toJson(pos_getDrawNotOpenQuery);
        LogUtils.e("  参数  ===" + json);

        OkGo.<String>post("http://api.lottery.example:8888/instant/draw/drawNotOpenQuery")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnError(Response<String> response) {

                    }

                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        LogUtils.e("37xuan 6   投注页面  获取奖期结果 " + response.body());
                        try {
                            Resp_3_7_1_drawNotOpenQuery resp_3_7_1_drawNotOpenQuery = new Gson().fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);
                            termNo = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getDrawNumber();
                            end_time = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getEndTime();
                            startOrUpTimer(termNo, end_time);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Copies the draw number into term_no for ordering and shows the period label and closing
     * time; the caller has already stored end_time for checkOk.
     */
    private void startOrUpTimer(String termNo, long end_time) {
        LogUtils.e("aaaa   " + termNo + "   " + end_time);
        term_no = termNo;
        addlottery_tv_qihao.setText(String.format(getString(R.string.qici_no), term_no));
        addlottery_tv_time.setText(getString(R.string.end_time) + TimeUtils.getTime(this, end_time));
        LogUtils.e("    截止时间 ：   ==   " + TimeUtils.getTime(this, end_time));
    }

    @Override
    public void initView() {
        // The font is loaded from assets on each creation and applied to the three money labels.
        tf = Typeface.createFromAsset(getAssets(), "paytone.ttf");
        tv_money.setTypeface(tf);
        //投注金额
        tv_money_n.setTypeface(tf);
        //元
        tv_money_t.setTypeface(tf);

        tv_beishu.setText(String.valueOf(numBei));
        // ensureUi reads haoma, which getPreIntent sets, so getPreIntent must run before initView.
        ensureUi();
    }

    @Override
    public void initListener() {
        sp90x5Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Labels are "x1" to "x10", so stripping the "x" gives the multiple: "x3" becomes
                // 3. The label list is filled by changeSpinner from initData.
                times = Integer.parseInt(list.get(position).replace("x", ""));
                calcPrice();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the cart: converts each ListSelectionNumerical from haoma into a Payment appended to
     * the group, binds the adapter with the four summary views, sets the add button's opacity,
     * prices the cart and prepares the multiple and period label arrays.
     */
    public void ensureUi() {
        ll_order_daojishi = (LinearLayout) findViewById(R.id.id_order_daojishi);
        tv_beishu.setText(String.valueOf(numBei));
        ll_order_daojishi.setVisibility(View.GONE);

        instance = GroupPayment.instance();
        group = instance.getGroup();

        if (haoma != null && haoma.size() > 0) {
            for (int i = 0; i < haoma.size(); i++) {
                ListSelectionNumerical ls = haoma.get(i);
                Payment bet = new Payment();
                bet.setMumber(ls.getStrHasoMa());
                bet.setBetting(ls.getZhuShu());
                bet.setZuheType(ls.getZuheType());
                bet.setIsRandomSelection(ls.getIsRandomSelection());
                bet.setType(type);
                group.add(bet);
            }
        }

        adapter = new _37x6BetLotteryListAdapter(this, tv_money, tv_zhushu001, tv_beishu, tv_qishu);
        adapter.setGroup(group);
        listView.setAdapter(adapter);
        listView.setSelection(group.size());

        // At five groups the add button is dimmed, matching the five-group cap enforced when it is
        // clicked.
        if (gamePlayNums != 0) {
            if (instance.getGroup().size() < 5) {
                bt_winninglottery.setAlpha(1.0f);
            } else {
                bt_winninglottery.setAlpha((float) 0.6f);
            }
        }

        calcPrice();

        tv_zhushu001.setText(String.valueOf(getNum()));

        strBeiShu = getResources().getStringArray(R.array.beishu);

        strBeiShuV = new String[strBeiShu.length];
        for (int i = 0; i < strBeiShu.length; i++) {
            strBeiShuV[i] = strBeiShu[i] + "倍";
        }
        // One label per strZuiHao slot, so this bound and the array size of 50 must stay equal.
        for (int i = 0; i < 50; i++) {
            strZuiHao[i] = String.valueOf(i + 1) + "期";
        }
    }

    /**
     * Sums the bet count of every group: an empty cart gives 0, and groups of 1, 2 and 1 bets give
     * 4.
     */
    public int getNum() {
        int num = 0;
        for (int i = 0; i < group.size(); i++) {
            Payment p = group.get(i);
            num += p.getBetting();
        }

        return num;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver may already have unregistered itself after its last result, so
        // unregistering again is wrapped.
        try {
            unregisterReceiver(mReceiverss);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empties the cart group held by GroupPayment.
        instance.getGroup().clear();
        // Clears the static reference only if no newer instance has replaced it.
        if (instances == this) {
            instances = null;
        }
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature must run before any content is set on the window, so this relies on
        // getLayoutId being called before the layout is applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //无标题栏
        return R.layout.activity_90x5_betting_sunmi;
    }

    /**
     * 添加号码验证
     */
    private boolean checkOk() {

        try {
            // Deadline first: a zero end_time means the draw is not loaded and the test is
            // skipped; once the server clock passes end_time, adding and ordering are refused.
            if (end_time != 0) {
                long serviceTime = TimeUtils.get13ServiceTimeStamp();
                if (serviceTime > end_time) {
                    ToastUtils.showShort(getString(R.string.isstop));
                    return false;
                }
            }

            // All four values are read back from the displayed text, so those views must hold
            // plain numbers; the money text has its commas stripped before parsing.
            double money = Double.parseDouble(FormatUtil.removeComma(tv_money.getText().toString()));
            int numZhu = Integer.parseInt(tv_zhushu001.getText().toString());
            int numBei = Integer.parseInt(tv_beishu.getText().toString());
            int numQi = Integer.parseInt(tv_qishu.getText().toString());
            // Checks run in the order bet count, multiple, maximum amount, minimum amount; the
            // first breach shows its toast and returns false.
            if (numZhu > Config.K3_R001_NoteNum_max) {
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_zhu), Config.K3_R001_NoteNum_max));
                return false;
            } else if (numBei > Config.K3_R002_NoteMultiple_max) {
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_bei), Config.K3_R002_NoteMultiple_max));
                return false;
            } else if (money > Config.K3_R005_NoteMoney_max / 100) {
                ToastUtils.showShort(getString(R.string.max_money) + FormatUtil.addComma(Config.K3_R005_NoteMoney_max / 100) +
                        getString(R.string.price_unit));
                return false;
            } else if (money < Config.K3_R007_NoteMoney_min / 100) {
                ToastUtils.showShort(getString(R.string.min_select));
                return false;
            } else return true;

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return true;
    }

    private void calcPrice() {
        // An unreadable period count falls back to 1 period.
        try {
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

        // Total = bets × configured minimum note amount × multiple × periods; with 3 bets, a
        // minimum of 200, multiple 2 and 1 period this gives 1200, stored in money as "1200",
        // while the comma-formatted form goes to tv_money.
        String addComma = FormatUtil.addComma(getNum() * Config.K3_R007_NoteMoney_min * numBei * numZhuiHao);
        money = "" + new Double(getNum() * Config.K3_R007_NoteMoney_min * numBei * numZhuiHao).intValue();


        // tv_beishu mirrors times because checkOk and CreateOrder read the multiple from this
        // view.
        tv_beishu.setText("" + times);
        tv_money.setText(MoneyUtil.getIns().GetMoney(addComma));
    }

    private void gotoPay(Resp_Order_Success resp_OrderSuccess) {

        // Goes straight to printing and passes the order response on unchanged.
        printTicket(resp_OrderSuccess);
    }

    private void printTicket(Resp_Order_Success resp_orderSuccess) {
        boolean isok = false;

        // Renders the ticket as a bitmap from the order response and the play name.
        Bitmap bitmap = BitmapPrintUtil.sendTicketLotto(this, resp_orderSuccess, "action_k3_query_printer_state", gamePlay);
        // The literal comparisons pick the print route; as written, only the second one, the
        // Bluetooth route, matches.
        if ("2".equals("1")) {
            try {
                isok = new PrintHuaUtils().sendTicket(this, bitmap);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if ("2".equals("2")) {
            //bt
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
                PrintDeviceUtil.connDevice(this);
                return;
            }
            LogUtils.e(" commond == " + DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand());

            // Only ESC command printers get the bitmap; any other command language shows a print
            // error and isok stays false.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                isok = PrintUtils.sendTicket(bitmap);
            } else {
                ToastUtils.showShort(getString(R.string.print_error));
            }

        } else if ("2".equals("3")) {
            new Thread() {
                public void run() {
                    PrintNetUtils.sendTicket(K3SunmiBettingActivity.this, bitmap);
                }
            }.start();
            isok = true;
        } else {
            //其他
            isok = new PrintCurrencyUtils().sendTicketk3(this, resp_orderSuccess, "action_k3_query_printer_state", gamePlay);
        }
        // The server is told about the print only after the printer reports the ticket as sent.
        if (!isok) {
            ToastUtils.showShort(getString(R.string.print_error));
        } else {
            notice_90x5_ticket();
        }
    }

    /**
     * Reports the printed ticket from resp_orderSuccess, so it must only run after CreateOrder has
     * stored a successful order response.
     */
    private void notice_90x5_ticket() {
        LogUtils.e("打印通知……");
        ProgressUtil.showProgressDialog(this, getString(R.string.printing_wait), false);
        String account_name = SPUtils.look(this, "username", "demo_user");
        // The stored K3 game id must parse as an integer; "215" is used when none is saved.
        String kind_k3_game_id = SPUtils.look(this, "k3", "215");
        pos_print_Notice pos_print_Notice = new pos_print_Notice("k3Printer", account_name,
                resp_orderSuccess.getOrderCode(),
                Integer.parseInt(kind_k3_game_id),
                resp_orderSuccess.getData().getOrderInfo().getDrawNumber(),
                resp_orderSuccess.getData().getOrderInfo().getGameAlias());

        String json = new Gson().toJson(pos_print_Notice);
        LogUtils.e("  打印通知  请求参数  " + json);

        OkGo.<String>post("http://api.lottery.example:8888/order/printer/k3Printer")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnError(Response<String> response) {
                        //通知失败时将订单存入本地
                        GameOrderBeanDao gameOrderDao = EntityManager.getInstance().getGameOrderBeanDao();
                        GameOrderBean gameOrder = new GameOrderBean(null, resp_orderSuccess.getOrderCode(),
                                resp_orderSuccess.getData().getOrderInfo().getGameAlias());
                        gameOrderDao.insert(gameOrder);
                    }

                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e(" 返回内容 " + response.body());
                        final Resp_kuai3_Notice resp_kuai3_notice = new Gson().fromJson(response.body(), Resp_kuai3_Notice.class);
                        //退出页面
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Posted to the main looper so the toast, the activity start and the
                        // finish run on the UI thread.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("" + resp_kuai3_notice.getMessage());

                                Betting betting = new Betting("bjks", "119513", "codes", "money", "5", "2", "出票成功", "XXX.00", "android", "10.00", "num");

                                Intent intent = new Intent(K3SunmiBettingActivity.this, BettingSuccessActivity.class);
                                // false keeps ll_yincang visible on the success screen.
                                intent.putExtra("yincang", false);
                                intent.putExtra("betting", betting);
                                intent.putExtra("info", resp_orderSuccess);
                                intent.putExtra("strType", "90选5");
                                startActivity(intent);
                                button_add.setEnabled(true);
                                ProgressUtil.dismissProgressDialog();
                                // Closing the cart here means leaving the success screen does not
                                // return to this cart.
                                finish();
                            }
                        }, 0);
                    }
                });
    }

    private void CreateOrder() {
        // Ordering needs a connected Bluetooth printer at slot ids; without one it re-enables the
        // button, opens the connect prompt and sends nothing.
        if ("2".equals("2") && (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState())) {
            button_add.setEnabled(true);
            PrintDeviceUtil.connDevice(this, null);
        } else {
            ProgressUtil.showProgressDialog(this, getString(R.string.waiting), false);
            button_add.setEnabled(false);
            //开始下单，走下单，组装参数
            pos_ball_order.DataBean.OrderInfoBean orderInfoBean = new pos_ball_order.DataBean.OrderInfoBean();
            orderInfoBean.setGameAlias("k3");
            List<TicketListBean> ticketList = new ArrayList<>();
            for (Payment bean : group) {
                String eachBetMode;
                // A group with more comma-separated numbers than Config._90x5_Code_Num_min counts
                // as mode "02", otherwise "01"; "1,2,3" counts as 3 numbers.
                if (bean.getMumber().split(",").length > Config._90x5_Code_Num_min) {
                    eachBetMode = "02";
                } else {
                    eachBetMode = "01";
                }
                //添加空格
                String s = bean.getMumber().replace(",", " ");

                // Each ticket's amount is the minimum note amount times that group's bet count,
                // without the multiple or periods.
                ticketList.add(new TicketListBean(s, "" + Config.K3_R007_NoteMoney_min * bean.getBetting(), eachBetMode));
            }
            orderInfoBean.setTicketList(ticketList);

            String temp_default = "";
            String terminal = SPUtils.look(this, "user_activation_code", temp_default);
            // Without a stored activation code, no order is sent and the user is asked to
            // reactivate.
            if (TextUtils.isEmpty(terminal)) {
                ProgressUtil.dismissProgressDialog();
                button_add.setEnabled(true);
                ToastUtils.showShort(getString(R.string.needreactivte));
            } else {
                orderInfoBean.setTerminal(terminal);

                orderInfoBean.setMultiDraw(tv_qishu.getText().toString());
                orderInfoBean.setBetDouble(tv_beishu.getText().toString());
                orderInfoBean.setNoteNumber("" + getNum());
                orderInfoBean.setTotalMoney("" + money);
                boolean hasdan = false, hasfu = false;
                for (TicketListBean ticketListBean : ticketList) {
                    if (TextUtils.equals(ticketListBean.getEachBetMode(), "01")) {
                        hasdan = true;
                    } else if (TextUtils.equals(ticketListBean.getEachBetMode(), "02")) {
                        hasfu = true;
                    }
                }
                // Mixed modes give "04", all "01" or all "02" keep that mode, and an empty ticket
                // list also falls through to "04".
                if (hasdan && hasfu) {
                    orderInfoBean.setBetMode("04");
                } else if (hasdan) {
                    orderInfoBean.setBetMode("01");
                } else if (hasfu) {
                    orderInfoBean.setBetMode("02");
                } else {
                    orderInfoBean.setBetMode("04");
                }
                orderInfoBean.setDrawNumber("" + term_no);
                orderInfoBean.setDataSource("1");
                orderInfoBean.setGamePlayNum(gamePlayNum);
                // payNo and orderId are set by posPreOrderHttp on the cashier path.
                orderInfoBean.setPayNO(payNo);
                orderInfoBean.setOrderCode(orderId);
                String payMethodId = SPUtils.look(this, "payMethodId");
                orderInfoBean.setPayMethod(payMethodId);

                String account_name = SPUtils.look(this, "username", "demo_user");
                String accountId = SPUtils.look(this, "accountId", "demo_user");
                pos_ball_order s36x7 = new pos_ball_order(account_name, accountId, orderInfoBean);
                String json = new Gson().toJson(s36x7);
                LogUtils.e("  下单 =  请求参数  ======  " + json);
                OkGo.<String>post("http://api.lottery.example:8888/order/k3/terminalOrder")
                        .upJson(json)
                        .execute(new vStringCallback(this) {
                            @Override
                            protected void vOnError(Response<String> response) {
                                button_add.setEnabled(true);
                            }

                            @Override
                            protected void vOnSuccess(Response<String> response) {
                                LogUtils.e("  返回结果：  " + response.body());
                                try {
                                    // Kept in a field because notice_90x5_ticket reads it after
                                    // printing.
                                    resp_orderSuccess = new Gson().fromJson(response.body(), Resp_Order_Success.class);
                                    ToastUtils.showShort(resp_orderSuccess.getMessage());
                                    // Only "00000" goes on to printing; any other code re-enables
                                    // the order button after the message toast.
                                    if (TextUtils.equals("00000", resp_orderSuccess.getCode())) {
                                        //打印并跳转成功页面
                                        gotoPay(resp_orderSuccess);
                                    } else {
                                        button_add.setEnabled(true);
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    button_add.setEnabled(true);
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();

                            }
                        });
            }
        }
    }

    /**
     * Appends num groups of one bet each, numbered by BetMessage.getBet for the current type, then
     * refreshes the list, bet count and price.
     */
    private void random5Ball(int num) {
        for (int i = 0; i < num; i++) {
            BetMessage bet = new BetMessage();
            Payment p = new Payment();
            p.setType(type);
            p.setIsRandomSelection("1");
            bet.setType(type);
            strNum = bet.getBet();
            p.setZuheType("单式");
            p.setBetting(1);
            p.setIsRandomSelection("1");
            p.setMumber(strNum);
            group.add(p);
        }
        adapter.setGroup(group);
        listView.setSelection(group.size());
        tv_zhushu001.setText(String.valueOf(getNum()));
        calcPrice();
    }


    /**
     * Opens the picker seeded with the first group's number, or an empty string for an empty cart;
     * no pos extra is sent, so the result is appended.
     */
    public void initType() {
        String number = "";
        if (group.size() > 0) {
            Payment bean = group.get(0);
            number = bean.getMumber();
        }

        Intent intent = new Intent(this, k3SunmiActivity.class);
        intent.putExtra("ball", "ballHaoMa");
        intent.putExtra("number", number);
        intent.putExtra("gamePlayNum", gamePlayNum);
        startActivity(intent);
    }

    /**
     * Opens the picker for the group at pos and passes pos, so the returned result replaces that
     * group instead of being appended.
     */
    public void initUpdateType(int pos) {
        String number = "";
        if (group.size() > 0) {
            Payment bean = group.get(pos);
            number = bean.getMumber();
        }

        Intent intent = new Intent(this, k3SunmiActivity.class);
        intent.putExtra("ball", "ballHaoMa");
        intent.putExtra("number", number);
        intent.putExtra("pos", pos);
        intent.putExtra("gamePlayNum", gamePlayNum);
        startActivity(intent);

    }

    /**
     * Takes one result from k3SunmiActivity and then unregisters itself, so it must be registered
     * again before each picker launch.
     */
    private BroadcastReceiver mReceiverss = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            List<ListSelectionNumerical> mlList = (List<ListSelectionNumerical>) intent.getSerializableExtra("haoma");
            // -1 means append; any other index overwrites the group at that index.
            int pos = intent.getIntExtra("pos", -1);
            if (mlList != null) {
                if (mlList != null && mlList.size() > 0) {
                    for (int i = 0; i < mlList.size(); i++) {
                        ListSelectionNumerical listSelectionNumerical = (ListSelectionNumerical) mlList.get(i);
                        Payment bet = new Payment();
                        bet.setMumber(listSelectionNumerical.getStrHasoMa());
                        bet.setBetting(listSelectionNumerical.getZhuShu());
                        bet.setZuheType(listSelectionNumerical.getZuheType());
                        bet.setIsRandomSelection(listSelectionNumerical.getIsRandomSelection());
                        bet.setType(type);
                        // With a pos, every item of the result is written to the same index, so
                        // the last item is the one that stays.
                        if (pos != -1) {
                            group.set(pos, bet);
                        } else {
                            group.add(bet);
                        }
                        adapter.setGroup(group);
                    }
                    tv_zhushu001.setText(String.valueOf(getNum()));
                    numBei = Integer.parseInt(tv_beishu.getText().toString());
                    calcPrice();

                }
            }
            listView.setSelection(group.size());
            // Runs even when the result list is null, so a result without numbers still ends the
            // registration.
            unregisterReceiver(mReceiverss);
            if (gamePlayNums == 0) {
                bt_winninglottery.setAlpha((float) 0.6);
                llyBettingRandom.setAlpha((float) 0.6);
                btlotteryDelete.setAlpha((float) 0.6);
            } else {
                if (instance.getGroup().size() < 5) {
                    bt_winninglottery.setAlpha(1.0f);
                } else {
                    bt_winninglottery.setAlpha((float) 0.6f);
                }
            }
        }
    };

    /**
     * Appends one group as s + num + "-" + isRandomSelection, adding "^" after every group except
     * the one at the last index; for i = 0 in a two-group cart, with s "a", num "1" and flag "0",
     * it appends "a1-0^".
     */
    public void setNum(int i, String s, String num, String isRandomSelection, StringBuffer sb) {
        if (i == (group.size() - 1)) {
            sb.append(s).append(num).append("-" + isRandomSelection);
        } else {
            sb.append(s).append(num).append("-" + isRandomSelection).append("^");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled; a non-empty cart asks for confirmation before
        // leaving, and the event is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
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
     * Reprices the cart and dims the add and random buttons once the given group reaches five
     * entries.
     */
    public void setAlpha(Group<Payment> group) {
        calcPrice();
        if (group.size() < 5) {
            bt_winninglottery.setAlpha(1.0f);
            llyBettingRandom.setAlpha(1.0f);
        } else {
            bt_winninglottery.setAlpha(0.6f);
            llyBettingRandom.setAlpha(0.6f);
        }
    }

    /**
     * Static handle to the live cart; getPreIntent sets it, and onDestroy clears it only if it
     * still points to that instance.
     */
    public static K3SunmiBettingActivity instances = null;

    @OnClick({R.id.header_type_one_back, R.id.bt_winninglottery, R.id.btlottery_delete, R.id.addlottery_tv_protocol, R.id.button_add, R.id.tv_bet_add, R.id.tv_bet_del, R.id.lly_betting_random})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_type_one_back:
                // The title back button always asks for confirmation, even with an empty cart,
                // unlike the hardware back key.
                DialogUtils.showClearDataDialog(this, getString(R.string.is_clear_sure));
                break;
            case R.id.btlottery_delete:
                // Delete keeps only the first group and drops the rest, then recounts, reprices
                // and refreshes the list.
                if (gamePlayNums != 0 && instance.getGroup().size() > 0) {
                    Payment payment = instance.getGroup().get(0);
                    instance.getGroup().clear();
                    instance.getGroup().add(payment);
                    tv_zhushu001.setText(String.valueOf(getNum()));
                    calcPrice();
                    adapter.notifyDataSetChanged();
                    if (instance.getGroup().size() < 5) {
                        bt_winninglottery.setAlpha(1.0f);
                        llyBettingRandom.setAlpha(1.0f);
                    } else {
                        bt_winninglottery.setAlpha((float) 0.6);
                        llyBettingRandom.setAlpha((float) 0.6);
                    }
                }
                break;
            case R.id.button_add://下单
                boolean checkOk = checkOk();
                if (checkOk) {
                    // An unloaded or failed period query leaves termNo empty; the order is refused
                    // and the query is retried.
                    if (termNo == null || termNo.equals("") || termNo.equals("null")) {
                        ToastUtils.showShort("Issue number error, requesting again");
                        GetOrUpTermNo();
                        return;
                    }
                    // Disabled here; the error and non-success branches of the payment and order
                    // requests turn it back on.
                    button_add.setEnabled(false);
                    //投注
                    //1、支付
                    //2、下单
                    //3、票通知
                    String kind_k3_game_id = SPUtils.look(this, "k3", "215");
                    String payMethodId = SPUtils.look(this, "payMethodId");
                    // Wallet pay orders directly; any other stored method goes through preOrder
                    // and the external cashier first, using money from the last calcPrice.
                    if (payMethodId.equals("" + PayOperationType.PayMethod.WALLETPAY.getId())) {
                        CreateOrder();
                    } else {
                        posPreOrderHttp(kind_k3_game_id, "k3", money);
                    }
                }
                break;
            case R.id.bt_winninglottery:
                if (gamePlayNums != 0) {
                    boolean checkOk2 = checkOk();
                    if (checkOk2) {
                        // Manual additions stop at five groups.
                        if (group.size() >= 5) {
                            ToastUtils.showShort("每次最多可购买5组");
                        } else {
                            try {
                                registerReceiver(mReceiverss, new IntentFilter(
                                        BROADCAST1));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            initType();
                        }
                    }
                }
                break;
            case R.id.tv_bet_del://减
                // The multiple never drops below 1 and never rises past the configured maximum;
                // tvBetTimes shows it as, for example, "3X".
                if (times != 1) {
                    times--;
                }
                tvBetTimes.setText(times + "X");
                calcPrice();
                break;
            case R.id.tv_bet_add://加
                if (times < Config.K3_R002_NoteMultiple_max) {
                    times++;
                }
                tvBetTimes.setText(times + "X");
                calcPrice();
                break;
            case R.id.lly_betting_random:
                if (gamePlayNums != 0) {
                    if (group.size() >= 5) {
                        ToastUtils.showShort(getString(R.string.up_groups_purchased_time));
                    } else {
                        randomNumber();
                    }
                }
                break;
        }
    }


    /**
     * Creates a payment pre-order for the total, then hands the returned order id and cashier
     * order number to an external cashier app through a VIEW intent on a custom-scheme URI; the
     * cashier's callback URI brings the result back to onNewIntent.
     */
    private void posPreOrderHttp(String gameId, String gameAlis, String totalMoney) {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));

        String accountId = SPUtils.look(this, "accountId");
        String phoneNum = SPUtils.look(this, "phoneNum");
        PreOrderBean.OrderInfoBean orderInfoBean = new PreOrderBean.OrderInfoBean(gameId, gameAlis,
                totalMoney, "5", phoneNum);
        PreOrderBean pos_getBookNumQuery = new PreOrderBean(accountId, orderInfoBean);
        String s1 = new Gson().toJson(pos_getBookNumQuery);

        OkGo.<String>post("http://api.lottery.example:8888/instant/pos/v1/order/preOrder")
                .upJson(s1)
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        button_add.setEnabled(true);
                    }

                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response.body());
                            //    success
                            if (jsonObject.getString("code").equals("00000")) {
                                // Both values are kept for CreateOrder and for failure reporting
                                // in onNewIntent.
                                orderId = jsonObject.getString("orderId");
                                payNo = jsonObject.getString("opayOrderNo");
                                String uri =
                                        "opay://cashier/pos" +
                                                "?publicKey=OPAY_PUBLIC_KEY_PLACEHOLDER" +
                                                "&reference=" +
                                                orderId +
                                                "&orderNo=" +
                                                payNo +
                                                "&callback=wxpos://payk3";
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(Uri.parse(uri));
                                intent.addCategory("android.intent.category.DEFAULT");
                                intent.addCategory("android.intent.category.BROWSABLE");
                                startActivity(intent);
                            } else {
                                button_add.setEnabled(true);
                                ToastUtils.showShort(jsonObject.getString("message"));
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            button_add.setEnabled(true);
                        }
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        try {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // The cashier returns a code in the result query parameter; "202" places the order,
            // and a missing URI or parameter lands in the catch with no toast.
            String result = uri.getQueryParameter("result").trim();
            if (result.equals("202")) {
                CreateOrder();
            } else {
                String kind_k3_game_id = SPUtils.look(this, "k3", "215");
                button_add.setEnabled(true);
                // 201, 203 and 205 each get their own toast; only 205 is also recorded through
                // PayFailedUtil with the game id, payNo and orderId.
                if (result.equals("201")) {
                    ToastUtils.showShort(getString(R.string.payment_cancellation));
                } else if (result.equals("203")) {
                    ToastUtils.showShort(getString(R.string.payment_processing));
                } else if (result.equals("205")) {
                    new PayFailedUtil().posPayFailedRecord(this, kind_k3_game_id, payNo, orderId, result);
                    ToastUtils.showShort(getString(R.string.payment_failed));
                } else {
                    ToastUtils.showShort(getString(R.string.payment_failed));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void randomNumber() {
        Random r = new Random();
        // Three digits, each 0 to 9 with repeats allowed, joined by commas, for example "4,0,7".
        String resultNum = r.nextInt(10) + "," + r.nextInt(10) + "," + r.nextInt(10);
        Payment bet = new Payment();
        bet.setMumber(resultNum);
        bet.setPlayOf(group);
        bet.setType(type);
        group.add(bet);

        adapter.setGroup(group);

        tv_zhushu001.setText(String.valueOf(getNum()));
        calcPrice();

        listView.setSelection(group.size());
        // Dims the add and random buttons once this addition fills the fifth group.
        if (instance.getGroup().size() < 5) {
            bt_winninglottery.setAlpha(1.0f);
            llyBettingRandom.setAlpha(1.0f);
        } else {
            bt_winninglottery.setAlpha((float) 0.6f);
            llyBettingRandom.setAlpha((float) 0.6f);
        }
    }

    /**
     * Returns 3 for any play; gamePlayNum is not consulted.
     */
    private int showBall(String gamePlayNum) {
        //快3 每组三位
        return 3;
    }

    /**
     * Action that mReceiverss is registered for; the picker's result broadcast must use it to
     * reach this cart.
     */
    private final String BROADCAST1 = "com.caiso.lottery.bet";


    //倍数滚动
    public void changeSpinner() {
        // Fills the spinner with multiples x1 to x10, the labels the selection listener parses.
        for (int i = 0; i < 10; i++) {
            list.add("x" + (i + 1));
        }
        ArrayAdapter<String> adapterBei
                = new ArrayAdapter<String>(this, R.layout.lottery_item_selects, list) {
            @Override
            public View getDropDownView(int position,
                                        View convertView,
                                        ViewGroup parent) {
                // Each dropdown row inflates lottery_item_drops and shows the label at its
                // position.
                View view = LayoutInflater.from(K3SunmiBettingActivity.this).inflate(R.layout.lottery_item_drops, parent, false);
                TextView tv = (TextView) view.findViewById(R.id.spinner_item_label);
                tv.setText(list.get(position));
                return view;
            }
        };

        adapterBei.setDropDownViewResource(R.layout.lottery_item_drops);
        sp90x5Type.setAdapter(adapterBei);

    }
}
