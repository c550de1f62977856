package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.Addresss;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface ManageAddressContract {
    interface View extends IView {
        void getAddressList(BaseEntity<Addresss> addressBaseEntity);

        void delAddress(BaseEntity baseEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<Addresss>> getAddressList(String TOKEN);

        /**
         * pid is the only int parameter here, while token stays a string. The result is an untyped
         * BaseEntity.
         */
        Observable<BaseEntity> delAddress(String token, int pid);
    }
}
