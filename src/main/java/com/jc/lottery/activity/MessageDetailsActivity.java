/*
 * Shows a daily report for one date. getPreIntent stores the title and date extras in fields;
 * initData puts the title in the header and posts the saved account id with that date as JSON.
 * Each entry of the returned dailyReport array becomes an inflated title/content row, appended in
 * order to a vertical container. The back row closes the screen. The request carries whatever date
 * getPreIntent stored, or an empty string if the extras never arrived.
 */
package com.jc.lottery.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.DailyReportBean;
import com.jc.lottery.bean.resp.DailyReportsBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailsActivity extends BaseActivity {

    @BindView(R.id.lly_reward_record_back)
    LinearLayout llyRewardRecordBack;
    @BindView(R.id.tv_recharge_detail_title)
    TextView tvRechargeDetailTitle;
    @BindView(R.id.lly_dialog_content)
    LinearLayout llyDialogContent;
    /**
     * Both default to empty strings, so the header text and the request body still have a value
     * when no extras were passed.
     */
    private String title = "";
    private String date = "";

    @Override
    public void getPreIntent() {
        // Both extras are read only when "date" is present. If "date" exists but "title" does not,
        // getStringExtra returns null and the header is set to null.
        if (getIntent().hasExtra("date")) {
            title = getIntent().getStringExtra("title");
            date = getIntent().getStringExtra("date");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_dialog;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        tvRechargeDetailTitle.setText(title);
        // The header title is set first and does not wait for the network. The rows appear later,
        // when the asynchronous reply arrives.
        GetDailyReport();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick(R.id.lly_reward_record_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_reward_record_back:
                finish();
                break;
        }
    }

    /**
     * Builds the request from the "accountId" saved in shared preferences and the stored date,
     * serialises it with Gson, and posts it. Nothing here waits for the reply, so the container is
     * filled only from the callback.
     */
    private void GetDailyReport() {
        String accountId = SPUtils.look(this, "accountId");//	账号唯一标识
        DailyReportBean requestBean = new DailyReportBean(accountId, date);
        Gson gson = new Gson();
        String json = gson.toJson(requestBean);
        LogUtils.e("  请求参数  " + json);

        OkGo.<String>post("http://ngcoreapi.example:8888/instant/pos/v1/user/dailyReport")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e(" 返回内容 " + response.body());
                        try {
                            JSONObject jsonObject = null;
                            jsonObject = new JSONObject(response.body());
                            // Rows are added only when code equals "00000" and the reply contains
                            // a dailyReport array. Any other code, or a missing array, leaves the
                            // container empty, and this method shows no message.
                            if (jsonObject.getString("code").equals("00000")) {
                                if (jsonObject.has("dailyReport")) {
                                    JSONArray dailyReportJson = jsonObject.getJSONArray("dailyReport");
                                    // Each entry must hold string keys title and content. A
                                    // missing key throws JSONException, which stops the loop,
                                    // keeps the rows already added and shows the refresh-failed
                                    // toast. For example, with three entries where the second
                                    // lacks content, one row stays on screen.
                                    for (int i = 0; i < dailyReportJson.length(); i++) {
                                        JSONObject daily = dailyReportJson.getJSONObject(i);
                                        DailyReportsBean dailyReportBean = new DailyReportsBean();
                                        dailyReportBean.setTitle(daily.getString("title"));
                                        dailyReportBean.setContent(daily.getString("content"));
                                        // Inflating with a null parent gives a new, detached row
                                        // for every entry, which addView then appends below the
                                        // earlier ones.
                                        View view = getLayoutInflater().inflate(R.layout.dialog_content, null);
                                        TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
                                        TextView tv_dialog_content = (TextView) view.findViewById(R.id.tv_dialog_content);
                                        tv_dialog_title.setText(dailyReportBean.getTitle());
                                        tv_dialog_content.setText(dailyReportBean.getContent());
                                        llyDialogContent.addView(view);
                                    }

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // This path is also taken when the body is not JSON or has no "code"
                            // key.
                            ToastUtils.showShort(getString(R.string.refresh_failed));
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                    }

                });
    }
}
