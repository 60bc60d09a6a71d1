/*
 * Lets a user pick numbers for the 11x5 game by tapping a grid, shaking the device or pressing
 * quick pick, then turns the pick into a bet line. The list of play types comes from the server
 * and is cached in SPUtils for the current calendar day. The chosen play, held as the index pos,
 * writes the pick size into static Config fields, and whichGrid, randomBall and the confirm button
 * all read those fields. GetOrUpTermNo drives a CountdownTextView that shows the open draw,
 * enables or disables confirm, and queries again when the countdown ends. On confirm, the pick is
 * either broadcast back to the caller (when "ball" is "ballHaoMa") or handed to
 * s11x5SunmiBettingActivity.
 */
package com.jc.lottery.activity.lottery;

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

/**
 * Receives grid taps, accelerometer events and clicks on the play tabs added at runtime.
 * ButterKnife binds the views below and routes the annotated clicks to onViewClicked.
 */
public class s11x5SunmiActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        SensorEventListener, View.OnClickListener {

    @BindView(R.id.sp_90x5_type)
    Spinner sp90x5Type;
    @BindView(R.id.header_type_one_back)
    LinearLayout headerTypeOneBack;
    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.kl8_tv_all)
    TextView kl8TvAll;
    /**
     * Confirm button. The countdown callbacks in initData enable and disable it as the sales
     * window opens and closes.
     */
    @BindView(R.id.button_sure)
    Button buttonAdd;
    /**
     * Shows the current bet count as plain digits, and checkOk parses it back from this text.
     */
    @BindView(R.id.tv_sna)
    TextView balls;
    @BindView(R.id.kl8_tv_money)
    TextView kl8_tv_money;
    @BindView(R.id.kl8_button_jixuan)
    TextView kl8ButtonJixuan;
    @BindView(R.id.sna_gridView1)
    MyGridView sna_gridView1;
    @BindView(R.id.tv_timer_37x6)
    CountdownTextView tvTimer90x5;
    @BindView(R.id.img_top_win)
    ImageView imgTopWin;
    @BindView(R.id.tv_top_win)
    TextView tvTopWin;
    @BindView(R.id.tv_top_line)
    View tvTopLine;
    @BindView(R.id.tv_top_content)
    LinearLayout tvTopContent;
    @BindView(R.id.tv_qihao_37x6)
    TextView tvQihao90x5;
    @BindView(R.id.tv_qihao_37x6_no)
    TextView tvQihao90x5No;
    @BindView(R.id.tv_top_content_no)
    TextView tvTopNo;

    /**
     * Shows the play name when the play is fixed by the "gamePlayNum" extra, as set in
     * changeSpinner.
     */
    @BindView(R.id.tv_90x5_type)
    TextView tv90x5Type;
    @BindView(R.id.lly_90x5_type_one)
    LinearLayout lly90x5TypeOne;
    @BindView(R.id.lly_90x5_type_two)
    LinearLayout lly90x5TypeTwo;
    /**
     * Holds one inflated tab per play name. A child's index equals its index in gameAddList
     * because the tabs are added in list order.
     */
    @BindView(R.id.lly_90x5_top)
    LinearLayout lin90x5Top;

    /**
     * Grid adapter over numsList1 with selectList1. Each change to selectList1 below is followed
     * by notifyDataSetChanged so the grid redraws.
     */
    private PowerbalNumberAdapter adapter1;
    /**
     * Upper bound for random picks: rand.nextInt(ball[0]) + 1 yields 1 to 11.
     */
    int[] ball = new int[]{11};
    private SensorManager mSensorManager;
    private String strBallHaoMa;
    private Typeface tf;
    private String number;
    /**
     * "0" for a pick made by tapping. "1" for quick pick, shake or a pick loaded from the intent.
     * The value is copied into the bet line on confirm.
     */
    private String isRandomSelection = "0";
    private int num;
    /**
     * Bet count last passed to setByText, stored in the bet line on confirm.
     */
    private int mZhuShu;
    /**
     * Currently selected ball labels. whichGrid toggles them, randomBall and showSelectList fill
     * the list, and setClear empties it.
     */
    private List<String> selectList1 = new ArrayList<>();
    private List<String> numsList1 = new ArrayList<>();
    /**
     * Timer seed read from preferences in getPreIntent and passed to tvTimer90x5.init.
     */
    private long time;
    private String termNo = ""; // 当前奖期
    private String nextDrawNumber = ""; //下一期奖期
    /**
     * End time of the open draw as returned by the server, passed to the timer.
     */
    private long time_daojishi;
    /**
     * Intent action used to send an edited pick back to whoever opened this screen in "ballHaoMa"
     * mode.
     */
    private final String BROADCAST1 = "com.caiso.lottery.bet";

    @Override
    public int getLayoutId() {
        return R.layout.activity_s11x5_sunmi;
    }

    @Override
    public void getPreIntent() {
        // The value "ballHaoMa" selects edit mode: confirm broadcasts the result and closes
        // instead of opening the betting screen.
        strBallHaoMa = getIntent().getStringExtra("ball");
        // Comma-separated existing pick. When it is non-null, initView shows the second header
        // layout and showSelectList preloads these numbers.
        number = getIntent().getStringExtra("number");
        // Defaults to -1 when absent. Any other value makes the play-list loaders call
        // showSelectList, and the value is echoed back in the broadcast.
        selectPos = getIntent().getIntExtra("pos",-1);
        // A non-empty play code fixes the play: changeSpinner and showTopPos preselect its tab,
        // and onClick then ignores tab taps.
        if(getIntent().hasExtra("gamePlayNum")){
            gamePlayNum = getIntent().getStringExtra("gamePlayNum");
        }else{
            gamePlayNum = "";
        }
        if (!gamePlayNum.equals("")) {
            showText(gamePlayNum);
        }
        // Long.parseLong throws NumberFormatException unless the stored "currentTime" is a decimal
        // number, and nothing here catches it.
        time = Long.parseLong(SPUtils.look(this,"currentTime"));
    }

    private void showText(String str) {
        String hint = getString(R.string.pick_5_numbers);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 传感器摇晃功能
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (null != mSensorManager) {
            Sensor mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (null != mAccelerometerSensor) {
                mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        float[] calues_return = event.values;
        if (type == Sensor.TYPE_ACCELEROMETER) {
            // A shake is any single axis reading above 22 m/s². Gravity alone is about 9.8, so a
            // device at rest never triggers it. Each qualifying event calls randomBall again, so
            // one shake can replace the pick several times.
            if (Math.abs(calues_return[0]) > 22
                    || Math.abs(calues_return[1]) > 22
                    || Math.abs(calues_return[2]) > 22) {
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
                mSensorManager.unregisterListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView() {
        tf = Typeface.createFromAsset(getAssets(), "paytone.ttf");
        kl8_tv_money.setTypeface(tf);
        // CountBetsUtils fills numsList1 with the labels for an 11-ball grid; the grid then shows
        // those labels alongside selectList1.
        CountBetsUtils.getnums(11, numsList1);
        sna_gridView1.setSelector(getResources().getDrawable(R.drawable.transparent));
        adapter1 = new PowerbalNumberAdapter(this, numsList1, selectList1, "1");
        sna_gridView1.setAdapter(adapter1);
        sna_gridView1.setOnItemClickListener(this);

        // A pick passed in through "number" switches to the second header layout.
        if(number != null){
            lly90x5TypeOne.setVisibility(View.GONE);
            lly90x5TypeTwo.setVisibility(View.VISIBLE);
        }else{
            lly90x5TypeOne.setVisibility(View.VISIBLE);
            lly90x5TypeTwo.setVisibility(View.GONE);
        }

        // Price starts at zero until a pick exists. setByText replaces this text on every change.
        kl8_tv_money.setText("0" + getString(R.string.price_unit));

    }

    @Override
    public void initData() {
        // The countdown has three callbacks. timedown, when the countdown ends, queries the next
        // draw. buyDown disables confirm when sales close, and timeStart enables it again. The
        // null checks skip the work once the bound button is gone.
        tvTimer90x5.init(8, time, new CountdownTextView.TimeListener() {
            @Override
            public void timedown() {
                // 这里需要联网,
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
        // First query for the open draw; each later query comes from timedown.
        GetOrUpTermNo();



        // The play list is fetched at most once per day. "time11x5" holds the yyyy-MM-dd date of
        // the last fetch and "data11x5" its raw body. A stored date other than today's triggers a
        // fetch; otherwise the list is rebuilt from the cached body.
        String time11x5 = SPUtils.look(this,"time11x5");
        String data11x5 = SPUtils.look(this,"data11x5");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String today = formatter.format(date);
        if(!time11x5.equals(today)){
            GetSelectGameAdd(today);
        }else{
            setGame(data11x5);
        }

    }

    @Override
    public void initListener() {
        // Maps 90x5 play codes to Config pick-size limits and the hint text, then clears the pick.
        // Spinner positions index gameAddList because list is filled from it in the same order.
        // Codes not listed leave Config unchanged but still clear the pick.
        sp90x5Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String hint = getString(R.string.pick_5_numbers);
                if (gameAddList.get(position).getGamePlayNum().equals("90x5001")) {
                    Config._90x5_Code_Num_max = 1;
                    Config._90x5_Code_Num_min = 1;
                    kl8TvAll.setText(String.format(hint,"1"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5002")) {
                    Config._90x5_Code_Num_max = 2;
                    Config._90x5_Code_Num_min = 2;
                    kl8TvAll.setText(String.format(hint,"2"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5003")) {
                    Config._90x5_Code_Num_max = 3;
                    Config._90x5_Code_Num_min = 3;
                    kl8TvAll.setText(String.format(hint,"3"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5004")) {
                    Config._90x5_Code_Num_max = 4;
                    Config._90x5_Code_Num_min = 4;
                    kl8TvAll.setText(String.format(hint,"4"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5005")) {
                    Config._90x5_Code_Num_max = 5;
                    Config._90x5_Code_Num_min = 5;
                    kl8TvAll.setText(String.format(hint,"5"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5006")) {
                    Config._90x5_Code_Num_max = 1;
                    Config._90x5_Code_Num_min = 1;
                    kl8TvAll.setText(String.format(hint,"1"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5007")) {
                    // For 90x5007 and 90x5008, max is 90 with min 2 or 3. whichGrid therefore
                    // allows many numbers, while confirm requires at least min plus
                    // Config._90x5_Code_Num_add.
                    Config._90x5_Code_Num_max = 90;
                    Config._90x5_Code_Num_min = 2;
                    kl8TvAll.setText(String.format(hint,"3"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5008")) {
                    Config._90x5_Code_Num_max = 90;
                    Config._90x5_Code_Num_min = 3;
                    kl8TvAll.setText(String.format(hint,"4"));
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
        // Stops the countdown and drops the reference, so any later null checks skip it.
        if (tvTimer90x5 != null) {
            tvTimer90x5.stopAll();
            tvTimer90x5 = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the timer as soon as a finishing activity is no longer visible, before onDestroy
        // runs. Nulling the reference keeps onDestroy from calling stopAll again.
        if (isFinishing()) {
            if (tvTimer90x5 != null) {
                tvTimer90x5.stopAll();
                tvTimer90x5 = null;
            }
        }
    }

    /**
     * 获取最新奖期号，或控制倒计时
     */
    private void GetOrUpTermNo() {
        // The request names game "11x5" and carries the current value of
        // TimeUtils.get10IntTimeStamp().
        String user = SPUtils.look(this,"username");
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.
                DrawListInfo("11x5", TimeUtils.get10IntTimeStamp() + "");
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.
                DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery pos_getDrawNotOpenQuery = new pos_GetDrawNotOpenQuery(user, dataBean);
        String json = new Gson().toJson(pos_getDrawNotOpenQuery);
        LogUtils.e("  获取90选5 奖期 参数  ===" + json);

        OkGo.<String>post("http://api.lottery.example:8888/instant/draw/drawNotOpenQuery").upJson(json).
                execute(new vStringCallback(this) {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Opens the waiting dialog only if none is showing, so overlapping
                        // requests share one dialog.
                        if (ProgressUtil.getProgressDialog() == null) {
                            ProgressUtil.showProgressDialog(s11x5SunmiActivity.this, getString(R.string.waitting));
                        }
                    }

                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e("  90选5   " + response.body());
                        try {
                            Resp_3_7_1_drawNotOpenQuery resp_3_7_1_drawNotOpenQuery = new Gson().fromJson(response.body(),
                                    Resp_3_7_1_drawNotOpenQuery.class);
                            // Only the first entry of the draw list is used. An empty list throws,
                            // and the catch below swallows it, leaving the previous term and timer
                            // as they were.
                            termNo = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getDrawNumber(); // 奖期
                            nextDrawNumber = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getNextDrawNumber(); // 下一期奖期号
                            time_daojishi = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getEndTime(); // 倒计时
                            // The timer starts before "openNumber" is read, so a missing or broken
                            // prize block still leaves the countdown running.
                            startOrUpTimer(termNo,time_daojishi);

                            JSONObject jsonobject = new JSONObject(response.body()).getJSONObject("openNumber");
                            // numberType records whether the last draw's numbers are present. The
                            // win-panel toggle in onViewClicked uses it to choose between the ball
                            // row and the no-result text.
                            if (jsonobject.has("prizeNum")){
                                numberType = true;
                                String prizeNum = jsonobject.getString("prizeNum"); // 奖号
                                String draw = jsonobject.getString("draw"); // 开奖期号
                                showWinContent(prizeNum,draw);
                            }else{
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

    // 开启 或 更新 游戏定时器
    private void startOrUpTimer(String termNo, long time_daojishi) {
        // Reads the field nextDrawNumber, which the caller sets just before this call. An empty
        // value selects the two-argument start. Both draw numbers must parse as int; otherwise
        // NumberFormatException reaches GetOrUpTermNo's catch.
        tvQihao90x5.setText("No." + termNo);
        if (nextDrawNumber.equals("")) {
            tvTimer90x5.start(Integer.parseInt(termNo), time_daojishi);
        } else {
            tvTimer90x5.start(Integer.parseInt(termNo),Integer.parseInt(nextDrawNumber),time_daojishi);
        }
    }

    /**
     * Called for each grid tap with the play's max as the cap. A tap marks the pick as manual
     * again. The count is then recomputed from selectList1 (not the selectList parameter) and
     * Config._90x5_Code_Num_min through CountBetsUtils.math2.
     */
    public void countBets(int arg2, List<String> numsList, List<String> selectList, PowerbalNumberAdapter adapter,
                          int code) {
        // 0代表手动选。1代表随机选
        isRandomSelection = "0";
        whichGrid(arg2, numsList, selectList, adapter, code);
        num = CountBetsUtils.math2(selectList1.size(), Config._90x5_Code_Num_min);
        setByText(num);
    }

    /**
     * 选号变色
     *
     * @param arg2
     * @param numsList
     * @param selectList
     * @param adapter
     * @param code
     */
    public void whichGrid(int arg2, List<String> numsList, List<String> selectList, BaseAdapter adapter, int code) {
        // Toggle rule: tapping a selected label removes it, and an unselected one is added only
        // while fewer than code are selected. With code 3 and {01,05,09} selected, tapping 02 only
        // shows the cap toast, while tapping 05 leaves {01,09}.
        String num = numsList.get(arg2);
        if (selectList.contains(num)) {
            selectList.remove(num);// 选中的删掉
        } else if (selectList.size() == code) {
            ToastUtils.showShort(String.format(getString(R.string.max_select_x_num),code));
        } else {
            selectList.add(num); // 未选择的添加到选中的
        }
        adapter.notifyDataSetChanged();
    }

    public void setByText(int s) {
        mZhuShu = s;
        balls.setText(s + "");
        // Price is Config.s11x5_R007_NoteMoney_min times the bet count. For example, 4 bets at a
        // unit of 2 gives 8, which addComma and MoneyUtil then format before the unit suffix is
        // appended.
        kl8_tv_money.setText(MoneyUtil.getIns().GetMoney(FormatUtil.addComma(Config.s11x5_R007_NoteMoney_min * s))
                + getString(R.string.price_unit));
    }

    @OnClick({R.id.header_type_one_back,R.id.button_sure, R.id.kl8_button_jixuan, R.id.img_top_win, R.id.tv_top_win,R.id.lly_victory_laws})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_type_one_back:
                // Stops the countdown before leaving, so no callback fires into a closing screen.
                if (tvTimer90x5 != null) {
                    tvTimer90x5.stopAll();
                    tvTimer90x5 = null;
                }
                finish();
                break;
            case R.id.button_sure:
                // checkOk rejects a bet count above the per-ticket limit before any pick-size
                // check.
                if (checkOk()) {
                    // Minimum pick size for the current play. showGame sets the add term to 0 for
                    // each 11x5 code, so play 11x5002 needs 4 numbers.
                    int code_num = Config._90x5_Code_Num_min + Config._90x5_Code_Num_add;
                    StringBuffer sb = new StringBuffer();
                    ArrayList<ListSelectionNumerical> aList = new ArrayList<>();

                    // In edit mode the pick must be at least as long as the original. For example,
                    // a number of "01,04,07" requires 3 selections.
                    if ("ballHaoMa".equals(strBallHaoMa) && !"".equals(number)) {
                        String[] numbers = number.split(",");
                        if (selectList1.size() < numbers.length) {
                            ToastUtils.showShort(getString(R.string.duozhu_tip));
                            break;
                        }
                    }else{
                        if (selectList1.size() < code_num) {
                            ToastUtils.showShort(String.format(getString(R.string.min_select_x_num),code_num));
                            break;
                        }
                    }

                    // Collections.sort compares strings, which matches numeric order when every
                    // entry is two digits wide, as changString makes them. The join puts commas
                    // between entries only, so [07,02,10] becomes "02,07,10".
                    if (selectList1.size() >= code_num) {
                        Collections.sort(selectList1);

                        for (int i = 0; i < selectList1.size(); i++) {
                            if (i == selectList1.size() - 1) {
                                sb.append(selectList1.get(i));
                                sb.append("");
                            } else {
                                sb.append(selectList1.get(i));
                                sb.append(",");
                            }
                        }

                        // One bet line holding the joined numbers, the bet count and the pick mode
                        // flag.
                        ListSelectionNumerical suoShui = new ListSelectionNumerical();
                        String strBall = sb.toString();
                        suoShui.setStrHasoMa(strBall);
                        suoShui.setZhuShu(mZhuShu);
                        suoShui.setIsRandomSelection(isRandomSelection);
                        suoShui.setType("11选5");
                        suoShui.setZuheType("11选5");
                        aList.add(suoShui);

                        // Edit mode: the line goes back by broadcast with the caller's pos, so the
                        // receiver can tell which line it replaces, and the screen closes.
                        if ("ballHaoMa".equals(strBallHaoMa)) {
                            Intent mIntent_ga = new Intent(BROADCAST1);
                            mIntent_ga.putParcelableArrayListExtra("haoma", aList);
                            mIntent_ga.putExtra("type", getString(R.string.pick5));
                            mIntent_ga.putExtra("zuhe", getString(R.string.pick5));
                            mIntent_ga.putExtra("pos",selectPos);
                            sendBroadcast(mIntent_ga);
                            finish();
                        } else {
                            // Guards against a play index outside gameAddList, for example when
                            // the play list has not loaded.
                            if (pos >= gameAddList.size()) {
                                ToastUtils.showShort(getString(R.string.rules_game));
                                break;
                            }
                            Intent intent = new Intent(this, s11x5SunmiBettingActivity.class);
                            intent.putParcelableArrayListExtra("haoma", aList);
                            intent.putExtra("gamePlayNum", gameAddList.get(pos).getGamePlayNum());
                            intent.putExtra("gamePlay", gameAddList.get(pos).getGamePlayName());
                            intent.putExtra("type", getString(R.string.pick5));
                            intent.putExtra("zuhe", getString(R.string.pick5));
                            startActivity(intent);
                            // Clears after launching the betting screen, so returning here shows
                            // an empty grid.
                            setClear();
                        }


                    }

                }

                break;
            case R.id.kl8_button_jixuan:
                randomBall();
                break;
            case R.id.lly_victory_laws: //玩法介绍
                Intent intents = new Intent(this,s90x5AgreementActivity.class);
                intents.putExtra("game","11x5");
                startActivity(intents);
                break;
            case R.id.img_top_win:
            case R.id.tv_top_win:
                // winType is true while the last-draw panel is open; a tap hides all its parts.
                // Opening it shows either the ball row or the no-result text, depending on
                // numberType.
                if (winType) {
                    tvTopLine.setVisibility(View.GONE);
                    tvTopContent.setVisibility(View.GONE);
                    tvTopNo.setVisibility(View.GONE);
                    tvQihao90x5No.setVisibility(View.GONE);
                } else {
                    tvTopLine.setVisibility(View.VISIBLE);
                    if(numberType){
                        tvTopContent.setVisibility(View.VISIBLE);
                    }else{
                        tvTopNo.setVisibility(View.VISIBLE);
                    }

                    tvQihao90x5No.setVisibility(View.VISIBLE);
                }
                winType = !winType;
                break;
            default:
                break;
        }
    }

    /**
     * 是否可以购买
     * @return
     */
    private boolean checkOk(){
        try {
            // Reads the bet count back from its TextView. Text that is not a number is logged and
            // the purchase is allowed; only a count above Config.s11x5_R001_NoteNum_max blocks it.
            int numZhu = Integer.parseInt(balls.getText().toString());
            if (numZhu > Config.s11x5_R001_NoteNum_max) {
                //一注限制
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_zhu),Config.s11x5_R001_NoteNum_max));return false;
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return true;
    }

    // 随机选号
    private void randomBall() {
        // Starts from an empty pick, then draws until the target count of distinct labels is
        // reached. Duplicates are skipped and drawn again, so the loop ends only if the target is
        // at most ball[0]. Play 11x5001, for example, targets 3 labels.
        setClear();
        int code_num = Config._90x5_Code_Num_min + Config._90x5_Code_Num_add;
        Random rand = new Random();
        // In edit mode the target is the number of entries in the original pick rather than the
        // play's minimum.
        if ("ballHaoMa".equals(strBallHaoMa) && !"".equals(number)) {
            String[] numbers = number.split(",");
            while (selectList1.size() < numbers.length) {
                int ballId_01 = rand.nextInt(ball[0]) + 1;
                String id1 = changString(ballId_01);
                if (!selectList1.contains(id1))
                    selectList1.add(id1);
            }

        } else {
            while (selectList1.size() < code_num) {
                int ballId_01 = rand.nextInt(ball[0]) + 1;
                String id1 = changString(ballId_01);
                if (!selectList1.contains(id1))
                    selectList1.add(id1);
            }
        }

        // Flag set after filling, so the bet line records a quick pick.
        isRandomSelection = "1";
        adapter1.notifyDataSetChanged();
        num = CountBetsUtils.math2(selectList1.size(), Config._90x5_Code_Num_min);
        setByText(num);
    }

    private void showSelectList() {
        // Appends the intent's comma-separated numbers without clearing or removing duplicates.
        // Both callers run it after the setClear in changeSpinner and showTopPos, so the list
        // starts empty. The pick is flagged as a quick pick.
        if(number != null){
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

    public void setClear() {
        // Resets count and price to zero first, then empties the pick and redraws the grid.
        setByText(0);
        selectList1.clear();
        adapter1.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The play's max is the cap for taps. The minimum is enforced only on confirm.
        countBets(position, numsList1, selectList1, adapter1, Config._90x5_Code_Num_max);
    }

    // 号码转为两位字符串，不足补0
    private String changString(int ballId) {
        // Pads to two digits: 7 becomes "07", while 11 stays "11".
        String id1 = "";
        if (ballId < 10) {
            id1 = "0" + ballId;
        } else {
            id1 = String.valueOf(ballId);
        }
        return id1;
    }

    /**
     * True while the last-draw panel is shown.
     */
    private boolean winType = false;

    /**
     * True when the latest draw query returned prize numbers.
     */
    private boolean numberType = false;
    /**
     * Play names in gameAddList order, feeding both the spinner and the tabs. The loaders append
     * to it.
     */
    private List<String> list = new ArrayList<>();
    private List<GameAddListBean> gameAddList = new ArrayList<>();
    private ArrayAdapter adapter;
    /**
     * Index into gameAddList of the current play. changeSpinner, onClick and showTopPos set it;
     * showGame and confirm read it.
     */
    private int pos = 0;
    /**
     * getPreIntent overwrites this from the "pos" extra, so its initial value is never read.
     */
    private int selectPos = 0;
    private String gamePlayNum = "";

    /**
     * 展示上一期奖号
     * @param draw
     */
    private void showWinContent(String prizeNum, String draw) {
        // Removes old balls, so each draw query replaces the row rather than adding to it.
        tvTopContent.removeAllViews();
        // The prize string is split on single spaces, and showList then splits a dash group in the
        // last token.
        String[] num = prizeNum.split(" ");
        List<String> numList = showList(num);
        for(int i =0;i<numList.size();i++){
            View inflate = getLayoutInflater().inflate(R.layout.s90x5_item_texts, null);
            TextView textView = inflate.findViewById(R.id.sna_number);
            textView.setBackgroundResource(R.drawable.bet_details_ball_bg_one);
            textView.setText(numList.get(i));
            tvTopContent.addView(inflate);
        }
        tvQihao90x5No.setText("No."+draw);
    }

    /**
     * Only the last token is checked for '-'. {"01","05","08-11"} becomes [01,05,08,11], while an
     * array without a dash in its last token is copied unchanged.
     */
    private List<String> showList(String[] arr){
        List<String> list = new ArrayList<>();
        String[] endString = arr[arr.length-1].split("-");
        if (endString.length > 1) {
            // 有"-"
            for (int i = 0; i < arr.length-1; i++) {
                list.add(arr[i]);
            }
            for (int i = 0; i < endString.length; i++) {
                list.add(endString[i]);
            }
        } else {
            // 无"-"
            for (int i = 0; i < arr.length; i++) {
                list.add(arr[i]);
            }
        }
        return list;
    }

    /**
     * 获取玩法
     * @param today  时间
     */
    private void GetSelectGameAdd(String today) {
        // Requests the play list for game "11x5".
        String user = SPUtils.look(this,"username");
        pos_SelectGameAdd.GameInfo gameInfo = new pos_SelectGameAdd.GameInfo("11x5");
        pos_SelectGameAdd.DataBean dataBean = new pos_SelectGameAdd.DataBean(gameInfo);
        pos_SelectGameAdd pos_getDrawNotOpenQuery = new pos_SelectGameAdd(user, dataBean);
        String json = new Gson().toJson(pos_getDrawNotOpenQuery);
        LogUtils.e("  获取90选5 奖期 参数  ===" + json);

        OkGo.<String>post("http://api.lottery.example:8888/order/happiness8/selectGameAdd").upJson(json).
                execute(new vStringCallback(this) {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        if (ProgressUtil.getProgressDialog() == null) {
                            ProgressUtil.showProgressDialog(s11x5SunmiActivity.this, getString(R.string.waitting));
                        }
                    }

                    @Override
                    public void vOnSuccess(Response<String> response) {
                        // The date and raw body are stored before parsing, so later launches on
                        // the same day rebuild from this body through setGame without asking the
                        // server.
                        SPUtils.save(s11x5SunmiActivity.this,"time11x5",today);
                        LogUtils.e("  90选5   " + response.body());
                        SPUtils.save(s11x5SunmiActivity.this,"data11x5",response.body());

                        try {
                            JSONArray gameAdd = new JSONObject(response.body()).getJSONArray("gameAddList");
                            Type type = new TypeToken<List<GameAddListBean>>(){}.getType();
                            gameAddList = new Gson().fromJson(gameAdd.toString(),type);
                            int i = 0;
                            // Play names are appended in gameAddList order, keeping spinner
                            // positions and tab indexes aligned with it.
                            for(i = 0; i<gameAddList.size();i++){
                                list.add(gameAddList.get(i).getGamePlayName());
                            }
                            changeSpinner();
                            if (!gamePlayNum.equals("")) {
                                // Preselects the tab whose code matches the fixed play; every
                                // match calls showTopPos.
                                for(i = 0; i<gameAddList.size();i++){
                                    if(gameAddList.get(i).getGamePlayNum().equals(gamePlayNum)){
                                        showTopPos(i);
                                    }
                                }
                            }
                            // Runs last, after the setClear calls above, so the preloaded pick
                            // survives.
                            if(selectPos != -1){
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
     * Rebuilds the play list from the cached body with the same steps as the success path of
     * GetSelectGameAdd. Parse errors are only logged.
     */
    private void setGame(String str){
        try {
            JSONArray gameAdd = new JSONObject(str).getJSONArray("gameAddList");
            Type type = new TypeToken<List<GameAddListBean>>(){}.getType();
            gameAddList = new Gson().fromJson(gameAdd.toString(),type);
            int i = 0;
            for(i = 0; i<gameAddList.size();i++){
                list.add(gameAddList.get(i).getGamePlayName());
            }
            changeSpinner();
            if (!gamePlayNum.equals("")) {
                for(i = 0; i<gameAddList.size();i++){
                    if(gameAddList.get(i).getGamePlayNum().equals(gamePlayNum)){
                        showTopPos(i);
                    }
                }
            }
            if(selectPos != -1){
                showSelectList();
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置 spinner
     */
    public void changeSpinner(){
        // The adapter shows list, so spinner positions follow gameAddList order.
        adapter = new ArrayAdapter<String>(this,R.layout.lottery_item_select, list);
        //设置下拉样式
        adapter.setDropDownViewResource(R.layout.lottery_item_drop);
        //将适配器添加到Spinner中去
        sp90x5Type.setAdapter(adapter);

        // With a fixed play, pos becomes the index of the last matching code, and that play's name
        // is shown in tv90x5Type.
        if (!gamePlayNum.equals("")) {
            for(int i = 0; i<gameAddList.size();i++){
                if(gamePlayNum.equals(gameAddList.get(i).getGamePlayNum())){
                    tv90x5Type.setText(gameAddList.get(i).getGamePlayName());
                    pos = i;
                }
            }

        }

        // One tab per play name. The first uses s90x5_top_lefts, the highlighted form onClick
        // gives a selected first tab, matching the default pos of 0. Middle tabs use s90x5_top_one
        // and the last uses s90x5_top_right. With a single play, only the first-tab branch runs.
        for(int i = 0;i<list.size();i++){
            View inflate = getLayoutInflater().inflate(R.layout.s90x5_top, null);
            TextView tvTopGame = inflate.findViewById(R.id.tv_top_game);
            RelativeLayout relTop = inflate.findViewById(R.id.rel_top);
            tvTopGame.setText(list.get(i));
            if(i == 0){
                relTop.setBackgroundResource(R.drawable.s90x5_top_lefts);
            }else{
                if ( i != list.size()-1) {
                    relTop.setBackgroundResource(R.drawable.s90x5_top_one);
                } else {
                    relTop.setBackgroundResource(R.drawable.s90x5_top_right);
                }
            }
            inflate.setOnClickListener(this);
            lin90x5Top.addView(inflate);
        }
        // Applies the current play's pick size to Config, then empties the pick.
        showGame();
        setClear();
    }

    @Override
    public void onClick(View v) {
        // Tab taps work only when no play is fixed by the intent. Each child is repainted: the
        // tapped one with the highlighted drawable for its position, the others with the plain
        // forms.
        if (gamePlayNum.equals("")) {
            for(int i = 0; i<lin90x5Top.getChildCount();i++){
                View view = lin90x5Top.getChildAt(i);
                RelativeLayout relTop = view.findViewById(R.id.rel_top);
                if (v == view) {
                    // The tapped tab's child index becomes the play index, then showGame and
                    // setClear apply it.
                    pos = i;
                    if(pos == 0){
                        relTop.setBackgroundResource(R.drawable.s90x5_top_lefts);
                    }else{
                        if ( pos != list.size()-1) {
                            relTop.setBackgroundResource(R.drawable.s90x5_top_ones);
                        } else {
                            relTop.setBackgroundResource(R.drawable.s90x5_top_rights);
                        }
                    }
                    showGame();
                    setClear();
                } else {
                    if(i == 0){
                        relTop.setBackgroundResource(R.drawable.s90x5_top_left);
                    }else{
                        if ( i != list.size()-1) {
                            relTop.setBackgroundResource(R.drawable.s90x5_top_one);
                        } else {
                            relTop.setBackgroundResource(R.drawable.s90x5_top_right);
                        }
                    }
                }
            }
        }
    }
    /**
     * Same painting as onClick, but chosen by index and without the fixed-play check, so
     * GetSelectGameAdd and setGame can highlight the play named in the intent.
     */
    private void showTopPos(int position){
        for(int i = 0; i<lin90x5Top.getChildCount();i++){
            View view = lin90x5Top.getChildAt(i);
            RelativeLayout relTop = view.findViewById(R.id.rel_top);
            if (i == position) {
                pos = i;
                if(pos == 0){
                    relTop.setBackgroundResource(R.drawable.s90x5_top_lefts);
                }else{
                    if ( pos != list.size()-1) {
                        relTop.setBackgroundResource(R.drawable.s90x5_top_ones);
                    } else {
                        relTop.setBackgroundResource(R.drawable.s90x5_top_rights);
                    }
                }
                showGame();
                setClear();
            } else {
                if(i == 0){
                    relTop.setBackgroundResource(R.drawable.s90x5_top_left);
                }else{
                    if ( i != list.size()-1) {
                        relTop.setBackgroundResource(R.drawable.s90x5_top_one);
                    } else {
                        relTop.setBackgroundResource(R.drawable.s90x5_top_right);
                    }
                }
            }
        }
    }

    private void showGame(){
        String hint = getString(R.string.pick_5_numbers);
        // Play codes set the pick size: 11x5001 picks 3, 11x5002 picks 4 and 11x5003 picks 5, each
        // with min equal to max and no extra. Any other code leaves Config as it was. The hint is
        // formatted with the same count.
        if (gameAddList.get(pos).getGamePlayNum().equals("11x5001")) {
            Config._90x5_Code_Num_max = 3;
            Config._90x5_Code_Num_min = 3;
            Config._90x5_Code_Num_add = 0;
            kl8TvAll.setText(String.format(hint,"3"));
        } else if (gameAddList.get(pos).getGamePlayNum().equals("11x5002")) {
            Config._90x5_Code_Num_max = 4;
            Config._90x5_Code_Num_min = 4;
            Config._90x5_Code_Num_add = 0;
            kl8TvAll.setText(String.format(hint,"4"));
        } else if (gameAddList.get(pos).getGamePlayNum().equals("11x5003")) {
            Config._90x5_Code_Num_max = 5;
            Config._90x5_Code_Num_min = 5;
            Config._90x5_Code_Num_add = 0;
            kl8TvAll.setText(String.format(hint,"5"));
        }
    }
}
