/*
 * Fetches a leaderboard by id and passes the server reply to the view, hiding the view's loading
 * indicator when the request fails. Its error handler, app manager and application are injected
 * into fields after construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.LeaderBoardContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.LeaderBoard;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LeaderBoardPresenter extends BasePresenter<LeaderBoardContract.Model, LeaderBoardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public LeaderBoardPresenter(LeaderBoardContract.Model model, LeaderBoardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the request on the io scheduler with one retry after a one-second delay, then delivers
     * on the main thread through RxUtils.bindToLifecycle with the view.
     */
    public void getLeaderBoard(String leaderBoardId){
        mModel.getLeaderBoard(leaderBoardId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1)).doOnSubscribe(disposable -> {
        })
                .subscribeOn(AndroidSchedulers.mainThread()) //使用 Rxjava 线程调度将网络请求轮询重试的操作切换到主线程中
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LeaderBoard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<LeaderBoard> data) {
                        // The full BaseEntity goes to the view, which is left to check the status
                        // and unwrap the data.
                        mRootView.getLeaderBoard(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError comes first, so mErrorHandler sees the error before
                        // hideLoading runs.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the scoped presenter drops these references when its
        // screen ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
