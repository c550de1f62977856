/*
 * Covers registration, password reset and third-party account binding. The Model returns
 * Observables for each request and for a verification code. The View receives the User, the reset
 * result and the code.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Code;
import com.brisario.brisario.mvp.model.entity.User;

import java.util.List;

import io.reactivex.Observable;

public interface RegisterBindContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the unwrapped User, while the other callbacks get a BaseEntity.
         */
        void registerUser(User user);

        void resetPsw(BaseEntity<List> baseEntity);

        void getCode(BaseEntity<Code> baseEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<User>> registerUser(String mobile, String pass, String code, String sourceType, String regid);

        /**
         * The result is a BaseEntity of raw List, the type that resetPsw accepts.
         */
        Observable<BaseEntity<List>> regsetPsw(String phone, String password, String captcha, String sourceType);

        /**
         * Takes phone and captcha together with platform credentials and profile fields, and
         * returns the bound User.
         */
        Observable<BaseEntity<User>> thirdBind(String phone, String certificate, String platform, String userName, String password, String captcha, String avatar, String sourceType, String wechatOpenid, String regid);

        Observable<BaseEntity<Code>> getCode(String phone, String type);

        /**
         * Takes the thirdBind fields plus sex and unionId; both binding calls return a User.
         */
        Observable<BaseEntity<User>> loginBind(String phone, String certificate, String platform, String name, String password, String captcha, String avatar, String sourceType, String sex, String wechatOpenid, String unionId, String regid);
    }
}
