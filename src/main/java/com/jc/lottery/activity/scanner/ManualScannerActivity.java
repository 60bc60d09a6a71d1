/*
 * Lets the user pick one of ten game rows and enter a ticket code, typed in or filled in from the
 * camera screen, then queries the matching service and opens a details screen for that game. A row
 * click sets the shared type field, and both lookUp and showDetails branch on it. Scratch and
 * instant tickets send a RedeemBean holding the stored username and password. Every other type
 * sends a cashQuery pos_print_Notice. A scan comes back through onActivityResult with request code
 * 2 and runs the same lookUp as the submit button, and only a reply whose code is 00000 reaches
 * showDetails.
 */
package com.jc.lottery.activity.scanner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.RedeemBean;
import com.jc.lottery.bean.req.pos_print_Notice;
import com.jc.lottery.bean.resp.ScratchRedeemQueryBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.view.SmoothCheckBox;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zhy.android.percent.support.PercentLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手动兑奖：选游戏、输入票号（或扫码），查到票后按游戏打开其详情
 */
public class ManualScannerActivity extends BaseActivity {

    /** The game of each type row, in order: draw games, the scratch card, the instant book ticket. */
    private static final String[] TYPES = {"90x5", "90x5G", "11x5", "k3", "powerball", "37x6", "49x6", "36x7", "scratch", "instant"};

    @BindView(R.id.lly_manual_scanner_back)
    LinearLayout llyManualScannerBack;
    @BindView(R.id.img_manual_scanner_qr)
    ImageView imgManualScannerQr;
    @BindView(R.id.btn_manual_scanner_submit)
    Button btnManualScannerSubmit;
    @BindView(R.id.et_manual_scanner_one)
    EditText etManualScannerOne;
    @BindView(R.id.et_manual_scanner_two)
    EditText etManualScannerTwo;
    @BindView(R.id.lly_manual_scanner_two)
    PercentLinearLayout llyManualScannerTwo;
    @BindView(R.id.lly_manual_scanner_three)
    PercentLinearLayout llyManualScannerThree;
    @BindView(R.id.scb_scanner_type_one)
    SmoothCheckBox scbScannerTypeOne;
    @BindView(R.id.lly_scanner_type_one)
    LinearLayout llyScannerTypeOne;
    @BindView(R.id.scb_scanner_type_two)
    SmoothCheckBox scbScannerTypeTwo;
    @BindView(R.id.lly_scanner_type_two)
    LinearLayout llyScannerTypeTwo;
    @BindView(R.id.scb_scanner_type_three)
    SmoothCheckBox scbScannerTypeThree;
    @BindView(R.id.lly_scanner_type_three)
    LinearLayout llyScannerTypeThree;
    @BindView(R.id.scb_scanner_type_four)
    SmoothCheckBox scbScannerTypeFour;
    @BindView(R.id.lly_scanner_type_four)
    LinearLayout llyScannerTypeFour;
    @BindView(R.id.scb_scanner_type_five)
    SmoothCheckBox scbScannerTypeFive;
    @BindView(R.id.lly_scanner_type_five)
    LinearLayout llyScannerTypeFive;
    @BindView(R.id.scb_scanner_type_six)
    SmoothCheckBox scbScannerTypeSix;
    @BindView(R.id.lly_scanner_type_six)
    LinearLayout llyScannerTypeSix;
    @BindView(R.id.scb_scanner_type_seven)
    SmoothCheckBox scbScannerTypeSeven;
    @BindView(R.id.lly_scanner_type_seven)
    LinearLayout llyScannerTypeSeven;
    @BindView(R.id.scb_scanner_type_eight)
    SmoothCheckBox scbScannerTypeEight;
    @BindView(R.id.lly_scanner_type_eight)
    LinearLayout llyScannerTypeEight;
    @BindView(R.id.scb_scanner_type_nine)
    SmoothCheckBox scbScannerTypeNine;
    @BindView(R.id.lly_scanner_type_nine)
    LinearLayout llyScannerTypeNine;
    @BindView(R.id.scb_scanner_type_ten)
    SmoothCheckBox scbScannerTypeTen;
    @BindView(R.id.lly_scanner_type_ten)
    LinearLayout llyScannerTypeTen;

    /**
     * Filled in initView in the same order as TYPES, so index i of checkBoxes, rows and TYPES
     * describes one game; a new row must be added to all three at the same position.
     */
    private SmoothCheckBox[] checkBoxes;
    private LinearLayout[] rows;
    /**
     * Selected game taken from TYPES; it stays empty until a row is clicked, and lookUp refuses to
     * query while it is empty.
     */
    private String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_manual_scanner;
    }

    @Override
    public void initView() {
        // Groups the bound check boxes and rows by index so the click handler can loop over them
        // instead of needing one case per row.
        checkBoxes = new SmoothCheckBox[]{scbScannerTypeOne, scbScannerTypeTwo, scbScannerTypeThree, scbScannerTypeFour, scbScannerTypeFive,
                scbScannerTypeSix, scbScannerTypeSeven, scbScannerTypeEight, scbScannerTypeNine, scbScannerTypeTen};
        rows = new LinearLayout[]{llyScannerTypeOne, llyScannerTypeTwo, llyScannerTypeThree, llyScannerTypeFour, llyScannerTypeFive,
                llyScannerTypeSix, llyScannerTypeSeven, llyScannerTypeEight, llyScannerTypeNine, llyScannerTypeTen};
    }

    @OnClick({R.id.lly_manual_scanner_back, R.id.img_manual_scanner_qr, R.id.btn_manual_scanner_submit, R.id.lly_scanner_type_one, R.id.lly_scanner_type_two,
            R.id.lly_scanner_type_three, R.id.lly_scanner_type_four, R.id.lly_scanner_type_five, R.id.lly_scanner_type_six,
            R.id.lly_scanner_type_seven, R.id.lly_scanner_type_eight, R.id.lly_scanner_type_nine, R.id.lly_scanner_type_ten})
    public void onViewClicked(View view) {
        // The three fixed ids are handled first; any other id in the OnClick list is one of the
        // ten type rows.
        switch (view.getId()) {
            case R.id.lly_manual_scanner_back:
                finish();
                break;
            case R.id.img_manual_scanner_qr://扫码
                // Request code 2 is the value onActivityResult checks, so the two must change
                // together.
                startActivityForResult(new Intent(this, RewardScannerActivity.class), 2);
                break;
            case R.id.btn_manual_scanner_submit:
                lookUp();
                break;
            default://游戏类型
                // Checks only the clicked row and unchecks the other nine, so the choice is
                // exclusive; for example, clicking the ninth row sets type to TYPES[8], which is
                // scratch.
                for (int i = 0; i < rows.length; i++) {
                    checkBoxes[i].setChecked(rows[i] == view);
                    if (rows[i] == view) {
                        type = TYPES[i];
                    }
                }
                // an instant ticket is found by its book number and its ticket number
                llyManualScannerThree.setVisibility(type.equals("instant") ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner's back button finishes it without setResult, so the result is not RESULT_OK
        // and nothing is looked up.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The scanned text replaces whatever was typed and is queried at once with the current
            // type; if no game is chosen, lookUp only shows the choose-a-game toast.
            etManualScannerOne.setText(data.getStringExtra("code"));
            lookUp();
        }
    }

    /**
     * Checks the game and the code, then builds a body and URL for the type and posts it; code is
     * final, so the callback passes the same value to showDetails even if the field is edited
     * during the request.
     */
    private void lookUp() {
        final String code = etManualScannerOne.getText().toString().trim();
        if (type.equals("")) {
            ToastUtils.showShort("Please choose a game");
            return;
        }
        if (code.equals("")) {
            ToastUtils.showShort(getString(R.string.please_enter_ticket_code));
            return;
        }
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        String json;
        String url;
        // Scratch puts the code second in OrderInfo with an empty first value, while instant puts
        // the code first and the second field's text second, the pair that row three collects.
        if (type.equals("scratch")) {
            json = new Gson().toJson(new RedeemBean(SPUtils.look(this, "username"), SPUtils.look(this, "password"),
                    new RedeemBean.DataBean(new RedeemBean.OrderInfo("", code))));
            url = "http://api.example:8888/victory/jkOnlineCash/query";
        } else if (type.equals("instant")) {
            json = new Gson().toJson(new RedeemBean(SPUtils.look(this, "username"), SPUtils.look(this, "password"),
                    new RedeemBean.DataBean(new RedeemBean.OrderInfo(code, etManualScannerTwo.getText().toString().trim()))));
            url = "http://api.example:8888/instant/pos/v1/book/query";
        } else {
            // All draw games share one endpoint and differ only in the type passed as the last
            // argument.
            json = new Gson().toJson(new pos_print_Notice("cashQuery", SPUtils.look(this, "username"), code, 0, "", type));
            url = "http://api.lottery.example:8888/order/cashing/query";
        }
        OkGo.<String>post(url).upJson(json).execute(new vStringCallback(this) {
            @Override
            protected void vOnSuccess(Response<String> response) {
                ProgressUtil.dismissProgressDialog();
                try {
                    JSONObject jb = new JSONObject(response.body());
                    // Any reply code other than 00000 stops here and shows the server's message as
                    // a toast; a body that is not JSON, or lacks code or message, is caught below
                    // and only logged.
                    if (!jb.getString("code").equals("00000")) {
                        ToastUtils.showShort(jb.getString("message"));
                        return;
                    }
                    // Passes both the parsed object and the raw body, because the scratch and
                    // instant paths rebuild or forward the raw text while the draw path reads
                    // fields from the parsed object.
                    showDetails(code, jb, response.body());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void vOnError(Response<String> response) {
            }
        });
    }

    /** Opens the ticket's details by its game; the terminal that sold it may cash it. */
    private void showDetails(String code, JSONObject jb, String body) throws JSONException {
        // Terminal id saved on this device; it is compared with the seller recorded on the ticket
        // to set isSeller.
        String terminal = SPUtils.look(this, "user_activation_code");
        Intent intent = new Intent();
        // Set to the chosen type here; for draw games it is overwritten below with the alias the
        // server returned.
        intent.putExtra("gameAlias", type);
        intent.putExtra("orderCode", code);
        if (type.equals("scratch")) {
            ScratchRedeemQueryBean ticket = new Gson().fromJson(body, ScratchRedeemQueryBean.class);
            intent.setClass(this, ScratchScannerDetailsActivity.class);
            intent.putExtra("isSeller", terminal.equals(ticket.getTicket().getDevice_num()));
            intent.putExtra("scratchRedeemQueryBean", ticket);
        } else if (type.equals("instant")) {
            intent.setClass(this, ScannerDetailsActivity.class);
            // Forwards the whole reply as text; ScannerDetailsActivity parses the ticket object
            // out of it.
            intent.putExtra("book", body);
        } else {
            intent.setClass(this, LottoScannerDetailsActivity.class);
            intent.putExtra("gameAlias", jb.getJSONObject("orderInfo").getString("gameAlias"));
            // optString yields an empty string when terminal is missing, so a missing seller does
            // not throw, unlike the getString call for gameAlias above.
            intent.putExtra("isSeller", terminal.equals(jb.getJSONObject("orderInfo").optString("terminal")));
            intent.putExtra("cashPrizeBean", body);
        }
        startActivity(intent);
    }
}
