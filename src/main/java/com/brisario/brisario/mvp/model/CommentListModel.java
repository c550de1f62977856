/*
 * Activity-scoped model that exposes the comment, reply, approval, collection and question-detail
 * requests of CommonService as Observables. Each method obtains the Retrofit service from the
 * repository manager and forwards its arguments. Every call except getTopicComments' neighbours
 * without mapping adds a flatMap that re-emits the response unchanged with Observable.just.
 * Several methods insert the fixed client tag "android" into the request, and the two approval
 * methods choose between two endpoints by type. Gson and Application arrive through the
 * constructor and are released in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.CommentListContract;
import com.brisario.brisario.mvp.model.entity.AskDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CommentData;
import com.brisario.brisario.mvp.model.entity.CommentReply;
import com.brisario.brisario.mvp.model.entity.TopicComments;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class CommentListModel extends BaseModel implements CommentListContract.Model {
    /**
     * This field is set only by the constructor and cleared in onDestroy, and because it is
     * private no members injector can write it.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * All three dependencies are constructor arguments, so both fields are ready before any
     * request method runs.
     */
    @Inject
    public CommentListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // After this call mGson and mApplication are null, but none of the request methods here
        // read them, so requests still build through the repository manager.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<CommentData>> getComments(String articleId, String type) {
        // articleId and type are passed to moreComment in that order, and no token is sent on this
        // request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .moreComment(articleId, type)
                .flatMap(new Function<BaseEntity<CommentData>, Observable<BaseEntity<CommentData>>>() {
                    @Override
                    public Observable<BaseEntity<CommentData>> apply(@NonNull BaseEntity<CommentData> commentDataBaseEntity) {
                        return Observable.just(commentDataBaseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<CommentReply>> getCommentReply(String token, String cid) {
        // Sends token and cid to getCommentReply, and unlike getArticleCommentReply it takes no
        // paging values.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getCommentReply(token, cid)
                .flatMap(new Function<BaseEntity<CommentReply>, Observable<BaseEntity<CommentReply>>>() {
                    @Override
                    public Observable<BaseEntity<CommentReply>> apply(@NonNull BaseEntity<CommentReply> commentReplyBaseEntity) {
                        return Observable.just(commentReplyBaseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<CommentReply>> getArticleCommentReply(String commentId, String page, String rows) {
        // page and rows are strings and reach the service as the caller formatted them, so page
        // "2" and rows "10" go out exactly as given.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getArticleCommentReply(commentId,page, rows)
                .flatMap(new Function<BaseEntity<CommentReply>, Observable<BaseEntity<CommentReply>>>() {
                    @Override
                    public Observable<BaseEntity<CommentReply>> apply(@NonNull BaseEntity<CommentReply> commentReplyBaseEntity) {
                        return Observable.just(commentReplyBaseEntity);
                    }
                });
    }

    /**
     * The argument order is token, type, searchId. The service receives them in exactly this
     * order.
     */
    @Override
    public Observable<BaseEntity<TopicComments>> getTopicComments(String token,String type,String searchId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
        .getTopicComment(token,type,searchId)
                .flatMap(new Function<BaseEntity<TopicComments>, Observable<BaseEntity<TopicComments>>>() {
                    @Override
                    public Observable<BaseEntity<TopicComments>> apply(@NonNull BaseEntity<TopicComments> commentData) {
                        return Observable.just(commentData);
                    }
                });
    }

    /**
     * The fixed string "android" is sent as the fifth argument, between content and
     * pid. Keep that position if the service signature changes.
     */
    @Override
    public Observable<BaseEntity> addComment(String token, String type, String articleId, String content, String pid, String toMemberId) {
        // pid and toMemberId are forwarded without any check, so an empty or null value reaches
        // the service as given.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .addComment(token, type, articleId, content,"android", pid, toMemberId)
                .flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> apply(@NonNull BaseEntity commentData) {
                        return Observable.just(commentData);
                    }
                });
    }

    /**
     * Here "android" goes last, after content, unlike addComment where it sits in the middle.
     */
    @Override
    public Observable<BaseEntity> addTopicComment(String token, String type, String byCommentsId, String toMemberId, String content) {
        // No argument is validated here, and an empty content string is forwarded as is.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .addTopicComment(token, type, byCommentsId,toMemberId, content,"android")
                .flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> apply(@NonNull BaseEntity commentData) {
                        return Observable.just(commentData);
                    }
                });
    }

    @Override
    public Observable<BaseEntity> addApprove(String token, String type, String commentId) {
        // The match is exact and case-sensitive: "COM" takes the addComApprove path, while "com"
        // or any other value goes to addApprove. A null type throws NullPointerException here
        // before any request is built.
        if(type.equals("COM")){
            // For "COM" the type itself is not sent, and the string "0" takes its place, while
            // recallApprove uses the same endpoint with "1". For example, addApprove(t, "COM",
            // "42") calls addComApprove(t, "0", "42").
            return mRepositoryManager.obtainRetrofitService(CommonService.class)
                    .addComApprove(token,"0", commentId)
                    .flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
                        @Override
                        public Observable<BaseEntity> apply(@NonNull BaseEntity commentData) {
                            return Observable.just(commentData);
                        }
                    });
        }else{
            // Other types are sent as given together with "android". For example, type "TOPIC" and
            // id "42" become addApprove(t, "TOPIC", "42", "android").
            return mRepositoryManager.obtainRetrofitService(CommonService.class)
                    .addApprove(token,type, commentId,"android")
                    .flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
                        @Override
                        public Observable<BaseEntity> apply(@NonNull BaseEntity commentData) {
                            return Observable.just(commentData);
                        }
                    });
        }
    }

    @Override
    public Observable<BaseEntity> recallApprove(String token, String type, String commentId) {
        // This is the same exact, case-sensitive test as in addApprove, so a given type routes to
        // the same endpoint family for adding and for recalling.
        if(type.equals("COM")){
            // This differs from the add case only by the flag "1" in place of "0".
            return mRepositoryManager.obtainRetrofitService(CommonService.class)
                    .addComApprove(token,"1", commentId)
                    .flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
                        @Override
                        public Observable<BaseEntity> apply(@NonNull BaseEntity commentData) {
                            return Observable.just(commentData);
                        }
                    });
        }else{
            // Unlike addApprove, the recall for other types sends no "android" argument.
            return mRepositoryManager.obtainRetrofitService(CommonService.class)
                    .recallApprove(token,type, commentId)
                    .flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
                        @Override
                        public Observable<BaseEntity> apply(@NonNull BaseEntity commentData) {
                            return Observable.just(commentData);
                        }
                    });
        }
    }

    @Override
    public Observable<BaseEntity<TopicComments>> getReplyList(String token, String commentId) {
        // This returns the same TopicComments type as getTopicComments, though it takes token and
        // commentId rather than a type and a search id.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getReplyList(token, commentId)
                .flatMap(new Function<BaseEntity<TopicComments>, Observable<BaseEntity<TopicComments>>>() {
                            @Override
                            public Observable<BaseEntity<TopicComments>> apply(@NonNull BaseEntity<TopicComments> replayCommentBaseEntity) {
                                return Observable.just(replayCommentBaseEntity);
                            }
                        });
    }

    /**
     * Sends both token and type, with "android" appended last. cancelCollect sends the same first
     * three values but no "android".
     */
    @Override
    public Observable<BaseEntity> addCollect(String token, String type, String byCollectId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .addCollectTopic(token,type, byCollectId,"android")
                .flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
                    // The fully qualified annotation is the same RxJava NonNull imported at the
                    // top, and both spellings mark the parameter alike.
                    @Override
                    public Observable<BaseEntity> apply(@io.reactivex.annotations.NonNull BaseEntity baseEntity) {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity> cancelCollect(String token,String type, String byCancelId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .cancelCollectTopic(token,type, byCancelId)
                .flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> apply(@io.reactivex.annotations.NonNull BaseEntity baseEntity) {
                        return Observable.just(baseEntity);
                    }
                });
    }

    /**
     * Passes token, topicId and page in that order and returns the response unchanged.
     */
    @Override
    public Observable<BaseEntity<AskDetails>> getAskDetails(String token, String topicId, String page){
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAskDetails(token, topicId, page)
                .flatMap(new Function<BaseEntity<AskDetails>, Observable<BaseEntity<AskDetails>>>() {
                    @Override
                    public Observable<BaseEntity<AskDetails>> apply(@io.reactivex.annotations.NonNull BaseEntity<AskDetails> askDetailsBaseEntity) {
                        return Observable.just(askDetailsBaseEntity);
                    }
                });
    }
}
