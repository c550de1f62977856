/*
 * The Model loads exit tags, a websiteAddress record and attribute questions, and submits an exit
 * message. The View receives each result, exposes RxPermissions and can show a city picker for the
 * isExit case or the other case.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ExitTag;
import com.brisario.brisario.mvp.model.entity.websiteAddress;

import io.reactivex.Observable;

public interface FirstStepContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();

        void exitComplainTag(BaseEntity<ExitTag> exitTag);

        void getIpAddress(websiteAddress ipAddress);

        void getAttribute(BaseEntity<AttributeAppealQuestion> attribute);

        void exitMsgSubmit();

        void showCityPicker(boolean isExit);
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        Observable<BaseEntity<ExitTag>> getExitComplainTag();

        /**
         * Returns websiteAddress with no BaseEntity wrapper, the type that getIpAddress on the
         * View takes.
         */
        Observable<websiteAddress> getIpAddress();

        /**
         * Same parameters as the method of this name in CreateComplainContract: a String subtypeId
         * and an int brandNameRequired.
         */
        Observable<BaseEntity<AttributeAppealQuestion>> getAttributeAppealQuestion(String subtypeId, int brandNameRequired);

        /**
         * pageTag comes last. exitMsgSubmit takes no argument, so the view receives no response
         * data.
         */
        Observable<BaseEntity> submitExitMsg(String tags, String content, String pageTag);


    }
}
