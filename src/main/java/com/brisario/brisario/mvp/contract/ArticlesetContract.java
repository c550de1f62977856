/*
 * Pairs three Model requests with three View callbacks, each callback taking the same BaseEntity
 * payload type that its matching request emits. This lets a presenter forward each result without
 * converting it.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.ArticleTypes;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeTypes;

import io.reactivex.Observable;

public interface ArticlesetContract {
    interface View extends IView {
        void getArticleSet(BaseEntity<ArticleTypes> result);
        void getLifeType(BaseEntity<LifeTypes> result);
        /**
         * Receives what getIndexHotAd emits; the callback name does not mirror the request name as
         * the other two do.
         */
        void setIndexHotAD(BaseEntity<IndexHotAdArray> result);
    }

    interface Model extends IModel {
        Observable<BaseEntity<ArticleTypes>> getArticleSet();
        Observable<BaseEntity<LifeTypes>> getLifeType();
        /**
         * Only the ad request takes an argument, position; the other two take none.
         */
        Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd(String position);
    }
}
