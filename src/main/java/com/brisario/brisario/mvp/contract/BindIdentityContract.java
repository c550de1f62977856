/*
 * Pairs a model that fetches product statistics and posts an address form with a view that
 * receives both results. Each Model method returns an RxJava Observable of BaseEntity whose
 * payload type matches the View setter that takes it.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BindIdentity;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;

import io.reactivex.Observable;

public interface BindIdentityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        RxPermissions getRxPermissions();
        void setProductStatistic(BaseEntity<ProductStatistic> productStatistic);
        void setAddress(BaseEntity<BindIdentity>  bindIdentity);
        void showCityPicker();
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        Observable<BaseEntity<ProductStatistic>> getProductStatistic(String token);
        /**
         * All arguments are Strings with the token first, and the three arLevel values come last,
         * in order from 1 to 3.
         */
        Observable<BaseEntity<BindIdentity>> setAddress(String token, String username, String mobile, String address, String arLevel1, String arLevel2, String arLevel3);


    }
}
