/*
 * Supplies a list screen with four reads: warings and life articles by typeId with string paging,
 * article labels by tag with int paging, and complaint-rights entries by token, tag, type and
 * brandId. Each Model Observable's BaseEntity payload matches one View callback, for example
 * getWarings to getWaring and getLifeList to setLifeList.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.ArticleAds;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplaintsOfDynamic;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.TheArticleLabel;

import io.reactivex.Observable;

public interface WaringListActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getWaring(BaseEntity<ArticleAds> entity);
        void setLifeList(BaseEntity<LifeArticleList> entity);
        void getTheArticleLabel(BaseEntity<TheArticleLabel> entity);
        void getComplaintsRights(BaseEntity<ComplaintsOfDynamic> entity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Paging is passed as strings here, alongside isRecommend.
         */
        Observable<BaseEntity<ArticleAds>> getWarings(String typeId, String page, String rows, String isRecommend);
        /**
         * Uses the same string paging as getWarings, without isRecommend.
         */
        Observable<BaseEntity<LifeArticleList>> getLifeList(String typeId, String page, String rows);
        /**
         * Unlike the two calls above, page and page_size are ints, so no string conversion is
         * needed. For page 2 of 20 items, pass 2 and 20 directly.
         */
        Observable<BaseEntity<TheArticleLabel>> getTheArticleLabel(int page, int page_size, String tag);
        /**
         * Paging is int, tag is a string, and type and brandId are ints passed as
         * given.
         */
        Observable<BaseEntity<ComplaintsOfDynamic>> getComplaintsRights(String token, int page, int pagesize, String tag, int type, int brandId);

    }
}
