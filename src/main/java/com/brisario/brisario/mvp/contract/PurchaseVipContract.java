/*
 * Pairs six token-first Model requests with six View callbacks: checking the user, listing VIP
 * options, reading product statistics, creating a payment order, checking an order and exchanging
 * a code. Typed payloads pass unchanged to their callbacks. The checkOrder and exchangeVip results
 * arrive as untyped BaseEntity.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.OrderPay;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.PurchaseVipEntity;
import com.brisario.brisario.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

public interface PurchaseVipContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void checkUser(BaseEntity<UserInfo> userInfoBaseEntity);
        void purchaseVipList(BaseEntity<PurchaseVipEntity> vipEntity);
        void setProductStatistic(BaseEntity<ProductStatistic> baseEntity);
        void orderPayResponse(BaseEntity<OrderPay> baseEntity);
        void checkOrder(BaseEntity baseEntity);
        void exchangeVipResponse(BaseEntity baseEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<UserInfo>> checkUser(String token);
        Observable<BaseEntity<PurchaseVipEntity>> purchaseVipList(String token);
        /**
         * The request name differs from its callback; the result goes to setProductStatistic on
         * the View.
         */
        Observable<BaseEntity<ProductStatistic>> getProductStatistic(String token);
        /**
         * Order is token, totalFee, vip, with vip last unlike the other requests here; all
         * are strings.
         */
        Observable<BaseEntity<OrderPay>> orderPay(String token,String  totalFee,String vip);
        /**
         * Keyed by outTradeNo, which the caller supplies alongside the token.
         */
        Observable<BaseEntity> checkOrder (String token,String outTradeNo);
        /**
         * Takes the code as a string, and the untyped result arrives in exchangeVipResponse.
         */
        Observable<BaseEntity> exchangeVip(String token,String code);
    }
}
