/*
 * Loads data for a service product page: the product's details by token and product_uuid, and a
 * filtered list of its comments. Both methods obtain CommonService through the repository manager
 * kept by BaseModel. Each returns that service's Observable behind a flatMap that re-emits every
 * response unchanged. The injected Gson and Application fields are filled after the constructor
 * and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ServiceProductDetailsActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ServiceComments;
import com.brisario.brisario.mvp.model.entity.ServiceDetail;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 与 {@link ServiceProductDetailsActivityContract.Model} 对应
 */
@ActivityScope
public class ServiceProductDetailsActivityModel extends BaseModel implements ServiceProductDetailsActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiceProductDetailsActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ServiceDetail>> getServiceProductMsg(String token, String product_uuid) {
        // token and product_uuid go to the service unchanged and in this order. Nothing here
        // checks them for null or empty values, and each response is re-emitted as is.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getServiceProductMsg(token, product_uuid).flatMap(new Function<BaseEntity<ServiceDetail>, ObservableSource<BaseEntity<ServiceDetail>>>() {
            @Override
            public ObservableSource<BaseEntity<ServiceDetail>> apply(BaseEntity<ServiceDetail> serviceProductMsgBaseEntity) throws Exception {
                return Observable.just(serviceProductMsgBaseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity<ServiceComments>> getServiceCommentList(String token, String goodsId, String type, String status) {
        // Only goodsId, type and status reach the service, in that order, and token is not
        // passed on. Here type comes before status, the reverse of the order in
        // getOrderListData.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getServiceCommentList(goodsId, type, status).flatMap(new Function<BaseEntity<ServiceComments>, ObservableSource<BaseEntity<ServiceComments>>>() {
            @Override
            public ObservableSource<BaseEntity<ServiceComments>> apply(BaseEntity<ServiceComments> serviceCommentsBaseEntity) throws Exception {
                return Observable.just(serviceCommentsBaseEntity);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs before the two injected references are nulled, so after this both
        // fields stay null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
