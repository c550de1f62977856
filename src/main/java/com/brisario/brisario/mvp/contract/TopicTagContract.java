package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topic;
import com.brisario.brisario.mvp.model.entity.TopicTAGS;

import io.reactivex.Observable;

public interface TopicTagContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getTag(BaseEntity<TopicTAGS> entity);
        void topicIssueReply(BaseEntity<Topic> entity);

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Six string arguments in a fixed order. Since type and pic are both strings, a
         * swapped pair still compiles.
         */
        Observable<BaseEntity<Topic>> topicIssueReply(String token, String title, String content, String type, String tagId, String pic);
        /**
         * Same signature as TopicListFragmentContract.Model.getTag.
         */
        Observable<BaseEntity<TopicTAGS>> getTag(String type);

    }
}
