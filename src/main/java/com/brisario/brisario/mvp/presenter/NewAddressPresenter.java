/*
 * Sends a new delivery address or changes an existing one, and passes the response wrapper to the
 * view. Both methods pass every field to the model as a string and use the same chain. The request
 * runs on the IO scheduler and is retried at most once after one second. The result is observed on
 * the main thread, and the subscription is bound to the view's lifecycle via RxUtils. Errors are
 * reported through the injected RxErrorHandler before the view hides its loading state.
 * onDestroy() clears the injected fields after the base cleanup.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.NewAddressContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.addressResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class NewAddressPresenter extends BasePresenter<NewAddressContract.Model, NewAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewAddressPresenter(NewAddressContract.Model model, NewAddressContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Every value, including the isDefault flag and the codes, goes through as an unchecked
     * string; the model decides how they are encoded.
     */
    public void sendAddress(String token, String province, String provinceCode, String city, String cityCode
    , String address, String receiveUsername, String receiveMobile, String isDefault) {
        // The subscribeOn nearest the source puts the request on IO; the later main-thread
        // subscribeOn only moves the subscription steps above it, such as doOnSubscribe.
        mModel.sendAddress(token, province, provinceCode, city, cityCode
                , address, receiveUsername, receiveMobile, isDefault)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<addressResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<addressResponse> entity) {
                        // The wrapper reaches the view without its status or data being inspected.
                        mRootView.sendAddress(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                });

    }

    /**
     * Takes the same fields as sendAddress plus an id after the token, which selects the address
     * to change; the chain and retry rule are identical.
     */
    public void editAddress(String token,String id, String province, String provinceCode, String city, String cityCode
            , String address, String receiveUsername, String receiveMobile, String isDefault) {
        mModel.editAddress(token,id, province, provinceCode, city, cityCode
                , address, receiveUsername, receiveMobile, isDefault)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<addressResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<addressResponse> entity) {
                        // Edit results also go to mRootView.sendAddress, so the view receives both
                        // kinds of reply through one callback and cannot tell from the call alone
                        // which request answered.
                        mRootView.sendAddress(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure is reported first, then the loading state is hidden; a
                        // success leaves that step to the view.
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                });

    }

    /**
     * Drops the injected references after the base presenter's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
