/*
 * Drives a screen that binds a user's address. It first asks for phone, location and storage
 * permissions, and lets the view open a city picker once they are granted. It then sends the
 * chosen address and region levels through the model and hands the server reply back to the view;
 * a second request loads product statistics for a token. Both requests run on an IO thread,
 * deliver on the main thread, are disposed with the view's lifecycle and route failures to the
 * injected error handler, which must be set before any of these calls.
 */
package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.BindIdentityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BindIdentity;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BindIdentityPresenter extends BasePresenter<BindIdentityContract.Model, BindIdentityContract.View> {
    /**
     * Field-injected rather than constructor-injected, so it is still null inside the constructor
     * and is assigned only after the members injector runs; the permission request and both
     * network calls pass it along.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindIdentityPresenter(BindIdentityContract.Model model, BindIdentityContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Requests the permissions through the view's RxPermissions instance and opens the city picker
     * only from the success callback; on either kind of denial nothing is shown and the view is
     * left as it was.
     */
    public void getPermissions() {
        // ACCESS_MEDIA_LOCATION exists only from Android 10 (API 29), so it is added to the
        // request only on this branch; older devices get the same list without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    mRootView.showCityPicker();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                }
            }, mRootView.getRxPermissions(), mErrorHandler,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_MEDIA_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    mRootView.showCityPicker();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                }
            }, mRootView.getRxPermissions(), mErrorHandler,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }
    /**
     * Sends the token with the name, mobile number, street address and the three region levels
     * arLevel1 to arLevel3, and passes the wrapped BindIdentity reply straight to the view.
     */
    public void setAddress(String token,String username,String mobile,String address,String arLevel1,String arLevel2,String arLevel3) {
        // The first subscribeOn upstream wins, so the request itself runs on an IO thread and the
        // later mainThread subscribeOn only affects the doOnSubscribe step; a failure is retried
        // once after one second before it reaches the subscriber.
        mModel.setAddress(token,username,mobile,address,arLevel1,arLevel2,arLevel3)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<BindIdentity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<BindIdentity> bindIdentity) {
                        mRootView.setAddress(bindIdentity);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to RxErrorHandler first; hideLoading then
                        // clears the view's progress state, which only this request does on
                        // failure.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Loads product statistics for the token with the same threading, retry and lifecycle binding
     * as setAddress, but errors go only to the error handler and the view's loading state is not
     * touched.
     */
    public void getStatistic(String token) {
        mModel.getProductStatistic(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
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
        super.onDestroy();
        // Runs after the base cleanup so the presenter stops holding the Application and
        // AppManager; any call made after this point would pass a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
