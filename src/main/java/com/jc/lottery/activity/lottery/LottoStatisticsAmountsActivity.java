/*
 * Shows amount statistics for the logged-in account, either unfiltered or for a chosen date range.
 * On start it shows the today's-income value passed in the intent, then posts the stored account
 * id and role alias to the statistics endpoint and fills the recycler with the returned amount
 * list; pull-to-refresh repeats that same request. A filter panel lets the user pick start and end
 * dates through one shared date picker, and confirming turns them into millisecond timestamps for
 * the filter endpoint. Both requests feed the same adapter, and each success handler switches the
 * header between the total and the chosen range.
 */
package com.jc.lottery.activity.lottery;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.adapter.StatisticsAmountsAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.AmountListBean;
import com.jc.lottery.bean.req.StatisticsBean;
import com.jc.lottery.bean.req.StatisticsFilterBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.view.widget.CustomDatePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 统计金额
 */
public class LottoStatisticsAmountsActivity extends BaseActivity {
    @BindView(R.id.lly_manual_scanner_back)
    LinearLayout llyManualScannerBack;
    @BindView(R.id.rel_payment_title)
    TextView relPaymentTitle;
    @BindView(R.id.rel_payment_ugx)
    TextView relPaymentUgx;
    @BindView(R.id.rel_payment_record)
    RecyclerView relPaymentRecord;
    @BindView(R.id.header_receiving)
    ClassicsHeader headerReceiving;
    @BindView(R.id.srl_receiving)
    SmartRefreshLayout srlReceiving;
    @BindView(R.id.tv_select_start_time)
    TextView tvSelectStartTime;
    @BindView(R.id.tv_select_end_time)
    TextView tvSelectEndTime;
    @BindView(R.id.tv_select_dismiss)
    TextView tvSelectDismiss;
    @BindView(R.id.tv_select_true)
    TextView tvSelectTrue;
    @BindView(R.id.lly_statistics_select)
    LinearLayout llyStatisticsSelect;
    private List<StatisticsBean> statisticsBeanList = new ArrayList<StatisticsBean>();
    private int pageNo = 1;
    private String roleAlias = "";
    private boolean codeType = true;
    private StatisticsAmountsAdapter statisticsAmountAdapter;
    private CustomDatePicker customDatePicker;
    /**
     * Tells handle which field the picker result belongs to: "1" for the start date, "2" for the
     * end date; the date-field click cases set it before opening the picker.
     */
    private String timeType = "1";
    /**
     * Default picker positions used while a date field is empty; initDatePicker fills start and
     * end in yyyy-MM-dd HH:mm:ss form.
     */
    private String start = "";
    private String end = "";
    /**
     * Holds the list parsed from whichever request succeeded last; each success replaces it rather
     * than appending.
     */
    private List<AmountListBean> amountListBeans;
    @BindView(R.id.lly_select_time)
    RelativeLayout llySelectTime;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lotto_statistics_amounts;
    }

    @Override
    public void initView() {
        //设置下拉刷新显示值
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = getString(R.string.xlistview_header_hint_normal);
        // These are assignments to static fields of ClassicsHeader, so the labels apply to every
        // such header built afterwards, not only headerReceiving.
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.its_refreshing);
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.xlistview_header_hint_ready);
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.refresh_completed);
        ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.refresh_failed);
        headerReceiving.setProgressResource(R.drawable.progressbarmore);
        headerReceiving.setArrowResource(R.drawable.top_refresh);
        headerReceiving.setEnableLastTime(false);
        // A one-column grid lays the amount items out as a single vertical list.
        relPaymentRecord.setLayoutManager(new GridLayoutManager(this, 1));
        // Besides building the picker, this fills start and end, which the date-field clicks fall
        // back to when a field is empty.
        initDatePicker();
    }

    @Override
    public void initData() {
        // The income value comes from the launching intent and is shown formatted before any
        // network reply arrives.
        String todaySIncome = getIntent().getStringExtra("todaySIncome");
        relPaymentUgx.setText(MoneyUtil.getIns().GetMoney(todaySIncome));
        roleAlias = SPUtils.look(this, "role_alias");
        // The adapter must exist before getHttpInfo, because the success callback calls setList on
        // it.
        statisticsAmountAdapter = new StatisticsAmountsAdapter(this);
        getHttpInfo();
    }

    @Override
    public void initListener() {
        srlReceiving.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                codeType = false;
                // A refresh always reloads the unfiltered statistics, even after a date range has
                // been applied.
                getHttpInfo();
            }
        });
    }

    /**
     * 选择器
     */
    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.format(new Date());

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -2);    // 目前时间前两天
        Date date = calendar.getTime();
        // With the same time of day as now, start is 48 hours back and end 24 hours back.
        start = formatter.format(date);

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.add(Calendar.DATE, -1);    // 目前时间前一天
        Date dateEnd = calendarEnd.getTime();
        end = formatter.format(dateEnd);

        // Selectable dates run from the fixed lower bound up to end, so today and later can't be
        // picked; each selection is passed to handle.
        customDatePicker = new CustomDatePicker(this, this::handle, "1999-01-01 00:00:00", end);
        // 不显示时和分
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    /**
     * 请求网络
     */
    private void getHttpInfo() {
        // The dialog is dismissed in both the success and the error callback.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String accountId = SPUtils.look(this, "accountId");
        // This local shadows the roleAlias field and rereads the stored value on every request.
        String roleAlias = SPUtils.look(this, "role_alias");
        StatisticsBean statisticsBean = new StatisticsBean(accountId, roleAlias);
        Gson gson = new Gson();
        String json = gson.toJson(statisticsBean);
        OkGo.<String>post("http://lotto-api.example:8888/instant/pos/v1/order/statistics")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        // A successful unfiltered reply shows the total again and hides the
                        // date-range label left by a filtered query.
                        relPaymentTitle.setVisibility(View.VISIBLE);
                        relPaymentUgx.setVisibility(View.VISIBLE);
                        llySelectTime.setVisibility(View.GONE);
                        statisticsBeanList.clear();
                        srlReceiving.finishRefresh();
                        try {
                            Type listType;
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Only code "00000" replaces the list; any other code leaves the
                            // earlier list on screen but still closes the dialog.
                            if (jsonObject.getString("code").equals("00000")) {
                                listType = new TypeToken<List<AmountListBean>>() {
                                }.getType();
                                // The array is turned back into a string so Gson can map it to
                                // AmountListBean through the TypeToken, which keeps the List
                                // element type that erasure would lose.
                                amountListBeans = new Gson().fromJson(jsonObject
                                        .getJSONArray("amountList").toString(), listType);
                                statisticsAmountAdapter.setList(amountListBeans);
                                relPaymentRecord.setAdapter(statisticsAmountAdapter);
                            }

                        } catch (JSONException e) {
                            // A body that isn't JSON or lacks code or amountList lands here; the
                            // error is only printed, and the dialog is still closed below.
                            e.printStackTrace();
                        }
                        ProgressUtil.dismissProgressDialog();
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        // On failure the list is left as it was; only the dialog and the refresh
                        // animation are ended.
                        ProgressUtil.dismissProgressDialog();
                        if (srlReceiving != null) {
                            if (srlReceiving.finishRefresh() != null) {
                                srlReceiving.finishRefresh();
                            }
                        }
                    }
                });
    }

    /**
     * startTime and endTime are epoch-millisecond strings from parseServerTime; they are sent
     * inside a FilterTimeBean with the account id.
     */
    private void getHttpTimeInfo(String startTime, String endTime) {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String accountId = SPUtils.look(this, "accountId");
        StatisticsFilterBean.FilterTimeBean filterTimeBean = new StatisticsFilterBean.FilterTimeBean();
        filterTimeBean.setStartTime(startTime);
        filterTimeBean.setEndTime(endTime);
        StatisticsFilterBean statisticsBean = new StatisticsFilterBean(accountId, filterTimeBean);
        Gson gson = new Gson();
        String json = gson.toJson(statisticsBean);
        OkGo.<String>post("http://lotto-api.example:8888/instant/pos/v1/order/statisticsFilter")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        // A filtered reply hides the total and shows the selected date range
                        // instead.
                        relPaymentTitle.setVisibility(View.GONE);
                        relPaymentUgx.setVisibility(View.GONE);
                        llySelectTime.setVisibility(View.VISIBLE);
                        // The label is read from the date fields, not from the timestamps;
                        // showArTime with type 1 turns yyyy-MM-dd into yyyy.MM.dd on each side of
                        // the dash.
                        tvSelectTime.setText(showArTime(tvSelectStartTime.getText().toString().trim(), 1) + " - " + showArTime(tvSelectEndTime.getText().toString().trim(), 1));
                        statisticsBeanList.clear();
                        srlReceiving.finishRefresh();
                        try {
                            Type listType;
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("00000")) {
                                listType = new TypeToken<List<AmountListBean>>() {
                                }.getType();
                                amountListBeans = new Gson().fromJson(jsonObject
                                        .getJSONArray("amountList").toString(), listType);
                                statisticsAmountAdapter.setList(amountListBeans);
                                relPaymentRecord.setAdapter(statisticsAmountAdapter);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ProgressUtil.dismissProgressDialog();
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        if (srlReceiving != null) {
                            if (srlReceiving.finishRefresh() != null) {
                                srlReceiving.finishRefresh();
                            }
                        }
                    }
                });
    }


    /**
     * One handler serves every bound click; the del and right ids have no fields in this class and
     * are only clickable.
     */
    @OnClick({R.id.lly_manual_scanner_back, R.id.lly_manual_scanner_del, R.id.lly_manual_scanner_right, R.id.tv_select_true, R.id.tv_select_dismiss, R.id.tv_select_start_time, R.id.tv_select_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_manual_scanner_back:
                finish();
                break;
            case R.id.lly_manual_scanner_right:
                // The right-hand header button only opens the filter panel; nothing is requested
                // until the confirm button is pressed.
                llyStatisticsSelect.setVisibility(View.VISIBLE);
                break;
            case R.id.lly_manual_scanner_del:
                // Clears both chosen dates and closes the panel, the same as the dismiss button.
                tvSelectStartTime.setText("");
                tvSelectEndTime.setText("");
                llyStatisticsSelect.setVisibility(View.GONE);
                break;
            case R.id.tv_select_start_time:
                // timeType is set before the picker opens so that handle writes the result into
                // the start field.
                timeType = "1";
                if (tvSelectStartTime.getText().toString().equals("")) {
                    // 日期格式为yyyy-MM-dd HH:mm:ss
                    customDatePicker.show(start);
                } else {
                    // The field holds only yyyy-MM-dd, so midnight is appended to match the
                    // picker's full date-time format.
                    customDatePicker.show(tvSelectStartTime.getText().toString() + " 00:00:00");
                }
                break;
            case R.id.tv_select_end_time:
                timeType = "2";
                if (tvSelectEndTime.getText().toString().equals("")) {
                    // 日期格式为yyyy-MM-dd HH:mm:ss
                    customDatePicker.show(end);
                } else {
                    customDatePicker.show(tvSelectEndTime.getText().toString() + " 00:00:00");
                }
                break;
            case R.id.tv_select_dismiss:
                tvSelectStartTime.setText("");
                tvSelectEndTime.setText("");
                llyStatisticsSelect.setVisibility(View.GONE);
                break;
            case R.id.tv_select_true:
                String starts = tvSelectStartTime.getText().toString().trim();
                String ends = tvSelectEndTime.getText().toString().trim();

                if (starts.equals("")) {
                    ToastUtils.showShort(getString(R.string.Please_starting_time));
                } else if (ends.equals("")) {
                    ToastUtils.showShort(getString(R.string.Please_end_time));
                } else {
                    // Start is taken one second after midnight and end at 23:59:59, so whole days
                    // are covered and picking the same day for both still gives end greater than
                    // start.
                    starts = starts + " 00:00:01";
                    ends = ends + " 23:59:59";
                    // Each string becomes epoch milliseconds in the device's default time zone.
                    starts = parseServerTime(starts, "");
                    ends = parseServerTime(ends, "");
                    // If the end day is earlier than the start day, the comparison fails and the
                    // toast is shown.
                    if (Long.parseLong(ends) > Long.parseLong(starts)) {
                        //结束时间大于开始时间
                        getHttpTimeInfo(starts, ends);
                        // The panel closes only once a request has been sent; an invalid range
                        // leaves it open for correction.
                        llyStatisticsSelect.setVisibility(View.GONE);
                    } else
                        ToastUtils.showShort(getString(R.string.should_be_greater));
                }
                break;
        }
    }

    /**
     * Receives the picker's selection and stores only its date part in the field chosen by
     * timeType.
     */
    private void handle(String time) {
        if (timeType.equals("1")) { //开始日期
            tvSelectStartTime.setText(showArTime(time, 0));
        } else {     //结束日期
            tvSelectEndTime.setText(showArTime(time, 0));
        }
    }

    /**
     * @param str 需要转换的日期参数
     * @return 返回的时间格式
     */
    private String showArTime(String str, int type) {
        if (type == 0) {
            // Only a full 19-character yyyy-MM-dd HH:mm:ss string is cut down to its first 10
            // characters, so "yyyy-MM-dd 00:00:00" becomes "yyyy-MM-dd"; strings of any other
            // length are returned unchanged.
            if (str.length() == 19) {
                String subStr = str.substring(0, 10);
                str = subStr.substring(0, 4) + "-" + subStr.substring(5, 7) + "-" + subStr.substring(8, 10);
            }
        } else {
            // String.replace changes every occurrence, so all dashes in the date become dots here.
            str = str.replace("-", ".");
            str = str.replace("-", ".");
        }

        return str;
    }

    /**
     * 将日期字符串转换为毫秒时间戳字符串，失败时返回空串
     */
    public static String parseServerTime(String date, String format) {
        // Stays empty when date is empty or parsing throws, so callers get "" rather than a number
        // on failure.
        String currentTime = "";
        // A null or empty format falls back to yyyy-MM-dd HH:mm:ss, the pattern the date-filter
        // callers rely on.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        if (date.equals("")) {
            return currentTime;
        }
        try {
            // With no time zone set, the parse uses the device default, so the resulting
            // milliseconds depend on the device's zone.
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            currentTime = String.valueOf(sdf.parse(date).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentTime;
    }
}
