/*
 * Sends a consultation message for a token and butlerServiceId, and the Model's raw BaseEntity
 * result goes to the View's sendMsgCustom.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface CustomServiceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void sendMsgCustom(BaseEntity result);
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        Observable<BaseEntity> sendConsult(String token, String butlerServiceId, String content);
    }
}
