/*
 * Implements the update library's HttpManager with OkHttp. GET params become query parameters and
 * POST params a form body. Both go through call, which passes the request through
 * XfbApplication.toBaseUrl before enqueuing it. download streams the body to path/fileName and
 * reports progress per buffer. Every result, error and progress value reaches the library through
 * the main-thread handler.
 */
package com.brisario.brisario.app.utils;

import android.os.Handler;
import android.os.Looper;

import com.brisario.brisario.app.XfbApplication;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP of the self-update check, through OkHttp; the app's own API hosts go to the API base URL. Callbacks run on
 * the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static void call(Request request, HttpManager.Callback callBack) {
        Request routed = XfbApplication.toBaseUrl(request, XfbApplication.apiBaseUrl(XfbApplication.getContext()));
        new OkHttpClient().newCall(routed).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage may be null, and String.valueOf passes the text "null" instead of a
                // null.
                MAIN.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() blocks and closes the body, so it runs on OkHttp's thread and only the
                // text is posted. Non-2xx responses also reach onResponse with their body.
                String body = response.body() == null ? "" : response.body().string();
                MAIN.post(() -> callBack.onResponse(body));
            }
        });
    }

    @Override
    public void asyncGet(String url, Map<String, String> params, HttpManager.Callback callBack) {
        // HttpUrl.get throws on a malformed URL, here on the caller's thread before any request is
        // queued.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) builder.addQueryParameter(e.getKey(), e.getValue());
        call(new Request.Builder().url(builder.build()).build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, HttpManager.Callback callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
        call(new Request.Builder().url(url).post(form.build()).build(), callBack);
    }

    @Override
    public void download(String url, String path, String fileName, FileCallback callback) {
        // onBefore runs synchronously on the caller's thread, before the request is queued.
        callback.onBefore();
        Request request = XfbApplication.toBaseUrl(new Request.Builder().url(url).build(),
                XfbApplication.apiBaseUrl(XfbApplication.getContext()));
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    int code = response.code();
                    // Closes the unread response to release its connection before reporting the
                    // status code.
                    response.close();
                    MAIN.post(() -> callback.onError("HTTP " + code));
                    return;
                }
                File file = new File(path, fileName);
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    // contentLength is -1 when the server sends no length. Progress then stays 0
                    // while the bytes are still written.
                    long total = response.body().contentLength(), done = 0;
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        float progress = total > 0 ? done / (float) total : 0;
                        // Posts once per 8 KB buffer, so a 1 MB file queues 128 progress calls on
                        // the main thread.
                        MAIN.post(() -> callback.onProgress(progress, total));
                    }
                    // Reached only after the whole body has been written without an IOException.
                    MAIN.post(() -> callback.onResponse(file));
                } catch (IOException e) {
                    MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
                }
            }
        });
    }
}
