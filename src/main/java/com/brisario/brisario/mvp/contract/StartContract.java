/*
 * Groups the start screen's five data sources: ads by url, a paged complaint list, hot ads, index
 * data and an insurance configuration. Each Model method returns an Observable of BaseEntity whose
 * payload type matches one View callback, for example getAds to getAD and getComplainList to
 * getComplainDate.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.Ads;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.Insurance;
import com.brisario.brisario.mvp.model.entity.NewIndexData;
import com.brisario.brisario.mvp.model.entity.Recommends;

import io.reactivex.Observable;

public interface StartContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getAD(BaseEntity<Ads> ads);

        void getComplainDate(BaseEntity<Recommends> entity);
        void setIndexHotAD(BaseEntity<IndexHotAdArray> entity);
        void setIndexData(BaseEntity<NewIndexData> entity);
        void insuranceConfiguration(BaseEntity<Insurance> entity);

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<Ads>> getAds(String url);

        /**
         * All five arguments are strings, page and rows included, so numeric counters must be
         * converted first. Keep the order fixed, because swapped strings still compile.
         */
        Observable<BaseEntity<Recommends>> getComplainList(String token, String status,String page, String rows, String typeId);

        Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd();
        Observable<BaseEntity<NewIndexData>> getIndexData();

        Observable<BaseEntity<Insurance>> getInsuranceConfiguration();
    }
}
