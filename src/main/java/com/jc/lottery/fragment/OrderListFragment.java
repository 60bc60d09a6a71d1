/*
 * Shows a menu of per-game record entries, split into betting-record rows and reward-record rows,
 * and opens the matching record screen when one is tapped. initView reads the enabled-game string
 * once into the game field, then showGame hides each row pair whose game token is missing from
 * that string. Each tap builds a fresh Intent and checks a permission code; it then either starts
 * a record activity with the game passed as an extra, or shows a no-permission toast.
 * timeStamp2Date is a separate formatting helper that uses the saved language setting.
 */
package com.jc.lottery.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jc.lottery.R;
import com.jc.lottery.activity.BettingFootBallRecordActivity;
import com.jc.lottery.activity.BettingNewestRecordActivity;
import com.jc.lottery.activity.lottery.CashSunmiRecordActivity;
import com.jc.lottery.activity.victory.VictoryBettingRecordActivity;
import com.jc.lottery.activity.victory.VictoryCashRecordActivity;
import com.jc.lottery.base.BaseFragment;
import com.jc.lottery.util.DataGhanaUtil;
import com.jc.lottery.util.GetPermissionsUtil;
import com.jc.lottery.util.MainGameUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderListFragment extends BaseFragment {
    /**
     * Header icons for the Ghana rows; initData gives both of them the same betting image
     * resource.
     */
    @BindView(R.id.img_ghana_bet)
    ImageView imgGhanaBet;
    @BindView(R.id.img_ghana_cash)
    ImageView imgGhanaCash;
    /**
     * Each game has a bet row and a reward row bound from the layout; showGame switches each pair
     * on or off together.
     */
    @BindView(R.id.lly_order_bet_power)
    LinearLayout llyOrderBetPower;
    @BindView(R.id.lly_order_reward_power)
    LinearLayout llyOrderRewardPower;
    @BindView(R.id.lly_order_bet_90x5)
    LinearLayout llyOrderBet90X5;
    @BindView(R.id.lly_order_reward_90x5)
    LinearLayout llyOrderReward90X5;
    @BindView(R.id.lly_order_bet_11x5)
    LinearLayout llyOrderBet11X5;
    @BindView(R.id.lly_order_reward_11x5)
    LinearLayout llyOrderReward11X5;
    @BindView(R.id.lly_order_bet_k3)
    LinearLayout llyOrderBetK3;
    @BindView(R.id.lly_order_reward_k3)
    LinearLayout llyOrderRewardK3;
    @BindView(R.id.lly_order_bet_ghana)
    LinearLayout llyOrderBetGhana;
    @BindView(R.id.lly_order_reward_ghana)
    LinearLayout llyOrderRewardGhana;
    @BindView(R.id.lly_order_bet_jackpot)
    LinearLayout llyOrderBetJackpot;
    @BindView(R.id.lly_order_reward_jackpot)
    LinearLayout llyOrderRewardJackpot;

    /**
     * The scratch rows are bound, but showGame never changes them, so they keep whatever
     * visibility the layout gives them.
     */
    @BindView(R.id.lly_order_bet_scratch)
    LinearLayout llyOrderBetScratch;
    @BindView(R.id.lly_order_reward_scratch)
    LinearLayout llyOrderRewardScratch;
    @BindView(R.id.lly_order_bet_jackpot4)
    LinearLayout llyOrderBetJackpot4;
    @BindView(R.id.lly_order_reward_jackpot4)
    LinearLayout llyOrderRewardJackpot4;

    /**
     * Football rows are toggled by the football token and open one shared record activity, told
     * apart only by the type extra.
     */
    @BindView(R.id.lly_order_bet_football)
    LinearLayout llyOrderBetFootball;
    @BindView(R.id.lly_order_reward_football)
    LinearLayout llyOrderRewardFootball;
    /**
     * Holds the enabled-game string from MainGameUtil.showGameList; showGame only runs substring
     * tests on it, and the empty start value makes every test fail.
     */
    private String game = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        //初始化布局
        return R.layout.fragment_order_list;
    }

    /**
     * Order matters: showGame reads the game field, so the assignment has to come before the call.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void initView(View view) {
        game = MainGameUtil.showGameList();
        showGame();

    }

    @Override
    public void initData() {
        imgGhanaBet.setImageResource(DataGhanaUtil.getBettingImage());
        imgGhanaCash.setImageResource(DataGhanaUtil.getBettingImage());
    }


    /**
     * Only delegates, so the row visibility set in initView is not recomputed when the fragment is
     * shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    /**
     * Bound to every row id, including the 37x6 and 49x6 rows that have no field here. Every case
     * has the same shape: check a permission code, set the target activity and extras, start it,
     * else toast no_operation_permission. The extra key depends on the target:
     * BettingNewestRecordActivity gets gameAlias, VictoryBettingRecordActivity and
     * CashSunmiRecordActivity get game, VictoryCashRecordActivity gets gameName, and
     * BettingFootBallRecordActivity gets type.
     */
    @OnClick({R.id.lly_order_bet_power, R.id.lly_order_bet_90x5, R.id.lly_order_bet_11x5,
            R.id.lly_order_bet_k3, R.id.lly_order_bet_ghana, R.id.lly_order_bet_jackpot,
            R.id.lly_order_bet_37x6, R.id.lly_order_bet_scratch, R.id.lly_order_bet_jackpot4,
            R.id.lly_order_reward_power, R.id.lly_order_reward_90x5, R.id.lly_order_reward_11x5,
            R.id.lly_order_reward_k3, R.id.lly_order_reward_ghana, R.id.lly_order_reward_jackpot
            , R.id.lly_order_reward_37x6, R.id.lly_order_reward_scratch, R.id.lly_order_reward_jackpot4,
            R.id.lly_order_bet_49x6, R.id.lly_order_reward_49x6, R.id.lly_order_bet_football,
            R.id.lly_order_reward_football})
    public void onViewClicked(View view) {
        // One Intent per tap; only the matching case fills and starts it, so an id outside the
        // cases starts nothing.
        Intent intent = new Intent();
        // Two permission codes are in use: yddlttzjl gates the lottery bet rows (power, 90x5,
        // 11x5, k3, ghana, 37x6, 49x6), and yddjkcdj gates the jackpot, scratch and football bets
        // and every reward row.
        GetPermissionsUtil permissionsUtil = new GetPermissionsUtil();
        switch (view.getId()) {
            // Lottery bet rows all open BettingNewestRecordActivity, with the row's alias under
            // gameAlias.
            case R.id.lly_order_bet_power://投注:power
                if (permissionsUtil.getPermissions("yddlttzjl")) {
                    intent.setClass(getActivity(), BettingNewestRecordActivity.class);
                    intent.putExtra("gameAlias", "powerball");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }

                break;
            case R.id.lly_order_bet_90x5://投注:90x5
                if (permissionsUtil.getPermissions("yddlttzjl")) {
                    intent.setClass(getActivity(), BettingNewestRecordActivity.class);
                    intent.putExtra("gameAlias", "90x5");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }

                break;
            case R.id.lly_order_bet_11x5://投注:11x5
                if (permissionsUtil.getPermissions("yddlttzjl")) {
                    intent.setClass(getActivity(), BettingNewestRecordActivity.class);
                    intent.putExtra("gameAlias", "11x5");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            case R.id.lly_order_bet_k3://投注:k3
                if (permissionsUtil.getPermissions("yddlttzjl")) {
                    intent.setClass(getActivity(), BettingNewestRecordActivity.class);
                    intent.putExtra("gameAlias", "k3");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            // The Ghana row passes alias 90x5G, the same token showGame checks for these rows,
            // which is distinct from plain 90x5.
            case R.id.lly_order_bet_ghana://投注:ghana
                if (permissionsUtil.getPermissions("yddlttzjl")) {
                    intent.setClass(getActivity(), BettingNewestRecordActivity.class);
                    intent.putExtra("gameAlias", "90x5G");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            // Jackpot bet rows open VictoryBettingRecordActivity and pass the name under game, not
            // gameAlias; the value equals the token showGame matches for this row.
            case R.id.lly_order_bet_jackpot:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("game", "Millionaire 14+1");
                    intent.setClass(getActivity(), VictoryBettingRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            // Scratch bet records reuse BettingNewestRecordActivity with alias scratch, but they
            // are gated by the other permission code than the lottery bet rows.
            case R.id.lly_order_bet_scratch:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("gameAlias", "scratch");
                    intent.setClass(getActivity(), BettingNewestRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            case R.id.lly_order_bet_jackpot4:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("game", "pick4score");
                    intent.setClass(getActivity(), VictoryBettingRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            // Reward rows for the numbered games open CashSunmiRecordActivity, with the game key
            // under game.
            case R.id.lly_order_reward_power:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("game", "powerball");
                    intent.setClass(getActivity(), CashSunmiRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            case R.id.lly_order_reward_90x5:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("game", "90x5");
                    intent.setClass(getActivity(), CashSunmiRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            case R.id.lly_order_reward_11x5:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("game", "11x5");
                    intent.setClass(getActivity(), CashSunmiRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            case R.id.lly_order_reward_k3:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("game", "k3");
                    intent.setClass(getActivity(), CashSunmiRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            case R.id.lly_order_reward_ghana:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("game", "90x5G");
                    intent.setClass(getActivity(), CashSunmiRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }

                break;
            // Jackpot reward rows open VictoryCashRecordActivity instead and use the key gameName.
            case R.id.lly_order_reward_jackpot:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("gameName", "Millionaire 14+1");
                    intent.setClass(getActivity(), VictoryCashRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            case R.id.lly_order_reward_scratch:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("game", "scratch");
                    intent.setClass(getActivity(), CashSunmiRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            case R.id.lly_order_reward_jackpot4:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("gameName", "pick4score");
                    intent.setClass(getActivity(), VictoryCashRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            // The 37x6 and 49x6 rows have no bound field, so showGame never changes their
            // visibility.
            case R.id.lly_order_bet_37x6://投注:37x6
                if (permissionsUtil.getPermissions("yddlttzjl")) {
                    intent.setClass(getActivity(), BettingNewestRecordActivity.class);
                    intent.putExtra("gameAlias", "37x6");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }

                break;
            case R.id.lly_order_reward_37x6:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("game", "37x6");
                    intent.setClass(getActivity(), CashSunmiRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }

                break;
            case R.id.lly_order_bet_49x6://投注:49x6
                if (permissionsUtil.getPermissions("yddlttzjl")) {
                    // Only the 49x6 bet entry adds entranceType 1 alongside its alias.
                    intent.putExtra("entranceType", "1");
                    intent.setClass(getActivity(), BettingNewestRecordActivity.class);
                    intent.putExtra("gameAlias", "49x6");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }

                break;
            case R.id.lly_order_reward_49x6:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("game", "49x6");
                    intent.setClass(getActivity(), CashSunmiRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }

                break;
            // Both football rows open the same activity; the type extra, 01 here and 03 for
            // rewards, is the only difference between them.
            case R.id.lly_order_bet_football:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("type", "01");
                    intent.setClass(getActivity(), BettingFootBallRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
            case R.id.lly_order_reward_football:
                if (permissionsUtil.getPermissions("yddjkcdj")) {
                    intent.putExtra("type", "03");
                    intent.setClass(getActivity(), BettingFootBallRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getString(R.string.no_operation_permission));
                }
                break;
        }

    }

    /**
     * English puts the day before the month and year. Any other saved language value gives
     * year-month-day, both with a 24-hour clock.
     */
    public String timeStamp2Date(long seconds) {
        String lg = SPUtils.look(getActivity(), "language");
        String format = "";
        if (lg.equals("English")) {
            format = "dd-MM-yyyy HH:mm:ss";
        } else {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // The formatter uses the device's default locale and time zone, and new Date(long) reads
        // the argument as milliseconds since the epoch.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }

    /**
     * One substring test per game decides both rows of its pair, so every bound pair except
     * scratch ends in a definite visible or gone state.
     */
    public void showGame() {
        if (game.contains("powerball")) {
            llyOrderBetPower.setVisibility(View.VISIBLE);
            llyOrderRewardPower.setVisibility(View.VISIBLE);
        } else {
            llyOrderBetPower.setVisibility(View.GONE);
            llyOrderRewardPower.setVisibility(View.GONE);
        }
        // 90x5G contains 90x5, so it is stripped before testing. For example, a list holding only
        // 90x5G hides the plain 90x5 rows, while a list holding both 90x5 and 90x5G still shows
        // them.
        if (game.replace("90x5G", "").contains("90x5")) {
            llyOrderBet90X5.setVisibility(View.VISIBLE);
            llyOrderReward90X5.setVisibility(View.VISIBLE);
        } else {
            llyOrderBet90X5.setVisibility(View.GONE);
            llyOrderReward90X5.setVisibility(View.GONE);
        }
        if (game.contains("11x5")) {
            llyOrderBet11X5.setVisibility(View.VISIBLE);
            llyOrderReward11X5.setVisibility(View.VISIBLE);
        } else {
            llyOrderBet11X5.setVisibility(View.GONE);
            llyOrderReward11X5.setVisibility(View.GONE);
        }
        if (game.contains("k3")) {
            llyOrderBetK3.setVisibility(View.VISIBLE);
            llyOrderRewardK3.setVisibility(View.VISIBLE);
        } else {
            llyOrderBetK3.setVisibility(View.GONE);
            llyOrderRewardK3.setVisibility(View.GONE);
        }
        // The Ghana rows key on the full 90x5G token, so they show whether or not plain 90x5 is
        // also enabled.
        if (game.contains("90x5G")) {
            llyOrderBetGhana.setVisibility(View.VISIBLE);
            llyOrderRewardGhana.setVisibility(View.VISIBLE);
        } else {
            llyOrderBetGhana.setVisibility(View.GONE);
            llyOrderRewardGhana.setVisibility(View.GONE);
        }
        // The tokens for the jackpot rows match the names onViewClicked passes as extras for the
        // same rows.
        if (game.contains("Millionaire 14+1")) {
            llyOrderBetJackpot.setVisibility(View.VISIBLE);
            llyOrderRewardJackpot.setVisibility(View.VISIBLE);
        } else {
            llyOrderBetJackpot.setVisibility(View.GONE);
            llyOrderRewardJackpot.setVisibility(View.GONE);
        }
        if (game.contains("pick4score")) {
            llyOrderBetJackpot4.setVisibility(View.VISIBLE);
            llyOrderRewardJackpot4.setVisibility(View.VISIBLE);
        } else {
            llyOrderBetJackpot4.setVisibility(View.GONE);
            llyOrderRewardJackpot4.setVisibility(View.GONE);
        }
        if (game.contains("football")) {
            llyOrderBetFootball.setVisibility(View.VISIBLE);
            llyOrderRewardFootball.setVisibility(View.VISIBLE);
        } else {
            llyOrderBetFootball.setVisibility(View.GONE);
            llyOrderRewardFootball.setVisibility(View.GONE);
        }
    }

}
