/*
 * Presents the user's product list screen. Each public method asks the model for one request, runs
 * it on an I/O thread, delivers the result on the main thread and passes it to one matching view
 * callback. All three requests share the same chain, with one delayed retry on failure. Errors go
 * only to the injected RxErrorHandler, so the view gets no callback when a request fails. The
 * handler, application and app manager arrive through the constructor and are cleared in
 * onDestroy, so requests must be started before the presenter is destroyed.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.MyProductListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.Products;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的产品列表Presenter
 */
@ActivityScope
public class MyProductListPresenter extends BasePresenter<MyProductListContract.Model, MyProductListContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public MyProductListPresenter(MyProductListContract.Model model, MyProductListContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Loads one page of the user's products. The status is sent as text, so 2 becomes "2".
     */
    public void getProducts(String token, String page, String rows, int status) {
        // The first subscribeOn puts the model request on the I/O scheduler. The later
        // subscribeOn(mainThread) only decides where the doOnSubscribe hook runs, and observeOn
        // moves onNext back to the main thread for the view.
        mModel.getProducts(token, page, rows, status + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Products>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Products> products) {
                        // The whole BaseEntity wrapper, not just the Products payload, is passed
                        // to the view.
                        mRootView.productListData(products);
                    }
                });
    }

    /**
     * 删除产品
     */
    public void deleteProduct(String token, String productId) {
        // Uses the same chain as getProducts, so a failed delete is resubscribed once after one
        // second before the error reaches the handler.
        mModel.deleteProduct(token, productId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.deleteProduct(baseEntity);
                    }
                });
    }

    /**
     * 获得我的产品统计数据
     */
    public void getStatistic(String token) {
        // Takes only the token; the result goes to setProductStatistic, and failures are left to
        // the error handler.
        mModel.getProductStatistic(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ProductStatistic>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ProductStatistic> productStatistic) {
                        mRootView.setProductStatistic(productStatistic);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the three references are dropped; a request started
        // after this would build its subscriber with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
