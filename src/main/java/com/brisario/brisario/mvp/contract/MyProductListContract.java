package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.Products;

import io.reactivex.Observable;

public interface MyProductListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void productListData(BaseEntity<Products> products);

        void deleteProduct(BaseEntity baseEntity);

        /**
         * This uses the same entity as HomeListContract's setProductStatistic, and the request
         * below is keyed by token there as well.
         */
        void setProductStatistic(BaseEntity<ProductStatistic> productStatistic);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * All four arguments are strings, and page is the page index.
         */
        Observable<BaseEntity<Products>> getProducts(String token, String page, String rows, String status);

        Observable<BaseEntity> deleteProduct(String token, String id);

        Observable<BaseEntity<ProductStatistic>> getProductStatistic(String token);

    }
}
