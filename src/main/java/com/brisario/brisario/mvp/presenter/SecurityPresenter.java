/*
 * Runs the network calls behind SecurityContract's view: reading and removing third-party account
 * bindings, binding a new one, logging out, switching push on or off and saving the push e-mail.
 * Each public method gets an Observable from the model, subscribes on io, retries once after a
 * one-second delay, switches to the main thread and applies the RxUtils lifecycle transformer for
 * the view. The response entity then goes to a matching view callback. Errors go to the injected
 * RxErrorHandler, and the two e-mail methods also call hideLoading on failure. The handler is set
 * in the constructor and cleared in onDestroy, so requests belong between the two.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.SecurityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BindMsgList;
import com.brisario.brisario.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SecurityPresenter extends BasePresenter<SecurityContract.Model, SecurityContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber below; null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public SecurityPresenter(SecurityContract.Model model, SecurityContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Fetches the binding list for token. The whole entity, not just its data, goes to the view.
     */
    public void getBindMsg(String token){
        // retryWhen sits below subscribeOn(io), so the retried subscription also starts the model
        // call on io. One failure is tolerated, and a second goes to the error handler.
        mModel.getBindMsg(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doAfterNext(bindMsgListBaseEntity -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<BindMsgList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<BindMsgList> bindMsgListBaseEntity) {
                        mRootView.setBindMsg(bindMsgListBaseEntity);
                    }
                });

    }

    /**
     * Removes the binding of the given platform for token. A retry sends the request again, so after a lost
     * response the server may receive the same delete twice.
     */
    public void deleteBind(String token,String platform){
        mModel.delete(token,platform)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doAfterNext(bindMsgListBaseEntity -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity bindMsgListBaseEntity) {
                        // Raw BaseEntity: no typed payload is declared for this response, so the
                        // view gets only the envelope.
                        mRootView.deleteBind(bindMsgListBaseEntity);
                    }
                });

    }

    /**
     * Binds a third-party account from token, certificate, platform, name and wechatOpenid. The same
     * repeat-on-retry rule as deleteBind applies.
     */
    public void bindThird(String token, String certificate, String platform, String name, String wechatOpenid) {
        // Arguments go to model.bind in parameter order. name and wechatOpenid are both Strings,
        // so the compiler would not catch them being swapped.
        mModel.bind(token,certificate,platform,name, wechatOpenid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doAfterNext(bindMsgListBaseEntity -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity bindMsgListBaseEntity) {
                        mRootView.bindThird(bindMsgListBaseEntity);
                    }
                });
    }

    /**
     * The response goes to view.loginOut whatever its contents; this method clears no local state
     * itself.
     */
    public void loginOut(String token){
        mModel.loginOut(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doAfterNext(o -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity o) {
                        mRootView.loginOut(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to the handler; unlike the e-mail methods, it does not
                        // call hideLoading on failure.
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the push switch value enable for token. doOnSubscribe runs on the main thread because of the
     * subscribeOn below it, while the request stays on io.
     */
    public void setEmailSwitch(String token,String enable){
        // enable is passed to the model as a String, with no check made here.
        mModel.setEmailPushSwitch(token,enable)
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
                    @Override
                    public void onNext(BaseEntity o) {
                        mRootView.emailSwitch(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the handler has dealt with the error; onNext does not call
                        // hideLoading here.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Saves the push e-mail for token. The response carries a User and is passed whole to the view.
     */
    public void setEmailPush(String token, String email){
        // email is passed to the model as given, with no check made in this method.
        mModel.setEmailPush(token,email)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<User> o) {
                        mRootView.setEmailPush(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(); any request method called afterwards would build its
        // subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
