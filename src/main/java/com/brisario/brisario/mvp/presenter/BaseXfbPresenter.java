/*
 * Presenter that fetches data through the BaseContract model (version, user, favourites, chat
 * switch, coupon, categories, service status, activity status and a floating ad) and hands each
 * result to a matching callback on the view. It also requests runtime permissions before a version
 * or package update. Every request method follows one pattern: take an Observable from mModel,
 * subscribe on the io scheduler, retry, observe on the main thread, bind to the view's lifecycle,
 * and pass onNext to mRootView while errors go to the injected RxErrorHandler. Nothing is returned
 * to callers; results reach the view only through its callbacks.
 */
package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.BaseContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Categorys;
import com.brisario.brisario.mvp.model.entity.HomeSuspendedAdvertising;
import com.brisario.brisario.mvp.model.entity.HxSwitch;
import com.brisario.brisario.mvp.model.entity.IndexActivityStatus;
import com.brisario.brisario.mvp.model.entity.ServiceIndexStatus;
import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.entity.Version;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped, so one instance is shared within the activity's component. The model and view
 * passed to super are used below as mModel and mRootView.
 */
@ActivityScope
public class BaseXfbPresenter extends BasePresenter<BaseContract.Model, BaseContract.View> {
    private DefaultAdapter mAdapter;
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    /**
     * BaseXfbPresenter_Factory calls this with arguments in exactly this order. mErrorHandler is
     * used by every subscriber and permission request; mAppManager and mApplication are only
     * stored here and cleared in onDestroy.
     */
    @Inject
    public BaseXfbPresenter(BaseContract.Model model, BaseContract.View rootView
            , RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    /**
     * 获取权限，成功后更新版本
     */
    public void getPermissions(Context context, String link, String dec, boolean isForce) {
        // ACCESS_MEDIA_LOCATION exists only from Android 10 (API 29), so it is requested only on Q
        // and later; older devices get the same list without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Only a full grant reaches the view: link, dec and isForce are passed
                    // unchanged to upLoadVersion, and neither failure callback calls the view.
                    mRootView.upLoadVersion(link, dec, isForce);
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                }
            }, mRootView.getRxPermissions(), mErrorHandler,
                    Manifest.permission.READ_PHONE_STATE
                    , Manifest.permission.CAMERA
                    , Manifest.permission.ACCESS_MEDIA_LOCATION
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Same success path as the Q branch, so the view sees no difference between
                    // API levels once the grant succeeds.
                    mRootView.upLoadVersion(link, dec, isForce);
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                }
            }, mRootView.getRxPermissions(), mErrorHandler,
                    Manifest.permission.READ_PHONE_STATE
                    , Manifest.permission.CAMERA
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 获取存储权限，成功后更新安装包
     */
    public void getCameraPermission() {
        // Requests only the two storage permissions, not the camera. On a full grant it tells the
        // view to run UpdataApk; a denial produces no view callback.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.UpdataApk();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, mRootView.getRxPermissions(), mErrorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 首页悬浮广告获取接口
     */
    public void getHomeSuspendedAdvertising(String token) {
        // The first subscribeOn puts the request on io; the later subscribeOn(mainThread) only
        // moves the doOnSubscribe hook onto the main thread. RetryWithDelay(1, 1) resubscribes
        // once, one second after a failure, so the model may be called twice before onError fires.
        mModel.getHomeSuspendedAdvertising(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers
                        .mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<HomeSuspendedAdvertising>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<HomeSuspendedAdvertising> baseEntity) {
                        // The whole BaseEntity wrapper, not just its payload, is handed to the
                        // view.
                        mRootView.getHomeSuspendedAdvertising(baseEntity);
                    }
                });
    }

    /**
     * Starts at 1; getServiceData sets it back to 1 whenever pullToRefresh is true and leaves it
     * unchanged otherwise.
     */
    private int last = 1;
    private int preEndIndex;//上一页末尾下标
    private boolean isFirst = true;

    public void getServiceData(boolean pullToRefresh, String aroundId
            , String industryId, String categoryId) {
        if (pullToRefresh) {
            last = 1;
        }
    }

    public void getData(String client) {
        // Fetches version data for the given client string and delivers the wrapped result to
        // checkVersion, using the same io, retry and main-thread chain as the other requests.
        Observable<BaseEntity<Version>> observable = mModel.getDate(client);
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers
                        .mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Version>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Version> performanceResponse) {
                        mRootView.checkVersion(performanceResponse);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void checkUser(String token) {
        // Fetches the user for token. Because of the single retry, a failing call reaches the
        // model twice, about one second apart, before the error handler sees it.
        Observable<BaseEntity<UserInfo>> observable = mModel.checkUser(token);
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers
                        .mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserInfo> performanceResponse) {
                        // Runs on the main thread because of observeOn, so the view can update its
                        // UI directly from this callback.
                        mRootView.checkUser(performanceResponse);
                    }
                });
    }

    /**
     * 加入收藏
     */
    public void addArticle(String token, String id) {
        // Always sends an empty string as the model's third argument, so callers supply only token
        // and id.
        Observable<BaseEntity> observable = mModel.addArticle(token, id, "");
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers
                        .mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity performanceResponse) {
                        mRootView.addArticle(performanceResponse);
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void dropArticle(String token, String id) {
        // The counterpart of addArticle: only token and id are sent, and the raw BaseEntity goes
        // to dropArticle on the view.
        Observable<BaseEntity> observable = mModel.dropArticle(token, id);
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers
                        .mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity performanceResponse) {
                        mRootView.dropArticle(performanceResponse);
                    }
                });
    }

    /**
     * 是否为收藏
     */
    public void isCollect(String token, String articleId) {
        // The favourite state arrives wrapped as BaseEntity<Boolean>, and the view unwraps it in
        // isCollect.
        Observable<BaseEntity<Boolean>> observable = mModel.isCollect(token, articleId);
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers
                        .mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Boolean> performanceResponse) {
                        mRootView.isCollect(performanceResponse);
                    }
                });
    }

    /**
     * 获取聊天开关
     */
    public void switchHx() {
        // Needs no token or other input; the HxSwitch result goes to switchHx.
        Observable<BaseEntity<HxSwitch>> observable = mModel.switchHx();
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers
                        .mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<HxSwitch>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<HxSwitch> hxSwitchBaseEntity) {
                        mRootView.switchHx(hxSwitchBaseEntity);
                    }
                });
    }


    /**
     * 首页获取优惠券信息
     */
    public void getIndexCoupon(String token) {
        // Declared with the raw BaseEntity type, so the payload reaches getIndexCouponRsp without
        // a type argument.
        Observable<BaseEntity> observable = mModel.getIndexCoupon(token);
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers
                        .mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.getIndexCouponRsp(baseEntity);
                    }
                });
    }


    /**
     * 获取大分类
     */
    public void getTypes(String type) {
        // This method and the two below compose the library's RxLifecycleUtils.bindToLifecycle
        // instead of RxUtils. Either way, the lifecycle binding is tied to mRootView.
        Observable<BaseEntity<Categorys>> observable = mModel.getTypes(type);
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers
                        .mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Categorys>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Categorys> performanceResponse) {
                        mRootView.Types(performanceResponse);
                    }
                });
    }


    /**
     * 消费获取业务信息
     */
    public void getServiceIndexStatus(String token) {
        // token goes to the model unchanged, and the result reaches the view through
        // indexStatusRsp.
        Observable<BaseEntity<ServiceIndexStatus>> observable = mModel.getServiceIndexStatus(token);
        // Same io, one-retry and main-thread sequence as the other requests; a second failure goes
        // to mErrorHandler.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers
                        .mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ServiceIndexStatus>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ServiceIndexStatus> performanceResponse) {
                        mRootView.indexStatusRsp(performanceResponse);
                    }

                });
    }

    /**
     * 首页获取活动状态
     */
    public void getIndexActivityStatus() {
        // Takes no parameters; the result goes to IndexActivityStatus on the view.
        Observable<BaseEntity<IndexActivityStatus>> observable = mModel.getIndexActivityStatus();
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers
                        .mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<IndexActivityStatus>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<IndexActivityStatus> performanceResponse) {
                        mRootView.IndexActivityStatus(performanceResponse);
                    }
                });
    }


    /**
     * super.onDestroy runs first so BasePresenter can do its own teardown. After that, the three
     * injected references are cleared so this presenter no longer holds the handler, AppManager or
     * Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
