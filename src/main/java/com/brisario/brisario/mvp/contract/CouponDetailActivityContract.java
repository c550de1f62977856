/*
 * Loads one coupon's details by token and id as an Observable of BaseEntity<CouponDetail>, the
 * type that the View's getCouponDetail accepts.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CouponDetail;

import io.reactivex.Observable;

public interface CouponDetailActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getCouponDetail(BaseEntity<CouponDetail> couponDetail);
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        Observable<BaseEntity<CouponDetail>> getCouponDetail(String token, String id);
    }
}
