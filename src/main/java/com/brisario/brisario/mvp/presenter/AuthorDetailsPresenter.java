/*
 * Presenter for an author page: it loads the author's details, an ad block, the author's article
 * list, one article's details and its comments, and it posts likes and comments. Each of the seven
 * public methods builds the same chain: the model call is subscribed on the io scheduler and
 * retried once, then observed on the main thread, composed with the RxUtils lifecycle transformer,
 * and delivered as the raw BaseEntity to one view callback. Only responseAuthorDetails and
 * getAdViewMsg also hide the view's loading state on error; the other five leave errors to the
 * RxErrorHandler alone. The requests are independent and keep no state between calls.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.AuthorDetailsContract;
import com.brisario.brisario.mvp.model.entity.ArticleComments;
import com.brisario.brisario.mvp.model.entity.AuthorDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticleDetails;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * mErrorHandler, mApplication and mAppManager are assigned only after the constructor returns, so
 * they are still null inside it.
 */
@ActivityScope
public class AuthorDetailsPresenter extends BasePresenter<AuthorDetailsContract.Model, AuthorDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public AuthorDetailsPresenter(AuthorDetailsContract.Model model, AuthorDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void responseAuthorDetails(String authorId) {
        // The subscribeOn(io) closest to the model call is the one that picks the request thread.
        // RetryWithDelay(1, 1) resubscribes once after one second, so the callback gets the result
        // of either the first or the second attempt.
        mModel.responseAuthorDetails(authorId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<AuthorDetails>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseEntity<AuthorDetails> entity) {
                                   // The whole response wrapper is passed on as it is, without a
                                   // status check or unwrapping.
                                   mRootView.responseAuthorDetails(entity);
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // Calling super first routes the error to the RxErrorHandler
                                   // before the loading indicator is hidden.
                                   super.onError(t);
                                   mRootView.hideLoading();
                               }
                           }
                );
    }

    /**
     * 广告数据
     */
    public void getAdViewMsg() {
        // This call takes no arguments, so nothing specific to the author is sent with the ad
        // request.
        mModel.getIndexHotAd()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<IndexHotAdArray>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseEntity<IndexHotAdArray> entity) {
                                   mRootView.setADView(entity);
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   mRootView.hideLoading();
                               }
                           }
                );


    }

    /**
     * 当前作者文章列表
     *
     * @param authorId
     * @param page
     * @param pageSize
     */
    public void getAuthorLifeArticleList(String authorId, int page, int pageSize) {
        // The first argument to getLifeList is null, and page and pageSize are turned into strings
        // by concatenation, so page 2 with pageSize 10 is sent as "2" and "10", followed by the
        // author id.
        mModel.getLifeList(null, "" + page, "" + pageSize, authorId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LifeArticleList>>(mErrorHandler) {
                    // With no onError override, a failure here goes only to the RxErrorHandler and
                    // the view's loading state is left as it was.
                    @Override
                    public void onNext(BaseEntity<LifeArticleList> entity) {
                        mRootView.setLifeList(entity);
                    }
                });

    }

    /**
     * 文章详情
     *
     * @param articleId
     * @param token
     */
    public void getLifeArticleDetails(String articleId, String token) {
        // Fetches one article's details. token goes to the model together with articleId.
        mModel.getLifeArticleDetails(articleId, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LifeArticleDetails>>(mErrorHandler) {
                    // observeOn(mainThread) further up means this callback runs on the main
                    // thread, so it can update the view directly.
                    @Override
                    public void onNext(BaseEntity<LifeArticleDetails> entity) {
                        mRootView.setLifeArticleDetails(entity);
                    }
                });
    }

    /**
     * 文章点赞
     *
     * @param type
     * @param id
     * @param token
     */
    public void setArticleGood(String type, String id, String token) {
        // The like request uses a raw BaseEntity, so the view receives an untyped response. The
        // retry step applies here as well, so a failed like is sent a second time.
        mModel.setArticleGood(type, id, token)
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
                    public void onNext(BaseEntity entity) {
                        mRootView.goodArticle(entity);
                    }
                });
    }

    /**
     * 发表评论
     *
     * @param token
     * @param articleId
     * @param content
     * @param pid
     * @param toMemberId
     */
    public void addComment(String token, String articleId, String content, String pid, String toMemberId) {
        // Posts a comment. pid is passed on unchanged, and a failed call is retried once just
        // like the reads.
        mModel.addComment(token, articleId, content, pid, toMemberId)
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
                    public void onNext(BaseEntity entity) {
                        // If both attempts fail, the view's addComment is never called; only the
                        // error handler learns of it.
                        mRootView.addComment(entity);
                    }
                });
    }

    /**
     * 获取评论列表
     *
     * @param articleId
     * @param page
     * @param pageSize
     */
    public void getCommentList(String articleId, int page, int pageSize) {
        // Same conversion as the article list: page 1 with pageSize 20 is sent as "1" and "20",
        // after articleId.
        mModel.getCommentList(articleId, "" + page, "" + pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ArticleComments>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ArticleComments> entity) {
                        mRootView.setCommentList(entity);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Subscribers that already exist keep the handler they were built with. A new request
        // started after this would build its subscriber from a null mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
