/*
 * Shows the terminal's bet history for one game, named by the "gameAlias" extra, and holds the
 * Bluetooth printer checks used for printing. The first load in initData and each pull-down post
 * the same request. A code of "00000" swaps in the returned orderList, and the empty-state layout
 * follows the list size. showPrint allows printing only when printer slot 0 is connected and uses
 * ESC commands; when the printer is not connected it calls PrintDeviceUtil.connDevice instead.
 * onActivityResult later builds a Bluetooth connection in that slot from the returned address and
 * opens it.
 */
package com.jc.lottery.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.adapter.betting.BettingNewestRecordAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.HistoryBetDetailBean;
import com.jc.lottery.bean.resp.BettingListInfo;
import com.jc.lottery.content.PrinterCommand;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.PrintDeviceUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 投注记录：本终端某游戏的订单，最新的在前；点开看详情，刮刮卡最新一张可重新打印
 */
public class BettingNewestRecordActivity extends BaseActivity {
    private RecyclerView relBetting;
    private View llySettlementNodata;
    private SmartRefreshLayout srlReceiving;
    private BettingNewestRecordAdapter adapter;
    /**
     * Game alias from the intent; if the extra is absent, getStringExtra returns null and replaces
     * this empty default. It goes to the adapter and into every history request.
     */
    private String gameAlias = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_record;
    }

    @Override
    public void getPreIntent() {
        gameAlias = getIntent().getStringExtra("gameAlias");
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.header_type_one_title)).setText(R.string.betting_record);
        relBetting = findViewById(R.id.rel_betting);
        llySettlementNodata = findViewById(R.id.lly_settlement_nodata);
        srlReceiving = findViewById(R.id.srl_receiving);
        adapter = new BettingNewestRecordAdapter(this, gameAlias, "1");
        adapter.setList(new ArrayList<BettingListInfo>());
        relBetting.setLayoutManager(new LinearLayoutManager(this));
        relBetting.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        findViewById(R.id.lly_manual_scanner_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srlReceiving.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getRecordHttp();
            }
        });
    }

    @Override
    public void initData() {
        getRecordHttp();
    }

    private void getRecordHttp() {
        HistoryBetDetailBean.BettingInfoBean info = new HistoryBetDetailBean.BettingInfoBean(gameAlias, "", "01");
        // This request is keyed by the stored "username", while the football record screen sends
        // "accountId".
        HistoryBetDetailBean request = new HistoryBetDetailBean(SPUtils.look(this, "username"), new HistoryBetDetailBean.DataBean(info));
        OkGo.<String>post("http://api.example:8888/order/terminal/historyBetList")
                .upJson(new Gson().toJson(request))
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        // Ends the refresh animation before parsing, so it stops even when the
                        // body can't be parsed; vOnError covers failed requests.
                        srlReceiving.finishRefresh();
                        try {
                            JSONObject json = new JSONObject(response.body());
                            if (json.getString("code").equals("00000")) {
                                List<BettingListInfo> list = new Gson().fromJson(json.getJSONArray("orderList").toString(),
                                        new TypeToken<List<BettingListInfo>>() {}.getType());
                                adapter.setList(list);
                                llySettlementNodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                ToastUtils.showShort(json.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        srlReceiving.finishRefresh();
                    }
                });
    }

    /**
     * 打印机是否可用：未连接时请用户连接蓝牙打印机
     */
    public boolean showPrint() {
        // Only slot 0 of the manager array is checked. onActivityResult builds its connection with
        // id 0, so both sides use the same slot.
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        // A missing or disconnected manager starts the connect flow and returns false, so the
        // caller gets false this time even if the connection succeeds afterwards.
        if (manager == null || !manager.getConnState()) {
            PrintDeviceUtil.connDevice(this);
            return false;
        }
        // A connected printer that is not in ESC command mode is refused with the print_error
        // toast instead of being treated as ready.
        if (manager.getCurrentPrinterCommand() != PrinterCommand.ESC) {
            ToastUtils.showShort(getString(R.string.print_error));
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK carries the printer's MAC under "address", the same extra
        // BluetoothNewActivity sets when a device is tapped.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            new DeviceConnFactoryManager.Build().setId(0).setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    .setMacAddress(data.getStringExtra("address")).build();
            // Opens the port on a new thread so the UI thread isn't held. It then hands back to
            // the UI thread for PrintDeviceUtil.cancelDialog, because views may only be touched
            // there.
            new Thread() {
                @Override
                public void run() {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PrintDeviceUtil.cancelDialog();
                        }
                    });
                }
            }.start();
        }
    }
}
