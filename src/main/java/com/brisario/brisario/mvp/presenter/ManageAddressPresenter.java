/*
 * Loads and deletes the user's saved addresses for the address-management view. getAddressList and
 * delAddress build the same pipeline: the model request subscribes on io, is retried once and
 * delivers on the main thread. The subscription is bound to the view through RxUtils, and errors
 * are reported via the injected RxErrorHandler, followed by hideLoading. Each successful result
 * goes back to the view method of the same name. The error handler, application and app manager
 * are field-injected after construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ManageAddressContract;
import com.brisario.brisario.mvp.model.entity.Addresss;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ManageAddressPresenter extends BasePresenter<ManageAddressContract.Model, ManageAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ManageAddressPresenter(ManageAddressContract.Model model, ManageAddressContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The token is passed to the model unchanged. The parsed BaseEntity<Addresss> is forwarded
     * without inspection, so checking any status inside it is left to the view.
     */
    public void getAddressList(String token) {
        mModel.getAddressList(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Addresss>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Addresss> entity) {
                        mRootView.getAddressList(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Super runs first so the error is reported before the loading state is
                        // cleared.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * The delete response is handled as a raw BaseEntity with no payload type. The list is not
     * reloaded here after a delete, so the view decides whether to call getAddressList again.
     */
    public void delAddress(String token, int address_id) {
        mModel.delAddress(token, address_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity addresss) {
                        mRootView.delAddress(addresss);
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
