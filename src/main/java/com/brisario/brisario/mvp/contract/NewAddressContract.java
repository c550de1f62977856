/*
 * Pairs two Model requests, one that creates an address and one that edits it, with a single View
 * callback. Both requests emit BaseEntity<addressResponse>, the type sendAddress takes, so either
 * result can be handed to it.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.addressResponse;

import io.reactivex.Observable;

public interface NewAddressContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void sendAddress(BaseEntity<addressResponse> responseBaseEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes the address id after the token and otherwise mirrors sendAddress, argument for
         * argument.
         */
        Observable<BaseEntity<addressResponse>> editAddress(String token,String id,String province,String provinceCode,String city,String cityCode,String address,String receiveUsername,String receiveMobile,String isDefault);
        /**
         * isDefault is passed as a String, not a boolean. Each code travels right after its name:
         * province then provinceCode, city then cityCode.
         */
        Observable<BaseEntity<addressResponse>> sendAddress(String token, String province, String provinceCode, String city, String cityCode, String address, String receiveUsername, String receiveMobile, String isDefault);
    }
}
