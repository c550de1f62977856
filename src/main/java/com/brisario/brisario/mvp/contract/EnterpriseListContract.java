/*
 * Feeds an enterprise list screen: the Model pages enterprises, loads product statistics by token
 * and loads banner data by days. The View has one method per payload type.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.AnalysisBannerData;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.HomeEnterpriseList;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;

import io.reactivex.Observable;

public interface EnterpriseListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getEnterprise(BaseEntity<HomeEnterpriseList> enterpriseList);

        void setProductStatistic(BaseEntity<ProductStatistic> arrayItems);

        /**
         * isEnterprise is not a Model argument, since getAnalysisBannerData takes only days, so
         * the caller supplies the flag itself.
         */
        void setAnalysisBannerData(BaseEntity<AnalysisBannerData> analysisBannerData, boolean isEnterprise);

    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        /**
         * The page is a String, as is days in getAnalysisBannerData.
         */
        Observable<BaseEntity<HomeEnterpriseList>> getEnterprise(String page);

        Observable<BaseEntity<ProductStatistic>> getProductStatistic(String token);
        Observable<BaseEntity<AnalysisBannerData>> getAnalysisBannerData(String days);

    }
}
