/*
 * Shows the settlement period for the fixed game alias and lets the user confirm or change its end
 * date before opening the settlement preview. On setup, initData runs getBookInfoHttp, which posts
 * a query built from the stored credentials and fills the start/end labels, the date parts and the
 * timestamps from the reply. The date picker can then replace endTime and deadlineStamp, and the
 * preview button passes all four values on as Intent extras. The preview button only proceeds
 * after a successful query and once the end label is non-empty. The remaining public and static
 * helpers are standalone date-format, spinner and list-height utilities that share no state with
 * this flow.
 */
package com.jc.lottery.activity.lottery;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.SettleTimeQuery;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.view.datepicker.time.DatePickerDialogFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LotterySettlementNewestActivity extends BaseActivity {
    @BindView(R.id.tv_lottery_settlement_starts)
    TextView tvLotterySettlementStarts;
    @BindView(R.id.tv_lottery_settlement_ends)
    TextView tvLotterySettlementEnds;
    /**
     * Start date parts come from settlementTimeStamp, with the month stored 1-based; they are the
     * lower bound the date picker checks against.
     */
    private int startYear = 0, startMonth = 0, startDay = 0;
    private String account_name = "", account_password = "";
    /**
     * Stays 0 until a query reply passes the code check, and the preview button refuses to proceed
     * while it is 0.
     */
    private int selectEndType = 0;
    private String gameAlias = "90x5";
    private String time, endTime;
    private Long settlementTimeStamp, deadlineStamp;
    /**
     * Static handle to the live screen, set in initView and cleared in onDestroy.
     */
    public static LotterySettlementNewestActivity instance = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlements;
    }

    @Override
    public void getPreIntent() {

    }

    @Override
    public void initView() {
        instance = this;
    }

    @Override
    public void initData() {
        getBookInfoHttp();
    }

    @Override
    public void initListener() {

    }

    /**
     * 结算时间接口
     */
    public void getBookInfoHttp() {
        ProgressUtil.showProgressDialog(LotterySettlementNewestActivity.this, getString(R.string.waitting));
        // Credentials are reread from preferences on each query, so a changed login is picked up
        // without restarting the screen.
        account_name = SPUtils.look(LotterySettlementNewestActivity.this, "username");
        account_password = SPUtils.look(LotterySettlementNewestActivity.this, "password");
        SettleTimeQuery.SettlementInfo settlementInfo = new SettleTimeQuery.SettlementInfo(gameAlias);
        SettleTimeQuery.DataBean dataBean = new SettleTimeQuery.DataBean(settlementInfo);
        // Request is nested as query → DataBean → SettlementInfo(gameAlias) and serialized with
        // Gson before being posted as the JSON body.
        SettleTimeQuery settleTimeQuery = new SettleTimeQuery(account_name, account_password, "5", dataBean);
        Gson gson = new Gson();
        String gsonStr = gson.toJson(settleTimeQuery);
        OkGo.<String>post("http://settle-api.example:8888/order/settle/settleTimeQuery")
                .upJson(gsonStr)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        // Dismissed first so the dialog closes whether parsing succeeds or throws.
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code = jsonObject.getString("code");
                            // Any other code leaves every field and label unchanged and shows no
                            // message, so the preview button keeps reporting that a query is
                            // needed.
                            if (code.equals("00000")) {
                                selectEndType = 1;
                                time = jsonObject.getString("settlementTime");
                                endTime = jsonObject.getString("deadline");
                                settlementTimeStamp = jsonObject.getLong("settlementTimeStamp");
                                deadlineStamp = jsonObject.getLong("deadlineStamp");
                                Calendar startCalendar = Calendar.getInstance();
                                startCalendar.setTimeInMillis(settlementTimeStamp);
                                startYear = startCalendar.get(Calendar.YEAR);
                                // Calendar.MONTH is 0-based, so a reply in the first month gives 0
                                // + 1 = 1, matching the 1-based month used by timeCompare.
                                startMonth = startCalendar.get(Calendar.MONTH) + 1;
                                startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
                                // A settlementTime of "0" shows the registration_times text
                                // instead of a date; time itself keeps "0" and is still passed to
                                // the preview.
                                if (!time.equals("0")) {
                                    tvLotterySettlementStarts.setText(time);
                                } else {
                                    tvLotterySettlementStarts.setText(getString(R.string.registration_times));
                                }
                                // An empty deadline leaves the end label blank, so the user must
                                // pick an end date before preview is allowed.
                                if (!endTime.equals("")) {
                                    tvLotterySettlementEnds.setText(endTime);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing key or non-numeric stamp also lands here, possibly after
                            // some fields were already assigned.
                            ToastUtils.showShort(getString(R.string.checknet));
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cleared only if it still points here, so a newer instance created before this one is
        // destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    @OnClick({R.id.lly_settlement_back, R.id.btn_settlement_preview, R.id.lly_lottery_settlement_ends})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.lly_settlement_back:
                finish();
                break;
            case R.id.btn_settlement_preview:
                //跳转结算预览页面
                if (selectEndType == 0) {
                    ToastUtils.showShort(getString(R.string.please_query_first));
                    break;
                }
                // Checks the label rather than endTime, so a date shown either from the reply or
                // from the picker satisfies it.
                if (tvLotterySettlementEnds.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(getString(R.string.Please_end_time));
                    break;
                }
                intent = new Intent();
                intent.putExtra("time", time);
                intent.putExtra("endTime", endTime);
                intent.putExtra("settlementTimeStamp", settlementTimeStamp);
                intent.putExtra("deadlineStamp", deadlineStamp);
                intent.setClass(LotterySettlementNewestActivity.this, LotterySettlementPreviewsActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_lottery_settlement_ends: {
                //选择结束日期
                DatePickerDialogFragment datePickerDialogFragmentEnd = new DatePickerDialogFragment();
                datePickerDialogFragmentEnd.setOnDateChooseListener(new DatePickerDialogFragment.OnDateChooseListener() {
                    @Override
                    public void onDateChoose(int year, int month, int day) {
                        // Same-day choices pass: with equal year and month, day 5 against day 5
                        // gives 5 <= 5, which is true.
                        if (timeCompare(startYear, startMonth, startDay, year, month, day)) {
                            tvLotterySettlementEnds.setText(year + "-" + month + "-" + day);
                            endTime = year + "-" + month + "-" + day;
                            // Midnight of the chosen day plus 86,400,000 ms minus 1 gives
                            // 86,399,999 ms after midnight, the last millisecond of that day in
                            // local time.
                            deadlineStamp = getStringToDate(endTime, "") + 24 * 60 * 60 * 1000 - 1;
                        } else {
                            ToastUtils.showShort(getString(R.string.should_be_greater));
                        }
                    }
                }, getString(R.string.Please_end_time));
                datePickerDialogFragmentEnd.show(getSupportFragmentManager(), "DatePickerDialogEndFragment");
                break;
            }
        }
    }


    /**
     * 更改spinner
     */
    public void changeSpinner(Spinner spinner, ArrayAdapter adapter, List<String> list) {

        // The adapter parameter is reassigned locally, so the caller's variable still refers to
        // whatever it passed in.
        adapter = new ArrayAdapter<String>(LotterySettlementNewestActivity.this, R.layout.lottery_item_select, list);
        adapter. setDropDownViewResource(R.layout.lottery_item_drop);
        spinner.setAdapter(adapter);
    }

    /**
     * 时间戳转日期
     */
    public String timeStamp2Date(long time) {
        String language = SPUtils.look(LotterySettlementNewestActivity.this, "language");
        String data = "";
        // Only the exact value "English" selects day-first order; any other stored language gets
        // year-first.
        if (language.equals("English")) {
            data = "dd-MM-yyyy";
        } else {
            data = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(data);
        return sdf.format(new Date(time));
    }


    /**
     * Compares year, then month, then day, and returns true when the first date is on or before
     * the second.
     */
    private boolean timeCompare(int year, int month, int day, int year1, int month1, int day1) {
        if (year > year1) {
            return false;
        } else if (year == year1) {
            if (month > month1) {
                return false;
            } else if (month == month1) {
                return day <= day1;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public static long getStringToDate(String dataString, String type) {
        // Null or empty type falls back to yyyy-MM-dd, so the later empty check always passes.
        if (type == null || type.isEmpty()) {
            type = "yyyy-MM-dd";
        }
        long timestamp = 0;
        if (!type.equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat(type);
            Date date = new Date();
            try {
                date = sdf.parse(dataString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If parsing fails, date still holds new Date(), so the result is the current time
            // rather than 0.
            timestamp = date.getTime();
        }
        return timestamp;
    }


    public static String parseServerTime(String time, String type) {
        if (type == null || type.isEmpty()) {
            type = "yyyy-MM-dd";
        }
        String time_long = "";

        // Empty input returns "" without parsing; a parse failure also returns "" because
        // time_long is never assigned.
        if (!time.equals("")) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(type);
                java.util.Date date = sdf.parse(time);
                long time_double = date.getTime();
                // Milliseconds are divided by 1000, so the result is whole seconds since the epoch
                // as a string.
                time_long = String.valueOf(time_double / 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return time_long;
        } else {
            return "";
        }

    }

    /**
     * 动态计算listview的高度
     */
    public void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes unspecified specs for both dimensions, so each row reports its
            // natural height.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows: 3 rows of 40 px with a 2 px divider give 120
        // + 2 × 2 = 124 px.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
