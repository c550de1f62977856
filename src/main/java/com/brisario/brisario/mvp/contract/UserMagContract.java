/*
 * Edits the user profile. The Model updates user fields and uploads an avatar, while the View
 * exposes showMatisse, showCityPicker and RxPermissions. upDateUser emits a BaseEntity of User
 * that the View's upDateUser accepts, and upDateAvatar emits a raw BaseEntity.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.User;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface UserMagContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMatisse();
        void showCityPicker();
        void upDateUser(BaseEntity<User> entity);
        void upDateAvatar(BaseEntity entity);
        RxPermissions getRxPermissions();

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<User>> upDateUser(String token, String mobile, String sex, String name, String idcard, String email, String realName, String province, String city, String address);
        /**
         * Unlike every other argument in this contract, imgBase64 and type are okhttp RequestBody
         * values, so callers must wrap them before calling.
         */
        Observable<BaseEntity> upDateAvatar(String token, RequestBody imgBase64, RequestBody type);

    }
}
