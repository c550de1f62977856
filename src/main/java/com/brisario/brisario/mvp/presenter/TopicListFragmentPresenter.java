/*
 * Loads data for a topic list fragment: a topic page, the followed topics of a type, and the tags
 * for a type. Each call runs the model's observable on io with one retry, switches to the main
 * thread, is bound to the view's lifecycle, and passes the entity to a matching view method.
 * getTopicList and getTag hide the view's loading indicator when they fail. getFollowTopic leaves
 * failures to the default error subscriber and makes no hideLoading call. The injected fields are
 * cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.TopicListFragmentContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.TopicEntity;
import com.brisario.brisario.mvp.model.entity.TopicTAGS;
import com.brisario.brisario.mvp.model.entity.Topics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One presenter per activity-scoped component, even though its view is a fragment.
 */
@ActivityScope
public class TopicListFragmentPresenter extends BasePresenter<TopicListFragmentContract.Model, TopicListFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public TopicListFragmentPresenter(TopicListFragmentContract.Model model, TopicListFragmentContract.View rootView) {
        super(model, rootView);
    }


    /**
     * token, page and tagId are sent as given. The page number is already text here, unlike
     * getFollowTopic.
     */
    public void getTopicList(String token, String page, String tagId) {
        // Subscribed on io; the response is handled on the main thread and dropped once the view's
        // lifecycle ends.
        mModel.getTopicList(token, page, tagId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TopicEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TopicEntity> entity) {
                        // The whole entity goes to the view, which must read its status and page
                        // data itself.
                        mRootView.getTopicList(entity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure is reported through RxErrorHandler first, then the refresh
                        // indicator is hidden.
                        super.onError(t);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                });
    }

    /**
     * The page number arrives as an int and is turned into text for the model. For example,
     * current 3 becomes "3".
     */
    public void getFollowTopic(String token, String type, int current) {
        mModel.getFollowTopic(token, type, current + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Topics>>(mErrorHandler) {
                    // Only onNext is overridden. Errors fall back to ErrorHandleSubscriber's
                    // default reporting, and the view gets no hideLoading call.
                    @Override
                    public void onNext(BaseEntity<Topics> entity) {
                        mRootView.setFollowTopic(entity);

                    }

                });
    }

    /**
     * type is sent unchanged; the resulting tags go to the view's getTag.
     */
    public void getTag(String type) {
        mModel.getTag(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TopicTAGS>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TopicTAGS> entity) {
                        mRootView.getTag(entity);

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reporting happens first, then the indicator is hidden, matching
                        // getTopicList's failure path.
                        super.onError(t);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; no load method should be called afterwards, because its
        // subscriber would receive a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
