/*
 * Collects a user's identity details and submits them as a registration request, with an HTML help
 * page from app assets in a WebView. The phone number comes from the "phone" extra into a
 * TextView; the other details are typed into EditTexts. Submission needs the checkbox flag
 * selectBtn set and five fields non-blank; otherwise a toast asks the user to confirm. The request
 * runs asynchronously behind a progress dialog, and the screen finishes only when the reply has
 * code "00000" and state "00".
 */
package com.jc.lottery.activity;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.RegisterOpayBean;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;

/**
 * Requires API level 19 or later. The activity is also the WebView's touch listener.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class PersonalInformationActivity extends BaseActivity implements android.view.View.OnTouchListener {

    @BindView(R.id.lly_reward_record_back)
    LinearLayout llyRewardRecordBack;
    /**
     * Filled only from the "phone" extra, and its trimmed text is sent as the phone number.
     */
    @BindView(R.id.et_information_phone)
    TextView etInformationPhone;
    @BindView(R.id.img_information_phone_del)
    ImageView imgInformationPhoneDel;
    @BindView(R.id.et_information_id)
    EditText etInformationId;
    @BindView(R.id.et_information_first)
    EditText etInformationFirst;
    @BindView(R.id.et_information_last)
    EditText etInformationLast;
    @BindView(R.id.et_information_email)
    EditText etInformationEmail;
    @BindView(R.id.et_information_address)
    EditText etInformationAddress;
    /**
     * Sent as the last user detail but never checked for blankness, so it may be empty.
     */
    @BindView(R.id.et_information_code)
    EditText etInformationBdCode;
    @BindView(R.id.img_information_select)
    ImageView imgInformationSelect;
    @BindView(R.id.lly_information_select)
    LinearLayout llyInformationSelect;
    @BindView(R.id.bt_information_submit)
    Button btInformationSubmit;
    @BindView(R.id.sll_img)
    ScrollView sllImg;
    @BindView(R.id.img_personal)
    WebView imgPersonal;

    /**
     * Mirrors the checkbox image. It starts false, so submit is refused until the select row has
     * been tapped an odd number of times.
     */
    private boolean selectBtn = false;//复选框是否选中

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Without the "phone" extra the phone text keeps its layout value, and that value is what
        // gets submitted.
        if (getIntent().hasExtra("phone")) {
            String phone = getIntent().getStringExtra("phone");
            etInformationPhone.setText(phone);
        }
        showWebView();
    }

    @Override
    public void initListener() {

    }

    /**
     * One handler serves every bound click id. Each case is matched by view id, so adding a
     * clickable view needs both an id here and a case below.
     */
    @OnClick({R.id.lly_reward_record_back, R.id.bt_information_submit, R.id.lly_information_select, R.id.tv_information_easy, R.id.img_personal, R.id.lly_reward_record_backs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_reward_record_back:
                finish();
                break;
            case R.id.bt_information_submit://提交
                if (selectBtn) {
                    // Only id, first, last, email and address are checked after trimming. An email
                    // of three spaces counts as empty, while the phone and code fields are not
                    // checked.
                    if (etInformationFirst.getText().toString().trim().equals("") ||
                            etInformationLast.getText().toString().trim().equals("") ||
                            etInformationEmail.getText().toString().trim().equals("") ||
                            etInformationAddress.getText().toString().trim().equals("") ||
                            etInformationId.getText().toString().trim().equals(""))
                        ToastUtils.showShort(getString(R.string.please_confirm_the_information));
                    else
                        getLoginOpay();
                } else {
                    ToastUtils.showShort(getString(R.string.please_confirm_the_information));
                }

                break;
            case R.id.lly_information_select://复选框
                // The image is chosen from the old value, and then the flag is flipped. Starting
                // from false, the "yes" drawable is shown and the flag becomes true, so picture
                // and state stay in step.
                if (selectBtn) {
                    imgInformationSelect.setImageResource(R.drawable.personal_information_select_no);
                } else {
                    imgInformationSelect.setImageResource(R.drawable.personal_information_yes);
                }
                selectBtn = !selectBtn;
                break;
            case R.id.lly_reward_record_backs://关闭个人信息图片
                // Hides the scroll view holding the WebView page; the form fields themselves are
                // unaffected.
                sllImg.setVisibility(View.GONE);
                break;
            case R.id.tv_information_easy://显示个人信息图片
                sllImg.setVisibility(View.VISIBLE);
                break;
        }
    }

    //注册opay
    private void getLoginOpay() {
        // The dialog is dismissed in both onSuccess and onError, so every network outcome clears
        // it before any toast.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        //用户信息
        RegisterOpayBean.UserInfoBean userInfoBean = new RegisterOpayBean.UserInfoBean(
                etInformationId.getText().toString().trim(),//证件号码
                etInformationFirst.getText().toString().trim(),//名字
                etInformationLast.getText().toString().trim(),//姓氏
                etInformationEmail.getText().toString().trim(),//邮箱
                etInformationAddress.getText().toString().trim(),//详细地址
                etInformationPhone.getText().toString().trim(),//手机号
                etInformationBdCode.getText().toString().trim());
        //内部实际业务数据
        RegisterOpayBean.DataBean dataBean = new RegisterOpayBean.DataBean(userInfoBean);
        // The body nests the user details inside a data object, sent together with the fixed
        // instruction id "1125".
        RegisterOpayBean registerOpayBean = new RegisterOpayBean("1125",//指令id
                dataBean);
        Gson gson = new Gson();
        String json = gson.toJson(registerOpayBean);
        OkGo.<String>post("http://ngcoreapi.example:8888/instant/pos/v1/user/register")
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        org.json.JSONObject jsonObject = null;
                        try {
                            jsonObject = new org.json.JSONObject(response.body());
                            String code = jsonObject.getString("code");
                            String state = jsonObject.getString("state");
                            // Both code "00000" and state "00" are required to close the screen.
                            // Otherwise the server's "message" text is shown and the form stays
                            // open for correction.
                            if (code.equals("00000") && state.equals("00"))
                                finish();
                            else
                                ToastUtils.showShort(jsonObject.getString("message"));
                        } catch (JSONException e) {
                            // A reply that is not JSON, or lacks code, state or message, ends here
                            // and shows the same check-network toast as a transport error.
                            e.printStackTrace();
                            ToastUtils.showShort(getString(R.string.checknet));
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        ToastUtils.showShort(getString(R.string.checknet));
                    }

                });
    }

    /**
     * Loads the bundled personal.html with JavaScript on, a single-column layout, overview mode,
     * and zoom and zoom controls turned off.
     */
    private void showWebView() {
        imgPersonal.loadUrl("file:///android_asset/personal.html");
        imgPersonal.getSettings().setJavaScriptEnabled(true);
        imgPersonal.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        imgPersonal.getSettings().setLoadWithOverviewMode(true);
        //设置webview是否支持缩放
        imgPersonal.getSettings().setSupportZoom(false);

        imgPersonal.getSettings().setUseWideViewPort(false);

        //设置webview是否显示缩放按钮
        imgPersonal.getSettings().setBuiltInZoomControls(false);
        // The listener returns false, so every touch still reaches the WebView's own scrolling and
        // handling.
        imgPersonal.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
