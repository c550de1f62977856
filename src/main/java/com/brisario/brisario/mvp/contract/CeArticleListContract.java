package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CeArticles;

import io.reactivex.Observable;

public interface CeArticleListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Despite the get prefix this is a callback: the view receives the loaded articles here.
         */
        void getCeData(BaseEntity<CeArticles> article);
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        /**
         * The type id and page are Strings, so callers format the numbers themselves, e.g. "1" and
         * "10".
         */
        Observable<BaseEntity<CeArticles>> getCedata(String type, String typeId, String page);

    }


}
