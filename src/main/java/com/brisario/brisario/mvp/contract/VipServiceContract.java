/*
 * Feeds the VIP service screen with hot ads by position, a statistics call, VIP goods, free
 * trials, VIP messages by token, a service banner and recommended repairs. getVipGoods and
 * getFreeTry both emit PointsGoods, so their results reach setVipGoods and setFreeTry by source,
 * not by type.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;
import com.brisario.brisario.mvp.model.entity.TrialList;

import io.reactivex.Observable;

public interface VipServiceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Besides the entity it takes a pushition string, which lets a caller say which
         * getIndexHotAd position a result belongs to.
         */
        void setAdView(BaseEntity<IndexHotAdArray> entity, String pushition);
        /**
         * Takes no entity, even though shsStatistics emits a raw BaseEntity.
         */
        void shsStatisticsRsp();
        void setVipGoods(BaseEntity<PointsGoods> entity);
        void setFreeTry(BaseEntity<PointsGoods> entity);
        void getVipMessage(BaseEntity<TrialList> entity);
        void serviceBannerRsp(BaseEntity<ServiceBanner> entity);

        void recommendList(BaseEntity<Repairs> entity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd(String position);
        Observable<BaseEntity> shsStatistics();
        Observable<BaseEntity<PointsGoods>> getVipGoods();
        Observable<BaseEntity<PointsGoods>> getFreeTry();
        Observable<BaseEntity<TrialList>> getVipMessage(String token);
        Observable<BaseEntity<ServiceBanner>> getServiceBanner();
        Observable<BaseEntity<Repairs>> getRecommendRepairTList(String token);
    }
}
