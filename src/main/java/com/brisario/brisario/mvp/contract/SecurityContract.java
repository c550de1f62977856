/*
 * Pairs six token-first Model requests with six View callbacks covering bound-account messages,
 * logout, the email push address and switch, and third-party binding and unbinding. Only
 * getBindMsg and setEmailPush carry typed payloads, BindMsgList and User. The rest deliver an
 * untyped BaseEntity.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BindMsgList;
import com.brisario.brisario.mvp.model.entity.User;

import io.reactivex.Observable;

public interface SecurityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setBindMsg(BaseEntity<BindMsgList> entity);

        void loginOut(BaseEntity resposne);

        void setEmailPush(BaseEntity<User> userBaseEntity);

        void emailSwitch(BaseEntity baseEntity);

        void bindThird(BaseEntity baseEntity);

        void deleteBind(BaseEntity baseEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<BindMsgList>> getBindMsg(String token);
        Observable<BaseEntity>loginOut(String token);
        /**
         * Sends the email as a string, and the BaseEntity<User> result goes to setEmailPush on the
         * View.
         */
        Observable<BaseEntity<User>>setEmailPush(String token,String email);
        /**
         * enable is a string; emailSwitch receives the result.
         */
        Observable<BaseEntity>setEmailPushSwitch(String token,String enable);
        /**
         * bind and delete take token, as the other requests do; their results
         * reach bindThird and deleteBind.
         */
        Observable<BaseEntity> bind(String token, String certificate, String platform, String name, String wechatOpenid);
        /**
         * Needs only the token and platform, not the certificate, name or wechatOpenid that bind
         * takes.
         */
        Observable<BaseEntity> delete(String token, String platform);
    }
}
