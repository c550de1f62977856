/*
 * Submits added content and images for a tousuId through addon, whose BaseEntity<Addon> result
 * reaches addonResponse. The View also exposes RxPermissions and a photo picker.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.Addon;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface EdTextContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();
        void addonResponse(BaseEntity<Addon> response);
        void showPhotoPicker();
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        Observable<BaseEntity<Addon>> addon(String token, String tousuId, String content, String images);
    }
}
