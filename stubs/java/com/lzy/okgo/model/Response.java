/* Stand-in for OkGo 3's Response (see com.lzy.okgo.OkGo): the answer's body and headers, both null on a network error. */
package com.lzy.okgo.model;

import okhttp3.Headers;

public class Response<T> {
    private final T body;
    private final Headers headers;

    public Response(T body, Headers headers) {
        this.body = body;
        this.headers = headers;
    }

    public T body() {
        return body;
    }

    public Headers headers() {
        return headers;
    }
}
