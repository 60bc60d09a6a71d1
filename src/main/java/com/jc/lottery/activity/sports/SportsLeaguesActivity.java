/*
 * Shows the upcoming matches of one league for the betting game saved in preferences, and keeps
 * the floating ball's count of chosen bets current. initData posts the game alias, the league and
 * the device's whole-hour UTC offset to the match endpoint. On success it hands the parsed
 * competitions to showGameList. showBetNum records a changed selection and recounts bets from the
 * footballBet preference off the main thread. On each later resume the count is refreshed and the
 * list is rebuilt at the scroll position saved by the scroll listener.
 */
package com.jc.lottery.activity.sports;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.adapter.MatchesDatasAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.base.application.LotteryApplication;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.FootballSupplementBean;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.bean.req.MatchByLeagueDateBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.FootBallBettingUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.SportsSaveUtil;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.view.FloatBallView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SportsLeaguesActivity extends BaseActivity {
    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.rel_matches_data)
    RecyclerView relMatchesData;

    /**
     * Stays empty when the starting intent has no league extra, and is then sent as an empty
     * league.
     */
    private String league = "";
    private int pos = 0;

    @Override
    public void getPreIntent() {
        if (getIntent().hasExtra("league")) {
            league = getIntent().getStringExtra("league");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_leagues;
    }

    @Override
    public void initView() {
        // The header title comes from the betting_game_name preference.
        String train_number = SPUtils.look(this, "betting_game_name");
        headerTypeOneTitle.setText(train_number);

    }

    @Override
    public void initListener() {
        relMatchesData.setLayoutManager(new LinearLayoutManager(this));
        // Each scroll-state change records the first visible row and its offset, so a rebuilt list
        // can return to the same place.
        relMatchesData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (relMatchesData != null && relMatchesData.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }
        });

    }

    private int lastOffset = 0;
    private int lastPosition = 0;

    /**
     * getTop is the child's top edge relative to the list, and it is negative when the row is
     * partly scrolled off. For example, row 12 shown 40 pixels above the top gives position 12 and
     * offset -40. With no children, the last values are kept.
     */
    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) relMatchesData.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            //获取与该view的顶部的偏移量
            lastOffset = topView.getTop();
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
        }
    }

    //让列表滚动到指定的位置
    private void scrollToPosition() {
        // Before any scroll both values are 0, so the first load starts at the top.
        if (relMatchesData.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) relMatchesData.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    @Override
    public void initData() {
        getHttpInfo();
    }

    private MatchesDatasAdapter matchesDatasAdapter = null;

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after a successful load, so any resume before the first
        // successful response skips both the rebuild and the count refresh.
        if (matchesDatasAdapter != null) {
            showData();
        }

        FloatBallView.getInstance(LotteryApplication.getInstance());
        FloatBallView.type = "0";

        FloatBallView.getInstance(LotteryApplication.getInstance()).showFloatView();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @OnClick(R.id.lly_manual_scanner_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_manual_scanner_back:
                finish();
                break;

        }
    }

    public void getHttpInfo() {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String account_name = SPUtils.look(this, "username");
        // The raw offset is turned into hours with integer division: UTC+8 gives 28800000 ms and
        // so 8, while UTC+5:30 gives 19800000 and so 5. Daylight saving is ignored.
        int date = TimeZone.getDefault().getRawOffset() / 60 / 60 / 1000;
        String betting_game_alias = SPUtils.look(this, "betting_game_alias");
        MatchByLeagueDateBean.DataBean dataBean = new MatchByLeagueDateBean.DataBean(betting_game_alias, league, date + "");
        MatchByLeagueDateBean matchByDateBean = new MatchByLeagueDateBean(account_name, dataBean);
        String json = new Gson().toJson(matchByDateBean);
        OkGo.<String>post("http://lottery-api.example:8888/betting/match/pos/preMatchByLeague")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // On the expected code, the competitionList array is mapped by Gson to
                            // MatchesDataBean objects; any other code shows the server's message
                            // instead.
                            if (jsonObject.getString("code").equals("00000")) {
                                JSONArray competitionList = jsonObject.getJSONArray("competitionList");
                                matchesDataBeans = new ArrayList<>();
                                Type t = new TypeToken<List<MatchesDataBean>>() {

                                }.getType();
                                matchesDataBeans = new Gson().fromJson(competitionList.toString(), t);

                                showGameList(matchesDataBeans);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(getString(R.string.refresh_failed));
                        }
                        // Reached after a success, a rejected code and a JSONException alike,
                        // since the catch does not return.
                        ProgressUtil.dismissProgressDialog();
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        // A failed request only closes the dialog, and the list keeps whatever it
                        // showed before.
                        ProgressUtil.dismissProgressDialog();
                    }

                });

    }

    private List<MatchesDataBean> matchesDataBeans;

    /**
     * Passes the list through SportsSaveUtil.showList and builds a new adapter each time, which is
     * why the saved position is reapplied afterwards.
     */
    private void showGameList(List<MatchesDataBean> matchesDataBeans) {
        List<MatchesDataBean> matchesDataBeanss = SportsSaveUtil.getInstance(this).showList(matchesDataBeans);
        matchesDatasAdapter = new MatchesDatasAdapter(this, this);
        matchesDatasAdapter.setList(matchesDataBeanss);
        relMatchesData.setAdapter(matchesDatasAdapter);
        //需要提前设置好相应的 position 和 offset
        scrollToPosition();
    }


    /***
     * 点击投注，展示投注数量
     */
    public void showBetNum(MatchesDataBean.DataBean dataBean,
                           MatchesDataBean.MarketTypeBean marketTypeBean,
                           MatchesDataBean.SelectionsBean selectionsBean,
                           FootballSupplementBean footballSupplementBean, boolean select
    ) {

        // Recording and counting read and write preferences, so they run on a new thread. Only the
        // float-ball update is posted back, because views may be touched only on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String betting_game_alias = SPUtils.look(SportsLeaguesActivity.this, "betting_game_alias");
                FootBallBettingUtil.getInstance(SportsLeaguesActivity.this).showJson(dataBean, marketTypeBean, selectionsBean, footballSupplementBean, select, betting_game_alias);
                String look = SPUtils.look(SportsLeaguesActivity.this, "footballBet");
                List<FootBallSaveBean> list = new ArrayList<>();
                Type t = new TypeToken<List<FootBallSaveBean>>() {
                }.getType();
                // An empty footballBet value means nothing is chosen, which gives a count of 0
                // without parsing.
                int singlesBets = 0;
                if (!look.equals("")) {
                    list = new Gson().fromJson(look, t);

                    singlesBets = FootBallBettingUtil.getInstance(LotteryApplication.getContext()).getSinglesBets(list);
                }
                // Copied into an effectively final local so the inner Runnable can capture it.
                int finalSinglesBets = singlesBets;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FloatBallView.getInstance(SportsLeaguesActivity.this).showText(finalSinglesBets + "");
                    }
                });
            }
        }).start();


    }

    /**
     * The count is refreshed on a worker thread, while the list is rebuilt at once on the calling
     * thread from the last loaded matches.
     */
    public void showData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String look = SPUtils.look(SportsLeaguesActivity.this, "footballBet");
                List<FootBallSaveBean> list = new ArrayList<>();
                Type t = new TypeToken<List<FootBallSaveBean>>() {
                }.getType();
                int singlesBets = 0;
                if (!look.equals("")) {
                    list = new Gson().fromJson(look, t);

                    singlesBets = FootBallBettingUtil.getInstance(LotteryApplication.getContext()).getSinglesBets(list);
                }
                int finalSinglesBets = singlesBets;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FloatBallView.getInstance(SportsLeaguesActivity.this).showText(finalSinglesBets + "");
                    }
                });
            }
        }).start();
        showGameList(matchesDataBeans);
    }

    /**
     * Parses time with the given pattern, or with yyyy-MM-dd HH:mm:ss when format is null or
     * empty, in the device's default zone, and returns epoch milliseconds. An empty time, or one
     * that fails to parse, gives 0.
     */
    public static long parseServerTime(String time, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        long times = 0;

        if (!time.equals("")) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                Date date = sdf.parse(time);
                times = date.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return times;

    }
}
