/*
 * Loads search keywords through the model and passes their data to the view. The constructor takes
 * the model, view, error handler, application and app manager all at once. getKeyWord runs the
 * request on an io thread, retries once, delivers on the main thread and sends errors to the
 * injected RxErrorHandler. onDestroy clears the three held references, so getKeyWord is meant to
 * run only between construction and onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.SearchContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Keywords;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void getKeyWord() {
        // RetryWithDelay(1, 1) resubscribes at most once, one second after the first failure, and
        // a second failure goes to onError. observeOn(mainThread) makes onNext run on the UI
        // thread, where the view may be touched.
        mModel.getKeyWord()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doAfterNext(keywordsBaseEntity -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Keywords>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Keywords> keywordsBaseEntity) {
                        // Only getData() reaches the view, not the envelope, so a response whose
                        // data is null hands null to setKeyWord.
                        mRootView.setKeyWord(keywordsBaseEntity.getData());

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(); a getKeyWord call made later would build its subscriber
        // with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
