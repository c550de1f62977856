/*
 * Supports account cancellation: reading a protocol, sending an SMS to a mobile, checking the user
 * and submitting the cancellation. sendSms and userCheck emit a raw BaseEntity with no payload
 * type, matching smdResponse and userCheckResponse. The protocol and cancellation results carry
 * typed payloads.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Cancellation;
import com.brisario.brisario.mvp.model.entity.Protocol;

import io.reactivex.Observable;

public interface UserCancellationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setProtocol(BaseEntity<Protocol> entity);
        void cancellationResponse(BaseEntity<Cancellation> entity);
        void smdResponse(BaseEntity entity);
        void userCheckResponse(BaseEntity entity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<Protocol>> getProtocol(String token);
        /**
         * Cancellation sends a code string together with token and mobile.
         */
        Observable<BaseEntity<Cancellation>> userCancellation(String token, String mobile, String code);
        Observable<BaseEntity> sendSms(String token, String mobile);
        /**
         * Only the token is sent, and the result carries no typed payload.
         */
        Observable<BaseEntity> userCheck(String token);
    }
}
