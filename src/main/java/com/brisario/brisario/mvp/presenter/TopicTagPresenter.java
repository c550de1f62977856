/*
 * Loads topic tags and submits a new topic through the model, then hands each result to the view.
 * Both request methods use one pipeline. The request runs on the io scheduler and is retried once
 * on failure. Results are delivered on the main thread and tied to the view's lifecycle. Successes
 * go to the view; errors go to the injected error handler before the loading indicator is hidden.
 * onDestroy drops the injected references, so requests belong before it runs.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.TopicTagContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.model.entity.TopicTAGS;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TopicTagPresenter extends BasePresenter<TopicTagContract.Model, TopicTagContract.View> {

    /**
     * TopicTagPresenter_MembersInjector fills these fields after construction, which is why they
     * are package-private rather than private.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public TopicTagPresenter(TopicTagContract.Model model, TopicTagContract.View rootView) {
        super(model, rootView);
    }

    public void getTag(String type) {

        // The io subscribeOn, being nearest the source, decides where the request runs. observeOn
        // moves onNext and onError to the main thread so the view callbacks may touch the UI.
        mModel.getTag(type).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TopicTAGS>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TopicTAGS> baseEntity) {
                        // Passes the whole wrapped entity to the view without hiding the loading
                        // indicator; only the error path below does that.
                        mRootView.getTag(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The super call lets mErrorHandler process the failure, which reaches
                        // here only after the single retry has also failed.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void topicIssueReply(String token, String title, String content, String type, String tagId, String pic) {

        // Uses the same pipeline as getTag, forwarding all six arguments unchanged to the model.
        mModel.topicIssueReply(token, title, content, type, tagId, pic).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Topic>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Topic> baseEntity) {
                        mRootView.topicIssueReply(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy; a request started later would build its
        // subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
