/*
 * Gathers powerball number lines into the shared GroupPayment group, shows them in a list, and
 * recomputes the bet count and price whenever the lines, the multiplier or the power switch
 * change. On start it loads the open draw and the game's rule limits from the server. The submit
 * button checks the bet against those limits, then either creates the order at once (wallet
 * payment) or first requests a pre-order and hands off to an external payment app, whose result
 * comes back through onNewIntent. A successful order is printed on the printer chosen by
 * PRINT_MODE and reported to the server before the success screen opens. New or edited lines come
 * from the number-selection screen through a broadcast caught by mReceiverss, which is registered
 * just before that screen opens and unregisters itself after one reply.
 */
package com.jc.lottery.activity.lottery;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jc.lottery.R;
import com.jc.lottery.adapter.BallBetLotteryListAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.PayOperationType;
import com.jc.lottery.bean.TicketListBean;
import com.jc.lottery.bean.req.PreOrderBean;
import com.jc.lottery.bean.req.pos_GetDrawNotOpenQuery;
import com.jc.lottery.bean.req.pos_ball_order;
import com.jc.lottery.bean.req.pos_findRule;
import com.jc.lottery.bean.req.pos_printBatchPrinter;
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
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class BallBettingSunmiActivity extends BaseActivity {
    /**
     * Set in getPreIntent and cleared in onDestroy only while it still points at this object, so
     * destroying an older screen never clears a newer one's reference.
     */
    public static BallBettingSunmiActivity instances;

    // Printer type: "1" built-in, "2" Bluetooth, "3" network, anything else generic
    private static final String PRINT_MODE = "2";

    /**
     * Action that mReceiverss is registered for, both when a list row is clicked for editing and
     * when the add-line button opens the selection screen.
     */
    private final String BROADCAST1 = "com.caiso.lottery.bet";
    /**
     * Taken from the launching intent and stamped on every Payment this screen creates, whether
     * loaded, edited, added or random.
     */
    private String type;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_beishu)
    TextView tv_beishu;
    @BindView(R.id.tV_zhushu001)
    TextView tv_zhushu001;
    @BindView(R.id.sw_ball)
    Switch swBall;
    @BindView(R.id.tv_qishu)
    TextView tv_qishu;
    @BindView(R.id.tv_money_t)
    TextView tv_money_t;
    @BindView(R.id.tv_money_n)
    TextView tv_money_n;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.button_add)
    Button button_add;
    @BindView(R.id.lly_betting_random)
    LinearLayout llyBettingRandom;
    @BindView(R.id.bt_winninglottery)
    TextView bt_winninglottery;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    /**
     * Filled from the first entry of the open-draw query; nothing else in this screen reads it.
     */
    private int drawId;
    /**
     * Lines handed over by the launching intent; initView copies each one into the shared group as
     * a Payment.
     */
    private List<ListSelectionNumerical> haoma; // set  numbering
    /**
     * Singleton holder whose group is the single list of bet lines; onDestroy clears it so the
     * next betting screen starts empty.
     */
    private GroupPayment instance;
    private Group<Payment> group;
    private BallBetLotteryListAdapter adapter;
    /**
     * Holds the last line produced by BetMessage in random5Ball and is overwritten on each pass.
     */
    private String strNum = null;
    /**
     * Copied from times on every calcPrice call; checkOk compares it against the rule's maximum
     * multiple.
     */
    private int numBei = 1;// bet multiple
    /**
     * Number of draws, parsed from tv_qishu by calcPrice, with 1 as the fallback when that text is
     * not a number.
     */
    private int numZhuiHao = 1;
    private int id = 0;
    /**
     * Labels for 1 to 50 draws, built in initView from the numeral and the localized draw suffix.
     */
    private String[] strZuiHao = new String[50];
    private String[] strBeiShu;
    private String[] strBeiShuV;
    /**
     * Index of the row last clicked; a reply of type "2" to mReceiverss replaces the group entry
     * at this index.
     */
    private int pos = 0;
    private Typeface typeface;
    /**
     * Set by a successful pre-order and sent with CreateOrder and the failed-payment record; both
     * stay empty on the wallet path.
     */
    private String payNo = "", orderId = "";
    /**
     * State of the power switch: it multiplies each price by 1.5, sets powerStatus to "1" in the
     * order and prints "YES" on the ticket.
     */
    private boolean selectBtn = false;
    private LinearLayout ll_order_daojishi;

    /**
     * Puts both add buttons back to full opacity; elsewhere 0.6 marks that the five-line limit has
     * been reached.
     */
    public void showView() {
        bt_winninglottery.setAlpha(1.0f);
        llyBettingRandom.setAlpha(1.0f);

    }

    /**
     * Keeps the static reference and reads the game type and the initial number lines from the
     * starting intent.
     */
    @Override
    public void getPreIntent() {
        instances = this;
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        haoma = intent.getParcelableArrayListExtra("haoma");
    }

    @Override
    public int getLayoutId() {
        // Android only accepts requestWindowFeature before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_ball_betting_sunmi;
    }

    @Override
    public void initView() {
        // Loads the font from the app's assets and applies it to the three money labels.
        typeface = Typeface.createFromAsset(getAssets(), "paytone.ttf");
        tv_money.setTypeface(typeface);
        tv_money_n.setTypeface(typeface);
        tv_money_t.setTypeface(typeface);
        ll_order_daojishi = findViewById(R.id.id_order_daojishi);
        tv_beishu.setText(String.valueOf(numBei));
        ll_order_daojishi.setVisibility(View.GONE);
        instance = GroupPayment.instance();
        group = instance.getGroup();
        // Each selection becomes one Payment carrying its numbers, bet count, combination type and
        // random flag, appended to the shared group.
        if (null != haoma && haoma.size() > 0) {
            for (int i = 0; i < haoma.size(); i++) {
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
        // The adapter receives the summary text views and the current power state along with the
        // activity, so it can work with the same totals shown on this screen.
        adapter = new BallBetLotteryListAdapter(this, tv_money, tv_zhushu001, tv_beishu, tv_qishu, selectBtn);
        adapter.setGroup(group);
        listView.setAdapter(adapter);
        // Scrolls the list toward its end so the newest line is in view.
        listView.setSelection(group.size());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembers the clicked row and registers the receiver before opening the
                // selection screen in mode "2", so the edited line can replace this row when the
                // reply arrives.
                pos = position;
                registerReceiver(mReceiverss, new IntentFilter(BROADCAST1));
                initType("2", group.get(position).getMumber());
            }
        });
        // Five lines is the cap enforced in onViewClicked; at five or more, both add buttons are
        // dimmed to 0.6 to show that.
        if (instance.getGroup().size() < 5) {
            bt_winninglottery.setAlpha(1.0f);
            llyBettingRandom.setAlpha(1.0f);
        } else {
            bt_winninglottery.setAlpha(0.6f);
            llyBettingRandom.setAlpha(0.6f);
        }
        // Price is computed before the bet count label is filled, because calcPrice sums the group
        // directly through getNum and does not read that label.
        calcPrice();
        tv_zhushu001.setText(String.valueOf(getNum()));
        // Builds multiplier labels by appending the localized multiple suffix to each entry of the
        // beishu array.
        strBeiShu = getResources().getStringArray(R.array.beishu);
        strBeiShuV = new String[strBeiShu.length];
        for (int i = 0; i < strBeiShu.length; i++) strBeiShuV[i] = strBeiShu[i] + getString(R.string.bei);
        for (int i = 0; i < 50; i++) {
            strZuiHao[i] = String.valueOf(i + 1) + getString(R.string.qi);
        }
    }

    @Override
    public void initData() {
        // Fills the spinner list that the selection listener later indexes, then requests the open
        // draw and the powerball rules.
        changeSpinner();
        GetOrUpTermNo();
        GetRules("powerball");


    }

    @Override
    public void initListener() {
        swBall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the switch state, hands it to the adapter and reprices, so the 1.5 factor
                // is applied or removed at once.
                if (isChecked) {
                    selectBtn = true;
                } else {
                    selectBtn = false;
                }
                adapter.setSelect(selectBtn);
                adapter.notifyDataSetChanged();
                calcPrice();
            }
        });
        sp90x5Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Strips the "x" from the chosen label, so "x3" gives a multiplier of 3, then
                // reprices.
                times = Integer.parseInt(list.get(position).replace("x", ""));
                calcPrice();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // Power Ball Rules Inquiry
    private void GetRules(String gameAlias) {
        // Asks the server for the game rules; any limits found for the powerball entry go through
        // RuleUtils into the shared Config values that checkOk and the multiplier buttons read.
        String account_name = SPUtils.look(this, "username", "demo_user");
        pos_findRule pos_findRule = new pos_findRule(
                account_name,
                gameAlias
        );
        Gson gson2 = new Gson();
        String s2 = gson2.toJson(pos_findRule);
        LogUtils.e("  请求参数  " + s2);
        PostRequest post_rule_info = OkGo.<String>post("http://api.lottery.example:8888/order/order/findRule")
                .upJson(s2);
        post_rule_info.execute(new vStringCallback(BallBettingSunmiActivity.this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                LogUtils.e(" 返回内容 " + response.body());
                List<Resp_ruleInfo.RuleBean> ruleBeans = RuleUtils.ruleList(BallBettingSunmiActivity.this, response.body());
                // RuleUtils returns null when it cannot produce a rule list; the rule values in
                // Config are then left as they were.
                if (ruleBeans == null) {
                    return;
                }
                for (int i = 0; i < ruleBeans.size(); i++) {
                    if (TextUtils.equals(ruleBeans.get(i).getGameAlis(), "powerball")) {
                        RuleUtils.initPowerballRule(ruleBeans.get(i).getGameList());
                    }
                }

                // Shows the current maximum multiple and maximum number of draws taken from Config
                // after the rules are applied.
                addlotteryTvProtocol.setText(String.format(getString(R.string.max_can_x_bei), Config.powerbal_R002_NoteMultiple_max) + "," + String.format(getString(R.string.max_can_x_qi), Config.powerbal_R003_NotePeriod_max));
            }

            @Override
            protected void vOnError(Response<String> response) {

            }
        });
    }

    /**
     * Multiplier in use; the plus and minus buttons keep it between 1 and the rule's maximum
     * multiple, and the spinner sets it from its 1 to 10 labels.
     */
    private int times = 1;
    /**
     * Total price as a whole number in text form, written by calcPrice and sent as both totalMoney
     * and the pre-order amount.
     */
    private String money = "";
    @BindView(R.id.tv_ball_tip)
    TextView tvBallTip;
    @BindView(R.id.view_ball_tip)
    View viewBallTip;
    @BindView(R.id.tv_bet_times)
    TextView tvBetTimes;
    @BindView(R.id.tv_k3order_minute)
    TextView tvK3orderMinute;
    @BindView(R.id.tv_k3order_second)
    TextView tvK3orderSecond;
    @BindView(R.id.tv_k3order_term)
    TextView tvK3orderTerm;
    @BindView(R.id.id_order_daojishi)
    LinearLayout idOrderDaojishi;
    @BindView(R.id.sp_90x5_type)
    Spinner sp90x5Type;
    @BindView(R.id.addlottery_tv_protocol)
    TextView addlotteryTvProtocol;
    @BindView(R.id.addlottery_tv_qihao)
    TextView addlottery_tv_qihao;
    @BindView(R.id.addlottery_tv_time)
    TextView addlottery_tv_time;
    /**
     * Closing time of the open draw in 13-digit form; it stays 0 until the draw query succeeds,
     * and checkOk skips its time check while it is 0.
     */
    private long end_time;
    /**
     * Whether the tip view is currently shown; the tip row click flips it.
     */
    private boolean ballTip = false;
    /**
     * Draw number of the open draw; button_add treats null, empty or "null" as missing and queries
     * again instead of ordering.
     */
    private String termNo;

    // Get the draw
    private void GetOrUpTermNo() {
        // Queries the open draws for powerball using the current 10-digit timestamp and keeps only
        // the first entry's draw number, closing time and id.
        ProgressUtil.showProgressDialog(this, getString(R.string.get_jiangqi_info));
        String account_name = SPUtils.look(this, "username");
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo(
                "powerball",
                TimeUtils.get10IntTimeStamp() + ""
        );
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery pos_getDrawNotOpenQuery = new pos_GetDrawNotOpenQuery(
                account_name,
                dataBean
        );

        Gson gson2 = new Gson();
        String s2 = gson2.toJson(pos_getDrawNotOpenQuery);
        LogUtils.e("  参数  ===" + s2);
        PostRequest post_rule_info = OkGo.<String>post("http://api.lottery.example:8888/instant/draw/drawNotOpenQuery")
                .upJson(s2);
        post_rule_info.execute(new vStringCallback(BallBettingSunmiActivity.this) {

            @Override
            protected void vOnSuccess(Response<String> response) {
                LogUtils.e("37xuan 6   投注页面  获取奖期结果 " + response.body());
                // An empty draw list or malformed body ends up in one of these catches, leaving
                // termNo as it was, so a later submit asks for the draw again.
                try {
                    Gson gson1 = new Gson();
                    Resp_3_7_1_drawNotOpenQuery resp_drawNotOpenQuery = gson1.fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);
                    termNo = resp_drawNotOpenQuery.getDrawList().get(0).getDrawNumber();
                    end_time = resp_drawNotOpenQuery.getDrawList().get(0).getEndTime();//Get a countdown time
                    drawId = resp_drawNotOpenQuery.getDrawList().get(0).getDrawId();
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
     * Spinner labels "x1" to "x10", filled by changeSpinner and parsed back into times by the
     * selection listener.
     */
    private List<String> list = new ArrayList<>();
    private ArrayAdapter adapterBei;

    /**
     * Appends ten labels and attaches an adapter whose drop-down rows use their own layout and
     * show the same label text.
     */
    public void changeSpinner() {
        for (int i = 0; i < 10; i++)
            list.add("x" + (i + 1));
        adapterBei = new ArrayAdapter<String>(this, R.layout.lottery_item_selects, list) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = LayoutInflater.from(BallBettingSunmiActivity.this).inflate(R.layout.lottery_item_drops, parent, false);
                TextView label = view.findViewById(R.id.spinner_item_label);
                label.setText(list.get(position));
                return view;
            }
        };
        adapterBei.setDropDownViewResource(R.layout.lottery_item_drops);
        sp90x5Type.setAdapter(adapterBei);
    }

    /**
     * Shows the draw number and its closing time formatted by TimeUtils; the time value itself is
     * not changed here.
     */
    private void startOrUpTimer(String termNo, long time_daojishi) {
        LogUtils.e("aaaa   " + termNo + "   " + time_daojishi);
        addlottery_tv_qihao.setText(String.format(getString(R.string.qici_no), termNo) + " ");
        addlottery_tv_time.setText(getString(R.string.end_time) + TimeUtils.getTime(this, time_daojishi));
        LogUtils.e("    截止时间 ：   ==   " + TimeUtils.getTime(this, time_daojishi));
    }

    /**
     * Adds up the bet count of every line, for example lines worth 1 and 6 bets give 7.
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
        // Unregistering a receiver that is not currently registered throws, and mReceiverss
        // unregisters itself after each reply, so the call is wrapped.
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

    /**
     * Checks in this order: sales closed by server time, bet count, multiplier, number of draws,
     * then the maximum and minimum price; the first failure shows its toast and returns false.
     */
    private boolean checkOk() {
        try {
            if (end_time != 0) {
                long serviceTimeStamp = TimeUtils.get13ServiceTimeStamp();
                if (serviceTimeStamp > end_time) {
                    ToastUtils.showShort(getString(R.string.isstop));
                    return false;
                }
            }
            // Reads the displayed total after removing thousands separators, so the money checks
            // use exactly what calcPrice last wrote.
            double money = Double.parseDouble(FormatUtil.removeComma(tv_money.getText().toString()));//Get the money
            int numZhu = Integer.parseInt(tv_zhushu001.getText().toString());//number of bets
            int numQi = Integer.parseInt(tv_qishu.getText().toString());//number of draws

            if (numZhu > Config.powerbal_R001_NoteNum_max) {
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_zhu), Config.powerbal_R001_NoteNum_max));
                return false;
            }
            if (numBei > Config.powerbal_R002_NoteMultiple_max) {
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_bei), Config.powerbal_R002_NoteMultiple_max));
                return false;
            }
            if (numQi > Config.powerbal_R003_NotePeriod_max) {
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_qi), Config.powerbal_R003_NotePeriod_max));
                return false;
            }

            // The rule money limits are divided by 100 before comparing with the displayed total;
            // for example a maximum of 500000 rejects totals above 5000.
            if (money > Config.powerbal_R005_NoteMoney_max / 100) {
                ToastUtils.showShort(getString(R.string.max_money) + FormatUtil.addComma(Config.powerbal_R005_NoteMoney_max) + getString(R.string.price_unit));
                return false;
            }

            if (money < Config.powerbal_R007_NoteMoney_min / 100) {
                ToastUtils.showShort(getString(R.string.min_select));
                return false;
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Offers x1 to x10 in a dialog, echoes the pick as a toast and closes; alertDialog is assigned
     * before any click can reach the listener.
     */
    public void showList() {
        final String[] items = {"x1", "x2", "x3", "x4", "x5", "x6", "x7", "x8", "x9", "x10"};
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Toast.makeText(BallBettingSunmiActivity.this, items[i], Toast.LENGTH_SHORT)
                        .show();
                alertDialog.dismiss();

            }
        });
        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    private AlertDialog alertDialog;

    // calculate the price
    private void calcPrice() {
        // Price equals the total bet count times the minimum note money, the multiplier, the
        // number of draws, and 1.5 when power is on; for example 3 bets at 2 each, x2, one draw,
        // power on gives 3*2*2*1*1.5 = 18.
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
        double bei;
        if (selectBtn) {
            bei = 1.5;
        } else {
            bei = 1.0;
        }
        String addComma_price = FormatUtil.addComma(getNum() * Config.powerbal_R007_NoteMoney_min * numBei * numZhuiHao * bei);
        // The integer form drops any fraction, so a result of 7.5 is stored as "7" while the
        // display keeps the formatted full value.
        money = "" + new Double((getNum() * Config.powerbal_R007_NoteMoney_min * numBei * numZhuiHao * bei)).intValue();
        tv_beishu.setText(" X" + times);
        tv_money.setText(MoneyUtil.getIns().GetMoney(addComma_price));
    }

    private Resp_Order_Success resp_orderSuccess;

    /**
     * Printing is the only step taken after a successful order; the order was paid before
     * CreateOrder ran.
     */
    private void gotoPay(Resp_Order_Success resp_OrderSuccess) {

        printTicket(resp_OrderSuccess);
    }

    /**
     * Draws the ticket bitmap with the power answer and the printer-status action, sends it by
     * PRINT_MODE, and only a send reported as done leads to the server print notice.
     */
    private void printTicket(final Resp_Order_Success resp_orderSuccess) {
        String play;
        if (selectBtn) {
            play = "YES";
        } else {
            play = "NO";
        }
        Bitmap bitmap = BitmapPrintUtil.sendTicketPower(this, resp_orderSuccess, play, "action_37x6_query_printer_state");
        boolean f = false;
        if (PRINT_MODE.equals("1")) { // The built-in printer printing
            try {
                f = new PrintHuaUtils().sendTicket(this, bitmap);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if (PRINT_MODE.equals("2")) { // Bluetooth printer printing
            // Without a connected Bluetooth printer at port ids the connect dialog opens and the
            // method returns, so no print notice is sent for this order.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
                PrintDeviceUtil.connDevice(this);
                return;
            } else {
                LogUtils.e(" commond == " + DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand());
                // Only printers using the ESC command set get the bitmap; any other command set
                // shows the print error and leaves f false.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    f = PrintUtils.sendTicket(bitmap);
                } else {
                    ToastUtils.showShort(getString(R.string.print_error));
                }
            }
        } else if (PRINT_MODE.equals("3")) { // Network printing
            // Network printing runs on its own thread and f is set to true at once, so the notice
            // goes out without waiting for the printer.
            final Bitmap finalBitmap = bitmap;
            new Thread() {
                @Override
                public void run() {
                    PrintNetUtils.sendTicket(BallBettingSunmiActivity.this, finalBitmap);
                }
            }.start();
            f = true;
        } else {  // built-in printed
            f = new PrintCurrencyUtils().sendTicket(this, bitmap);
        }
        if (!f) {
            ToastUtils.showShort(getString(R.string.print_error));
        } else {
            notice_37x6_ticket();
        }
    }

    /**
     * Tells the server the order in resp_orderSuccess was printed, using the game id from
     * preferences with "213" as default, and on success opens the success screen.
     */
    private void notice_37x6_ticket() {
        LogUtils.e("打印通知……");
        ProgressUtil.showProgressDialog(this, getString(R.string.printing_wait), false);
        String account_name = SPUtils.look(this, "username", "demo_user");
        String kind_37x6_game_id = SPUtils.look(this, "powerball", "213");
        pos_print_Notice pos_print_Notice = new pos_print_Notice(
                "37Selection6Printer",
                account_name,
                resp_orderSuccess.getOrderCode(),
                Integer.parseInt(kind_37x6_game_id),
                resp_orderSuccess.getData().getOrderInfo().getDrawNumber(),
                resp_orderSuccess.getData().getOrderInfo().getGameAlias()
        );
        Gson gson2 = new Gson();
        String s2 = gson2.toJson(pos_print_Notice);
        LogUtils.e("  打印通知  请求参数  " + s2);
        PostRequest post_rule_info = OkGo.<String>post("http://api.lottery.example:8888/order/printer/powerballPrinter")
                .upJson(s2);
        post_rule_info.execute(new vStringCallback(BallBettingSunmiActivity.this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                LogUtils.e(" 返回内容 " + response.body());
                Gson gson = new Gson();
                Resp_kuai3_Notice resp_kuai3_notice = gson.fromJson(response.body(), Resp_kuai3_Notice.class);
                // Posting to the main looper with no delay runs the screen change on the UI thread
                // after the callback returns.
                Handler handler1 = new Handler(Looper.getMainLooper());
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The Betting object is filled with fixed values; the real order goes to
                        // the success screen under "info".
                        Betting betting = new Betting("bjks", "119513", "codes", "money", "5", "2", "出票成功", "XXX.00", "android", "10.00", "num");
                        Intent intent = new Intent(BallBettingSunmiActivity.this, BettingSuccessActivity.class);
                        intent.putExtra("yincang", false);
                        intent.putExtra("betting", betting);
                        intent.putExtra("info", resp_orderSuccess);
                        intent.putExtra("strType", "强力球");
                        startActivity(intent);
                        // Re-enables submit, closes the progress dialog and finishes, so returning
                        // does not show this already-ordered group again.
                        button_add.setEnabled(true);
                        ProgressUtil.dismissProgressDialog();
                        finish();
                    }
                }, 0);

            }

            @Override
            protected void vOnError(Response<String> response) {
                // If the notice fails, the order code and game alias are stored in the local
                // database through greenDAO, with a null id.
                GameOrderBeanDao gameOrderDao = EntityManager.getInstance().getGameOrderBeanDao();
                GameOrderBean gameOrderBean = new GameOrderBean(null, resp_orderSuccess.getOrderCode(), resp_orderSuccess.getData().getOrderInfo().getGameAlias());
                gameOrderDao.insert(gameOrderBean);
            }
        });
    }

    /**
     * With Bluetooth printing and no connected printer it stops before any request and opens the
     * connect dialog; otherwise it builds one ticket per line and posts the order.
     */
    private void CreateOrder() {
        //使用蓝牙打印机时 提前校验是否有设备连接
        if (PRINT_MODE.equals("2") && (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState())) {
            button_add.setEnabled(true);
            PrintDeviceUtil.connDevice(this, null);
            return;
        } else {
            ProgressUtil.showProgressDialog(this, getString(R.string.waiting), false);
            pos_ball_order.DataBean.OrderInfoBean orderInfoBean;
            orderInfoBean = new pos_ball_order.DataBean.OrderInfoBean();
            orderInfoBean.setGameAlias("powerball");
            List<TicketListBean> ticketList = new ArrayList<>();
            for (Payment payment : group) {
                String eachBetMode;
                // A line counts as multiple ("02") when splitting on commas gives more than five
                // parts; "03,11,25,40,62|07" splits into exactly five, so it is single ("01").
                if (payment.getMumber().split(",").length > 5) {
                    eachBetMode = "02";
                } else {
                    eachBetMode = "01";
                }
                int eachMoney;
                // Commas become spaces, so "03,11,25,40,62|07" is sent as "03 11 25 40 62|07".
                String s = payment.getMumber().replace(",", " ");
                if (selectBtn) {
                    // With power on, a line's price gets the 1.5 factor and loses any fraction,
                    // for example 3 bets at 2 each give 9.
                    eachMoney = new Double(Config.powerbal_R007_NoteMoney_min * payment.getBetting() * 1.5).intValue();
                } else {
                    eachMoney = Config.powerbal_R007_NoteMoney_min * payment.getBetting();
                }
                ticketList.add(new TicketListBean(s, eachMoney + "", eachBetMode));
            }

            orderInfoBean.setTicketList(ticketList);

            String terminal = SPUtils.look(this, "user_activation_code", "");
            // An empty activation code stops the order, closes the progress dialog and re-enables
            // submit.
            if (TextUtils.isEmpty(terminal)) {
                ProgressUtil.dismissProgressDialog();
                button_add.setEnabled(true);
                ToastUtils.showShort(getString(R.string.needreactivte));
                return;
            }
            orderInfoBean.setTerminal(terminal);
            // Draws, multiplier, bet count and total are copied from the current screen state, so
            // calcPrice must have run after the last change to keep totalMoney in step.
            orderInfoBean.setMultiDraw(tv_qishu.getText().toString());
            orderInfoBean.setBetDouble(times + "");
            orderInfoBean.setNoteNumber(getNum() + "");
            orderInfoBean.setTotalMoney(money + "");
            boolean hasdan = false;
            boolean hasfu = false;
            for (TicketListBean ticketListBean : ticketList) {
                if (TextUtils.equals(ticketListBean.getEachBetMode(), "01")) {
                    hasdan = true;
                } else if (TextUtils.equals(ticketListBean.getEachBetMode(), "02")) {
                    hasfu = true;
                }
            }

            // Order mode: mixed single and multiple lines give "04", only single gives "01", only
            // multiple gives "02", and an empty ticket list also gives "04".
            if (hasdan && hasfu) {
                orderInfoBean.setBetMode("04");
            } else if (hasdan) {
                orderInfoBean.setBetMode("01");
            } else if (hasfu) {
                orderInfoBean.setBetMode("02");
            } else {
                orderInfoBean.setBetMode("04");
            }

            orderInfoBean.setDrawNumber(termNo);

            orderInfoBean.setDataSource("1");
            // On the wallet path these are still empty; after an external payment they hold the
            // pre-order's ids.
            orderInfoBean.setPayNO(payNo);
            orderInfoBean.setOrderCode(orderId);
            if (selectBtn) {
                orderInfoBean.setPowerStatus("1");
            } else {
                orderInfoBean.setPowerStatus("0");
            }
            String payMethodId = SPUtils.look(this, "payMethodId");
            orderInfoBean.setPayMethod(payMethodId);


            String accountName = SPUtils.look(this, "username", "demo_user");
            String accountId = SPUtils.look(this, "accountId", "demo_user");
            pos_ball_order s36x7order = new pos_ball_order(accountName, accountId, orderInfoBean);
            Gson gson2 = new Gson();
            final String s = gson2.toJson(s36x7order);
            LogUtils.e("  下单 =  请求参数  ======  " + s);
            PostRequest post_RegInfo = OkGo.<String>post("http://api.lottery.example:8888/order/powerball/terminalOrder")
                    .upJson(s);
            post_RegInfo.execute(new vStringCallback(BallBettingSunmiActivity.this) {
                @Override
                protected void vOnSuccess(Response<String> response) {
                    LogUtils.e("  返回结果：  " + response.body());
                    try {
                        Gson gson1 = new Gson();
                        resp_orderSuccess = gson1.fromJson(response.body(), Resp_Order_Success.class);
                        ToastUtils.showShort(resp_orderSuccess.getMessage());
                        // Only code "00000" goes on to printing; any other code, parse failure or
                        // network error re-enables submit so the user can retry.
                        if (TextUtils.equals("00000", resp_orderSuccess.getCode())) {
                            gotoPay(resp_orderSuccess);
                        } else {
                            button_add.setEnabled(true);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        button_add.setEnabled(true);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back with lines present asks before clearing them; with none it finishes; either way the
        // key is consumed.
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

    BroadcastReceiver mReceiverss = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // "types" = "2" means an edit: each line in the reply is written at index pos, so with
            // several lines the last one remains there.
            List<ListSelectionNumerical> haoma1 = (List<ListSelectionNumerical>) intent.getSerializableExtra("haoma");
            if (intent.getStringExtra("types").equals("2")) {
                if (null != haoma1 && haoma1.size() > 0) {
                    for (int i = 0; i < haoma1.size(); i++) {
                        ListSelectionNumerical suoShui = haoma1.get(i);
                        Payment payment = new Payment();
                        payment.setMumber(suoShui.getStrHasoMa());
                        payment.setBetting(suoShui.getZhuShu());
                        payment.setZuheType(suoShui.getZuheType());
                        payment.setIsRandomSelection(suoShui.getIsRandomSelection());
                        payment.setType(type);
                        group.set(pos, payment);
                        adapter.setGroup(group);
                    }
                }
            } else {

                // Any other type appends every returned line, then refreshes the bet count, the
                // price and the list position.
                if (null != haoma1 && haoma1.size() > 0) {
                    for (int i = 0; i < haoma1.size(); i++) {
                        ListSelectionNumerical suoShui = haoma1.get(i);
                        Payment payment = new Payment();
                        payment.setMumber(suoShui.getStrHasoMa());
                        payment.setBetting(suoShui.getZhuShu());
                        payment.setZuheType(suoShui.getZuheType());
                        payment.setIsRandomSelection(suoShui.getIsRandomSelection());
                        payment.setType(type);
                        group.add(payment);
                        adapter.setGroup(group);
                    }
                    tv_zhushu001.setText(String.valueOf(getNum()));
                    calcPrice();

                }
                listView.setSelection(group.size());
            }
            // Unregisters after one reply, which is why both row clicks and the add button
            // register again before opening the selection screen.
            unregisterReceiver(mReceiverss);
            if (instance.getGroup().size() < 5) {
                bt_winninglottery.setAlpha(1.0f);
                llyBettingRandom.setAlpha(1.0f);
            } else {
                bt_winninglottery.setAlpha(0.6f);
                llyBettingRandom.setAlpha(0.6f);
            }
        }
    };

    // Add one random single bet
    public void randomNumber() {
        // Picks a bonus number from 1 to 26 and five distinct main numbers from 1 to 69; a
        // duplicate raises lon so the loop runs one more time, which always ends with five
        // numbers.
        String number = "";
        Random random = new Random();
        int ballId_02 = random.nextInt(26) + 1;
        String number_02;
        if (ballId_02 < 10) {
            number_02 = "0" + ballId_02;
        } else {
            number_02 = "" + ballId_02;
        }
        List<Integer> list1 = new ArrayList<>();
        int lon = 5;
        for (int i = 0; i < lon; i++) {
            int ballId_01 = random.nextInt(69) + 1;
            if (!list1.contains(ballId_01)) {
                list1.add(ballId_01);
            } else {
                lon++;
            }
        }
        // Main numbers are sorted and zero padded and joined by commas, with "|" before the bonus,
        // for example "04,17,23,45,68|09".
        Collections.sort(list1);
        for (int i = 0; i < list1.size(); i++) {
            String num;
            if (list1.get(i) < 10) {
                num = "0" + String.valueOf(list1.get(i));
            } else {
                num = "" + String.valueOf(list1.get(i));
            }
            if (i == list1.size() - 1) {
                number += num + "|";
            } else {
                number += num + ",";
            }

        }
        number += number_02;
        Payment payment = new Payment();
        payment.setMumber(number);
        payment.setPlayOf(group);
        payment.setType(type);
        group.add(payment);
        adapter.setGroup(group);
        tv_zhushu001.setText(String.valueOf(getNum()));
        calcPrice();
        listView.setSelection(group.size());
        // After adding, the add buttons are dimmed once the group reaches five lines, as in
        // initView.
        if (instance.getGroup().size() < 5) {
            bt_winninglottery.setAlpha(1.0f);
            llyBettingRandom.setAlpha(1.0f);
        } else {
            bt_winninglottery.setAlpha(0.6f);
            llyBettingRandom.setAlpha(0.6f);
        }
    }

    /**
     * Appends num lines generated by BetMessage, each one bet of type "单式" marked as random, then
     * refreshes the list, the count and the price once at the end.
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
     * Opens the selection screen; mode "1" passes the first line's numbers (or "" with an empty
     * group) and any other mode passes num as given.
     */
    public void initType(String types, String num) {
        if (types.equals("1")) {
            String number = "";
            if (group.size() > 0) {
                Payment bean = group.get(0);
                number = bean.getMumber();
            }
            Intent intent = new Intent(this, BallSelectNumActivity
                    .class);
            intent.putExtra("ball", "ballHaoMa");
            intent.putExtra("types", types);
            intent.putExtra("number", number);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, BallSelectNumActivity.class);
            intent.putExtra("ball", "ballHaoMa");
            intent.putExtra("types", types);
            intent.putExtra("number", num);
            startActivity(intent);
        }
    }

    /**
     * Appends the prefix, the numbers and "-" plus the random flag, followed by "^" unless i is
     * the group's last index; for i = 0 in a two-line group it writes "...-1^".
     */
    public void setNum(int i, String s, String num, String isRandomSelection, StringBuffer buffer) {
        if (i == group.size() - 1) {
            buffer.append(s).append(num).append("-" + isRandomSelection);
        } else {
            buffer.append(s).append(num).append("-" + isRandomSelection).append("^");
        }
    }

    /**
     * Reprices, then dims or restores the add buttons by the size of the given group.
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
     * When port ids is connected, sends the status request matching the printer's command set on a
     * pool thread; with none connected it only shows a toast.
     */
    public void btnPrinterState() {
        LogUtils.e("打印机状态查询 &………");
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState()) {
            //Check printer
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    // The vector is sized from esc but is filled from whichever of the three
                    // arrays matches the command set.
                    Vector<Byte> data = new Vector<Byte>(esc.length);
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        for (int m = 0; m < esc.length; m++) {
                            data.add(esc[m]);
                        }
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].sendDataImmediately(data);
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int m = 0; m < tsc.length; m++) {
                            data.add(tsc[m]);
                        }
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].sendDataImmediately(data);
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                        for (int m = 0; m < cpcl.length; m++) {
                            data.add(cpcl[m]);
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
     * Port index used for every Bluetooth printer lookup, connection and status request here.
     */
    private int ids = 0;
    /**
     * Status request bytes sent by btnPrinterState for ESC, TSC and CPCL printers respectively.
     */
    private byte[] esc = new byte[]{0x10, 0x04, 0x02};
    private byte[] tsc = new byte[]{0x1b, '!', '?'};
    private byte[] cpcl = new byte[]{0x1b, 0x68};

    //Listen for the printer status
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Fires on the action passed to the ticket bitmap builder and answers with a printer
        // status request; it is registered only between onStart and onStop.
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e("收到广播……");
            btnPrinterState();

        }
    };
    private boolean isShowConnectDialog = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries the chosen Bluetooth device's address, which is connected at port
        // ids behind a progress dialog.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:    //Connect to the selected Bluetooth device
                    ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
                    String macAddress = data.getStringExtra("address");
                    connectBluetoothDevice(macAddress, ids);
                    break;

            }
        }


    }

    /**
     * Builds a Bluetooth manager for the port, then opens the port of the manager found at that
     * index in the shared array on a new thread, and after that closes both dialogs and shows the
     * connection state.
     */
    private void connectBluetoothDevice(String macAddress, int sId) {
        final int id = sId;
        final DeviceConnFactoryManager deviceConnFactoryManager = new DeviceConnFactoryManager.Build()
                //Set the port id
                .setId(sId)
                //Set the port connection method
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                //The address of the port Bluetooth connection
                .setMacAddress(macAddress)
                .build();
        new Thread() {
            @Override
            public void run() {
                //Open the port
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                PrintDeviceUtil.cancelDialog();
                ProgressUtil.dismissProgressDialog();
                PrintDeviceUtil.showConnState(BallBettingSunmiActivity.this, id);
            }
        }.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            //Listen for the printer status only when printing over Bluetooth
            if (PRINT_MODE.equals("2")) {
                // Registered only for Bluetooth printing; onStop unregisters under the same
                // condition, and both calls sit in try blocks.
                IntentFilter filter = new IntentFilter("action_37x6_query_printer_state");
                registerReceiver(receiver, filter);   //The printer status received
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (PRINT_MODE.equals("2")) {
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the add-line, random-line, delete, submit, back, tip and multiplier clicks of this
     * screen.
     */
    @OnClick({R.id.tv_bet_del, R.id.tv_bet_add, R.id.bt_winninglottery, R.id.btlottery_delete, R.id.lly_betting_random, R.id.button_add, R.id.header_type_one_back, R.id.rel_ball_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_winninglottery:
                // The add-line and random-line buttons both refuse to go past five lines.
                if (group.size() >= 5) {
                    ToastUtils.showShort(getString(R.string.up_groups_purchased_time));
                    return;
                }
                // Registering before opening the selection screen lets the new line come back
                // through mReceiverss as an append.
                registerReceiver(mReceiverss, new IntentFilter(BROADCAST1));
                initType("1", "");
                break;
            case R.id.btlottery_delete:
                if (instance.getGroup().size() == 0) {
                    break;
                }
                // Delete keeps only the first line: it clears the group and puts the first line
                // back, then refreshes the totals and the list.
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
                    bt_winninglottery.setAlpha(0.6f);
                    llyBettingRandom.setAlpha(0.6f);
                }
                break;
            case R.id.button_add:
                if (checkOk()) {
                    // A missing draw number triggers a new draw query instead of an order, so the
                    // user has to submit again.
                    if (termNo == null || termNo.equals("") || termNo.equals("null")) {
                        ToastUtils.showShort("Issue number error, requesting again");
                        GetOrUpTermNo();
                        return;
                    }
                    String kind_powerball_game_id = SPUtils.look(this, "powerball", "213");
                    // Submit stays disabled while the request runs; each failure path in
                    // CreateOrder, posPreOrderHttp and onNewIntent enables it again.
                    button_add.setEnabled(false);
                    String payMethodId = SPUtils.look(this, "payMethodId");

                    // Wallet payment orders at once; any other payment method first creates a
                    // pre-order for the current total.
                    if (payMethodId.equals("" + PayOperationType.PayMethod.WALLETPAY.getId())) {
                        CreateOrder();
                    } else {
                        posPreOrderHttp(kind_powerball_game_id, "powerball", "" + money);
                    }
                }
                break;

            case R.id.lly_betting_random:
                if (group.size() >= 5) {
                    ToastUtils.showShort(getString(R.string.up_groups_purchased_time));
                    return;
                }
                randomNumber();
                break;
            case R.id.header_type_one_back:
                DialogUtils.showClearDataDialog(this, getString(R.string.is_clear_sure));
                break;
            case R.id.rel_ball_tip:
                if (ballTip) {
                    viewBallTip.setVisibility(View.GONE);
                    tvBallTip.setVisibility(View.GONE);
                } else {
                    viewBallTip.setVisibility(View.VISIBLE);
                    tvBallTip.setVisibility(View.VISIBLE);
                }
                ballTip = !ballTip;

                break;
            case R.id.tv_bet_add:
                // The multiplier is capped by the rule maximum and the minus button stops at 1;
                // both reprice afterwards.
                if (times < Config.powerbal_R002_NoteMultiple_max)
                    times += 1;
                tvBetTimes.setText(times + "X");
                calcPrice();
                break;
            case R.id.tv_bet_del:
                if (times != 1)
                    times -= 1;
                tvBetTimes.setText(times + "X");
                calcPrice();
                break;
        }
    }


    /**
     * Requests a pre-order for the given game and amount, sending the account id and the stored
     * phone number, with "5" as a fixed field.
     */
    private void posPreOrderHttp(final String gameId, final String gameAlis, String totalMoney) {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String accountId = SPUtils.look(this, "accountId");
        final String phoneNum = SPUtils.look(this, "phoneNum");

        PreOrderBean.OrderInfoBean orderInfoBean = new PreOrderBean.OrderInfoBean(gameId, gameAlis, totalMoney, "5", phoneNum);
        PreOrderBean pos_getBookNumQuery = new PreOrderBean(accountId, orderInfoBean);
        Gson gson = new Gson();
        String s1 = gson.toJson(pos_getBookNumQuery);
        PostRequest post_deleteFile = OkGo.<String>post("http://api.lottery.example:8888/instant/pos/v1/order/preOrder").upJson(s1);
        post_deleteFile.execute(new vStringCallback(BallBettingSunmiActivity.this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String code = jsonObject.getString("code");
                    // On "00000" the returned order id and payment number are kept for
                    // CreateOrder, then the payment app is opened through a browsable VIEW intent
                    // carrying them and a callback scheme.
                    if (code.equals("00000")) {
                        orderId = jsonObject.getString("orderId");
                        payNo = jsonObject.getString("opayOrderNo");

                        String uri_app = "opay://cashier/pos?publicKey=OPAY_PUBLIC_KEY_PLACEHOLDER&reference=" + orderId + "&orderNo=" + payNo + "&callback=wxpos://pay";
                        Intent intent = new Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(uri_app);
                        intent.setData(content_url);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } else {
                        // A rejected pre-order shows the server message and re-enables submit.
                        button_add.setEnabled(true);
                        String msg = jsonObject.getString("message");
                        ToastUtils.showShort(msg);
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The payment app's reply comes back here; a missing uri or result parameter throws and is
        // caught, so nothing else runs.
        Uri uri = intent.getData();
        try {
            uri.getScheme();
            uri.getHost();
            String result = uri.getQueryParameter("result").trim();
            // "202" places the order using the kept pre-order ids; every other result re-enables
            // submit and shows a toast.
            if (result.equals("202")) {
                CreateOrder();
            } else {
                String kind_powerball_game_id = SPUtils.look(this, "powerball", "213");
                button_add.setEnabled(true);
                if (result.equals("201")) {
                    ToastUtils.showShort(getString(R.string.payment_cancellation));
                } else if (result.equals("203")) {
                    ToastUtils.showShort(getString(R.string.payment_processing));
                } else if (result.equals("205")) {
                    // Only "205" is also reported to the server with the game id, payment number
                    // and order id.
                    PayFailedUtil payFailedUtil = new PayFailedUtil();
                    payFailedUtil.posPayFailedRecord(this, kind_powerball_game_id, payNo, orderId, result);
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
     * Sends a batch print notice holding one group with the current order's code and game alias;
     * the response is only logged.
     */
    private void notice_90x5_batch_ticket() {
        LogUtils.e("打印通知……");
        ProgressUtil.showProgressDialog(this, getString(R.string.printing_wait), false);
        String account_name = SPUtils.look(this, "username", "demo_user");
        String account_id = SPUtils.look(this, "accountId", "demo_user");
        List<String> orderList = new ArrayList<>();
        orderList.add(resp_orderSuccess.getOrderCode());
        List<pos_printBatchPrinter.DataBean.PrinterInfoBean> printList = new ArrayList<>();
        pos_printBatchPrinter.DataBean.PrinterInfoBean printerInfoBean = new pos_printBatchPrinter.DataBean.PrinterInfoBean(
                resp_orderSuccess.getData().getOrderInfo().getGameAlias(),
                orderList
        );
        printList.add(printerInfoBean);

        pos_printBatchPrinter pos_print_Notice = new pos_printBatchPrinter(
                account_name,
                account_id,
                printList
        );
        Gson gson2 = new Gson();
        String s2 = gson2.toJson(pos_print_Notice);
        LogUtils.e("  打印通知  请求参数  " + s2);
        PostRequest post_rule_info = OkGo.<String>post("http://api.lottery.example:8888/order/printer/batchPrinter")
                .upJson(s2);
        post_rule_info.execute(new vStringCallback(BallBettingSunmiActivity.this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                LogUtils.e(" 返回内容 重复打印通知");
            }

            @Override
            protected void vOnError(Response<String> response) {

            }
        });
    }
}
