/*
 * Shows a row of selectable dates above a list of football matches. The list for one date comes
 * from a saved copy when that copy is still valid, and otherwise from a server request. showData
 * starts two background threads: one recounts the stored singles bets for the floating ball, and
 * the other decides between the saved copy and the network, reporting through the handler on the
 * main thread. The handler either shows the saved list or calls getHttpInfo, whose result is saved
 * under the selected date index and game alias and then shown. The scroll listener records the top
 * row and its offset, so each rebuilt list reopens at the same place.
 */
package com.jc.lottery.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.adapter.MatchesDatasAdapter;
import com.jc.lottery.adapter.MatchesDateAdapter;
import com.jc.lottery.base.BaseFragment;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.FootballSupplementBean;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.bean.MatchesDateBean;
import com.jc.lottery.bean.TimeSpMatchesDataBean;
import com.jc.lottery.bean.req.MatchByDateBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.DateUtils;
import com.jc.lottery.util.FootBallBettingUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.SportsSaveUtil;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.view.FloatBallView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述 体育投注列表
 */
@SuppressLint("ValidFragment")
public class SportsMatchesFragment extends BaseFragment {

    //上方日期列表
    @BindView(R.id.rel_matches_top)
    RecyclerView relMatchesTop;
    //比赛的列表
    @BindView(R.id.rel_matches_data)
    RecyclerView relMatchesData;

    //滑动时间的对象
    private MatchesDateAdapter matchesDateAdapter;
    //时间转变的列表
    private List<MatchesDateBean> dateBeanList = new ArrayList<>();

    /**
     * Last list of matches shown, set from the saved-copy path in the handler or from a successful
     * server reply.
     */
    private List<MatchesDataBean> matchesDataBeans;
    /**
     * Index of the date most recently asked for in showData; the handler drops saved results whose
     * index no longer matches it.
     */
    private int pos = 0;

    private String type = "0";

    /**
     * Pixel top of the first visible match row and its adapter position, saved when the scroll
     * state changes and reused by scrollToPosition after a new adapter is set.
     */
    private int lastOffset = 0;
    private int lastPosition = 0;
    private int pageNo = 1;
    private int pageNum = 1;
    private int pageCount = 1;

    private int refreshType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sport_matchess;
    }

    @Override
    protected void initView(View mRootView) {
        // A seven-column grid places up to seven date entries on one row.
        relMatchesTop.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        relMatchesData.setLayoutManager(layout);
        // Item animators are removed so that rebinding rows, for example after a date or bet
        // change, draws at once without change animations.
        relMatchesTop.setItemAnimator(null);
        relMatchesData.setItemAnimator(null);
        // The match list keeps a fixed size, caches four off-screen row views and enables the
        // drawing cache to cut rebinding work while scrolling.
        relMatchesData.setHasFixedSize(true);
        relMatchesData.setItemViewCacheSize(4);
        relMatchesData.setDrawingCacheEnabled(true);
        relMatchesData.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    public void initListener() {
        //进行时，先计算好滑动的条目（position）与偏移量（offset），可以是第一个可见条目也可以是中间的，功能类似centerCrop
        relMatchesData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (relMatchesData == null || relMatchesData.getLayoutManager() == null) {
                    return;
                }
                // Each scroll state change, including the end of a fling, refreshes the saved
                // position so a later reload can restore it.
                getPositionAndOffset();
            }
        });
    }

    /**
     * 取得RecyclerView滚动到哪一行和滚动位置
     */
    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) relMatchesData.getLayoutManager();
//        获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        // With no rows laid out there is no first child, and the previous position and offset are
        // kept unchanged.
        if (topView != null) {
//             获取与该view的顶部的偏移量
            lastOffset = topView.getTop();
//             得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
        }
    }

    /**
     * 移动到相应位置
     */
    private void scrollToPosition() {
        // Restoring with the saved offset puts the same row back at the same pixel top; for
        // example, position 12 with offset -40 shows row 12 scrolled 40 pixels above the list
        // edge.
        if (relMatchesData.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) relMatchesData.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    @Override
    public void initData() {
        // The date list must be filled before showData, because a failed saved-copy check leads to
        // getHttpInfo, which reads the selected date from dateBeanList.
        showDate();
        //默认从头开始加载
        showData(0);
        matchesDateAdapter = new MatchesDateAdapter(getContext(), this);
        matchesDateAdapter.setList(dateBeanList);
        relMatchesTop.setAdapter(matchesDateAdapter);

    }

    /**
     * 初始化时间格式
     */
    private void showDate() {
        //显示日期
        List<String> date = DateUtils.get7week();
        List<String> dateS = DateUtils.get7date();
        // Names come from get7week and values from get7date at the same index, so the two lists
        // are expected to have equal length; only the first entry starts selected.
        for (int i = 0; i < date.size(); i++) {
            MatchesDateBean matchesDateBean = new MatchesDateBean();
            matchesDateBean.setName(date.get(i));
            matchesDateBean.setValue(dateS.get(i));
            if (i == 0) {
                matchesDateBean.setType(true);
            } else {
                matchesDateBean.setType(false);
            }
            dateBeanList.add(matchesDateBean);
        }
    }

    /**
     * 显示比赛列表
     */
    private void showGameList(List<MatchesDataBean> matchesDataBeans) {
        // The raw match list is passed through SportsSaveUtil.showList before display; a new
        // adapter is built on every call, which resets the scroll, so scrollToPosition must run
        // after setAdapter.
        List<MatchesDataBean> list = SportsSaveUtil.getInstance(getActivity()).showList(matchesDataBeans);
        MatchesDatasAdapter matchesDatasAdapter = new MatchesDatasAdapter(getActivity(), this);
        matchesDatasAdapter.setList(list);
        relMatchesData.setAdapter(matchesDatasAdapter);
        scrollToPosition();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    //更新转入单关玩法数目

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment is shown again, not when it becomes hidden.
        if (!hidden) {
            if (getActivity() != null) {
                // getActivity is checked because showData needs the activity for the progress
                // dialog and the stored preferences.
                showData(pos);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the date at the stored index, so returning from another screen
        // shows saved or fresh data for the date last chosen.
        showData(pos);
    }

    /**
     * 按日期获取赛事列表
     */
    public void getHttpInfo() {

        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));
        //获取时间
        String matchDate = "";
        //位置
        int pos = 0;
        // The last entry marked selected wins; with none selected the date stays empty and the
        // index stays 0. This local index shadows the field pos and decides where the reply is
        // saved.
        for (int i = 0; i < dateBeanList.size(); i++) {
            if (dateBeanList.get(i).isType()) {
                pos = i;
                matchDate = dateBeanList.get(i).getValue();
            }
        }
        String account_name = SPUtils.look(getActivity(), "username");
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        int zoneOffset = cal.get(Calendar.ZONE_OFFSET);
        //GMT时间放回的差时
        int zone = zoneOffset / 60 / 60 / 1000;
        final String gameAlias = SPUtils.look(getActivity(), "betting_game_alias");
        MatchByDateBean.DataBean dataBean = new MatchByDateBean.DataBean(gameAlias, matchDate, zone + "");
        MatchByDateBean matchByDateBean = new MatchByDateBean(account_name, dataBean);
        String s1 = new Gson().toJson(matchByDateBean);
        final String finalMatchDate = matchDate;
        final int finalPos = pos;
        OkGo.<String>post("http://api.lottery.example:8888/betting/match/pos/preMatchByDate")

                .upJson(s1).execute(new vStringCallback(getContext(), false) {
            @Override
            public void vOnSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Only code 00000 counts as success; any other code shows the server message
                    // as a toast and leaves the current list unchanged.
                    if (jsonObject.getString("code").equals("00000")) {

                        JSONArray jsonArray = jsonObject.getJSONArray("competitionList");
                        matchesDataBeans = new ArrayList<>();
                        Type listType = new TypeToken<List<MatchesDataBean>>() {
                        }.getType();
                        matchesDataBeans = (List<MatchesDataBean>) new Gson().fromJson(jsonArray.toString(), listType);
                        // The saved entry holds the date, the current time in milliseconds and the
                        // parsed list. It is serialized with fastjson and stored under the date
                        // index and game alias, so a later showData for that index can reuse it.
                        TimeSpMatchesDataBean timeSpMatchesDataBean = new TimeSpMatchesDataBean();
                        timeSpMatchesDataBean.setName(finalMatchDate);
                        timeSpMatchesDataBean.setTime(System.currentTimeMillis());
                        timeSpMatchesDataBean.setMatchesDataBeans(matchesDataBeans);
                        String json = com.alibaba.fastjson.JSONObject.toJSONString(timeSpMatchesDataBean).toString();
                        SportsSaveUtil.getInstance(getActivity()).saveSp(finalPos, json, gameAlias);
                        showGameList(matchesDataBeans);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                    // The progress dialog is dismissed both on success and on a server error code,
                    // and vOnError dismisses it for transport failures.
                    ProgressUtil.dismissProgressDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void vOnError(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }


    /**
     * 足球博彩统计数量
     *
     * @param dataBean              比赛
     * @param marketTypeBean        玩法
     * @param selectionsBean        具体盘口选项
     * @param footballSupplementBean 补充信息
     * @param select                是否选中
     */
    public void showBetNum(final MatchesDataBean.DataBean dataBean,
                           final MatchesDataBean.MarketTypeBean marketTypeBean,
                           final MatchesDataBean.SelectionsBean selectionsBean,
                           final FootballSupplementBean footballSupplementBean,
                           final boolean select) {
        // The work runs off the main thread. showJson records the selection change first, and the
        // stored footballBet list is read only after it returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String betting_game_alias = SPUtils.look(getActivity(), "betting_game_alias");
                //修改显示的投注数目
                FootBallBettingUtil.getInstance(getActivity()).showJson(dataBean, marketTypeBean,
                        selectionsBean, footballSupplementBean, select, betting_game_alias);
                String data = SPUtils.look(getActivity(), "footballBet");
                int bets = 0;
                List<FootBallSaveBean> matchesDataBeans = new ArrayList<>();
                Type listType = new TypeToken<List<FootBallSaveBean>>() {
                }.getType();
                // An empty footballBet preference means no stored bets, and the floating ball
                // shows 0.
                if (!data.equals("")) {
                    matchesDataBeans = (List<FootBallSaveBean>) new Gson().fromJson(data, listType);
                    bets = FootBallBettingUtil.getInstance(getContext()).getSinglesBets(matchesDataBeans);
                }
                final int finalBets = bets;
                // The count is posted to the UI thread because FloatBallView is a view and may
                // only be changed there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FloatBallView.getInstance(getActivity())
                                .showText(finalBets + "");
                    }
                });
            }
        }).start();

    }

    /**
     * 加载指定日期的数据
     */
    public void showData(final int pos) {
        // pos is set before the threads start, so the handler compares saved results against this
        // newest request.
        this.pos = pos;
        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));

        //获取当前单关统计
        //修改单关的个数
        new Thread(new Runnable() {
            @Override
            public void run() {
                String data = SPUtils.look(getActivity(), "footballBet");
                int bets = 0;

                List<FootBallSaveBean> matches = new ArrayList<>();
                Type listType = new TypeToken<List<FootBallSaveBean>>() {
                }.getType();
                if (!data.equals("")) {
                    matches = (List<FootBallSaveBean>) new Gson().fromJson(data, listType);
                    bets = FootBallBettingUtil.getInstance(getContext()).getSinglesBets(matches);
                }
                final int finalBets = bets;
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FloatBallView.getInstance(activity)
                                .showText(finalBets + "");
                    }
                });
            }
        }).start();
        // The second thread sends the saved list with what 1 when validationExpired returns true
        // for this index and alias; otherwise it sends what 2 to ask the handler to fetch from the
        // server.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //刷新
                Message message = new Message();
                String beting_game_alias = SPUtils.look(getActivity(), "betting_game_alias");

                //是否过期
                if (SportsSaveUtil.getInstance(getActivity())
                        .validationExpired(pos, beting_game_alias)) {
                    TimeSpMatchesDataBean timeSpMatches = SportsSaveUtil.getInstance(getActivity())
                            .getSave(pos, beting_game_alias);
                    // The list and its date travel with the message, so the handler shows only the
                    // list of the date last asked for.
                    message.obj = timeSpMatches.getMatchesDataBeans();
                    message.arg1 = pos;
                    message.what = 1;
                    handler.sendMessage(message);
                } else {
                    //重新获取新数据
                    message.what = 2;
                    handler.sendMessage(message);
                }
            }
        }).start();

    }


    /**
     * The handler is created with no Looper argument on the thread that builds the fragment, so
     * messages are handled on that thread, where the list and dialogs can be updated.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // what 1 carries a saved list for date index arg1; what 2 means the saved copy
                // could not be used and a server request is needed.
                case 1:
                    if (msg.arg1 != pos) {
                        break;
                    }
                    matchesDataBeans = (List<MatchesDataBean>) msg.obj;
                    showGameList(matchesDataBeans);
                    ProgressUtil.dismissProgressDialog();
                    break;
                case 2:
                    getHttpInfo();
                    break;
            }
        }
    };


}
