package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BillEntity;

import io.reactivex.Observable;

public interface BillListContract {
    interface View extends IView {
        void getUserBill(BaseEntity<BillEntity> entity);
    }

    interface Model extends IModel {
            /**
             * page is a String, like userId, so callers convert page numbers before calling.
             */
            Observable<BaseEntity<BillEntity>> getUserBill(String userId, String page);

    }
}
