/*
 * Shows every betting market of one football match, grouped into tabs. getPreIntent reads the
 * match bean, its supplement bean and the match id from the intent; initView fills the headers and
 * formats the kickoff time; initData posts the market request. A successful response builds the
 * group tabs, with the first one selected, and a card list that first passes through
 * SportsSaveUtil.showList. getType filters the cards by group, the right-hand button flags every
 * market through showSelectList, and the scroll spot recorded on scroll state changes is restored
 * after each load. Each resume re-applies saved state and shows the current bet count on the float
 * ball.
 */
package com.jc.lottery.activity.sports;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.adapter.SportsAllCardAdapter;
import com.jc.lottery.adapter.SportsAllDateAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.base.application.LotteryApplication;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.FootballSupplementBean;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.bean.MatchesDateBean;
import com.jc.lottery.bean.req.MatchInfoBean;
import com.jc.lottery.bean.resp.MarketListV2Bean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.FootBallBettingUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.SportsSaveUtil;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.view.FloatBallView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SportsAllActivity extends BaseActivity {

    @BindView(R.id.tv_all_time)
    TextView tvAllTime;
    @BindView(R.id.header_type_one_title)
    TextView tvAllTitle;
    @BindView(R.id.tv_all_league)
    TextView tvAllLeague;
    @BindView(R.id.tv_all_team)
    TextView tvAllTeam;
    @BindView(R.id.rel_sport_top)
    RecyclerView relSportTop;
    @BindView(R.id.tv_sport_right)
    TextView tvSportRight;
    @BindView(R.id.rel_sport)
    RecyclerView relSport;
    /**
     * Id of the match whose markets are requested; also passed to SportsSaveUtil.showList.
     */
    private String matchid = "";
    private SportsAllDateAdapter sportsAllDateAdapter;
    /**
     * Group tabs built from the response's groupList; the first tab is marked selected.
     */
    private List<MatchesDateBean> dateBeanList = new ArrayList<>();

    private MatchesDataBean.DataBean dataBeans = null;
    private FootballSupplementBean footballSupplementBean = null;

    /**
     * marketList holds every market of the match; typeList holds the subset of one group built by
     * getType.
     */
    private List<MarketListV2Bean> marketList = new ArrayList<>();
    private List<MarketListV2Bean> typeList = new ArrayList<>();

    private SportsAllCardAdapter sportsAllCardAdapter = null;

    /**
     * lastOffset and lastPosition are written by getPositionAndOffset and read by
     * scrollToPosition; both start at 0, the top of the list.
     */
    private int lastOffset = 0;// 列表当前条目偏移量
    private int lastPosition = 0;// 列表当前条目的位置
    /**
     * Index of the current group tab, stored by getType and re-applied in onResume.
     */
    private int pos = 0;
    /**
     * Becomes true after an odd number of taps on the right-hand button.
     */
    private boolean select = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_all;
    }

    @Override
    public void getPreIntent() {
        // Both beans must be present in the intent, since initView reads them without null checks.
        dataBeans = (MatchesDataBean.DataBean) getIntent().getSerializableExtra("dataBean");
        footballSupplementBean = (FootballSupplementBean) getIntent().getSerializableExtra("footballSupplementBean");
        matchid = getIntent().getStringExtra("matchid");
    }

    @Override
    public void initView() {
        relSportTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        relSport.setLayoutManager(new GridLayoutManager(this, 1));
        tvAllTitle.setText(footballSupplementBean.getCompetitionName());
        tvAllLeague.setText(footballSupplementBean.getRegionName());
        tvAllTeam.setText(dataBeans.getHome_team_name() + " - " + dataBeans.getAway_team_name());
        String time = dataBeans.getMatch_date();
        // Times longer than 19 characters lose their last two so they can match the 19-character
        // "yyyy-MM-dd HH:mm:ss" pattern; a 21-character value becomes 19 characters.
        if (time.length() > 19) {
            time = time.substring(0, time.length() - 2);
        }
        // The server time is parsed with the default pattern, then reformatted by timeStamp2Date
        // for the stored language.
        tvAllTime.setText(timeStamp2Date(parseServerTime(time, "")));
        relSport.setItemAnimator(null);
        relSport.setHasFixedSize(true);
        relSport.setItemViewCacheSize(5);
        relSport.setDrawingCacheEnabled(true);
        relSport.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Limits fling speed to 200 pixels per second through the reflective setter below.
        setMaxFlingVelocity(relSport, 200);

    }

    @Override
    public void initData() {
        getHttpInfo();
    }

    @Override
    public void initListener() {
        relSport.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Records the spot on every scroll state change, idle included, so the saved spot
                // is where scrolling stopped.
                if (relSport != null && relSport.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }
        });

    }

    //记录当前的position
    private void getPositionAndOffset() {

        // GridLayoutManager extends LinearLayoutManager, so the cast holds for the manager set in
        // initView.
        LinearLayoutManager layoutManager = (LinearLayoutManager) relSport.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);

        // Child 0 is the first attached child; its top is negative when it is partly scrolled off,
        // and that offset is restored unchanged.
        if (topView != null) {
            //获取与该view的顶部的偏移量
            lastOffset = topView.getTop();
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
        }
    }

    //让列表滑动到指定位置
    private void scrollToPosition() {
        // Puts the item at lastPosition lastOffset pixels from the top, so reloads and resumes
        // return to the previous view; before any scroll this is position 0, offset 0.
        if (relSport.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) relSport.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }


    @OnClick({R.id.lly_sport_back, R.id.lly_sport_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_sport_back:
                finish();
                break;
            case R.id.lly_sport_right:
                // Trace: select starts false; the first tap shows the close text, sets select to
                // true and flags every market true; the second tap reverses both.
                if (select) {
                    tvSportRight.setText(getText(R.string.open));
                } else {
                    tvSportRight.setText(getText(R.string.close));
                }
                select = !select;
                showSelectList(select);
                break;
            default:
                break;
        }
    }

    private void showSelectList(boolean select) {
        // typeList is filled from marketList, so the same market objects can appear in both; both
        // lists are updated so the flag holds whichever list the adapter shows.
        for (int i = 0; i < marketList.size(); i++) {
            marketList.get(i).setSelect(select);
        }
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setSelect(select);
        }
        if (sportsAllCardAdapter != null) {
            sportsAllCardAdapter.notifyDataSetChanged();
        }
    }

    // 获取盘口数据
    public void getHttpInfo() {
        // The dialog is dismissed at the end of vOnSuccess on every branch and in vOnError.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String account_name = SPUtils.look(this, "username");
        String bettingGameAlias = SPUtils.look(this, "betting_game_alias");

        // The request carries the stored username, the stored game alias and matchid.
        MatchInfoBean.DataBean dataBean = new MatchInfoBean.DataBean(bettingGameAlias, matchid);
        MatchInfoBean matchByDateBean = new MatchInfoBean(account_name, dataBean);
        final String s1 = new Gson().toJson(matchByDateBean);

        OkGo.<String>post("http://api.example:8888/betting/match/pos/marketInfov2")
                .upJson(s1)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Only code "00000" counts as success; any other code shows the
                            // server's message.
                            if (jsonObject.getString("code").equals("00000")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("groupList");
                                List<String> groupList = new ArrayList<>();
                                Type listType = new TypeToken<List<String>>() {
                                }.getType();
                                // Clearing first keeps repeated loads from appending duplicate
                                // tabs.
                                dateBeanList.clear();
                                groupList = (List<String>) new Gson().fromJson(jsonArray.toString(), listType);
                                for (int i = 0; i < groupList.size(); i++) {
                                    MatchesDateBean matchesDateBean = new MatchesDateBean();
                                    matchesDateBean.setName(groupList.get(i));
                                    matchesDateBean.setValue(groupList.get(i));
                                    if (i == 0) {
                                        matchesDateBean.setType(true);
                                    } else {
                                        matchesDateBean.setType(false);
                                    }
                                    dateBeanList.add(matchesDateBean);
                                }
                                // New adapters are built on every load, and the card adapter
                                // starts on the full marketList whatever pos holds.
                                sportsAllDateAdapter = new SportsAllDateAdapter(SportsAllActivity.this, SportsAllActivity.this);
                                sportsAllDateAdapter.setList(dateBeanList);
                                relSportTop.setAdapter(sportsAllDateAdapter);

                                JSONArray marketListJson = jsonObject.getJSONArray("marketList");
                                marketList = new ArrayList<>();
                                Type marketListType = new TypeToken<List<MarketListV2Bean>>() {
                                }.getType();
                                marketList = (List<MarketListV2Bean>) new Gson().fromJson(marketListJson.toString(), marketListType);
                                // The parsed markets pass through SportsSaveUtil.showList with the
                                // match id, and the returned list replaces them.
                                marketList = SportsSaveUtil.getInstance(SportsAllActivity.this).showList(marketList, matchid);
                                sportsAllCardAdapter = new SportsAllCardAdapter(SportsAllActivity.this, dataBeans, footballSupplementBean);
                                sportsAllCardAdapter.setList(marketList);
                                relSport.setAdapter(sportsAllCardAdapter);
                                // Returns the list to the spot recorded before this load.
                                scrollToPosition();
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Malformed JSON shows a refresh failure; the dialog is still
                            // dismissed below.
                            ToastUtils.showShort(getString(R.string.refresh_failed));
                        }

                        ProgressUtil.dismissProgressDialog();
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // marketList stays empty until the first successful load, so the first resume skips this;
        // later resumes re-apply saved state, and getType hands the refreshed list to the card
        // adapter.
        if (marketList.size() > 0) {
            showList();
            getType(pos);
        }

        FloatBallView.getInstance(LotteryApplication.getInstance());
        FloatBallView.type = "0";
        FloatBallView.getInstance(LotteryApplication.getInstance()).showFloatView();
    }

    public void showList() {
        marketList = SportsSaveUtil.getInstance(this).showList(marketList, matchid);
        scrollToPosition();
        // The cached bet string is parsed off the main thread; only the float ball update is
        // posted back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String data = SPUtils.look(SportsAllActivity.this, "footballBet");//缓存订单信息
                List<FootBallSaveBean> matchesDataBeans = new ArrayList<>();
                Type listType = new TypeToken<List<FootBallSaveBean>>() {
                }.getType();
                int bets = 0;
                // An empty cache counts as zero bets.
                if (!data.equals("")) {
                    matchesDataBeans = (List<FootBallSaveBean>) new Gson().fromJson(data, listType);
                    bets = FootBallBettingUtil.getInstance(LotteryApplication.getContext()).getSinglesBets(matchesDataBeans);
                }
                final int finalBets = bets;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FloatBallView.getInstance(SportsAllActivity.this).showText(finalBets + "");
                    }
                });

            }
        }).start();
    }

    /**
     * Applies one selection change through FootBallBettingUtil.showJson, then recounts the bets
     * from the "footballBet" cache and shows the total on the float ball.
     */
    public void showBetNum(final MatchesDataBean.DataBean dataBean, final MatchesDataBean.MarketTypeBean marketTypeBean, final MatchesDataBean.SelectionsBean selectionsBean, final FootballSupplementBean footballSupplementBean, final boolean select) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String gameAlias = SPUtils.look(SportsAllActivity.this, "betting_game_alias");
                // Runs before the cache is read, on the same thread, so any change it makes to the
                // cache is included in the count.
                FootBallBettingUtil.getInstance(SportsAllActivity.this).showJson(dataBean, marketTypeBean, selectionsBean, footballSupplementBean, select, gameAlias);
                String data = SPUtils.look(SportsAllActivity.this, "footballBet");//缓存订单信息
                List<FootBallSaveBean> matchesDataBeans = new ArrayList<>();
                Type listType = new TypeToken<List<FootBallSaveBean>>() {
                }.getType();
                int bets = 0;
                if (!data.equals("")) {
                    matchesDataBeans = (List<FootBallSaveBean>) new Gson().fromJson(data, listType);
                    bets = FootBallBettingUtil.getInstance(LotteryApplication.getContext()).getSinglesBets(matchesDataBeans);
                }
                final int finalBets = bets;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FloatBallView.getInstance(SportsAllActivity.this).showText(finalBets + "");
                    }
                });
            }
        }).start();
    }

    /**
     * Requires pos below dateBeanList.size() and an existing card adapter, both true after a load.
     * The "All" tab shows every market; any other tab rebuilds typeList from the markets whose
     * group_name equals the tab name, so a tab named X shows only group X.
     */
    public void getType(int pos) {
        this.pos = pos;
        if (dateBeanList.get(pos).getName().equals("All")) {
            sportsAllCardAdapter.setList(marketList);
        } else {
            typeList.clear();
            for (int i = 0; i < marketList.size(); i++) {
                if (dateBeanList.get(pos).getName().equals(marketList.get(i).getGroup_name())) {
                    typeList.add(marketList.get(i));
                }
            }
            sportsAllCardAdapter.setList(typeList);
        }
        sportsAllCardAdapter.notifyDataSetChanged();
    }

    // 利用反射修改MaxFlingVelocity
    public static void setMaxFlingVelocity(RecyclerView recyclerView, int velocity) {
        try {
            // getDeclaredField looks only at the runtime class, so a RecyclerView subclass throws
            // NoSuchFieldException; the catch prints it and the default fling speed stays.
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(recyclerView, velocity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将字符串转为时间戳
     *
     * @param time
     * @param pattern
     * @return
     */
    public static long parseServerTime(String time, String pattern) {
        long millisecond = 0;
        // A null or empty pattern falls back to "yyyy-MM-dd HH:mm:ss".
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        // An empty time or a parse failure returns 0.
        if (!time.equals("")) {
            try {
                // SimpleDateFormat parses in the default locale and time zone.
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                Date date = sdf.parse(time);
                millisecond = date.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return millisecond;
    }

    /*
         * 将时间戳转换为时间
         */
    public String timeStamp2Date(long time) {
        String language = SPUtils.look(this, "language");
        String format = "yyyy-MM-dd HH:mm:ss";
        // "English" puts the day first; any other stored language keeps the year first, both in
        // the default time zone.
        if (language.equals("English")) {
            format = "dd-MM-yyyy HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

}
