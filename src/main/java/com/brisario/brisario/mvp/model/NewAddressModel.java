/*
 * Sends new and edited addresses, each with a receiver name and mobile number, to the remote API.
 * sendAddress and editAddress pass their string arguments in order to the matching CommonService
 * method, which they get from the repository manager, and return its Observable. editAddress also
 * takes an id that names the address being changed. onDestroy drops the injected Gson and
 * Application references.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.NewAddressContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.addressResponse;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class NewAddressModel extends BaseModel implements NewAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<addressResponse>> sendAddress(String login_token, String province, String provinceCode, String city, String cityCode, String address, String receiveUsername, String receiveMobile, String isDefault) {
        // All nine strings, including isDefault, go through unchanged and unvalidated. Codes
        // travel next to their names, so a province that does not match its provinceCode is not
        // caught here. The flatMap re-emits each response unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendAddress(login_token, province, provinceCode, city, cityCode, address, receiveUsername, receiveMobile, isDefault)
                .flatMap(new Function<BaseEntity<addressResponse>, Observable<BaseEntity<addressResponse>>>() {
                    @Override
                    public Observable<BaseEntity<addressResponse>> apply(BaseEntity<addressResponse> addressResponseBaseEntity) throws Exception {
                        return Observable.just(addressResponseBaseEntity);
                    }
                });

    }

    @Override
    public Observable<BaseEntity<addressResponse>> editAddress(String token, String id, String province, String provinceCode, String city, String cityCode, String address, String receiveUsername, String receiveMobile, String isDefault) {
        // The argument order matches sendAddress, with id inserted after the token. All ten
        // parameters are Strings, so swapping two of them still compiles but sends the wrong
        // values to the service.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).editAddress(token, id, province, provinceCode, city, cityCode, address, receiveUsername, receiveMobile, isDefault)
                .flatMap(new Function<BaseEntity<addressResponse>, Observable<BaseEntity<addressResponse>>>() {
                    @Override
                    public Observable<BaseEntity<addressResponse>> apply(BaseEntity<addressResponse> addressResponseBaseEntity) throws Exception {
                        return Observable.just(addressResponseBaseEntity);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base cleanup. Neither address method reads these fields.
        this.mGson = null;
        this.mApplication = null;
    }
}
