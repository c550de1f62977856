/*
 * Fetches brands by name and a list of popular entries for the view, using an io-to-main-thread
 * request chain. Only the model and view arrive through the constructor. The error handler,
 * application and app manager are field-injected afterwards, so they are null inside the
 * constructor and must be set before getBrand or getDirects runs. onDestroy sets them back to
 * null.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.SecondChoiceCompanyContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.HotComlpains;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SecondChoiceCompanyPresenter extends BasePresenter<SecondChoiceCompanyContract.Model, SecondChoiceCompanyContract.View> {

    /**
     * Package-private, not private, because the members injector in this package assigns it
     * directly.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SecondChoiceCompanyPresenter(SecondChoiceCompanyContract.Model model, SecondChoiceCompanyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * brandName goes to the model unchanged. The call retries once after one second, and the whole
     * entity, not only its data, goes to view.getBrand.
     */
    public void getBrand(String brandName){
        mModel.getBrand(brandName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Brands>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Brands> entity) {
                        mRootView.getBrand(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the handler has processed the error; onNext makes no
                        // hideLoading call here.
                        mRootView.hideLoading();
                    }
                });
    }

    public void getDirects(){
        // This chain binds through RxLifecycleUtils from the arms library rather than the app's
        // RxUtils. It has no onError override, so a failure only reaches the error handler.
        mModel.getDirects()
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(1, 1))
        .doOnSubscribe(disposable -> {

        })
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> {

        })
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseEntity<HotComlpains>>(mErrorHandler) {
            @Override
            public void onNext(BaseEntity<HotComlpains> entity) {
                mRootView.getHotBrand(entity);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy(); a request started later would hand a null handler to its
        // subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
