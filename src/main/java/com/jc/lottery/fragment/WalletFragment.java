/*
 * Loads one wallet flow list for the stored account and shows it, with an empty-state view when
 * the list has no entries. The flow type comes only from the "type" argument. initView finds the
 * two views and creates the adapter, and initData posts the accountId and type as JSON. On code
 * "00000" the walletList array fills the adapter and sets the empty view's visibility; any other
 * code, or a JSON error, leaves the screen unchanged.
 */
package com.jc.lottery.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.adapter.WalletAdapter;
import com.jc.lottery.base.BaseFragment;
import com.jc.lottery.bean.req.WalletBean;
import com.jc.lottery.bean.resp.WalletInfo;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 钱包流水：type 5 收入（充值），6 支出（投注、提现）
 */
public class WalletFragment extends BaseFragment {
    private RecyclerView rvWallet;
    private View llyNodata;
    /**
     * Created once in initView and reused; each successful load calls setList and then reattaches
     * it.
     */
    private WalletAdapter walletAdapter;

    /**
     * Gives the fragment no "type" argument; initData reads that argument, so a page built this
     * way needs it supplied another way.
     */
    public WalletFragment() {
    }

    /** The type rides in the arguments, which the system keeps when it makes the page again. */
    public WalletFragment(String type) {
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        setArguments(arguments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    protected void initView(View view) {
        rvWallet = view.findViewById(R.id.rv_wallet);
        llyNodata = view.findViewById(R.id.lly_settlement_nodata);
        rvWallet.setLayoutManager(new LinearLayoutManager(getActivity()));
        walletAdapter = new WalletAdapter(getActivity());
    }

    @Override
    public void initData() {
        ProgressUtil.showProgressDialog(getActivity(), getString(R.string.waitting));
        // The accountId is read from preferences at request time, so it reflects whichever account
        // is stored when the page loads.
        WalletBean walletBean = new WalletBean(SPUtils.look(getActivity(), "accountId"), getArguments().getString("type"));
        OkGo.<String>post("http://api.lottery.example:8888/order/wallet/walletFlow")
                .upJson(new Gson().toJson(walletBean))
                .execute(new vStringCallback(getActivity()) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // A non-"00000" code gives no toast here and leaves both the list and
                            // the empty view as they were.
                            if (jsonObject.getString("code").equals("00000")) {
                                List<WalletInfo> list = new Gson().fromJson(jsonObject.getJSONArray("walletList").toString(),
                                        new TypeToken<List<WalletInfo>>() {
                                        }.getType());
                                walletAdapter.setList(list);
                                rvWallet.setAdapter(walletAdapter);
                                // For example, walletList [] makes the no-data view VISIBLE; one
                                // or more entries set it to GONE.
                                llyNodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                    }
                });
    }
}
