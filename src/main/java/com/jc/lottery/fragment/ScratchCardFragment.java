/*
 * Lists scratch-card games in a two-column grid and opens a purchase screen for each entry marked
 * as selected. initView restores the switch state from preferences. initData creates the adapter
 * and sends the game query, and the success callback fills jkGameListInfoList and attaches the
 * adapter. The switch listener saves its state under selectBtn, and that flag is passed to
 * whichever purchase screen opens.
 */
package com.jc.lottery.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.activity.scratch.ScratchCardCustomActivity;
import com.jc.lottery.activity.scratch.ScratchCardCustomBoxActivity;
import com.jc.lottery.activity.scratch.ScratchCardSelectActivity;
import com.jc.lottery.adapter.ScratchCardsAdapter;
import com.jc.lottery.base.BaseFragment;
import com.jc.lottery.bean.req.pos_gameScratch;
import com.jc.lottery.bean.resp.GameScratchBean;
import com.jc.lottery.bean.resp.Resp_Scratch_Order_Success;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.FastClickUtils;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchCardFragment extends BaseFragment {
    @BindView(R.id.rel_scratch)
    RecyclerView relScratch;
    @BindView(R.id.sw_ball)
    Switch swBall;
    /**
     * Replaced as a whole on a successful query; the adapter and the click handler both read from
     * it, and it stays empty until then.
     */
    private List<GameScratchBean.JKGameListInfo> jkGameListInfoList = new ArrayList<>();
    private String payNo = "";
    private String orderId = "";
    private int pos = 0;
    private String gameId = "";
    private ScratchCardsAdapter scratchCardAdapter;
    private Resp_Scratch_Order_Success resp_orderSuccess;
    private Typeface tf;
    /**
     * Defaults to true when nothing is stored; it mirrors the switch and is saved as the text true
     * or false.
     */
    private boolean selectBtn = true;

    @Override
    public int getLayoutId() {
        //初始化布局
        return R.layout.fragment_scratch_card;
    }

    @Override
    protected void initView(View view) {
        relScratch.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // An empty stored value keeps the default true. Otherwise the text is parsed, and anything
        // other than true (in any letter case) gives false.
        if (!SPUtils.look(getActivity(), "selectBtn").equals("")) {
            selectBtn = Boolean.parseBoolean(SPUtils.look(getActivity(), "selectBtn"));
        }
        swBall.setChecked(selectBtn);
    }


    @Override
    public void getPreIntent() {
    }

    @Override
    public void initData() {
        // The adapter must exist before getHttpInfo runs, because the success callback calls
        // setList on it.
        scratchCardAdapter = new ScratchCardsAdapter(getActivity());
        //获取网络请求信息
        getHttpInfo();
    }

    @Override
    public void initListener() {
        // Saves every toggle at once, so the next initView restores it.
        swBall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    selectBtn = true;

                } else {
                    selectBtn = false;

                }
                SPUtils.save(getActivity(), "selectBtn", selectBtn + "");
            }
        });

    }


    /**
     * 网络请求信息
     */
    private void getHttpInfo() {
        // The dialog is dismissed on the success path even when parsing fails, and also in
        // vOnError.
        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));
        String accountId = SPUtils.look(getActivity(), "accountId");
        // The body carries the stored account id and a fixed second value of 1, serialized with
        // Gson.
        pos_gameScratch pos_getWalleQueryInfo = new pos_gameScratch(accountId, "1");
        //请求json
        String json = new Gson().toJson(pos_getWalleQueryInfo);
        PostRequest<String> postRequest = OkGo.<String>post("http://api.example:8888/instant/pos/v1/gameScratch/query").upJson(json);
        postRequest.execute(new vStringCallback(getActivity()) {
            @Override
            public void vOnSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Only code 00000 counts as success; any other code shows the server's message
                    // field.
                    if (jsonObject.getString("code").equals("00000")) {
                        // A TypeToken is needed because the generic List element type is erased at
                        // runtime.
                        Type type = new TypeToken<List<GameScratchBean.JKGameListInfo>>() {
                        }.getType();
                        jkGameListInfoList = new Gson().fromJson(jsonObject.getJSONArray("JKGameList").toString(), type);
                        scratchCardAdapter.setList(jkGameListInfoList);
                        // The adapter is attached only after a successful load, so the grid stays
                        // empty until then.
                        relScratch.setAdapter(scratchCardAdapter);

                    } else {
                        //查询失败
                        String message = jsonObject.getString("message");
                        ToastUtils.showShort(message);
                    }
                } catch (JSONException e) {
                    // A malformed body or a missing field ends up here and shows the
                    // refresh_failed text.
                    e.printStackTrace();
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

    /**
     * Walks every loaded game and opens a purchase screen for each entry whose isType flag is set,
     * so several selected entries start several activities from one tap.
     */
    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scratch_pick://点击立即购买
                if (FastClickUtils.isFastClick()) {
                    int s = 0;
                    for (int i = 0; i < jkGameListInfoList.size(); i++) {
                        if (jkGameListInfoList.get(i).isType()) {
                            s++;
                            gameId = jkGameListInfoList.get(i).getLotteryId();
                            Intent intent = new Intent();
                            intent.putExtra("id", jkGameListInfoList.get(i).getGameId());
                            intent.putExtra("gameId", gameId);
                            intent.putExtra("gameName", jkGameListInfoList.get(i).getLotteryName());
                            intent.putExtra("prize", jkGameListInfoList.get(i).getUnitPrize());
                            intent.putExtra("selectBtn", selectBtn);
                            // Lottery ids 40025 and 40026 open the box screen, 40047 opens the
                            // select screen, and every other id opens the custom screen; all of
                            // them get the same extras.
                            if (gameId.equals("40025") || gameId.equals("40026")) {
                                intent.setClass(getActivity(), ScratchCardCustomBoxActivity.class);
                                startActivity(intent);
                            } else if (gameId.equals("40047")) {
                                intent.setClass(getActivity(), ScratchCardSelectActivity.class);
                                startActivity(intent);
                            } else {
                                intent.setClass(getActivity(), ScratchCardCustomActivity.class);
                                startActivity(intent);
                            }

                        }
                    }
                    // s counts the screens opened; zero, for example from an empty list or no
                    // flagged entry, shows the choose-a-game toast.
                    if (s < 1) {
                        ToastUtils.showShort("Please choose a game");
                    }
                }
                break;
            default:
                break;
        }

    }

}
