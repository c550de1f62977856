/*
 * Covers the order-submission flow: coupons for an order amount, time slots by id, order
 * submission, payment result by order id, the user's default address and recommended repairs. Each
 * Model Observable emits a BaseEntity type that exactly one View callback accepts, for example
 * getCleanTime to cleanTimeList and getUserDefaultAddress to getDefaultAddressRsp.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.AppointmentTime;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Coupons;
import com.brisario.brisario.mvp.model.entity.PaySuccessRsp;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.SubmitOrderRsp;
import com.brisario.brisario.mvp.model.entity.UserServiceAddress;

import io.reactivex.Observable;

public interface SubOrderActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getCouponList(BaseEntity<Coupons> entity);
        void cleanTimeList(BaseEntity<AppointmentTime> entity);
        void submitOrder(BaseEntity<SubmitOrderRsp> entity);
        void getPayResult(BaseEntity<PaySuccessRsp> entity);
        void getDefaultAddressRsp(BaseEntity<UserServiceAddress> entity);
        void recommendList(BaseEntity<Repairs> entity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * orderAmount is a string, so a numeric total must be formatted before the coupon lookup.
         */
        Observable<BaseEntity<Coupons>> getCouponList(String token, String orderAmount);
        Observable<BaseEntity<AppointmentTime>> getCleanTime(String id);
        /**
         * Twelve string arguments in a fixed order. Swapping two of them, such as num and
         * addressId, still compiles, so call sites must follow this order exactly.
         */
        Observable<BaseEntity<SubmitOrderRsp>> submitOrder( String token,String source, String goodsId,String skuId,
                                       String subscribeDate, String subscribeSubTime, String subscribeRangeTime, String couponsId,
                                       String num, String addressId, String remarks,String checkAct);
        /**
         * Takes the same token and order_id pair as ServicePaySuccessContract's getPaySuccessData,
         * but answers with a PaySuccessRsp rather than a PaySuccess.
         */
        Observable<BaseEntity<PaySuccessRsp>> getPayResult(String token, String order_id);

        Observable<BaseEntity<UserServiceAddress>> getUserDefaultAddress(String token);
        /**
         * VipServiceContract declares the same method, with the same token-only signature and the
         * same Repairs payload.
         */
        Observable<BaseEntity<Repairs>> getRecommendRepairTList(String token);
    }
}
