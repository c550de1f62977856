/*
 * Loads followed articles and topics for a token, page by page, as Observables of BaseEntity.
 * Their payloads match followArticle and followTopic on the View.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.Articles;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topics;

import io.reactivex.Observable;

public interface FollowArticleContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void followArticle(BaseEntity<Articles> article);

        void followTopic(BaseEntity<Topics> topics);
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        /**
         * The token comes before page. getFollowTopic adds type between them.
         */
        Observable<BaseEntity<Articles>> getArticles(String token, String page);

        Observable<BaseEntity<Topics>> getFollowTopic(String token, String type, String page);

    }
}
