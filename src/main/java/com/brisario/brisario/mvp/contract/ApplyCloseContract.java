package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.ApplyClose;
import com.brisario.brisario.mvp.model.entity.ApplyCloseHistory;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface ApplyCloseContract {
    interface View extends IView {
        void getApplyCloseDetail(BaseEntity<ApplyCloseHistory> history);
        void submitApply(BaseEntity<ApplyClose> closeBaseEntity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<ApplyCloseHistory>> getApplyCloseDetail(String token,String tousuId);
        /**
         * content is the third argument here as in submitUpDateApply; tousuId is second in
         * both.
         */
        Observable<BaseEntity<ApplyClose>> submitApply(String token, String tousuId, String content);
        /**
         * The update call takes the same three arguments as submitApply.
         */
        Observable<BaseEntity<ApplyClose>> submitUpDateApply(String token,String tousuId, String content);
    }
}
