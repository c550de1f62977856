// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), written from this app's calls.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/** Logs each error of a request and tells the user in a toast what went wrong. */
public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";
    private final Context mContext;

    private RxErrorHandler(Context context) {
        this.mContext = context;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Here the error is only logged and shown as a fixed toast chosen by exception type; the
     * library hands each error to the ResponseErrorListener given to its builder.
     */
    public void handleError(Throwable t) {
        Log.w(TAG, "request error", t);
        if (mContext == null) return;
        String msg;
        if (t instanceof UnknownHostException || t instanceof ConnectException) msg = "网络不可用";
        else if (t instanceof SocketTimeoutException) msg = "请求超时";
        else if (t instanceof HttpException) msg = "请求失败 (HTTP " + ((HttpException) t).code() + ")";
        else msg = "请求失败";
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show());
    }

    public static final class Builder {
        private Context context;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public RxErrorHandler build() {
            return new RxErrorHandler(context);
        }
    }
}
