/*
 * Drives two actions for its view. submitAddon sends the token, tousuId, content and pics strings
 * through the model's addon request and passes each reply to the view's addonResponse.
 * getPermission asks for permissions through the view's RxPermissions and opens the photo picker
 * once they are granted. Both paths share the error handler, application and app manager, which
 * arrive through the constructor. onDestroy clears them, so neither method should run after it.
 */
package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.mvp.contract.EdTextContract;
import com.brisario.brisario.mvp.model.entity.Addon;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EdTextPresenter extends BasePresenter<EdTextContract.Model, EdTextContract.View> {
    /**
     * Set once in the constructor and cleared in onDestroy. The error handler is handed to every
     * subscriber and to every permission request.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public EdTextPresenter(EdTextContract.Model model, EdTextContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void submitAddon(String token,String tousuId,String content,String pics){
        // The four arguments go to the model unchanged. The first subscribeOn, nearest the
        // request, puts it on the io scheduler. The later main-thread subscribeOn only sets where
        // the subscribe-side step above it runs, and observeOn delivers the reply on the main
        // thread for the view.
        mModel.addon(token,tousuId,content,pics)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Addon>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Addon> addonBaseEntity) {
                        // The whole BaseEntity is forwarded, so the view decides what to do with
                        // its status. Failures never reach this method; they go only to the error
                        // handler and leave the view unchanged.
                        mRootView.addonResponse(addonBaseEntity);
                    }
                });
    }

    /**
     * 请求电话状态、相机和外部存储权限
     * <p>
     * 获取权限成功后调用 {@link EdTextContract.View#showPhotoPicker()},否则用 T.showShort 提示失败
     */
    public void getPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                                             @Override
                                             public void onRequestPermissionSuccess() {
                                                 mRootView.showPhotoPicker();
                                             }

                                             @Override
                                             public void onRequestPermissionFailure(List<String> permissions) {
                                                 // The message text comes from the application's
                                                 // string resources, so no view call is needed to
                                                 // show it.
                                                 T.showShort(mApplication.getString(R.string.failed_obtain_permission));
                                             }

                                             @Override
                                             public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                                             }
                                         }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
