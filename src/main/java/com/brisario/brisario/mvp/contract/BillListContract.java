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
             * incOrDec is a String, like token, so callers pass the flag as text.
             */
            Observable<BaseEntity<BillEntity>> getUserBill(String token, String incOrDec);

    }
}
