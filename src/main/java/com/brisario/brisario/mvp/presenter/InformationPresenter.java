/*
 * Loads the latest information for a channel and passes it to the view. The constructor takes only
 * the model and view. The AppManager, Application and RxErrorHandler fields are written afterwards
 * by injection, so they are null until then and again after onDestroy. getInformation fetches on
 * an IO thread and delivers on the main thread. On failure it lets the handler process the error
 * before telling the view to hide its loading state.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.InformationContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Information;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class InformationPresenter extends BasePresenter<InformationContract.Model, InformationContract.View> {
    /**
     * Package-visible rather than private because the injector in this package writes it directly.
     */
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public InformationPresenter(InformationContract.Model model, InformationContract.View rootView) {
        super(model, rootView);

    }

    /**
     * 获取最新消息
     *
     */
    public void getInformation(String channelId) {
        // The first subscribeOn puts the model call on the IO scheduler; the later subscribeOn
        // only affects the subscribe callback above it.
        mModel.getInformation(channelId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Information>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Information> hotNewsEntityBaseEntity) {
                        mRootView.getInformation(hotNewsEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling super first passes the error to mErrorHandler before the view is
                        // updated.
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
