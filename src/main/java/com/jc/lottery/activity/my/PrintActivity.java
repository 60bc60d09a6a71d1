/*
 * Offers a screen of print buttons. Three of them print a ticket straight away through the print
 * helper. Two first fetch match data from the server and then print a match ticket, and one opens
 * SportsPrintActivity. Match printing runs through getVictoryHttpInfo: it sends the stored
 * credentials with a game name, parses the reply into victoryBean, reformats the pool amount,
 * builds a numbered match list in content, and passes both to the print helper. Every failed print
 * shows the print_error toast; a successful print gives no feedback.
 */
package com.jc.lottery.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.activity.sports.SportsPrintActivity;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.VictoryBean;
import com.jc.lottery.bean.req.pos_GetMatchQuery;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.util.sunmi.PrintHelpSunmiUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PrintActivity extends BaseActivity {
    @BindView(R.id.header_type_one_back)
    LinearLayout llyAgreementBack;
    @BindView(R.id.tv_print_pick)
    TextView tvPrintPick;
    @BindView(R.id.tv_print_s90x5_pick)
    TextView tvPrintS90x5Pick;
    @BindView(R.id.tv_print_scratch_pick)
    TextView tvPrintScratchPick;
    @BindView(R.id.tv_print_victory_pick)
    TextView tvPrintVictoryPick;
    @BindView(R.id.tv_print_victory4_pick)
    TextView tvPrintVictory4Pick;

    /**
     * Filled from the match-query reply and replaced on each successful fetch, so it only holds
     * the data of the last game queried.
     */
    private VictoryBean victoryBean = new VictoryBean();
    /**
     * Text block handed to the print helper. Each match adds two lines, each ending in "\n&". It
     * is reset at the start of every reply.
     */
    private String content = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_prints;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Each direct-print case builds a fresh helper and only reacts when the send call returns
     * false.
     */
    @OnClick({R.id.header_type_one_back, R.id.tv_print_pick, R.id.tv_print_s90x5_pick,
            R.id.tv_print_scratch_pick, R.id.tv_print_victory4_pick, R.id.tv_print_victory_pick, R.id.tv_print_football_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_type_one_back:
                finish();
                break;
            case R.id.tv_print_pick:
                boolean printFlag=new PrintHelpSunmiUtils().sendTicket(this);
                if(!printFlag){
                    ToastUtils.showShort(getString(R.string.print_error));
                }
                break;
            case R.id.tv_print_s90x5_pick:
                PrintHelpSunmiUtils printHelpSunmiUtils=new PrintHelpSunmiUtils();
                boolean printS90x5Flag= printHelpSunmiUtils.sendS90x5Ticket(this);
                if(!printS90x5Flag){
                    ToastUtils.showShort(getString(R.string.print_error));
                }
                break;
            case R.id.tv_print_scratch_pick:
                boolean printScratchFlag= new PrintHelpSunmiUtils().sendScratchTicket(this);
                if(!printScratchFlag){
                    ToastUtils.showShort(getString(R.string.print_error));
                }
                break;
            case R.id.tv_print_victory_pick:
                // This game name string is also what getVictoryHttpInfo compares to choose the
                // ticket layout, so both places must use exactly the same text.
                getVictoryHttpInfo("Millionaire 14+1");
                break;
            case R.id.tv_print_victory4_pick:
                getVictoryHttpInfo("pick4score");
                break;
            case R.id.tv_print_football_pick:
                Intent intent = new Intent();
                intent.setClass(PrintActivity.this, SportsPrintActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows a progress dialog, then posts the stored username and password with the fixed value
     * "3" and gameName to the match query. It prints only when the reply code is "00000". The
     * dialog is closed in both callbacks; any other code or a JSON parse error ends with no toast.
     */
    private void getVictoryHttpInfo(String gameName) {
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String account_name = SPUtils.look(this, "username");
        String account_password = SPUtils.look(this, "password");
        pos_GetMatchQuery pos_getRecordInfo = new pos_GetMatchQuery(account_name, account_password,
                "3", gameName);
        String json = new Gson().toJson(pos_getRecordInfo);
        OkGo.<String>post("http://api.lottery.example:8888/victory/match/matchQuery")
                .upJson(json)
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        // Cleared before parsing so a repeated press does not append to the
                        // previous list.
                        content = "";
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("00000")) {
                                victoryBean = new Gson().fromJson(response.body(), VictoryBean.class);
                                // The pool amount is overwritten in place with MoneyUtil's
                                // formatted value, so from here victoryBean carries the display
                                // string rather than the raw amount.
                                victoryBean.getIssueInfo().setPool_amount(MoneyUtil.getIns().GetMoney(victoryBean.getIssueInfo().getPool_amount()));
                                for (int i = 0; i < victoryBean.getMatchList().size(); i++) {
                                    String sp = "";
                                    // Pads the number to two digits. Index 0 gives "01.", index 8
                                    // gives "09.", and index 9 gives "10." with no padding.
                                    if (i < 9) {
                                        sp = "0";
                                    }
                                    // One entry looks like "01.Host VS Away\n&League 12-03
                                    // 18:00:00\n&". The team line and the game/time line are each
                                    // followed by the "\n&" separator.
                                    content = content + sp + (i + 1 ) + "." +
                                            victoryBean.getMatchList().get(i).getHost_name() + " VS " + victoryBean.getMatchList().get(i).getAway_name() + "\n&"
                                            + victoryBean.getMatchList().get(i).getGame_name() + " " + timeStamp2Dates(Long.parseLong(victoryBean.getMatchList().get(i).getGame_time())) + "\n&";
                                }
                                // Any game name other than this exact string, including
                                // "pick4score", takes the four-match ticket branch.
                                if(gameName.equals("Millionaire 14+1")){
                                    boolean printFlag=new PrintHelpSunmiUtils().sendVictoryTicket(PrintActivity.this, content,victoryBean);
                                    if(!printFlag){
                                        ToastUtils.showShort(getString(R.string.print_error));
                                    }
                                }else{
                                    boolean printFlag=new PrintHelpSunmiUtils().sendVictory4Ticket(PrintActivity.this, content,victoryBean);
                                    if(!printFlag){
                                        ToastUtils.showShort(getString(R.string.print_error));
                                    }
                                }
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

    /**
     * 将时间戳转为时间字符串
     */
    public String timeStamp2Dates(long ts) {
        String dateFormat = "";
        String language = SPUtils.look(this, "language");
        if (language.equals("English")) {
            dateFormat = "dd-MM HH:mm:ss";
        } else {
            dateFormat = "MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(new Date(ts));
    }
}
