package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.HomeFragmentContract;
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
public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.Model, HomeFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomeFragmentPresenter(HomeFragmentContract.Model model, HomeFragmentContract.View rootView) {
        super(model, rootView);
    }

    public void getAnalysisBannerData(String days) {
        request(mModel.getAnalysisBannerData(days), data -> mRootView.setAnalysisBannerData(data, days.equals("all")));
    }

    public void getComplaintsOfDynamic(String sign) {
        request(mModel.getComplaintsOfDynamic(sign), data -> mRootView.getComplaintsOfDynamic(data));
    }

    public void getInformationData(String sign) {
        request(mModel.getInformationData(sign), data -> mRootView.getInformationData(data));
    }

    public void getTrendingSearch(String sign) {
        request(mModel.getTrendingSearch(sign), data -> mRootView.getTrendingSearch(data));
    }

    public void getHomeListData(String sign, String days, String limit, String isAndroid) {
        request(mModel.getHomeListData(sign, days, limit, isAndroid), data -> mRootView.getHomeListData(data));
    }

    public void getAdViewMsg(String position) {
        request(mModel.getIndexHotAd(position), data -> mRootView.setAdView(data, position));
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
