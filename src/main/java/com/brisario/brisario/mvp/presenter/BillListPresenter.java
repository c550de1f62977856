/*
 * Presenter that loads a user's bill data for a token and an incOrDec value from
 * BillListContract.Model and hands it to the view. It hides the view's loading indicator when the
 * request fails. Its error handler, AppManager and Application arrive by field injection after
 * construction, not through the constructor.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.BillListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BillEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BillListPresenter extends BasePresenter<BillListContract.Model, BillListContract.View> {
    /**
     * These three fields are package-private rather than private because
     * BillListPresenter_MembersInjector assigns them directly. They are still null while the
     * constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public BillListPresenter(BillListContract.Model model, BillListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * token and incOrDec are passed to the model unchanged; the request is subscribed on io,
     * retried once after one second, and observed on the main thread.
     */
    public void getUserBill(String token, String incOrDec) {
        Observable<BaseEntity<BillEntity>> observable = mModel.getUserBill(token, incOrDec);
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
                .subscribe(new ErrorHandleSubscriber<BaseEntity<BillEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<BillEntity> performanceResponse) {
                        mRootView.getUserBill(performanceResponse);
                    }

                    // super.onError runs first so the RxErrorHandler still processes the error;
                    // hideLoading then clears the view's loading state. On success, this method
                    // does not call hideLoading.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Lets BasePresenter tear down first, then drops the field-injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
