/*
 * Activity-scoped model for the user's service address list: it loads the list, sets one address
 * as the default, and deletes an address, each through the CommonService Retrofit interface from
 * the repository manager. Gson and Application are set by field injection after the constructor
 * runs and are cleared in onDestroy. Each flatMap wraps the response in Observable.just, so the
 * value reaches the subscriber unchanged and service errors propagate as they are.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ServiceAddressListActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.UserServiceAddressList;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ServiceAddressListActivityModel extends BaseModel implements ServiceAddressListActivityContract.Model {
    /**
     * The members injector sets this after construction, so it is not yet set inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiceAddressListActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<UserServiceAddressList>> getServiceAddressList(String token) {
        // The address list entity is emitted exactly as returned, and an empty list gets no
        // special handling here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getServiceAddressList(token).flatMap(new Function<BaseEntity<UserServiceAddressList>, ObservableSource<BaseEntity<UserServiceAddressList>>>() {
            @Override
            public ObservableSource<BaseEntity<UserServiceAddressList>> apply(BaseEntity<UserServiceAddressList> baseEntity) throws Exception {
                return Observable.just(baseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity> setDefault(String token, String address_id) {
        // address_id goes to setDefaultAddress as given; nothing checks that it belongs to a list
        // loaded earlier.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setDefaultAddress(token, address_id).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) throws Exception {
                return Observable.just(baseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity> deleteAddress(String token, String address_id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteAddress(token, address_id).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) throws Exception {
                return Observable.just(baseEntity);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The field-injected references are cleared only after the base cleanup has run.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
