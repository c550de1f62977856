/*
 * Loads one page of article data for a type and type id and hands the wrapped CeArticles reply to
 * the view. Unlike BindIdentityPresenter, it receives the error handler, Application and
 * AppManager through its constructor, so they are set from the moment the presenter exists until
 * onDestroy clears them. The request runs on an IO thread, is retried once after a failure,
 * delivers on the main thread and is disposed with the view's lifecycle.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.CeArticleListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CeArticles;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CeArticleListPresenter extends BasePresenter<CeArticleListContract.Model, CeArticleListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public CeArticleListPresenter(CeArticleListContract.Model model, CeArticleListContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication,AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mAppManager = appManager;
    }

    public void getCeDataList(String type,String typeId,int page) {
        // The page number is sent as text built by concatenation, so page 3 becomes "3" and a
        // negative page passes through as "-1"; no range check is made.
        mModel.getCedata(type,typeId,page+"")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<CeArticles>>(mErrorHandler) {
                    // Only onNext is overridden, so failures go solely to RxErrorHandler and the
                    // view gets no callback for them.
                    @Override
                    public void onNext(BaseEntity<CeArticles> ceData) {
                        mRootView.getCeData(ceData);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mApplication = null;
    }
}
