package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.AskDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

/**
 * Every Model request takes three Strings in the same order: the token, a type (the topic id
 * for getAskDetails), then an id (the page for getAskDetails).
 */
public interface AnswerDetailsContract {
    interface View extends IView {
        void getAskDetails(BaseEntity<AskDetails> data);
        /**
         * The like and collect callbacks take a raw BaseEntity, so no payload type is declared for
         * them.
         */
        void recallApprove(BaseEntity data);
        void addApprove(BaseEntity data);
        void addCollect(BaseEntity data);
        void cancelCollect(BaseEntity data);
    }

    interface Model extends IModel {
        Observable<BaseEntity<AskDetails>> getAskDetails(String token,String topicId,String page);//获取问题详情
        Observable<BaseEntity> recallApprove(String token,String type,String byCancelId);//取消点赞回复
        Observable<BaseEntity> addApprove(String token, String type, String byZanId);//添加点赞回复
        Observable<BaseEntity> addCollect(String token,String type, String byCollectId);//添加收藏
        Observable<BaseEntity> cancelCollect(String token, String type, String byCancelId);//取消收藏
    }
}
