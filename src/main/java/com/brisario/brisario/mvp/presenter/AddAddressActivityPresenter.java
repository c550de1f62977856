/*
 * Backs the address form. getIpAddress, createAddress and upDateAddress each ask the model for a
 * request and pass it to RxUtils.request with the view and the error handler. The lambda then
 * forwards the result to the matching view method. The three calls do not depend on each other,
 * and the collaborators arrive by field injection and are cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.AddAddressActivityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddAddressActivityPresenter extends BasePresenter<AddAddressActivityContract.Model, AddAddressActivityContract.View> {
    /**
     * These fields are filled by field injection, which runs after the constructor, so they are
     * still null inside it. Request methods may run only once injection has finished.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddAddressActivityPresenter(AddAddressActivityContract.Model model, AddAddressActivityContract.View rootView) {
        super(model, rootView);
    }

    public void getIpAddress() {
        RxUtils.request(mRootView, mErrorHandler, mModel.getIpAddress(), data -> mRootView.getIpAddress(data));
    }

    /**
     * All twelve strings reach the model in parameter order, each name followed by its code, for
     * example province then provinceCode. Swapping two String arguments still compiles but sends
     * the wrong data.
     */
    public void createAddress(String sign, String name, String mobile, String province, String provinceCode, String city,
                              String cityCode, String district, String districtCode, String street, String streetCode, String address) {
        RxUtils.request(mRootView, mErrorHandler, mModel.createAddress(sign, name, mobile, province, provinceCode, city, cityCode, district, districtCode, street,
                streetCode, address), data -> mRootView.createAddress(data));
    }

    /**
     * Takes the same arguments as createAddress with id appended last, and reports to
     * upDateAddressRsp instead of createAddress.
     */
    public void upDateAddress(String sign, String name, String mobile, String province, String provinceCode, String city,
                              String cityCode, String district, String districtCode, String street, String streetCode,
                              String address, String id) {
        RxUtils.request(mRootView, mErrorHandler, mModel.upDateAddress(sign, name, mobile, province, provinceCode, city, cityCode, district, districtCode, street,
                streetCode, address, id), data -> mRootView.upDateAddressRsp(data));
    }

    /**
     * Runs the base teardown first, then drops the injected references. Request methods read
     * mErrorHandler, so they belong before this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
