package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.OrderList;

import io.reactivex.Observable;

/**
 * Contract for the paged service order list; the View receives each page the Model emits.
 */
public interface ServiceOrderListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getOrderListData(BaseEntity<OrderList> entity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Paging, status and productId all go as strings, so callers format numeric page counters first.
         */
        Observable<BaseEntity<OrderList>> getOrderListData(String token, String page,String status, String productId);
    }
}
