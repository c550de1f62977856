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
         * The argument order here is token, topicId, page, while invite takes token, type, id, memberId.
         */
        Observable<BaseEntity<AskDetails>> getAskDetails(String token, String topicId, String page);
        Observable<BaseEntity> addCollect(String token, String type, String byCollectId);
        Observable<BaseEntity> cancelCollect(String token, String type, String byCancelId);

        /**
         * All invited user ids go in one String parameter, memberId.
         */
        Observable invite(String token,String type,String id,String memberId);
    }
}
