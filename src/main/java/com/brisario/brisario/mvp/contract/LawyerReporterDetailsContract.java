/*
 * Declares an id-keyed detail lookup, with getDetails and getReportDetails both emitting
 * BaseEntity<Lawyer>.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Lawyer;

import io.reactivex.Observable;

public interface LawyerReporterDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the bare Lawyer rather than its BaseEntity, so the entity must be taken out of the
         * wrapper before this call.
         */
        void getDetails(Lawyer baseEntity);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<Lawyer>> getDetails(String id);

        Observable<BaseEntity<Lawyer>> getReportDetails(String id);
    }
}
