/*
 * Defines the complaint submission screen. The Model posts the complaint fields and returns the
 * created complaint as an Observable. The View receives that result and also supplies an
 * RxPermissions instance and opens a photo picker.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CreateComplain;

import io.reactivex.Observable;

public interface SubmitComplainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void submitData(BaseEntity<CreateComplain> body);

        /**
         * Lets callers request runtime permissions through the screen's own RxPermissions object.
         */
        RxPermissions getRxPermissions();

        void showPhotoPicker();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes eighteen String fields in a fixed order; pics and properties each travel as a
         * single String.
         */
        Observable<BaseEntity<CreateComplain>> submitData(String sign, String realName, String address, String province, String city,
                                                          String typeId, String subtypeId, String problems, String suqius, String title,
                                                          String content, String properties, String pics, String brandName, String brandId,
                                                          String source, String version, String money);
    }
}
