package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.FirstStepContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FirstStepPresenter extends BasePresenter<FirstStepContract.Model, FirstStepContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public FirstStepPresenter(FirstStepContract.Model model, FirstStepContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void getAttribute(String subtypeId, int brandNameRequired) {
        request(mModel.getAttributeAppealQuestion(subtypeId, brandNameRequired), data -> mRootView.getAttribute(data));
    }

    public void getIpAddress() {
        request(mModel.getIpAddress(), data -> mRootView.getIpAddress(data));
    }

    public void getExitComplainTag() {
        request(mModel.getExitComplainTag(), data -> mRootView.exitComplainTag(data));
    }

    // 退出投诉调查: the chosen reasons, the user's own text and the last validation message shown.
    public void submitExitComplainTag(String tags, String content, String pageTag) {
        request(mModel.submitExitMsg(tags, content, pageTag), data -> mRootView.exitMsgSubmit());
    }

    // Runs the request on io and hands each result to the view on the main thread; failures go to mErrorHandler.
    private <T> void request(Observable<T> observable, Consumer<T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(onNext)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
