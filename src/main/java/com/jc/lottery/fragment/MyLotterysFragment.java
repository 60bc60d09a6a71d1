/*
 * Builds a lottery lobby that lists games grouped by catalog, caches the server's game list in
 * shared preferences, runs a ticker of winning notices, reports the device's position once, and
 * opens a sports bet slip from a booking code. On resume or when shown again, getGameList either
 * rebuilds the lobby from the cache or starts the network chain terminalPerQueryInfo, then
 * GetGameList, then getQueryWinNotice alongside showGameList. showGameList builds one grid per
 * catalog, and initGameList turns each game alias into a MyImmediateBean. The cache keys timeMain,
 * gameListMain and winList are both written and read here, so the cached path and the network path
 * share state through preferences.
 */
package com.jc.lottery.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jc.lottery.R;
import com.jc.lottery.activity.MessageRecordActivity;
import com.jc.lottery.activity.scratch.ScratchCardActivity;
import com.jc.lottery.activity.sports.SportsOrderPackageActivity;
import com.jc.lottery.activity.sports.SportsPackageActivity;
import com.jc.lottery.adapter.MyLotterysAdapter;
import com.jc.lottery.adapter.MyLotterysAdapters;
import com.jc.lottery.base.BaseFragment;
import com.jc.lottery.bean.DateImageBean;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.MyImmediateBean;
import com.jc.lottery.bean.req.BookingQueryBean;
import com.jc.lottery.bean.req.LocationBean;
import com.jc.lottery.bean.req.TerminalPerQueryInfo;
import com.jc.lottery.bean.req.pos_GetQueryGameList;
import com.jc.lottery.bean.req.pos_queryWinNotice;
import com.jc.lottery.bean.resp.Resp_queryGameList;
import com.jc.lottery.bean.sport.SportBookingBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.Config;
import com.jc.lottery.util.GetPermissionsUtil;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.base.application.LotteryApplication;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lobby screen fragment whose layout is bound with ButterKnife; the network callbacks update the
 * bound views directly, so they assume the view still exists when a response arrives.
 */
public class MyLotterysFragment extends BaseFragment {

    @BindView(R.id.header_type_one_msg)
    LinearLayout llyMyImmediateMsg;
    @BindView(R.id.lly_my_lottery)
    LinearLayout llyMyLottery;
    private MyLotterysAdapter myLotteryLtAdapter, myLotteryJcAdapter;
    /**
     * Last parsed game list, set either from the cached JSON in getGameList or from a fresh
     * response in GetGameList.
     */
    private Resp_queryGameList respQueryGameList;
    @BindView(R.id.et_my_immediate_password)
    EditText etMyImmediatePassword;
    @BindView(R.id.bt_my_immediate_pop_yes)
    Button btMyImmediatePopYes;
    @BindView(R.id.lly_my_immediate_pop)
    LinearLayout llyMyImmediatePop;
    @BindView(R.id.lly_lock_pop)
    LinearLayout llyLockPop;
    @BindView(R.id.img_lock_icon)
    ImageView imgLockIcon;
    @BindView(R.id.tv_lock_title)
    TextView tvLockTitle;
    @BindView(R.id.bt_lock_pop_yes)
    Button btLockPopYes;
    private List<Integer> images;
    private ArrayList<Resp_queryGameList.GameListBean> gameListName = new ArrayList<>();

    private Typeface tf;
    private RelativeLayout rl_guide;
    private LocationManager locationManager;
    /**
     * Ticker text built from the win notices; it is rebuilt on each notice response and otherwise
     * restored from the "winList" preference.
     */
    private String winContent = "";
    @BindView(R.id.tv_main_location)
    TextView tvMainLocation;
    @BindView(R.id.et_my_bet_order)
    EditText etMyBetOrder;
    @BindView(R.id.rel_my_bet_order)
    RelativeLayout relMyBetOrder;
    @BindView(R.id.lly_my_bet_order)
    LinearLayout llyMyBetOrder;
    @BindView(R.id.tv_my_bet_order_ok)
    TextView tvMyBetOrderOk;
    /**
     * Kept as a field so the same instance can be unregistered in getLocation and onDestroyView.
     */
    private MyLocationListener myLocationListener;

    /**
     * Location permission is not checked here, so the app must already hold it; otherwise the
     * platform throws SecurityException when updates are requested.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);   //通过服务获取locationManager对象
        // Lists only the enabled providers, and they are only printed; the actual choice is made
        // by getBestProvider below.
        List<String> providers = locationManager.getProviders(true);    //获取当前可用的位置控制器
        for (String provider : providers) {
            System.out.println(provider);
        }
        Criteria criteria = new Criteria(); //位置条件
        // Requiring altitude limits getBestProvider to providers that report it; passing false as
        // the second argument lets it pick a provider even if that provider is currently disabled.
        criteria.setAltitudeRequired(true); //获取海拔
        String bestProvider = locationManager.getBestProvider(criteria, false);
        myLocationListener = new MyLocationListener();
        // Asks for updates at most every 1000 ms with no minimum distance, but the first fix calls
        // getLocation, which unregisters the listener, so each registration reports at most one
        // position.
        locationManager.requestLocationUpdates(bestProvider, 1000, 0, myLocationListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_lottery_sunmi;
    }

    @Override
    protected void initView(View view) {
        // The font loaded here is applied by showGameList to each catalog title and "more" label.
        tf = Typeface.createFromAsset(getActivity().getAssets(), "paytone.ttf");
        SPUtils.look(getActivity(), "language");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * With show/hide fragment transactions onResume does not run again, so the lobby is refreshed
     * here when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getGameList();
        }
    }

    /**
     * Each resume goes through the cache check in getGameList, so a network request is made only
     * when the cache is missing or stale.
     */
    @Override
    public void onResume() {
        super.onResume();
        getGameList();
    }

    /**
     * One handler routes clicks for all the bound views by view id; the Intent made first is only
     * used by the message-record case.
     */
    @OnClick({2131230783, 2131231058, 2131230780, 2131231026, 2131230877, 2131231057, 2131231222, 2131231493})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_my_bet_order_ok:
                // Blank or whitespace-only booking codes are ignored, and the code is trimmed
                // before the lookup.
                if (!etMyBetOrder.getText().toString().trim().equals("")) {
                    GetBetingBooking(etMyBetOrder.getText().toString().trim());
                }
                break;
            // Tapping the booking panel's own container dismisses it.
            case R.id.rel_my_bet_order:

                relMyBetOrder.setVisibility(View.GONE);
                break;
            case R.id.header_type_one_msg:
                intent.setClass(getContext(), MessageRecordActivity.class);
                startActivity(intent);

                break;
            // Closing the password popup also clears the field, so the popup never reopens with
            // the old entry.
            case R.id.lly_my_immediate_pop:
                llyMyImmediatePop.setVisibility(View.GONE);
                etMyImmediatePassword.setText("");

                break;
            case R.id.lly_lock_pop:

                llyLockPop.setVisibility(View.GONE);
                break;
            case R.id.bt_my_immediate_pop_no:
                llyMyImmediatePop.setVisibility(View.GONE);
                etMyImmediatePassword.setText("");
                break;
            case R.id.bt_lock_pop_no:

                llyLockPop.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Needs the activity to have a focused view, because the window token comes from
     * getCurrentFocus().
     */
    private void notHide() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 获取游戏列表信息
     */
    private void GetGameList() {

        String account_name= SPUtils.look(getActivity(),"username");
        pos_GetQueryGameList.InitGameReqInfo initGameReqInfo=new pos_GetQueryGameList.InitGameReqInfo("","00","");
        pos_GetQueryGameList.DataBean dataBean=new pos_GetQueryGameList.DataBean(initGameReqInfo);
        pos_GetQueryGameList gameQuery=new pos_GetQueryGameList(account_name,"5",dataBean);
        Gson gson=new Gson();
        // 参数
        final String json = gson.toJson(gameQuery);
        LogUtils.e("  参数  ==="+json);

        // OkGo posts the JSON body, and vStringCallback sends the result to vOnSuccess or
        // vOnError.
        OkGo.<String>post("http://lottery-api.example:8888/instant/game/queryGameList4Mobile").upJson(json).execute(new vStringCallback(getContext()) {
            @Override
            protected void vOnSuccess(Response<String> response) {
                // The win-notice request is chained here, so the ticker is refreshed only after a
                // game-list response arrives.
                getQueryWinNotice();
                // The raw body is cached before it is parsed. If it cannot be parsed,
                // getGameList's cached path later gets a null result and fetches again.
                SPUtils.save(getContext(),"gameListMain",response.body());
                LogUtils.e(""+response.body());

                try {
                    respQueryGameList = new Gson().fromJson(response.body(), Resp_queryGameList.class);
                    // This flag is written only once parsing has succeeded.
                    SPUtils.save(getContext(),"button","1");
                    // If the response has no game list, showGameList clears the lobby and then
                    // throws on the null list; the generic catch absorbs that, leaving the lobby
                    // empty.
                    showGameList(respQueryGameList.getGameList());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();

                }catch (Exception e){
                    e.printStackTrace();
                }



            }

            // Failures are ignored, so the lobby keeps whatever it showed before.
            @Override
            protected void vOnError(Response<String> response) {

            }
        });

    }

    /**
     * 通过id获取GameBooking
     */
    private void GetBetingBooking(String booking) {

        // The progress dialog is closed after a completed success or failure branch and in
        // vOnError.
        ProgressUtil.showProgressDialog(getContext(),getString(R.string.waitting));
        BookingQueryBean gameQuery=new BookingQueryBean(booking);
        Gson gson=new Gson();
        // 参数
        final String json = gson.toJson(gameQuery);
        LogUtils.e("  参数  ==="+json);

        // The booking code is sent in the URL path of a GET; the serialized bean above is only
        // written to the log.
        OkGo.<String>get("http://lottery-api.example:8888/bettingOrder/booking/query/"+booking).execute(new vStringCallback(getContext()) {
            @Override
            protected void vOnSuccess(Response<String> response) {

                LogUtils.e(""+response.body());

                try {

                    JSONObject object=new JSONObject(response.body());
                    // "00000" is the only code treated as success; any other code shows the
                    // "message" field from the response.
                    if (object.getString("code").equals("00000")){
                        SportBookingBean sportBookingBean=new Gson().fromJson(object.getJSONObject("bookingInfo").toString(),SportBookingBean.class);
                        // The selections are written to the "footballBet" preference before the
                        // next screen starts, and the slip's betMode is passed as an extra.
                        saveBetOrder(sportBookingBean);
                        relMyBetOrder.setVisibility(View.GONE);
                        Intent intent=new Intent();
                        intent.putExtra("betMode",sportBookingBean.getBetMode());
                        intent.setClass(getContext(), SportsPackageActivity.class);
                        startActivity(intent);
                    }else {
                        ToastUtils.showShort(object.getString("message"));
                    }
                    ProgressUtil.dismissProgressDialog();


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(LotteryApplication.getInstance().getString(R.string.get_info_fail));

                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.showShort(LotteryApplication.getInstance().getString(R.string.get_info_fail));
                }

            }

            @Override
            protected void vOnError(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
            }
        });

    }

    /**
     * Flattens the booking into one FootBallSaveBean per match, each holding that match's
     * selections. For example, a booking of 2 matches with 3 and 1 selections becomes a JSON array
     * of 2 objects whose selections arrays hold 3 and 1 entries. An empty content list stores
     * "[]", and each call replaces the earlier "footballBet" value.
     */
    private void saveBetOrder(SportBookingBean sportBookingBean) {
        List<FootBallSaveBean> matchesDataBeans=new ArrayList<>();
        for (int i = 0; i <sportBookingBean.getContent().size() ; i++) {
            FootBallSaveBean footBallSaveBean=new FootBallSaveBean();
            footBallSaveBean.setMatchid(sportBookingBean.getContent().get(i).getMatchId());
            footBallSaveBean.setAway_team_name(sportBookingBean.getContent().get(i).getAwayName());
            footBallSaveBean.setHome_team_name(sportBookingBean.getContent().get(i).getHomeName());
            List<FootBallSaveBean.Selections> selectionsList=new ArrayList<>();
            for (int j = 0; j <sportBookingBean.getContent().get(i).getSelectionList().size() ; j++) {
                FootBallSaveBean.Selections selections=new FootBallSaveBean.Selections();
                selections.setOdds(sportBookingBean.getContent().get(i).getSelectionList().get(j).getOdds());
                selections.setCompetitionName(sportBookingBean.getContent().get(i).getSelectionList().get(j).getCompetitionName());
                selections.setCompetitionId(sportBookingBean.getContent().get(i).getSelectionList().get(j).getCompetitionId());
                selections.setRegionName(sportBookingBean.getContent().get(i).getSelectionList().get(j).getRegionName());
                selections.setRegionId(sportBookingBean.getContent().get(i).getSelectionList().get(j).getRegionId());
                selections.setMatchTime(sportBookingBean.getContent().get(i).getSelectionList().get(j).getMatchTime());
                // The booking's market name is stored under the market type name field of the
                // saved selection.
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
        // Serialized with fastjson rather than Gson; toJSONString already returns a String.
        String json = JSONArray.toJSONString(matchesDataBeans).toString();
        SPUtils.save(getContext(),"footballBet",json);
    }

    /**
     * 上报当前经纬度
     */
    private void getLocation(String latitude,String longitude) {
        // Unregistering first means later fixes do not report again until onCreate registers a new
        // listener.
        locationManager.removeUpdates(myLocationListener);
        String accountId=SPUtils.look(getActivity(),"accountId");
        LocationBean.LocationInfoBean locationInfoBean=new LocationBean.LocationInfoBean();
        locationInfoBean.setLatitude(latitude);
        locationInfoBean.setLongitude(longitude);
        LocationBean gameQuery=new LocationBean(accountId,locationInfoBean);
        Gson gson=new Gson();
        // 参数
        final String json = gson.toJson(gameQuery);
        LogUtils.e("  参数  ==="+json);

        OkGo.<String>post("http://lottery-api.example:8888/instant/pos/v1/other/getLocation").upJson(json).execute(new vStringCallback(getContext()) {
            @Override
            protected void vOnSuccess(Response<String> response) {
                LogUtils.e(""+response.body());

            }

            @Override
            protected void vOnError(Response<String> response) {

            }
        });

    }

    /**
     * 中奖信息
     */
    private void getQueryWinNotice() {
        String accountId=SPUtils.look(getActivity(),"accountId");
        pos_queryWinNotice gameQuery=new pos_queryWinNotice(accountId);
        Gson gson=new Gson();
        // 参数
        final String json = gson.toJson(gameQuery);
        LogUtils.e("  参数  ==="+json);

        OkGo.<String>post("http://lottery-api.example:8888/lottery/drawNotice/queryWinNotice").upJson(json).execute(new vStringCallback(getContext()) {
            @Override
            protected void vOnSuccess(Response<String> response) {

                try {

                    JSONObject jsonObject=new JSONObject(response.body());

                    // A response without "drawList" throws JSONException here, before winContent
                    // is reset, so the previous ticker text stays.
                    org.json.JSONArray jsonArray=jsonObject.getJSONArray("drawList");
                    winContent="";

                    for (int i=0 ;i<jsonArray.length();i++){
                        JSONObject js=jsonArray.getJSONObject(i);
                        // Each entry's REALNAME, WIN_AMOUNT (formatted by MoneyUtil) and ALIAS
                        // fill one sentence.
                        String data="Congratulations to the customer of "+js.getString("REALNAME")+
                                " Store, winning "+ MoneyUtil.getIns().GetMoney(js.getString("WIN_AMOUNT"))+" NGN on "+js.getString("ALIAS");
                        // Each sentence gets ten leading spaces as a separator, so two winners
                        // give "          A          B", with the string starting in spaces. An
                        // empty list gives an empty ticker.
                        winContent=winContent+"          "+data;
                    }
                    // Cached so the cached path in getGameList can restore the ticker without a
                    // request.
                    SPUtils.save(getContext(),"winList",winContent);
                    tvMainLocation.setText(winContent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void vOnError(Response<String> response) {

            }
        });



    }

    /**
     * 使用缓存的游戏列表，缓存缺失或超过30分钟时重新请求
     */
    private void getGameList() {
        long curTime=System.currentTimeMillis();
        String mainTime=SPUtils.look(getContext(),"timeMain","");
        String response=SPUtils.look(getContext(),"gameListMain","");
        String powerDrawNumber=SPUtils.look(getContext(),"powerDrawNumber","");
        String jackpotDrawNumber=SPUtils.look(getContext(),"jackpotDrawNumber","");
        // Each refetch branch saves the current time before the request goes out, so a failed
        // request still restarts the 30-minute window for an existing cache.
        if (mainTime.equals("")||response.equals("")){
            SPUtils.save(getContext(),"timeMain",System.currentTimeMillis()+"");
            terminalPerQueryInfo();
        }else if (curTime-Long.parseLong(mainTime)>1000*60*30){

            SPUtils.save(getContext(),"timeMain",System.currentTimeMillis()+"");
            terminalPerQueryInfo();
        }else {
            try {
                respQueryGameList=new Gson().fromJson(response,Resp_queryGameList.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                // A corrupt cache becomes null, which the size check below sends to the network
                // path.
                respQueryGameList=null;
            }

            boolean type=false;
            // Both draw numbers must be present in preferences before the cached list is used.
            if (powerDrawNumber.equals("")||jackpotDrawNumber.equals("")){
                type=true;
            }

            if (type){
                SPUtils.save(getContext(),"timeMain",System.currentTimeMillis()+"");
                terminalPerQueryInfo();
            }else {
                    if (respQueryGameList!=null&&respQueryGameList.getGameList()!=null&&respQueryGameList.getGameList().size()>0){

                        // The ticker comes from the "winList" cache, since no win-notice request
                        // is made on this path.
                        winContent=SPUtils.look(getContext(),"winList");
                        tvMainLocation.setText(winContent);
                        showGameList(respQueryGameList.getGameList());
                    }else {
                        SPUtils.save(getContext(),"timeMain",System.currentTimeMillis()+"");
                        terminalPerQueryInfo();
                    }

            }


        }


    }

    /**
     * 控制开关获取相应权限
     */

    private void terminalPerQueryInfo() {
        String account_name = SPUtils.look(getActivity(), "username","demo_user");
        TerminalPerQueryInfo.PermissionsInfo permissionsInfo=new TerminalPerQueryInfo.PermissionsInfo("2");
        TerminalPerQueryInfo.DataBean dataBean=new TerminalPerQueryInfo.DataBean(permissionsInfo);
        TerminalPerQueryInfo terminalPerQueryInfo=new TerminalPerQueryInfo(account_name,dataBean);
        Gson gson=new Gson();
        // 参数
        final String json = gson.toJson(terminalPerQueryInfo);
        LogUtils.e("  时间校准 请求参数  " + json);

        OkGo.<String>post("http://lottery-api.example:8888/instant/query/terminalPerQuery").upJson(json).execute(new vStringCallback(getActivity()) {
            @Override
            public void vOnSuccess(Response<String> response) {

                LogUtils.e(" 获取权限  返回内容 " + response.body());

                try {
                    JSONObject jsonObject=new JSONObject(response.body());
                    org.json.JSONArray perJson =jsonObject.getJSONArray("permissionsList");
                    // The permissions are saved before GetGameList runs. If the response lacks
                    // "permissionsList", the exception stops the chain and the game list is not
                    // requested.
                    SPUtils.save(getActivity(),"permissionsList",perJson.toString());
                    GetGameList();


                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

            @Override
            protected void vOnError(Response<String> response) {

            }
        });



    }




    private void showInfoView() {

    }




    /**
     * 绑定列表信息
     *
     * @param gameListName
     * @return
     */
    private List<MyImmediateBean> initGameList(List<Resp_queryGameList.ListBean> gameListName) {

        List<MyImmediateBean> ltBeanList = new ArrayList<>();
        GetPermissionsUtil getPermissionsUtil=new GetPermissionsUtil();
        if (getPermissionsUtil.getPermissions("yddlttz")){

            for (int i = 0; i < gameListName.size(); i++) {

                // 37x6
                if (gameListName.get(i).getAlias().equals("37x6")) {
                    // Draw games pass the pool amount and stop-notice time, with the minimum stake
                    // from Config.
                    ltBeanList.add(new MyImmediateBean(4, gameListName.get(i).getGameName(), R.drawable.s37x6name, false,
                            "yddlt37",gameListName.get(i).getPoolMoney(),gameListName.get(i).getStopNoticeTime(),Config.s37x6_R007_NoteMoney_min+"",gameListName.get(i).getExtraId(),""));
                }
                // 90x5
                else if (gameListName.get(i).getAlias().equals("90x5")) {
                    ltBeanList.add(new MyImmediateBean(5, gameListName.get(i).getGameName(), R.drawable.s90x5name, false,
                            "yddlt90",gameListName.get(i).getPoolMoney(),gameListName.get(i).getStopNoticeTime(),Config.s90x5_R007_NoteMoney_min+"",gameListName.get(i).getExtraId(),""));
                }else if (gameListName.get(i).getAlias().equals("90x5G")) {
                    // This alias is left out on Sunday (getData() returns 7). On other days its
                    // title and icon come from getImage, not from the server name; on a Tuesday,
                    // for example, the row shows "LUCKY TUESDAY" with lotto_icon_2.
                    if (getData()!=7){
                        DateImageBean dateImageBean=getImage();
                        ltBeanList.add(new MyImmediateBean(33, dateImageBean.getName(), dateImageBean.getImage(), false,
                                "yddlt905G",gameListName.get(i).getPoolMoney(),gameListName.get(i).getStopNoticeTime(),Config.s90x5_R007_NoteMoney_min+"",gameListName.get(i).getExtraId(),""));
                    }


                }
                // 49x6
                else if (gameListName.get(i).getAlias().equals("49x6")) {
                    ltBeanList.add(new MyImmediateBean(7, gameListName.get(i).getGameName(), R.drawable.s49x6name, false,
                            "yddlt496",gameListName.get(i).getPoolMoney(),gameListName.get(i).getStopNoticeTime(),Config.s49x6_R007_NoteMoney_min+"",gameListName.get(i).getExtraId(),""));
                }

                // m14+1
                else if (gameListName.get(i).getAlias().equals("Millionaire 14+1")) {
                    // Jackpot-style games take their stake from the entry's single-bet value
                    // instead of a Config minimum.
                    ltBeanList.add(new MyImmediateBean(6, gameListName.get(i).getGameName(), R.drawable.jackpot_icon, false,
                            "yddsfc",gameListName.get(i).getPoolMoney(),gameListName.get(i).getStopNoticeTime(),gameListName.get(i).getSingleBet(),gameListName.get(i).getExtraId(),""));
                }

                else if (gameListName.get(i).getAlias().equals("powerball")) {
                    ltBeanList.add(new MyImmediateBean(8, gameListName.get(i).getGameName(), R.drawable.power_icon, false,
                            "yddpowerbal",gameListName.get(i).getPoolMoney(),gameListName.get(i).getStopNoticeTime(),Config.powerbal_R007_NoteMoney_min+"",gameListName.get(i).getExtraId(),""));
                }

                else if (gameListName.get(i).getAlias().equals("lb")) {
                    // Scratch games pass fixed prize and label text, with the unit price and the
                    // entry's id, which draw games leave empty.
                    ltBeanList.add(new MyImmediateBean(21, gameListName.get(i).getGameName(), R.drawable.card_scratch_m50, false,
                            "ggl","1000000","Cash instant win",gameListName.get(i).getUnitPrice(),gameListName.get(i).getExtraId(),gameListName.get(i).getId()));
                }

                else if (gameListName.get(i).getAlias().equals("ll")) {
                    ltBeanList.add(new MyImmediateBean(22, gameListName.get(i).getGameName(), R.drawable.card_scratch_m100, false,
                            "ggl","1000000","Cash instant win",gameListName.get(i).getUnitPrice(),gameListName.get(i).getExtraId(),gameListName.get(i).getId()));
                }

                else if (gameListName.get(i).getAlias().equals("pof")) {
                    ltBeanList.add(new MyImmediateBean(23, gameListName.get(i).getGameName(), R.drawable.card_scratch_m200, false,
                            "ggl","1000000","Cash instant win",gameListName.get(i).getUnitPrice(),gameListName.get(i).getExtraId(),gameListName.get(i).getId()));
                }

                else if (gameListName.get(i).getAlias().equals("jc")) {
                    ltBeanList.add(new MyImmediateBean(24, gameListName.get(i).getGameName(), R.drawable.card_scratch_box_one, false,
                            "ggl","1000000","Cash instant win",gameListName.get(i).getUnitPrice(),gameListName.get(i).getExtraId(),gameListName.get(i).getId()));
                }

                else if (gameListName.get(i).getAlias().equals("gc")) {
                    ltBeanList.add(new MyImmediateBean(25, gameListName.get(i).getGameName(), R.drawable.card_scratch_box_two, false,
                            "ggl","1000000","Cash instant win",gameListName.get(i).getUnitPrice(),gameListName.get(i).getExtraId(),gameListName.get(i).getId()));
                }

                else if (gameListName.get(i).getAlias().equals("dc")) {
                    ltBeanList.add(new MyImmediateBean(26, gameListName.get(i).getGameName(), R.drawable.card_scratch_chance, false,
                            "ggl","1000000","Cash instant win",gameListName.get(i).getUnitPrice(),gameListName.get(i).getExtraId(),gameListName.get(i).getId()));
                }

                else if (gameListName.get(i).getAlias().equals("c2")) {
                    ltBeanList.add(new MyImmediateBean(27, gameListName.get(i).getGameName(), R.drawable.card_scratch_c2, false,
                            "ggl","1000000","Cash instant win",gameListName.get(i).getUnitPrice(),gameListName.get(i).getExtraId(),gameListName.get(i).getId()));
                }

                else if (gameListName.get(i).getAlias().equals("c5")) {
                    ltBeanList.add(new MyImmediateBean(28, gameListName.get(i).getGameName(), R.drawable.card_scratch_c5, false,
                            "ggl","1000000","Cash instant win",gameListName.get(i).getUnitPrice(),gameListName.get(i).getExtraId(),gameListName.get(i).getId()));
                }
                else if (gameListName.get(i).getAlias().equals("l22")) {
                    ltBeanList.add(new MyImmediateBean(31, gameListName.get(i).getGameName(), R.drawable.card_scratch_c2022, false,
                            "ggl","1000000","Cash instant win",gameListName.get(i).getUnitPrice(),gameListName.get(i).getExtraId(),gameListName.get(i).getId()));
                }

                else if (gameListName.get(i).getAlias().equals("bws")) {
                    ltBeanList.add(new MyImmediateBean(32, gameListName.get(i).getGameName(), R.drawable.card_scratch_soccer, false,
                            "ggl","1000000","Cash instant win",gameListName.get(i).getUnitPrice(),gameListName.get(i).getExtraId(),gameListName.get(i).getId()));
                }

                else if (gameListName.get(i).getAlias().equals("pick4score")) {
                    ltBeanList.add(new MyImmediateBean(10, gameListName.get(i).getGameName(), R.drawable.jackpot4_icon, false,
                            "yddsfc",gameListName.get(i).getPoolMoney(),gameListName.get(i).getStopNoticeTime(),gameListName.get(i).getSingleBet(),gameListName.get(i).getExtraId(),""));
                }

                else if (gameListName.get(i).getAlias().equals("football")) {
                    ltBeanList.add(new MyImmediateBean(11, gameListName.get(i).getGameName(), R.drawable.football_icon, false,
                            "yddsfc",gameListName.get(i).getPoolMoney(),gameListName.get(i).getStopNoticeTime(),gameListName.get(i).getSingleBet(),gameListName.get(i).getExtraId(),""));
                }

                else if (gameListName.get(i).getAlias().equals("bet")) {
                    ltBeanList.add(new MyImmediateBean(12, gameListName.get(i).getGameName(), R.drawable.bet_order_icon, false,
                            "yddsfc",gameListName.get(i).getPoolMoney(),gameListName.get(i).getStopNoticeTime(),gameListName.get(i).getSingleBet(),gameListName.get(i).getExtraId(),""));
                }

                else if (gameListName.get(i).getAlias().equals("mp")) {
                    if ("2".equals("0")){
                        ltBeanList.add(new MyImmediateBean(13, gameListName.get(i).getGameName(), R.drawable.football_print_icon, false,
                                "yddsfc",gameListName.get(i).getPoolMoney(),gameListName.get(i).getStopNoticeTime(),gameListName.get(i).getSingleBet(),gameListName.get(i).getExtraId(),""));
                    }

                }

                else if (gameListName.get(i).getAlias().equals("11x5")) {
                    // The 11x5 and k3 rows reuse the 90x5 tag and minimum stake, with their own
                    // row type and icon.
                    ltBeanList.add(new MyImmediateBean(29, gameListName.get(i).getGameName(), R.drawable.s11x5name, false,
                            "yddlt90",gameListName.get(i).getPoolMoney(),gameListName.get(i).getStopNoticeTime(),Config.s90x5_R007_NoteMoney_min+"",gameListName.get(i).getExtraId(),""));
                }

                else if (gameListName.get(i).getAlias().equals("k3")) {
                    ltBeanList.add(new MyImmediateBean(30, gameListName.get(i).getGameName(), R.drawable.k3name, false,
                            "yddlt90",gameListName.get(i).getPoolMoney(),gameListName.get(i).getStopNoticeTime(),Config.s90x5_R007_NoteMoney_min+"",gameListName.get(i).getExtraId(),""));
                }
            }


        }



        return ltBeanList;
    }

    /**
     * 绑定游戏列表信息
     *
     * @param gameList
     */
    private void showGameList(List<Resp_queryGameList.GameListBean> gameList) {

        llyMyLottery.removeAllViews();
        for (int i = 0; i < gameList.size(); i++) {

            View view = getLayoutInflater().inflate(R.layout.my_lottery_content, null);
            TextView tv = view.findViewById(R.id.tv_my_lottery_lt);
            TextView tvMore = view.findViewById(R.id.tv_my_lottery_mores);
            RecyclerView rel = view.findViewById(R.id.rel_my_lottery_lt);
            tv.setTypeface(tf);
            tvMore.setTypeface(tf);
            // The "more" link shows only for the catalog named "SCRATCH GAME" with more than 3
            // server entries. The count is taken before initGameList filters the list, so 4
            // entries show the link even if fewer rows appear.
            if (gameList.get(i).getList().size() > 3 && gameList.get(i).getCatalogName().equals("SCRATCH GAME")) {
                tvMore.setVisibility(View.VISIBLE);
            } else {
                tvMore.setVisibility(View.GONE);
            }
            // The listener is attached to every section, but it can only be tapped where the link
            // is visible, and it opens the full scratch-card list.
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ScratchCardActivity.class);
                    startActivity(intent);

                }
            });
            // Three columns, matching the threshold of more than 3 entries used for the "more"
            // link.
            rel.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            MyLotterysAdapters myLotteryAdapter = new MyLotterysAdapters(getActivity(), "0");
            tv.setText(gameList.get(i).getCatalogName());
            myLotteryAdapter.setList(initGameList((gameList.get(i).getList())));

            rel.setAdapter(myLotteryAdapter);
            llyMyLottery.addView(view);
        }
    }

    /**
     * Stops location updates when the view is destroyed, so a late fix cannot call getLocation for
     * a torn-down view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        locationManager.removeUpdates(myLocationListener);
    }

    /**
     * Opens the sports order screen with type "1".
     */
    public void showBetOrder() {
        Intent intent = new Intent();
        intent.putExtra("type", "1");
        intent.setClass(getContext(), SportsOrderPackageActivity.class);
        startActivity(intent);
    }

    /**
     * Reports only the first fix: onLocationChanged calls getLocation, which unregisters this
     * listener.
     */
    private class MyLocationListener implements LocationListener {
        private String latLongString;

        @Override
        public void onLocationChanged(Location location) {
            //如果位置发生变化,重新显示
            //返回的一些参数，其中就包括了经纬度
            float accuracy = location.getAccuracy();//获取精确位置
            // Accuracy and altitude are only logged; just latitude and longitude are sent.
            double altitude = location.getAltitude();//获取海拔
            final double latitude = location.getLatitude();//获取纬度，平行
            final double longitude = location.getLongitude();//获取经度，垂直

            // Doubles become strings by plain concatenation, for example 3.3792 becomes "3.3792".
            getLocation(latitude+"",longitude+"");

            Log.e("打印经纬度：", "longitude:" + longitude + "  latitude:" + latitude + "精确位置" + accuracy + "海拔" + altitude);

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

    /**
     * 星期一到星期六返回1-6，星期日返回7（GMT+1）
     */
    public int getData() {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+1:00"));

        String year = String.valueOf(c.get(Calendar.YEAR));
        String month = String.valueOf(c.get(Calendar.MONTH) + 1);// 获取当前月份
        String date = String.valueOf(c.get(Calendar.DATE));

        String mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));

        // Starting at 7 covers Sunday ("1"), whose branch is left empty.
        int dayType = 7;
        if ("1".equals(mWay)) {
        } else if ("2".equals(mWay)) {
            dayType = 1;
        } else if ("3".equals(mWay)) {
            dayType = 2;
        } else if ("4".equals(mWay)) {
            dayType = 3;
        } else if ("5".equals(mWay)) {
            dayType = 4;
        } else if ("6".equals(mWay)) {
            dayType = 5;
        } else if ("7".equals(mWay)) {
            dayType = 6;
        }
        return dayType;

    }

    /**
     * Picks the weekday title and icon for the 90x5G row. For day 7 no case matches and the bean
     * keeps its defaults, which is why initGameList calls this only when getData() is not 7.
     */
    private DateImageBean getImage() {
        DateImageBean dateImageBean=new DateImageBean();
        int day=getData();
        switch (day) {
            case 1:
                dateImageBean.setImage(R.drawable.lotto_icon_1);
                dateImageBean.setName("MONDAY SPECIAL");
                break;
            case 2:
                dateImageBean.setImage(R.drawable.lotto_icon_2);
                dateImageBean.setName("LUCKY TUESDAY");
                break;
            case 3:
                dateImageBean.setImage(R.drawable.lotto_icon_3);
                dateImageBean.setName("MIDWEEK");
                break;
            case 4:
                dateImageBean.setImage(R.drawable.lotto_icon_4);
                dateImageBean.setName("FORTUNE THURSDAY");
                break;
            case 5:
                dateImageBean.setImage(R.drawable.lotto_icon_5);
                dateImageBean.setName("FRIDAY BONANZA");
                break;
            case 6:
                dateImageBean.setImage(R.drawable.lotto_icon_6);
                dateImageBean.setName("WEEKLY");
                break;
        }
        return dateImageBean;
    }

}
