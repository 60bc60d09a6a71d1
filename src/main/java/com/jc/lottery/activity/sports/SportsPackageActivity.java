/*
 * Hosts a sports betting slip screen with two pages: a multiples fragment at index 0 and a singles
 * fragment at index 1. A booking code typed into the search row is sent to a booking query
 * endpoint. On success, the returned selections are flattened and stored as a JSON array under the
 * shared preference key "footballBet", and the page for the booking's bet mode is selected and
 * told to reload. The same key is emptied when the screen opens with a type extra or when the user
 * confirms clearing the list, and both fragments are refreshed after such changes. Payment results
 * arriving through onNewIntent are routed to whichever page is current, while printer status
 * queries use the connection manager slot at index ids and are triggered by a broadcast registered
 * between onStart and onStop.
 */
package com.jc.lottery.activity.sports;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.base.application.LotteryApplication;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.req.BookingQueryBean;
import com.jc.lottery.bean.sport.SportBookingBean;
import com.jc.lottery.content.PrinterCommand;
import com.jc.lottery.fragment.SportsMultiplesFragment;
import com.jc.lottery.fragment.SportsSinglesFragment;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.PrintDeviceUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ThreadPool;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.view.FloatBallView;
import com.jc.lottery.view.NoScrollViewPager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import org.json.JSONObject;

public class SportsPackageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.lly_manual_scanner_back)
    LinearLayout llyManualScannerBack;
    @BindView(R.id.lly_sports_package_select)
    LinearLayout llySportsPackageSelect;
    @BindView(R.id.et_sports_package_select)
    EditText etSportsPackageSelect;
    @BindView(R.id.tv_sports_package_select)
    TextView tvSportsPackageSelect;
    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.tv_victory_one)
    TextView tvVictoryOne;
    @BindView(R.id.tv_victory_two)
    TextView tvVictoryTwo;
    /**
     * Bet mode from the launching intent: "05" keeps the multiples page, any other non-empty value
     * selects the singles page, and empty leaves the default page 0.
     */
    private String betMode = "";
    /**
     * Type from the launching intent; any non-empty value empties the saved slip and shows the
     * booking code search row in initView.
     */
    private String type = "";
    /**
     * Index of the connection manager slot used for printing. It stays 0 in this class, so status
     * queries and new Bluetooth connections both use slot 0.
     */
    private int ids = 0;
    /**
     * One byte sequence per printer command language; btnPrinterState sends only the one matching
     * the connected printer's current command.
     */
    private byte[] esc = new byte[]{0x10, 0x04, 0x02};
    private byte[] tsc = new byte[]{0x1B, 0x21, 0x3F};
    private byte[] cpcl = new byte[]{0x1b, 0x68};
    public boolean isShowConnectDialog = false;

    /**
     * Runs btnPrinterState on every delivery of the printer state query broadcast; it is
     * registered in onStart and removed in onStop, so it only fires while the activity is started.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e("收到广播……");
            //连接状态
            btnPrinterState();
        }
    };

    /**
     * If slot ids holds no manager or the manager reports no connection, only a toast is shown and
     * nothing is sent. Otherwise the send is queued on the shared ThreadPool instead of running on
     * the calling thread.
     */
    public void btnPrinterState() {
        LogUtils.e("打印机状态查询 &………");
        if (!(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[ids].getConnState())) {
            ToastUtils.showShort(getString(R.string.str_cann_printer));
        } else { // ESC查询打印机实时状态指令
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    // The bytes are copied into a Vector because sendDataImmediately takes a
                    // Vector<Byte>; when the current command is none of ESC, TSC or CPCL, nothing
                    // is sent.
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
     * Captured when the activity object is created and handed to the pager adapter in initView.
     */
    FragmentManager fm = getSupportFragmentManager();
    /**
     * Page list for the adapter (index 0 multiples, index 1 singles); the adapter overwrites its
     * entries with the fragment instances the FragmentManager actually attaches.
     */
    private ArrayList<Fragment> list;
    private NoScrollViewPager viewPager;
    /**
     * The adapter's instantiateItem reassigns this field and the singles one, so calls from this
     * activity reach the attached instances rather than only the ones created in initView.
     */
    private SportsMultiplesFragment sportsMultiplesFragment;
    private SportsSinglesFragment sportsSinglesFragment;
    private MySettlementViewPageAdapter adapter;
    private ThreadPool threadPool;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
                    //通过 mac 地址去连接打印机
                    String macAddress = data.getStringExtra("address");
                    coo(macAddress, ids);
                    break;
            }
        }
    }

    /**
     * Builds a Bluetooth connection manager for slot sId with the given MAC, then opens the port
     * on a new thread so the UI thread is not held. run() reads the manager back from the static
     * array at index sId instead of using the local variable, then closes the picker and progress
     * dialogs and shows the connection state.
     */
    private void coo(String macAddress, final int sId) {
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
                PrintDeviceUtil.showConnState(SportsPackageActivity.this, sId);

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
                // Unregister broadcast listeners
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sports_package;
    }

    @Override
    public void getPreIntent() {
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("betMode")) {
            betMode = getIntent().getStringExtra("betMode");
        }

    }

    @Override
    public void initView() {
        sportsMultiplesFragment = new SportsMultiplesFragment(SportsPackageActivity.this);
        sportsSinglesFragment = new SportsSinglesFragment(SportsPackageActivity.this);
        FloatBallView.getInstance(LotteryApplication.getInstance()).hideFloatView();
        viewPager = (NoScrollViewPager) findViewById(R.id.view_pager);
        list = new ArrayList<>();
        list.add(sportsMultiplesFragment);
        list.add(sportsSinglesFragment);
        adapter = new MySettlementViewPageAdapter(fm, list);
        viewPager.setAdapter(adapter);
        // Restyles the two tab labels for the selected page: the selected tab gets the filled
        // background and white text, the other gets grey text (rgb 117,117,117). The activity's
        // own OnPageChangeListener methods are separate and only log.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    tvVictoryOne.setBackgroundResource(R.drawable.my_lotterys_item_bg_ones);
                    tvVictoryTwo.setBackgroundResource(R.drawable.my_lotterys_item_bg_two);
                    tvVictoryOne.setTextColor(Color.rgb(255, 255, 255));
                    tvVictoryTwo.setTextColor(Color.rgb(117, 117, 117));
                } else {
                    tvVictoryOne.setBackgroundResource(R.drawable.my_lotterys_item_bg_one);
                    tvVictoryTwo.setBackgroundResource(R.drawable.my_lotterys_item_bg_twos);
                    tvVictoryOne.setTextColor(Color.rgb(117, 117, 117));
                    tvVictoryTwo.setTextColor(Color.rgb(255, 255, 255));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tvVictoryOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(0);
            }
        });
        tvVictoryTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(1);
            }
        });
        // From API 23, drawing over other apps needs a runtime grant. When it is missing, the
        // system overlay settings screen for this package is opened; its request code 0 is not
        // handled in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 0);
            }
        }
        // A non-empty type starts the screen with an empty saved slip and shows the booking code
        // search row.
        if (!type.equals("")) {
            SPUtils.save(this, "footballBet", "");
            llySportsPackageSelect.setVisibility(View.VISIBLE);
        }
        // Example: betMode "01" is non-empty and not "05", so the singles page opens; "05" or an
        // empty value keeps the multiples page.
        if (!betMode.equals("") && !betMode.equals("05")) {
            viewPager.setCurrentItem(1);
        }

    }

    @Override
    public void initData() {

    }
    @Override
    protected void onResume() {
        // Sets the shared FloatBallView.type flag to "1" every time the screen resumes.
        super.onResume();
        FloatBallView.getInstance(LotteryApplication.getInstance());
        FloatBallView.type="1";
    }

    @Override
    protected void onDestroy() {
        // Shows the floating ball that initView hid, before the activity is torn down.
        FloatBallView.getInstance(LotteryApplication.getInstance()).showFloatView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.lly_manual_scanner_back, R.id.tv_sports_package_select, R.id.lly_manual_scanner_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_manual_scanner_back:
                finish();
                break;
            case R.id.tv_sports_package_select:
                if (!etSportsPackageSelect.getText().toString().trim().equals("")) {
                    GetBetingBooking(etSportsPackageSelect.getText().toString().trim());
                } else {
                    ToastUtils.showShort(getString(R.string.please_enter_bet_number));
                }
                break;
            case R.id.lly_manual_scanner_right:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setMessage(getString(R.string.do_want_clear_bet_list));
                alertDialogBuilder.setPositiveButton(getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {

                            // The stored slip is emptied before the fragments are asked to refresh
                            // and recompute the total; the neutral button has no listener, so it
                            // only closes the dialog.
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                SPUtils.save(SportsPackageActivity.this, "footballBet", "");
                                sportsMultiplesFragment.showDel();
                                sportsSinglesFragment.showGameList();
                                sportsSinglesFragment.totalMoney();
                            }
                        });
                alertDialogBuilder.setNeutralButton(getString(R.string.str_cancel), null);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        Log.d("", "容器 onPageSelected" + i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Queries a booking with a GET whose path carries the code and the device's whole-hour UTC
     * offset; the Gson form of the request bean is only logged.
     */
    private void GetBetingBooking(String orderId) {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        BookingQueryBean gameQuery = new BookingQueryBean(orderId);
        // getRawOffset is in milliseconds and integer division truncates. For example, UTC+5:30
        // gives 19800000 / 3600000 = 5 and UTC-3 gives -3; daylight saving is not part of the raw
        // offset.
        int zoneInt = TimeZone.getDefault().getRawOffset() / 60 / 60 / 1000;
        String s = new Gson().toJson(gameQuery);
        LogUtils.e("  参数  ===" + s);
        OkGo.<String>get("http://api.example:8888/bettingOrder/booking/query/" + orderId + "/" + zoneInt)
                .execute(new vStringCallback(SportsPackageActivity.this) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        LogUtils.e("" + response.body());
                        try {

                            JSONObject jsonObject = new JSONObject(response.body());
                            //如果code为00000表示请求成功
                            if (jsonObject.getString("code").equals("00000")) {
                                // The booking is saved before the page switch, so showGameList
                                // runs after the slip is stored. Bet mode "05" goes to multiples;
                                // anything else goes to singles, which also recomputes its total.
                                SportBookingBean sportBookingBean = new Gson().fromJson((jsonObject.getJSONObject("bookingInfo")).toString(), SportBookingBean.class);
                                saveBetOrder(sportBookingBean);
                                if (sportBookingBean.getBetMode().equals("05")) {
                                    viewPager.setCurrentItem(0);
                                    sportsMultiplesFragment.showGameList();
                                } else {
                                    viewPager.setCurrentItem(1);
                                    sportsSinglesFragment.showGameList();
                                    sportsSinglesFragment.totalMoney();

                                }
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                            ProgressUtil.dismissProgressDialog();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(getString(R.string.get_info_fail));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort(getString(R.string.get_info_fail));
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                    }
                });
    }

    /**
     * Converts each booked match and its selections into FootBallSaveBean objects, serialises the
     * list with fastjson and replaces whatever was stored under "footballBet". An empty content
     * list stores an empty JSON array.
     */
    private void saveBetOrder(SportBookingBean sportBookingBean) {
        //构建matchesDataList
        List<FootBallSaveBean> matchesDataBeans = new ArrayList<>();
        for (int i = 0; i < sportBookingBean.getContent().size(); i++) {
            FootBallSaveBean footBallSaveBean = new FootBallSaveBean();
            footBallSaveBean.setMatchid(sportBookingBean.getContent().get(i).getMatchId());
            footBallSaveBean.setAway_team_name(sportBookingBean.getContent().get(i).getAwayName());
            footBallSaveBean.setHome_team_name(sportBookingBean.getContent().get(i).getHomeName());
            footBallSaveBean.setSportId(sportBookingBean.getContent().get(i).getSportId());
            footBallSaveBean.setGameAlias(sportBookingBean.getContent().get(i).getSportName());

            List<FootBallSaveBean.Selections> selectionsList = new ArrayList<>();
            for (int j = 0; j < sportBookingBean.getContent().get(i).getSelectionList().size(); j++) {
                FootBallSaveBean.Selections selections = new FootBallSaveBean.Selections();
                selections.setOdds(sportBookingBean.getContent().get(i).getSelectionList().get(j).getOdds());
                selections.setCompetitionName(sportBookingBean.getContent().get(i).getSelectionList().get(j).getCompetitionName());
                selections.setCompetitionId(sportBookingBean.getContent().get(i).getSelectionList().get(j).getCompetitionId());
                selections.setRegionName(sportBookingBean.getContent().get(i).getSelectionList().get(j).getRegionName());
                selections.setRegionId(sportBookingBean.getContent().get(i).getSelectionList().get(j).getRegionId());
                selections.setMatchTime(sportBookingBean.getContent().get(i).getSelectionList().get(j).getMatchTime());
                // The booking's market name is stored in the market type name field.
                selections.setMarketTypeName(sportBookingBean.getContent().get(i).getSelectionList().get(j).getMarketName());
                selections.setMarketTypeId(sportBookingBean.getContent().get(i).getSelectionList().get(j).getMarketTypeId());
                selections.setHandicapSign(sportBookingBean.getContent().get(i).getSelectionList().get(j).getHandicapSign());
                selections.setBetId(sportBookingBean.getContent().get(i).getSelectionList().get(j).getBetId());
                selections.setSelectionKind(sportBookingBean.getContent().get(i).getSelectionList().get(j).getSelectionKind());
                selections.setSelectionId(sportBookingBean.getContent().get(i).getSelectionList().get(j).getSelectionId());
                selections.setHandicap(sportBookingBean.getContent().get(i).getSelectionList().get(j).getHandicap());
                selectionsList.add(selections);
            }
            footBallSaveBean.setSelections(selectionsList);
            matchesDataBeans.add(footBallSaveBean);
        }

        //将Footballs转为String
        String json = JSONArray.toJSONString(matchesDataBeans).toString();
        SPUtils.save(SportsPackageActivity.this, "footballBet", json);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        try {
            String scheme = uri.getScheme();
            String src = uri.getHost();
            String result = uri.getQueryParameter("result").trim();
            if (result.equals("202")) {
                if (viewPager.getCurrentItem() == 0) {
                    sportsMultiplesFragment.getBettingOrder();
                } else {
                    sportsSinglesFragment.getBettingOrder();
                }
            } else if (result.equals("201")) {
                ToastUtils.showShort(getString(R.string.payment_cancellation));
            } else if (result.equals("203")) {
                ToastUtils.showShort(getString(R.string.payment_processing));
            } else if (result.equals("205")) {
                if (viewPager.getCurrentItem() == 0) {
                    sportsMultiplesFragment.showBack();
                } else {
                    sportsSinglesFragment.showBack();
                }
                ToastUtils.showShort(getString(R.string.payment_failed));
            } else {
                ToastUtils.showShort(getString(R.string.payment_failed));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * FragmentPagerAdapter over the fixed two-page list supplied by initView.
     */
    public class MySettlementViewPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MySettlementViewPageAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            list.set(position, fragment);
            if (fragment instanceof SportsMultiplesFragment) {
                sportsMultiplesFragment = (SportsMultiplesFragment) fragment;
            } else if (fragment instanceof SportsSinglesFragment) {
                sportsSinglesFragment = (SportsSinglesFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
