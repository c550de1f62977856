/*
 * Presenter for the video player screen. Each public method asks the model for one request, runs
 * it on the IO scheduler, retries it once and delivers the outcome to the view on the main thread.
 * On success the whole BaseEntity goes to one view callback. On failure the error goes to the
 * injected RxErrorHandler through ErrorHandleSubscriber, and then the view's loading state is
 * hidden. The three injected fields are set after construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.VideoPlayerContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.VideoDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VideoPlayerPresenter extends BasePresenter<VideoPlayerContract.Model, VideoPlayerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public VideoPlayerPresenter(VideoPlayerContract.Model model, VideoPlayerContract.View rootView) {
        super(model, rootView);
    }

    //设置点赞、取消点赞状态
    public void setLike(String token, String id, String type) {
        // RetryWithDelay(1, 1) resubscribes once, one second after the first failure; if that
        // second attempt also fails, onError below runs. Because of observeOn(mainThread), onNext
        // and onError run on the main thread, so they can touch the view directly.
        mModel.setLike(token, id, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<String> result) {
                        mRootView.setLike(result);
                    }


                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the RxErrorHandler passed to the
                        // subscriber, and only then does the view clear its loading indicator.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    //获取视频详细介绍
    public void getVideoDateil(String token, String videoId) {
        // Same chain as setLike. The token and videoId are passed straight to the model, with no
        // null or empty check here.
        mModel.getVideoDetail(token, videoId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<VideoDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<VideoDetail> result) {
                        mRootView.setVideoDetail(result);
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
        // Runs the base teardown first and then drops the injected references. Each request reads
        // mErrorHandler when it builds its subscriber, so requests belong before this call.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
