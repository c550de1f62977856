package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.AskDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

/**
 * Every Model request takes the same three String ids in the same order: userId, articleId,
 * answerId.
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
        Observable<BaseEntity<AskDetails>> getAskDetails(String userId,String articleId,String answerId);//获取问题详情
        Observable<BaseEntity> recallApprove(String userId,String articleId,String answerId);//取消点赞回复
        Observable<BaseEntity> addApprove(String userId, String articleId, String answerId);//添加点赞回复
        Observable<BaseEntity> addCollect(String userId,String articleId, String answerId);//添加收藏
        Observable<BaseEntity> cancelCollect(String userId, String articleId, String answerId);//取消收藏
    }
}
