package com.jc.lottery.inter;

import android.content.Context;

import com.jc.lottery.R;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 请求回调：网络错误时关闭进度框并提示
 */
public abstract class vStringCallback extends StringCallback {
    private final Context context;

    public vStringCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(Response<String> response) {
        vOnSuccess(response);
    }

    @Override
    public void onError(Response<String> response) {
        ProgressUtil.dismissProgressDialog();
        ToastUtils.showShort(context.getString(R.string.checknet));
        vOnError(response);
    }

    protected abstract void vOnSuccess(Response<String> response);

    protected abstract void vOnError(Response<String> response);
}
