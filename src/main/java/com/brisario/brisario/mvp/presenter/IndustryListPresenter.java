/*
 * Requests one page of industry data and hands each result to the view. getIndustry turns the
 * numeric start and offset into text and runs the model call on an IO thread, using the retry rule
 * shown. It delivers results on the main thread to the view's getIndustry and sends errors to the
 * RxErrorHandler. Unlike the other presenters here, it receives its handler, Application and
 * AppManager through the constructor and keeps them private. onDestroy clears these references.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.IndustryListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Hytjs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class IndustryListPresenter extends BasePresenter<IndustryListContract.Model, IndustryListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public IndustryListPresenter(IndustryListContract.Model model, IndustryListContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }


    /**
     * 获取行业
     */
    public void getIndustry(String typeId, int start, int offset) {
        // start and offset are sent as decimal text, so start 20 and offset 10 become "20" and
        // "10". The first subscribeOn is the one that puts the model call on the IO scheduler.
        mModel.getIndustry(typeId, start + "", offset + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Hytjs>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Hytjs> hotNewsEntityRtMsg) {
                        mRootView.getIndustry(hotNewsEntityRtMsg);
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are null, a later getIndustry call would hand a null handler to the
        // subscriber, so requests belong before onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
