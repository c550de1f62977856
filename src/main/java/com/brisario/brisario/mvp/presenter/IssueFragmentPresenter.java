/*
 * Loads issue content for a view through three request methods that share one RxJava pattern. In
 * each, the model call is subscribed on an io thread, retried once after one second, observed on
 * the main thread, and consumed by an ErrorHandleSubscriber backed by mErrorHandler. The methods
 * differ in which view callback gets the result and in when hideLoading runs. getIssue hides it
 * only on error, getMyComplain does not call it, and getComplainList calls it on both success and
 * error. Dagger provides the model, the view and three fields; onDestroy clears the fields.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.IssueFragmentContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Issue;
import com.brisario.brisario.mvp.model.entity.Recommends;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class IssueFragmentPresenter
        extends BasePresenter<IssueFragmentContract.Model, IssueFragmentContract.View> {

    /**
     * These fields are package-private so IssueFragmentPresenter_MembersInjector can assign them
     * after construction.
     */
    @Inject RxErrorHandler mErrorHandler;
    @Inject AppManager mAppManager;
    @Inject Application mApplication;

    @Inject public IssueFragmentPresenter(IssueFragmentContract.Model model, IssueFragmentContract.View rootView) {
        super(model, rootView);
    }

    public void getIssue(String id){
        // subscribeOn(io), being nearest the source, decides where the request is subscribed. The
        // later subscribeOn(mainThread) only places the doOnSubscribe callback, and
        // observeOn(mainThread) delivers the results on the UI thread.
        mModel.getIssue(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Issue>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Issue> value) {
                        // The view receives the BaseEntity wrapper as returned by the model.
                        mRootView.getIssue(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * page is turned into its decimal string before it reaches the model: page 3 becomes "3", and
     * -1 becomes "-1".
     */
    public void getMyComplain(String token, int page) {
        mModel.getMyComplain(token, "" + page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Recommends>>(mErrorHandler) {
                    // With no onError override, a failure ends at ErrorHandleSubscriber's default
                    // handling through mErrorHandler, and hideLoading is not called.
                    @Override
                    public void onNext(BaseEntity<Recommends> value) {
                        mRootView.myComplain(value);
                    }
                });
    }

    /**
     * All five arguments are passed to the model unchanged and in this order.
     */
    public void getComplainList(String token,String reqStatus,String page,
                                String rows,String typeId){
        // Here retryWhen comes before subscribeOn(io), the reverse of the other two chains; the
        // first subscription still starts on an io thread.
        mModel.getComplainList(token,reqStatus,page,rows,typeId)
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Recommends>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Recommends> value) {
                        // The data is handed to the view first, then the loading indicator is
                        // hidden.
                        mRootView.getComplainDate(value);
                        mRootView.hideLoading();
                    }
                    @Override
                    public void onError(Throwable t) {
                        // mErrorHandler handles the error before the indicator is hidden, so the
                        // indicator is cleared on either outcome of this request.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after super.onDestroy, so a destroyed presenter
        // holds none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
