/*
 * Declares a View that also supplies an RxPermissions instance and can open a city picker, and a
 * Model with two requests. The IP-address lookup emits a websiteAddress directly, not wrapped in
 * BaseEntity, and so does getIpAddress on the View. The attribute-question request's BaseEntity
 * result matches getAttribute.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.websiteAddress;

import io.reactivex.Observable;

public interface AttributeSelectionContract {
    interface View extends IView {
        /**
         * The View owns the RxPermissions object, so permission requests made through this
         * contract go through the view.
         */
        RxPermissions getRxPermissions();
        void getIpAddress(websiteAddress websiteAddressModel);
        void showCityPicker();
        void getAttribute(BaseEntity<AttributeAppealQuestion> data);

    }

    interface Model extends IModel {
        Observable<websiteAddress> getIpAddress();
        /**
         * subtypeId is a String, while brandNameRequired is an int.
         */
        Observable<BaseEntity<AttributeAppealQuestion>> getAttributeAppealQuestion(String subtypeId, int brandNameRequired);

    }
}
