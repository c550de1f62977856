/*
 * Fetches one product's details through the Model from a token and a product id, and hands the
 * wrapped result to the View. The chain runs the request on an IO thread and retries once after a
 * one-second delay. It delivers to the View on the main thread. Errors are reported through the
 * RxErrorHandler before loading is hidden.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ProductDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ProductDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 手机详情
 * <p>
 * ================================================
 */
@ActivityScope
public class ProductDetailsPresenter extends BasePresenter<ProductDetailsContract.Model, ProductDetailsContract.View> {
    /**
     * Set by ProductDetailsPresenter_MembersInjector after construction; package-private so that
     * class can write it.
     */
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ProductDetailsPresenter(ProductDetailsContract.Model model, ProductDetailsContract.View rootView) {
        super(model, rootView);
    }
    /**
     * 获取手机数据
     */
    public void getProductDetails(String token,String productId) {
        // The subscribeOn nearest the source puts the request on IO, and observeOn returns onNext
        // and onError to the main thread. At most two requests are sent: the first and one retry.
        mModel.getProductDetails(token,productId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ProductDetails>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ProductDetails> entity) {
                        mRootView.getProductDetails(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached only after the retry has failed. The handler reports first, then
                        // the View's loading state is cleared.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * The base teardown runs before the injected fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
