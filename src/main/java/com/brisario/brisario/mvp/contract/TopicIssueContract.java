package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topic;

import io.reactivex.Observable;

public interface TopicIssueContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void topicIssueReply(BaseEntity<Topic> entity);
        void answerAdd(BaseEntity<Topic> entity);
        void showPhotoPicker();
        /**
         * Permission requests go through the View's RxPermissions, because that instance is bound
         * to an Activity or Fragment.
         */
        RxPermissions getRxPermissions();

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<Topic>> addAnswer(String token, String topicId, String reply_content, String pic);

        /**
         * Both reply calls answer with a Topic entity. This one adds type and tagId in place of
         * the topicId and pic of addAnswer.
         */
        Observable<BaseEntity<Topic>> topicIssueReply(String token, String title, String reply_content, String type, String tagId);
    }
}
