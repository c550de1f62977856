/*
 * Drives the repair list screen by sending three requests through the model and passing their
 * results to the view. Each request method builds the same chain: the model call runs on the io
 * scheduler, gets one retry, delivers on the main thread, is tied to the view through RxUtils, and
 * ends in an ErrorHandleSubscriber built from the injected mErrorHandler. When a request fails,
 * the error goes to that shared handler first and then the view's loading indicator is hidden. The
 * injected fields are set after construction and cleared in onDestroy, so requests belong between
 * injection and destruction.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.RepairListActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.Repairs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RepairListActivityPresenter extends BasePresenter<RepairListActivityContract.Model, RepairListActivityContract.View> {
    /**
     * The shared error handler passed to every subscriber here. Field injection sets it after the
     * constructor has run, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public RepairListActivityPresenter(RepairListActivityContract.Model model, RepairListActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * mIsShop selects the endpoint: true requests the shop goods path and false the repair goods
     * path. token and page are passed to the model unchanged.
     */
    public void repairTypeList(boolean mIsShop, String token, String page) {
        // The first subscribeOn, nearest the model call, decides where the request runs, so it
        // runs on io. RetryWithDelay(1, 1) subscribes once more after a one-second delay before an
        // error reaches the subscriber.
        mModel.repairTypeList(mIsShop? "/v6.5.1/service/shop/goods" : "/v6.5.1/service/repair/goods", token, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Repairs>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Repairs> repairBaseEntity) {
                        mRootView.repairTypeList(repairBaseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable is reported through the shared handler first, and the
                        // loader the view may be showing is hidden after that.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void getAdViewMsg(String position) {
        mModel.getIndexHotAd(position)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<IndexHotAdArray>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<IndexHotAdArray> indexAdArrayBaseEntity) {
                        // The position argument is sent back with the result, so the view can tell
                        // apart calls made for different positions.
                        mRootView.setAdView(indexAdArrayBaseEntity, position);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
    public void changerDot(String token) {
        mModel.changerDot(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity message) {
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
        super.onDestroy();
        // These fields are cleared after the base teardown. Any request method called after this
        // would build its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
