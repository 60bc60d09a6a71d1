/*
 * Runs the betting screen for a pick-five-from-ninety game: it turns the number groups passed in
 * or picked on a second screen into Payment entries in the shared GroupPayment group, and shows
 * their note count and price. On create it fetches the open draw and the game's rule limits from
 * the server and builds the grid of bet multipliers. Submitting checks the limits and then either
 * places the order at once or first opens an external payment app, whose result comes back through
 * onNewIntent. A successful order is drawn as a ticket bitmap and sent to the connected printer,
 * and a print notice is then posted before the success screen opens. resp_orderSuccess, orderId,
 * payNo, term_no and money carry state between these steps, so an order can only be printed after
 * CreateOrder has stored its response.
 */
package com.jc.lottery.activity.lottery;

import android.app.Activity;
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
import com.jc.lottery.util.DataGhanaUtil;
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

public class s90x5GSunmiBettingActivity extends BaseActivity {

    /**
     * Static pointer to the live screen, set in getPreIntent and cleared in onDestroy only if it
     * still points at this instance, so a newer screen's pointer is not wiped by an older one
     * being destroyed.
     */
    public static s90x5GSunmiBettingActivity instances;
    @BindView(R.id.tv_k3order_minute)
    TextView tvK3orderMinute;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tV_zhushu001)
    TextView tv_zhushu001;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_money_n)
    TextView tv_money_n;
    @BindView(R.id.tv_money_t)
    TextView tv_money_t;
    @BindView(R.id.tv_beishu)
    TextView tv_beishu;
    @BindView(R.id.tv_qishu)
    TextView tv_qishu;
    @BindView(R.id.bt_winninglottery)
    TextView bt_winninglottery;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.button_add)
    Button button_add;
    @BindView(R.id.btlottery_delete)
    TextView btlotteryDelete;
    @BindView(R.id.id_order_daojishi)
    LinearLayout idOrderDaojishi;
    @BindView(R.id.addlottery_tv_qihao)
    TextView addlottery_tv_qihao;
    @BindView(R.id.addlottery_tv_time)
    TextView addlottery_tv_time;
    @BindView(R.id.sp_90x5_type)
    Spinner sp90x5Type;
    @BindView(R.id.addlottery_tv_protocol)
    TextView addlotteryTvProtocol;
    @BindView(R.id.tv_90x5_type)
    TextView tv_90x5_type;
    @BindView(R.id.lly_betting_dialog)
    LinearLayout llyBettingDialog;
    @BindView(R.id.rec_top)
    RecyclerView recTop;
    @BindView(R.id.lly_betting_random)
    LinearLayout llyBettingRandom;
    @BindView(R.id.tv_k3order_second)
    TextView tvK3orderSecond;
    @BindView(R.id.tv_k3order_term)
    TextView tvK3orderTerm;
    @BindView(R.id.tv_bet_times)
    TextView tvBetTimes;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    /**
     * Payment reference returned by the pre-order call. Being static, it outlives a recreated
     * activity in the same process and is sent back as payNO when CreateOrder runs after the
     * payment app returns.
     */
    private static String payNo = "";
    private LinearLayout ll_order_daojishi;
    private Typeface tf;
    /**
     * Sales deadline of the open draw as sent by the server; 0 until GetOrUpTermNo succeeds, and
     * checkOk skips the deadline test while it is 0.
     */
    private long end_time;
    private String gamePlayNum;
    private String[] strBeiShu;
    private String[] strBeiShuV;
    private ThreadPool threadPool;

    private _37x6BetLotteryListAdapter adapter;
    private Group<Payment> group;
    private GroupPayment instance;
    private final String BROADCAST1 = "com.caiso.lottery.bet";
    private String strNum = null;
    private int numBei = 1; //投注倍数
    private int numZhuiHao = 1;//投注期数
    private String[] strZuiHao = new String[50];
    private String term_no;//奖期
    private String orderId="";
    private boolean selectBtn=false;
    private Resp_Order_Success resp_orderSuccess;
    /**
     * Bet multiplier chosen on screen, kept between 1 and the rule maximum by the add and minus
     * buttons; calcPrice copies it into numBei and tv_beishu.
     */
    private int times=1;
    /**
     * Total price as a whole number string, rewritten by every calcPrice call and sent as
     * totalMoney and as the pre-order amount, so it is only current after calcPrice has run.
     */
    private String money="";
    private String termNo;
    private int gamePlayNums=0;
    private String gamePlay="";
    private List<GameAddListBean> list=new ArrayList<>();
    /**
     * Slot in the DeviceConnFactoryManager array that holds the printer this screen uses; every
     * printer check and send reads this slot.
     */
    private int ids=0;
    /**
     * Status query commands sent by btnPrinterState, one per printer command set; which one is
     * sent depends on the printer's current command mode.
     */
    private byte[] esc = new byte[]{0x10, 0x04, 0x02};
    private byte[] tsc = new byte[]{0x1b, 0x21, 0x3f};
    private byte[] cpcl = new byte[]{0x1b, 0x68};
    private boolean isShowConnectDialog=false;
    private boolean gameType=false;
    private s90x5GNumAdapter gameAdapter=null;


    // 广播接收器
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast on the printer state action only triggers a new status query; the
            // intent's contents are not read.
            LogUtils.e("收到广播……");
            btnPrinterState();
        }
    };

    /**
     * 打印机状态查询
     */

    public void btnPrinterState() {

        // Without a connected printer in slot ids only a toast is shown. Otherwise the query runs
        // on the thread pool, because sendDataImmediately writes to the device, and the bytes
        // copied into the Vector are picked to match the printer's command set. A printer in any
        // other mode gets nothing.
        LogUtils.e("打印机状态查询 &……");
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

    /**
     * Request code 1 returns the address of the chosen printer; the progress dialog shown here is
     * closed by the connecting thread once openPort returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
                    String macAddress = data.getStringExtra("address");
                    connectBluetoothPrinter(macAddress, ids);
                    break;
            }
        }
    }

    /**
     * Builds a Bluetooth connection manager for the given slot and opens the port on a new thread
     * so the UI is not blocked. The thread reads the manager back from the shared array at
     * printerId, then closes the pick and progress dialogs and reports the connection state.
     */
    private void connectBluetoothPrinter(String macAddress, int printerId) {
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
                PrintDeviceUtil.showConnState(s90x5GSunmiBettingActivity.this, printerId);
            }
        }.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // The literal comparison always holds, so the printer state receiver is registered on
            // every start. The try keeps a failed registration from crashing the screen.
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
            // Pairs with onStart; the catch absorbs the IllegalArgumentException Android throws if
            // the receiver is not registered.
            if ("2".equals("2")) {
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Reads the play code, input type and any preselected number groups from the launching intent.
     * A play code showBall does not know yields 0, and the pick, random and delete controls are
     * then dimmed and also ignored in onViewClicked.
     */
    @Override
    public void getPreIntent() {
        instances=this;
        Intent intent = getIntent();
        gamePlayNum=intent.getStringExtra("gamePlayNum");
        gamePlay = intent.getStringExtra("gamePlay");
        type = intent.getStringExtra("type");
        haoma = intent.getParcelableArrayListExtra("haoma");
        // A missing gamePlayNum extra makes showBall call equals on null and throw.
        gamePlayNums=showBall(gamePlayNum);
        if(gamePlayNums==0) {
            bt_winninglottery.setAlpha((float) 0.6);
            llyBettingRandom.setAlpha((float) 0.6);
            btlotteryDelete.setAlpha((float) 0.6);
        }
    }

    /**
     * Sets up the multiplier grid and starts the draw and rule requests. Tapping a listed group
     * reopens the picker for that row, but only if checkOk passes; mReceiverss is registered first
     * so the edited group can come back.
     */
    @Override
    public void initData() {
        imgIcon.setImageResource(DataGhanaUtil.getBettingImage());
        changeSpinner();
        GetOrUpTermNo();
        GetRules("90x5G");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (checkOk()) {
                    try {
                        // Registering again while already registered is wrapped so a failure here
                        // does not stop the picker from opening.
                        registerReceiver(mReceiverss, new IntentFilter(BROADCAST1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    initUpdateType(i);

                }

            }
        });
    }

    /**
     * Posts the account name and game alias to the rule endpoint and hands the game list of each
     * entry whose alias matches to RuleUtils.init90x5GRule, which sets the Config limits used by
     * checkOk and calcPrice. A null list or a request error leaves the limits unchanged.
     */
    private void GetRules(String gameAlias) {
        String account_name = SPUtils.look(this, "username", "demo_user");
        pos_findRule findRuleRequest=new pos_findRule(account_name,gameAlias);
        String json = new Gson().toJson(findRuleRequest);
        LogUtils.e("  请求参数  " + json);
        OkGo.<String>post("http://api.lottery.example:8888/order/order/findRule")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                      LogUtils.e(" 返回内容 " + response.body());
                        // RuleUtils.ruleList parses the body and returns null when there is
                        // nothing to use, which ends the callback early.
                        List<Resp_ruleInfo.RuleBean> ruleList = RuleUtils.ruleList(s90x5GSunmiBettingActivity.this, response.body());
                        if (ruleList == null) {
                            return;
                        }
                        for (int i = 0; i < ruleList.size(); i++) {
                            if (TextUtils.equals(ruleList.get(i).getGameAlis(), "90x5G")) {
                                //初始化90选5G的规则
                                RuleUtils.init90x5GRule(ruleList.get(i).getGameList());
                            }
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {

                    }
                });
    }

    /**
     * Asks the server for unopened draws of this game as of the current 10-digit timestamp and
     * takes the first draw in the list as the one to sell.
     */
    private void GetOrUpTermNo() {
        String account_name = SPUtils.look(this, "username");
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo=new pos_GetDrawNotOpenQuery.DrawListInfo("90x5G", TimeUtils.get10IntTimeStamp() + "");
        pos_GetDrawNotOpenQuery.DataBean dataBean=new pos_GetDrawNotOpenQuery.DataBean( drawListInfo);
        pos_GetDrawNotOpenQuery drawQueryRequest=new pos_GetDrawNotOpenQuery(account_name,dataBean);
        String json = new Gson().toJson(drawQueryRequest);
            /**
         * 获取彩期结果
         */
        LogUtils.e("  参数  ===" + json);
        OkGo.<String>post("http://api.lottery.example:8888/instant/draw/drawNotOpenQuery")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        LogUtils.e("37xuan 6   投注页面  获取奖期结果 " + response.body());
                        try {
                            // A parse error, an empty draw list or a missing field is only logged,
                            // so termNo stays null; the submit button then shows an error toast
                            // and calls this method again instead of ordering.
                            Resp_3_7_1_drawNotOpenQuery resp_3_7_1_drawNotOpenQuery = new Gson().fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);
                            termNo=resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getDrawNumber();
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
     * Stores the draw number in term_no, which CreateOrder sends as drawNumber, and shows the draw
     * number and deadline; nothing is scheduled here.
     */
    private void startOrUpTimer(final String termNo, final long time_daojishi) {
        LogUtils.e("aaaa   " + termNo + "   " + time_daojishi);
           term_no=termNo;
           addlottery_tv_qihao.setText(String.format(getString(R.string.qici_no), term_no));
           addlottery_tv_time.setText(getString(R.string.end_time)+ TimeUtils.getTime(this, time_daojishi));
           LogUtils.e("    截止时间 ："+"   ==   "+ TimeUtils.getTime(this, time_daojishi));
    }

    /**
     * Uses a five-column grid for the multiplier choices and a font from the assets for the money
     * labels, then fills the list through ensureUi.
     */
    @Override
    public void initView() {
        recTop.setLayoutManager(new GridLayoutManager(this,5));
        tf = Typeface.createFromAsset(getAssets(), "paytone.ttf");
        tv_money.setTypeface(tf);
        tv_money_n.setTypeface(tf);
        tv_money_t.setTypeface(tf);
        tv_beishu.setText(String.valueOf(numBei));
        ensureUi();
    }

    @Override
    public void initListener() {

    }

    private List<ListSelectionNumerical> haoma;
    private String type;
    /**
     * Copies the groups from the intent into the shared GroupPayment group, so the adapter, the
     * note count, the price and the submit path all read the same list. It relies on haoma and
     * type having been set by getPreIntent; with no haoma the group keeps whatever it already
     * holds.
     */
    public void ensureUi() {
        ll_order_daojishi = (LinearLayout) findViewById(R.id.id_order_daojishi);
        tv_beishu.setText(String.valueOf(numBei));
        ll_order_daojishi.setVisibility(View.GONE);
        // The group comes from a singleton, so it outlives this screen; onDestroy clears it so a
        // later screen does not start with these entries.
        instance = GroupPayment.instance();
        group = instance.getGroup();
        if (haoma != null && haoma.size() > 0) {
            for (int i = 0; i <haoma.size() ; i++) {
                ListSelectionNumerical suoShui = haoma.get(i);
                Payment payment = new Payment();
                payment.setMumber(suoShui.getStrHasoMa());
                payment.setBetting(suoShui.getZhuShu());
                payment.setZuheType(suoShui.getZuheType());
                payment.setIsRandomSelection(suoShui.getIsRandomSelection());
                payment.setType(type);
                group.add(payment);
            }
        }
        // The adapter gets the total, note, multiplier and draw labels so it can update them when
        // rows change.
        adapter = new _37x6BetLotteryListAdapter(s90x5GSunmiBettingActivity.this,tv_money,tv_zhushu001,tv_beishu,tv_qishu);
        adapter.setGroup(group);
        listView.setAdapter(adapter);
        listView.setSelection(group.size());
        // Five groups is the cap per order: the pick button is fully opaque below five and dimmed
        // at five or more, and onViewClicked refuses a sixth group.
        if(gamePlayNums!=0) {
            if (instance.getGroup().size() < 5) {
                bt_winninglottery.setAlpha((float)1);
            } else {
                bt_winninglottery.setAlpha((float) 0.6);
            }
        }
        calcPrice();
        tv_zhushu001.setText(String.valueOf(getNum()));
        // Builds the labels for the multiplier and draw-count choices, one multiplier label per
        // entry of the beishu resource and draw labels from 1 to 50.
        strBeiShu = getResources().getStringArray(R.array.beishu);
        strBeiShuV = new String[strBeiShu.length];
        for (int i = 0; i < strBeiShu.length; i++) {
            strBeiShuV[i] = strBeiShu[i] + "倍";
        }

        for (int i = 0; i < 50; i++) {//50个奖期
            strZuiHao[i] = String.valueOf(i + 1) + "期";
        }
    }

    /**
     * 获取投注数目
     *
     * @return num
     */

    public int getNum() {
        // Sums the bet count of every Payment in the group, e.g. groups with 1, 3 and 1 bets give
        // 5; an empty group gives 0.
        int num = 0;
        for (int i = 0; i < group.size(); i++) {
            Payment p = group.get(i);
            num +=p.getBetting();
        }
        return num;
    }

    /**
     * Receives the groups picked on the selection screen. It is registered just before that screen
     * opens and unregisters itself after handling one broadcast.
     */
    private BroadcastReceiver mReceiverss = new BroadcastReceiver(){
        public void onReceive(Context paramContext, Intent paramIntent){
            // A pos of -1, also used when the extra is missing, appends each group; any other pos
            // replaces that row, so if several groups arrive with one pos each overwrites the same
            // row in turn and only the last is kept.
            List<ListSelectionNumerical> haoma = (List<ListSelectionNumerical>) paramIntent.getSerializableExtra("haoma");
            int pos = paramIntent.getIntExtra("pos", -1);
            if ( haoma!= null && haoma.size()>0) {
                for (int i = 0; i <  haoma.size(); i++) {
                    ListSelectionNumerical suoShui  =  haoma.get(i);
                    Payment payment = new Payment();
                    payment.setMumber(suoShui.getStrHasoMa());
                    payment.setBetting(suoShui.getZhuShu());
                    payment.setZuheType(suoShui.getZuheType());
                    payment.setIsRandomSelection(suoShui.getIsRandomSelection());
                    payment.setType(type);
                    if (pos != -1) {
                        group.set(pos, payment);
                    } else {
                        group.add(payment);
                    }
                    adapter.setGroup(group);
                }
                tv_zhushu001.setText(String.valueOf(getNum()));
                // numBei is read from the multiplier label here, but calcPrice resets it from
                // times right after.
                numBei = Integer.parseInt(tv_beishu.getText().toString());
                calcPrice();
            }
            listView.setSelection(group.size());
            unregisterReceiver(mReceiverss);
            // Dims or restores the controls with the same rules as getPreIntent and ensureUi: all
            // dimmed for an unknown play code, otherwise the pick button dims once five groups
            // exist.
            if(gamePlayNums==0) {
                bt_winninglottery.setAlpha((float) 0.6);
                llyBettingRandom.setAlpha((float) 0.6);
                btlotteryDelete.setAlpha((float) 0.6);
            }else if(instance.getGroup().size()  < 5){
                 bt_winninglottery.setAlpha((float)1);
            }else {
                 bt_winninglottery.setAlpha((float) 0.6);
            }
        }
    };


    /**
     * mReceiverss may already have unregistered itself, so the exception Android throws for an
     * unknown receiver is caught.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(mReceiverss);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empties the shared group so the next betting screen starts with no entries.
        instance.getGroup().clear();
        if (instances == this) {
            instances = null;
        }
    }

    @Override
    public int getLayoutId() {
        // Android requires requestWindowFeature before any content is set, so this depends on
        // getLayoutId being called before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_90x5g_betting_sunmi;
    }
    /**
     * Gatekeeper for every action that changes or submits the order. It first rejects sales once
     * the server time passes the draw deadline, then tests the on-screen notes, multiplier, draw
     * count and total against the Config limits, in that order, and returns at the first failure
     * after showing a toast.
     */
    private boolean checkOk(){
        try {
            if (end_time != 0) {
                long serviceTimeStamp = TimeUtils.get13ServiceTimeStamp();
                if (serviceTimeStamp > end_time) {
                    ToastUtils.showShort(getString(R.string.isstop));
                    return false;
                }
            }
            // The total is read back from the formatted label after its commas are removed. If any
            // label is not a number, the NumberFormatException is only logged and the method still
            // returns true.
            double money=Double.parseDouble(FormatUtil.removeComma(tv_money.getText().toString()));
            int numZhu=Integer.parseInt(tv_zhushu001.getText().toString());
            int numBei=Integer.parseInt(tv_beishu.getText().toString());
            int numQi=Integer.parseInt(tv_qishu.getText().toString());
            if(numZhu > Config.s90x5G_R001_NoteNum_max){
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_zhu),Config.s90x5G_R001_NoteNum_max));
                return false;
            }else if(numBei > Config.s90x5G_R002_NoteMultiple_max){
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_bei),Config.s90x5G_R002_NoteMultiple_max));
                return false;
            }else if(numQi > Config.s90x5G_R003_NotePeriod_max){
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_qi),Config.s90x5G_R003_NotePeriod_max));
                return false;
            }else if(money > Config.s90x5G_R005_NoteMoney_max/100){
                ToastUtils.showShort(getString(R.string.max_money)+FormatUtil.addComma(Config.s90x5G_R005_NoteMoney_max/100)+getString(R.string.price_unit));
                return false;
            }else if(money < Config.s90x5G_R007_NoteMoney_min/100){
                ToastUtils.showShort(getString(R.string.min_select));
                return false;
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return  true;
    }


    // 计算金额
    private void calcPrice() {

        // The draw count comes from its label and falls back to 1 if the label is not a number.
        try{
            numZhuiHao = Integer.parseInt(tv_qishu.getText().toString());
        }catch(Exception e){
            e.printStackTrace();
            numZhuiHao=1;
        }
        try{
            numBei=times;
        }catch(Exception e){
            e.printStackTrace();
            numBei=1;
        }
        // Price = notes × minimum note price × multiplier × draws. For example 2 notes at a
        // minimum price of p, with times 3 and 1 draw, give 6p; the formatted value goes to the
        // label and the whole number to money.
        String addComma = FormatUtil.addComma(getNum() * Config.s90x5G_R007_NoteMoney_min * numBei * numZhuiHao);
        money = "" + new Double(getNum() * Config.s90x5G_R007_NoteMoney_min * numBei * numZhuiHao).intValue();
        tv_beishu.setText(times+"");
        tv_money.setText(MoneyUtil.getIns().GetMoney(addComma));
    }


    /**
     * Paying here means printing: after a successful order only the ticket print and print notice
     * follow.
     */
    private void gotoPay(Resp_Order_Success resp_OrderSuccess) {
        printTicket(resp_OrderSuccess);
    }


    /**
     * Renders the order response as a ticket bitmap, then picks a print path with literal string
     * comparisons; only the second branch can run, so only a connected printer in ESC mode gets
     * the ticket.
     */
    private void printTicket(Resp_Order_Success resp_orderSuccess){
        boolean status = false;
        Bitmap ticketBitmap = BitmapPrintUtil.sendTicketS90x5G(this,resp_orderSuccess,"action_90x5_query_printer_state",gamePlay);
        if("2".equals("1")){
            try {
                status=new PrintHuaUtils().sendTicket(this,ticketBitmap);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else if("2".equals("2")){
            // A missing or disconnected printer starts the connect flow and ends here; the order
            // already exists, but no print notice is sent.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
                PrintDeviceUtil.connDevice(this);
                ToastUtils.showShort(getString(R.string.print_error));
                return;
            }
            LogUtils.e(" commond == "+DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand());
            // Any command set other than ESC leaves status false, so the failure toast below is
            // shown as well.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.ESC) {//ESC指令
                status=PrintUtils.sendTicket(ticketBitmap);
            }else{
                ToastUtils.showShort(getString(R.string.print_error));
            }
        }else if("2".equals("3")){// 网络打印机
            new Thread(){
                @Override
                public void run() {
                    PrintNetUtils.sendTicket(s90x5GSunmiBettingActivity.this,ticketBitmap);
                }
            }.start();
            status=true;
        }else{ // 通用
            status=new PrintCurrencyUtils().sendTicket(this,ticketBitmap);
        }
        // The print notice is sent only when the send reported success; otherwise only an error
        // toast appears.
        if (status) {
            notice_90x5_ticket();
        } else {
            ToastUtils.showShort(getString(R.string.print_error));
        }
    }

    /**
     * 打印通知
     */
    private void notice_90x5_ticket(){
        // Tells the server that the order's ticket was printed, using the order code, draw number
        // and game alias from resp_orderSuccess; the game id falls back to the stored default if
        // none is saved.
        LogUtils.e("打印通知……");
        ProgressUtil.showProgressDialog(this, getString(R.string.printing_wait), false);
        String account_name = SPUtils.look(this, "username", "demo_user");
        String kind_90x5_game_id=SPUtils.look(this, "90x5", "218");
        pos_print_Notice pos_print_Notice1=new pos_print_Notice("90Selection5Printer",
                 account_name,
                 resp_orderSuccess.getOrderCode(),
                 Integer.parseInt(kind_90x5_game_id),
                 resp_orderSuccess.getData().getOrderInfo().getDrawNumber(),
                 resp_orderSuccess.getData().getOrderInfo().getGameAlias());
        String json = new Gson().toJson(pos_print_Notice1);
           LogUtils.e("  打印通知  请求参数  " + json);
        OkGo.<String>post("http://api.lottery.example:8888/order/printer/printerNotice")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(final Response<String> response) {
                        LogUtils.e(" 返回内容 " + response.body());
                        final Resp_kuai3_Notice resp_kuai3_notice = new Gson().fromJson(response.body(), Resp_kuai3_Notice.class);
                        // The success steps are posted to the main looper so the toast, the new
                        // screen and finish all run on the UI thread. The Betting object holds
                        // fixed placeholder values; the real order travels as the info extra.
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("" + resp_kuai3_notice.getMessage());
                                Betting bet = new Betting("bjks", "119513", "codes", "money", "5", "2", "出票成功", "XXX.00", "android", "10.00", "num");
                                Intent intent = new Intent(s90x5GSunmiBettingActivity.this, BettingSuccessActivity.class);//进入投注成功页面
                                intent.putExtra("yincang", false);
                                intent.putExtra("betting",bet);
                                intent.putExtra("info",resp_orderSuccess);
                                intent.putExtra("strType", "90选5");
                                startActivity(intent);
                                // The submit button is enabled again and the progress dialog
                                // closed before this screen finishes.
                                button_add.setEnabled(true);
                                ProgressUtil.dismissProgressDialog();
                                finish();
                            }
                        }, 0);
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        // If the notice fails, the order code and game alias are saved in the
                        // local greenDAO order table. The progress dialog shown above is not
                        // closed on this path.
                        GameOrderBeanDao gameOrderDao = EntityManager.getInstance().getGameOrderBeanDao();
                        GameOrderBean gameOrderBean = new GameOrderBean( null,
                                resp_orderSuccess.getOrderCode(),
                                resp_orderSuccess.getData().getOrderInfo().getGameAlias());
                        gameOrderDao.insert(gameOrderBean);
                    }
                });
    }
    // 重复打印通知
    private void notice_90x5_batch_ticket(){
        LogUtils.e("打印通知……");
        ProgressUtil.showProgressDialog(this, getString(R.string.printing_wait), false);
        String account_name = SPUtils.look(this, "username", "demo_user");
        String kind_90x5_game_id=SPUtils.look(this, "90x5", "218");
        List <String> orderList = new ArrayList<>();
        orderList.add(resp_orderSuccess.getOrderCode());
        pos_print_Notice_batch pos_print_Notice=new pos_print_Notice_batch("90Selection5Printer",
                account_name,
                orderList,
                Integer.parseInt(kind_90x5_game_id),
                resp_orderSuccess.getData().getOrderInfo().getDrawNumber(),
                resp_orderSuccess.getData().getOrderInfo().getGameAlias());
        String json = new Gson().toJson(pos_print_Notice);
        LogUtils.e("  打印通知  请求参数  " + json);
        OkGo.<String>post("http://api.lottery.example:8888/order/printer/90Selection5BatchPrinter")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(final Response<String> response) {
                        LogUtils.e(" 返回内容 "+"重复打印通知");
                    }

                    @Override
                    protected void vOnError(Response<String> response) {

                    }
                });
    }

    /**
     * Places the order on the server. It refuses to start without a connected printer, because a
     * successful order goes straight to printing. The button is disabled while the request runs,
     * and every failure path enables it again.
     */
    private void CreateOrder() {
        if ("2".equals("2")) {
            // Without a printer the connect flow is started and no request is sent.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
                button_add.setEnabled(true);
                PrintDeviceUtil.connDevice(this,null);
                return;
            }
        }
        ProgressUtil.showProgressDialog(this, getString(R.string.waiting), false);//显示加载数据Dialog
        button_add.setEnabled(false);
        //提交彩票到服务器,在onSuccess中调用gotoPay

        pos_ball_order.DataBean.OrderInfoBean  infoBean=new  pos_ball_order.DataBean.OrderInfoBean();
        infoBean.setGameAlias("90x5G");
        List<TicketListBean> ticketList=new ArrayList<>();
         for (Payment payment:group) {
             String eachBetMode;
            // A row with more numbers than the minimum count is marked as a multiple bet ("02"),
            // otherwise as a single bet ("01"). Trailing empty pieces are dropped by split, so
            // "03,17,45," counts 3 numbers.
            if (payment.getMumber().split(",").length > Config._90x5G_Code_Num_min) {
                eachBetMode = "02";
            } else {
                eachBetMode = "01";
            }
            // The server takes the numbers separated by spaces, so "03,17,45," is sent as "03 17
            // 45 ".
            String s = payment.getMumber().replace(",", " ");
            // Each ticket's money is the minimum note price times that row's bet count; the
            // multiplier and draw count are sent once for the whole order.
            TicketListBean  ticketListBean=new TicketListBean( s, Config.s90x5G_R007_NoteMoney_min*payment.getBetting()+"",eachBetMode);

            ticketList.add(ticketListBean);
        }

        infoBean.setTicketList(ticketList);
        String temp_default="";
        // An empty activation code stops the order with a toast asking for reactivation, and the
        // progress dialog and button are reset.
        String terminal = SPUtils.look(this, "user_activation_code", temp_default);
        if (TextUtils.isEmpty(terminal)) {
            ProgressUtil.dismissProgressDialog();
            button_add.setEnabled(true);
            ToastUtils.showShort(getString(R.string.needreactivte));
        } else {
            infoBean.setTerminal(terminal);
            infoBean.setMultiDraw(tv_qishu.getText().toString());
            infoBean.setBetDouble(tv_beishu.getText().toString());
            infoBean.setNoteNumber(getNum() + "");
            // money must be current from calcPrice, since this and noteNumber are sent as the
            // order totals.
            infoBean.setTotalMoney(money + "");

            boolean hasdan = false;
            boolean hasfu = false;
            for (TicketListBean ticketListBean : ticketList) {
                if (TextUtils.equals(ticketListBean.getEachBetMode(), "01")) {
                    hasdan = true;
                } else if (TextUtils.equals(ticketListBean.getEachBetMode(), "02")) {
                    hasfu = true;
                }
            }
            // The order's bet mode is "04" when singles and multiples are mixed, "01" or "02" when
            // all rows are one kind, and also "04" when the ticket list is empty.
            if (hasdan && hasfu) {
                infoBean.setBetMode("04");
            } else if (hasdan) {
                infoBean.setBetMode("01");
            } else if (hasfu) {
                infoBean.setBetMode("02");
            }
            else{
                infoBean.setBetMode("04");
            }
            infoBean.setDrawNumber(term_no + "");
            infoBean.setDataSource("1");
            infoBean.setGamePlayNum(gamePlayNum);
            // For wallet payment orderId and payNo are still empty, or hold the values of an
            // earlier pre-order; after the payment app returns they carry that payment's
            // references.
            infoBean.setPayNO(payNo);
            infoBean.setOrderCode(orderId);
            String  payMethodId = SPUtils.look(s90x5GSunmiBettingActivity.this,"payMethodId");
            infoBean.setPayMethod(payMethodId);

            String accountName = SPUtils.look(this, "username", "demo_user");
            String accountId = SPUtils.look(this, "accountId", "demo_user");
            pos_ball_order orderRequest=new  pos_ball_order(accountName,accountId,infoBean);
            String json = new Gson().toJson(orderRequest);

            LogUtils.e("  下单 =  请求参数  ======  " + json);
            OkGo.<String>post("http://api.lottery.example:8888/order/ghana/terminalOrder")
                    .upJson(json)
                    .execute(new vStringCallback(this) {
                        @Override
                        protected void vOnSuccess(Response<String> response) {
                            LogUtils.e("  返回结果：  " + response.body());
                            try {
                                // The response is kept in a field because printTicket and the
                                // print notices read it later. A parse failure falls into the
                                // catch and enables the button again.
                                resp_orderSuccess = new Gson().fromJson(response.body(), Resp_Order_Success.class);
                                ToastUtils.showShort(resp_orderSuccess.getMessage());
                                // Only code "00000" counts as success and goes on to printing; any
                                // other code shows the server message and lets the user try again.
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
    }

    //一键机选5次
    private void random5Ball(int num) {
        for (int i = 0; i < num; i++) {
            BetMessage betMessage = new BetMessage();
            Payment payment = new Payment();
            payment.setType(type);
            payment.setIsRandomSelection("1");
            betMessage.setType(type);
            strNum = betMessage.getBet();
            payment.setZuheType("单式");
            payment.setBetting(1);
            payment.setIsRandomSelection("1");
            payment.setMumber(strNum);
            group.add(payment);
        }
        adapter.setGroup(group);
        listView.setSelection(group.size());
        tv_zhushu001.setText(String.valueOf(getNum()));
        calcPrice();
    }

    /**
     * Opens the number picker for a new group, passing the first row's numbers (or an empty
     * string) and the play code. No pos is sent, which mReceiverss treats as an append when the
     * broadcast carries none.
     */
    public void initType() {
        String number = "";
        if (group.size() > 0) {
            Payment bean = group.get(0);
            number = bean.getMumber();
        }
        Intent intent = new Intent(this, s90x5GSunmiActivity.class);
        intent.putExtra("ball", "ballHaoMa");
        intent.putExtra("number", number);
        intent.putExtra("gamePlayNum", gamePlayNum);
        startActivity(intent);
    }
    /**
     * Opens the picker to edit row pos; pos travels with the intent so the result can replace that
     * row. The size check only guards against an empty group, not a pos beyond its end.
     */
    public void initUpdateType(int pos) {
        String number = "";
        if (group.size() > 0) {
            Payment bean = group.get(pos);
            number = bean.getMumber();
        }
        Intent intent = new Intent(this, s90x5GSunmiActivity.class);
        intent.putExtra("ball", "ballHaoMa");
        intent.putExtra("number", number);
        intent.putExtra("pos", pos);
        intent.putExtra("gamePlayNum", gamePlayNum);
        startActivity(intent);
    }

    /**
     * Appends one row as number, combination type and "-" plus the random flag, with "^" after
     * every row but the last. For two rows, i=0 writes "h1t1-1^" and i=1 writes "h2t2-0".
     */
    public void setNum(int i, String hezhi, String zuHeType, String isRandomSelection, StringBuffer sb) {
        if (i == group.size() - 1) {
            sb.append(hezhi).append(zuHeType)
                    .append("-" + isRandomSelection);
        } else {
            sb.append(hezhi).append(zuHeType)
                    .append("-" + isRandomSelection).append("^");
        }
    }


    /**
     * Back with rows present asks before leaving, since the shared group would be cleared; with no
     * rows the screen just closes. A repeated key press is passed to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(instance.getGroup().size()>0) {
                    DialogUtils.showClearDataDialog(this,getString(R.string.is_clear_sure));
            }else{
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Recalculates the price and updates the pick button's opacity from the size of the group
     * passed in, using the same five-group cap as elsewhere.
     */
    public void setAlpha(Group<Payment> group) {
        calcPrice();
        if (group.size() < 5) {
            bt_winninglottery.setAlpha((float) 1);
        } else {
            bt_winninglottery.setAlpha((float) 0.6);
        }
    }

    /**
     * Handles every click on the screen. Picking, random picking and deleting do nothing for an
     * unknown play code, and every action that adds or submits goes through checkOk first.
     */
    @OnClick({R.id.btlottery_delete, R.id.tv_bet_add, R.id.tv_bet_del, R.id.lly_betting_dialog, R.id.lly_betting_random,
            R.id.bt_winninglottery, R.id.button_add, R.id.header_type_one_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_winninglottery:
                if (gamePlayNums != 0) {
                    if(checkOk()) {
                        // A sixth group is refused; otherwise the receiver is registered before
                        // the picker opens so its result is not missed.
                        if (group.size() >= 5) {
                            ToastUtils.showShort("每次最多可购买5组");
                        } else {
                            try {
                                registerReceiver(mReceiverss, new IntentFilter(BROADCAST1));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            initType();
                        }
                    }
                }
                break;
            case R.id.btlottery_delete:
                // Delete keeps only the first group and removes the rest, then updates the count,
                // price and opacities.
                if (gamePlayNums != 0 && instance.getGroup().size() > 0) {
                    Payment payment = instance.getGroup().get(0);
                    instance.getGroup().clear();
                    instance.getGroup().add(payment);
                    tv_zhushu001.setText(String.valueOf(getNum()));
                    calcPrice();
                    adapter.notifyDataSetChanged();
                    if (instance.getGroup().size() < 5) {
                        bt_winninglottery.setAlpha((float) 1);
                        llyBettingRandom.setAlpha((float) 1);
                    } else {
                        bt_winninglottery.setAlpha((float) 0.6);
                        llyBettingRandom.setAlpha((float) 0.6);
                    }
                }
                break;
            case R.id.button_add:
                if(checkOk()) {
                    // A missing draw number, including the string "null", re-requests the draw
                    // instead of ordering.
                    if (termNo == null || termNo.equals("") || termNo.equals("null")) {
                        ToastUtils.showShort("Issue number error, requesting again");
                        GetOrUpTermNo();
                    } else {
                        button_add.setEnabled(false);
                        String kind_90x5_game_id = SPUtils.look(this, "90x5", "210");
                        String payMethodId = SPUtils.look(this, "payMethodId");
                        // Wallet payment orders at once. Any other method first creates a
                        // pre-order and leaves the app to pay, and the order is placed later in
                        // onNewIntent. The button stays disabled until one of those paths enables
                        // it again.
                        if (payMethodId.equals(PayOperationType.PayMethod.WALLETPAY.getId() + "")) {
                            CreateOrder();
                        } else {
                            posPreOrderHttp(kind_90x5_game_id,"90x5G",money);
                        }
                    }
                }
                break;
            case R.id.header_type_one_back:
                DialogUtils.showClearDataDialog(this,getString(R.string.is_clear_sure));
                break;
            case R.id.lly_betting_dialog:
                showGameView();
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
            case R.id.tv_bet_add:
                // The multiplier is clamped between 1 and the rule maximum, and each change
                // updates its label and the price.
                if(times<Config.s90x5G_R002_NoteMultiple_max){
                    times++;
                }
                tvBetTimes.setText(times+"X");
                calcPrice();
                break;
            case R.id.tv_bet_del:
                if(times!=1){
                    times--;
                }
                tvBetTimes.setText(times+"X");
                calcPrice();
                break;
        }
    }

    /**
     * Toggles the multiplier grid; gameType tracks whether it is shown.
     */
    private void showGameView() {
        if(gameType){
            recTop.setVisibility(View.GONE);
            gameType=false;
        }else{
            recTop.setVisibility(View.VISIBLE);
            gameType=true;
        }
    }
    /**
     * Creates a pre-order for the current total and, on code "00000", stores orderId and payNo and
     * opens the payment app through a deep link. On any other code, parse error or request error
     * the button is enabled again.
     */
    private void posPreOrderHttp(String gameId, String gameAlis, String totalMoney) {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String accountId = SPUtils.look(this, "accountId");
        String phoneNum=SPUtils.look(this,"phoneNum");
        PreOrderBean.OrderInfoBean orderInfoBean=new PreOrderBean.OrderInfoBean(gameId,gameAlis,totalMoney,"5",phoneNum);
        PreOrderBean preOrderRequest=new PreOrderBean(accountId,orderInfoBean);
        String json = new Gson().toJson(preOrderRequest);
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
                                // The link carries orderId, payNo and a callback URI that brings
                                // the result back to this screen through onNewIntent.
                                String opayUrl = "opay://cashier/pos?publicKey=YOUR_OPAY_PUBLIC_KEY" + "&reference=" + orderId + "&orderNo=" + payNo + "&callback=" + "wxpos://pay90g";
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(opayUrl));
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                startActivity(intent);
                            }else{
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

    /**
     * Handles the payment app's callback: result "202" places the order with the stored orderId
     * and payNo. Every other result enables the button and shows a toast; only "205" is also
     * reported to the server as a failed payment. A missing URI or result parameter throws and is
     * only logged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        try {
            String str = uri.getScheme();// 获取scheme
            String host = uri.getHost();// 获取host
            String result = uri.getQueryParameter ("result").trim();
            if (result.equals("202")) {
                CreateOrder();
            } else {
                String kind_90x5_game_id = SPUtils.look(this,"90x5", "210");
                button_add.setEnabled(true);
                if (result.equals("201")) {
                    ToastUtils.showShort(getString(R.string.payment_cancellation));
                }
                else if (result.equals("203")) {
                    ToastUtils.showShort(getString(R.string.payment_processing));
                }
                else if (result.equals("205")) {
                    new PayFailedUtil().posPayFailedRecord(this,kind_90x5_game_id,payNo,orderId,result);
                    ToastUtils.showShort(getString(R.string.payment_failed));
                }
                else {
                    ToastUtils.showShort(getString(R.string.payment_failed));
                }
            }
        } catch (Exception e) {e.printStackTrace();
        }
    }

    /**
     * Adds one group of gamePlayNums distinct random numbers from 1 to 90, sorted, zero-padded to
     * two digits and joined with trailing commas, e.g. 3, 17, 45 becomes "03,17,45,".
     */
    public void randomNumber() {
        Random random = new Random();
        String number = "";
        String ballId_str = "";
        List<Integer> list = new ArrayList<>();
        int i = 0;
        // Each duplicate draw raises the loop bound by one, so the list always ends with
        // gamePlayNums distinct values; for 3 numbers, drawing 7, 7, 12, 40 ends after four draws
        // with 7, 12, 40.
        int num_90x5=gamePlayNums;
        // 抽到重复号码时多抽一次
        while (i < num_90x5) {
            int ballId_01 = random.nextInt(90) + 1;
            if (!list.contains(ballId_01)) {
                list.add(ballId_01);
            } else {
                num_90x5++;
            }
            i++;
        }
        // Sorting happens before formatting, so the numbers appear in ascending order.
        Collections.sort(list);
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j) < 10) {
                ballId_str = "0" +  String.valueOf(list.get(j));
            } else {
                ballId_str = "" +String.valueOf(list.get(j));
            }
            number += ballId_str + ",";
        }

        Payment payment = new Payment();
        payment.setMumber(number);
        payment.setPlayOf(group);
        payment.setType(type);
        group.add(payment);
        adapter.setGroup(group);
        tv_zhushu001.setText(String.valueOf(getNum()));
        calcPrice();
        listView.setSelection(group.size());
        if (instance.getGroup().size() < 5) {
            bt_winninglottery.setAlpha((float) 1);
            llyBettingRandom.setAlpha((float) 1);
        } else {
            bt_winninglottery.setAlpha((float) 0.6);
            llyBettingRandom.setAlpha((float) 0.6);
        }
    }

    /**
     * Maps the play codes 90x5G001 to 90x5G005 to the count of numbers each play picks, 1 to 5;
     * any other code gives 0, which disables picking.
     */
    private int showBall(String gamePlayNum) {
        int gamePlayNums=0;
        if (gamePlayNum.equals("90x5G001")) {
            gamePlayNums=1;
        }else if (gamePlayNum.equals("90x5G002")) {
            gamePlayNums=2;
        }else if (gamePlayNum.equals("90x5G003")) {
            gamePlayNums=3;
        }else if (gamePlayNum.equals("90x5G004")) {
            gamePlayNums=4;
        }else if (gamePlayNum.equals("90x5G005")) {
            gamePlayNums=5;
        }
        return  gamePlayNums;
    }

    /**
     * Fills the multiplier grid with 19 choices: x1 to x10, then x20 to x100 in steps of ten. The
     * first choice starts selected so the default multiplier is 1.
     */
    public void changeSpinner() {
        for (int i = 0; i < 10 ; i++) {
            GameAddListBean gameAddListBean = new GameAddListBean();
            gameAddListBean.setGamePlayName("x"+(i+1));
            gameAddListBean.setGamePlayNum((i+1)+"");
            list.add(gameAddListBean);
        }
        // i from 2 to 10 gives values 20, 30, … 100.
        for ( int i = 2; i < 11; i++) {
            GameAddListBean gameAddListBean = new GameAddListBean();
            gameAddListBean.setGamePlayName("x"+i*10);
            gameAddListBean.setGamePlayNum(i*10+"");
            list.add(gameAddListBean);
        }
        // setType marks the selected choice; showGame reads this flag to pick the multiplier.
        list.get(0).setType(true);
        gameAdapter = new s90x5GNumAdapter(this);
        gameAdapter.setList(list);
        recTop.setAdapter(gameAdapter);

    }
    /**
     * Takes the multiplier from the flagged grid entry (the last one if several are flagged),
     * shows it, recalculates the price and toggles the grid, hiding it if it is open.
     */
    public void showGame() {
        for (int i = 0; i <  list.size() ; i++) {
            if(list.get(i).isType()){
                times=Integer.parseInt(list.get(i).getGamePlayNum());
            }
        }
        tv_90x5_type.setText("x"+times);
        calcPrice();
        showGameView();
    }
}
