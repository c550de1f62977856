/*
 * Drives a product entry form: the Model loads product types, brands, categories and attribute
 * questions and saves the product through productKeep. The View receives each result along with
 * requests to show a city picker or a video. getTypes returns Classification with no BaseEntity
 * wrapper.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.ProductEntryTypes;
import com.brisario.brisario.mvp.model.entity.ProductKeep;
import com.brisario.brisario.mvp.model.entity.Properties;

import io.reactivex.Observable;

public interface EntryProductContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();
        void productKeep(BaseEntity<ProductKeep> productKeep);
        void setType(BaseEntity<ProductEntryTypes> producttype);
        void setBrand(BaseEntity<Brands> brands);
        void setTypes(Classification classification);
        void setProperties(Properties properties);
        void showCityPicker();

        void showVideo();
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        /**
         * Returns ProductEntryTypes, the payload that setType takes.
         */
        Observable<BaseEntity<ProductEntryTypes>> getProductType(String token);
        /**
         * Nine positional Strings, with warrantyPeriodType and fileList as separate arguments and the token
         * first.
         */
        Observable<BaseEntity<ProductKeep>> productKeep(String apiToken, String typeId, String brandId, String productName, String buyDate, String warrantyPeriod,String warrantyPeriodType, String fileList,String productId);
        /**
         * Keyed by subtypeId, unlike getProductType, which takes the token.
         */
        Observable<BaseEntity<Brands>> getBrands(String subtypeId);
        Observable<Classification> getTypes();
        /**
         * Returns BaseEntity<AttributeAppealQuestion>, while the View's setProperties takes a
         * Properties object. Because the types differ, this result cannot be passed to
         * setProperties unchanged.
         */
        Observable<BaseEntity<AttributeAppealQuestion>> getProperties(String typeId,int brandNameRequired);

    }
}
