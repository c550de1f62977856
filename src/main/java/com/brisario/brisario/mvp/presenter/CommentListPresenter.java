package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.CommentListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CommentListPresenter extends BasePresenter<CommentListContract.Model, CommentListContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public CommentListPresenter(CommentListContract.Model model, CommentListContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void getReplyComment(String sign, String memberId) {
        request(mModel.getCommentReply(sign, memberId), data -> mRootView.setCommentReply(data));
    }

    public void getArticleReplyComment(String commentId, int page, int rows) {
        request(mModel.getArticleCommentReply(commentId, "" + page, "" + rows), data -> mRootView.setCommentReply(data));
    }

    public void getTopicComments(String sign, String type, String searchId) {
        request(mModel.getTopicComments(sign, type, searchId), data -> mRootView.setTopicComment(data));
    }

    public void getReplyList(String sign, String commentsId) {
        request(mModel.getReplyList(sign, commentsId), data -> mRootView.replyList(data));
    }

    public void getAskDetails(String sign, String topicId, int page) {
        request(mModel.getAskDetails(sign, topicId, "" + page), data -> mRootView.getAskDetails(data));
    }

    public void addComment(String sign, String type, String articleId, String content, String pid, String toMemberId) {
        request(mModel.addComment(sign, type, articleId, content, pid, toMemberId), data -> mRootView.addComment(data));
    }

    public void addTopicComment(String sign, String type, String commentsId, String toMemberId, String content) {
        request(mModel.addTopicComment(sign, type, commentsId, toMemberId, content), data -> mRootView.addTopicComment(data));
    }

    public void addApprove(String sign, String type, String id) {
        request(mModel.addApprove(sign, type, id), data -> mRootView.addApprove(data));
    }

    public void recallApprove(String sign, String type, String id) {
        request(mModel.recallApprove(sign, type, id), data -> mRootView.recallApprove(data));
    }

    public void addCollect(String sign, String type, String id) {
        request(mModel.addCollect(sign, type, id), data -> mRootView.addCollect(data));
    }

    public void cancelCollect(String sign, String type, String id) {
        request(mModel.cancelCollect(sign, type, id), data -> mRootView.cancelCollect(data));
    }

    // Runs the request on io and hands each result to the view on the main thread; failures go to mErrorHandler.
    private <T> void request(Observable<T> observable, Consumer<T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(onNext)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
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
