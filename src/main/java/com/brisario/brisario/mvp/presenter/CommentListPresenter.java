/*
 * Drives comment screens: loading replies, topic comments, reply lists and question details,
 * posting comments, and toggling approvals and collections. Each method wraps one model call in
 * RxUtils.request with the shared error handler and routes the result to one view callback.
 * Collaborators come in through the constructor and are cleared by onDestroy, so calls belong
 * between construction and teardown.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.CommentListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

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

    /**
     * This method and getArticleReplyComment both deliver to setCommentReply, so the callback
     * alone does not tell the view which request produced the data.
     */
    public void getReplyComment(String sign, String memberId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getCommentReply(sign, memberId), data -> mRootView.setCommentReply(data));
    }

    public void getArticleReplyComment(String commentId, int page, int rows) {
        // Page and row counts become strings by concatenation: page 2 and rows 10 are sent as "2"
        // and "10".
        RxUtils.request(mRootView, mErrorHandler, mModel.getArticleCommentReply(commentId, "" + page, "" + rows), data -> mRootView.setCommentReply(data));
    }

    public void getTopicComments(String sign, String type, String searchId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getTopicComments(sign, type, searchId), data -> mRootView.setTopicComment(data));
    }

    public void getReplyList(String sign, String commentsId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getReplyList(sign, commentsId), data -> mRootView.replyList(data));
    }

    public void getAskDetails(String sign, String topicId, int page) {
        // The page is sent as text in the same way, so 1 becomes "1".
        RxUtils.request(mRootView, mErrorHandler, mModel.getAskDetails(sign, topicId, "" + page), data -> mRootView.getAskDetails(data));
    }

    /**
     * All six strings reach the model unchanged and in the same order.
     */
    public void addComment(String sign, String type, String articleId, String content, String pid, String toMemberId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.addComment(sign, type, articleId, content, pid, toMemberId), data -> mRootView.addComment(data));
    }

    public void addTopicComment(String sign, String type, String commentsId, String toMemberId, String content) {
        RxUtils.request(mRootView, mErrorHandler, mModel.addTopicComment(sign, type, commentsId, toMemberId, content), data -> mRootView.addTopicComment(data));
    }

    /**
     * addApprove and recallApprove, like addCollect and cancelCollect, are paired calls with the
     * same (sign, type, id) shape. Each reports to its own view callback, so the view can update
     * per action.
     */
    public void addApprove(String sign, String type, String id) {
        RxUtils.request(mRootView, mErrorHandler, mModel.addApprove(sign, type, id), data -> mRootView.addApprove(data));
    }

    public void recallApprove(String sign, String type, String id) {
        RxUtils.request(mRootView, mErrorHandler, mModel.recallApprove(sign, type, id), data -> mRootView.recallApprove(data));
    }

    public void addCollect(String sign, String type, String id) {
        RxUtils.request(mRootView, mErrorHandler, mModel.addCollect(sign, type, id), data -> mRootView.addCollect(data));
    }

    public void cancelCollect(String sign, String type, String id) {
        RxUtils.request(mRootView, mErrorHandler, mModel.cancelCollect(sign, type, id), data -> mRootView.cancelCollect(data));
    }

    /**
     * Runs the base teardown, then clears the constructor-supplied references. Any later request
     * call would pass a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
