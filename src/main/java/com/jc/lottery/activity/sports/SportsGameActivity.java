/*
 * Lists the sports betting games in a two-column grid and manages a floating ball overlay while
 * this screen is in use. initView clears the saved footballBet selection and sets the ball to open
 * SportsPackageActivity. initData then reads the cached game list from preferences, keeps the
 * BETTING catalog and turns its known sport aliases into tiles. The static FloatBallView.type is
 * set to "0" while the screen shows. On the back button, the back key or destruction it is set to
 * "1", the count reset to "0" and the ball hidden.
 */
package com.jc.lottery.activity.sports;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jc.lottery.R;
import com.jc.lottery.adapter.MyLotterysAdapters;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.base.application.LotteryApplication;
import com.jc.lottery.bean.MyImmediateBean;
import com.jc.lottery.bean.resp.Resp_queryGameList;
import com.jc.lottery.util.GetPermissionsUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.view.FloatBallView;

import java.util.ArrayList;
import java.util.List;

public class SportsGameActivity extends BaseActivity {
    @BindView(R.id.lly_sport_lottery)
    LinearLayout llySportLottery;


    @Override
    public void getPreIntent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_game;
    }

    private Typeface tf;

    @Override
    public void initView() {
        // Starting this screen discards any selections saved under footballBet, the same key
        // SportsLeaguesActivity reads to count bets.
        SPUtils.save(SportsGameActivity.this, "footballBet", "");
        tf = Typeface.createFromAsset(getAssets(), "paytone.ttf");
        // The ball is fetched through getInstance with the application context, and every leave
        // path below hides it explicitly.
        FloatBallView.getInstance(LotteryApplication.getInstance()).createFloatView();//创建视图
        FloatBallView.getInstance(LotteryApplication.getInstance()).onFloatViewClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SportsGameActivity.this, SportsPackageActivity.class);
                startActivity(intent);
            }
        });
        FloatBallView.getInstance(LotteryApplication.getInstance());
        FloatBallView.type = "0";
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        showData();
    }

    @Override
    public void onResume() {
        super.onResume();

        FloatBallView.getInstance(LotteryApplication.getInstance());
        FloatBallView.type = "0";

        // Runs on each resume, so the ball is shown again and its type is back to "0" after
        // another screen changed it.
        FloatBallView.getInstance(LotteryApplication.getInstance()).showFloatView();

    }

    private void showData() {

        // The cached list is stored as JSON under gameListMain; malformed JSON aborts the method
        // and leaves the container untouched.
        String mainData = SPUtils.look(SportsGameActivity.this, "gameListMain", "");
        Resp_queryGameList resp_queryGameList;
        try {
            resp_queryGameList = new Gson().fromJson(mainData, Resp_queryGameList.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return;
        }

        // Cleared first so a repeated call does not stack duplicate sections.
        llySportLottery.removeAllViews();

        View sportLottery = getLayoutInflater().inflate(R.layout.my_lottery_content, null);
        TextView tvSportLottery = sportLottery.findViewById(R.id.tv_my_lottery_lt);
        TextView tvSportLotteryMore = sportLottery.findViewById(R.id.tv_my_lottery_mores);
        RecyclerView relSportLottery = sportLottery.findViewById(R.id.rel_my_lottery_lt);
        // The section's title and more link are hidden, so only its grid is used.
        tvSportLottery.setVisibility(View.GONE);
        tvSportLotteryMore.setVisibility(View.GONE);
        relSportLottery.setLayoutManager(new GridLayoutManager(this, 2));
        MyLotterysAdapters myLotteryAdapter = new MyLotterysAdapters(SportsGameActivity.this, "1");
        // Only the first catalog named BETTING is shown and the loop stops there; with no such
        // catalog nothing is added and the container stays empty.
        for (int i = 0; i < resp_queryGameList.getGameList().size(); i++) {
            if ("BETTING".equals(resp_queryGameList.getGameList().get(i).getCatalogName())){
                myLotteryAdapter.setList(initGameList(resp_queryGameList.getGameList().get(i).getList()));
                relSportLottery.setAdapter(myLotteryAdapter);
                llySportLottery.addView(sportLottery);
                break;

            }
        }
    }

    /**
     * Builds tiles only when the user holds the yddlttz permission; otherwise it returns an empty
     * list. Each game whose alias is one of six sports becomes a tile numbered 14 to 19 with the
     * matching icon, and all share the type string yddsfc; any other alias is skipped. For
     * example, the aliases football, golf and tennis give tiles 14 and 16.
     */
    private List<MyImmediateBean> initGameList(List<Resp_queryGameList.ListBean> gameListName) {
        List<MyImmediateBean> ltBeanList = new ArrayList<>();
        GetPermissionsUtil getPermissionsUtil = new GetPermissionsUtil();

        if (getPermissionsUtil.getPermissions("yddlttz")) {
            for (int i = 0; i < gameListName.size(); i++) {
                if (gameListName.get(i).getAlias().equals("football")) {
                    ltBeanList.add(new MyImmediateBean(14,
                            gameListName.get(i).getGameName(), R.drawable.football_icon, false, "yddsfc",
                            gameListName.get(i).getPoolMoney(), gameListName.get(i).getStopNoticeTime(), gameListName.get(i).getSingleBet(),
                            gameListName.get(i).getExtraId(), ""));
                } else if (gameListName.get(i).getAlias().equals("basketball")) {
                    ltBeanList.add(new MyImmediateBean(15,
                            gameListName.get(i).getGameName(), R.drawable.basketball_icon, false, "yddsfc",
                            gameListName.get(i).getPoolMoney(), gameListName.get(i).getStopNoticeTime(), gameListName.get(i).getSingleBet(),
                            gameListName.get(i).getExtraId(), ""));
                } else if (gameListName.get(i).getAlias().equals("tennis")) {
                    ltBeanList.add(new MyImmediateBean(16,
                            gameListName.get(i).getGameName(), R.drawable.tennis_icon, false, "yddsfc",
                            gameListName.get(i).getPoolMoney(), gameListName.get(i).getStopNoticeTime(), gameListName.get(i).getSingleBet(),
                            gameListName.get(i).getExtraId(), ""));
                } else if (gameListName.get(i).getAlias().equals("volleyball")) {
                    ltBeanList.add(new MyImmediateBean(17,
                            gameListName.get(i).getGameName(), R.drawable.volleyball_icon, false, "yddsfc",
                            gameListName.get(i).getPoolMoney(), gameListName.get(i).getStopNoticeTime(), gameListName.get(i).getSingleBet(),
                            gameListName.get(i).getExtraId(), ""));
                } else if (gameListName.get(i).getAlias().equals("badminton")) {
                    ltBeanList.add(new MyImmediateBean(18,
                            gameListName.get(i).getGameName(), R.drawable.badminton_icon, false, "yddsfc",
                            gameListName.get(i).getPoolMoney(), gameListName.get(i).getStopNoticeTime(), gameListName.get(i).getSingleBet(),
                            gameListName.get(i).getExtraId(), ""));
                } else if (gameListName.get(i).getAlias().equals("tabletennis")) {
                    ltBeanList.add(new MyImmediateBean(19,
                            gameListName.get(i).getGameName(), R.drawable.tabletennis_icon, false, "yddsfc",
                            gameListName.get(i).getPoolMoney(), gameListName.get(i).getStopNoticeTime(), gameListName.get(i).getSingleBet(),
                            gameListName.get(i).getExtraId(), ""));
                }

            }
        }


        return ltBeanList;
    }


    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destruction resets the ball the same way as the back paths, so it is not left showing
        // after the screen goes away.
        FloatBallView.getInstance(LotteryApplication.getInstance());
        FloatBallView.type = "1";

        FloatBallView.getInstance(LotteryApplication.getInstance()).showText("0");
        FloatBallView.getInstance(LotteryApplication.getInstance()).hideFloatView();

    }


    /**
     * Bound to the back container, this resets the ball before finishing so the overlay is not
     * left visible after this screen closes.
     */
    @OnClick(R.id.lly_sport_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_sport_back:
                FloatBallView.getInstance(LotteryApplication.getInstance());
                FloatBallView.type = "1";

                FloatBallView.getInstance(LotteryApplication.getInstance()).showText("0");
                FloatBallView.getInstance(LotteryApplication.getInstance()).hideFloatView();

                finish();
                break;

        }
    }

    /**
     * The back key runs the same ball reset as the back button before finishing, and returning
     * false leaves the event unconsumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FloatBallView.getInstance(LotteryApplication.getInstance());
            FloatBallView.type = "1";

            FloatBallView.getInstance(LotteryApplication.getInstance()).showText("0");
            FloatBallView.getInstance(LotteryApplication.getInstance()).hideFloatView();

            finish();
        }
        return false;
    }
}
