/*
 * Drives login through an external authorization app reached by a custom URI scheme. Tapping the
 * login area launches that app when some installed activity resolves the authorization URI, and
 * otherwise shows a toast. The result arrives as a data URI on the intent that starts this
 * activity, read by getDataFromBrowser, or on one re-delivered to it, read by onNewIntent. When
 * that URI carries auth=true and a phone parameter, getLoginOpay posts the phone number to the
 * phone login endpoint. Success saves the reply to shared preferences, installs common headers and
 * opens the main tabs. A state of "02" or code "50001" instead opens the personal-information
 * screen for registration. Back uses a two-press exit.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.LoginOpayBean;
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
 * Annotated as requiring API level 19 or above. Unlike the password screen, this class has no
 * injected views and reacts only to the login area click and to incoming URIs.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class LoginOpayActivity extends BaseActivity {

    private AlertDialog builder;
    private boolean isShowDialog = false;
    /**
     * Time in milliseconds of the last back press that showed the exit warning. Its start value of
     * 0 makes the first press always warn.
     */
    private long firstTime = 0;//返回退出
    /**
     * Phone number read from the callback URI. It is sent in the login request, saved as phoneNum,
     * and passed as the "phone" extra for registration.
     */
    private String phone = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_login_opay;
    }

    @Override
    public void initView() {

        /*透明状态栏*/
        new FullScreenUtil().fullScreen(this);

        loadPermission();
        // Handles a start where the launching intent already carries the callback URI. A plain
        // launch without data does nothing further.
        getDataFromBrowser();
    }

    //  opay 登录回调 用登陆逻辑自动登录
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Uri data = intent.getData();

        // A missing data URI or phone parameter throws a NullPointerException. The broad catch
        // below swallows it, so no login starts and no message is shown.
        try {
            String scheme = data.getScheme();
            String host = data.getHost();

            // Defaults to false when the parameter is absent. Values such as "false" or "0" also
            // read as false.
            boolean auth = data.getBooleanQueryParameter("auth", false);
            // Assigned before the auth check, so phone is updated even when auth is false.
            phone = data.getQueryParameter("phone").trim(); //返回的手机号

            if(auth){
                //为true时，认证成功
                String uri = "Scheme: " + scheme + "\n" + "host: " + host + "\n" + phone;
                Log.e("ScrollingActivity", uri);
                //开始请求数据，登陆 注册
                getLoginOpay();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // opay 登录回调 用登陆逻辑自动登录
    private void getDataFromBrowser() {
        // Same parsing as onNewIntent, applied to the intent that created the activity.
        Uri data = getIntent().getData();
        try {
            String scheme = data.getScheme();
            String host = data.getHost();

            boolean auth = data.getBooleanQueryParameter("auth", false);
            phone = data.getQueryParameter("phone").trim(); //返回的手机号

            if(auth){
                //为true时，认证成功
                String uri = "Scheme: " + scheme + "\n" + "host: " + host + "\n" + phone;
                Log.e("ScrollingActivity", uri);
                //开始请求数据，登陆 注册
                getLoginOpay();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * EditText禁止输入空格
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        // Drops an inserted text only when it is exactly one space. Longer pasted text containing
        // spaces returns null and is kept.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" "))
                    return "";
                return null;
            }
        };
        // setFilters replaces any filters the field already had.
        editText.setFilters(new InputFilter[]{filter});
    }




    @Override
    public void initData() {
    }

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
     * On API 23 and above, requests in one batch, with code 0, whichever of the three listed
     * permissions are not yet granted.
     */
    private void loadPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] needPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
                    ,Manifest.permission.SYSTEM_ALERT_WINDOW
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
        // Concatenating with an empty string turns a null result into the text "null".
        String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }


    @Override
    public void initListener() {
        SPUtils.look(this, "language");
    }


    /**
     * Single click target that starts the external authorization flow.
     */
    @OnClick(R.id.lly_login_opay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_login_opay:
                // Checking first means startActivity runs only when at least one activity was
                // found for the URI, so the no-handler case shows a toast instead.
                if(intentInspect()){
                    Intent intent1 = new Intent();
                    //设置意图的动作为 View
                    intent1.setAction(Intent.ACTION_VIEW);
                    Uri contentUrl = Uri.parse("opaypos://open/auth?merchantName=Demo Merchant&merchantLogo=https://merchant.example/images/mobile_lotto.png&callback=wxpos://lottery");
                    //设置数据的url
                    intent1.setData(contentUrl);
                    intent1.addCategory(Intent.CATEGORY_DEFAULT);
                    intent1.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(intent1);
                }else{
                    ToastUtils.showShort(getString(R.string.opay_version_number));
                }
                break;
        }
    }

    /**
     * Treats a null query result or an empty list as no handler, and returns true only when one or
     * more activities resolve.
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
        if(infos!=null){
            if (infos.size() >= 1) {
                return true;
            } else {
                return false;
            }
        }else{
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
        // Example: presses at 10000 and 11500 ms are 1500 ms apart, so the second exits. A press
        // at 12500 after 10000 warns again and resets the window.
        if (System.currentTimeMillis() - firstTime > 2000) {
            ToastUtils.showShort(getString(R.string.will_exit));
            firstTime = System.currentTimeMillis();
        } else {
            this.finish();
            // Terminates the entire process after finishing this screen.
            System.exit(0);
        }
    }

    /**
     * //请求头添加token
     */
    private void addHttpHeaders(String token) {

        // Accept-Language is zh-CN only for the exact saved value "Chinese", and en-US otherwise.
        // Token and dataSource headers are added only for a non-empty, non-null token.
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
        OkGo.getInstance().addCommonHeaders(headers);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    /**
     * 登录
     */
    private void getLoginOpay() {
        // The dialog shown here is dismissed first in both callbacks.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        // Only the phone number from the callback URI is sent, together with the fixed code
        // "1125".
        LoginOpayBean.UserInfoBean userInfoBean = new LoginOpayBean.UserInfoBean(phone);
        LoginOpayBean loginOpayBean = new LoginOpayBean("1125", userInfoBean);
        Gson gson = new Gson();
        String param = gson.toJson(loginOpayBean);
        OkGo.<String>post("http://api.example:8888/instant/pos/v1/user/loginIn")   // 请求方式和请求url
                .upJson(param)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code=jsonObject.getString("code");
                            // "00000" is success; any other code goes to the registration check
                            // below.
                            if (code.equals("00000")) {

                                // Local login time in milliseconds, stored as text.
                                SPUtils.save(LoginOpayActivity.this, "timeLogin", "" + System.currentTimeMillis());
                                SPUtils.save(LoginOpayActivity.this, "token", "" + jsonObject.getString("token"));
                                SPUtils.save(LoginOpayActivity.this, "username", jsonObject.getString("userName"));
                                SPUtils.save(LoginOpayActivity.this, "terminalname", jsonObject.getString("terminalName"));
                                SPUtils.save(LoginOpayActivity.this, "terminalId", jsonObject.getString("terminalId"));
                                SPUtils.save(LoginOpayActivity.this, "role_alias", jsonObject.getString("roleAlias"));
                                SPUtils.save(LoginOpayActivity.this, "registrationTime", jsonObject.getString("registrationTime"));
                                SPUtils.save(LoginOpayActivity.this, "instantRecharge", jsonObject.getString("instantRecharge"));
                                SPUtils.save(LoginOpayActivity.this, "user_activation_code", jsonObject.getString("terminalNum"));
                                SPUtils.save(LoginOpayActivity.this, "password", jsonObject.getString("passWord"));
                                SPUtils.save(LoginOpayActivity.this, "accountId", jsonObject.getString("userId"));
                                SPUtils.save(LoginOpayActivity.this, "phoneNum", phone);
                                SPUtils.save(LoginOpayActivity.this, "payMethodId", jsonObject.getString("payMethodId"));

                                // Headers are set before the main screen starts, so its first
                                // requests include the token.
                                addHttpHeaders(jsonObject.getString("token"));
                                LoginOpayActivity.this.startActivity(new Intent(LoginOpayActivity.this, MainFragmentTabActivity.class));
                                LoginOpayActivity.this.finish();

                            } else {

                                // Defaults to empty when the reply has no state, so only the code
                                // can then route to registration.
                                String state="";
                                if(jsonObject.has("state")){
                                    state=jsonObject.getString("state");
                                }

                                //注册流程
                                if(state.equals("02")||code.equals("50001")){

                                        Intent intent = new Intent();
                                        intent.putExtra("phone", phone);
                                        intent.setClass(LoginOpayActivity.this, PersonalInformationActivity.class);
                                        // This screen is not finished here, so returning from
                                        // registration lands back on it.
                                        startActivity(intent);

                                }else{
                                    ToastUtils.showShort(jsonObject.getString("message"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(getString(R.string.checknet));
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        // Transport or HTTP failures show the same network-error toast.
                        ToastUtils.showShort(getString(R.string.checknet));
                    }
                });
    }
}
