/*
 * Handles login: SMS-code and password login by mobile with a regid, code requests, a user check
 * by token, and third-party login. Three Model methods emit a BaseEntity of User. On the View side
 * only thirdLogin takes that type, setUserMsg takes a bare User, and bindUser takes nothing.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Code;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();
        void getCode(BaseEntity entity);
        void checkUser(BaseEntity<UserInfo> entity);
        void loginFail(BaseEntity entity);
        void thirdLogin(BaseEntity<User> entity);
        void bindUser();
        void setUserMsg(User user);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<User>> messageLogin(String mobile, String code, String regid);
        Observable<BaseEntity<User>> passWordLogin(String mobile, String password, String regid);
        /**
         * The Model emits a BaseEntity of Code, but the View's getCode takes a raw BaseEntity, so
         * the View side does not depend on the Code payload.
         */
        Observable<BaseEntity<Code>> getCode(String mobile, String type);

        Observable<BaseEntity<UserInfo>> checkUser(String token);

        /**
         * Six strings in a fixed order, and wechatOpenid sits between type and unionId.
         */
        Observable<BaseEntity<User>> thirdLogin(String certificate, String platform, String regid, String type, String wechatOpenid, String unionId);
    }
}
