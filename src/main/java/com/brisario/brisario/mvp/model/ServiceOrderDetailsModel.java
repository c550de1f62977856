/*
 * Activity-scoped model for the service order details screen: it loads order details, recommended
 * repair items and refund types, and it submits order status updates and refund requests through
 * CommonService. getOrderDetails and updateServiceOrder choose a relative endpoint path from
 * orderType and pass it as the first argument, so one Retrofit method serves several order kinds.
 * Each call re-emits the response through flatMap and Observable.just, so values and errors reach
 * the subscriber unchanged. Gson and Application are field-injected after construction and cleared
 * in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ServiceOrderDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.RefundType;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.ServiceOrderDetails;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ServiceOrderDetailsModel extends BaseModel implements ServiceOrderDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiceOrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ServiceOrderDetails>> getOrderDetails(int orderType, String token, String orderId) {
        // The empty starting value never survives, because every branch of the if/else chain below
        // assigns a path.
        String url = "";
        // orderType 0 selects the shop order path and 1 selects the repair path. Every other
        // value, such as 2 or -1, falls through to the recycle path.
        if (orderType == 0) {
            url = "/v6.5.1/service/shop/order/detail";
        } else if (orderType == 1) {
            url = "/v6.5.1/service/repair/order/detail";
        } else {
            url = "/v6.5.1/service/recycle/detail";
        }
        // url, token and orderId are passed in that order; the chosen path is the only thing that
        // differs between order kinds.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getServiceOrderDetails(url,token, orderId).flatMap(new Function<BaseEntity<ServiceOrderDetails>, ObservableSource<BaseEntity<ServiceOrderDetails>>>() {
            @Override
            public ObservableSource<BaseEntity<ServiceOrderDetails>> apply(BaseEntity<ServiceOrderDetails> serviceOrderDetailsBaseEntity) throws Exception {
                return Observable.just(serviceOrderDetailsBaseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity<Repairs>> getRecommendRepairTList(String token) {
        // Takes only the token, and the Repairs entity is re-emitted as received.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecommendRepairTList(token).flatMap(new Function<BaseEntity<Repairs>, ObservableSource<BaseEntity<Repairs>>>() {
            @Override
            public ObservableSource<BaseEntity<Repairs>> apply(BaseEntity<Repairs> serviceOrderDetailsBaseEntity) throws Exception {
                return Observable.just(serviceOrderDetailsBaseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity<Boolean>> updateServiceOrder(int orderType, String token, String orderId, String status) {
        String url = "";
        // Only orderType 1 selects the repair update path. Every other value, including 0, uses
        // the recycle update path.
        if (orderType == 1) {
            //维修
            url = "/v6.5.1/service/repair/order/update";
        } else {
            url = "/v6.5.1/service/recycle/update";
        }
        // status is sent as a string without checks, and the Boolean result is passed through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateServiceOrder(url,token, orderId, status).flatMap(new Function<BaseEntity<Boolean>, ObservableSource<BaseEntity<Boolean>>>() {
            @Override
            public ObservableSource<BaseEntity<Boolean>> apply(BaseEntity<Boolean> serviceOrderDetailsBaseEntity) throws Exception {
                return Observable.just(serviceOrderDetailsBaseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity<RefundType>> getRefundType(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRefundType(token).flatMap(new Function<BaseEntity<RefundType>, ObservableSource<BaseEntity<RefundType>>>() {
            @Override
            public ObservableSource<BaseEntity<RefundType>> apply(BaseEntity<RefundType> refundTypeBaseEntity) throws Exception {
                return Observable.just(refundTypeBaseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity> subRefund(String token, String orderId, String refundChoose, String refundReason) {
        // Arguments go to subRefund in parameter order: token, orderId, refundChoose, then refundReason.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).subRefund(token,orderId,refundChoose,refundReason).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity o) throws Exception {
                return Observable.just(o);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected Gson and Application references are cleared and
        // stay null.
        this.mGson = null;
        this.mApplication = null;
    }
}
