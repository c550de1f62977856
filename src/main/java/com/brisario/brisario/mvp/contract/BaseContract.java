/*
 * Bundles the shared contract for version checks, user checks, switches, activity status, home
 * ads, categories, article collection and coupons. Each Model request emits an Observable of a
 * BaseEntity whose payload matches the argument of one View callback. The View also exposes
 * RxPermissions and two methods, UpdataApk and upLoadVersion, that have no matching Model request
 * here. getDate on the View takes an untyped BaseEntity, while checkVersion takes the
 * BaseEntity<Version> that getDate on the Model emits.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Categorys;
import com.brisario.brisario.mvp.model.entity.HomeSuspendedAdvertising;
import com.brisario.brisario.mvp.model.entity.HxSwitch;
import com.brisario.brisario.mvp.model.entity.IndexActivityStatus;
import com.brisario.brisario.mvp.model.entity.ServiceIndexStatus;
import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.entity.Version;

import io.reactivex.Observable;

public interface BaseContract {

    interface View extends IView {

        /**
         * Accepts an untyped BaseEntity, so it can receive the Version result of the Model's
         * getDate without reading its payload type.
         */
        void getDate(BaseEntity code);
        //更新版本
        void UpdataApk();

        void checkUser(BaseEntity<UserInfo> data);

        //版本检测
        void checkVersion(BaseEntity<Version> result);
        void switchHx(BaseEntity<HxSwitch> data);
        void IndexActivityStatus(BaseEntity<IndexActivityStatus> data);
        /**
         * Takes plain strings and a download flag rather than a BaseEntity, so the caller extracts
         * the id and url before calling it.
         */
        void upLoadVersion(String id, String url, boolean isDownload);
        void getHomeSuspendedAdvertising(BaseEntity<HomeSuspendedAdvertising> data);//获取首页广告

        void Types(BaseEntity<Categorys> data);
        /**
         * The Boolean payload comes from the Model's isCollect, which takes a token and an
         * articleId.
         */
        void isCollect(BaseEntity<Boolean> data);
        void addArticle(BaseEntity data);
        void dropArticle(BaseEntity data);


        void indexStatusRsp(BaseEntity<ServiceIndexStatus> data);

        void getIndexCouponRsp(BaseEntity data);


        /**
         * Lets code holding the View request runtime permissions through the view's RxPermissions
         * instance.
         */
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        Observable<BaseEntity<Version>> getDate(String client);//版本检测

        Observable<BaseEntity<UserInfo>> checkUser(String token);
        Observable<BaseEntity<HxSwitch>> switchHx();

        Observable<BaseEntity<IndexActivityStatus>> getIndexActivityStatus();

        Observable<BaseEntity<HomeSuspendedAdvertising>> getHomeSuspendedAdvertising(String token);//获取首页广告

        Observable<BaseEntity<Categorys>> getTypes(String type);
        Observable<BaseEntity<Boolean>> isCollect(String token, String articleId);
        /**
         * addArticle needs token, id and articleId, while dropArticle takes only token and
         * articleId, with no id.
         */
        Observable<BaseEntity> addArticle(String token, String id,String articleId);
        Observable<BaseEntity> dropArticle(String token, String articleId);


        Observable<BaseEntity<ServiceIndexStatus>> getServiceIndexStatus(String token);

        /**
         * Emits an untyped BaseEntity, the same type that getIndexCouponRsp accepts.
         */
        Observable<BaseEntity> getIndexCoupon(String token);
    }


}
