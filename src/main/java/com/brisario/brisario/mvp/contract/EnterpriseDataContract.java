/*
 * Loads one enterprise record by id, with no token, as an Observable of BaseEntity<EnterpriseData>
 * that the View's getEnterpriseData receives.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.EnterpriseData;

import io.reactivex.Observable;

public interface EnterpriseDataContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getEnterpriseData(BaseEntity<EnterpriseData> enterpriseData);
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        Observable<BaseEntity<EnterpriseData>> getEnterpriseData(String id);
    }
}
