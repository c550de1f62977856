/*
 * Supports creating a complaint: the Model loads categories, brands, hot brand lists, attribute
 * questions and a websiteAddress record, then submits the form. The View receives each result and
 * also serves permission, city picker and photo picker requests. getTypes and getipAddress return
 * their entities directly rather than wrapped in BaseEntity.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.CreateComplain;
import com.brisario.brisario.mvp.model.entity.Directs;
import com.brisario.brisario.mvp.model.entity.websiteAddress;

import io.reactivex.Observable;

public interface CreateComplainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();
        void getAttributeAppealQuestion(BaseEntity<AttributeAppealQuestion> attribute);
        void setBrand(BaseEntity<Brands> brands);
        void getHotBrand(BaseEntity<Directs> directs);
        void createComlpain(BaseEntity<CreateComplain> createComplain);
        void Types(Classification classification);
        void getIpAddress(websiteAddress ipAddress);
        /**
         * The boolean lets one picker method serve two cases, chosen by isAdminComplainType.
         */
        void showCityPicker(boolean isAdminComplainType);
        /**
         * Takes no argument, so no failure detail reaches the View through this method.
         */
        void error();

        void showPhotoPicker();
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        /**
         * Here brandNameRequired is an int, while most arguments in these contracts are Strings.
         */
        Observable<BaseEntity<AttributeAppealQuestion>> getAttributeAppealQuestion(String subtypeId, int brandNameRequired);
        Observable<BaseEntity<Brands>> getBrands(String name);
        Observable<BaseEntity<Directs>> getDirects();
        /**
         * Eighteen positional Strings with apiToken first and money last. properties and
         * imageArray each go in as a single String, so the caller must serialise any list into one
         * value.
         */
        Observable<BaseEntity<CreateComplain>> createComplain(String apiToken, String realName, String address, String province, String city, String typeId, String subtypeId, String problems, String suqius, String title, String content, String properties, String imageArray, String brandName, String brandId, String source, String version, String money);
        Observable<Classification> getTypes();
        Observable<websiteAddress> getipAddress();

    }
}
