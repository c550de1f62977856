/*
 * Declares the home list contract, where several View callbacks take a raw BaseEntity and so
 * accept any response type. Some Model results, such as HelpLawyer, HelpReport, Activitys and
 * NewIndexData, have no View method typed for them. setAdapter, startLoadMore and endLoadMore
 * carry no data. The View also exposes its RxPermissions, so permission requests go through the
 * screen that owns it.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.Activitys;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Discovery;
import com.brisario.brisario.mvp.model.entity.HelpLawyer;
import com.brisario.brisario.mvp.model.entity.HelpReport;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.NewIndexData;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.SignInMsg;

import io.reactivex.Observable;

public interface HomeListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes a raw BaseEntity, so its data comes back untyped and must be cast before use as a
         * concrete entity.
         */
        void getListData(BaseEntity listData);

        void setAdapter();

        /**
         * startLoadMore and endLoadMore bracket a page load without data; nothing in the interface
         * ensures every start is followed by an end.
         */
        void startLoadMore();

        void endLoadMore();

        void dropCollect(BaseEntity baseEntity);

        void getComplainDate(BaseEntity recommends);

        void followComplain(BaseEntity baseEntity);

        void userServiceAddressList(BaseEntity<AddressList> baseEntity);

        void getDiscovery(BaseEntity<Discovery> discovery);

        /**
         * Returns the view's RxPermissions so prompts run through the screen that created that
         * instance.
         */
        RxPermissions getRxPermissions();

        void signInMsg(BaseEntity<SignInMsg> signInMsg);

        void setProductStatistic(BaseEntity<ProductStatistic> productStatistic);

        void setLifeList(BaseEntity<LifeArticleList> lifeArticleList);

        void setAdView(BaseEntity<IndexHotAdArray> indexHotAdArray);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * addCollect and dropCollect both take token before id; only dropCollect has a View
         * callback of the same name.
         */
        Observable<BaseEntity> addCollect(String token, String id);

        Observable<BaseEntity> dropCollect(String token, String id);

        /**
         * page is a string page index. All five arguments are strings, so swapping two still
         * compiles.
         */
        Observable<BaseEntity<Recommends>> getComplainList(String token, String status, String page, String rows, String typeId);

        Observable<BaseEntity<AddressList>> getUserServiceAddressList(String token);

        Observable<BaseEntity<Discovery>> getDiscovery();

        Observable<BaseEntity<SignInMsg>> userSignMsg(String token);

        /**
         * Emits BaseEntity<String>; the View's only sign-in callback, signInMsg, takes the
         * SignInMsg type from userSignMsg instead.
         */
        Observable<BaseEntity<String>> signIn(String token);

        Observable<BaseEntity<ProductStatistic>> getProductStatistic(String token);

        Observable<BaseEntity<LifeArticleList>> getLifeList(String typeId, String page, String rows);

        Observable<BaseEntity<HelpLawyer>> getHelpLawyer();

        Observable<BaseEntity<HelpReport>> getHelpReport();

        Observable<BaseEntity<Activitys>> getActivty();

        /**
         * Unlike the HomeFragmentContract version, this takes no position, and the matching
         * setAdView here has no city parameter.
         */
        Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd();

        Observable<BaseEntity<NewIndexData>> getIndexData();
    }
}
