/*
 * Lists coupons for a token and an order amount. The Model's Observable of BaseEntity<Coupons>
 * carries the same payload that the View's getCouponList takes.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Coupons;

import io.reactivex.Observable;

public interface CouponListActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getCouponList(BaseEntity<Coupons> coupons);
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        /**
         * Token comes before orderAmount, and the amount is a String.
         */
        Observable<BaseEntity<Coupons>> getCouponList(String token, String orderAmount);
    }
}
