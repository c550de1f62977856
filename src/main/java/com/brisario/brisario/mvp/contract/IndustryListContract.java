package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Hytjs;

import io.reactivex.Observable;

public interface IndustryListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getIndustry(BaseEntity<Hytjs> hytjs);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * All three filters, rows included, are plain strings. The contract sets no format for
         * them.
         */
        Observable<BaseEntity<Hytjs>> getIndustry(String typeId, String page, String rows);
    }
}
