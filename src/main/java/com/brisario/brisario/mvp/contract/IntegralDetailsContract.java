/*
 * Pairs two points requests with two View callbacks: getIntegralDetails feeds the View method of
 * the same name, and getIntegralSort feeds getSortDetails.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IntegralDetails;
import com.brisario.brisario.mvp.model.entity.Integrals;

import io.reactivex.Observable;

public interface IntegralDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getIntegralDetails(BaseEntity<IntegralDetails> integralDetails);
        /**
         * Receives Integrals from getIntegralSort; the names differ, so match the two by type.
         */
        void getSortDetails(BaseEntity<Integrals> integrals);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The token is the only argument.
         */
        Observable<BaseEntity<IntegralDetails>> getIntegralDetails(String token);
        /**
         * Besides the token, this request takes only a typeId.
         */
        Observable<BaseEntity<Integrals>> getIntegralSort(String token, String typeId);
    }
}
