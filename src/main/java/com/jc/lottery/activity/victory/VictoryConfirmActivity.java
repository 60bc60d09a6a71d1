/*
 * Shows the chosen issue, matches and total, then turns the picks into an order. A tap on
 * button_add first requires printer slot 0 to be connected; otherwise it starts connecting and
 * stops, and onActivityResult opens a Bluetooth connection from the returned address. A successful
 * betting call leads to printTicket, and only a printed ticket triggers notice_victory_ticket.
 * That notice opens the success screen on success and stores the order code locally on a network
 * error. getContent builds the same per-match content string for both the order and the ticket.
 */
package com.jc.lottery.activity.victory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.adapter.VictoryConfirmAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.JackpotBitmapBean;
import com.jc.lottery.bean.VictoryBean;
import com.jc.lottery.bean.req.pos_victoryBetting;
import com.jc.lottery.bean.req.pos_victory_print_Notice;
import com.jc.lottery.bean.resp.Resp_Order_Success_Victory;
import com.jc.lottery.content.PrinterCommand;
import com.jc.lottery.greendao.GameOrderBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.EntityManager;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.PrintDeviceUtil;
import com.jc.lottery.util.PrintUtils;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.util.print.BitmapPrintUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 胜负彩 Millionaire 14+1-提交投注: the picks of VictoryDefeatActivity (extras sna, victoryBean), bought
 * from the wallet, printed as the jackpot ticket (the last match on its +1 line), then the print
 * notice and the success screen.
 */
public class VictoryConfirmActivity extends BaseActivity {
    /** The options of a match in order: 1 X 2, then for the last match its total goals. */
    private static final String[] OPTIONS = {"1", "X", "2", "0", "1", "2", "3", "4", "5+"};

    @BindView(R.id.lly_activation_back)
    LinearLayout llyActivationBack;
    @BindView(R.id.tv_victory_name)
    TextView tvVictoryName;
    @BindView(R.id.tv_victory_money)
    TextView tvVictoryMoney;
    @BindView(R.id.tv_victory_time)
    TextView tvVictoryTime;
    @BindView(R.id.rel_victory)
    RecyclerView relVictory;
    @BindView(R.id.tv_sna)
    TextView tvSna;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.button_add)
    Button button_add;
    private VictoryBean victoryBean;
    /**
     * Number of bets from the intent. It is multiplied by price for the amount sent, and that
     * product is divided by 100 for the amount shown and printed.
     */
    private int sna = 0;
    /**
     * Unit price parsed as an integer from the issue info. A non-integer string throws
     * NumberFormatException in getPreIntent.
     */
    private int price = 0;
    /**
     * One entry per match, built in initData and read by printTicket, so the ticket lists matches
     * in the same order as the order's gameList.
     */
    private List<JackpotBitmapBean> jackpotBitmapBeans = new ArrayList<>();
    /**
     * Parsed from the betting response before its code is checked. printTicket and
     * notice_victory_ticket take the order code from it.
     */
    private Resp_Order_Success_Victory resp_orderSuccess;

    @Override
    public int getLayoutId() {
        return R.layout.activity_victory_confirms;
    }

    @Override
    public void getPreIntent() {
        victoryBean = (VictoryBean) getIntent().getSerializableExtra("victoryBean");
        sna = getIntent().getIntExtra("sna", 0);
        price = Integer.parseInt(victoryBean.getIssueInfo().getUnit_price());
    }

    @Override
    public void initView() {
        relVictory.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        tvVictoryName.setText("NO." + victoryBean.getIssueInfo().getIssue_no());
        tvVictoryMoney.setText(FormatUtil.addComma(victoryBean.getIssueInfo().getPool_amount()) + getString(R.string.price_unit));
        tvVictoryTime.setText(TimeUtils.getTime(this, Long.parseLong(victoryBean.getIssueInfo().getIssue_end_time())));
        tvSna.setText(sna + getString(R.string.zhu));
        // Integer division: 4 bets at price 200 show 8, and 3 at 150 show 4, since 450 / 100 drops
        // the remainder. The order itself carries the undivided product.
        tvMoney.setText(sna * price / 100 + " " + getString(R.string.price_unit));
        for (int i = 0; i < victoryBean.getMatchList().size(); i++) {
            VictoryBean.MatchListBean match = victoryBean.getMatchList().get(i);
            // The label is the 1-based match number, two spaces, then host VS away. The away name
            // and the content string travel with it to the ticket bitmap.
            jackpotBitmapBeans.add(new JackpotBitmapBean((i + 1) + "  " + match.getHost_name() + " VS " + match.getAway_name(),
                    match.getAway_name(), getContent(match.getTypeSelect())));
        }
        VictoryConfirmAdapter victoryAdapter = new VictoryConfirmAdapter(this);
        victoryAdapter.setList(victoryBean.getMatchList());
        relVictory.setAdapter(victoryAdapter);
    }

    /** 投注内容: the picked options, space-separated; for the last match every "result:goals" pairing. */
    public static String getContent(List<Boolean> select) {
        String a = "";
        // Only the first three flags are results. Each picked result is emitted alone for a
        // three-flag match, or paired with every picked goals flag from index 3 on. For example,
        // [T,F,T,F,T,F,F,F,F] gives "1:1 2:1" and [T,T,F] gives "1 X".
        for (int i = 0; i < 3; i++) {
            if (!select.get(i)) {
                continue;
            }
            if (select.size() == 3) {
                a += " " + OPTIONS[i];
            }
            for (int j = 3; j < select.size(); j++) {
                if (select.get(j)) {
                    a += " " + OPTIONS[i] + ":" + OPTIONS[j];
                }
            }
        }
        // substring(1) drops the leading space. If no result is picked, or a longer list has no
        // goals picked, a is empty and this throws StringIndexOutOfBoundsException, so every match
        // needs at least one complete pick.
        return a.substring(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 1 with RESULT_OK is handled, and data must then carry the "address"
        // extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
            final String macAddress = data.getStringExtra("address");
            // Registers slot 0 as a Bluetooth connection to that address. Slot 0 is the one
            // CreateOrder and printTicket check.
            new DeviceConnFactoryManager.Build()
                    .setId(0)
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    .setMacAddress(macAddress)
                    .build();
            // openPort and the dialog updates that follow it run on a new thread started after the
            // build above.
            new Thread() {
                @Override
                public void run() {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
                    PrintDeviceUtil.cancelDialog();
                    ProgressUtil.dismissProgressDialog();
                    PrintDeviceUtil.showConnState(VictoryConfirmActivity.this, 0);
                }
            }.start();
        }
    }

    @OnClick({R.id.button_add, R.id.lly_activation_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_add:
                CreateOrder();
                break;
            case R.id.lly_activation_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void CreateOrder() {
        // No order is placed without a connected printer in slot 0. connDevice starts connecting,
        // and the user must tap again.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
            PrintDeviceUtil.connDevice(this, null);
            return;
        }
        // The dialog cannot be cancelled and the button is disabled, so a second tap cannot submit
        // a duplicate order while this request is open.
        ProgressUtil.showProgressDialog(this, getString(R.string.waiting), false);
        button_add.setEnabled(false);
        pos_victoryBetting.OrderInfo orderInfo = new pos_victoryBetting.OrderInfo();
        orderInfo.setIssue_no(victoryBean.getIssueInfo().getIssue_no());
        // The amount is the undivided sna × price. The bet multiple is fixed at 1, and orderCode
        // and payNO are sent empty.
        orderInfo.setAmount(sna * price + "");
        orderInfo.setBet_num(sna + "");
        orderInfo.setBet_multiple("1");
        orderInfo.setDevice_num(SPUtils.look(this, "user_activation_code"));
        orderInfo.setData_source("1");
        orderInfo.setOrderCode("");
        orderInfo.setPayNO("");
        List<pos_victoryBetting.GameList> gameList = new ArrayList<>();
        // One gameList entry per match, in match order, each carrying the same content string the
        // ticket shows.
        for (VictoryBean.MatchListBean match : victoryBean.getMatchList()) {
            pos_victoryBetting.GameList gameBean = new pos_victoryBetting.GameList();
            gameBean.setGame_key_id(match.getId());
            gameBean.setGame_no(match.getGame_no());
            gameBean.setPlay_type(match.getPlay_type());
            gameBean.setBet_content(getContent(match.getTypeSelect()));
            gameList.add(gameBean);
        }
        orderInfo.setGameList(gameList);
        orderInfo.setPayMethod(SPUtils.look(this, "payMethodId"));
        // The game name sent is fixed to Millionaire 14+1, as it is in the print notice.
        String s = new Gson().toJson(new pos_victoryBetting(SPUtils.look(this, "username"), SPUtils.look(this, "password"), "Millionaire 14+1", orderInfo));
        OkGo.<String>post("http://api.lottery.example:8888/victory/match/betting").upJson(s).execute(new vStringCallback(this) {
            @Override
            protected void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                try {
                    resp_orderSuccess = new Gson().fromJson(response.body(), Resp_Order_Success_Victory.class);
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Only "00000" leads to printing, and the button stays disabled afterwards;
                    // any other code re-enables it. The message is shown in both cases.
                    if (jsonObject.getString("code").equals("00000")) {
                        printTicket();
                    } else {
                        button_add.setEnabled(true);
                    }
                    ToastUtils.showLong(jsonObject.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void vOnError(Response<String> response) {
                // A network failure re-enables the button so the order can be submitted again.
                button_add.setEnabled(true);
            }
        });
    }

    private void printTicket() {
        Bitmap bitmap = BitmapPrintUtil.sendTicketJackpot(this, resp_orderSuccess, 0, "action_victory_query_printer_state", jackpotBitmapBeans, sna * price / 100 + "");
        // The ticket counts as printed only on an ESC-command printer when sendTicket returns
        // true. Otherwise print_error is shown, no print notice is sent, and the button stays
        // disabled.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC && PrintUtils.sendTicket(bitmap)) {
            notice_victory_ticket(resp_orderSuccess.getOrderCode());
        } else {
            ToastUtils.showShort(getString(R.string.print_error));
        }
    }

    private void notice_victory_ticket(final String order) {
        ProgressUtil.showProgressDialog(this, getString(R.string.printing_wait), false);
        pos_victory_print_Notice.DataBean.OrderInfo orderInfo = new pos_victory_print_Notice.DataBean.OrderInfo(victoryBean.getIssueInfo().getIssue_no(), order);
        String result = new Gson().toJson(new pos_victory_print_Notice(SPUtils.look(this, "username"), SPUtils.look(this, "password"), "Millionaire 14+1", orderInfo));
        OkGo.<String>post("http://api.lottery.example:8888/victory/match/printNotice").upJson(result).execute(new vStringCallback(this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                try {
                    // Only "00000" opens the success screen and closes this one; any other code
                    // leaves this screen as it is.
                    if (new JSONObject(response.body()).getString("code").equals("00000")) {
                        startActivity(new Intent(VictoryConfirmActivity.this, VictoryBettingSuccessActivity.class));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void vOnError(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                // On a failed notice the order code is inserted into the local GameOrderBean table
                // with the tag "sfc", keeping a record of a ticket printed without a confirmed
                // notice.
                EntityManager.getInstance().getGameOrderBeanDao().insert(new GameOrderBean(null, order, "sfc"));
            }
        });
    }
}
