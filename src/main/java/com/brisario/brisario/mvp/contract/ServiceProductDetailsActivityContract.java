/*
 * Pairs a product-detail View with a Model that yields a service detail, looked up by token and
 * id, and a comment list, each wrapped in BaseEntity. The View callback types match the Model's
 * Observable types one to one, so getServiceProductMsg feeds getServiceProductMsg and
 * getServiceCommentList feeds commentRsp.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ServiceComments;
import com.brisario.brisario.mvp.model.entity.ServiceDetail;

import io.reactivex.Observable;

public interface ServiceProductDetailsActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getServiceProductMsg(BaseEntity<ServiceDetail> entity);
        void commentRsp(BaseEntity<ServiceComments> entity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<ServiceDetail>> getServiceProductMsg(String token,String id);
        /**
         * Comments are fetched by goodsId, with type and status passed as strings.
         */
        Observable<BaseEntity<ServiceComments>> getServiceCommentList(String id, String goodsId, String type,String status);
    }
}
