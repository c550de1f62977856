/*
 * Fetches the timeline for an id through the model and passes the response to the view. The
 * model's observable is subscribed on the io scheduler and retried once on error. Results arrive
 * on the main thread and are bound to the view's lifecycle. Errors go first to RxErrorHandler and
 * then make the view hide its loading indicator. The three injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.TimelineContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Timelines;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One presenter per activity-scoped component; every consumer in that scope shares it.
 */
@ActivityScope
public class TimelinePresenter extends BasePresenter<TimelineContract.Model, TimelineContract.View> {
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public TimelinePresenter(TimelineContract.Model model, TimelineContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Loads the timeline for tousuId and hands the whole response entity to the view on the main
     * thread.
     */
    public void getTimeline(String tousuId) {
        // The model call runs on the io scheduler, and emissions switch to the main thread before
        // the view is touched. The lifecycle binding ends the stream with the view, so a late
        // response does not reach a destroyed view.
        mModel.getTimeline(tousuId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Timelines>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Timelines> entity) {
                        // The whole entity is passed through, status fields included, so the view
                        // must check them itself.
                        mRootView.getTimeline(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so RxErrorHandler reports the failure. Only
                        // then is the loading indicator hidden. On success the view is responsible
                        // for hiding it.
                        super.onError(t);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter stops holding the application and app
        // manager. getTimeline must not be called after this, because its subscriber would get a
        // null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
