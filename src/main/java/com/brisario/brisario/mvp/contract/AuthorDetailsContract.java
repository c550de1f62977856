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

/**
 * Every View callback receives its result wrapped in BaseEntity; the like and comment results
 * carry no declared payload type.
 */
public interface AuthorDetailsContract {
    interface View extends IView {
        void responseAuthorDetails(BaseEntity<AuthorDetails> result);
        void setCommentList(BaseEntity<ArticleComments> result);
        void goodArticle(BaseEntity result);
        void setADView(BaseEntity<IndexHotAdArray> result);
        void setLifeArticleDetails(BaseEntity<LifeArticleDetails> result);

        void addComment(BaseEntity baseEntity);
        void setLifeList(BaseEntity<LifeArticleList> listBaseEntity);


    }

    interface Model extends IModel {
        Observable<BaseEntity<AuthorDetails>> responseAuthorDetails(String userId);
        /**
         * getCommentList and setArticleGood share the same argument order: articleId, type, Id.
         */
        Observable<BaseEntity<ArticleComments>> getCommentList(String articleId, String type, String Id);
        Observable<BaseEntity> setArticleGood(String articleId, String type, String Id);
        /**
         * This getIndexHotAd takes no phoneType, unlike the one in ArticlesetContract.
         */
        Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd();
        Observable<BaseEntity<LifeArticleDetails>> getLifeArticleDetails(String userId,String articleId);

        /**
         * All five arguments are Strings, images included.
         */
        Observable<BaseEntity> addComment(String articleId,String mesInfo, String parentId, String userId, String images);
        Observable<BaseEntity<LifeArticleList>> getLifeList(String userId, String tagId, String labelId, String sortType);

    }
}
