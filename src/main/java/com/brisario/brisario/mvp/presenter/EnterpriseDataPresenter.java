/*
 * Loads one enterprise's data for its view. getEnterpriseData passes the id to the model, receives
 * the reply on the main thread and hands it to the view. On failure it lets the error handler
 * report the error and then hides the view's loading state. Only model and view come through the
 * constructor. The error handler, application and app manager are set afterwards by field
 * injection, so they are null until injection has run and again after onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.EnterpriseDataContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.EnterpriseData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EnterpriseDataPresenter extends BasePresenter<EnterpriseDataContract.Model, EnterpriseDataContract.View> {
    /**
     * Package-private so the members injector in this package can assign it. getEnterpriseData
     * reads mErrorHandler when it subscribes, so it must be called after injection.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    public EnterpriseDataPresenter(EnterpriseDataContract.Model model, EnterpriseDataContract.View rootView) {
        super(model, rootView);
    }

    public void getEnterpriseData(String id){
        // Uses the same scheduling as the other presenters: the request runs on io, and both the
        // reply and the error callback arrive on the main thread.
        mModel.getEnterpriseData(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> { })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<EnterpriseData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<EnterpriseData> enterpriseData) {
                            mRootView.getEnterpriseData(enterpriseData);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so the handler reports the error before the
                        // loading indicator is removed.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler =null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
