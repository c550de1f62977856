/*
 * Fetches detail data for one insurance id and forwards it to the view. Its three collaborators
 * arrive by field injection after construction and are cleared in onDestroy, so the fetch must
 * happen between those two points. getInsuranceMsg queries the model on an IO thread and delivers
 * on the main thread. On failure it hands the error to the RxErrorHandler and then asks the view
 * to hide its loading indicator.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.InsuranceContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.InsuranceMsg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class InsurancePresenter extends BasePresenter<InsuranceContract.Model, InsuranceContract.View> {
    /**
     * Not private, because the members injector in the same package assigns it directly.
     */
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public InsurancePresenter(InsuranceContract.Model model, InsuranceContract.View rootView) {
        super(model, rootView);

    }

    /**
     * 获取详情信息
     *
     */
    public void getInsuranceMsg(String id) {
        // The id goes to the model unchanged, and the first subscribeOn is the one that runs this
        // call on the IO scheduler.
        mModel.getInsuranceMsg(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<InsuranceMsg>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseEntity<InsuranceMsg> hotNewsEntityBaseEntity) {
                        mRootView.getInsuranceMsg(hotNewsEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling super first lets the handler process the error; only then does
                        // the view drop its loading state.
                        super.onError(e);
                        mRootView.hideLoading();//隐藏上拉刷新的进度条
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
