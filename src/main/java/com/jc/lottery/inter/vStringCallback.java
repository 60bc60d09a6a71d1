package com.jc.lottery.inter;

import android.content.Context;
import android.os.SystemClock;

import com.jc.lottery.R;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeManager;
import com.jc.lottery.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Date;

/**
 * 请求回调：网络错误时关闭进度框并提示
 */
public abstract class vStringCallback extends StringCallback {
    private final Context context;
    private final boolean showNetError;

    public vStringCallback(Context context) {
        this(context, true);
    }

    /**
     * showNetError false: a network error closes the progress dialog without the toast.
     */
    public vStringCallback(Context context, boolean showNetError) {
        this.context = context;
        this.showNetError = showNetError;
    }

    /**
     * 每次应答都按其 Date 头同步服务器时间，时间差存为 currentTime（见 TimeManager）
     */
    @Override
    public void onSuccess(Response<String> response) {
        Date serverDate = response.headers().getDate("Date");
        if (serverDate != null) {
            long serverTime = TimeManager.getInstance().initServerTime(serverDate.getTime());
            SPUtils.save(context, "currentTime", String.valueOf(serverTime - SystemClock.elapsedRealtime()));
        }
        vOnSuccess(response);
    }

    @Override
    public void onError(Response<String> response) {
        ProgressUtil.dismissProgressDialog();
        if (showNetError) {
            ToastUtils.showShort(context.getString(R.string.checknet));
        }
        vOnError(response);
    }

    protected abstract void vOnSuccess(Response<String> response);

    protected abstract void vOnError(Response<String> response);
}
