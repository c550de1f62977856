/*
 * Presents the join-committee screen: it sends the applicant's form fields to the model and passes
 * the server reply to the view, and it requests device permissions before the view opens its city
 * picker. The error handler, app manager and application arrive by field injection after the
 * constructor runs, so they are null inside the constructor. Network replies are observed on the
 * main thread and run through RxUtils.bindToLifecycle with the view. onDestroy drops the injected
 * references once the screen ends.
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
import com.brisario.brisario.mvp.contract.JoinCommitteeContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.JoinCommittee;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class JoinCommitteePresenter extends BasePresenter<JoinCommitteeContract.Model, JoinCommitteeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public JoinCommitteePresenter(JoinCommitteeContract.Model model, JoinCommitteeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The seven strings go to the model unchanged. The request subscribes on the io scheduler and
     * is retried once after one second before an error reaches the subscriber.
     */
    public void joinResponse(String token, String name, String email, String occupation, String idCard, String address, String detail){
        mModel.joinResponse(token, name, email, occupation, idCard,address, detail).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1)).doOnSubscribe(disposable -> {
        })
                .subscribeOn(AndroidSchedulers.mainThread()) //使用 Rxjava 线程调度将网络请求轮询重试的操作切换到主线程中
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<JoinCommittee>>(mErrorHandler) {
                    // Hands the whole BaseEntity to the view, not just its data, so the view must
                    // read both the status and the payload itself.
                    @Override
                    public void onNext(BaseEntity<JoinCommittee> data) {
                        mRootView.joinResponse(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports the error through mErrorHandler first, and
                        // hideLoading then clears any loading state the view shows.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Only a full grant opens the city picker. Both failure callbacks are empty, so a denial
     * leaves the view unchanged.
     */
    public void getPermissions() {
        // From API 29 (Q), ACCESS_MEDIA_LOCATION is added to the list, six permissions in all.
        // Older releases ask for the other five, since that permission is defined only from Q.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {//request permission success, do something.
                    mRootView.showCityPicker();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                }
            }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                                                 @Override
                                                 public void onRequestPermissionSuccess() {//request permission success, do something.
                                                     mRootView.showCityPicker();
                                                 }

                                                 @Override
                                                 public void onRequestPermissionFailure(List<String> permissions) {
                                                 }

                                                 @Override
                                                 public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                 }
                                             }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy, so the scoped presenter stops holding the handler, app
        // manager and application once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
