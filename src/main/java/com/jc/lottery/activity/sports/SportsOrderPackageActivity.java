/*
 * Runs a two-page order screen for sports bets. Page 0 holds the multiples fragment and page 1 the
 * singles fragment; two tab labels switch between them and are restyled on each page change. Bets
 * are passed to the fragments through the "footballBet" preference string. Clearing the list or
 * looking up a booking rewrites that string, then the activity asks the fragments to redisplay
 * games and totals. A booking lookup fetches the booking over HTTP, stores its matches as a JSON
 * array and moves to the page for its bet mode. Payment results arrive as a new intent's data URI
 * and go to the fragment on the current page.
 */
package com.jc.lottery.activity.sports;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.jc.lottery.fragment.SportsOrderMultiplesFragment;
import com.jc.lottery.fragment.SportsOrderSinglesFragment;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.view.FloatBallView;
import com.jc.lottery.view.NoScrollViewPager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * 足彩套餐投注订单页
 */
public class SportsOrderPackageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Not bound by ButterKnife; it is looked up in initView, so it stays null until initView runs.
     */
    private NoScrollViewPager viewPager;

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
     * Created when the activity is built, but the adapter's instantiateItem can replace both
     * fields with the instances the FragmentManager actually holds, so later calls reach the
     * attached fragments.
     */
    private SportsOrderMultiplesFragment sportsMultiplesFragment = new SportsOrderMultiplesFragment();//倍投
    private SportsOrderSinglesFragment sportsSinglesFragment = new SportsOrderSinglesFragment();//单注
    private ArrayList<Fragment> list;
    private MySettlementViewPageAdapter adapter;
    private String betMode = "";//投注方式 05 倍投 其它 单注
    /**
     * Stays empty unless the launching intent carries a "type" extra; a non-empty value clears
     * saved bets and shows the booking query bar in initView.
     */
    private String type = "";//空 无投注号码的页面跳转 其它 有投注号码的页面跳转
    /**
     * Set by saveBetOrder: the booking's total money for bet mode "05", otherwise "0"; only passed
     * on to the multiples fragment's showMoney.
     */
    private String betMoney = "0";//投注方式 05 倍投 有投注价格

    @Override
    public int getLayoutId() {
        return R.layout.activity_sports_package;
    }

    @Override
    public void getPreIntent() {
        // The empty default is only overwritten when the extra exists.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
    }

    /**
     * Given to the pager adapter, so the pager's fragments are managed by this activity's support
     * fragment manager.
     */
    FragmentManager fm = getSupportFragmentManager();

    @Override
    public void initView() {
        // The floating ball is hidden while this screen is alive; onDestroy shows it again.
        FloatBallView.getInstance(LotteryApplication.getInstance()).hideFloatView();

        viewPager = (NoScrollViewPager) findViewById(R.id.view_pager);
        // List order fixes the page indices: 0 is multiples, 1 is singles. The lookup and payment
        // code rely on these indices.
        list = new ArrayList<>();
        list.add(sportsMultiplesFragment);
        list.add(sportsSinglesFragment);
        adapter = new MySettlementViewPageAdapter(fm, list);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Page 0 selected: first tab gets the highlighted background and white text,
                // second tab grey text. Any other page does the reverse.
                if (arg0 == 0) {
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
        });
        // Tab clicks only change the page; the page-change listener above does the restyling.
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

        //权限判断,浮窗权限申请
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 on, drawing over other apps needs user consent, so the system overlay
            // settings screen for this package is opened when it is missing.
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 0);
            }
        }

        //有跳转类型时，清空已保存的投注并显示投注号查询栏
        if (!type.equals("")) {
            // Stored bets are emptied before the query bar appears, so a lookup starts from an
            // empty list.
            SPUtils.save(this, "footballBet", "");
            llySportsPackageSelect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //进入订单页，浮窗的跳转参数设为 1
        FloatBallView.getInstance(LotteryApplication.getInstance());
        // FloatBallView.type is static, so every holder of the float view sees this value, and it
        // is set again on each resume.
        FloatBallView.type = "1";
    }

    @Override
    protected void onDestroy() {
        // Undoes the hideFloatView call made in initView.
        FloatBallView.getInstance(LotteryApplication.getInstance()).showFloatView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The ButterKnife binding attaches these three ids to this method through debouncing click
     * listeners.
     */
    @OnClick({R.id.lly_manual_scanner_back, R.id.lly_manual_scanner_right, R.id.tv_sports_package_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_manual_scanner_back:
                finish();
                break;
            case R.id.lly_manual_scanner_right:
                // Asks for confirmation first. Only the positive button clears anything; the
                // neutral button has no listener and just dismisses the dialog.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setMessage(getString(R.string.do_want_clear_bet_list));
                alertDialogBuilder.setPositiveButton(getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // The stored bets are emptied before both fragments are told to
                                // refresh, so their refresh runs after the clear.
                                SPUtils.save(SportsOrderPackageActivity.this, "footballBet", "");
                                sportsMultiplesFragment.showDel();
                                sportsSinglesFragment.showGameList();
                                sportsSinglesFragment.totalMoney();
                            }
                        });

                alertDialogBuilder.setNeutralButton(getString(R.string.str_cancel), null);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                break;
            case R.id.tv_sports_package_select:
                // The input is trimmed; a blank entry only shows a toast and sends no request.
                if (!etSportsPackageSelect.getText().toString().trim().equals("")) {
                    GetBetingBooking(etSportsPackageSelect.getText().toString().trim());
                } else {
                    ToastUtils.showShort(getString(R.string.please_enter_bet_number));
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.d("", "容器 onPageSelected" + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pager adapter over the activity's fragment list; the page count is the list size, which is
     * two here.
     */
    public class MySettlementViewPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MySettlementViewPageAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int arg0) {
            return list.get(arg0);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem reuses a fragment the FragmentManager already holds for this
            // position, for example after recreation. Writing it back into the list and the
            // matching field keeps later calls on the fragment that is actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            list.set(position, fragment);
            if (fragment instanceof SportsOrderMultiplesFragment) {
                sportsMultiplesFragment = (SportsOrderMultiplesFragment) fragment;
            } else if (fragment instanceof SportsOrderSinglesFragment) {
                sportsSinglesFragment = (SportsOrderSinglesFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    //获取注单信息
    private void GetBetingBooking(String orderNo) {
        // The progress dialog is dismissed in vOnError, or in vOnSuccess after the response has
        // been handled.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        BookingQueryBean gameQuery = new BookingQueryBean(orderNo);
        // getRawOffset is in milliseconds and the divisions turn it into whole hours, truncating
        // toward zero. For example, UTC+5:30 gives 19800000 / 3600000 = 5, and UTC-3 gives -3.
        int zoneInt = TimeZone.getDefault().getRawOffset() / 60 / 60 / 1000;
        // This JSON is only logged; the request itself is a GET that carries the order number and
        // hour offset in the path.
        String json = new Gson().toJson(gameQuery);
        LogUtils.e("  参数  ===" + json);
        OkGo
                .get("http://sports-api.example:8888/bettingOrder/booking/query/" + orderNo + "/" + zoneInt)
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {

                        LogUtils.e("" + response.body());
                        try {
                            JSONObject obj = new JSONObject(response.body());

                            // Only code "00000" counts as success; any other code shows the
                            // server's "message" text.
                            if (obj.getString("code").equals("00000")) {
                                SportBookingBean bookingBean = new Gson().fromJson(obj.getJSONObject("bookingInfo").toString(), SportBookingBean.class);

                                // The bets are stored before the page switch and the fragment
                                // refresh, so the refresh runs after the new booking is saved.
                                saveBetOrder(bookingBean);

                                // Bet mode "05" goes to page 0 with the stored betMoney; every
                                // other mode goes to page 1, where the singles fragment recomputes
                                // its total.
                                if (bookingBean.getBetMode().equals("05")) {
                                    //倍投
                                    viewPager.setCurrentItem(0);
                                    sportsMultiplesFragment.showGameList();
                                    sportsMultiplesFragment.showMoney(betMoney);
                                } else {
                                    //单注
                                    viewPager.setCurrentItem(1);
                                    sportsSinglesFragment.showGameList();
                                    sportsSinglesFragment.totalMoney();
                                }

                            } else {
                                ToastUtils.showShort(obj.getString("message"));
                            }
                            ProgressUtil.dismissProgressDialog();
                        } catch (JsonSyntaxException e1) {
                            e1.printStackTrace();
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
     * Turns a booking into the stored bet list: one FootBallSaveBean per content entry, each with
     * one Selections per selection entry. For example, 2 matches with 3 selections each give 2
     * beans and 6 selections. The result replaces whatever "footballBet" held before.
     */
    private void saveBetOrder(SportBookingBean bookingBean) {
        // Mode "05" keeps one money value for the whole order; other modes keep money per
        // selection instead (see below).
        if (bookingBean.getBetMode().equals("05")) {
            betMoney = bookingBean.getBetMoney();
        } else {
            betMoney = "0";
        }
        List<FootBallSaveBean> matchesDataBeans = new ArrayList<>();
        for (int i = 0; i < bookingBean.getContent().size(); i++) {
            FootBallSaveBean bean = new FootBallSaveBean();
            bean.setMatchid(bookingBean.getContent().get(i).getMatchId());
            bean.setAway_team_name(bookingBean.getContent().get(i).getAwayName());
            bean.setHome_team_name(bookingBean.getContent().get(i).getHomeName());
            bean.setSportId(bookingBean.getContent().get(i).getSportId());
            bean.setGameAlias(bookingBean.getContent().get(i).getSportName());
            List<FootBallSaveBean.Selections> selectionsList = new ArrayList<>();
            for (int j = 0; j < bookingBean.getContent().get(i).getSelectionList().size(); j++) {
                FootBallSaveBean.Selections selections = new FootBallSaveBean.Selections();
                selections.setOdds(bookingBean.getContent().get(i).getSelectionList().get(j).getOdds());
                selections.setCompetitionName(bookingBean.getContent().get(i).getSelectionList().get(j).getCompetitionName());//联赛名称
                selections.setCompetitionId(bookingBean.getContent().get(i).getSelectionList().get(j).getCompetitionId());//联赛ID
                selections.setRegionName(bookingBean.getContent().get(i).getSelectionList().get(j).getRegionName());//地区名称
                selections.setRegionId(bookingBean.getContent().get(i).getSelectionList().get(j).getRegionId());//地区ID
                selections.setMatchTime(bookingBean.getContent().get(i).getSelectionList().get(j).getMatchTime());//赛事时间
                selections.setMarketTypeName(bookingBean.getContent().get(i).getSelectionList().get(j).getMarketName());//玩法名称
                selections.setMarketTypeId(bookingBean.getContent().get(i).getSelectionList().get(j).getMarketTypeId());//玩法ID
                selections.setHandicapSign(bookingBean.getContent().get(i).getSelectionList().get(j).getHandicapSign());//盘口差
                selections.setBetId(bookingBean.getContent().get(i).getSelectionList().get(j).getBetId());//投注表ID
                selections.setSelectionKind(bookingBean.getContent().get(i).getSelectionList().get(j).getSelectionKind());//选项类型
                selections.setSelectionId(bookingBean.getContent().get(i).getSelectionList().get(j).getSelectionId());
                selections.setHandicap(bookingBean.getContent().get(i).getSelectionList().get(j).getHandicap());//让球点数
                //单注才有
                if (!bookingBean.getBetMode().equals("05")) {
                    selections.setBetMoney(bookingBean.getContent().get(i).getSelectionList().get(j).getBetMoney());//投注价格
                }
                selectionsList.add(selections);

            }

            bean.setSelections(selectionsList);
            matchesDataBeans.add(bean);
        }
        // Serialized with fastjson; an empty content list stores an empty JSON array.
        String jsons = JSONArray.toJSONString(matchesDataBeans).toString();
        SPUtils.save(this, "footballBet", jsons);
    }

    /**
     * Reads the "result" query parameter of the incoming URI. 202 reloads the betting order on the
     * current page's fragment; 201 and 203 only show a toast; 205 calls showBack on the current
     * fragment and shows the failure toast; any other value shows the failure toast. A null URI or
     * a missing parameter throws inside the try and is only logged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();

        try {
            uri.getScheme();
            uri.getHost();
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
}
