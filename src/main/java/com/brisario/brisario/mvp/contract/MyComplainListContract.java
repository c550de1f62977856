package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Complains;
import com.brisario.brisario.mvp.model.entity.FollowComplains;

import io.reactivex.Observable;

public interface MyComplainListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void myComplain(BaseEntity<Complains> complains);
        void followComplain(BaseEntity<FollowComplains> complains);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Own complaints and followed ones are both keyed by token. Each has its own entity
         * type and callback.
         */
        Observable<BaseEntity<Complains>> getMyComplain(String token, String nowPage);
        Observable<BaseEntity<FollowComplains>> getFollow(String token, String nowPage);
    }
}
