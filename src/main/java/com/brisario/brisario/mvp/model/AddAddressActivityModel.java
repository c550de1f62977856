/*
 * Implements the address screen's Model by forwarding each call to CommonService, obtained from
 * the repository manager, and returning its Observable unchanged. Create and update pass their
 * arguments straight through in contract order. The IP lookup passes a fixed URL and the GAOKE
 * field. Gson and Application are field-injected after construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;
import com.brisario.brisario.mvp.contract.AddAddressActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.UserServiceAddress;
import com.brisario.brisario.mvp.model.entity.websiteAddress;
import com.brisario.brisario.mvp.model.service.CommonService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import javax.inject.Inject;

@ActivityScope
public class AddAddressActivityModel extends BaseModel implements AddAddressActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives through the constructor; mGson and mApplication are
     * filled in by field injection afterwards, so they are still null while this constructor runs.
     */
    @Inject
    public AddAddressActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sent as the key argument of the IP lookup; the create and update calls do not use it.
     */
    private String GAOKE = "YOUR_AMAP_API_KEY";//高客api

    // 新增服务地址
    @Override
    public Observable<BaseEntity<Integer>> createAddress(String sign, String name, String mobile, String province, String provinceCode,
                                                         String city, String cityCode, String district, String districtCode,
                                                         String street, String streetCode, String address) {
        // The service is looked up on every call. Every value is a String, so the order here must
        // match CommonService.createAddress exactly or the fields shift without a compile error.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createAddress(sign, name, mobile, province, provinceCode,
                city, cityCode, district, districtCode, street, streetCode, address);
    }

    // 编辑服务地址
    @Override
    public Observable<BaseEntity<UserServiceAddress>> upDateAddress(String sign, String name, String mobile, String province, String provinceCode,
                                                                    String city, String cityCode, String district, String districtCode,
                                                                    String street, String streetCode, String address, String id) {
        // The id goes last, after the same twelve fields that createAddress sends.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).upDateAddress(sign, name, mobile, province, provinceCode,
                city, cityCode, district, districtCode, street, streetCode, address, id);
    }

    // Locates the user by IP through the AMap endpoint, as CreateComplainModel does.
    @Override
    public Observable<websiteAddress> getIpAddress() {
        // The endpoint and GAOKE are both handed to getipaddress on each call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getipaddress("https://restapi.amap.com/v3/ip", GAOKE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(); from then on mGson and mApplication are null, so nothing
        // in this class should read them after destruction.
        this.mGson = null;
        this.mApplication = null;
    }
}
