/*
 * Declares the success screen's email settings and coupon check: toggling email push, setting a
 * push email and reading the user's coupon status. setEmailPushSwitch emits a raw BaseEntity with
 * no payload type, which emailSwitch accepts. The coupon status arrives as a BaseEntity of
 * Integer.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.User;

import io.reactivex.Observable;

public interface SuccessActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void emailSwitch(BaseEntity data);
        void couponRsp(BaseEntity<Integer> data);
        void setEmailPush(BaseEntity<User> data);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity> setEmailPushSwitch(String token, String enable);
        Observable<BaseEntity<Integer>> getUserCouponStatus(String token);
        Observable<BaseEntity<User>> setEmailPush(String token, String email);
    }
}
