/*
 * Runs the network calls for the brand search screen. Each public method asks the model for data,
 * runs the request on the io scheduler with one retry, delivers on the main thread, ties the
 * stream to the view's lifecycle and passes each result to a matching view method. getBrand and
 * getBrands bind through RxUtils, while getTypes and getDirects use RxLifecycleUtils. Only
 * getBrand also hides the loading indicator on failure; the other three leave errors to the shared
 * handler alone. onDestroy clears the injected fields, so calls have to happen before it.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.SearchBrandContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.HotComlpains;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SearchBrandPresenter extends BasePresenter<SearchBrandContract.Model, SearchBrandContract.View> {
    /**
     * Shared by all four subscribers and set by field injection once the constructor has run.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SearchBrandPresenter(SearchBrandContract.Model model, SearchBrandContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The name goes to the model unchanged. On failure the shared handler reports the error
     * before the loading indicator is hidden.
     */
    public void getBrand(String name) {
        // RetryWithDelay(1, 1) subscribes to the model call once more after a one-second delay, so
        // a failure reaches onError only after two attempts.
        mModel.getBrand(name)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Brands>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Brands> message) {
                        mRootView.getBrand(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void getTypes() {
        // The lifecycle binding here comes from the arms library's RxLifecycleUtils rather than
        // the app's RxUtils.
        mModel.getTypes()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Classification>(mErrorHandler) {
                    // Classification arrives without the BaseEntity wrapper that the other calls
                    // use, and goes straight to the view.
                    @Override
                    public void onNext(Classification message) {
                        mRootView.Types(message);
                    }
                });
    }

    public void getDirects() {
        mModel.getDirects()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<HotComlpains>>(mErrorHandler) {
                    // The HotComlpains result is handed to the view's getHotBrand.
                    @Override
                    public void onNext(BaseEntity<HotComlpains> message) {
                        mRootView.getHotBrand(message);
                    }
                });
    }

    public void getBrands(String typeId) {
        // typeId goes to the model unchanged. Results reach the view through getBrands, separate
        // from the single-name search in getBrand.
        mModel.getBrands(typeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Brands>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Brands> message) {
                        mRootView.getBrands(message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are nulled after the base teardown. A request started after this
        // would hand a null handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
