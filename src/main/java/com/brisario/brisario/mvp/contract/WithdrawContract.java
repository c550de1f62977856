/*
 * Backs a withdraw screen: reading an agreement by tousuResultId and actionType, sending an SMS to
 * a mobile, resolving with a verify code, and a compromise appeal. The View also exposes
 * RxPermissions and writePDF. Model payloads map to View callbacks by type, with
 * compromiseAppeal's raw BaseEntity going to appealResponse.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.Agreement;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Resolve;

import io.reactivex.Observable;

public interface WithdrawContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getAgreement(BaseEntity<Agreement> entity);
        RxPermissions getRxPermissions();
        void writePDF();
        void sendSmsResponse(BaseEntity<String> entity);
        void resolveResponse(BaseEntity<Resolve> entity);
        void appealResponse(BaseEntity entity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<Agreement>> getAgreement(String token, String tousuResultId, String actionType);
        /**
         * Emits a BaseEntity of String, which sendSmsResponse accepts. This differs from
         * UserCancellationContract's sendSms, whose result has no payload type.
         */
        Observable<BaseEntity<String>> sendSms(String token, String mobile);
        /**
         * Six string arguments in a fixed order, with verifyCode and rejectRemark passed as given.
         */
        Observable<BaseEntity<Resolve>> setResolve(String token, String action, String tousuResultId, String mobile, String verifyCode, String rejectRemark);
        Observable<BaseEntity> compromiseAppeal(String token, String tousuResultId, String content);
    }
}
