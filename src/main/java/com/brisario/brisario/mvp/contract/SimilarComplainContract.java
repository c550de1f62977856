package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Recommends;

import io.reactivex.Observable;

public interface SimilarComplainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getSimilarComplain(BaseEntity<Recommends> entity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Matched by keywords and brandId. Page and brandId are strings, so numeric counters must be
         * converted before calling.
         */
        Observable<BaseEntity<Recommends>> getSimilarComplain(String keywords, String page, String brandId);
    }
}
