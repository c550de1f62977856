/*
 * Presenter for the VIP service screen. It loads ads, a recommended repair list, VIP card data,
 * trial products, member goods and banner images, and it sends a service statistics call. All
 * seven request methods follow the same chain. The model's observable runs on the IO scheduler, is
 * retried once after a one-second delay and is delivered on the main thread. It ends in an
 * ErrorHandleSubscriber: onNext forwards the BaseEntity to one view callback, and onError reports
 * through the injected RxErrorHandler and then hides loading. The methods keep no state of their
 * own between calls, so the view may start them in any order.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.VipServiceContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;
import com.brisario.brisario.mvp.model.entity.TrialList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VipServicePresenter extends BasePresenter<VipServiceContract.Model, VipServiceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public VipServicePresenter(VipServiceContract.Model model, VipServiceContract.View rootView) {
        super(model, rootView);
    }

    //获取广告
    public void getAdViewMsg(String position) {
        // The retry resubscribes to the same model observable, so a failed ad request is sent
        // again with the same position value that the subscriber later hands back to the view.
        mModel.getIndexHotAd(position)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<IndexHotAdArray>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<IndexHotAdArray> result) {
                        // position is handed back with the result so the view can tell which ad
                        // request this reply answers when several are in flight.
                        mRootView.setAdView(result, position);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached only after the single retry has also failed. Hiding loading is
                        // then the only view update, so the view gets no setAdView call for this
                        // position.
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                });
    }

    //获取推荐列表
    public void getRecommendList(String token) {
        // The token goes straight to the model; nothing here checks it for null or empty.
        mModel.getRecommendRepairTList(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Repairs>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Repairs> result) {
                        mRootView.recommendList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    //服务统计
    public void shsStatistics() {
        // Takes no arguments, and the subscriber is typed with the raw BaseEntity.
        mModel.shsStatistics()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity result) {
                        // The result is ignored, so the view learns only that a response arrived,
                        // not what it contained.
                        mRootView.shsStatisticsRsp();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }


                });
    }

    /**
     * 获取vip卡信息
     *
     */

    public void getVipMessage(String token) {
        // For example, if the first request fails, RetryWithDelay waits one second and subscribes
        // again. If that attempt succeeds, onNext passes the TrialList to the view. If it fails
        // too, the error handler reports it and loading is hidden.
        mModel.getVipMessage(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TrialList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TrialList> result) {
                        mRootView.getVipMessage(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                });
    }

    //查询试用产品列表
    public void getFreeTry() {
        // getFreeTry and getVipGoods both receive BaseEntity<PointsGoods> but report to different
        // view callbacks, setFreeTry and setVipGoods, so the view can tell which list arrived.
        mModel.getFreeTry()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<PointsGoods>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<PointsGoods> result) {
                        mRootView.setFreeTry(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                });
    }

    //获取会员商品
    public void getVipGoods() {
        mModel.getVipGoods()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<PointsGoods>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<PointsGoods> result) {
                        // Runs on the main thread because of observeOn above, so the view may
                        // update its widgets directly from here.
                        mRootView.setVipGoods(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                });
    }

    //获取轮播图片
    public void getServiceBanner() {
        // Like getFreeTry and getVipGoods, this request sends no token; only getRecommendList and
        // getVipMessage pass one to the model.
        mModel.getServiceBanner()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ServiceBanner>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ServiceBanner> result) {
                        mRootView.serviceBannerRsp(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the three injected references are cleared. Every
        // request method reads mErrorHandler when it builds its subscriber, so requests belong
        // before this call.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
