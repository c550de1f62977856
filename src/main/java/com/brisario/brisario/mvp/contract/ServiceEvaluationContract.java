/*
 * Declares a View that provides RxPermissions, opens a photo picker and receives
 * BaseEntity<Boolean>, the type emitted by the Model's single request, subEvaluation.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ServiceEvaluationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showPhotoPicker();
        void subEvaluationRsp(BaseEntity<Boolean> baseEntity);
        RxPermissions getRxPermissions();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * images is the one List<String> argument. Both scores and id are plain strings, and id
         * comes last, after images.
         */
        Observable<BaseEntity<Boolean>> subEvaluation(String token, String orderId, String type, String score1, String score2, String text, List<String> images,String id);
    }
}
