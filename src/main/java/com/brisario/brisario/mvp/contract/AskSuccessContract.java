package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.AskDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface AskSuccessContract {
    interface View extends IView {
        void getAskDetails(BaseEntity<AskDetails> data);
        void addCollect(BaseEntity data);
        void cancelCollect(BaseEntity data);
        void invite(BaseEntity<String> data);
    }

    interface Model extends IModel {
        /**
         * The argument order here is userId, type, askId, but invite puts askId before type.
         */
        Observable<BaseEntity<AskDetails>> getAskDetails(String userId, String type, String askId);
        Observable<BaseEntity> addCollect(String userId, String type, String askId);
        Observable<BaseEntity> cancelCollect(String userId, String type, String askId);

        /**
         * All invited user ids go in one String parameter, userIds.
         */
        Observable invite(String userId,String askId,String type,String userIds);
    }
}
