package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.MyServiceOrder;

import io.reactivex.Observable;

public interface MyServiceOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The view receives orderType alongside the response, so it can tell which order list the
         * data belongs to.
         */
        void getMyServiceOrder(BaseEntity<MyServiceOrder> myServiceOrder, int orderType);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<MyServiceOrder>> getMyServiceOrder(int orderType, String token, String page, String status);
    }
}
