package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.RefundType;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.ServiceOrderDetails;

import io.reactivex.Observable;

public interface ServiceOrderDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getOrderDetails(BaseEntity<ServiceOrderDetails> serviceOrderDetailsBaseEntity);
        void updateOrderRsp(BaseEntity<Boolean> baseEntity);
        void recommendList(BaseEntity<Repairs> baseEntity);
        void getRefundTypeRsp(BaseEntity<RefundType> refundTypeBaseEntity);
        void subRefundRsp(BaseEntity baseEntity);


    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * orderType is an int while orderId is a string here.
         */
        Observable<BaseEntity<ServiceOrderDetails>> getOrderDetails(int orderType, String token, String orderId);
        /**
         * Here orderType is an int, as in getOrderDetails; status is a string.
         */
        Observable<BaseEntity<Boolean>> updateServiceOrder(int orderType, String token, String orderId, String status);
        /**
         * Takes only token; its result arrives in recommendList.
         */
        Observable<BaseEntity<Repairs>> getRecommendRepairTList(String token);
        Observable<BaseEntity<RefundType>>getRefundType(String token);
        /**
         * refundReason is a string; the untyped result goes to subRefundRsp.
         */
        Observable<BaseEntity>subRefund(String token, String orderId, String refundChoose, String refundReason);
    }
}
