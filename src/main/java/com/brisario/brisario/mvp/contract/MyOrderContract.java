package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Orders;

import io.reactivex.Observable;

public interface MyOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getOrder(BaseEntity<Orders> orders);
        void deleteOrder(BaseEntity delete);
        /**
         * The reminder result is an untyped BaseEntity, even though its parameter reuses the name
         * delete.
         */
        void reminder(BaseEntity delete);
        void cancelOrder(BaseEntity baseEntity);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * page is an int while the token and orderStatus are strings.
         */
        Observable<BaseEntity<Orders>> getOrder(String token, String orderStatus, int page);
        Observable<BaseEntity> delete(String token, String id);
        /**
         * reminder and cancelOrder both take token before orderId. Both are strings, so the order
         * must be kept.
         */
        Observable<BaseEntity> reminder(String token, String orderId);
        Observable<BaseEntity> cancelOrder(String token, String orderId);
    }
}
