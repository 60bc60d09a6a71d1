/*
 * Runs a pick screen where the player chooses one digit from 0 to 9 in each of three columns,
 * either by tapping, with a random-pick button, or by shaking the device. The three choices live
 * as strings in oneNumSelect, twoNumSelect and threeNumSelect, mirrored by the selected flag of
 * the matching K3NumBean in each column list, and any complete set of three counts as exactly one
 * bet. A countdown view, fed by a draw-query request, enables or disables the add button and
 * triggers a new query when a draw period ends. The same response fills a collapsible header with
 * the previous draw's numbers. Confirming either broadcasts the pick back to a screen that opened
 * this one with "ballHaoMa", or opens K3SunmiBettingActivity and clears the grids.
 */
package com.jc.lottery.activity.lottery;

import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jc.lottery.R;
import com.jc.lottery.adapter.K3NumSelectAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.K3NumBean;
import com.jc.lottery.bean.req.pos_GetDrawNotOpenQuery;
import com.jc.lottery.bean.resp.Resp_3_7_1_drawNotOpenQuery;
import com.jc.lottery.bean.type.ListSelectionNumerical;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.Config;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.util.VibratorUtils;
import com.jc.lottery.view.CountdownTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * 快3顺手快
 */

public class k3SunmiActivity extends BaseActivity implements SensorEventListener, View.OnClickListener {


    /**
     * Container that receives one inflated ball view per number of the previous draw; its
     * visibility is toggled by the header click handler.
     */
    @BindView(R.id.tv_top_content)
    LinearLayout tvTopContent;                             //上一期中奖号码
    @BindView(R.id.tv_top_line)
    View tvTopLine;                                 //上一期中奖分割线
    @BindView(R.id.rel_k3_one)
    RecyclerView relK3One;                            //1组
    @BindView(R.id.rel_k3_two)
    RecyclerView relK3Two;                             //2组
    @BindView(R.id.rel_k3_three)
    RecyclerView relK3Three;                             //3组
    @BindView(R.id.kl8_button_jixuan)
    TextView kl8ButtonJixuan;                         //机选
    @BindView(R.id.tv_sna)
    TextView balls;                               //注数
    @BindView(R.id.kl8_tv_money)
    TextView kl8_tv_money;                                                         //投注金额
    @BindView(R.id.button_sure)
    Button buttonAdd;                                                              //添加号码
    @BindView(R.id.header_type_one_back)
    LinearLayout headerTypeOneBack;
    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;

    @BindView(R.id.tv_qihao_37x6)
    TextView tvQihao90x5;                               //当前期号
    @BindView(R.id.tv_qihao_37x6_no)
    TextView tvQihao90x5No;                                                      //上一期期号
    @BindView(R.id.tv_timer_37x6)
    CountdownTextView tvTimer90x5;                                                //倒计时
    @BindView(R.id.tv_top_content_no)
    TextView tvTopNo;                                                        //未开奖
    @BindView(R.id.tv_top_win)
    TextView tvTopWin;                                                              //奖
    @BindView(R.id.img_top_win)
    ImageView imgTopWin;                                                              //奖

    /**
     * Set from the "ball" extra; when it equals "ballHaoMa", confirming returns the pick by
     * broadcast instead of opening the betting screen.
     */
    private String strBallHaoMa;
    private Typeface tf;
    private int mZhuShu;
    //投注广播
    private final String BROADCAST1 = "com.caiso.lottery.bet";
    /**
     * Optional comma-separated preset such as "2,5,9" from the "number" extra, applied to the
     * three columns by showSelectList.
     */
    private String number;
    /**
     * ball[0] is 10, so random.nextInt(ball[0]) in randomBall yields 0 through 9, matching the ten
     * cells built per column.
     */
    int[] ball = new int[]{10};
    /**
     * Parsed from the stored "currentTime" preference, which must hold a numeric string or
     * getPreIntent throws; it seeds the countdown in initData.
     */
    private long time;
    /**
     * End time of the current draw period, taken from the first entry of the server's draw list
     * and passed to the countdown.
     */
    private long time_daojishi;

    /**
     * 传感器    *
     */
    private SensorManager mSensorManager;
    /**
     * "1" after a random or preset pick, "0" after clearing; copied into the bet entry so the next
     * screen can tell how the numbers were chosen.
     */
    private String isRandomSelection = "0";
    private String termNo = "";    //当前期数
    private String nextDrawNumber = "";    //下一期期号
    private int pos = 0;
    private int selectPos = 0;
    /**
     * True while the previous-draw section is expanded; each header click flips it after changing
     * visibility.
     */
    private boolean winType = false;  //上一期中打开开关
    /**
     * Whether the last response carried a prizeNum; decides if expanding shows the ball row or the
     * not-drawn label.
     */
    private boolean numberType = false;  //上一期中是否有数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_k3_sunmi;
    }

    //获取intent传递的参数
    @Override
    public void getPreIntent() {
        strBallHaoMa = getIntent().getStringExtra("ball");
        number = getIntent().getStringExtra("number");
        selectPos = getIntent().getIntExtra("pos", -1);
        // Long.parseLong throws NumberFormatException on a missing or non-numeric preference, so
        // this screen needs that value saved beforehand.
        time = Long.parseLong(SPUtils.look(this, "currentTime"));
    }

    /**
     * One adapter per column; created only in showList, so randomBall and setClear rely on
     * showList having run first.
     */
    private K3NumSelectAdapter oneSelectAdapter = null;
    private K3NumSelectAdapter twoSelectAdapter = null;
    private K3NumSelectAdapter threeSelectAdapter = null;

    private List<K3NumBean> oneNumList = new ArrayList<>();
    private List<K3NumBean> twoNumList = new ArrayList<>();
    private List<K3NumBean> threeNumList = new ArrayList<>();

    /**
     * Selected digit of each column as a string, or "" for no choice; the bet count is 1 only when
     * all three are non-empty.
     */
    private String oneNumSelect = "";
    private String twoNumSelect = "";
    private String threeNumSelect = "";

    /**
     * Builds the three ten-cell columns and their adapters; showSelectList runs first so a preset
     * from the intent is already in the select strings when each cell's selected flag is decided.
     */
    private void showList() {
        showSelectList();
        // Each pass adds one cell to every column, so all three lists end with ten entries named
        // "0" to "9", the same size that randomBall and setClear index by oneNumList.size().
        for (int i = 0; i < 10; i++) {
            if (!oneNumSelect.equals("")) {
                if (oneNumSelect.equals(i + "")) {
                    oneNumList.add(new K3NumBean(i + "", true));
                } else {
                    oneNumList.add(new K3NumBean(i + "", false));
                }
            } else {
                oneNumList.add(new K3NumBean(i + "", false));
            }

            if (!twoNumSelect.equals("")) {
                if (twoNumSelect.equals(i + "")) {
                    twoNumList.add(new K3NumBean(i + "", true));
                } else {
                    twoNumList.add(new K3NumBean(i + "", false));
                }
            } else {
                twoNumList.add(new K3NumBean(i + "", false));
            }

            if (!threeNumSelect.equals("")) {
                if (threeNumSelect.equals(i + "")) {
                    threeNumList.add(new K3NumBean(i + "", true));
                } else {
                    threeNumList.add(new K3NumBean(i + "", false));
                }
            } else {
                threeNumList.add(new K3NumBean(i + "", false));
            }
        }
        // The tags "1", "2" and "3" identify the column and are the values setSelectNum compares n
        // against.
        oneSelectAdapter = new K3NumSelectAdapter(k3SunmiActivity.this, "1");
        twoSelectAdapter = new K3NumSelectAdapter(k3SunmiActivity.this, "2");
        threeSelectAdapter = new K3NumSelectAdapter(k3SunmiActivity.this, "3");

        oneSelectAdapter.setList(oneNumList);
        twoSelectAdapter.setList(twoNumList);
        threeSelectAdapter.setList(threeNumList);

        relK3One.setAdapter(oneSelectAdapter);
        relK3Two.setAdapter(twoSelectAdapter);
        relK3Three.setAdapter(threeSelectAdapter);

        // Recomputes the count after the preset has been applied; the setByText call inside
        // showSelectList ran with num still 0.
        if (!oneNumSelect.equals("") && !twoNumSelect.equals("") && !threeNumSelect.equals("")) {
            num = 1;
        } else {
            num = 0;
        }
        setByText(num);
    }

    /**
     * Records a tap in column n ("1", "2" or "3"): a selected bean stores its name as that
     * column's choice, a deselected one clears the column, and any other n changes nothing but
     * still refreshes the count.
     */
    public void setSelectNum(String n, K3NumBean k3NumBean) {
        if (n.equals("1")) {
            if (k3NumBean.isType()) {
                oneNumSelect = k3NumBean.getName();
            } else {
                oneNumSelect = "";
            }
        } else if (n.equals("2")) {
            if (k3NumBean.isType()) {
                twoNumSelect = k3NumBean.getName();
            } else {
                twoNumSelect = "";
            }
        } else if (n.equals("3")) {
            if (k3NumBean.isType()) {
                threeNumSelect = k3NumBean.getName();
            } else {
                threeNumSelect = "";
            }
        }

        // For example, picks 3, 7 and nothing give num 0; once the third column gets a digit, num
        // becomes 1 and the amount shows one note price.
        if (!oneNumSelect.equals("") && !twoNumSelect.equals("") && !threeNumSelect.equals("")) {
            num = 1;
        } else {
            num = 0;
        }
        setByText(num);
    }

    //传感器
    @Override
    protected void onResume() {
        super.onResume();
        // The listener is registered on every resume and released in onPause; devices without an
        // accelerometer skip registration and shaking does nothing.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (mSensorManager != null) {
            Sensor mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (mAccelerometerSensor != null) {
                mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    /**
     * 传感器变化
     *
     * @param event SensorEvent 类型 的参数
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        //获得传感器类型
        int sensorType = event.sensor.getType();
        //values[0]:X轴，values[1]：Y轴，values[2]：Z轴
        float[] values = event.values;
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // A reading above 22 on any single axis, well beyond gravity's pull of about 9.8,
            // counts as a shake; events arrive at SENSOR_DELAY_UI rate, so one long shake can
            // trigger several new picks in a row.
            if ((Math.abs(values[0]) > 22 || Math.abs(values[1]) > 22 || Math.abs(values[2]) > 22)) {
                LogUtils.i("传感器震动  摇一摇选号");
                VibratorUtils.Vibrate(k3SunmiActivity.this, 400); //震动400ms
                // Replaces the whole current selection, including manual taps, with a fresh random
                // set.
                randomBall();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener registered in onResume is released here.
        if (mSensorManager != null) {
            try {
                mSensorManager.unregisterListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*初始化控件*/
    @Override
    public void initView() {
        // Five columns per grid turn each ten-cell list into two rows of five.
        relK3One.setLayoutManager(new GridLayoutManager(this, 5));
        relK3Two.setLayoutManager(new GridLayoutManager(this, 5));
        relK3Three.setLayoutManager(new GridLayoutManager(this, 5));

        tf = Typeface.createFromAsset(getAssets(), "paytone.ttf");
        kl8_tv_money.setTypeface(tf);

        // Sets the shared Config code counts before the add button reads them.
        showGame();

        kl8_tv_money.setText("0" + getString(R.string.price_unit));
    }

    /**
     * 数据
     */
    @Override
    public void initData() {
        //展示选好的列表
        showList();

        // The listener ties the add button to the draw period: buyDown disables it when buying
        // closes and timeStart enables it again for the next period.
        tvTimer90x5.init(1, time, new CountdownTextView.TimeListener() {
            @Override
            public void timedown() {
                LogUtils.e("k3时间到了啊~~~别忘了联网请求一下~~~");
                if (buttonAdd != null) {
                    // When the countdown ends, the draw is queried again so the term number, timer
                    // and previous-draw section move on; the buttonAdd check stops this once the
                    // view reference is gone.
                    GetOrUpTermNo();
                }
            }

            @Override
            public void buyDown() {
                if (buttonAdd != null) {
                    buttonAdd.setEnabled(false);
                }
            }

            @Override
            public void timeStart() {
                if (buttonAdd != null) {
                    buttonAdd.setEnabled(true);
                }
            }
        });

        //获取期数以及上期中奖号码
        GetOrUpTermNo();
    }

    /**
     * 监听事件
     */
    @Override
    public void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tvTimer90x5 is nulled after stopAll, here, in onStop and on the back button, so
        // whichever runs first stops the timer and later calls skip it.
        if (tvTimer90x5 != null) {
            tvTimer90x5.stopAll();
            tvTimer90x5 = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the timer on onStop only when the activity is finishing, so a screen that is
        // merely hidden keeps its countdown.
        if (isFinishing()) {
            if (tvTimer90x5 != null) {
                tvTimer90x5.stopAll();
                tvTimer90x5 = null;
            }
        }
    }

    /**
     * 获取或者更新期号
     */
    private void GetOrUpTermNo() {
        // The request carries the stored username and a draw-list entry for "k3" with the value
        // from TimeUtils.get10IntTimeStamp(), serialized to JSON with Gson.
        final String account_name = SPUtils.look(this, "username");
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo("k3", TimeUtils.get10IntTimeStamp() + "");
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery getDrawNotOpenQuery = new pos_GetDrawNotOpenQuery(account_name, dataBean);
        String strJson = new Gson().toJson(getDrawNotOpenQuery);
        LogUtils.e("  获取90选5 奖期 参数  ===" + strJson);

        OkGo.<String>post("http://api.lottery.example:8888/instant/draw/drawNotOpenQuery")
                .upJson(strJson)
                .execute(new vStringCallback(k3SunmiActivity.this) {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Shows the waiting dialog only if ProgressUtil holds none, so a repeated
                        // query does not stack a second dialog.
                        if (ProgressUtil.getProgressDialog() == null) {
                            ProgressUtil.showProgressDialog(k3SunmiActivity.this, getString(R.string.waitting));
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {

                    }

                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e("  90选5   " + response.body());
                        try {
                            // The body is read twice: Gson for the draw list and org.json for the
                            // openNumber object; the first draw-list entry gives the current term,
                            // the next term and the end time.
                            Resp_3_7_1_drawNotOpenQuery drawNotOpenQuery = new Gson().fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);
                            termNo = drawNotOpenQuery.getDrawList().get(0).getDrawNumber();
                            nextDrawNumber = drawNotOpenQuery.getDrawList().get(0).getNextDrawNumber();
                            time_daojishi = drawNotOpenQuery.getDrawList().get(0).getEndTime();
                            // If the term number is not numeric, or the draw list is empty, the
                            // exception lands in the catch below and the previous-draw section is
                            // left unchanged.
                            startOrUpTimer(termNo, time_daojishi);
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONObject jsonObjec2 = jsonObject.getJSONObject("openNumber");
                            // An openNumber without prizeNum means the last draw has no result
                            // yet, so numberType false makes the header show the not-drawn label;
                            // a response without openNumber throws and leaves numberType as it
                            // was.
                            if (jsonObjec2.has("prizeNum")) {
                                numberType = true;
                                String prizeNum = jsonObjec2.getString("prizeNum");
                                String draw = jsonObjec2.getString("draw");
                                showWinContent(prizeNum, draw);
                            } else {
                                numberType = false;
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 启动或修改期号计时器
     *
     * @param termNo
     * @param time_daojishi
     */
    private void startOrUpTimer(String termNo, long time_daojishi) {
        // Uses the three-argument start when a next term number is known and the two-argument
        // start when it is ""; both parse term numbers with Integer.parseInt.
        tvQihao90x5.setText("No." + termNo);
        if (nextDrawNumber.equals("")) {
            tvTimer90x5.start(Integer.parseInt(termNo), time_daojishi);
        } else {
            tvTimer90x5.start(Integer.parseInt(termNo), Integer.parseInt(nextDrawNumber), time_daojishi);
        }
    }

    /**
     * 更换格子选择状态
     *
     * @param pos     点击的位置
     * @param strings 所有的数据
     * @param select  单个选择的数据 集合
     * @param adapter 适配器
     * @param maxSize 最多选择个数
     */
    public void whichGrid(int pos, List<String> strings, List<String> select, BaseAdapter adapter, int maxSize) {
        // Toggles the item at pos in select, capped at maxSize: with maxSize 3 and three items
        // held, a fourth tap only shows the limit toast, while a tap on a held item removes it;
        // the adapter is refreshed either way.
        String p = strings.get(pos);
        if (select.contains(p)) {
            select.remove(p);
        } else {
            if (select.size() == maxSize) {
                ToastUtils.showShort(String.format(getString(R.string.max_select_x_num), maxSize));
            } else {
                select.add(p);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /*计算注数并显示*/
    public void setByText(int zhuShu) {
        // Stores the count, shows it and shows count times Config.K3_R007_NoteMoney_min,
        // comma-formatted, so count 1 shows one note price and count 0 shows 0.
        this.mZhuShu = zhuShu;
        this.balls.setText(zhuShu + "");
        int money = Config.K3_R007_NoteMoney_min * zhuShu;
        this.kl8_tv_money.setText(MoneyUtil.getIns().GetMoney(FormatUtil.addComma(money)) + getString(R.string.price_unit));
    }

    @OnClick({R.id.header_type_one_back, R.id.tv_top_win, R.id.button_sure, R.id.lly_victory_laws, R.id.kl8_button_jixuan, R.id.img_top_win})
    public void onViewClicked(View view) {
        // Handles the rules link, the previous-draw toggle, back, confirm and random pick; the
        // rules screen gets "game" = "k3" to choose its content.
        switch (view.getId()) {
            case R.id.lly_victory_laws:
                Intent intents = new Intent(this, s90x5AgreementActivity.class);
                intents.putExtra("game", "k3");
                startActivity(intents);
                break;

            //頭部上下切換
            case R.id.tv_top_win:
            case R.id.img_top_win:
                // Collapsing hides every part of the previous-draw section; expanding shows the
                // divider and term number plus either the ball row or the not-drawn label, never
                // both.
                if (winType) {
                    tvTopLine.setVisibility(View.GONE);
                    tvTopContent.setVisibility(View.GONE);
                    tvTopNo.setVisibility(View.GONE);
                    tvQihao90x5No.setVisibility(View.GONE);
                } else {
                    tvTopLine.setVisibility(View.VISIBLE);
                    if (numberType) {
                        tvTopContent.setVisibility(View.VISIBLE);
                    } else {
                        tvTopNo.setVisibility(View.VISIBLE);
                    }
                    tvQihao90x5No.setVisibility(View.VISIBLE);
                }
                winType = !winType;
                break;

            case R.id.header_type_one_back:
                // Stops the countdown before finishing so it does not keep running for a closed
                // screen.
                if (tvTimer90x5 != null) {
                    tvTimer90x5.stopAll();
                    tvTimer90x5 = null;
                }
                finish();
                break;

            case R.id.button_sure:
                // checkOk only rejects a count above Config.K3_R001_NoteNum_max; the body below
                // still requires all three columns to be chosen.
                boolean isOk = checkOk();
                if (isOk) {
                    int maxSize = Config._90x5_Code_Num_min + Config._90x5_Code_Num_add;
                    StringBuffer sbCodes = new StringBuffer();
                    ArrayList<ListSelectionNumerical> suoShuiList = new ArrayList<>();

                    if (!oneNumSelect.equals("") && !twoNumSelect.equals("") && !threeNumSelect.equals("")) {
                        //分别添加竖列
                        ListSelectionNumerical suoShui = new ListSelectionNumerical();

                        // The entry's numbers are the three column digits joined by commas, for
                        // example "4,4,7"; the same digit may appear in more than one column.
                        String strBall = oneNumSelect + ","
                                + twoNumSelect + ","
                                + threeNumSelect;

                        // One ListSelectionNumerical holds the whole pick with its count, random
                        // flag and type labels, in a single-item list sent as the "haoma" extra.
                        suoShui.setStrHasoMa(strBall);
                        suoShui.setZhuShu(mZhuShu);
                        suoShui.setIsRandomSelection(isRandomSelection);
                        suoShui.setType("快3");
                        suoShui.setZuheType("快3");
                        suoShuiList.add(suoShui);

                        //跳转历史界面过来的
                        if ("ballHaoMa".equals(strBallHaoMa)) {
                            //申明广播
                            Intent intent = new Intent(BROADCAST1);
                            // When opened from the betting list, the pick goes back by broadcast
                            // with the original pos so that entry can be replaced, and the screen
                            // closes without clearing.
                            intent.putParcelableArrayListExtra("haoma", suoShuiList);
                            intent.putExtra("type", getString(R.string.kuai3_name));
                            intent.putExtra("zuhe", getString(R.string.kuai3_name));
                            intent.putExtra("pos", selectPos);
                            //发送广播
                            sendBroadcast(intent);
                            finish();
                            return;
                        }
                        Intent intent = new Intent(this, K3SunmiBettingActivity.class);
                        intent.putParcelableArrayListExtra("haoma", suoShuiList);
                        intent.putExtra("type", getString(R.string.kuai3_name));
                        intent.putExtra("zuhe", getString(R.string.kuai3_name));
                        // After opening the betting screen the selection is cleared, so coming
                        // back shows empty grids and a zero count.
                        startActivity(intent);

                        //清空选号信息
                        setClear();
                    }
                }
                break;
            case R.id.kl8_button_jixuan:
                randomBall();
                break;
        }
    }

    private boolean checkOk() {
        int numZhu;
        try {
            // The count is read back from the displayed text; if the text is not a number, the
            // exception is only printed and the check passes.
            numZhu = Integer.parseInt(balls.getText().toString());
            if (numZhu > Config.K3_R001_NoteNum_max) {
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_zhu), Config.K3_R001_NoteNum_max));
                return false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return true;
    }

    private void randomBall() {
        // Clearing first resets isRandomSelection to "0"; it is set to "1" again once the new pick
        // is applied.
        setClear();
        Random random = new Random();
        // Each column gets its own independent draw from 0 to 9, so repeats across columns such as
        // 2, 2, 9 are possible.
        for (int j = 0; j < 3; j++) {
            int ballId_01 = random.nextInt(ball[0]);
            if (j == 0) {
                oneNumSelect = ballId_01 + "";
            } else if (j == 1) {
                twoNumSelect = ballId_01 + "";
            } else {
                threeNumSelect = ballId_01 + "";
            }
        }
        // Marks exactly the cell whose name equals its column's new digit and unmarks the rest;
        // all three lists are indexed by oneNumList's size, which holds because showList gives
        // each list ten entries.
        for (int j = 0; j < oneNumList.size(); j++) {
            if (oneNumSelect.equals(oneNumList.get(j).getName())) {
                oneNumList.get(j).setType(true);
            } else {
                oneNumList.get(j).setType(false);
            }

            if (twoNumSelect.equals(twoNumList.get(j).getName())) {
                twoNumList.get(j).setType(true);
            } else {
                twoNumList.get(j).setType(false);
            }

            if (threeNumSelect.equals(threeNumList.get(j).getName())) {
                threeNumList.get(j).setType(true);
            } else {
                threeNumList.get(j).setType(false);
            }
        }
        oneSelectAdapter.notifyDataSetChanged();
        twoSelectAdapter.notifyDataSetChanged();
        threeSelectAdapter.notifyDataSetChanged();

        // A random pick always fills all three columns, so the count is set straight to 1.
        isRandomSelection = "1";
        num = 1;
        setByText(num);
    }

    /**
     * Bet count last computed, 0 or 1; showList, randomBall and showSelectList pass it to
     * setByText.
     */
    private int num;

    private void showSelectList() {
        // A preset of "2,5,9" sets the columns to 2, 5 and 9; parts after the third are ignored,
        // and a shorter preset leaves later columns as they were, which is "" at startup.
        if (number != null) {
            String[] nums = number.split(",");
            for (int i = 0; i < nums.length; i++) {
                if (i == 0) {
                    oneNumSelect = nums[i];
                } else if (i == 1) {
                    twoNumSelect = nums[i];
                } else if (i == 2) {
                    threeNumSelect = nums[i];
                }
            }
            // A preset is flagged as a random pick; the setByText call here still uses num's
            // earlier value, and showList corrects the count right after.
            isRandomSelection = "1";
            setByText(num);
        }
    }

    public void setClear() {
        // Resets count and amount, unmarks every cell, empties the three choices and refreshes the
        // grids so the views match the cleared state.
        setByText(0);

        for (int j = 0; j < oneNumList.size(); j++) {
            oneNumList.get(j).setType(false);
            twoNumList.get(j).setType(false);
            threeNumList.get(j).setType(false);
        }
        oneNumSelect = "";
        twoNumSelect = "";
        threeNumSelect = "";
        isRandomSelection = "0";
        oneSelectAdapter.notifyDataSetChanged();
        twoSelectAdapter.notifyDataSetChanged();
        threeSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
    }

    //设置选号个数
    private void showGame() {
        String title = getString(R.string.pick_5_numbers);

        // Writes shared static Config values: three codes minimum and maximum with none added,
        // which the confirm handler reads as its size of 3.
        Config._90x5_Code_Num_max = 3;
        Config._90x5_Code_Num_min = 3;
        Config._90x5_Code_Num_add = 0;
    }

    //开奖显示
    private void showWinContent(String number, String pos) {
        // Old balls are removed first so each new query replaces the row instead of adding to it.
        tvTopContent.removeAllViews();

        // prizeNum is split on spaces, and the last piece may hold extra numbers joined by "-",
        // which showList(String[]) separates.
        String[] num = number.split(" ");

        List<String> numList = showList(num);

        for (int i = 0; i < numList.size(); i++) {
            //添加球
            View view = getLayoutInflater().inflate(R.layout.s90x5_item_texts, null);
            TextView tv = view.findViewById(R.id.sna_number);
            tv.setBackgroundResource(R.drawable.bet_details_ball_bg_one);
            tv.setText(numList.get(i));
            tvTopContent.addView(view);
        }
        tvQihao90x5No.setText("No." + pos);
    }


    private List<String> showList(String[] num) {
        List<String> list = new ArrayList<>();
        // For "1 2 3-4" the pieces are "1", "2" and "3-4"; the last splits into "3" and "4",
        // giving 1, 2, 3, 4. A last piece without "-" keeps the list as split, for example "5 6"
        // gives 5, 6.
        String[] first = num[num.length - 1].split("-");

        if (first.length > 1) {
            for (int i = 0; i < num.length - 1; i++) {
                list.add(num[i]);
            }
            for (int i = 0; i < first.length; i++) {
                list.add(first[i]);
            }
        } else {
            for (int i = 0; i < num.length; i++) {
                list.add(num[i]);
            }
        }
        return list;
    }
}
