package com.brisario.brisario.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Binds a request to the lifecycle of its view; the callers set the schedulers themselves, or let
 * request set them.
 */
public class RxUtils {
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }

    /** Runs the request on io and hands each result to onNext on the main thread; failures go to the handler. */
    public static <T> void request(IView view, RxErrorHandler handler, Observable<T> observable, Consumer<T> onNext) {
        request(view, handler, observable, onNext, t -> {
        });
    }

    /** As request, with onError run first when the request fails. */
    public static <T> void request(IView view, RxErrorHandler handler, Observable<T> observable, Consumer<T> onNext,
                                   Consumer<Throwable> onError) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(onNext)
                .doOnError(onError)
                .compose(bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<T>(handler) {
                    @Override
                    public void onNext(T t) {
                    }
                });
    }
}
