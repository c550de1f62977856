/*
 * Drives the product service screen: each public method sends one model request, runs it on
 * Schedulers.io and hands the returned BaseEntity to a matching view callback on the main thread.
 * Every chain has the same shape: a lifecycle binding to the root view, then an
 * ErrorHandleSubscriber that reports failures to the shared RxErrorHandler before asking the view
 * to hide its loading state. The read requests and the cancel get one delayed retry, but adding an
 * order does not. onDestroy releases the injected handler, application and app manager, so no
 * request should start after it.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ProductServiceContract;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ProductDetails;
import com.brisario.brisario.mvp.model.entity.ProductOrderList;
import com.brisario.brisario.mvp.model.entity.ServiceOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProductServicePresenter extends BasePresenter<ProductServiceContract.Model, ProductServiceContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, so each failure goes through one shared
     * handler. It is null after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ProductServicePresenter(ProductServiceContract.Model model, ProductServiceContract.View rootView) {
        super(model, rootView);
    }

    public void getUserServiceAddress(String token){
        // The subscribeOn(io) closest to the source decides where the request runs. The later
        // subscribeOn(mainThread) only moves the subscribe step, so doOnSubscribe runs on the main
        // thread. RetryWithDelay(1, 1) subscribes once more after a one-second pause, so onError
        // is reached only after two failed attempts. This chain binds to the lifecycle through
        // RxLifecycleUtils, where the methods below use RxUtils.
        mModel.getUserServiceAddressList(token)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<AddressList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<AddressList> getList) {
                        mRootView.userServiceAddressList(getList);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError must run so the RxErrorHandler still sees the failure. The
                        // view is only told to stop its loading indicator.
                        super.onError(t);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                });

    }

    /**
     * Same chain as the address request: one delayed retry, results on the main thread, and the
     * details wrapper passed to the view unchanged.
     */
    public void getProductDetails(String token, String product_id){
        mModel.getProductDetails(token,product_id)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ProductDetails>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ProductDetails> details) {
                        mRootView.getProductDetails(details);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                });
    }

    /**
     * The nine strings reach the model in the order given, with no checks here. Empty or null
     * values are passed on as they are.
     */
    public void addOrderResponse(String token, String product_id,String detail,String username,String mobile,String address,String arLevel1,String arLevel2,String arLevel3){
        // The order request is sent once and not resent, since a resend could create a second
        // order. The view sees the outcome of that single attempt.
        mModel.addOrder(token,product_id,detail,username,mobile,address,arLevel1,arLevel2,arLevel3)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ProductOrderList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ProductOrderList> details) {
                        mRootView.addOrderResponse(details);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                });
    }

    /**
     * Looks up a single order by orderNo and returns the ServiceOrder wrapper to the view. On
     * failure the request is retried once, after a one-second delay.
     */
    public void getProductOrderDetail(String token,String orderNo){
        mModel.getProductOrderDetails(token,orderNo)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ServiceOrder>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ServiceOrder> serviceOrderBaseEntity) {
                        mRootView.getProductOrderDetails(serviceOrderBaseEntity);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                });
    }

    public void cancelOrder(String token,String orderNo){
        // A failed cancel request is sent once more before the error reaches the
        // view.
        mModel.cancelOrder(token,orderNo)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity cancelOrder) {
                        mRootView.cancelOrder(cancelOrder);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                });
    }

    /**
     * level is sent as its decimal text, so 4 becomes "4" and -1 becomes "-1". No range check is
     * made here, so any int is passed on.
     */
    public void orderAppraise(String token, String orderNo,int level){
        mModel.orderAppraise(token,orderNo,level+"")
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity appraiseResponse) {
                        mRootView.orderAppraise(appraiseResponse);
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
        // The base cleanup runs first. After that the injected fields are nulled, so the presenter
        // no longer holds the Application or AppManager. Any request started after this point
        // would build its subscriber with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
