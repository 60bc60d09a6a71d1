/*
 * Lets the user pick numbers from a 1–90 grid for a 90x5 game, either by tapping, with the
 * random-pick button or by shaking the device, and shows the bet count and price. The play type
 * chosen in the tab row (or the spinner) writes the minimum, maximum and extra pick counts into
 * static Config fields, which every later count, limit check and random pick reads. At startup one
 * HTTP request fetches the open draw and drives a countdown that turns the confirm button on and
 * off. A second request fetches the play list, but only when the date saved in SPUtils differs
 * from today; otherwise the cached response body is parsed. On confirm, the sorted selection is
 * either broadcast back to the caller and the screen closes (when the "ball" extra is "ballHaoMa")
 * or handed to the betting activity.
 */
package com.jc.lottery.activity.lottery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.R;
import com.jc.lottery.adapter.PowerbalNumberAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.GameAddListBean;
import com.jc.lottery.bean.req.pos_GetDrawNotOpenQuery;
import com.jc.lottery.bean.req.pos_SelectGameAdd;
import com.jc.lottery.bean.resp.Resp_3_7_1_drawNotOpenQuery;
import com.jc.lottery.bean.type.ListSelectionNumerical;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.Config;
import com.jc.lottery.util.CountBetsUtils;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.util.VibratorUtils;
import com.jc.lottery.view.CountdownTextView;
import com.jc.lottery.view.MyGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

//自选玩法
public class s90x5SunmiActivity extends BaseActivity implements AdapterView.OnItemClickListener, SensorEventListener, View.OnClickListener {


    /**
     * Action of the broadcast sent in the "ballHaoMa" mode; it carries the "haoma" list, the
     * "type" and "zuhe" labels, and the caller's "pos".
     */
    private final String BROADCAST1 = "com.caiso.lottery.bet";

    /**
     * ball[0] is the exclusive bound passed to Random.nextInt, so random picks plus one fall in
     * 1..90.
     */
    int[] ball = {90};//号码范围1~90
    /**
     * The same list object is handed to adapter1, so every add, remove or clear must be followed
     * by notifyDataSetChanged for the grid to show it.
     */
    private List<String> selectList1 = new ArrayList<>();//选择的号码


    /**
     * Holds the 90 grid labels filled by CountBetsUtils.getnums; a grid position indexes straight
     * into this list.
     */
    private List<String> numsList1 = new ArrayList<>();
    /**
     * Raw result of CountBetsUtils.math2 for the current selection, before setByText applies the
     * 90x5006 multiplier.
     */
    private int num; //注数
    /**
     * Final bet count shown on screen and stored in the ListSelectionNumerical sent on confirm.
     */
    private int mZhuShu;

    /**
     * When this equals "ballHaoMa", confirm broadcasts the result and finishes instead of opening
     * the betting screen.
     */
    private String strBallHaoMa;

    /**
     * Loaded once in initView and applied only to the money label.
     */
    private Typeface tf;//定义字体样式文件
    private ArrayAdapter adapter;

    @BindView(R.id.header_type_one_back)
    LinearLayout headerTypeOneBack;
    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.lly_90x5_type_one)
    LinearLayout lly90x5TypeOne;
    @BindView(R.id.lly_90x5_type_two)
    LinearLayout lly90x5TypeTwo;
    @BindView(R.id.tv_90x5_type)
    TextView tv90x5Type;
    @BindView(R.id.sp_90x5_type)
    Spinner sp90x5Type;
    @BindView(R.id.lly_90x5_top)
    LinearLayout lin90x5Top;
    @BindView(R.id.tv_qihao_37x6)
    TextView tvQihao90x5;
    @BindView(R.id.tv_timer_37x6)
    CountdownTextView tvTimer90x5;
    @BindView(R.id.kl8_tv_all)
    TextView kl8TvAll;
    @BindView(R.id.kl8_button_jixuan)
    TextView kl8ButtonJixuan;
    @BindView(R.id.tv_qihao_37x6_no)
    TextView tvQihao90x5No;
    @BindView(R.id.tv_top_win)
    TextView tvTopWin;
    @BindView(R.id.sna_gridView1)
    MyGridView sna_gridView1;
    @BindView(R.id.tv_sna)
    TextView balls;
    @BindView(R.id.kl8_tv_money)
    TextView kl8_tv_money;
    @BindView(R.id.button_sure)
    Button buttonAdd;
    @BindView(R.id.tv_top_line)
    View tvTopLine;
    @BindView(R.id.tv_top_content)
    LinearLayout tvTopContent;
    @BindView(R.id.img_top_win)
    ImageView imgTopWin;

    @BindView(R.id.tv_top_content_no)
    TextView tvTopNo;

    /**
     * Saved "currentTime" value, parsed in getPreIntent and passed to the countdown's init.
     */
    private long time;
    /**
     * End time of the open draw from the last draw query, passed to the countdown's start.
     */
    private long time_daojishi;//倒计时秒数。


    //添加保存选择状态的参数
    private String isRandomSelection = "0";  //是否是机选

    /**
     * Comma-separated numbers passed in by the caller; when non-null, initView shows the second
     * header layout and showSelectList preloads these numbers into the selection.
     */
    private String number;
    private SensorManager mSensorManager;//感应器管理器


    /**
     * Grid adapter built in initView over numsList1 and selectList1.
     */
    private PowerbalNumberAdapter adapter1;

    /**
     * Current draw number from the draw query, shown as "No." plus the number.
     */
    private String termNo = "";//期号
    /**
     * Next draw number; when empty, startOrUpTimer uses the two-argument timer start.
     */
    private String nextDrawNumber = "";//下一期号

    /**
     * Play types parsed from the play-list response or its cache; pos indexes into this list.
     */
    private List<GameAddListBean> gameAddList = new ArrayList<>();

    /**
     * Play number requested by the caller. When non-empty, that play is preselected, setByText can
     * use it for the multiplier, and onClick ignores taps on the tab row.
     */
    private String gamePlayNum = "";
    /**
     * Index of the current play in gameAddList and in the tab row; showGame, setByText and confirm
     * all read it.
     */
    private int pos = 0;

    /**
     * -1 when the caller gave no "pos"; any other value makes the play-list loaders call
     * showSelectList and is echoed back in the broadcast.
     */
    private int selectPos = 0;
    /**
     * Whether the last-draw panel is shown; each tap on the win title or icon flips it.
     */
    private boolean winType = false;
    /**
     * Set by the draw query: true when the response held prize numbers, so the panel shows the
     * balls rather than the no-result text.
     */
    private boolean numberType = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_s90x5_sunmi;
    }

    @Override
    public void getPreIntent() {

        strBallHaoMa = getIntent().getStringExtra("ball");
        number = getIntent().getStringExtra("number");

        selectPos = getIntent().getIntExtra("pos", -1);

        // Defaults to "" when the extra is missing, so later equals("") checks need no null check.
        if (getIntent().hasExtra("gamePlayNum")) {
            gamePlayNum = getIntent().getStringExtra("gamePlayNum");
        } else {
            gamePlayNum = "";
        }

        if (!gamePlayNum.equals("")) {
            showText(gamePlayNum);
        }


        // The stored value is kept as a string, so it is parsed to a long here before reaching the
        // countdown.
        time = Long.parseLong(SPUtils.look(this, "currentTime"));
    }

    private void showText(String num) {
        String s = getString(R.string.pick_5_numbers);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so shake-to-pick only works while the
        // screen is in the foreground.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            Sensor mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (mAccelerometerSensor != null) {
                mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // Only accelerometer events are acted on; registration in onResume is for that sensor
        // alone.
        int fromSensorType = event.sensor.getType();
        float[] values = event.values;

        if (fromSensorType == Sensor.TYPE_ACCELEROMETER) {//加速器

            // Any axis above 22 m/s² counts as a shake, which is well over the roughly 9.8 of
            // gravity at rest. Events keep arriving at SENSOR_DELAY_UI rate, so a long shake can
            // run randomBall several times, and each run clears and redraws the selection.
            if (Math.abs(values[0]) > 22 || Math.abs(values[1]) > 22 || Math.abs(values[2]) > 22) {
                LogUtils.i("传感器震动  摇一摇选号");
                VibratorUtils.Vibrate(this, 400);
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
        if (mSensorManager != null) {
            try {
                // Errors from unregistering are only logged, so pausing always finishes.
                mSensorManager.unregisterListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void initView() {


        // The font file is read from the app's assets and used only by the money label.
        tf = Typeface.createFromAsset(getAssets(), "paytone.ttf");//显示下注金钱字体样式
        kl8_tv_money.setTypeface(tf);

        // Fills the 90 grid labels before the adapter is built, so the grid has its items on first
        // display.
        CountBetsUtils.getnums(90, numsList1);

        sna_gridView1.setSelector(getResources().getDrawable(R.drawable.transparent));
        // The "1" argument is passed as-is to PowerbalNumberAdapter; the adapter reads selectList1
        // to mark picked numbers.
        adapter1 = new PowerbalNumberAdapter(s90x5SunmiActivity.this, numsList1, selectList1, "1");
        sna_gridView1.setAdapter(adapter1);
        sna_gridView1.setOnItemClickListener(this);

        // A caller-supplied number list switches the header to the second layout; without one, the
        // first layout is shown.
        if (number != null) {
            lly90x5TypeOne.setVisibility(View.GONE);
            lly90x5TypeTwo.setVisibility(View.VISIBLE);
        } else {
            lly90x5TypeOne.setVisibility(View.VISIBLE);
            lly90x5TypeTwo.setVisibility(View.GONE);
        }

        // Starts the price at zero until a selection exists.
        kl8_tv_money.setText("0" + getString(R.string.price_unit));

    }

    @Override
    public void initData() {

        // Countdown callbacks: timedown queries the draw again to roll to the next one, buyDown
        // disables confirm, and timeStart enables it again. The buttonAdd null checks guard
        // callbacks that arrive after the views are gone.
        tvTimer90x5.init(6, time, new CountdownTextView.TimeListener() {
            @Override
            public void timedown() {  //倒计时刚结束
                LogUtils.e("时间到了啊~~~别忘了联网请求一下~~~");
                if (buttonAdd != null) {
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

        // Initial draw query; it runs in parallel with the play-list load below.
        GetOrUpTermNo();

        String time888 = SPUtils.look(this, "time90x5");
        String data888 = SPUtils.look(this, "data90x5");

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Date date = new Date(System.currentTimeMillis());
        String today = df.format(date);

        // If the saved date string is not today's yyyy-MM-dd string, the list is fetched again;
        // otherwise the cached body saved with that date is parsed without a request.
        if (!time888.equals(today)) {
            GetSelectGameAdd(today);
        } else {
            setGame(data888);
        }
    }


    @Override
    public void initListener() {
        //玩法类型选择
        sp90x5Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Sets the pick limits for the play at the spinner position: 90x5001 to 90x5005
                // need exactly 1 to 5 numbers, 90x5006 needs exactly 1, and 90x5007 and 90x5008
                // allow up to 90 with a minimum of 2 and 3, while the hint shows 3 and 4. setClear
                // then drops the old selection, because it may not fit the new limits.
                String s = getString(R.string.pick_5_numbers);
                if (gameAddList.get(position).getGamePlayNum().equals("90x5001")) {
                    Config._90x5_Code_Num_max = 1;
                    Config._90x5_Code_Num_min = 1;
                    kl8TvAll.setText(String.format(s, "1"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5002")) {
                    Config._90x5_Code_Num_max = 2;
                    Config._90x5_Code_Num_min = 2;
                    kl8TvAll.setText(String.format(s, "2"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5003")) {
                    Config._90x5_Code_Num_max = 3;
                    Config._90x5_Code_Num_min = 3;
                    kl8TvAll.setText(String.format(s, "3"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5004")) {
                    Config._90x5_Code_Num_max = 4;
                    Config._90x5_Code_Num_min = 4;
                    kl8TvAll.setText(String.format(s, "4"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5005")) {
                    Config._90x5_Code_Num_max = 5;
                    Config._90x5_Code_Num_min = 5;
                    kl8TvAll.setText(String.format(s, "5"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5006")) {
                    Config._90x5_Code_Num_max = 1;
                    Config._90x5_Code_Num_min = 1;
                    kl8TvAll.setText(String.format(s, "1"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5007")) {
                    Config._90x5_Code_Num_max = 90;
                    Config._90x5_Code_Num_min = 2;
                    kl8TvAll.setText(String.format(s, "3"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5008")) {
                    Config._90x5_Code_Num_max = 90;
                    Config._90x5_Code_Num_min = 3;
                    kl8TvAll.setText(String.format(s, "4"));
                }

                setClear();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and nulls the field, so the null checks elsewhere skip the timer
        // from here on.
        if (tvTimer90x5 != null) {
            tvTimer90x5.stopAll();
            tvTimer90x5 = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // When the activity is finishing, the countdown is stopped as early as onStop instead of
        // waiting for onDestroy; onDestroy then sees null and does nothing.
        if (isFinishing()) {
            if (tvTimer90x5 != null) {
                tvTimer90x5.stopAll();
                tvTimer90x5 = null;
            }
        }
    }

    /**
     * 获取当前期次
     */
    private void GetOrUpTermNo() {


        // Builds a request for the "90x5" game with the account name saved in SPUtils and a
        // 10-digit timestamp from TimeUtils, sends it as JSON, and on success updates the draw,
        // the timer and the last-draw panel.
        String account_name = SPUtils.look(this, "username");


        String time = TimeUtils.get10IntTimeStamp() + "";


        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo("90x5", time);
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery pos_getDrawNotOpenQuery = new pos_GetDrawNotOpenQuery(account_name, dataBean);

        Gson gson = new Gson();
        final String s = gson.toJson(pos_getDrawNotOpenQuery);
        LogUtils.e("  获取90选5 奖期 参数  ===" + s);

        OkGo.<String>post("http://ngcoreapi.example:8888/instant/draw/drawNotOpenQuery")
                .upJson(s)
                .execute(new vStringCallback(this) {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // A loading dialog is shown only when ProgressUtil has none, so
                        // overlapping requests do not stack a second one.
                        if (ProgressUtil.getProgressDialog() == null) {
                            ProgressUtil.showProgressDialog(s90x5SunmiActivity.this, getString(R.string.waitting));//添加loading

                        }
                    }

                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e("  90选5   " + response.body());

                        try {
                            Gson gson1 = new Gson();
                            Resp_3_7_1_drawNotOpenQuery resp_3_7_1_race_nowOrUp = gson1.fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);

                            // Only the first drawList entry is used. An empty or missing list
                            // throws, the exception is caught below, and termNo and the timer keep
                            // their previous values.
                            termNo = resp_3_7_1_race_nowOrUp.getDrawList().get(0).getDrawNumber();//现期
                            nextDrawNumber = resp_3_7_1_race_nowOrUp.getDrawList().get(0).getNextDrawNumber();//下期

                            // Fetched before startOrUpTimer, which needs both the draw numbers and
                            // this end time.
                            time_daojishi = resp_3_7_1_race_nowOrUp.getDrawList().get(0).getEndTime();

                            startOrUpTimer(termNo, time_daojishi);


                            // The same body is parsed again with org.json to reach "openNumber".
                            // If that key is missing, getJSONObject throws, the catch below
                            // swallows it, and numberType keeps its old value, while the timer has
                            // already been started.
                            JSONObject jsonObject = new JSONObject(response.body());

                            JSONObject openNumber = jsonObject.getJSONObject("openNumber");

                            // "draw" is read only when "prizeNum" exists, and both go to
                            // showWinContent.
                            if (openNumber.has("prizeNum")) {
                                numberType = true;
                                String prizeNum = openNumber.getString("prizeNum");
                                String draw = openNumber.getString("draw");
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

                    @Override
                    protected void vOnError(Response<String> response) {
                    }
                });
    }

    /**
     * 启动//更新倒计时
     */
    private void startOrUpTimer(String termNo, long time_daojishi) {


        // Both timer starts parse termNo with Integer.parseInt. A non-numeric draw number throws
        // inside the caller's try block, so the label is updated but the timer is not.
        tvQihao90x5.setText("No." + termNo);

        if (nextDrawNumber.equals("")) {
            tvTimer90x5.start(Integer.parseInt(termNo), time_daojishi);
        } else {
            tvTimer90x5.start(Integer.parseInt(termNo), Integer.parseInt(nextDrawNumber), time_daojishi);//第一个参数  当前期
        }

    }

    //计算注数
    public void countBets(int position, List<String> lists, List<String> selectNumList, PowerbalNumberAdapter bttNumberAdapter, int maxNum) {
        // Any tap marks the selection as manual, even if it began as a random or preloaded set.
        isRandomSelection = "0";

        // The toggle runs first, so the count below is taken from the updated selection size.
        whichGrid(position, lists, selectNumList, bttNumberAdapter, maxNum);
        // The count uses only the selected size and Config's current minimum; setByText then
        // applies any play multiplier.
        num = CountBetsUtils.math2(selectList1.size(), Config._90x5_Code_Num_min);
        setByText(num);
    }

    /**
     * 选中或取消一个号码
     *
     * @param position
     * @param numList
     * @param selectNumList
     * @param bttNumberAdapter
     * @param maxNum
     */

    public void whichGrid(int position, List<String> numList, List<String> selectNumList, BaseAdapter bttNumberAdapter, int maxNum) {
        // Toggles one number. A selected number is removed. A full list (size equal to maxNum)
        // shows a toast and adds nothing. Otherwise the number is added. For example, with maxNum
        // 2 and "03" and "15" picked, tapping "40" only shows the toast, while tapping "15"
        // removes it.
        String temp = numList.get(position);
        if (selectNumList.contains(temp)) {
            selectNumList.remove(temp);
        } else if (selectNumList.size() == maxNum) {
            ToastUtils.showShort(String.format(getString(R.string.max_select_x_num), maxNum));
        } else {
            selectNumList.add(temp);
        }
        bttNumberAdapter.notifyDataSetChanged();
    }

    //设置注数 number
    public void setByText(int s) {

        // Play 90x5006 multiplies the count by 89, so a raw count of 1 becomes 89. The else branch
        // also runs when the list is loaded but the current play is not 90x5006, so a caller
        // gamePlayNum of "90x5006" still applies the multiplier.
        if (!gameAddList.isEmpty() && gameAddList.get(pos).getGamePlayNum().equals("90x5006")) {
            s = s * 89;
        } else if (!gamePlayNum.equals("")) {
            if (gamePlayNum.equals("90x5006")) {
                s = s * 89;
            }
        }


        // The stored count is what confirm sends, and checkOk reads the displayed copy back from
        // the balls text.
        mZhuShu = s;
        balls.setText("" + s);
        // Price is the per-bet minimum from Config times the count, formatted with thousands
        // separators, passed through MoneyUtil, and followed by the currency unit.
        kl8_tv_money.setText(MoneyUtil.getIns().GetMoney(FormatUtil.addComma(Config.s90x5_R007_NoteMoney_min * s)) + getString(R.string.price_unit));
    }


    /**
     * Handles the back, win-panel, rules, random-pick and confirm views bound through ButterKnife;
     * the tab row and grid use separate listeners.
     */
    @OnClick({R.id.header_type_one_back, R.id.tv_top_win, R.id.img_top_win, R.id.lly_victory_laws, R.id.kl8_button_jixuan, R.id.button_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_type_one_back://返回上层
                // Stops the countdown before finishing, so no timer callback reaches views that
                // are being torn down.
                if (tvTimer90x5 != null) {
                    tvTimer90x5.stopAll();
                    tvTimer90x5 = null;
                }
                finish();
                break;

            case R.id.img_top_win:
            case R.id.tv_top_win:
                // When the panel is shown, all its parts are hidden. Otherwise the divider and
                // draw number are shown, plus the prize balls if the last query found prize
                // numbers, or the no-result text if not.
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

            case R.id.lly_victory_laws://玩法介绍
                // Opens the rules screen with the game code "90x5".
                Intent intents = new Intent(this, s90x5AgreementActivity.class);
                intents.putExtra("game", "90x5");
                startActivity(intents);
                break;
            case R.id.kl8_button_jixuan://机选
                randomBall();
                break;

            case R.id.button_sure:  //选号并提交

                // checkOk rejects only counts above the configured maximum number of bets; the
                // pick-count checks follow.
                if (checkOk()) {

                    // Required pick count is min plus add; for 90x5007 that is 2 + 1 = 3.
                    int minNum = Config._90x5_Code_Num_min + Config._90x5_Code_Num_add;
                    StringBuffer strBall = new StringBuffer();
                    ArrayList<ListSelectionNumerical> haoMaList = new ArrayList<>();

                    /**
                     * 如果是追号,所选号码个数不能少于原号码个数
                     */
                    if ("ballHaoMa".equals(strBallHaoMa) && !"".equals(number)) {
                        // In "ballHaoMa" mode the new selection must be at least as large as the
                        // caller's original list; for example, "05,12,33" requires three or more
                        // picks.
                        String[] str = number.split(",");
                        if (selectList1.size() < str.length) {
                            ToastUtils.showShort(getString(R.string.duozhu_tip));
                            break;
                        }
                    } else if (selectList1.size() < minNum) {
                        ToastUtils.showShort(String.format(getString(R.string.min_select_x_num), minNum));
                        break;
                    }

                    // In "ballHaoMa" mode the check above compared against the original count
                    // only, so a selection that passes it but is below minNum skips this block
                    // without a message.
                    if (selectList1.size() >= minNum) {

                        // The sort is by string. For zero-padded two-digit labels like those from
                        // changString ("07" before "12"), this matches numeric order.
                        Collections.sort(selectList1);

                        // Joins with commas and no trailing comma: ["03","15","40"] becomes
                        // "03,15,40".
                        for (int i = 0; i < selectList1.size(); i++) {
                            if (i == selectList1.size() - 1) {
                                strBall.append(selectList1.get(i));
                                strBall.append("");
                            } else {
                                strBall.append(selectList1.get(i));
                                strBall.append(",");
                            }

                        }


                        // A single ListSelectionNumerical carries the whole selection with its bet
                        // count and random flag.
                        ListSelectionNumerical suoShui = new ListSelectionNumerical();
                        String mHaoMa = strBall.toString();
                        suoShui.setStrHasoMa(mHaoMa);//要发送给服务器的投注号码

                        suoShui.setZhuShu(mZhuShu);//注数
                        suoShui.setIsRandomSelection(isRandomSelection);
                        suoShui.setType("90选5");
                        suoShui.setZuheType("90选5");//详情所要显示的数字


                        haoMaList.add(suoShui);

                        // "ballHaoMa" mode returns the selection by broadcast and closes;
                        // otherwise the betting screen opens with the current play's number and
                        // name.
                        if ("ballHaoMa".equals(strBallHaoMa)) {

                            Intent intent = new Intent(BROADCAST1);
                            intent.putParcelableArrayListExtra("haoma", haoMaList);
                            intent.putExtra("type", getString(R.string.s90x5name));
                            intent.putExtra("zuhe", getString(R.string.s90x5name));
                            intent.putExtra("pos", selectPos);
                            this.sendBroadcast(intent);
                            finish();

                        } else {
                            // Guards the gameAddList lookups below, which would fail when the play
                            // list never loaded and pos is 0.
                            if (pos >= gameAddList.size()) {
                                ToastUtils.showShort(getString(R.string.rules_game));
                                break;
                            }

                            Intent intent = new Intent(this, s90x5SunmiBettingActivity.class);
                            intent.putParcelableArrayListExtra("haoma", haoMaList);
                            intent.putExtra("gamePlayNum", gameAddList.get(pos).getGamePlayNum());
                            intent.putExtra("gamePlay", gameAddList.get(pos).getGamePlayName());
                            intent.putExtra("type", getString(R.string.s90x5name));
                            intent.putExtra("zuhe", getString(R.string.s90x5name));
                            startActivity(intent);
                            // The grid is cleared after starting the betting screen, so it is
                            // empty when the user comes back.
                            setClear();
                        }


                    }
                }
                break;
        }
    }

    /**
     * Reads the bet count back from the displayed text and rejects it only when it exceeds
     * Config's maximum. Unparseable text is logged and still returns true.
     */
    private boolean checkOk() {
        try {
            int oneZhuPrice = Integer.parseInt(balls.getText().toString());

            if (oneZhuPrice > Config.s90x5_R001_NoteNum_max) {//最大注数
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_zhu), Config.s90x5_R001_NoteNum_max));
                return false;
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return true;
    }

    //机选
    private void randomBall() {
        // Clears first, then draws random 1..90 values until the target size is reached: the
        // caller's original count in "ballHaoMa" mode, otherwise min plus add (4 for 90x5008).
        // Duplicates are skipped by the contains check, so the loop runs until it has enough
        // distinct numbers.
        setClear();

        //摇号
        Random random = new Random();
        int ball_01;

        int minNum = Config._90x5_Code_Num_min + Config._90x5_Code_Num_add;

        if ("ballHaoMa".equals(strBallHaoMa) && !"".equals(number)) {  //如果是追号
            String[] str = number.split(",");
            while (selectList1.size() < str.length) {
                ball_01 = random.nextInt(ball[0]) + 1;//1~90

                String id = changString(ball_01);

                if (!selectList1.contains(id)) {
                    selectList1.add(id);
                }
            }
        } else {
            while (selectList1.size() < minNum) {
                ball_01 = random.nextInt(ball[0]) + 1;//1~90

                String id = changString(ball_01);

                if (!selectList1.contains(id)) {
                    selectList1.add(id);
                }
            }
        }

        // The random flag is set after the loops, and the grid and count are refreshed once at the
        // end.
        isRandomSelection = "1";
        adapter1.notifyDataSetChanged();
        num = CountBetsUtils.math2(selectList1.size(), Config._90x5_Code_Num_min);
        setByText(num);

    }

    //追号进入  点击计算注数
    private void showSelectList() {
        // Loads the caller's comma-separated numbers into the selection with no duplicate or limit
        // check. The play-list loaders call it after changeSpinner and showTopPos, whose setClear
        // calls would otherwise wipe these numbers.
        if (number != null) {
            String[] str = number.split(",");
            for (int i = 0; i < str.length; i++) {
                selectList1.add(str[i]);
            }
            isRandomSelection = "1";
            adapter1.notifyDataSetChanged();
            num = CountBetsUtils.math2(selectList1.size(), Config._90x5_Code_Num_min);
            setByText(num);
        }
    }

    //清空选球
    public void setClear() {
        // Resets the count and price display to zero before clearing the shared selection and
        // redrawing the grid.
        setByText(0);
        selectList1.clear();
        adapter1.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The tap limit is the current play's maximum from Config, for example 5 for 90x5005 or 90
        // for 90x5007.
        countBets(position, numsList1, selectList1, adapter1, Config._90x5_Code_Num_max);

    }

    /**
     * int 转换 String
     *
     * @param num 要转换的int
     * @return
     */
    private String changString(int num) {
        // Pads single digits to two characters: 7 gives "07" and 45 gives "45", so random picks
        // match the zero-padded format.
        String id;
        if (num < 10) {
            id = "0" + num;
        } else {
            id = num + "";
        }
        return id;
    }

    /**
     * Requests the play list for "90x5". On success it saves today's date and the raw body as the
     * cache read by initData, then builds the spinner and tabs and applies any preselected play or
     * preloaded numbers.
     */
    private void GetSelectGameAdd(String today) {

        String account_name = SPUtils.look(this, "username");

        pos_SelectGameAdd.GameInfo gameInfo = new pos_SelectGameAdd.GameInfo("90x5");
        pos_SelectGameAdd.DataBean dataBean = new pos_SelectGameAdd.DataBean(gameInfo);
        pos_SelectGameAdd pos_getDrawNotOpenQuery = new pos_SelectGameAdd(account_name, dataBean);

        Gson gson = new Gson();
        final String s = gson.toJson(pos_getDrawNotOpenQuery);
        LogUtils.e("  获取90选5 奖期 参数  ===" + s);

        OkGo.<String>post("http://ngcoreapi.example:8888/order/happiness8/selectGameAdd")
                .upJson(s)
                .execute(new vStringCallback(this) {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        if (ProgressUtil.getProgressDialog() == null) {
                            ProgressUtil.showProgressDialog(s90x5SunmiActivity.this, getString(R.string.waitting));//添加loading
                        }
                    }

                    @Override
                    public void vOnSuccess(Response<String> response) {

                        LogUtils.e("  90选5   " + response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());

                            JSONArray playList = jsonObject.getJSONArray("gameAddList");
                            // The cache is written only after getJSONArray succeeds, so a response
                            // without "gameAddList" throws first and is not cached.
                            SPUtils.save(s90x5SunmiActivity.this, "time90x5", today);
                            SPUtils.save(s90x5SunmiActivity.this, "data90x5", response.body());

                            Type type = new TypeToken<List<GameAddListBean>>() {
                            }.getType();
                            gameAddList = new Gson().fromJson(playList.toString(), type);


                            // Play names are appended to the list shared by the spinner adapter
                            // and the tab row, in the same order as gameAddList, so an index in
                            // one matches the other.
                            for (int i = 0; i < gameAddList.size(); i++) {
                                list.add(gameAddList.get(i).getGamePlayName());
                            }

                            changeSpinner();


                            // showTopPos is called only after changeSpinner, because it looks up
                            // the tab views that changeSpinner creates.
                            if (!gamePlayNum.equals("")) {

                                for (int i = 0; i < gameAddList.size(); i++) {
                                    if (gameAddList.get(i).getGamePlayNum().equals(gamePlayNum)) {
                                        showTopPos(i);
                                    }
                                }

                            }

                            if (selectPos != -1) {
                                showSelectList();

                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                    }
                });
    }


    /**
     * Same parsing and setup path as the network success handler, but reads the cached body and
     * writes nothing back.
     */
    private void setGame(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray playList = jsonObject.getJSONArray("gameAddList");

            Type type = new TypeToken<List<GameAddListBean>>() {
            }.getType();
            gameAddList = new Gson().fromJson(playList.toString(), type);

            for (int i = 0; i < gameAddList.size(); i++) {
                list.add(gameAddList.get(i).getGamePlayName());
            }

            changeSpinner();

            if (!gamePlayNum.equals("")) {

                for (int i = 0; i < gameAddList.size(); i++) {
                    if (gameAddList.get(i).getGamePlayNum().equals(gamePlayNum)) {
                        showTopPos(i);
                    }
                }

            }

            if (selectPos != -1) {
                showSelectList();
            }


        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Play names whose indices line up with gameAddList and with the tab views in lin90x5Top.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Attaches the names to the spinner, sets pos to the caller's play if given (the last match
     * wins), and adds one tab per play.
     */
    public void changeSpinner() {

        adapter = new ArrayAdapter<String>(this, R.layout.lottery_item_select, list);
        adapter.setDropDownViewResource(R.layout.lottery_item_drop);
        sp90x5Type.setAdapter(adapter);

        if (!gamePlayNum.equals("")) {
            for (int i = 0; i < gameAddList.size(); i++) {
                if (gamePlayNum.equals(gameAddList.get(i).getGamePlayNum())) {
                    tv90x5Type.setText(gameAddList.get(i).getGamePlayName());
                    pos = i;
                }
            }
        }


        for (int i = 0; i < list.size(); i++) {

            View view = getLayoutInflater().inflate(R.layout.s90x5_top, null);

            TextView tv_top_game = view.findViewById(R.id.tv_top_game);
            RelativeLayout rel_top = view.findViewById(R.id.rel_top);

            tv_top_game.setText(list.get(i));

            // The first tab gets the left-edge background, the last gets the right-edge
            // background, and the rest get the middle one. A single play takes the first branch.
            if (i == 0) {
                rel_top.setBackgroundResource(R.drawable.s90x5_top_lefts);
            } else if (i != list.size() - 1) {
                rel_top.setBackgroundResource(R.drawable.s90x5_top_one);
            } else {
                rel_top.setBackgroundResource(R.drawable.s90x5_top_right);
            }


            // Tab taps go to this activity's onClick, which uses each tab's index in lin90x5Top.
            view.setOnClickListener(this);

            lin90x5Top.addView(view);
        }

        // Applies the limits for pos and clears the selection, so the grid starts empty under the
        // right rules.
        showGame();

        setClear();

    }


    /**
     * Tab taps work only when the caller did not fix a play. The tapped tab becomes pos and gets
     * the highlighted backgrounds, whose drawable names end in "s". Every other tab gets the plain
     * background for its position.
     */
    @Override
    public void onClick(View v) {

        if (gamePlayNum.equals("")) {
            for (int i = 0; i < lin90x5Top.getChildCount(); i++) {
                View view = lin90x5Top.getChildAt(i);
                RelativeLayout rel_top = view.findViewById(R.id.rel_top);
                if (v == view) {
                    pos = i;
                    if (pos == 0) {
                        rel_top.setBackgroundResource(R.drawable.s90x5_top_lefts);
                    } else if (pos != list.size() - 1) {
                        rel_top.setBackgroundResource(R.drawable.s90x5_top_ones);
                    } else {
                        rel_top.setBackgroundResource(R.drawable.s90x5_top_rights);
                    }

                    showGame();
                    setClear();
                } else {

                    if (i == 0) {
                        rel_top.setBackgroundResource(R.drawable.s90x5_top_left);
                    } else if (i != list.size() - 1) {
                        rel_top.setBackgroundResource(R.drawable.s90x5_top_one);
                    } else {
                        rel_top.setBackgroundResource(R.drawable.s90x5_top_right);
                    }

                }
            }
        }


    }

    /**
     * Selects tab p by index, like a tap but without the gamePlayNum check; it runs showGame and
     * setClear for the chosen play.
     */
    private void showTopPos(int p) {
        for (int i = 0; i < lin90x5Top.getChildCount(); i++) {
            View view = lin90x5Top.getChildAt(i);
            RelativeLayout rel_top = view.findViewById(R.id.rel_top);
            if (i == p) {
                pos = i;
                if (pos == 0) {
                    rel_top.setBackgroundResource(R.drawable.s90x5_top_lefts);
                } else if (pos != list.size() - 1) {
                    rel_top.setBackgroundResource(R.drawable.s90x5_top_ones);
                } else {
                    rel_top.setBackgroundResource(R.drawable.s90x5_top_rights);
                }

                showGame();
                setClear();
            } else {

                if (i == 0) {
                    rel_top.setBackgroundResource(R.drawable.s90x5_top_left);
                } else if (i != list.size() - 1) {
                    rel_top.setBackgroundResource(R.drawable.s90x5_top_one);
                } else {
                    rel_top.setBackgroundResource(R.drawable.s90x5_top_right);
                }

            }
        }
    }

    /**
     * 按当前玩法设置选号个数
     */
    private void showGame() {

        // Sets Config min, max and add for the play at pos, and the hint shows min plus add. For
        // example, 90x5007 allows up to 90 picks and needs 2 + 1 = 3, so the hint says 3. 90x5006
        // has the same limits as 90x5001, but setByText multiplies its count by 89.
        String s = getString(R.string.pick_5_numbers);
        if (gameAddList.get(pos).getGamePlayNum().equals("90x5001")) {
            Config._90x5_Code_Num_max = 1;
            Config._90x5_Code_Num_min = 1;
            Config._90x5_Code_Num_add = 0;
            kl8TvAll.setText(String.format(s, "1"));
        } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5002")) {
            Config._90x5_Code_Num_max = 2;
            Config._90x5_Code_Num_min = 2;
            Config._90x5_Code_Num_add = 0;
            kl8TvAll.setText(String.format(s, "2"));
        } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5003")) {
            Config._90x5_Code_Num_max = 3;
            Config._90x5_Code_Num_min = 3;
            Config._90x5_Code_Num_add = 0;
            kl8TvAll.setText(String.format(s, "3"));
        } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5004")) {
            Config._90x5_Code_Num_max = 4;
            Config._90x5_Code_Num_min = 4;
            Config._90x5_Code_Num_add = 0;
            kl8TvAll.setText(String.format(s, "4"));
        } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5005")) {
            Config._90x5_Code_Num_max = 5;
            Config._90x5_Code_Num_min = 5;
            Config._90x5_Code_Num_add = 0;
            kl8TvAll.setText(String.format(s, "5"));
        } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5006")) {
            Config._90x5_Code_Num_max = 1;
            Config._90x5_Code_Num_min = 1;
            Config._90x5_Code_Num_add = 0;
            kl8TvAll.setText(String.format(s, "1"));
        } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5007")) {
            Config._90x5_Code_Num_max = 90;
            Config._90x5_Code_Num_min = 2;
            Config._90x5_Code_Num_add = 1;
            kl8TvAll.setText(String.format(s, "3"));
        } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5008")) {
            Config._90x5_Code_Num_max = 90;
            Config._90x5_Code_Num_min = 3;
            Config._90x5_Code_Num_add = 1;
            kl8TvAll.setText(String.format(s, "4"));
        }
    }

    private void showWinContent(String prizeNum, String draw) {
        // Removes the previous balls, so repeated draw queries do not stack them.
        tvTopContent.removeAllViews();

        // prizeNum is split on spaces; showList then splits a hyphenated last token.
        String[] nums = prizeNum.split(" ");
        List<String> listss = showList(nums);
        for (int i = 0; i < listss.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.s90x5_item_texts, null);

            TextView sna_number = view.findViewById(R.id.sna_number);
            sna_number.setBackgroundResource(R.drawable.bet_details_ball_bg_one);
            sna_number.setText(listss.get(i));
            tvTopContent.addView(view);
        }


        // Shows the number of the draw these prize numbers belong to.
        tvQihao90x5No.setText("No." + draw);

    }

    /**
     * @param nums 显示的 数字
     * @return
     */
    private List<String> showList(String[] nums) {
        // When the last token contains '-', it is split and its parts appended after the earlier
        // tokens: "01 22 45 67 80-12" becomes ["01","22","45","67","80","12"]. Otherwise the
        // tokens are returned as they are.
        List<String> list1 = new ArrayList<>();
        String[] showString = nums[nums.length - 1].split("-");
        if (showString.length > 1) {
            for (int i = 0; i < nums.length - 1; i++) {
                list1.add(nums[i]);
            }
            for (int i = 0; i < showString.length; i++) {
                list1.add(showString[i]);
            }
        } else {
            for (int i = 0; i < nums.length; i++) {
                list1.add(nums[i]);
            }
        }
        return list1;
    }
}
