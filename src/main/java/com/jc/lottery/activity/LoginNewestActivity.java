/*
 * Presents an account-name and password login screen. On setup it makes the window full-screen and
 * asks for any storage and phone-state permissions not yet granted. The login button checks that
 * both fields are non-blank, then posts them as JSON to the password login endpoint. A successful
 * reply is copied field by field into shared preferences, and its token becomes a common OkGo
 * header for later requests. The main tab screen then replaces this one. The eye icon toggles
 * password visibility through passwordType, and two back presses within two seconds end the
 * process.
 */
package com.jc.lottery.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.LoginInWithPasswordBean;
import com.jc.lottery.util.FullScreenUtil;
import com.jc.lottery.util.LogUtils;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Annotated as requiring API level 19 or above; the views below are injected by ButterKnife from
 * the layout returned by getLayoutId.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class LoginNewestActivity extends BaseActivity {
    @BindView(R.id.img_login_password)
    ImageView imgLoginPassword;
    @BindView(R.id.et_login_name)
    EditText etLoginName;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    private AlertDialog builder;
    private boolean isShowDialog = false;
    /**
     * Time in milliseconds of the last back press that showed the exit warning. Its start value of
     * 0 means the first press always warns, because the current time minus 0 exceeds 2000.
     */
    private long firstTime = 0;//返回退出
    /**
     * Saved under phoneNum after a successful login; this class keeps it at its initial value.
     */
    private String phone = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_login_newest;
    }

    @Override
    public void initView() {

        /*透明状态栏*/
        new FullScreenUtil().fullScreen(this);

        if (Build.VERSION.SDK_INT >= 21) {
        }

        loadPermission();
    }

    /**
     * EditText禁止输入空格
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        // Returns an empty replacement only when the inserted text is exactly one space, which
        // drops it. Any other input returns null and is kept as typed, including pasted text such
        // as "a b" that contains spaces.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" "))
                    return "";
                return null;
            }
        };
        // setFilters replaces every filter already on the field instead of adding to them.
        editText.setFilters(new InputFilter[]{filter});
    }


    @Override
    public void initData() {
    }

    /**
     * False while the password is masked; it is flipped after each tap on the eye icon.
     */
    private boolean passwordType = false;       //密码显示

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("收到-----  反馈  requestCode----" + requestCode + "    resultCode ---" + resultCode);

        switch (requestCode) {
            default:
                break;
        }
    }

    /**
     * On API 23 and above, collects only the permissions not yet granted and requests them
     * together with request code 0. Nothing is shown when all are granted or on older versions.
     */
    private void loadPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] needPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
            };
            List<String> permissionList = new ArrayList<>();
            for (String value : needPermissions) {
                if (ContextCompat.checkSelfPermission(this, value) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(value);
                }
            }
            if (!permissionList.isEmpty()) {
                ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 0);
            }
        }
    }

    private String getAndroidId(Context context) {
        // Concatenating with an empty string turns a null lookup result into the text "null"
        // rather than a null reference.
        String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }


    @Override
    public void initListener() {
        SPUtils.look(this, "language");
    }


    /**
     * One handler serves the login button, the password visibility icon and the link to the
     * alternate login screen.
     */
    @OnClick({R.id.btn_login, R.id.img_login_password, R.id.tx_login_register_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_login://登录
                // Both fields are trimmed first, so input made only of spaces counts as empty.
                // When both are blank, only the name prompt is shown.
                if (etLoginName.getText().toString().trim().equals("") || etLoginPassword.getText().toString().trim().equals("")) {
                    if (etLoginName.getText().toString().trim().equals(""))
                        ToastUtils.showShort(getString(R.string.username_tip));
                    else
                        ToastUtils.showShort(getString(R.string.password_tip));

                } else
                    getLoginOpay();

                break;
            case R.id.img_login_password://是否显示密码
                // Tests the flag before flipping it: the first tap, with the flag false, reveals
                // the password, and the next tap masks it again.
                if (!passwordType) {
                    imgLoginPassword.setImageResource(R.drawable.password_open);
//                  把 登录密码 设置成明文显示
                    etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    imgLoginPassword.setImageResource(R.drawable.password_no);
//                    隐藏登录密码  显示为暗文
                    etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                passwordType = !passwordType;
                break;
            case R.id.tx_login_register_phone://OPay 登录、注册
                // Starts the alternate login screen on top of this one without finishing it.
                startActivity(new Intent(this, LoginOpayActivity.class));
                break;
        }
    }

    /**
     * Returns true when the package manager finds at least one activity that can handle a VIEW
     * intent for the fixed authorization URI.
     */
    private boolean intentInspect() {
        Intent intent = new Intent();
        //设置意图的动作为 View
        intent.setAction(Intent.ACTION_VIEW);
        Uri contentUrl = Uri.parse("opaypos://open/auth?merchantName=Demo Merchant&merchantLogo=https://merchant.example/images/mobile_lotto.png&callback=wxpos://lottery");
        //设置数据的url
        intent.setData(contentUrl);
        PackageManager pm = getPackageManager();
        List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
        if (infos.size() >= 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://物理返回键
                quit();
                ret = true;
                break;
            default:
                ret = super.onKeyDown(keyCode, event);
                break;
        }
        return ret;
    }

    //返回键退出应用
    public void quit() {
        // Example: a press at t=10000 ms warns and records 10000. A second press at 11500 is 1500
        // ms later and exits. A press at 12500 instead is 2500 ms later, so it warns again and
        // restarts the window.
        if (System.currentTimeMillis() - firstTime > 2000) {
            ToastUtils.showShort(getString(R.string.will_exit));
            firstTime = System.currentTimeMillis();
        } else {
            this.finish();
            // Ends the whole process after finishing this screen, not just this activity.
            System.exit(0);
        }
    }

    /**
     * //请求头添加token
     */
    private void addHttpHeaders(String token) {

        HttpHeaders headers = new HttpHeaders();
        if (TextUtils.equals(SPUtils.look(this, "language"), "Chinese")) {
            headers.put("Accept-Language", "zh-CN");
        } else {
            headers.put("Accept-Language", "en-US");
        }
        if (!token.equals("")) {
            headers.put("token", token);
            headers.put("dataSource", "1");
        }
        // Registers these as common headers on the shared OkGo instance, so later requests made
        // through it carry them.
        OkGo.getInstance().addCommonHeaders(headers);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getLoginOpay() {
        // Shows the progress dialog first. Both callbacks dismiss it before doing anything else,
        // so it closes on every reply or failure.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        LoginInWithPasswordBean.UserInfoBean userInfoBean = new LoginInWithPasswordBean.UserInfoBean();
        userInfoBean.setAccountName(etLoginName.getText().toString().trim());
        userInfoBean.setPassword(etLoginPassword.getText().toString().trim());
        // The trimmed name and password are wrapped with the fixed code "1125" and serialized by
        // Gson into the request body.
        LoginInWithPasswordBean loginOpayBean = new LoginInWithPasswordBean("1125", userInfoBean);
        Gson gson = new Gson();
        String param = gson.toJson(loginOpayBean);
        OkGo.<String>post("http://api.example:8888/instant/pos/v1/user/loginInWithPassword")   // 请求方式和请求url
                .upJson(param)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Only code "00000" counts as success. Any other code shows the
                            // server's message and stays on this screen.
                            if (jsonObject.getString("code").equals("00000")) {

                                // Records the local login time in milliseconds as text alongside
                                // the reply fields.
                                SPUtils.save(LoginNewestActivity.this, "timeLogin", "" + System.currentTimeMillis());
                                SPUtils.save(LoginNewestActivity.this, "token", "" + jsonObject.getString("token"));
                                SPUtils.save(LoginNewestActivity.this, "username", jsonObject.getString("userName"));
                                SPUtils.save(LoginNewestActivity.this, "terminalname", jsonObject.getString("terminalName"));
                                SPUtils.save(LoginNewestActivity.this, "terminalId", jsonObject.getString("terminalId"));
                                SPUtils.save(LoginNewestActivity.this, "role_alias", jsonObject.getString("roleAlias"));
                                SPUtils.save(LoginNewestActivity.this, "registrationTime", jsonObject.getString("registrationTime"));
                                SPUtils.save(LoginNewestActivity.this, "instantRecharge", jsonObject.getString("instantRecharge"));
                                SPUtils.save(LoginNewestActivity.this, "user_activation_code", jsonObject.getString("terminalNum"));
                                SPUtils.save(LoginNewestActivity.this, "password", jsonObject.getString("passWord"));
                                SPUtils.save(LoginNewestActivity.this, "accountId", jsonObject.getString("userId"));
                                SPUtils.save(LoginNewestActivity.this, "phoneNum", phone);
                                SPUtils.save(LoginNewestActivity.this, "payMethodId", jsonObject.getString("payMethodId"));

                                // Headers are installed before the main screen starts, so its
                                // requests already carry the token.
                                addHttpHeaders(jsonObject.getString("token"));

                                LoginNewestActivity.this.startActivity(new Intent(LoginNewestActivity.this, MainFragmentTabActivity.class));
                                // Finishing removes the login screen from the back stack once the
                                // main screen is open.
                                LoginNewestActivity.this.finish();
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(getString(R.string.checknet));
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        // Transport or HTTP failures show the same network-error toast as an
                        // unreadable reply.
                        ToastUtils.showShort(getString(R.string.checknet));
                    }
                });
    }


}
