/*
 * Loads points-mall data for an activity-scoped view: the exchangeable goods, points or cash
 * exchanges, the user's delivery addresses, daily sign-in and the sign-in record. Every request
 * method follows one pattern. It asks the model for an Observable, runs it on the IO scheduler,
 * retries once on failure, delivers on the Android main thread, binds it to the view and hands the
 * server's BaseEntity to one view callback. Errors go to the injected RxErrorHandler and then to
 * hideLoading. onDestroy clears the injected fields, so requests belong between injection and
 * destroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.PointsMallContract;
import com.brisario.brisario.mvp.model.entity.Addresss;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.SignInMsg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PointsMallPresenter extends BasePresenter<PointsMallContract.Model, PointsMallContract.View> {
    /**
     * Set by the MembersInjector after the constructor returns and passed to every subscriber
     * below. It is null inside the constructor and again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public PointsMallPresenter(PointsMallContract.Model model, PointsMallContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取兑换商品详情
     * @param page
     */
    public void getPointsGood(int page ){
        // The first subscribeOn chooses the IO thread for the model call. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe step, and observeOn(mainThread)
        // makes onNext and onError run on the UI thread so the view can be touched there.
        // RetryWithDelay(1, 1) allows one resubscription after a delay of 1 before an error
        // reaches the subscriber, so a failing call hits the model's source twice.
        mModel.getPointsGood(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<PointsGoods>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<PointsGoods> pointsGoodsBaseEntity) {
                        mRootView.getPointsGood(pointsGoodsBaseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to mErrorHandler first. hideLoading
                        // runs only after the single retry has also failed.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 积分兑换/现金兑换
     * @param token
     * @param id
     */
    public void getConversion(String token,String id){
        // Same chain as getPointsGood. The subscriber uses the raw BaseEntity type, so the view
        // receives the entity with no typed payload.
        mModel.getConversion(token,id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.getConversion(baseEntity);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取用户所有收货地址
     * @param token
     */
    public void getAddressList(String token){
        mModel.getAddressList(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Addresss>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Addresss> addressBaseEntity) {
                        mRootView.getAddressList(addressBaseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }


    /**
     * 签到
     * @param token
     */
    public void signIn(String token){
        // Unlike the three methods above, this one and getUserSignMsg bind through the framework's
        // RxLifecycleUtils instead of the app's RxUtils. The rest of the chain is the same.
        mModel.signIn(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<String> sResponse) {
                        mRootView.signInRepon(sResponse);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取用户签到信息
     * @param token
     */
    public void getUserSignMsg(String token){
        // Calls the model's userSignMsg and reports through the view's signInMsg, so the
        // presenter, model and view each use a different name for this request.
        mModel.userSignMsg(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SignInMsg>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<SignInMsg> profileBaseEntity) {
                        mRootView.signInMsg(profileBaseEntity);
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
        // The base class cleanup runs first, then the three injected references are dropped. A
        // request started after this point would hand a null handler to a new
        // ErrorHandleSubscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
