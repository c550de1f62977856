/*
 * Defines the home screen contract: eight Model requests, each returning an Observable of a typed
 * BaseEntity, and eight View callbacks that take those same entity types. Four requests take a
 * token string, getServiceBanner takes nothing, and getIndexHotAd takes a position. Two callbacks
 * need more than the response: setAnalysisBannerData also takes a boolean and setAdView a city
 * string, so whoever calls them must supply those values alongside the data.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.AnalysisBannerData;
import com.brisario.brisario.mvp.model.entity.AnalysisDataList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplaintsOfDynamic;
import com.brisario.brisario.mvp.model.entity.HomeDataLists;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.Information;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;
import com.brisario.brisario.mvp.model.entity.TrendingSearchs;

import io.reactivex.Observable;

public interface HomeFragmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getAnalysisData(BaseEntity<AnalysisDataList> analysisData);

        /**
         * isFrist arrives beside the response, not inside it, so the caller decides its value.
         */
        void setAnalysisBannerData(BaseEntity<AnalysisBannerData> analysisBannerData, boolean isFrist);

        void getHomeListData(BaseEntity<HomeDataLists> homeDataLists);

        void getTrendingSearch(BaseEntity<TrendingSearchs> trendingSearchs);

        void getInformationData(BaseEntity<Information> informationDataList);

        void getComplaintsOfDynamic(BaseEntity<ComplaintsOfDynamic> complaintsOfDynamic);

        void serviceBannerRsp(BaseEntity<ServiceBanner> serviceBanner);

        /**
         * city is not part of the IndexHotAdArray response, and getIndexHotAd only takes a
         * position, so the city has to come from elsewhere.
         */
        void setAdView(BaseEntity<IndexHotAdArray> indexHotAdArray, String city);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * All three arguments are strings, so numeric limits travel as text and a swap of
         * groupLimit and limit would still compile.
         */
        Observable<BaseEntity<AnalysisDataList>> getAnalysisData(String type, String groupLimit, String limit);

        Observable<BaseEntity<AnalysisBannerData>> getAnalysisBannerData(String days);

        /**
         * Paging values and isAndroid arrive as strings, so nothing here checks numeric ranges.
         */
        Observable<BaseEntity<HomeDataLists>> getHomeListData(String token, String days, String pageSize, String isAndroid);

        Observable<BaseEntity<TrendingSearchs>> getTrendingSearch(String token);

        Observable<BaseEntity<Information>> getInformationData(String token);

        Observable<BaseEntity<ComplaintsOfDynamic>> getComplaintsOfDynamic(String token);

        /**
         * The only request here with no arguments; its result goes to serviceBannerRsp, which
         * breaks the get/set naming of the other callbacks.
         */
        Observable<BaseEntity<ServiceBanner>> getServiceBanner();

        Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd(String position);
    }
}
