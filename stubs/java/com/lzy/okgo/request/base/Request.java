/*
 * Stand-in for OkGo 3's Request (see com.lzy.okgo.OkGo): sends the request with OkHttp and the
 * common headers; a 2xx answer goes to onSuccess, anything else to onError, then onFinish.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Unlike the real OkGo, this stub does no caching and no retries, and it passes no network
 * exception on: a failed call reaches onError with a null body and null headers.
 */
public abstract class Request<T, R extends Request> {
    protected final String url;

    protected Request(String url) {
        this.url = url;
    }

    protected abstract okhttp3.Request.Builder builder();

    @SuppressWarnings("unchecked")
    public void execute(final StringCallback callback) {
        callback.onStart((Request<String, ? extends Request>) this);
        okhttp3.Request.Builder builder = builder().url(url);
        for (Map.Entry<String, String> header : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<>(null, null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                deliver(callback, new Response<>(response.body().string(), response.headers()), response.isSuccessful());
            }
        });
    }

    private void deliver(final StringCallback callback, final Response<String> response, final boolean success) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
