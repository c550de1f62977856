package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.CommonListContract;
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
public class CommonListPresenter extends BasePresenter<CommonListContract.Model, CommonListContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public CommonListPresenter(CommonListContract.Model model, CommonListContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void getSearchArticles(int page, String keyword, String type) {
        request(mModel.getSearchArticle(type, "" + page, keyword), data -> mRootView.setSearchArticle(data));
    }

    public void getSearchReommend(String sign, int page, String keyword, String type) {
        request(mModel.getSearchComplain(sign, type, "" + page, keyword), data -> mRootView.setSearchComplain(data));
    }

    public void getVideoList(String typeId, String search, String page) {
        request(mModel.getVideoList(typeId, search, page), data -> mRootView.setVideoList(data));
    }

    public void getLawyer(int page) {
        request(mModel.getLawyer("" + page), data -> mRootView.getLawyerList(data));
    }

    public void getRepot(int page) {
        request(mModel.getReports("" + page), data -> mRootView.getReportList(data));
    }

    public void getCaseList(String resourceType, int page) {
        request(mModel.getCases(resourceType, "" + page), data -> mRootView.setCases(data));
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
