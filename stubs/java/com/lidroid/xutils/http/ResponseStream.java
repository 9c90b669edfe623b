// Replacement of xUtils 2 for this app: the answer of HttpUtils.sendSync.
package com.lidroid.xutils.http;

public class ResponseStream {
    private final String body;

    public ResponseStream(String body) {
        this.body = body;
    }

    public String readString() {
        return body;
    }
}
