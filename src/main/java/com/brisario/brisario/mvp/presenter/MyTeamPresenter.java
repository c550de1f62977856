/*
 * Loads a user's team data and a Drp detail record for one screen, and hands each response wrapper
 * to the view. Both request methods use the same chain. The model call runs on the IO scheduler
 * and is retried at most once after a one-second delay. Results arrive on the main thread, and the
 * subscription is tied to the view's lifecycle through RxUtils. Failures go first to the injected
 * RxErrorHandler, and then the view hides its loading state. onDestroy() clears the three injected
 * fields after the base cleanup.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.MyTeamContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.DrpDetails;
import com.brisario.brisario.mvp.model.entity.Teams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyTeamPresenter extends BasePresenter<MyTeamContract.Model, MyTeamContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyTeamPresenter(MyTeamContract.Model model, MyTeamContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Fetches the team for the given token and passes the whole response entity to the view.
     * Nothing here checks its contents.
     */
    public void getMyTeam(String token) {
        // Of the two subscribeOn calls, the one nearest the source puts the network request on the
        // IO scheduler. The later main-thread one governs where the subscription above it,
        // including the doOnSubscribe hook, takes place.
        mModel.getMyTeam(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Teams>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Teams> entity) {
                        mRootView.getMyTeam(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to RxErrorHandler for reporting. The
                        // loading state is hidden only on this failure path; onNext leaves it to
                        // the view.
                        super.onError(t);
                        mRootView.hideLoading();
                    }


                });
    }

    /**
     * Same chain and retry rule as getMyTeam. The token is passed on unchecked, and the wrapper
     * reaches drpDetailRsp without its status or data being inspected.
     */
    public void getDrpDetail(String token) {
        mModel.getDrpDetail(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<DrpDetails>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<DrpDetails> entity) {
                        mRootView.drpDetailRsp(entity);
                    }


                    @Override
                    public void onError(Throwable t) {
                        // Error reporting comes first, then the view's loading state is cleared,
                        // mirroring getMyTeam.
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                });

    }


    /**
     * Base cleanup runs first, and then the injected references are dropped so the presenter no
     * longer holds the Application or AppManager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
