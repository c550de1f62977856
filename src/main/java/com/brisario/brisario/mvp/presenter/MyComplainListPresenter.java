/*
 * Fetches a user's complaint list and the list of followed complaints page by page, and hands each
 * reply to the view. Both requests use the same pipeline: the model call runs on the I/O
 * scheduler, is retried once on failure, is delivered on the main thread, and sends errors to the
 * injected RxErrorHandler. All five dependencies arrive through the constructor.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.MyComplainListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Complains;
import com.brisario.brisario.mvp.model.entity.FollowComplains;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyComplainListPresenter extends BasePresenter<MyComplainListContract.Model, MyComplainListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public MyComplainListPresenter(MyComplainListContract.Model model,
                                   MyComplainListContract.View rootView,
                                   RxErrorHandler handler,
                                   Application application,
                                   AppManager appManager){
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * The page number is sent as text, so page 3 becomes "3". Failures reach only the error
     * handler; this method makes no view call on error.
     */
    public void getMyComplain(String token,int page){
        // Resubscribes at most once, one second after a failure. The second subscribeOn only moves
        // the empty doOnSubscribe step onto the main thread, because the upstream
        // subscribeOn(Schedulers.io()) decides where the request itself runs. observeOn delivers
        // onNext on the main thread, where the view is called.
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
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Complains>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Complains> baseEntity) {
                        mRootView.myComplain(baseEntity);
                    }
                });
    }

    /**
     * Same pipeline and retry as getMyComplain; the reply goes to the view's followComplain.
     */
    public void getFollow(String token,int page){
        mModel.getFollow(token, "" + page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<FollowComplains>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<FollowComplains> baseEntity) {
                        mRootView.followComplain(baseEntity);
                    }
                });
    }

    /**
     * Runs the base cleanup first, then clears the three held references. No request should start
     * after this, since its subscriber would be built with a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
