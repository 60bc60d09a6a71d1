/*
 * Lets the user pick one powerball line, five white balls and one power ball, by tapping two
 * number grids or by a random pick, and passes it on as a ListSelectionNumerical. Taps and random
 * picks change selectList and selectListTop, which the two PowerbalNumberAdapter instances also
 * read. Each change is therefore followed by notifying both adapters and calling setByText, which
 * recomputes the bet count and price. On startup a draw query fills in the current draw number and
 * end time, plus the last draw's numbers when the reply has them. Confirming either broadcasts the
 * line back, when the "ball" extra is "ballHaoMa", or opens BallBettingSunmiActivity with it.
 */
package com.jc.lottery.activity.lottery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.adapter.PowerbalNumberAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.pos_GetDrawNotOpenQuery;
import com.jc.lottery.bean.resp.Resp_3_7_1_drawNotOpenQuery;
import com.jc.lottery.bean.type.ListSelectionNumerical;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.Config;
import com.jc.lottery.util.CountBetsUtils;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.view.MyGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * 强力球选号：01-69 选 5 个白球，01-26 选 1 个强力球
 */
public class BallSelectNumActivity extends BaseActivity {

    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.header_type_one_back)
    LinearLayout headerTypeOneback;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id._37x6_select_listview)
    ListView _37x6SelectListview;
    @BindView(R.id._37x6_select_lin)
    LinearLayout _37x6SelectLin;
    @BindView(R.id.s37x6_tv_all)
    TextView s37x6TvAll;
    @BindView(R.id.sna_gridView1)
    MyGridView sna_gridView1;
    @BindView(R.id.sna_gridView_top)
    MyGridView sna_gridView_top;
    @BindView(R.id.tv_sna)
    TextView balls;
    @BindView(R.id.s37x6_tv_money)
    TextView s37x6_tv_money;
    @BindView(R.id.button_sure)
    Button buttonAdd;
    @BindView(R.id.tv_qihao_37x6)
    TextView tvQihao37x6;
    @BindView(R.id.tv_qihao_37x6_time)
    TextView tvQihao37x6Time;

    private static final int WHITE_NUM = 5;
    private static final int POWER_NUM = 1;
    /**
     * Action of the broadcast that returns the picks when the screen was opened with the "ball"
     * extra set to "ballHaoMa".
     */
    private final String BROADCAST1 = "com.caiso.lottery.bet";
    private String strBallHaoMa;
    /**
     * Sent back unchanged under "types" in the return broadcast.
     */
    private String types;
    /**
     * Optional earlier pick in the form "01,05,12,33,60|07"; when it contains "|", initView
     * preselects those balls.
     */
    private String number;
    /**
     * Sent with the line. It is "1" after a random pick or a prefilled number, and "0" after any
     * manual tap that changes the selection.
     */
    private String isRandomSelection = "0";
    /**
     * Bet count from the last setByText; button_sure refuses 0 and anything above
     * Config.powerbal_R001_NoteNum_max.
     */
    private int mZhuShu;
    private List<String> allList = new ArrayList<>();
    private List<String> allListTop = new ArrayList<>();
    private List<String> selectList = new ArrayList<>();
    private List<String> selectListTop = new ArrayList<>();
    /**
     * Rows of the toggleable last-draw list, each "No." plus the draw followed by its prizeNum.
     */
    private List<String> lastDraw = new ArrayList<>();
    private PowerbalNumberAdapter adapter;
    private PowerbalNumberAdapter adapterTop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ball_select_num;
    }

    @Override
    public void getPreIntent() {
        strBallHaoMa = getIntent().getStringExtra("ball");
        types = getIntent().getStringExtra("types");
        number = getIntent().getStringExtra("number");
    }

    @Override
    public void initView() {
        // Fill the candidate lists; grid position i maps to index i of allList or allListTop in
        // the click listeners below.
        CountBetsUtils.getnums(69, allList);
        CountBetsUtils.getnums(26, allListTop);
        //追号、修改：带入原来的号码 "01,05,12,33,60|07"
        if (number != null && number.contains("|")) {
            // The "|" is escaped because split takes a regex, in which a bare "|" matches the
            // empty string everywhere. Example: "01,05,12,33,60|07" gives whites 01, 05, 12, 33,
            // 60 and power ball 07.
            String[] parts = number.split("\\|");
            Collections.addAll(selectList, parts[0].split(","));
            selectListTop.add(parts[1]);
            isRandomSelection = "1";
        }
        adapter = new PowerbalNumberAdapter(this, allList, selectList, "1");
        adapterTop = new PowerbalNumberAdapter(this, allListTop, selectListTop, "2");
        sna_gridView1.setAdapter(adapter);
        sna_gridView_top.setAdapter(adapterTop);
        _37x6SelectListview.setAdapter(new ArrayAdapter<>(this, R.layout.lottery_item_select, lastDraw));
        s37x6TvAll.setText(R.string.powerball_hint);
        // Shows the bet count and price for the starting selection, prefilled or empty.
        setByText();
    }

    @Override
    public void initData() {
        GetOrUpTermNo();
    }

    @Override
    public void initListener() {
        sna_gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both grids share whichGrid; only the target list and its limit differ.
                whichGrid(allList.get(position), selectList, WHITE_NUM);
            }
        });
        sna_gridView_top.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                whichGrid(allListTop.get(position), selectListTop, POWER_NUM);
            }
        });
    }

    private void GetOrUpTermNo() {
        String account_name = SPUtils.look(this, "username");
        // Asks for the powerball draws not yet drawn, sending TimeUtils.get10IntTimeStamp as the
        // time.
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo("powerball", TimeUtils.get10IntTimeStamp() + "");
        pos_GetDrawNotOpenQuery getDrawNotOpenQuery = new pos_GetDrawNotOpenQuery(account_name, new pos_GetDrawNotOpenQuery.DataBean(drawListInfo));
        OkGo.<String>post("http://api.lottery.example:8888/instant/draw/drawNotOpenQuery")
                .upJson(new Gson().toJson(getDrawNotOpenQuery))
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnError(Response<String> response) {

                    }

                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        try {
                            Resp_3_7_1_drawNotOpenQuery drawNotOpenQuery = new Gson().fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);
                            // Only the first entry of drawList is shown. An empty list throws here
                            // and is caught below, leaving the draw labels unchanged.
                            Resp_3_7_1_drawNotOpenQuery.DrawListBean draw = drawNotOpenQuery.getDrawList().get(0);
                            tvQihao37x6.setText("No." + draw.getDrawNumber());
                            tvQihao37x6Time.setText(getString(R.string.end_time) + TimeUtils.getTime(BallSelectNumActivity.this, draw.getEndTime()));
                            // openNumber is read from the raw JSON after the draw labels are set,
                            // so a reply without it still shows the current draw; the missing
                            // object only causes a logged exception.
                            JSONObject openNumber = new JSONObject(response.body()).getJSONObject("openNumber");
                            if (openNumber.has("prizeNum")) {
                                // Appends rather than replaces, so each successful query adds one
                                // row to the list.
                                lastDraw.add("No." + openNumber.getString("draw") + "   " + openNumber.getString("prizeNum"));
                                ((ArrayAdapter<?>) _37x6SelectListview.getAdapter()).notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 点选号码：已选则取消，超过个数提示
     */
    private void whichGrid(String p, List<String> select, int maxSize) {
        // Tapping a selected number removes it. Tapping a new number when the list already holds
        // maxSize shows a toast and changes nothing, not even isRandomSelection. Example with
        // maxSize 5: with five whites chosen, a sixth tap is refused, while tapping one of the
        // five leaves four.
        if (select.contains(p)) {
            select.remove(p);
        } else if (select.size() == maxSize) {
            ToastUtils.showShort(String.format(getString(R.string.max_select_x_num), maxSize));
            return;
        } else {
            select.add(p);
        }
        isRandomSelection = "0";
        // Both adapters are notified because whichGrid doesn't know which grid the tap came from.
        adapter.notifyDataSetChanged();
        adapterTop.notifyDataSetChanged();
        setByText();
    }

    /*计算注数并显示*/
    private void setByText() {
        // The count is CountBetsUtils.math2 for the white picks times math2 for the power pick, so
        // it is 0 whenever either factor is 0.
        mZhuShu = CountBetsUtils.math2(selectList.size(), WHITE_NUM) * CountBetsUtils.math2(selectListTop.size(), POWER_NUM);
        balls.setText(mZhuShu + "");
        // Price is Config.powerbal_R007_NoteMoney_min times the count, comma-formatted and passed
        // through MoneyUtil before the unit string is added.
        s37x6_tv_money.setText(MoneyUtil.getIns().GetMoney(FormatUtil.addComma(Config.powerbal_R007_NoteMoney_min * mZhuShu)) + getString(R.string.price_unit));
    }

    private void randomBall() {
        Random random = new Random();
        selectList.clear();
        selectListTop.clear();
        // Keeps drawing random indexes until five distinct whites are held; repeats are skipped
        // rather than counted.
        while (selectList.size() < WHITE_NUM) {
            String ball = allList.get(random.nextInt(allList.size()));
            if (!selectList.contains(ball)) {
                selectList.add(ball);
            }
        }
        // A single power ball needs no repeat check.
        selectListTop.add(allListTop.get(random.nextInt(allListTop.size())));
        isRandomSelection = "1";
        adapter.notifyDataSetChanged();
        adapterTop.notifyDataSetChanged();
        setByText();
    }

    @OnClick({R.id.header_type_one_back, R.id.button_sure, R.id.s37x6_button_jixuan, R.id.lin_s37x6_zoushitu, R.id.lly_victory_laws})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_type_one_back:
                finish();
                break;
            case R.id.s37x6_button_jixuan:
                randomBall();
                break;
            case R.id.lin_s37x6_zoushitu:
                // Shows or hides the panel that holds the last-draw list.
                _37x6SelectLin.setVisibility(_37x6SelectLin.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.lly_victory_laws:
                Intent intents = new Intent(this, s90x5AgreementActivity.class);
                intents.putExtra("game", "powerball");
                startActivity(intents);
                break;
            case R.id.button_sure:
                if (mZhuShu == 0) {
                    ToastUtils.showShort(getString(R.string.powerball_hint));
                    break;
                }
                if (mZhuShu > Config.powerbal_R001_NoteNum_max) {
                    ToastUtils.showShort(String.format(getString(R.string.max_can_x_zhu), Config.powerbal_R001_NoteNum_max));
                    break;
                }
                // Collections.sort orders the strings lexically, which matches numeric order only
                // for equal-width values such as "05" before "12".
                Collections.sort(selectList);
                StringBuilder strBall = new StringBuilder();
                // Joins the whites with commas, puts "|" after the last one, then adds the power
                // ball. Example: [33, 05, 12, 60, 01] sorts to "01,05,12,33,60|" and with 07
                // becomes "01,05,12,33,60|07", the same form initView parses from the number
                // extra.
                for (int i = 0; i < selectList.size(); i++) {
                    strBall.append(selectList.get(i)).append(i == selectList.size() - 1 ? "|" : ",");
                }
                strBall.append(selectListTop.get(0));

                ListSelectionNumerical suoShui = new ListSelectionNumerical();
                suoShui.setStrHasoMa(strBall.toString());
                suoShui.setZhuShu(mZhuShu);
                suoShui.setIsRandomSelection(isRandomSelection);
                suoShui.setType(getString(R.string.powerball_name));
                suoShui.setZuheType(getString(R.string.powerball_name));
                ArrayList<ListSelectionNumerical> haoMaList = new ArrayList<>();
                haoMaList.add(suoShui);

                // The "ball" extra picks the return path. "ballHaoMa" broadcasts the line with the
                // types extra and closes; any other value, including none, opens the betting
                // screen.
                if ("ballHaoMa".equals(strBallHaoMa)) {
                    Intent intent = new Intent(BROADCAST1);
                    intent.putParcelableArrayListExtra("haoma", haoMaList);
                    intent.putExtra("types", types);
                    sendBroadcast(intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, BallBettingSunmiActivity.class);
                    intent.putParcelableArrayListExtra("haoma", haoMaList);
                    intent.putExtra("type", getString(R.string.powerball_name));
                    startActivity(intent);
                    // Clears the picks after opening the betting screen, so coming back shows an
                    // empty selection with a recomputed count and price.
                    selectList.clear();
                    selectListTop.clear();
                    adapter.notifyDataSetChanged();
                    adapterTop.notifyDataSetChanged();
                    setByText();
                }
                break;
        }
    }
}
