/*
 * Fetches the premium brand list for one city and hands it to the view. It uses the same pattern
 * as the points-mall presenter: a model Observable on the IO scheduler, one delayed retry,
 * delivery on the Android main thread, binding to the view, and errors routed through the injected
 * RxErrorHandler followed by hideLoading. onDestroy drops the injected references.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.PremiumBrandContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PremiumBrands;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PremiumBrandPresenter extends BasePresenter<PremiumBrandContract.Model, PremiumBrandContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public PremiumBrandPresenter(PremiumBrandContract.Model model, PremiumBrandContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取品牌精选列表
     * @param cityId
     */
    public void getPremiumBrandList(int cityId){
        // cityId is turned into its decimal string before it reaches the model, so 12 becomes "12"
        // and -1 becomes "-1". There is no range check, so 0 or negative ids are sent as they are.
        mModel.getPremiumBrandList(cityId+"")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<PremiumBrands>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<PremiumBrands> premiumBrandsBaseEntity) {
                        mRootView.getPremiumBrandList(premiumBrandsBaseEntity);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are nulled after super.onDestroy(). getPremiumBrandList must not be
        // called after this point, because a new ErrorHandleSubscriber would receive a null
        // handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
