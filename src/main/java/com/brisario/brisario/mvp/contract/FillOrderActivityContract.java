/*
 * Declares the order-filling screen's contract. The Model offers brand search, the default
 * address, available use times and order submission as Observables. The View has callbacks that
 * take those results, each wrapped in a BaseEntity.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.SubmitOrderRsp;
import com.brisario.brisario.mvp.model.entity.UserServiceAddress;

import java.util.ArrayList;

import io.reactivex.Observable;

public interface FillOrderActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void searchBrandRsp(BaseEntity<Brands> brands);

        void getDefaultAddressRsp(BaseEntity<UserServiceAddress> address);

        void submitRsp(BaseEntity<SubmitOrderRsp> rsp);

        void subOrderRsp(BaseEntity<SubmitOrderRsp> rsp);

        /**
         * Takes the list of use-time strings of the kind getUserUseTime returns.
         */
        void userUseTimeList(BaseEntity<ArrayList<String>> list);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The only Model call here without a sign argument; it takes just the search keywords.
         */
        Observable<BaseEntity<Brands>> searchBrand(String keywords);

        Observable<BaseEntity<UserServiceAddress>> getDefaultAddress(String sign);

        Observable<BaseEntity<ArrayList<String>>> getUserUseTime(String sign);

        /**
         * All ten values are Strings, including the two budget bounds and the warranty flag, so
         * argument order matters; the result is a SubmitOrderRsp, the type that subOrderRsp and
         * submitRsp accept.
         */
        Observable<BaseEntity<SubmitOrderRsp>> subOrder(String sign, String brandName, String model, String isWarranty, String budgetLow,
                                                        String budgetHigh, String question, String addressId, String goodsId, String useTime);
    }
}
