/*
 * Declares the pay-success screen's contract. The Model yields a payment result, looked up by
 * token and order_id, and a service banner, each as an Observable of BaseEntity. The View takes
 * those same two entity types through two matching callbacks.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PaySuccess;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;

import io.reactivex.Observable;

public interface ServicePaySuccessContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getPaySuccessData(BaseEntity<PaySuccess> entity);

        void serviceBannerRsp(BaseEntity<ServiceBanner> entity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<PaySuccess>> getPaySuccessData(String token, String order_id);

        /**
         * Takes no arguments, so unlike getPaySuccessData it sends no token.
         */
        Observable<BaseEntity<ServiceBanner>> getServiceBanner();
    }
}
