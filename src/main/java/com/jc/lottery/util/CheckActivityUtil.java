/*
 * Caches the server's activity list as the raw JSON reply in preferences under "activityInfo" and
 * looks up the entry for a lottery id. checkInfo fetches only when that cache is empty, and in
 * that case it returns null at once because the request is asynchronous. Later calls read the
 * saved copy. pos_checkActivity posts the stored accountId and writes the reply to the cache only
 * when its code is "00000".
 */
package com.jc.lottery.util;

import android.content.Context;

import com.google.gson.Gson;
import com.jc.lottery.bean.resp.CheckActivityInfo;
import com.jc.lottery.inter.vStringCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.Collections;

/**
 * 优惠活动：服务器的活动列表缓存在本地，按彩种查当前活动
 */
public class CheckActivityUtil {
    /**
     * One shared instance; getIns replaces its context with the application context on every call,
     * so keeping the instance does not hold an Activity.
     */
    private static final CheckActivityUtil ins = new CheckActivityUtil();
    private Context context;

    private CheckActivityUtil() {
    }

    public static CheckActivityUtil getIns(Context context) {
        ins.context = context.getApplicationContext();
        return ins;
    }

    /** 该彩种的活动，没有则为 null；本地还没有缓存时先去请求 */
    public CheckActivityInfo.ActivityBean checkInfo(String lotteryId) {
        // An empty string stands for "no cached list yet".
        String info = SPUtils.look(context, "activityInfo", "");
        if (info.equals("")) {
            pos_checkActivity();
            return null;
        }
        // The cached JSON is parsed again on every lookup, and the first activity whose lotteryId
        // matches is returned.
        for (CheckActivityInfo.ActivityBean activityBean : new Gson().fromJson(info, CheckActivityInfo.class).getActivityList()) {
            if (activityBean.getLotteryId().equals(lotteryId)) {
                return activityBean;
            }
        }
        return null;
    }

    public void pos_checkActivity() {
        // Copied into a final local so the callback keeps the context that was current when the
        // request started, even if getIns runs again before the reply arrives.
        final Context context = this.context;
        String json = new Gson().toJson(Collections.singletonMap("accountId", SPUtils.look(context, "accountId")));
        OkGo.<String>post("http://api.lottery.example:8888/instant/pos/v1/activity/checkActivity")
                .upJson(json)
                .execute(new vStringCallback(context) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        // Any other code leaves the previous cache untouched.
                        if ("00000".equals(new Gson().fromJson(response.body(), CheckActivityInfo.class).getCode())) {
                            SPUtils.save(context, "activityInfo", response.body());
                        }
                    }

                    // Nothing is cached on failure, so the next checkInfo with an empty cache
                    // requests again; the network toast comes from vStringCallback.
                    @Override
                    protected void vOnError(Response<String> response) {
                    }
                });
    }
}
