package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface SendMsgLawyerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMatisse();
        RxPermissions getRxPermissions();
        void commitReport(BaseEntity baseEntity);
        void commitLawyer(BaseEntity baseEntity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * pics is one string, and isShow is a string, not a boolean.
         */
        Observable<BaseEntity> commitReport(String token, String reporterId, String title, String content, String isShow, String sourceType,String pics);
        /**
         * Same order as commitReport: token first, then lawyerId, title and content, then isShow,
         * sourceType and pics.
         */
        Observable<BaseEntity> commitLawyer(String token,String lawyerId,String title,String content,String isShow,String sourceType,String pics);
    }
}
