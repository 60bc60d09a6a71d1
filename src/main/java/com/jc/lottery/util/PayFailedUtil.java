/*
 * Reports a failed payment to the server: it shows a progress dialog, posts the game id, both
 * order numbers and a status, keyed by the stored "accountId", and closes the dialog when the
 * request ends either way.
 */
package com.jc.lottery.util;

import android.content.Context;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.bean.req.PayFailedBean;
import com.jc.lottery.inter.vStringCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PayFailedUtil {

    public void posPayFailedRecord(final Context context, String gameId, String opayOrderNo, String orderId, String status){
        // The dialog is dismissed in both callbacks below, so every path that ends the request
        // also closes it.
        ProgressUtil.showProgressDialog(context, context.getString(R.string.waitting));

        // Read from preferences; an absent key gives "", which is sent as is.
        String username = SPUtils.look(context, "accountId");

        PayFailedBean.DataBean dataBean = new PayFailedBean.DataBean();
        dataBean.setGameId(gameId);
        dataBean.setOpayOrderNo(opayOrderNo);
        dataBean.setOrderId(orderId);
        dataBean.setStatus(status);

        PayFailedBean pos_getBookNumQuery = new PayFailedBean(username, dataBean);
        String reqJson = new Gson().toJson(pos_getBookNumQuery);
        OkGo.<String>post("http://api.lottery-server.example:8888/instant/pos/v1/order/payFailedRecord")
                .upJson(reqJson)
                .execute(new vStringCallback(context) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                        try {
                            // A body that is not JSON or has no "code" field throws JSONException,
                            // caught below; the dialog is already closed by then.
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code = jsonObject.getString("code");
                            if(code.equals("00000")){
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
