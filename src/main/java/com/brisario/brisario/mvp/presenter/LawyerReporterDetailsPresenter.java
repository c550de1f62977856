/*
 * Loads lawyer or reporter details from the model and hands the unwrapped payload to the view.
 * Unlike the field-injected presenters, it takes the error handler, application and app manager
 * through its constructor and keeps them in private fields, so they are set before any request can
 * start. Both load methods run the same pipeline: subscribe on io, retry once after one second,
 * observe on the main thread, bind to the view through RxUtils, and report errors through
 * mErrorHandler.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.LawyerReporterDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Lawyer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LawyerReporterDetailsPresenter extends BasePresenter<LawyerReporterDetailsContract.Model, LawyerReporterDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public LawyerReporterDetailsPresenter(LawyerReporterDetailsContract.Model model, LawyerReporterDetailsContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Sends the id to the model's getDetails. On success the view receives data.getData(), the
     * Lawyer payload rather than the wrapper.
     */
    public void getLawyerDetails(String lawyerId){
        mModel.getDetails(lawyerId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1)).doOnSubscribe(disposable -> {
        })
                .subscribeOn(AndroidSchedulers.mainThread()) //使用 Rxjava 线程调度将网络请求轮询重试的操作切换到主线程中
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Lawyer>>(mErrorHandler) {
                    // No onError override is given, so errors go only to mErrorHandler and the
                    // view's loading state is not touched here.
                    @Override
                    public void onNext(BaseEntity<Lawyer> data) {
                        mRootView.getDetails(data.getData());
                    }
                });
    }

    /**
     * Same flow as getLawyerDetails but calls getReportDetails. The reply is still typed
     * BaseEntity<Lawyer> and goes to the same view callback, so the view cannot tell which call it
     * came from.
     */
    public void getReportDetails(String reporterId){
        mModel.getReportDetails(reporterId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1)).doOnSubscribe(disposable -> {
        })
                .subscribeOn(AndroidSchedulers.mainThread()) //使用 Rxjava 线程调度将网络请求轮询重试的操作切换到主线程中
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Lawyer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Lawyer> data) {
                        mRootView.getDetails(data.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base cleanup, so these references are not kept past the screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
