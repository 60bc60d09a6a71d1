/*
 * Lets the user pick one of a week of dates, fetches that day's football matches from the server,
 * and lists them so they can be printed as a ticket. initData builds the date entries and calls
 * showData(0), which collapses the date dropdown, sets the header label and calls getHttpInfo.
 * getHttpInfo posts the account name, the selected date and the UTC hour offset; on a good
 * response it stores the parsed matches in matchesDataBeans and shows them through showGameList.
 * The print button later renders whatever matchesDataBeans holds into a bitmap and hands it to the
 * printer helper.
 */
package com.jc.lottery.activity.sports;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.adapter.FootballPrintAdapter;
import com.jc.lottery.adapter.print.PrintDataAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.bean.MatchesDateBean;
import com.jc.lottery.bean.req.MatchByDateBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.DateUtils;
import com.jc.lottery.util.FastClickUtils;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.util.print.BitmapHelpPrintUtil;
import com.jc.lottery.util.print.PrintCurrencyUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SportsPrintActivity extends BaseActivity {
    @BindView(R.id.rel_select_date)
    RelativeLayout relSelectDate;
    @BindView(R.id.rel_print_date)
    RecyclerView relPrintDate;
    @BindView(R.id.tv_print_date)
    TextView tvPrintDate;
    @BindView(R.id.img_print_select)
    ImageView imgPrintSelect;
    @BindView(R.id.lly_sport_select_content)
    LinearLayout llySportSelectContent;
    @BindView(R.id.rel_matches_data)
    RecyclerView relMatchesData;
    /**
     * Date entries shown in the dropdown; the entry whose type flag is true is the date sent to
     * the server.
     */
    private List<MatchesDateBean> dateBeanList = new ArrayList<>();

    /**
     * True while the date dropdown is open; each tap on the date row flips it, and showData forces
     * it back to false.
     */
    private boolean type = false;
    /**
     * Match list from the last successful response; it stays null until the first one arrives, is
     * replaced on each later success, and is what the print button sends.
     */
    private List<MatchesDataBean> matchesDataBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_matches_print;
    }

    @Override
    public void getPreIntent() {
    }

    @Override
    public void initView() {

        relPrintDate.setLayoutManager(new LinearLayoutManager(this));
        relMatchesData.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void initData() {
        showDate();

        // The adapter gets the list only after showDate has filled it, so its first bind already
        // sees every date.
        FootballPrintAdapter footballPrintAdapter = new FootballPrintAdapter(this);
        footballPrintAdapter.setList(dateBeanList);
        relPrintDate.setAdapter(footballPrintAdapter);
    }

    /**
     * Builds one entry per date from DateUtils.get7date, using the same string as name and value,
     * and marks only the first entry as selected before loading its matches.
     */
    private void showDate() {
        List<String> date = DateUtils.get7week();
        List<String> dateS = DateUtils.get7date();

        // The loop length comes from get7week while the items come from get7date, so the second
        // list must be at least as long as the first.
        for (int i = 0; i < date.size(); i++) {
            MatchesDateBean matchesDateBean = new MatchesDateBean();
            matchesDateBean.setName(dateS.get(i));
            matchesDateBean.setValue(dateS.get(i));
            if (i == 0) {
                matchesDateBean.setType(true);
            } else {
                matchesDateBean.setType(false);
            }
            dateBeanList.add(matchesDateBean);
        }
        // Needs at least one entry, since showData reads dateBeanList.get(0).
        showData(0);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.lly_agreement_back, R.id.rel_select_date, R.id.tv_print_football_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_agreement_back:
                finish();
                break;
            case R.id.rel_select_date:
                //时间选择
                if (!type) {
                    imgPrintSelect.setImageResource(R.drawable.statistics_b_icon);
                    llySportSelectContent.setVisibility(View.VISIBLE);
                } else {
                    imgPrintSelect.setImageResource(R.drawable.statistics_t_icon);
                    llySportSelectContent.setVisibility(View.GONE);
                }
                type = !type;
                break;
            case R.id.tv_print_football_pick:
                // Printing proceeds only when isFastClick returns true, in addition to the
                // debounce applied by the view binding.
                if (FastClickUtils.isFastClick()) {
                printTicket(matchesDataBeans);
                }
                break;
        }
    }

    /**
     * pos only picks the label text; the date actually requested comes from the type flags, so the
     * caller must already have flagged entry pos for the label and the data to match.
     */
    public void showData(int pos) {
        type = false;
        imgPrintSelect.setImageResource(R.drawable.statistics_t_icon);
        llySportSelectContent.setVisibility(View.GONE);
        tvPrintDate.setText(dateBeanList.get(pos).getName());
        getHttpInfo();
    }

    //获取数据
    public void getHttpInfo() {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String matchDate = "";
        // If several flags are set, the last one wins; if none is set, matchDate stays empty and
        // is sent that way.
        for (int i = 0; i < dateBeanList.size(); i++) {
            if (dateBeanList.get(i).isType()) {
                matchDate = dateBeanList.get(i).getValue();
            }
        }
        String account_name=SPUtils.look(this,"username");
        TimeZone timeZone=TimeZone.getDefault();
        // offset hours from UTC, e.g. "GMT+08:00" -> 8; minutes are dropped: "GMT+05:30" gives 5
        int zoneInt = timeZone.getRawOffset() / 60 / 60 / 1000;
        // The offset goes out as a decimal string and keeps its sign, so GMT-05:00 gives "-5";
        // integer division truncates toward zero, so GMT-03:30 gives "-3".
        MatchByDateBean.DataBean dataBean = new 
                MatchByDateBean.DataBean("football", matchDate,zoneInt+"");
        MatchByDateBean matchByDateBean = new MatchByDateBean(account_name, dataBean);
        String request = new Gson().toJson(matchByDateBean);
        PostRequest<String> stringPostRequest = OkGo.<String>post("http://api.example:8888/betting/match/pos/preMatchByDate")
                .upJson(request);
        stringPostRequest.execute(new vStringCallback(this) {
            @Override
            public void vOnSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Only a "code" equal to that literal is parsed as a match list; any other
                    // code shows the server's "message" as a toast and leaves the previous list
                    // and adapter as they were.
                    if (jsonObject.getString("code").equals("00000")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("competitionList");
                        matchesDataBeans = new ArrayList<>();
                        Type listType = new TypeToken<List<MatchesDataBean>>() {
                        }.getType();
                        // The TypeToken carries the element type, so Gson maps each
                        // competitionList element onto a MatchesDataBean instead of a generic map.
                        matchesDataBeans = new Gson().fromJson(jsonArray.toString(), listType);
                        showGameList(matchesDataBeans);
                    } else {
                        ToastUtils.showShort(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both the parsed path and the JSONException path, so the dialog closes
                // even when the body is not valid JSON; vOnError closes it for failed requests.
                ProgressUtil.dismissProgressDialog();
            }

            @Override
            protected void vOnError(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
            }
        });


    }

    private void showGameList(List<MatchesDataBean> matchesDataBeans) {
        // A new adapter is attached on every load, replacing the previous one rather than updating
        // it.
        PrintDataAdapter printDataAdapter = new PrintDataAdapter(this);
        printDataAdapter.setList(matchesDataBeans);
        relMatchesData.setAdapter(printDataAdapter);
    }

    /**
     * Draws the matches into a bitmap with BitmapHelpPrintUtil, passes it to PrintCurrencyUtils,
     * and shows print_error when that call returns false.
     */
    private void printTicket(List<MatchesDataBean> matchesDataBeans) {
        Bitmap bitmap = BitmapHelpPrintUtil.sendTicketFootball(this, matchesDataBeans);
        PrintCurrencyUtils printCurrencyUtils = new PrintCurrencyUtils();
        boolean b = printCurrencyUtils.sendTicketFootball(this, bitmap);
        if (!b){
            ToastUtils.showShort(getString(R.string.print_error));
        }
    }
}
