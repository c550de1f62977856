/*
 * Keeps a WebSocket connection open in the background and sends a JSON heartbeat over it every 30
 * seconds. Each start command reads the "sign" extra and serializes it with the platform tag into
 * the heartbeat payload. Then, on the main thread, it closes any previous client, stops the old
 * heartbeat and connects a new client. The heartbeat timer starts only once the server handshake
 * opens. It stops when the current client closes or fails and when the service is destroyed, and
 * the shared mDisposable holds the running timer.
 */
package com.brisario.brisario.mvp.model.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.brisario.brisario.mvp.model.entity.SendJson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_10;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketService extends Service {

    /**
     * Session sign from the last start intent; it is also embedded in SENDJSON.
     */
    private String SING ;
    /**
     * Heartbeat payload: SendJson(sign, "Android") as JSON, rebuilt on each start command and sent
     * unchanged on every tick.
     */
    private String SENDJSON ;

    private String TAG = getClass().getName();

    private WebSocketClient mSocketClient;


    /**
     * Subscription of the running heartbeat timer; each interval call replaces it and cancel
     * disposes it.
     */
    private Disposable mDisposable;

    /**
     * 心跳间隔（毫秒）
     */
    static long TIME = 30000;
    /**
     * Returns null, so the service cannot be bound and runs only through start requests.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default return value of onStartCommand lets the system restart the service with a
        // null intent; in that case nothing is reconnected.
        if (intent!=null){
            SING  = intent.getStringExtra("sign");
            SendJson sendJson = new SendJson(SING,"Android");
            SENDJSON = new Gson().toJson(sendJson);
            // A single dummy emission hops to the main thread, so the old client is torn down and
            // the new one is created there, one start command at a time.
            Observable.create(e->e.onNext("")).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                if (mSocketClient != null) {
                    mSocketClient.close();
                }
                // Stops the old client's heartbeat before the new connection exists, so a tick
                // cannot send on the closing socket.
                cancel();
                try {
                    mSocketClient = new WebSocketClient(new URI("ws://203.0.113.1:9501/"), new Draft_10()) {
                        @Override
                        public void onOpen(ServerHandshake handshakedata) {
                            Log.d("picher_log", "打开通道" + handshakedata.getHttpStatus());
                            // The heartbeat starts only after the handshake succeeds, and the
                            // first packet goes out TIME ms (30000) later, not at once.
                            interval(TIME);
                        }

                        @Override
                        public void onMessage(String message) {
                            Log.d("picher_log", "接收消息" + message);
                        }

                        @Override
                        public void onClose(int code, String reason, boolean remote) {
                            Log.d("picher_log", "通道关闭");
                            // Closing the previous client above also reaches its onClose, possibly
                            // after mSocketClient already points at the new client; the identity
                            // check keeps that late callback from cancelling the new client's
                            // heartbeat.
                            if (mSocketClient == this) {
                                cancel();
                            }
                        }

                        @Override
                        public void onError(Exception ex) {
                            Log.d("picher_log", "链接错误");
                            if (mSocketClient == this) {
                                cancel();
                            }
                        }
                    };
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // connect() returns at once; the handshake and the callbacks above run on the
                // library's own thread.
                mSocketClient.connect();

            });

        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * 开始心跳
     * @param time 心跳间隔（毫秒）
     */
    public void interval(long time) {
        //每隔 time 毫秒发送一次心跳包
        Observable.interval(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle so cancel can stop this timer later.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        if (mSocketClient != null) {
                            Log.d(TAG, "心跳包发送");
                            mSocketClient.send(SENDJSON);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 停止心跳
     */
    public void cancel() {
        // Does nothing when no timer has started or it was already disposed, so repeated calls
        // have no effect.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            Log.e("WebSocketService", "====定时器取消======");
        }
    }



    @Override
    public void onDestroy() {
        Log.d("WebSocketService","onDestroy");
        super.onDestroy();
        // Stops the timer before closing, so no tick sends on the closing socket.
        cancel();
        if (mSocketClient != null) {
            mSocketClient.close();
        }
    }
}
