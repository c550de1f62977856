/*
 * Matches seven Model requests for author details, comments, likes, ads, article details, new
 * comments and article lists with seven View callbacks that take the same result types. Requests
 * that only report an outcome (liking, commenting) emit a raw BaseEntity with no payload type. The
 * callback names differ from the request names in several places, for example setArticleGood feeds
 * goodArticle and getCommentList feeds setCommentList.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.ArticleComments;
import com.brisario.brisario.mvp.model.entity.AuthorDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticleDetails;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;

import io.reactivex.Observable;

public interface AuthorDetailsContract {
    interface View extends IView {
        void responseAuthorDetails(BaseEntity<AuthorDetails> result);
        void setCommentList(BaseEntity<ArticleComments> result);
        void goodArticle(BaseEntity result);
        void setADView(BaseEntity<IndexHotAdArray> result);
        void setLifeArticleDetails(BaseEntity<LifeArticleDetails> result);

        /**
         * Takes a raw BaseEntity, the same type the Model's addComment emits.
         */
        void addComment(BaseEntity baseEntity);
        void setLifeList(BaseEntity<LifeArticleList> listBaseEntity);


    }

    interface Model extends IModel {
        Observable<BaseEntity<AuthorDetails>> responseAuthorDetails(String authorId);
        /**
         * getCommentList takes articleId, page, rows; setArticleGood takes type, id, token.
         */
        Observable<BaseEntity<ArticleComments>> getCommentList(String articleId, String page, String rows);
        Observable<BaseEntity> setArticleGood(String type, String id, String token);
        /**
         * Takes no position argument, unlike the ad request in ArticlesetContract, so no ad slot
         * is chosen by the caller.
         */
        Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd();
        Observable<BaseEntity<LifeArticleDetails>> getLifeArticleDetails(String articleId,String token);

        /**
         * All five arguments are Strings, toMemberId included.
         */
        Observable<BaseEntity> addComment(String token,String articleId, String content, String pid, String toMemberId);
        /**
         * Unlike getCommentList, this paged request adds authorId as a fourth argument; typeId
         * comes first and page and rows follow it as Strings.
         */
        Observable<BaseEntity<LifeArticleList>> getLifeList(String typeId, String page, String rows, String authorId);

    }
}
