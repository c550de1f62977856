/*
 * Pairs four Model requests with four View callbacks, each callback taking the BaseEntity type its
 * request emits: Proclamations, Activitys, GoogBad and Aftermarket. Three requests take type and
 * pid strings, and getActivity takes no arguments.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.Activitys;
import com.brisario.brisario.mvp.model.entity.Aftermarket;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.GoogBad;
import com.brisario.brisario.mvp.model.entity.Proclamations;

import io.reactivex.Observable;

public interface ProclamationActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Only this callback carries an extra boolean, pullUp, which the Model request does not
         * supply, so the caller passes it in alongside the result.
         */
        void Proclamation(BaseEntity<Proclamations> proclamations, boolean pullUp);
        void getActivity(BaseEntity<Activitys> activitys);
        void goodBad(BaseEntity<GoogBad> googBad);
        void Aftermarket(BaseEntity<Aftermarket> aftermark);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * type and pid are strings; unlike Aftermarket, no page number is sent.
         */
        Observable<BaseEntity<Proclamations>> Proclamation( String  type,String pid);
        /**
         * Takes no token or paging arguments.
         */
        Observable<BaseEntity<Activitys>> getActivity();
        /**
         * Its result reaches the View through goodBad, not a callback of the same name.
         */
        Observable<BaseEntity<GoogBad>> getGoodBad( String  type,String pid);
        Observable<BaseEntity<Aftermarket>> Aftermarket( String  type,String pid);
    }
}
