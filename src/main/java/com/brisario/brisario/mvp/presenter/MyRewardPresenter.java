/*
 * Drives the reward screen: rewards list, retention ratio, distribution details, withdrawal list
 * and withdrawal submission. Each method asks the model for one request, runs it on an I/O thread
 * and passes the BaseEntity result to a single view callback on the main thread. On failure every
 * method lets the RxErrorHandler see the error first, then calls hideLoading on the view. The
 * three fields are set by field injection after construction, which MyRewardPresenter_Factory
 * performs, and are cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.MyRewardContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.DrpDetails;
import com.brisario.brisario.mvp.model.entity.ExtractList;
import com.brisario.brisario.mvp.model.entity.RewardList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的悬赏
 */
@ActivityScope
public class MyRewardPresenter extends BasePresenter<MyRewardContract.Model, MyRewardContract.View> {
    /**
     * Package-private rather than private so the members injector in the same package can assign
     * it; it stays null until injection runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Only the model and view are constructor arguments; the three fields above are filled
     * afterwards, so they are still unset while this constructor runs.
     */
    @Inject
    public MyRewardPresenter(MyRewardContract.Model model, MyRewardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取悬赏列表
     *
     * @param status  reward status
     * @param page   page number
     */
    public void getRewardList(String status, String page) {
        // status and page are passed through as text without checks. The first subscribeOn keeps
        // the request on the I/O scheduler, while observeOn brings onNext and onError back to the
        // main thread.
        mModel.getRewardList(status, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RewardList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RewardList> rewardList) {
                        mRootView.getRewardList(rewardList);
                    }

                    // super.onError goes first so the error handler still receives the error;
                    // hideLoading then clears the view's loading state.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 查询留存比
     */
    public void getRatio() {
        // Sends no parameters of its own, and the untyped BaseEntity goes to ratioRsp unchanged.
        mModel.getRatio()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity ratioRspBaseEntity) {
                        mRootView.ratioRsp(ratioRspBaseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 分销明细
     */
    public void getDrpDetails() {
        // Uses the same chain and error path as getRewardList; the result reaches the view through
        // drpDetailsRsp.
        mModel.getDrpDetails()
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
                    public void onNext(BaseEntity<DrpDetails> drpDetailsBaseEntity) {
                        mRootView.drpDetailsRsp(drpDetailsBaseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 提现申请获取列表
     */
    public void getExtractList(int page) {
        // The int page is turned into text before the call, so page 3 is sent as "3".
        mModel.getExtractList(page + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ExtractList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ExtractList> extractListBaseEntity) {
                        mRootView.ExtractListRsp(extractListBaseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 提交提现
     */
    public void subTiXian() {
        // A failure is not resubscribed, so the submission is sent only once.
        mModel.subTiXian()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    // The untyped BaseEntity is passed to tiXianRsp as received; no success check
                    // is made here.
                    @Override
                    public void onNext(BaseEntity tiXianRspBaseEntity) {
                        mRootView.tiXianRsp(tiXianRspBaseEntity);
                    }

                    // As in the other methods, hideLoading follows the handler, so a failed
                    // submission still clears the loading state.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After this the injected fields are null; any method called later builds its
        // ErrorHandleSubscriber with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
