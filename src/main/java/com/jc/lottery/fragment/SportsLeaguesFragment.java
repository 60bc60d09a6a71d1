/*
 * Fetches the leagues for the sport saved in preferences and shows them in a vertical
 * RecyclerView. initView gives the list its layout manager, and initData makes a GET request with
 * the saved game alias at the end of the path. On code "00000" the regionList array is parsed into
 * SportsLeaguesBean items and handed to a new LeaguesDataAdapter together with the alias; any
 * other code shows the server's message as a toast. The progress dialog opened in initData is
 * closed on both success and error.
 */
package com.jc.lottery.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.adapter.LeaguesDataAdapter;
import com.jc.lottery.base.BaseFragment;
import com.jc.lottery.bean.resp.SportsLeaguesBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The leagues tab of the sports screen: the regions of the sport with their competitions; a
 * competition opens its matches (SportsLeaguesActivity).
 */
public class SportsLeaguesFragment extends BaseFragment {

    @BindView(R.id.rel_leagues_data)
    RecyclerView relLeaguesData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sport_leagues;
    }

    @Override
    protected void initView(View view) {
        relLeaguesData.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initData() {
        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));
        // Declared final because the callback uses it and passes it on to the adapter.
        final String gameAlias = SPUtils.look(getActivity(), "betting_game_alias");
        OkGo.<String>get("http://api.lottery.example:8888/betting/match/pos/leagues/" + gameAlias)
                .execute(new vStringCallback(getContext()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // A body with no "code" or "message" field throws JSONException; the
                            // catch only logs it, so the list stays as it was.
                            if (jsonObject.getString("code").equals("00000")) {
                                List<SportsLeaguesBean> leagues = new Gson().fromJson(jsonObject.getJSONArray("regionList").toString(),
                                        new TypeToken<List<SportsLeaguesBean>>() {
                                        }.getType());
                                // A fresh adapter on each successful load replaces whatever list
                                // was shown before.
                                LeaguesDataAdapter leaguesDataAdapter = new LeaguesDataAdapter(getActivity(), gameAlias);
                                leaguesDataAdapter.setList(leagues);
                                relLeaguesData.setAdapter(leaguesDataAdapter);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Placed after the try/catch so the dialog is also dismissed when parsing
                        // fails.
                        ProgressUtil.dismissProgressDialog();
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                    }
                });
    }
}
