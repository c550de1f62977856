/*
 * Submits a committee application: the View offers a city picker and its RxPermissions, and the
 * Model's joinResponse sends the form fields and emits BaseEntity<JoinCommittee> for the View's
 * joinResponse.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.JoinCommittee;

import io.reactivex.Observable;

public interface JoinCommitteeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes nothing and returns nothing; no callback here carries the picked city back.
         */
        void showCityPicker();

        void joinResponse(BaseEntity<JoinCommittee> committee);

        RxPermissions getRxPermissions();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * All seven parameters are strings, so swapping email and idCard still compiles; callers
         * must keep the declared order.
         */
        Observable<BaseEntity<JoinCommittee>> joinResponse(String token,
                                                           String name,
                                                           String email,
                                                           String occupation,
                                                           String idCard,
                                                           String address,
                                                           String detail);
    }
}
