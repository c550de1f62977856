/*
 * Fetches message lists, and marks messages read or deletes them, for the message view. Unlike the
 * field-injected presenters, this one receives the error handler, application and app manager
 * through its constructor and keeps them in private fields, which onDestroy releases. Both
 * requests run on io with one retry, deliver on the main thread and report errors through
 * RxErrorHandler. Neither request calls hideLoading on failure.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.MessageContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Messages;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    /**
     * These fields can be private because they are constructor-injected: MessagePresenter_Factory
     * passes them as arguments instead of writing the fields.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView
            , RxErrorHandler handler
            , Application application
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * @param token          用户token
     * @param message_type 消息类型
     */
    public void getMessage(String token, int message_type) {
        // The int type becomes its decimal string by concatenation, so 3 becomes "3", because the
        // model takes it as a String.
        mModel.getMessage(token, message_type + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Messages>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Messages> messages) {
                        mRootView.showMessage(messages);
                    }
                });
    }

    /*
     *  type == null 是已读
     *  else 是删除
     */
    public void readDeleteMsg(String token, String contentId, String type) {
        mModel.readDeleteMsg(token, contentId, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    // type is captured from the enclosing call and checked only when the response
                    // arrives. The model receives it unchanged in both cases, so one request path
                    // serves both actions.
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (type == null) {
                            mRootView.readMsg(baseEntity);
                        } else {
                            mRootView.deleteMessage(baseEntity);
                        }
                    }

                    // Only the default error reporting runs; the view gets no callback on failure.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs before the three references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
