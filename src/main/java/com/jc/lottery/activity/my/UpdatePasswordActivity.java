/*
 * Lets the user change their password. The submit button checks the three fields locally, then
 * posts the stored account id with the old and new passwords as JSON and shows the server's
 * message. On code "00000" the new password replaces the one kept in SPUtils and the screen
 * closes. Any other code leaves the screen open for another attempt.
 */
package com.jc.lottery.activity.my;

import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.UpdatePasswordBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码：原密码、新密码、确认新密码
 */
public class UpdatePasswordActivity extends BaseActivity {
    /**
     * Assigned in initView before the submit listener is attached, so they are set by the time a
     * tap can read them.
     */
    private EditText etOld, etNew, etRepeat;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    public void initView() {
        etOld = findViewById(R.id.et_update_old);
        etNew = findViewById(R.id.et_update_new);
        etRepeat = findViewById(R.id.et_update_repeat);
        findViewById(R.id.header_type_one_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.bt_update_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are trimmed, so whitespace-only input counts as empty and
                // surrounding spaces are never sent.
                String oldPassword = etOld.getText().toString().trim();
                String newPassword = etNew.getText().toString().trim();
                if (oldPassword.equals("") || newPassword.equals("")) {
                    ToastUtils.showShort(getString(R.string.please_confirm_the_information));
                } else if (!newPassword.equals(etRepeat.getText().toString().trim())) {
                    ToastUtils.showShort(getString(R.string.passwords_differ));
                } else {
                    updatePassword(oldPassword, newPassword);
                }
            }
        });
    }

    private void updatePassword(String oldPassword, final String newPassword) {
        // Both callbacks dismiss the dialog, so it closes whether the request succeeds or fails.
        ProgressUtil.showProgressDialog(this, getString(R.string.waitting));
        // accountId is whatever SPUtils holds under that key for this context.
        UpdatePasswordBean bean = new UpdatePasswordBean(SPUtils.look(this, "accountId"), oldPassword, newPassword);
        OkGo.<String>post("http://api.lottery.example:8888/instant/pos/v1/user/updatePassword")
                .upJson(new Gson().toJson(bean))
                .execute(new vStringCallback(this) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The message is shown before the code is checked, so failure messages
                            // reach the user too.
                            ToastUtils.showShort(jsonObject.getString("message"));
                            // Only this code counts as success. Saving the new password keeps the
                            // stored credential in step with the server.
                            if (jsonObject.getString("code").equals("00000")) {
                                SPUtils.save(UpdatePasswordActivity.this, "password", newPassword);
                                finish();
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
}
