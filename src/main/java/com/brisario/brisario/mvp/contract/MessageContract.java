/*
 * Declares message paging plus read and delete actions, with getMessage feeding showMessage.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Messages;

import io.reactivex.Observable;

public interface MessageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMessage(BaseEntity<Messages> messages);
        void readMsg(BaseEntity baseEntity);
        void deleteMessage(BaseEntity baseEntity);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * nowPage is a string page index.
         */
        Observable<BaseEntity<Messages>> getMessage(String token, String nowPage);
        /**
         * One request backs both readMsg and deleteMessage, which take its raw BaseEntity; type is
         * the only argument that can tell them apart.
         */
        Observable<BaseEntity> readDeleteMsg(String token, String contentId, String type);
    }
}
