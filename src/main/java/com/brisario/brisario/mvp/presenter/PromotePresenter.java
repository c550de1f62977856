/*
 * Requests two lists from the model, a RankList and a DrpRsp, and passes each BaseEntity to its
 * own view callback. Both use one chain: the request runs on Schedulers.io with one delayed retry,
 * and results arrive on the main thread bound to the root view's lifecycle. Failures go to the
 * shared RxErrorHandler before the view hides loading. The two calls share no state and may run in
 * either order, and onDestroy clears the injected fields.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.PromoteContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.DrpRsp;
import com.brisario.brisario.mvp.model.entity.RankList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PromotePresenter extends BasePresenter<PromoteContract.Model, PromoteContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public PromotePresenter(PromoteContract.Model model, PromoteContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Unlike the product service requests, this one takes no token. On success the view receives
     * the whole entity, and loading is left as it is.
     */
    public void getRankList() {

            // The first subscribeOn(io) decides where the request runs. The later main-thread
            // subscribeOn only moves doOnSubscribe. RetryWithDelay(1, 1) allows one further
            // attempt after a one-second wait.
            mModel.getRankList().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                    .doOnSubscribe(disposable -> {
                    }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(() -> {

                    })
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<RankList>>(mErrorHandler) {

                        @Override
                        public void onNext(BaseEntity<RankList> entity) {
                            mRootView.getRankList(entity);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The failure is reported to the RxErrorHandler first, then the view
                            // is told to stop loading.
                            super.onError(t);
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                        }
                    });
    }

    public void getDrpList() {

        // Built the same way as getRankList. The result type is the only difference, and it goes
        // to the view's DrpRspList callback.
        mModel.getDrpList().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(() -> {

        })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<DrpRsp>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseEntity<DrpRsp> entity) {
                        mRootView.DrpRspList(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected fields after the base cleanup. Neither list request should be called
        // after this, because the subscriber would get a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
