/*
 * Backs a topic list with three reads: followed topics, a topic list by tagId and tags by type.
 * Each Model Observable's BaseEntity payload matches one View callback, so getFollowTopic feeds
 * setFollowTopic, getTopicList feeds getTopicList and getTag feeds getTag.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.TopicEntity;
import com.brisario.brisario.mvp.model.entity.TopicTAGS;
import com.brisario.brisario.mvp.model.entity.Topics;

import io.reactivex.Observable;

public interface TopicListFragmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setFollowTopic(BaseEntity<Topics> entity);
        void getTopicList(BaseEntity<TopicEntity> entity);
        void getTag(BaseEntity<TopicTAGS> entity);

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * page is a string here, as in getTopicList, and type comes before page, so the two
         * strings must not be swapped.
         */
        Observable<BaseEntity<Topics>> getFollowTopic(String token, String type, String page);
        /**
         * Paging values and tagId are all strings.
         */
        Observable<BaseEntity<TopicEntity>> getTopicList(String token, String page, String tagId);
        Observable<BaseEntity<TopicTAGS>> getTag(String type);

    }
}
