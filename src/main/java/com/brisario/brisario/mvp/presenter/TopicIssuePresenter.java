/*
 * Drives a screen for posting topics and answers. getPermission requests storage and camera
 * permissions, opens the view's photo picker on success and shows a short message on denial.
 * topicIssueReply and addAnswer send their text through the model using the same pipeline. That
 * pipeline subscribes on io, retries once, observes on the main thread and is bound to the view's
 * lifecycle, and its results go to view callbacks. The injected application is needed for the
 * denial message, and all injected fields are cleared in onDestroy.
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
import com.brisario.brisario.mvp.contract.TopicIssueContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TopicIssuePresenter extends BasePresenter<TopicIssueContract.Model, TopicIssueContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public TopicIssuePresenter(TopicIssueContract.Model model, TopicIssueContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Needs the view to supply its RxPermissions instance and the injected error handler. The
     * outcome is reported only through the callbacks below.
     */
    public void getPermission() {
        // On Android Q (API 29) and above, ACCESS_MEDIA_LOCATION is requested as well. That
        // permission was added in API 29, so it appears only in this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    //申请多个权限成功回调此方法
                    mRootView.showPhotoPicker();//显示图片选择器
                }

                // The message text comes from the application's string resources, so mApplication
                // must still be set when this runs.
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    //申请多个权限失败回调此方法
                    T.showShort(mApplication.getString(R.string.failed_obtain_permission));
                }

                // Left empty: when the user has chosen never to be asked again, no picker opens
                // and no message appears.
                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    //申请多个权限失败并勾选了不在提示回调此方法
                }
            }, mRootView.getRxPermissions(), mErrorHandler,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_MEDIA_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE);


        } else {
            // This branch repeats the callbacks above with one fewer permission, so any change to
            // a callback must be made in both branches.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    //申请多个权限成功回调此方法
                    mRootView.showPhotoPicker();//显示图片选择器
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    //申请多个权限失败回调此方法
                    T.showShort(mApplication.getString(R.string.failed_obtain_permission));
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    //申请多个权限失败并勾选了不在提示回调此方法
                }
            }, mRootView.getRxPermissions(), mErrorHandler,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE);


        }

    }

    /**
     * All five arguments go to the model unchanged. The result is delivered to the view's
     * topicIssueReply.
     */
    public void topicIssueReply(String token, String title, String content, String type, String tagId) {
        // Same pipeline as addAnswer: subscribed on io, one retry on error, main-thread delivery,
        // and cancellation when the view's lifecycle ends.
        mModel.topicIssueReply(token, title, content, type, tagId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Topic>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Topic> entity) {
                        // The entity is passed whole; the view decides from its contents whether
                        // the post succeeded.
                        mRootView.topicIssueReply(entity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the failure first; then the view's loading
                        // indicator is hidden. On success the view must hide it itself.
                        super.onError(t);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                });
    }

    /**
     * images is a single string passed to the model as is. Any joining of several images must
     * happen in the caller.
     */
    public void addAnswer(String token, String topicId, String content, String images) {
        mModel.addAnswer(token, topicId, content, images)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Topic>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Topic> entity) {
                        // Answers reply through answerAdd, separate from topicIssueReply, even
                        // though both carry BaseEntity<Topic>.
                        mRootView.answerAdd(entity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reporting comes before hideLoading, so the user sees the error handler's
                        // feedback even if the view has no loading indicator showing.
                        super.onError(t);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; a permission callback arriving after this would find
        // mApplication null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
