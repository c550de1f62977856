/*
 * Loads the data for the analysis screen and hands each result to the view. Every public method
 * follows the same chain: call the model, subscribe on the IO scheduler, retry once after a delay
 * on error, deliver on the main thread, tie the subscription to the view's lifecycle, and pass
 * each onNext result to a matching view setter. Errors go to ErrorHandleSubscriber's default
 * handling. The first three loaders also hide the view's loading indicator on error, while
 * getTypes, getCurve and getWaring do not.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.AnalysisActivityContract;
import com.brisario.brisario.mvp.model.entity.AnalysisBannerData;
import com.brisario.brisario.mvp.model.entity.AnalysisCurveDatas;
import com.brisario.brisario.mvp.model.entity.AnalysisDataList;
import com.brisario.brisario.mvp.model.entity.AnalysisReports;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Categorys;
import com.brisario.brisario.mvp.model.entity.WeekHots;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AnalysisActivityPresenter extends BasePresenter<AnalysisActivityContract.Model, AnalysisActivityContract.View> {
    /**
     * Field-injected after construction, so these are null inside the constructor; they are
     * cleared again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;


    @Inject
    public AnalysisActivityPresenter(AnalysisActivityContract.Model model, AnalysisActivityContract.View rootView) {
        super(model, rootView);
    }

    public void getAnalysisData(String type,String groupLimit, String limit) {
        // The first subscribeOn, nearest the model call, decides where the request runs; the later
        // subscribeOn(main) only affects where the empty doOnSubscribe hook runs.
        // RetryWithDelay(1, 1) resubscribes once, one second after the first failure, and a second
        // failure reaches onError.
        mModel.getAnalysisData(type, groupLimit, limit)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<AnalysisDataList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<AnalysisDataList> analysisData) {
                        mRootView.getAnalysisData(analysisData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Default error handling runs first, then the loading indicator is hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取本周热点问题
     */
    public void getWeekHotData() {
        // Fixed arguments: "brand", "7", an empty string, "solve_num" and three nulls, passed as
        // they are to the model.
        mModel.getWeekHot("brand", "7", "", null, null, "solve_num", null)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<WeekHots>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<WeekHots> data) {
                        mRootView.setWeekHot(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    public void getAnalysisBannerData(String days) {
        mModel.getAnalysisBannerData(days)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<AnalysisBannerData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<AnalysisBannerData> bannerData) {
                        // The flag tells the view whether the "all" range was requested: days
                        // "all" gives true, "7" gives false.
                        mRootView.setAnalysisBannerData(bannerData, days.equals("all"));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 获取图表品牌类型
     */
    public void getTypes(String type) {
        // Binds with the framework's RxLifecycleUtils rather than the app's RxUtils, as getCurve
        // also does; with no onError override, a failure leaves the loading indicator as it is.
        mModel.getTypes(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Categorys>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Categorys> categorys) {
                        mRootView.Types(categorys);
                    }
                });
    }


    public void getCurve(String type,String id,String days,String limit) {
        mModel.getCurveData(type,id,days,limit)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber< BaseEntity<AnalysisCurveDatas>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<AnalysisCurveDatas>  anlysisCurve) {
                        mRootView.setCurveData(anlysisCurve);
                    }
                });
    }


    public void getWaring(String level_id,int p,int p_size,String keyword) {
        // Paging ints become strings for the model: p 2 and p_size 20 are sent as "2" and "20".
        mModel.getWarings(level_id,p + "",p_size + "",keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<AnalysisReports>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<AnalysisReports>  anlysis) {
                        mRootView.setWaring(anlysis);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown, so the presenter holds none of
        // them once the activity is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
