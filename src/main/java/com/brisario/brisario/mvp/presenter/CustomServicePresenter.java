/*
 * Sends a consultation message and reports the server's reply to the view. The error handler,
 * application and app manager arrive through the constructor and are kept in private fields.
 * setMsg asks the model to send the content for a service id, running on the io scheduler with one
 * delayed retry, and delivers the response on the main thread. The subscription is bound to the
 * view's lifecycle. onDestroy clears the three references after the base cleanup.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.CustomServiceContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CustomServicePresenter extends BasePresenter<CustomServiceContract.Model, CustomServiceContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public CustomServicePresenter(CustomServiceContract.Model model, CustomServiceContract.View rootView
            , RxErrorHandler handler
            , Application application
            , AppManager appManager) {
        super(model, rootView);
        // The handler stored here is the one each later setMsg call wraps in its
        // ErrorHandleSubscriber.
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void setMsg(String token,String butlerServiceId,String content) {
        // No onError override exists here, so failures reach only RxErrorHandler and the view is
        // not notified. The later subscribeOn(mainThread) affects only doOnSubscribe, while the
        // request runs on io.
        mModel.sendConsult(token,butlerServiceId,content).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.sendMsgCustom(baseEntity);
                    }
                });
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so this presenter stops referencing them. A setMsg call
        // after this point would pass a null handler to the subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
