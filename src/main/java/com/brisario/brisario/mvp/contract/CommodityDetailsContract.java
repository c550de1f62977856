/*
 * Fetches a commodity's details by overId and the user's address lists by token, each as an
 * Observable of BaseEntity. The View receives each payload type in the method whose parameter
 * matches it.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.Addresss;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.UserServiceAddressList;
import com.brisario.brisario.mvp.model.entity.commodity;

import io.reactivex.Observable;

public interface CommodityDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void CommodityDetails(BaseEntity<commodity> commodity);

        void getAddressList(BaseEntity<Addresss> addresss);

        void getServiceAddressList(BaseEntity<UserServiceAddressList> addresss);
    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        Observable<BaseEntity<Addresss>> getAddressList(String token);

        /**
         * Returns UserServiceAddressList rather than Addresss, so its result fits
         * getServiceAddressList, not getAddressList.
         */
        Observable<BaseEntity<UserServiceAddressList>> getServiceAddressList(String token);

        Observable<BaseEntity<commodity>> CommodityDetails(String overId);
    }
}
