/*
 * Pairs an ad request and a paged repair-list request with the View callbacks setAdView and
 * repairTypeList. A third request, changerDot, has no matching callback among the View's methods.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.Repairs;

import io.reactivex.Observable;

public interface RepairListActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void repairTypeList(BaseEntity<Repairs> baseEntity);
        /**
         * status is an extra string the Model request does not return, so the caller passes it in
         * separately.
         */
        void setAdView(BaseEntity<IndexHotAdArray> hotAdArrayBaseEntity, String status);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Keyed by a position string alone, with no token.
         */
        Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd(String position);
        /**
         * url, token and page are all strings, so their order must be kept by the caller.
         */
        Observable<BaseEntity<Repairs>> repairTypeList(String url,String token, String page);
        Observable<BaseEntity>changerDot(String token);
    }
}
