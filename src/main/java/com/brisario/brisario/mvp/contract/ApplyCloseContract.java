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
        Observable<BaseEntity<ApplyCloseHistory>> getApplyCloseDetail(String applyId,String uId);
        /**
         * uId is the third argument here but the first in submitUpDateApply; json is second in
         * both.
         */
        Observable<BaseEntity<ApplyClose>> submitApply(String type, String json, String uId);
        /**
         * The update call takes an applyId where submitApply takes a type.
         */
        Observable<BaseEntity<ApplyClose>> submitUpDateApply(String uId,String json, String applyId);
    }
}
