package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Payment;

import io.reactivex.Observable;

public interface PaymentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void PaymentIn(BaseEntity<Payment> payments);
        void checkInventory(BaseEntity baseEntity);
        void checkOrder(BaseEntity baseEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Same request name as in OrderDetailsContract, but with an extra payType argument.
         */
        Observable<BaseEntity<Payment>> PaymentIn(String token,String goodsIds,String addressId, String payType);
        /**
         * id is one string, so several IDs must be joined by the caller.
         */
        Observable<BaseEntity> checkInventory(String id);
        Observable<BaseEntity> checkOrder(String token,String tradeNo);
    }
}
