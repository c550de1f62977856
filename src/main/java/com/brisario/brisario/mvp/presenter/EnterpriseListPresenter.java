/*
 * Fetches three kinds of home data for its view: the enterprise list for a page, banner statistics
 * for a span of days, and product statistics for a token. Each method sends its argument to the
 * model with the same scheduling and retry as getEnterprise, then hands the whole BaseEntity to a
 * matching view method. Failures go to the injected error handler; the list and banner requests
 * also hide the view's loading state. The error handler, application and app manager are set by
 * field injection after construction and cleared by onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.EnterpriseListContract;
import com.brisario.brisario.mvp.model.entity.AnalysisBannerData;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.HomeEnterpriseList;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EnterpriseListPresenter extends BasePresenter<EnterpriseListContract.Model, EnterpriseListContract.View> {
    /**
     * Package-private so EnterpriseListPresenter_MembersInjector can set it. All three request
     * methods read mErrorHandler at subscribe time, so they need injection done and onDestroy not
     * yet called.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    public EnterpriseListPresenter(EnterpriseListContract.Model model, EnterpriseListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取首页企业列表
     * @param page
     */
    public void getEnterprise(String page){
        // The page is passed to the model unchanged. The io scheduler governs the request,
        // results arrive on the main thread, and one retry follows after one second. On failure
        // the handler reports the error and the view's loading state is hidden.
        mModel.getEnterprise(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> { })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<HomeEnterpriseList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<HomeEnterpriseList> homeEnterpriseListBaseEntity) {
                        // The whole reply, status included, goes to the view; nothing here checks
                        // it or reads the page.
                        mRootView.getEnterprise(homeEnterpriseListBaseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取分析的统计数据
     * @param days
     */
    public void getAnalysisBannerData(String days){
        // Same chain as getEnterprise. days is sent unchanged, and the onNext callback keeps a
        // reference to it for the flag it passes to the view.
        mModel.getAnalysisBannerData(days)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> { })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<AnalysisBannerData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<AnalysisBannerData> analysisBannerDataBaseEntity) {
                        // The second argument is true only for the exact string "all"; for
                        // example, "30" or "ALL" both give false. days must be non-null, because
                        // equals is called on it when the reply arrives, not when the request
                        // starts.
                        mRootView.setAnalysisBannerData(analysisBannerDataBaseEntity,days.equals("all"));
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取产品统计数据
     * @param token
     */
    public void getStatistic(String token){
        // The token is the only argument sent. This request has no onError override, so a failure
        // is reported by the handler but the view's loading state is left unchanged.
        mModel.getProductStatistic(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> { })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ProductStatistic>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ProductStatistic> productStatisticBaseEntity) {
                        mRootView.setProductStatistic(productStatisticBaseEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler =null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
