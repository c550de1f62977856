/*
 * Declares a comment screen contract: the Model side issues comment, reply, collect and approve
 * requests as Observables of BaseEntity, and the View side has callbacks taking the same
 * BaseEntity types. Calls that only report an outcome, such as addCollect or recallApprove, use
 * the raw BaseEntity with no payload type, while list fetches carry CommentReply, TopicComments,
 * CommentData or AskDetails. Most Model methods take the token first; getComments and
 * getArticleCommentReply take none.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.AskDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CommentData;
import com.brisario.brisario.mvp.model.entity.CommentReply;
import com.brisario.brisario.mvp.model.entity.TopicComments;

import io.reactivex.Observable;

public interface CommentListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setCommentReply(BaseEntity<CommentReply> arrayItems);

        void setTopicComment(BaseEntity<TopicComments> topicComments);

        void addTopicComment(BaseEntity result);

        void addArticleComment(BaseEntity result);

        void addCollect(BaseEntity result);

        void addApprove(BaseEntity result);

        void cancelCollect(BaseEntity result);

        void setMoreComment(BaseEntity<CommentData> arrayItems);

        void addComment(BaseEntity result);

        /**
         * Receives the same TopicComments type as setTopicComment, and getReplyList on the Model
         * side yields that type.
         */
        void replyList(BaseEntity<TopicComments> topicComments);

        void recallApprove(BaseEntity result);

        void getAskDetails(BaseEntity<AskDetails> askDetails);

    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        Observable<BaseEntity<CommentReply>> getCommentReply(String token, String commentId);

        Observable<BaseEntity<TopicComments>> getTopicComments(String token, String type, String searchId);

        /**
         * Five positional Strings with the token first. Keep the order when calling.
         */
        Observable<BaseEntity> addTopicComment(String token, String type, String byCommentsId, String toMemberId, String content);

        Observable<BaseEntity> addCollect(String token, String type, String byCollectId);

        Observable<BaseEntity> cancelCollect(String token, String type, String byCancelId);

        Observable<BaseEntity<CommentData>> getComments(String articleId, String type);

        /**
         * Pages by page and rows, both Strings, and unlike getCommentReply it takes no token.
         */
        Observable<BaseEntity<CommentReply>> getArticleCommentReply(String commentId, String page, String rows);

        /**
         * Six Strings, with pid and then toMemberId after content, so the order of these two must
         * be kept by position.
         */
        Observable<BaseEntity> addComment(String token, String type, String articleId, String content, String pid, String toMemberId);

        Observable<BaseEntity<TopicComments>> getReplyList(String token, String commentsId);

        Observable<BaseEntity> addApprove(String token, String type, String commentId);

        /**
         * Token and type come before commentId, as in addApprove.
         */
        Observable<BaseEntity> recallApprove(String token, String type, String commentId);

        Observable<BaseEntity<AskDetails>> getAskDetails(String token, String topicId, String page);

    }
}
