/*
 * Presenter for a screen that loads one attribute question and, before showing a city picker, asks
 * for location and storage permissions. The model and view come in through the constructor, while
 * the error handler, application and app manager are set into fields afterwards, so those three
 * are null until injection has finished. getAttribute runs the model call on the io scheduler,
 * delivers on the main thread and hands the whole response entity to the view. getPermission
 * passes the view's RxPermissions to PermissionUtil, and every callback ends in showCityPicker.
 */
package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.mvp.contract.AttributeSelectionContract;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The three injected fields have package access so that the members injector in this package can
 * assign them directly; onDestroy sets them back to null.
 */
@ActivityScope
public class AttributeSelectionPresenter extends BasePresenter<AttributeSelectionContract.Model, AttributeSelectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public AttributeSelectionPresenter(AttributeSelectionContract.Model model, AttributeSelectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the attribute question for the given subtypeId and brandNameRequired and passes the whole response
     * entity to the view.
     */
    public void getAttribute(String subtypeId,int brandNameRequired) {
        // The subscribeOn(io) nearest the model call decides where the request runs, and the later
        // mainThread subscribeOn only affects the steps between the two. RetryWithDelay(1, 1)
        // resubscribes at most once, one second after an error, so only a second failure reaches
        // onError.
        mModel.getAttributeAppealQuestion(subtypeId,brandNameRequired)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<AttributeAppealQuestion>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseEntity<AttributeAppealQuestion> entity) {
                                   // The view receives the full BaseEntity wrapper, and the
                                   // presenter does no status check of its own.
                                   mRootView.getAttribute(entity);
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // super.onError hands the throwable to the injected
                                   // RxErrorHandler, and hideLoading then clears the view's
                                   // loading state on failure as well.
                                   super.onError(t);
                                   mRootView.hideLoading();
                               }
                           }
                );
    }

    /**
     * 位置权限
     */
    public void getPermission() {
        // ACCESS_MEDIA_LOCATION exists only from Android 10 (API 29), so only this branch requests
        // it; apart from that, both branches ask for the same location and external storage
        // permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    mRootView.showCityPicker();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    //拒绝权限也弹出城市列表选择
                    mRootView.showCityPicker();
                    // Only a plain refusal shows this toast; the never-ask-again callback opens
                    // the picker without any message.
                    T.showShort(mApplication.getString(R.string.location_permission_acquisition_failed));
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    mRootView.showCityPicker();
                }
            }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_MEDIA_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }else{
            // Same three callbacks as the branch above, with the media location permission left
            // out.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    mRootView.showCityPicker();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    //拒绝权限也弹出城市列表选择
                    mRootView.showCityPicker();
                    T.showShort(mApplication.getString(R.string.location_permission_acquisition_failed));
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    mRootView.showCityPicker();
                }
            }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,  Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }


    @Override
    public void onDestroy() {
        // Once these fields are null, a later getPermission refusal or a newly started request
        // would read null references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
