/*
 * Pairs three token-first Model requests with three View callbacks: loading the service address
 * list, marking one address as default and deleting one. Only the list carries a typed payload,
 * UserServiceAddressList. The other two results arrive as untyped BaseEntity in setDefaultRsp and
 * deleteAddressRsp.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.UserServiceAddressList;

import io.reactivex.Observable;

public interface ServiceAddressListActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getServiceAddressList(BaseEntity<UserServiceAddressList> baseEntity);
        void setDefaultRsp(BaseEntity baseEntity);
        void deleteAddressRsp(BaseEntity baseEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<UserServiceAddressList>> getServiceAddressList(String token);
        /**
         * setDefault and deleteAddress take token before id; both are strings, so a
         * swap still compiles.
         */
        Observable<BaseEntity> setDefault(String token,String id);
        Observable<BaseEntity> deleteAddress(String token,String id);
    }
}
