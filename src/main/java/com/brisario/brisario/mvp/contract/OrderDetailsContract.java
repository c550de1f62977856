/*
 * Pairs four Model requests with four like-named View callbacks, and every request takes the token
 * first. getOrderDetails and PaymentIn carry Order and Payment payloads, while cancelOrder and
 * checkOrder deliver an untyped BaseEntity.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Order;
import com.brisario.brisario.mvp.model.entity.Payment;

import io.reactivex.Observable;

public interface OrderDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getOrderDetails(BaseEntity<Order> orders);
        void cancelOrder(BaseEntity response);
        void checkOrder(BaseEntity response);
        void PaymentIn(BaseEntity<Payment> payments);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<Order>> getOrderDetails(String token, String orderId);
        Observable<BaseEntity> cancelOrder(String token,String orderId);
        /**
         * Keyed by tradeNo rather than orderId, unlike the other three requests.
         */
        Observable<BaseEntity> checkOrder (String token,String tradeNo);
        /**
         * orderPayType is a string, so the caller formats the pay type before calling.
         */
        Observable<BaseEntity<Payment>> PaymentIn(String token,String orderId,String orderPayType);
    }
}
