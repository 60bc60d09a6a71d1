/*
 * Lets the user pick numbers from 1 to 90 for the "90x5G" game and hands the selection on either
 * to a betting screen or back to the caller. On start it posts a draw query that feeds the
 * countdown and the last-result panel. It also loads the list of play types, fetched once per day
 * and otherwise parsed from the body saved in SPUtils. Choosing a play type writes the pick limits
 * into static Config fields. Grid taps, the random button and shake events then fill selectList1,
 * and setByText turns its size into a bet count and an amount. initView reads the number extra, so
 * getPreIntent must have filled it first.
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
import com.jc.lottery.adapter.s90x5GTopAdapter;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.DateImageBean;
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
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class s90x5GSunmiActivity extends BaseActivity implements AdapterView.OnItemClickListener, SensorEventListener, View.OnClickListener {
    /**
     * Confirm button; the countdown callbacks enable and disable it as buying opens and closes.
     */
    @BindView(R.id.button_sure)
    Button buttonAdd;

    @BindView(R.id.sna_gridView1)
    MyGridView sna_gridView1;

    @BindView(R.id.kl8_tv_money)
    TextView kl8_tv_money;

    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.header_type_one_back)
    LinearLayout headerTypeOneBack;
    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.tv_top_content_no)
    TextView tvTopNo;
    @BindView(R.id.tv_qihao_37x6_no)
    TextView tvQihao90x5No;
    @BindView(R.id.tv_top_line)
    View tvTopLine;
    @BindView(R.id.img_top)
    ImageView imgTop;

    @BindView(R.id.tv_qihao_37x6)
    TextView tvQihao90x5;
    /**
     * Countdown for the current draw. It is set to null once stopped, so the lifecycle and back
     * handlers check it before stopping it again.
     */
    @BindView(R.id.tv_timer_37x6)
    CountdownTextView tvTimer90x5;

    @BindView(R.id.kl8_tv_all)
    TextView kl8TvAll;
    @BindView(R.id.kl8_button_jixuan)
    TextView kl8ButtonJixuan;
    @BindView(R.id.lly_90x5_top)
    LinearLayout lin90x5Top;
    @BindView(R.id.tv_top_content)
    LinearLayout tvTopContent;
    @BindView(R.id.img_top_win)
    ImageView imgTopWin;
    @BindView(R.id.tv_top_win)
    TextView tvTopWin;

    /**
     * Shows the bet count. checkOk later parses the count back from this text, so it must stay
     * numeric.
     */
    @BindView(R.id.tv_sna)
    TextView balls;

    @BindView(R.id.lly_90x5_type_one)
    LinearLayout lly90x5TypeOne;
    @BindView(R.id.lly_90x5_type_two)
    LinearLayout lly90x5TypeTwo;

    @BindView(R.id.tv_s90x5_select)
    TextView tvS90x5Select;
    @BindView(R.id.tv_90x5_type)
    TextView tv90x5Type;
    @BindView(R.id.sp_90x5_type)
    Spinner sp90x5Type;
    @BindView(R.id.rec_top)
    RecyclerView recTop;
    @BindView(R.id.tv_s90x5_hint)
    TextView tvS90x5Hint;

    /**
     * Last bet count set by setByText, already scaled for 90x5G006; it is copied into the
     * selection sent on confirm.
     */
    private int mZhuShu;
    private Typeface tf;
    private PowerbalNumberAdapter adapter1;
    //手机震动需要
    private SensorManager mSensorManager;
    /**
     * Action of the broadcast sent on confirm when the ball extra equals "ballHaoMa". The
     * selection goes back under "haoma" together with the caller's pos.
     */
    private final String BROADCAST1 = "com.caiso.lottery.bet";

    //所有号码
    int[] ball = new int[]{
            90,//红色
    };

    //是否是机选
    private String isRandomSelection = "0";
    /**
     * 投注码数
     */
    private int num;
    /**
     * Numbers picked so far, as strings. Every change here is followed by notifyDataSetChanged on
     * adapter1 so the grid redraws from it.
     */
    private List<String> selectList1 = new ArrayList<String>();
    /**
     * Grid labels filled by CountBetsUtils.getnums; a grid position indexes into this list.
     */
    private List<String> numsList1 = new ArrayList<String>();
    /**
     * 投注球号
     **/
    private String strBallHaoMa;
    /**
     * Comma-separated numbers passed in by the caller. When it is non-null the second layout is
     * shown, and once the game list loads with a pos extra these numbers are preselected.
     */
    private String number;
    /**
     * 期数
     */
    private String termNo = "";
    /**
     * 下次期数
     */
    private String nextDrawNumber = "";
    /**
     * End time of the current draw from the server, handed to the countdown.
     */
    private long time_daojishi;
    /**
     * Saved "currentTime" value parsed with Long.parseLong, so the stored text must be digits; it
     * seeds the countdown.
     */
    private long time;
    /**
     * Play-type names in gameAddList order. The spinner and the inflated tabs are built from it,
     * so its indexes line up with gameAddList and with the children of lin90x5Top.
     */
    private List<String> list = new ArrayList<String>();
    /**
     * Play types for the game. It stays empty until GetSelectGameAdd or setGame parses it, which
     * is why pos is checked against its size before use.
     */
    private List<GameAddListBean> gameAddList = new ArrayList<GameAddListBean>();
    private ArrayAdapter adapter;
    private s90x5GTopAdapter gameAdapter = null;
    /**
     * The pos extra, or -1 when absent. It is echoed back in the broadcast, and any other value
     * triggers showSelectList after the list loads.
     */
    private int selectPos;
    //传递过来的 gameNum
    private String gamePlayNum = "";
    //选中的 pos
    private int pos = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_s90x5g_sunmis;
    }

    @Override
    public void getPreIntent() {
        // The title comes from getImage, which chooses a name from the weekday in a GMT+1 zone.
        headerTypeOneTitle.setText(getImage().getName());
        strBallHaoMa = getIntent().getStringExtra("ball");
        number = getIntent().getStringExtra("number");
        selectPos = getIntent().getIntExtra("pos", -1);
        if (getIntent().hasExtra("gamePlayNum")) {
            gamePlayNum = getIntent().getStringExtra("gamePlayNum");
        } else {
            gamePlayNum = "";
        }
        // A non-empty play code fixes the play type. showGame takes its limits from gamePlayNum,
        // showGameView stops toggling, and onClick ignores tab taps.
        if (!gamePlayNum.equals("")) {
            pickType = true;
            showText(gamePlayNum);
        }
        // The stored time becomes the countdown's starting point in initData.
        time = Long.parseLong(SPUtils.look(this, "currentTime"));
    }

    private void showText(String num) {
        String s = getString(R.string.pick_5_numbers);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The listener is registered at SENSOR_DELAY_UI. With no sensor service or no
        // accelerometer, shake selection stays off.
        if (mSensorManager != null) {
            Sensor mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (mAccelerometerSensor != null) {
                mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        //values[0]:X轴，values[1]：Y轴，values[2]：Z轴
        float[] values = event.values;
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // Any axis above 22 in absolute value counts as a shake. The device vibrates for 400
            // ms and randomBall replaces the selection. Every event above the threshold triggers a
            // new draw.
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
        // Unregistering stops shake detection while the screen is not in front. Errors from
        // unregistering are only logged.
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
        // The play-type RecyclerView lays its entries out three per row.
        recTop.setLayoutManager(new GridLayoutManager(this, 3));

        //修改金额字体
        tf = Typeface.createFromAsset(getAssets(), "paytone.ttf");
        kl8_tv_money.setTypeface(tf);

        //把所有号码写到list中
        CountBetsUtils.getnums(90, numsList1);
        // A transparent selector is used; which numbers are picked reaches the grid only through
        // selectList1 and adapter1.
        sna_gridView1.setSelector(getResources().getDrawable(R.drawable.transparent));
        // adapter1 is given numsList1 and selectList1. This class changes selectList1 and then
        // calls notifyDataSetChanged on adapter1.
        adapter1 = new PowerbalNumberAdapter(this, numsList1, selectList1, "1");
        sna_gridView1.setAdapter(adapter1);
        sna_gridView1.setOnItemClickListener(this);

        // A passed-in selection shows the second layout and a fresh pick shows the first; the two
        // are never visible together.
        if (number != null) {
            lly90x5TypeOne.setVisibility(View.GONE);
            lly90x5TypeTwo.setVisibility(View.VISIBLE);
        } else {
            lly90x5TypeOne.setVisibility(View.VISIBLE);
            lly90x5TypeTwo.setVisibility(View.GONE);
        }
        // The amount starts at zero before any pick.
        kl8_tv_money.setText("0" + getString(R.string.price_unit));
    }

    @Override
    public void initData() {
        // On the countdown callbacks, timedown fetches the draw again, buyDown disables confirm
        // and timeStart enables it. Each checks buttonAdd for null first.
        tvTimer90x5.init(6, time, new CountdownTextView.TimeListener() {
            @Override
            public void timedown() {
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
        // The first draw query starts here; later ones come from timedown.
        GetOrUpTermNo();
        String time90x5G = SPUtils.look(this, "time90x5G");
        String data90x5G = SPUtils.look(this, "data90x5G");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String today = simpleDateFormat.format(date);
        // The game list is cached per day. When the saved date differs from today's yyyy-MM-dd in
        // the device zone, the list is fetched and saved. Otherwise the saved body is parsed.
        // equals is called on the saved date, so SPUtils.look must return a non-null string.
        if (!time90x5G.equals(today)) {
            GetSelectGameAdd(today);
        } else {
            setGame(data90x5G);
        }
    }

    @Override
    public void initListener() {
        sp90x5Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String s = getString(R.string.pick_5_numbers);
                // A spinner position indexes gameAddList, because the spinner is built from list
                // in the same order. 90x5G001 to 005 set min and max from 1 to 5, and 006 sets 1.
                // 007 and 008 allow up to 90 picks with a minimum of 2 or 3.
                // Config._90x5G_Code_Num_add is left as showGame last set it.
                if (gameAddList.get(position).getGamePlayNum().equals("90x5G001")) {
                    Config._90x5G_Code_Num_max = 1;
                    Config._90x5G_Code_Num_min = 1;
                    kl8TvAll.setText(String.format(s, "1"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5G002")) {
                    Config._90x5G_Code_Num_max = 2;
                    Config._90x5G_Code_Num_min = 2;
                    kl8TvAll.setText(String.format(s, "2"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5G003")) {
                    Config._90x5G_Code_Num_max = 3;
                    Config._90x5G_Code_Num_min = 3;
                    kl8TvAll.setText(String.format(s, "3"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5G004")) {
                    Config._90x5G_Code_Num_max = 4;
                    Config._90x5G_Code_Num_min = 4;
                    kl8TvAll.setText(String.format(s, "4"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5G005")) {
                    Config._90x5G_Code_Num_max = 5;
                    Config._90x5G_Code_Num_min = 5;
                    kl8TvAll.setText(String.format(s, "5"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5G006")) {
                    Config._90x5G_Code_Num_max = 1;
                    Config._90x5G_Code_Num_min = 1;
                    kl8TvAll.setText(String.format(s, "1"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5G007")) {
                    Config._90x5G_Code_Num_max = 90;
                    Config._90x5G_Code_Num_min = 2;
                    kl8TvAll.setText(String.format(s, "3"));
                } else if (gameAddList.get(position).getGamePlayNum().equals("90x5G008")) {
                    Config._90x5G_Code_Num_max = 90;
                    Config._90x5G_Code_Num_min = 3;
                    kl8TvAll.setText(String.format(s, "4"));
                }
                // Any change of play type drops the current picks, since the old count may break
                // the new limits.
                setClear();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and drops the reference. onStop and the back button do the same, and
        // the null check keeps it from running twice.
        super.onDestroy();
        if (tvTimer90x5 != null) {
            tvTimer90x5.stopAll();
            tvTimer90x5 = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When the activity is finishing, the countdown is stopped already in onStop, before
        // onDestroy.
        if (isFinishing()) {
            if (tvTimer90x5 != null) {
                tvTimer90x5.stopAll();
                tvTimer90x5 = null;
            }
        }
    }


    private void GetOrUpTermNo() {
        String account_name = SPUtils.look(s90x5GSunmiActivity.this, "username");
        // The request carries the account name, the game code "90x5G" and the value of
        // TimeUtils.get10IntTimeStamp as a string.
        pos_GetDrawNotOpenQuery.DrawListInfo drawListInfo = new pos_GetDrawNotOpenQuery.DrawListInfo("90x5G", TimeUtils.get10IntTimeStamp() + "");
        pos_GetDrawNotOpenQuery.DataBean dataBean = new pos_GetDrawNotOpenQuery.DataBean(drawListInfo);
        pos_GetDrawNotOpenQuery pos_getDrawNotOpenQuery = new pos_GetDrawNotOpenQuery(account_name, dataBean);
        String s = new Gson().toJson(pos_getDrawNotOpenQuery);
        LogUtils.e("  获取90选5 奖期 参数  ===" + s);
        OkGo.<String>post("http://api.example:8888/instant/draw/drawNotOpenQuery")
                .upJson(s)
                .execute(new vStringCallback(s90x5GSunmiActivity.this) {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The wait dialog is shown only if none is open, since this request and
                        // GetSelectGameAdd can both start from initData.
                        if (ProgressUtil.getProgressDialog() == null) {
                            ProgressUtil.showProgressDialog(s90x5GSunmiActivity.this, getString(R.string.waitting));
                        }
                    }

                    @Override
                    public void vOnSuccess(Response<String> response) {
                        LogUtils.e("  90选5   " + response.body());
                        try {
                            Resp_3_7_1_drawNotOpenQuery resp_3_7_1_drawNotOpenQuery = new Gson().fromJson(response.body(), Resp_3_7_1_drawNotOpenQuery.class);
                            // Only the first drawList entry is read; its draw number, next draw
                            // number and end time restart the countdown. An empty list or a
                            // missing field throws before termNo is assigned and is caught, so the
                            // previous term and timer stay.
                            termNo = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getDrawNumber();
                            nextDrawNumber = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getNextDrawNumber();
                            time_daojishi = resp_3_7_1_drawNotOpenQuery.getDrawList().get(0).getEndTime();
                            startOrUpTimer(termNo, time_daojishi);
                            // The same body is parsed again as raw JSON for openNumber. When
                            // prizeNum is present, the last result and its draw number fill the
                            // top panel and numberType makes that panel show instead of tvTopNo. A
                            // missing openNumber throws after the timer has already started.
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONObject object = jsonObject.getJSONObject("openNumber");
                            if (object.has("prizeNum")) {
                                numberType = true;
                                String et = object.getString("prizeNum");
                                String draw = object.getString("draw");
                                showWinContent(et, draw);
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

    private void startOrUpTimer(String termNo, long time_daojishi) {
        // Both numbers must parse as int. With no next draw number the two-argument start is used.
        // For example, termNo "123" with an empty next number calls start(123, endTime).
        tvQihao90x5.setText("No." + termNo);
        if (nextDrawNumber.equals("")) {
            tvTimer90x5.start(Integer.parseInt(termNo), time_daojishi);
        } else {
            tvTimer90x5.start(Integer.parseInt(termNo), Integer.parseInt(nextDrawNumber), time_daojishi);
        }
    }

    public void countBets(int arg2, List<String> numsList, List<String> selectList,
                          PowerbalNumberAdapter adapter, int n) {

        // A tap marks the pick as manual. The count is then taken from the size of selectList1 and
        // Config._90x5G_Code_Num_min, whatever list was passed, so callers pass selectList1.
        isRandomSelection = "0";
        whichGrid(arg2, numsList, selectList, adapter, n);
        num = CountBetsUtils.math2(selectList1.size(),
                Config._90x5G_Code_Num_min);
        setByText(num);
    }

    public void whichGrid(int arg2, List<String> numsList, List<String> selectList,
                          BaseAdapter adapter, int n) {

        String p = numsList.get(arg2);
        // A number already picked is removed. A new one is added unless n are already picked, in
        // which case a toast names the cap and nothing changes. Example: cap 3 with 01, 05 and 09
        // picked; tapping 12 shows the toast, tapping 05 removes it.
        if (selectList.contains(p)) {
            selectList.remove(p);
        } else {
            if (selectList.size() == n) {
                ToastUtils.showShort(String.format(
                        getString(R.string.max_select_x_num), n));
            } else {
                selectList.add(p);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setByText(int s) {
        if (pos < gameAddList.size() && gameAddList.get(pos).getGamePlayNum().equals("90x5G006")) {
            // For 90x5G006 the count is scaled by 89, so a count of 1 shows 89 bets and a count of
            // 2 shows 178. This reads gameAddList at pos only when the list holds an entry at
            // that index.
            s = s * 89;
        } else {
            // When gameAddList has no entry at pos, the play code passed in through gamePlayNum
            // decides the scaling instead.
            if (!gamePlayNum.equals("")) {
                if (gamePlayNum.equals("90x5G006")) {
                    s = s * 89;
                }
            }
        }
        // The amount is Config.s90x5G_R007_NoteMoney_min times the scaled count. It is
        // comma-formatted, passed through MoneyUtil.getIns().GetMoney, and the currency unit is
        // appended.
        mZhuShu = s;
        balls.setText("" + s);
        kl8_tv_money.setText(MoneyUtil.getIns().GetMoney(FormatUtil.addComma(Config.s90x5G_R007_NoteMoney_min * s)) + getString(R.string.price_unit));
    }

    @OnClick({R.id.header_type_one_back, R.id.img_top_win, R.id.button_sure, R.id.lly_victory_laws
            , R.id.kl8_button_jixuan, R.id.tv_s90x5_select, R.id.tv_top_win})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kl8_button_jixuan:
                randomBall();
                break;
            case R.id.lly_victory_laws://投注协议
                Intent intents = new Intent(this, s90x5AgreementActivity.class);
                intents.putExtra("game", "90x5G");
                startActivity(intents);
                break;
            case R.id.button_sure:
                // checkOk fails only when the shown count is above the configured maximum; the
                // minimum is checked below.
                if (checkOk()) {
                    //至少选几个号码
                    int n = Config._90x5G_Code_Num_min + Config._90x5G_Code_Num_add;
                    StringBuffer stringBuffer = new StringBuffer();
                    ArrayList<ListSelectionNumerical> defaultBalls = new ArrayList<ListSelectionNumerical>();

                    // 选择的号码不能少于最小的选择数
                    if ("ballHaoMa".equals(strBallHaoMa) && !"".equals(number)) {
                        // When editing a passed-in selection, the floor is the number of incoming
                        // numbers rather than the play minimum. Example: number "03,17,45" needs
                        // at least 3 picks.
                        String[] nums = number.split(",");

                        if (selectList1.size() < nums.length) {

                            ToastUtils.showShort(getString(R.string.duozhu_tip));
                            return;
                        }
                    } else {
                        // Otherwise the floor is min plus add. For 90x5G007 as set by showGame,
                        // that is 2 + 1 = 3.
                        if (selectList1.size() < n) {
                            ToastUtils.showShort(String.format(
                                    getString(R.string.min_select_x_num), n));
                            return;
                        }
                    }
                    // 组字符串，去掉格式
                    if (selectList1.size() >= n) {
                        // Zero-padded strings sort in numeric order, so "02" comes before "10".
                        Collections.sort(selectList1);

                        for (int i = 0; i < selectList1.size(); i++) {
                            // The numbers are joined with commas and no trailing separator, for
                            // example 02,10,45.
                            if (i == selectList1.size() - 1) {
                                stringBuffer.append(selectList1.get(i));
                                stringBuffer.append("");
                            } else {
                                stringBuffer.append(selectList1.get(i));
                                stringBuffer.append(",");
                            }
                        }
                        // A single entry carries the joined numbers, the count from setByText, the
                        // random flag and the fixed type labels.
                        ListSelectionNumerical suoShui = new ListSelectionNumerical();

                        String strBall = stringBuffer.toString();
                        suoShui.setStrHasoMa(strBall);
                        suoShui.setZhuShu(mZhuShu);
                        // 设置是否机选
                        suoShui.setIsRandomSelection(isRandomSelection);
                        // 传类型
                        suoShui.setType("90选5G");
                        suoShui.setZuheType("90选5G");

                        defaultBalls.add(suoShui);

                        // Edit path: the selection goes back by broadcast with the caller's pos,
                        // and the screen closes without clearing.
                        if ("ballHaoMa".equals(strBallHaoMa)) {
                            Intent intent = new Intent(BROADCAST1);
                            intent.putParcelableArrayListExtra("haoma", defaultBalls);
                            intent.putExtra("type", getString(R.string.s90x5name));
                            intent.putExtra("zuhe", getString(R.string.s90x5name));
                            intent.putExtra("pos", selectPos);
                            sendBroadcast(intent);
                            finish();
                            return;
                        }

                        // A new bet needs a play type at pos. With an empty game list or pos
                        // outside it, a toast is shown and nothing is sent.
                        if (pos >= gameAddList.size()) {
                            ToastUtils.showShort(getString(R.string.rules_game));
                            return;
                        }
                        // New bet path: the betting screen opens with the selection and the play
                        // code and name at pos. The picks are then cleared, so the grid is empty
                        // when the user comes back.
                        Intent intent = new Intent(s90x5GSunmiActivity.this, s90x5GSunmiBettingActivity.class);
                        // 第一个参数是对象或者是对象的集合
                        intent.putParcelableArrayListExtra("haoma", defaultBalls);
                        intent.putExtra("gamePlayNum", gameAddList.get(pos).getGamePlayNum());
                        intent.putExtra("gamePlay", gameAddList.get(pos).getGamePlayName());
                        intent.putExtra("type", getString(R.string.s90x5name));
                        intent.putExtra("zuhe", getString(R.string.s90x5name));
                        startActivity(intent);

                        setClear();
                    }
                }
                break;
            case R.id.tv_s90x5_select:
                showGameView();
                break;
            case R.id.header_type_one_back:
                // Back stops the countdown before finishing, as onStop and onDestroy also do.
                if (tvTimer90x5 != null) {
                    tvTimer90x5.stopAll();
                    tvTimer90x5 = null;
                }
                finish();
                break;
            case R.id.img_top_win:
            case R.id.tv_top_win:
                // Toggles the last-result panel. Opening shows the divider and draw number, plus
                // either the result balls (numberType true) or tvTopNo. Closing hides all four.
                // winType flips after each tap.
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
                winType = !winType ? true : false;
                break;
        }
    }

    private boolean winType = false; //false  关闭    true 打开
    private boolean numberType = false; //false 打开提示   true  显示内容

    private boolean checkOk() {
        try {
            // The count is read back from the text setByText wrote. Text that does not parse is
            // logged and treated as within the limit.
            int zhushu = Integer.parseInt(balls.getText().toString());
            if (zhushu > Config.s90x5G_R001_NoteNum_max) {
                ToastUtils.showShort(String.format(getString(R.string.max_can_x_zhu), Config.s90x5G_R001_NoteNum_max));
                return false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return true;
    }

    private void randomBall() {
        // Clears the picks, then draws numbers 1 to 90 and pads them with changString. Repeats are
        // skipped until the target is reached: the incoming count when editing, otherwise min plus
        // add. Example: 90x5G008 from showGame needs 3 + 1 = 4 distinct numbers.
        setClear();
        //至少选几个号码
        int n = Config._90x5G_Code_Num_min + Config._90x5G_Code_Num_add;
        Random random = new Random();
        int ballId_01 = 0;
        String id1 = "";
        if ("ballHaoMa".equals(strBallHaoMa) && !"".equals(number)) {
            String[] nums = number.split(",");
            while (selectList1.size() < nums.length) {
                ballId_01 = random.nextInt(ball[0]) + 1;
                id1 = changString(ballId_01);
                if (!selectList1.contains(id1))
                    selectList1.add(id1);
            }
        } else {
            while (selectList1.size() < n) {
                ballId_01 = random.nextInt(ball[0]) + 1;
                id1 = changString(ballId_01);
                if (!selectList1.contains(id1))
                    selectList1.add(id1);
            }
        }

        // The selection is flagged random, the grid is redrawn and the count is recomputed as for
        // a manual pick.
        isRandomSelection = "1";
        adapter1.notifyDataSetChanged();
        num = CountBetsUtils.math2(selectList1.size(),
                Config._90x5G_Code_Num_min);
        setByText(num);
    }

    /**
     * 回显传入的号码
     */
    private void showSelectList() {
        // Adds the passed-in numbers to selectList1 as given and flags them random. It runs after
        // changeSpinner and showTopPos have called setClear, so these picks stay.
        if (number != null) {
            String[] nums = number.split(",");
            for (int i = 0; i < nums.length; i++) {
                selectList1.add(nums[i]);
            }

            isRandomSelection = "1";
            adapter1.notifyDataSetChanged();
            num = CountBetsUtils.math2(selectList1.size(),
                    Config._90x5G_Code_Num_min);
            setByText(num);

        }
    }

    public void setClear() {
        // Zeroes the count and amount through setByText(0) before emptying the picks and redrawing
        // the grid.
        setByText(0);
        selectList1.clear();
        adapter1.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position indexes numsList1, and the cap is Config._90x5G_Code_Num_max for the
        // current play.
        countBets(position, numsList1, selectList1, adapter1, Config._90x5G_Code_Num_max);
    }

    private String changString(int id) {
        String id1 = "";
        // Pads single digits with one zero, so 7 becomes "07" and 45 stays "45". Random picks
        // therefore share one two-digit format for the contains checks.
        if (id < 10) {
            id1 = "0" + id;
        } else {
            id1 = String.valueOf(id);
        }
        return id1;
    }

    private void GetSelectGameAdd(String today) {
        // Fetches the play types for "90x5G". Unlike GetOrUpTermNo, a failed request shows a toast
        // and closes the screen.
        String account_name = SPUtils.look(s90x5GSunmiActivity.this, "username");
        pos_SelectGameAdd.GameInfo gameInfo = new pos_SelectGameAdd.GameInfo("90x5G");
        pos_SelectGameAdd.DataBean dataBean = new pos_SelectGameAdd.DataBean(gameInfo);
        pos_SelectGameAdd pos_getDrawNotOpenQuery = new pos_SelectGameAdd(account_name, dataBean);
        String s = new Gson().toJson(pos_getDrawNotOpenQuery);
        LogUtils.e("  获取90选5 奖期 参数  ===" + s);
        OkGo.<String>post("http://api.example:8888/order/happiness8/selectGameAdd")
                .upJson(s)
                .execute(new vStringCallback(s90x5GSunmiActivity.this) {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        if (ProgressUtil.getProgressDialog() == null) {
                            ProgressUtil.showProgressDialog(s90x5GSunmiActivity.this, getString(R.string.waitting));
                        }
                    }

                    @Override
                    public void vOnSuccess(Response<String> response) {
                        // The date and the raw body are saved once the list has parsed with at
                        // least one entry, and are then used through setGame for the rest of
                        // that day.
                        LogUtils.e("  90选5   " + response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            JSONArray jsonArray = jsonObject.getJSONArray("gameAddList");
                            Type listType = new TypeToken<List<GameAddListBean>>() {
                            }.getType();
                            // The gameAddList array is parsed with Gson, and the first entry is
                            // flagged with setType(true), which showGame reads to choose pos.
                            gameAddList = new Gson().fromJson(jsonArray.toString(), listType);

                            // An empty list throws here, before anything is saved.
                            // showGameListError then finds the list empty and finishes the screen.
                            gameAddList.get(0).setType(true);
                            SPUtils.save(s90x5GSunmiActivity.this, "time90x5G", today);
                            SPUtils.save(s90x5GSunmiActivity.this, "data90x5G", response.body());
                            tvS90x5Select.setText(gameAddList.get(0).getGamePlayName());

                            gameAdapter = new s90x5GTopAdapter(s90x5GSunmiActivity.this);
                            gameAdapter.setList(gameAddList);
                            recTop.setAdapter(gameAdapter);

                            // The names are appended to list, and changeSpinner builds the spinner
                            // and the tabs from it.
                            for (int i = 0; i < gameAddList.size(); i++) {
                                list.add(gameAddList.get(i).getGamePlayName());
                            }
                            changeSpinner();

                            // With a play code passed in, the matching entry's name is shown and
                            // showTopPos highlights its tab.
                            if (!gamePlayNum.equals("")) {
                                for (int i = 0; i < gameAddList.size(); i++) {
                                    if (gameAddList.get(i).getGamePlayNum().equals(gamePlayNum)) {
                                        tvS90x5Select.setText(gameAddList.get(i).getGamePlayName());
                                        showTopPos(i);
                                    }
                                }
                            }
                            if (selectPos != -1) {
                                showSelectList();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            showGameListError();
                        } catch (Exception e) {
                            e.printStackTrace();
                            showGameListError();
                        }
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ToastUtils.showLong("Failed to get the game list, please try again later");
                        finish();
                    }
                });
    }

    private void showGameListError() {
        // The screen closes only when no play types are held. An error after the list was filled
        // leaves it open.
        if (gameAddList.isEmpty()) {
            ToastUtils.showLong("Failed to get the game list, please try again later");
            finish();
        }
    }

    private void setGame(String data) {
        // Same steps as the success path of GetSelectGameAdd, but on the cached body and without
        // saving. Parse failures are only logged and never close the screen.
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray jsonArray = jsonObject.getJSONArray("gameAddList");
            Type listType = new TypeToken<List<GameAddListBean>>() {
            }.getType();
            gameAddList = new Gson().fromJson(jsonArray.toString(), listType);

            gameAddList.get(0).setType(true);
            tvS90x5Select.setText(gameAddList.get(0).getGamePlayName());

            gameAdapter = new s90x5GTopAdapter(s90x5GSunmiActivity.this);
            gameAdapter.setList(gameAddList);
            recTop.setAdapter(gameAdapter);

            for (int i = 0; i < gameAddList.size(); i++) {
                list.add(gameAddList.get(i).getGamePlayName());
            }
            changeSpinner();

            if (!gamePlayNum.equals("")) {
                for (int i = 0; i < gameAddList.size(); i++) {
                    if (gameAddList.get(i).getGamePlayNum().equals(gamePlayNum)) {
                        tvS90x5Select.setText(gameAddList.get(i).getGamePlayName());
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

    public void changeSpinner() {
        // The spinner adapter is built from list. When a play code was passed in, pos is set to
        // the matching entry.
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
            TextView tvTopGame = (TextView) view.findViewById(R.id.tv_top_game);
            RelativeLayout relTop = (RelativeLayout) view.findViewById(R.id.rel_top);
            tvTopGame.setText(list.get(i));
            // Background by position: with three names, index 0 gets the left drawable, 1 the
            // middle one and 2 the right one. With a single name, index 0 takes the left case.
            if (i == 0) {
                relTop.setBackgroundResource(R.drawable.s90x5_top_lefts);
            } else if (i != list.size() - 1) {
                relTop.setBackgroundResource(R.drawable.s90x5_top_one);
            } else {
                relTop.setBackgroundResource(R.drawable.s90x5_top_right);
            }
            view.setOnClickListener(this);
            // Each tab is routed to onClick and added to lin90x5Top in list order, so child index
            // equals gameAddList index.
            lin90x5Top.addView(view);
        }
        // showGame then sets pos from the entry with the type flag set and applies its limits.
        showGame();
        setClear();
    }

    @Override
    public void onClick(View v) {
        // Tab taps act only when no play code was passed in. The tapped child, matched by
        // identity, becomes pos and gets the selected drawable; the others get the plain ones.
        // showGame then runs and reassigns pos to the entry whose type flag is set.
        if (gamePlayNum.equals("")) {
            for (int i = 0; i < lin90x5Top.getChildCount(); i++) {
                View view = lin90x5Top.getChildAt(i);
                RelativeLayout relTop = (RelativeLayout) view.findViewById(R.id.rel_top);
                if (v == view) {
                    pos = i;
                    if (pos == 0) {
                        relTop.setBackgroundResource(R.drawable.s90x5_top_lefts);
                    } else if (pos != list.size() - 1) {
                        relTop.setBackgroundResource(R.drawable.s90x5_top_ones);
                    } else {
                        relTop.setBackgroundResource(R.drawable.s90x5_top_rights);
                    }

                    showGame();
                    setClear();
                } else {
                    if (i == 0) {
                        relTop.setBackgroundResource(R.drawable.s90x5_top_left);
                    } else if (i != list.size() - 1) {
                        relTop.setBackgroundResource(R.drawable.s90x5_top_one);
                    } else {
                        relTop.setBackgroundResource(R.drawable.s90x5_top_right);
                    }
                }
            }
        }
    }

    private void showTopPos(int p) {
        // Same highlighting as onClick, but by index and without the gamePlayNum guard; it marks
        // the tab of a passed-in play code.
        for (int i = 0; i < lin90x5Top.getChildCount(); i++) {
            View view = lin90x5Top.getChildAt(i);
            RelativeLayout relTop = (RelativeLayout) view.findViewById(R.id.rel_top);
            if (i == p) {
                pos = i;
                if (pos == 0) {
                    relTop.setBackgroundResource(R.drawable.s90x5_top_lefts);
                } else if (pos != list.size() - 1) {
                    relTop.setBackgroundResource(R.drawable.s90x5_top_ones);
                } else {
                    relTop.setBackgroundResource(R.drawable.s90x5_top_rights);
                }

                showGame();
                setClear();
            } else {
                if (i == 0) {
                    relTop.setBackgroundResource(R.drawable.s90x5_top_left);
                } else if (i != list.size() - 1) {
                    relTop.setBackgroundResource(R.drawable.s90x5_top_one);
                } else {
                    relTop.setBackgroundResource(R.drawable.s90x5_top_right);
                }
            }
        }
    }

    public void showGame() {
        String s = getString(R.string.pick_5_numbers);
        // pos becomes the last entry whose type flag is set. Without pickType, the code at pos
        // decides the limits and the chosen name is shown. With pickType, gamePlayNum decides.
        for (int i = 0; i < gameAddList.size(); i++) {
            if (gameAddList.get(i).isType()) {
                pos = i;
                if (!pickType) {
                    tvS90x5Select.setText(gameAddList.get(pos).getGamePlayName());
                }
            }
        }
        if (!pickType) {
            if (gameAddList.get(pos).getGamePlayNum().equals("90x5G001")) {
                Config._90x5G_Code_Num_max = 1;
                Config._90x5G_Code_Num_min = 1;
                Config._90x5G_Code_Num_add = 0;
                kl8TvAll.setText(String.format(s, "1"));
            } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5G002")) {
                Config._90x5G_Code_Num_max = 2;
                Config._90x5G_Code_Num_min = 2;
                Config._90x5G_Code_Num_add = 0;
                kl8TvAll.setText(String.format(s, "2"));
            } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5G003")) {
                Config._90x5G_Code_Num_max = 3;
                Config._90x5G_Code_Num_min = 3;
                Config._90x5G_Code_Num_add = 0;
                kl8TvAll.setText(String.format(s, "3"));
            } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5G004")) {
                Config._90x5G_Code_Num_max = 4;
                Config._90x5G_Code_Num_min = 4;
                Config._90x5G_Code_Num_add = 0;
                kl8TvAll.setText(String.format(s, "4"));
            } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5G005")) {
                Config._90x5G_Code_Num_max = 5;
                Config._90x5G_Code_Num_min = 5;
                Config._90x5G_Code_Num_add = 0;
                kl8TvAll.setText(String.format(s, "5"));
            } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5G006")) {
                Config._90x5G_Code_Num_max = 1;
                Config._90x5G_Code_Num_min = 1;
                Config._90x5G_Code_Num_add = 0;
                kl8TvAll.setText(String.format(s, "1"));
            } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5G007")) {
                Config._90x5G_Code_Num_max = 10;
                Config._90x5G_Code_Num_min = 2;
                Config._90x5G_Code_Num_add = 1;
                kl8TvAll.setText(String.format(s, "3"));
            } else if (gameAddList.get(pos).getGamePlayNum().equals("90x5G008")) {
                Config._90x5G_Code_Num_max = 10;
                Config._90x5G_Code_Num_min = 3;
                Config._90x5G_Code_Num_add = 1;
                kl8TvAll.setText(String.format(s, "4"));
            }
        } else {
            if (gamePlayNum.equals("90x5G001")) {
                Config._90x5G_Code_Num_max = 1;
                Config._90x5G_Code_Num_min = 1;
                Config._90x5G_Code_Num_add = 0;
                kl8TvAll.setText(String.format(s, "1"));
            } else if (gamePlayNum.equals("90x5G002")) {
                Config._90x5G_Code_Num_max = 2;
                Config._90x5G_Code_Num_min = 2;
                Config._90x5G_Code_Num_add = 0;
                kl8TvAll.setText(String.format(s, "2"));
            } else if (gamePlayNum.equals("90x5G003")) {
                Config._90x5G_Code_Num_max = 3;
                Config._90x5G_Code_Num_min = 3;
                Config._90x5G_Code_Num_add = 0;
                kl8TvAll.setText(String.format(s, "3"));
            } else if (gamePlayNum.equals("90x5G004")) {
                Config._90x5G_Code_Num_max = 4;
                Config._90x5G_Code_Num_min = 4;
                Config._90x5G_Code_Num_add = 0;
                kl8TvAll.setText(String.format(s, "4"));
            } else if (gamePlayNum.equals("90x5G005")) {
                Config._90x5G_Code_Num_max = 5;
                Config._90x5G_Code_Num_min = 5;
                Config._90x5G_Code_Num_add = 0;
                kl8TvAll.setText(String.format(s, "5"));
            } else if (gamePlayNum.equals("90x5G006")) {
                Config._90x5G_Code_Num_max = 1;
                Config._90x5G_Code_Num_min = 1;
                Config._90x5G_Code_Num_add = 0;
                kl8TvAll.setText(String.format(s, "1"));
            } else if (gamePlayNum.equals("90x5G007")) {
                Config._90x5G_Code_Num_max = 10;
                Config._90x5G_Code_Num_min = 2;
                Config._90x5G_Code_Num_add = 1;
                kl8TvAll.setText(String.format(s, "3"));
            } else if (gamePlayNum.equals("90x5G008")) {
                Config._90x5G_Code_Num_max = 10;
                Config._90x5G_Code_Num_min = 3;
                Config._90x5G_Code_Num_add = 1;
                kl8TvAll.setText(String.format(s, "4"));
            }
        }
        setClear();
        // Each call also toggles the play-type panel, so whether the panel is open depends on how
        // many times showGame has run.
        showGameView();
    }

    private void showWinContent(String et, String draw) {
        // The panel is emptied first, then one ball view is inflated per number from showList, and
        // the draw number is shown.
        tvTopContent.removeAllViews();
        String[] n = et.split(" ");
        List<String> numList = showList(n);
        for (int i = 0; i < numList.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.s90x5_item_texts, null);
            TextView tv = (TextView) view.findViewById(R.id.sna_number);
            tv.setBackgroundResource(R.drawable.bet_details_ball_bg_one);
            tv.setText(numList.get(i));
            tvTopContent.addView(view);
        }
        tvQihao90x5No.setText("No." + draw);
    }

    private List<String> showList(String[] n) {
        List<String> list = new ArrayList<>();
        // Splits on spaces. When the last token has dashes, it is split further and its parts are
        // appended. Example: "03 17 45-60-88" gives 03, 17, 45, 60 and 88, while "03 17 45" stays
        // three items.
        String[] s = n[n.length - 1].split("-");
        if (s.length > 1) {
            for (int i = 0; i < n.length - 1; i++) {
                list.add(n[i]);
            }
            for (int i = 0; i < s.length; i++) {
                list.add(s[i]);
            }
        } else {
            for (int i = 0; i < n.length; i++) {
                list.add(n[i]);
            }
        }
        return list;
    }

    private boolean gameType = true;//默认关闭状态
    private boolean pickType = false;//true 时玩法由传入的 gamePlayNum 决定

    private void showGameView() {
        // The line, hint and play-type list are toggled together. When gameType is true they are
        // hidden and it flips to false, so the next call shows them. With pickType set nothing
        // changes.
        if (!pickType) {
            if (gameType) {
                viewLine.setVisibility(View.GONE);
                tvS90x5Hint.setVisibility(View.GONE);
                recTop.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
                tvS90x5Hint.setVisibility(View.VISIBLE);
                recTop.setVisibility(View.VISIBLE);
            }
            gameType = !gameType ? true : false;
        }
    }

    //根据星期获取序号（周一为1，周日为7）
    public int getData() {
        int mYear;
        int mMonth;
        int mDay;
        int mWay;
        int arrayType = 7;

        final Calendar c = Calendar.getInstance();
        // The weekday is read in a fixed GMT+1 zone, not the device zone, so near midnight it can
        // differ from the device date that initData uses for the cache.
        TimeZone timeZone = TimeZone.getTimeZone("GMT+1:00");
        c.setTimeZone(timeZone);
        // 获取当前年份
        mYear = c.get(Calendar.YEAR);
        // 获取当前月份
        mMonth = c.get(Calendar.MONTH) + 1;
        // 获取当前的日（几号）
        mDay = c.get(Calendar.DAY_OF_MONTH);
        //星期几
        mWay = c.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 through Saturday as 7, and this shifts it so Monday is 1.
        // Example: DAY_OF_WEEK 2 returns 1 and DAY_OF_WEEK 1 returns 7.
        if ("1".equals(String.valueOf(mWay))) {
            //星期天
            arrayType = 7;
        } else if ("2".equals(String.valueOf(mWay))) {
            //星期一
            arrayType = 1;
        } else if ("3".equals(String.valueOf(mWay))) {
            //星期二
            arrayType = 2;
        } else if ("4".equals(String.valueOf(mWay))) {
            //星期三
            arrayType = 3;
        } else if ("5".equals(String.valueOf(mWay))) {
            //星期四
            arrayType = 4;
        } else if ("6".equals(String.valueOf(mWay))) {
            //星期五
            arrayType = 5;
        } else if ("7".equals(String.valueOf(mWay))) {
            //星期六
            arrayType = 6;
        }
        return arrayType;
    }

    //根据日期获取出图片
    private DateImageBean getImage() {
        // Chooses an icon and the title shown in getPreIntent from the weekday index returned by
        // getData.
        DateImageBean bean = new DateImageBean();
        int a = getData();
        switch (a) {
            case 1:
                bean.setImage(R.drawable.lotto_icon_1);
                bean.setName("MONDAY SPECIAL");
                break;
            case 2:
                bean.setImage(R.drawable.lotto_icon_2);
                bean.setName("LUCKY TUESDAY");
                break;
            case 3:
                bean.setImage(R.drawable.lotto_icon_3);
                bean.setName("MIDWEEK");
                break;
            case 4:
                bean.setImage(R.drawable.lotto_icon_4);
                bean.setName("FORTUNE THURSDAY");
                break;
            case 5:
                bean.setImage(R.drawable.lotto_icon_5);
                bean.setName("FRIDAY BONANZA");
                break;
            case 6:
                bean.setImage(R.drawable.lotto_icon_6);
                bean.setName("WEEKLY");
                break;
        }
        return bean;
    }
}
