/*
 * Backs the order-filling screen: brand search by keyword, the user's default service address, the
 * list of use-time choices, and order submission. Each method fetches CommonService from the
 * repository manager and returns its Observable as is. subOrder alone adds logic, choosing which
 * endpoint path to post to.
 */
package com.brisario.brisario.mvp.model;

import com.brisario.brisario.mvp.contract.FillOrderActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.SubmitOrderRsp;
import com.brisario.brisario.mvp.model.entity.UserServiceAddress;
import com.brisario.brisario.mvp.model.service.CommonService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.ArrayList;
import javax.inject.Inject;

@ActivityScope
public class FillOrderActivityModel extends BaseModel implements FillOrderActivityContract.Model {
    @Inject
    public FillOrderActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Brands>> searchBrand(String keywords) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).searchBrand(keywords);
    }

    @Override
    public Observable<BaseEntity<UserServiceAddress>> getDefaultAddress(String sign) {
        // Only the sign identifies the user here and no address id is sent, so which address
        // counts as the default is decided by the service.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDefaultAddress(sign);
    }

    // 回收 use-time choices
    @Override
    public Observable<BaseEntity<ArrayList<String>>> getUserUseTime(String sign) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserUseTimeList(sign);
    }

    // Only a recycle order (回收) carries a use time; without one the order is a repair (上门维修).
    @Override
    public Observable<BaseEntity<SubmitOrderRsp>> subOrder(String sign, String brandName, String model, String isWarranty, String budgetLow,
                                                           String budgetHigh, String question, String addressId, String goodsId, String useTime) {
        // The test is on null alone, so any non-null useTime routes to the recycle path. For
        // example, subOrder(..., null) posts to the repair-order path and subOrder(..., "x") posts
        // to the recycle path. The chosen path is passed as the first argument, and useTime is
        // forwarded in both cases.
        String url = useTime == null ? "/v6.5.1/service/repair/order/create" : "/v6.5.1/service/recycle/create";
        return mRepositoryManager.obtainRetrofitService(CommonService.class).subRecycleOrService(url, sign, brandName, model, isWarranty,
                budgetLow, budgetHigh, question, addressId, goodsId, useTime);
    }
}
