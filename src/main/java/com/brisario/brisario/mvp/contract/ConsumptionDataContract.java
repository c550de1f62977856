package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.WeekHots;

import io.reactivex.Observable;

public interface ConsumptionDataContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getConsumptionData(BaseEntity<WeekHots> weekHots);
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        /**
         * Eight positional Strings: catId and days sit between companyId and sort, and
         * solveEtime comes last.
         */
        Observable<BaseEntity<WeekHots>> getConsumptionData(String type, String companyId, String catId, String days,String sort, String precentType, String limit, String solveEtime);

    }
}
