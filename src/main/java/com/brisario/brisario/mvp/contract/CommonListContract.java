/*
 * Backs a paged list screen that can show articles, complaint searches, videos, lawyers, cases or
 * reports. Each Model query returns an Observable of BaseEntity with one payload type, and the
 * View has a method taking that same type. Paging is by a page String, and only getSearchComplain
 * takes a token.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.Articles;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Cases;
import com.brisario.brisario.mvp.model.entity.Lawyers;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.Reports;
import com.brisario.brisario.mvp.model.entity.VideoIndexData;

import io.reactivex.Observable;

public interface CommonListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setSearchArticle(BaseEntity<Articles> recommends);

        /**
         * Takes a Recommends payload, matching the return type of getSearchComplain rather than
         * that of an article search.
         */
        void setSearchComplain(BaseEntity<Recommends> recommends);

        void setVideoList(BaseEntity<VideoIndexData> videoIndexData);

        void getLawyerList(BaseEntity<Lawyers> lawyers);

        void setCases(BaseEntity<Cases> cases);

        void getReportList(BaseEntity<Reports> reports);
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        /**
         * Arguments go in the order type, page, keyword; getSearchComplain keeps that order but
         * puts the token in front.
         */
        Observable<BaseEntity<Articles>> getSearchArticle(String type, String page, String keyword);

        Observable<BaseEntity<Recommends>> getSearchComplain(String token, String type, String page, String keyword);

        /**
         * The search text sits between typeId and page, while getCases takes resourceType first. All
         * are Strings, so the order matters.
         */
        Observable<BaseEntity<VideoIndexData>> getVideoList(String typeId, String search, String page);

        /**
         * getLawyer and getReports take only a page and no token argument.
         */
        Observable<BaseEntity<Lawyers>> getLawyer(String page);

        Observable<BaseEntity<Cases>> getCases(String resourceType,String page);

        Observable<BaseEntity<Reports>> getReports(String page);

    }
}
