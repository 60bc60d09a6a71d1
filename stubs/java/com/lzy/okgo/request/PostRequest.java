/* Stand-in for OkGo 3's PostRequest (see com.lzy.okgo.OkGo): a POST with a JSON body. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private String json = "";

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request.Builder builder() {
        return new okhttp3.Request.Builder().post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8")));
    }
}
