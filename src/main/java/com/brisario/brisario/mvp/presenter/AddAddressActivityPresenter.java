package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.AddAddressActivityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AddAddressActivityPresenter extends BasePresenter<AddAddressActivityContract.Model, AddAddressActivityContract.View> {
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
        request(mModel.getIpAddress(), data -> mRootView.getIpAddress(data));
    }

    public void createAddress(String sign, String name, String mobile, String province, String provinceCode, String city,
                              String cityCode, String district, String districtCode, String street, String streetCode, String address) {
        request(mModel.createAddress(sign, name, mobile, province, provinceCode, city, cityCode, district, districtCode, street,
                streetCode, address), data -> mRootView.createAddress(data));
    }

    public void upDateAddress(String sign, String name, String mobile, String province, String provinceCode, String city,
                              String cityCode, String district, String districtCode, String street, String streetCode,
                              String address, String id) {
        request(mModel.upDateAddress(sign, name, mobile, province, provinceCode, city, cityCode, district, districtCode, street,
                streetCode, address, id), data -> mRootView.upDateAddressRsp(data));
    }

    // Runs the request on io and hands each result to the view on the main thread; failures go to mErrorHandler.
    private <T> void request(Observable<T> observable, Consumer<T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(onNext)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
