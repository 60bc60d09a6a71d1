/*
 * Shows the latest draw of each lottery game in its own fixed row. getResults posts the saved
 * username to the latest-results service, parses the drawList array into draw beans and hands each
 * one to showDraw. showDraw picks that game's views by alias, fills the name, the draw line and
 * the prize numbers, and makes the row visible. It also wires two taps: the row opens that draw's
 * detail, and the more link opens the game's past draws. The load runs once when data is set up
 * and again each time the fragment is shown after being hidden.
 */
package com.jc.lottery.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.activity.lottery.G36x7LotteryRecordActivity;
import com.jc.lottery.activity.lottery.OpenResultDetailActivity;
import com.jc.lottery.adapter.betting.LotteryHolderView;
import com.jc.lottery.base.BaseFragment;
import com.jc.lottery.bean.req.pos_drawResult;
import com.jc.lottery.bean.resp.Resp_open_result_detail;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import java.util.List;

import butterknife.BindView;

/**
 * 开奖结果：每个彩种最新一期；点一行看详情，更多看往期
 */
public class LotteryResultsFragment extends BaseFragment {
    /**
     * Each handled game has five bound views: the row layout, the game name, the draw-number line,
     * the prize-number container and a more link. showDraw selects one such set per alias.
     */
    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.header_type_one_panel)
    RelativeLayout headerTypeOnePanel;
    @BindView(R.id.tv_results_power_game)
    TextView tvResultsPowerGame;
    @BindView(R.id.tv_results_power_draw)
    TextView tvResultsPowerDraw;
    @BindView(R.id.tv_results_power_number)
    LinearLayout tvResultsPowerNumber;
    @BindView(R.id.lly_results_power)
    LinearLayout llyResultsPower;
    @BindView(R.id.tv_results_37x6_game)
    TextView tvResults37x6Game;
    @BindView(R.id.tv_results_37x6_draw)
    TextView tvResults37x6Draw;
    @BindView(R.id.tv_results_37x6_number)
    LinearLayout tvResults37x6Number;
    @BindView(R.id.lly_results_37x6)
    LinearLayout llyResults37x6;
    @BindView(R.id.tv_results_49x6_game)
    TextView tvResults49x6Game;
    @BindView(R.id.tv_results_49x6_draw)
    TextView tvResults49x6Draw;
    @BindView(R.id.tv_results_49x6_number)
    LinearLayout tvResults49x6Number;
    @BindView(R.id.lly_results_49x6)
    LinearLayout llyResults49x6;
    @BindView(R.id.tv_results_jackpot_game)
    TextView tvResultsJackpotGame;
    @BindView(R.id.tv_results_jackpot_draw)
    TextView tvResultsJackpotDraw;
    @BindView(R.id.lly_results_jackpot)
    LinearLayout llyResultsJackpot;
    @BindView(R.id.tv_results_jackpot4_game)
    TextView tvResultsJackpot4Game;
    @BindView(R.id.tv_results_jackpot4_draw)
    TextView tvResultsJackpot4Draw;
    @BindView(R.id.tv_results_jackpot4_more)
    TextView tvResultsJackpot4More;
    @BindView(R.id.lly_results_jackpot4)
    LinearLayout llyResultsJackpot4;
    @BindView(R.id.tv_results_power_more)
    TextView tvResultsPowerMore;
    @BindView(R.id.tv_results_37x6_more)
    TextView tvResults37x6More;
    @BindView(R.id.tv_results_49x6_more)
    TextView tvResults49x6More;
    @BindView(R.id.tv_results_jackpot_more)
    TextView tvResultsJackpotMore;
    @BindView(R.id.tv_results_90x5_game)
    TextView tvResults90x5Game;
    @BindView(R.id.tv_results_90x5_more)
    TextView tvResults90x5More;
    @BindView(R.id.tv_results_90x5_draw)
    TextView tvResults90x5Draw;
    @BindView(R.id.tv_results_90x5_number)
    LinearLayout tvResults90x5Number;
    @BindView(R.id.lly_results_90x5)
    LinearLayout llyResults90x5;
    @BindView(R.id.tv_results_90x5g_game)
    TextView tvResults90x5gGame;
    @BindView(R.id.tv_results_90x5g_more)
    TextView tvResults90x5gMore;
    @BindView(R.id.tv_results_90x5g_draw)
    TextView tvResults90x5gDraw;
    @BindView(R.id.tv_results_90x5g_number)
    LinearLayout tvResults90x5gNumber;
    @BindView(R.id.lly_results_90x5g)
    LinearLayout llyResults90x5g;
    @BindView(R.id.tv_results_11x5_game)
    TextView tvResults11x5Game;
    @BindView(R.id.tv_results_11x5_more)
    TextView tvResults11x5More;
    @BindView(R.id.tv_results_11x5_draw)
    TextView tvResults11x5Draw;
    @BindView(R.id.tv_results_11x5_number)
    LinearLayout tvResults11x5Number;
    @BindView(R.id.lly_results_11x5)
    LinearLayout llyResults11x5;
    @BindView(R.id.tv_results_k3_game)
    TextView tvResultsK3Game;
    @BindView(R.id.tv_results_k3_more)
    TextView tvResultsK3More;
    @BindView(R.id.tv_results_k3_draw)
    TextView tvResultsK3Draw;
    @BindView(R.id.tv_results_k3_number)
    LinearLayout tvResultsK3Number;
    @BindView(R.id.lly_results_k3)
    LinearLayout llyResultsK3;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lottery_results;
    }

    /**
     * First load of the results, made when the page sets up its data.
     */
    @Override
    public void initData() {
        getResults();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getResults();
        }
    }

    private void getResults() {
        // The request is built fresh on each call from the saved username, so a change of user
        // shows up on the next load.
        pos_drawResult request = new pos_drawResult(SPUtils.look(getActivity(), "username"), "", "", 1);
        OkGo.<String>post("http://api.lottery.example:8888/lottery/draw/latestResults")
                .upJson(new Gson().toJson(request))
                .execute(new vStringCallback(getActivity()) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        try {
                            // Only the drawList array is used, turned back into text for Gson. A
                            // body without that key throws JSONException, and then nothing is
                            // shown.
                            String drawList = new JSONObject(response.body()).getJSONArray("drawList").toString();
                            // The anonymous TypeToken subclass keeps the element type
                            // List<DrawDetailsBean>, which a plain class literal would lose to
                            // erasure.
                            List<Resp_open_result_detail.DrawDetailsBean> draws = new Gson().fromJson(drawList,
                                    new TypeToken<List<Resp_open_result_detail.DrawDetailsBean>>() {
                                    }.getType());
                            // Draws are applied in response order. If two share an alias, the
                            // later one overwrites that row's text and replaces both of its click
                            // listeners.
                            for (Resp_open_result_detail.DrawDetailsBean draw : draws) {
                                showDraw(draw);
                            }
                        } catch (Exception e) {
                            // Printing is the only handling. Any exception, including one thrown
                            // from showDraw, ends the loop and leaves the rows for the remaining
                            // draws as they were.
                            e.printStackTrace();
                        }
                    }

                    // Nothing happens on an error, so the rows keep whatever the last successful
                    // load put there.
                    @Override
                    protected void vOnError(Response<String> response) {
                    }
                });
    }

    /**
     * draw is final so that both click listeners can capture it; each tap then uses the draw that
     * was shown when its listener was set.
     */
    private void showDraw(final Resp_open_result_detail.DrawDetailsBean draw) {
        LinearLayout row;
        TextView game, drawNo, more;
        LinearLayout number;
        // Aliases match case-sensitively, so "90x5G" and "90x5" pick different rows. A null alias
        // makes the string switch throw, and that exception lands in the catch in getResults.
        switch (draw.getGameAlias()) {
            case "powerball":
                row = llyResultsPower; game = tvResultsPowerGame; drawNo = tvResultsPowerDraw; more = tvResultsPowerMore; number = tvResultsPowerNumber;
                break;
            case "37x6":
                row = llyResults37x6; game = tvResults37x6Game; drawNo = tvResults37x6Draw; more = tvResults37x6More; number = tvResults37x6Number;
                break;
            case "49x6":
                row = llyResults49x6; game = tvResults49x6Game; drawNo = tvResults49x6Draw; more = tvResults49x6More; number = tvResults49x6Number;
                break;
            case "90x5":
                row = llyResults90x5; game = tvResults90x5Game; drawNo = tvResults90x5Draw; more = tvResults90x5More; number = tvResults90x5Number;
                break;
            case "90x5G":
                row = llyResults90x5g; game = tvResults90x5gGame; drawNo = tvResults90x5gDraw; more = tvResults90x5gMore; number = tvResults90x5gNumber;
                break;
            case "11x5":
                row = llyResults11x5; game = tvResults11x5Game; drawNo = tvResults11x5Draw; more = tvResults11x5More; number = tvResults11x5Number;
                break;
            case "k3":
                row = llyResultsK3; game = tvResultsK3Game; drawNo = tvResultsK3Draw; more = tvResultsK3More; number = tvResultsK3Number;
                break;
            // Any other alias leaves the screen unchanged.
            default:
                return;
        }
        // A row becomes visible only once a draw for it arrives.
        row.setVisibility(View.VISIBLE);
        game.setText(draw.getGameName());
        // The draw line is the qici_no format filled with the draw number, then two spaces, then
        // the draw time as formatted by TimeUtils. For draw number 105 it reads as the format's
        // text around 105, followed by the time.
        drawNo.setText(String.format(getString(R.string.qici_no), draw.getDrawNumber()) + "  " + TimeUtils.getTime(getActivity(), draw.getDrawTime()));
        // The prize numbers go into this game's own container.
        LotteryHolderView.showNumber(number, draw.getPrizeNum());
        // Setting the listener again on each load keeps a single handler per row. The detail page
        // gets the alias and the draw number so it can find the draw.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OpenResultDetailActivity.class);
                intent.putExtra("gameAlias", draw.getGameAlias());
                intent.putExtra("drawNumber", draw.getDrawNumber());
                startActivity(intent);
            }
        });
        // Every game opens the same past-results activity; the games are told apart only by the
        // alias and name extras.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), G36x7LotteryRecordActivity.class);
                intent.putExtra("gameAlias", draw.getGameAlias());
                intent.putExtra("gameName", draw.getGameName());
                startActivity(intent);
            }
        });
    }
}
