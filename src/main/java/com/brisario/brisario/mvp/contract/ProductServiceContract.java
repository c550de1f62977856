/*
 * Pairs six Model requests with six View callbacks: loading product details and the user's service
 * addresses, placing an order, reading that order, rating it and cancelling it. Typed payloads
 * pass unchanged from request to callback. The rating and cancel results arrive as untyped
 * BaseEntity, and every request takes the token first.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ProductDetails;
import com.brisario.brisario.mvp.model.entity.ProductOrderList;
import com.brisario.brisario.mvp.model.entity.ServiceOrder;

import io.reactivex.Observable;

public interface ProductServiceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getProductDetails(BaseEntity<ProductDetails> detailsBaseEntity);
        void userServiceAddressList(BaseEntity<AddressList> addressLists);
        /**
         * addOrder's result arrives here as BaseEntity<ProductOrderList>.
         */
        void addOrderResponse(BaseEntity<ProductOrderList> orderLists);
        void getProductOrderDetails(BaseEntity<ServiceOrder> serviceOrderBaseEntity);
        void orderAppraise(BaseEntity baseEntity);
        void cancelOrder(BaseEntity baseEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<ProductDetails>> getProductDetails(String token, String productId);
        /**
         * The request name differs from its View callback, userServiceAddressList, though both use
         * AddressList.
         */
        Observable<BaseEntity<AddressList>> getUserServiceAddressList(String token);
        /**
         * Nine string parameters in fixed order, including address; swapping two of them still
         * compiles.
         */
        Observable<BaseEntity<ProductOrderList>> addOrder(String token,String productId,String detail,String username,String mobile,String address,String arLevel1,String arLevel2,String arLevel3);
        /**
         * Keyed by orderNo, as are orderAppraise and cancelOrder, not by productId.
         */
        Observable<BaseEntity<ServiceOrder>> getProductOrderDetails(String token,String orderNo);
        /**
         * grade is a string, not a number; the untyped result reaches the View through
         * orderAppraise.
         */
        Observable<BaseEntity>orderAppraise(String token,String orderNo,String  grade);
        /**
         * Takes only the token and orderNo, and its untyped result goes to the View's cancelOrder.
         */
        Observable<BaseEntity>cancelOrder(String token,String orderNo);
    }
}
