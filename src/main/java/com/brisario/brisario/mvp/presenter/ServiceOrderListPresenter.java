/*
 * Loads one page of service orders for a list screen and hands the reply to the view.
 * getOrderListData sends the token, page index, status and product id through the model. It uses
 * the same chain as the other presenters here: io for the call, one delayed retry, and main-thread
 * delivery. On failure the error goes to RxErrorHandler and then hideLoading runs. The injected
 * fields are cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ServiceOrderListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.OrderList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ServiceOrderListPresenter extends BasePresenter<ServiceOrderListContract.Model, ServiceOrderListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ServiceOrderListPresenter(ServiceOrderListContract.Model model, ServiceOrderListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pageIndex is sent as its decimal string, so 3 becomes "3". Each call fetches one page.
     * status and productId pass through untouched.
     */
    public void getOrderListData(String token, int pageIndex, String status,String productId) {

        // RetryWithDelay(1, 1) allows two attempts in total, one second apart, before onError. The
        // second subscribeOn only places the doOnSubscribe step on the main thread; the model call
        // stays on io.
        mModel.getOrderListData(token, pageIndex + "", status,productId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<OrderList>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseEntity<OrderList> orderListBaseEntity) {
                        // The presenter keeps no page state, so each reply stands alone and
                        // combining pages happens outside this class.
                        mRootView.getOrderListData(orderListBaseEntity);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Runs after RxErrorHandler has processed the throwable; a successful page
                        // does not call hideLoading here.
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after base cleanup; a request started later would build
        // its subscriber from a null handler field.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
