/*
 * Loads one page of TheIntegralSubsidiary data and passes the reply to the view. The request runs
 * on the I/O scheduler, is retried once after one second, and is delivered on the main thread. On
 * failure, the error goes to the RxErrorHandler and the view's hideLoading is called. The handler,
 * app manager and application are set into fields after construction rather than passed to the
 * constructor.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.MyIntegralContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.TheIntegralSubsidiary;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyIntegralPresenter extends BasePresenter<MyIntegralContract.Model, MyIntegralContract.View> {

    /**
     * Package-private so MyIntegralPresenter_MembersInjector can assign it; it stays null until
     * that injection runs after the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;


    @Inject
    public MyIntegralPresenter(MyIntegralContract.Model model, MyIntegralContract.View rootView) {
        super(model, rootView);
    }

    /**
     * page and pageSize reach the model unchanged as ints. In onError, the handler processes the
     * throwable first, then hideLoading is called so the view leaves its loading state.
     */
    public void getTheIntegralSubsidiary(String token,int page,int pageSize){
        mModel.getTheIntegralSubsidiary(token,page,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> { })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TheIntegralSubsidiary>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TheIntegralSubsidiary> baseEntity) {
                        mRootView.getTheIntegralSubsidiary(baseEntity);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Clears the three injected fields after the base cleanup; the presenter should not start new
     * requests after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
