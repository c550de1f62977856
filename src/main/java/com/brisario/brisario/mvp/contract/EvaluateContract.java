package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplainDetail;

import io.reactivex.Observable;

public interface EvaluateContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void assenssm(BaseEntity result);

        void getComplainDetails(BaseEntity<ComplainDetail> complainDetail);
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        /**
         * The grade is passed as a String. There are six positional Strings with the token first.
         */
        Observable<BaseEntity> assenssm(String token,String tousuId,String assessment, String userSatisfactionGrade, String complaintAppraiseTag, String assessmentAppend);
        /**
         * Same signature as getComplain in ComplaintsDetailsContract.
         */
        Observable<BaseEntity<ComplainDetail>> getComplain(String complainId, String apiToken);

    }
}
