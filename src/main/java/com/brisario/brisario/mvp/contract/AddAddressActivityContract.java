/*
 * Defines both sides of the add-or-edit service-address screen. The Model returns Observables for
 * creating an address, updating one and looking up a location by IP, and the View has a callback
 * for each matching result. createAddress yields a BaseEntity of Integer, while upDateAddress
 * yields the full UserServiceAddress.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.UserServiceAddress;
import com.brisario.brisario.mvp.model.entity.websiteAddress;

import io.reactivex.Observable;

public interface AddAddressActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void createAddress(BaseEntity<Integer> data);

        void getIpAddress(websiteAddress websiteaddress);

        void upDateAddressRsp(BaseEntity<UserServiceAddress> data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes each administrative level (province, city, district and street) as a name and code
         * pair, plus sign, contact fields and the free-text address; the result carries only an
         * Integer.
         */
        Observable<BaseEntity<Integer>> createAddress(String sign, String name, String mobile, String province, String provinceCode,
                                                      String city, String cityCode, String district, String districtCode,
                                                      String street, String streetCode, String address);

        /**
         * Takes the same twelve fields as createAddress in the same order, with the record id
         * appended last to pick the address to update.
         */
        Observable<BaseEntity<UserServiceAddress>> upDateAddress(String sign, String name, String mobile, String province, String provinceCode,
                                                                 String city, String cityCode, String district, String districtCode,
                                                                 String street, String streetCode, String address, String id);

        /**
         * Takes no arguments, so the endpoint and any key are supplied inside the implementation.
         */
        Observable<websiteAddress> getIpAddress();
    }
}
