// Replacement of xUtils 2 for this app: HTTP over HttpURLConnection on background threads, callbacks on the main looper.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpUtils {
    private static final int TIMEOUT = 15 * 1000;
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "xutils-http");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicInteger SENDING = new AtomicInteger();

    /** How many send() requests have not yet posted their answer to the main looper (tests wait for 0). */
    public static int sending() {
        return SENDING.get();
    }

    /**
     * This returns nothing, where xUtils' send returns an HttpHandler that can cancel the request,
     * so a request made here cannot be cancelled.
     */
    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final RequestCallBack<T> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(callBack::onStart);
        SENDING.incrementAndGet();
        POOL.execute(() -> {
            try {
                @SuppressWarnings("unchecked")
                ResponseInfo<T> info = new ResponseInfo<>((T) execute(method, url, params, main, callBack));
                main.post(() -> callBack.onSuccess(info));
            } catch (HttpException e) {
                main.post(() -> callBack.onFailure(e, e.getMessage()));
            } finally {
                SENDING.decrementAndGet();
            }
        });
    }

    public ResponseStream sendSync(HttpRequest.HttpMethod method, String url, RequestParams params) throws HttpException {
        // The whole body is read into a String before this returns, where xUtils' ResponseStream
        // wraps the live connection stream.
        return new ResponseStream(execute(method, url, params, null, null));
    }

    private static String execute(HttpRequest.HttpMethod method, String url, RequestParams params,
                                  Handler main, final RequestCallBack<?> callBack) throws HttpException {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setRequestMethod(method.name());
            if (params != null) {
                for (String[] h : params.getHeaders()) {
                    conn.setRequestProperty(h[0], h[1]);
                }
            }
            final byte[] body = method == HttpRequest.HttpMethod.GET || params == null ? null : params.getBody();
            if (body != null) {
                String type = params.getContentType();
                if (type != null) {
                    conn.setRequestProperty("Content-Type", type);
                }
                conn.setDoOutput(true);
                conn.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
                if (callBack != null) {
                    // Progress is reported once after the whole upload and once after the whole
                    // download, with current equal to total, where xUtils reports it as the bytes
                    // flow.
                    main.post(() -> callBack.onLoading(body.length, body.length, true));
                }
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                String reason = conn.getResponseMessage();
                throw new HttpException(code, reason != null ? reason : "HTTP " + code);
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buf.write(chunk, 0, n);
                }
            }
            final long size = buf.size();
            if (callBack != null) {
                main.post(() -> callBack.onLoading(size, size, false));
            }
            return new String(buf.toByteArray(), charset(conn.getContentType()));
        } catch (IOException e) {
            throw new HttpException(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static Charset charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.regionMatches(true, 0, "charset=", 0, 8)) {
                    try {
                        return Charset.forName(part.substring(8).replace("\"", "").trim());
                    } catch (RuntimeException ignored) {
                        // unknown charset: fall back to UTF-8
                    }
                }
            }
        }
        return Charset.forName("UTF-8");
    }
}
