/*
 * Sends an invite report for a token and mobile number through the model, and passes the reply
 * back to the view on the main thread. InviteReport builds the chain. The request is subscribed on
 * an io thread, retried once after one second, and observed on the main thread. A success goes to
 * the view's InviteReport callback; a failure goes to mErrorHandler and is followed by
 * hideLoading. Dagger sets the model and view through the constructor and the three fields
 * afterwards, and onDestroy clears those fields.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.InviteFriendsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Invite;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class InviteFriendsPresenter
        extends BasePresenter<InviteFriendsContract.Model, InviteFriendsContract.View> {

    /**
     * These fields are package-private so InviteFriendsPresenter_MembersInjector can set them.
     * They stay null until that injection runs.
     */
    @Inject RxErrorHandler mErrorHandler;
    @Inject AppManager mAppManager;
    @Inject Application mApplication;

    @Inject
    public InviteFriendsPresenter(InviteFriendsContract.Model model, InviteFriendsContract.View rootView) {
        super(model, rootView);
    }


    /**
     * token and mobile are passed to the model in that order. A failed request is retried once
     * after one second, then reported through mErrorHandler.
     */
    public void InviteReport(String token ,String mobile){
        // The earlier subscribeOn(io) decides where the model call is subscribed. The later
        // subscribeOn(mainThread) affects only the doOnSubscribe callback. observeOn(mainThread)
        // moves onNext and onError to the UI thread.
        mModel.InviteReport(token,mobile)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Invite>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Invite> value) {
                        // The view receives the BaseEntity wrapper as it came from the model.
                        mRootView.InviteReport(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // mErrorHandler sees the error before the loading indicator is hidden. On
                        // success the presenter does not call hideLoading.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy, so the destroyed presenter keeps no reference
        // to them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
