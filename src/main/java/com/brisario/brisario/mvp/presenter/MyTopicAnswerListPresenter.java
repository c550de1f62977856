/*
 * Requests one page of topics for a list screen and gives the response wrapper to the view. The
 * model call runs on the IO scheduler and is retried at most once after one second. The result is
 * delivered on the main thread, and the subscription is bound to the view's lifecycle through
 * RxUtils. A failure is reported through the injected RxErrorHandler before the view hides its
 * loading state. onDestroy() clears the injected fields after the base cleanup.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.MyTopicAnswerListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyTopicAnswerListPresenter extends BasePresenter<MyTopicAnswerListContract.Model, MyTopicAnswerListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyTopicAnswerListPresenter(MyTopicAnswerListContract.Model model, MyTopicAnswerListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Loads one page of topics. token, topicType and page are passed to the model as strings
     * without checks.
     */
    public void getTopicList(String token, String topicType, String page) {
        // The subscribeOn nearest the source decides that the request runs on IO; the later
        // main-thread subscribeOn affects only the subscription steps above it, such as
        // doOnSubscribe.
        mModel.getTopicList(token, topicType, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Topics>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Topics> t) {
                        // The whole wrapper is handed over, so status checks and empty-page
                        // handling fall to the view.
                        mRootView.getTopicList(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler reports the error first; hiding the loading state happens
                        // only on failure here.
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                });

    }

    /**
     * Clears the injected references once the base presenter has done its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
