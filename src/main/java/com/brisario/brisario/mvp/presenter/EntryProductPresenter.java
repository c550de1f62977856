/*
 * Presenter for the product-entry screen. It asks for runtime permissions before the view opens
 * its city picker or video capture, loads brands, properties, classification and entry types from
 * the model for the view to show, and then submits the finished entry. Each request method builds
 * the same RxJava chain: the model call runs on the io scheduler, is retried once on error, and
 * hands its result on the main thread to one view callback. Failures go to the shared
 * RxErrorHandler. The permission and network methods do not depend on each other and can be called
 * in any order, but onDestroy clears the injected helpers, so no request method should run after
 * it.
 */
package com.brisario.brisario.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.mvp.contract.EntryProductContract;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.ProductEntryTypes;
import com.brisario.brisario.mvp.model.entity.ProductKeep;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EntryProductPresenter extends BasePresenter<EntryProductContract.Model, EntryProductContract.View> {
    /**
     * Error handler given to every permission request and every ErrorHandleSubscriber below; the
     * constructor sets it once and onDestroy clears it.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * mApplication and mAppManager are only stored here and cleared in onDestroy; no method in
     * this class reads them.
     */
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * Dagger builds the presenter through this constructor, so all five dependencies are present
     * before any request method runs.
     */
    @Inject
    public EntryProductPresenter(EntryProductContract.Model model, EntryProductContract.View rootView
            , RxErrorHandler errorHandler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    //获取定位等权限
    public void getPermissions() {
        // 版本判断，保证兼容性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 (Q) and above, ACCESS_MEDIA_LOCATION is requested too, since that
            // permission only exists from that level. Otherwise both branches ask for the same
            // five permissions and react the same way.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // The city picker opens only when every requested permission is granted.
                    mRootView.showCityPicker();
                }

                // Denials are ignored, so the picker simply never appears and this class shows the
                // user no message.
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                }
            }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            // Pre-Q branch: the same callbacks, without ACCESS_MEDIA_LOCATION.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    mRootView.showCityPicker();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                }
            }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    //视频权限
    public void getVideoPermissions() {
        // Storage, microphone and camera must all be granted before the view starts video; if any
        // of them is denied, the call ends silently.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showVideo();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }


    //获取品牌
    public void getBrands(String subtypeId) {
        // The subscribeOn(io) nearest the source decides where the model request runs. The later
        // subscribeOn(mainThread) only moves the empty doOnSubscribe hook, and
        // observeOn(mainThread) makes onNext safe for view updates. RetryWithDelay(1, 1)
        // resubscribes once after a one-second delay, so a request that fails twice reaches the
        // error handler.
        mModel.getBrands(subtypeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Brands>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Brands> brands) {
                        // The whole BaseEntity is passed on, unlike in getProperties, so any
                        // status check on the brand response is left to the view.
                        mRootView.setBrand(brands);
                    }
                });
    }

    //获取属性
    public void getProperties(String subtypeId, int brandNameRequired) {
        // brandNameRequired is forwarded to the model unchanged. Scheduling and the single retry are the same as
        // in getBrands.
        mModel.getProperties(subtypeId, brandNameRequired)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<AttributeAppealQuestion>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<AttributeAppealQuestion> data) {
                        // Only msg_type 200 counts as success. For example, a response with
                        // msg_type 500 shows its msg as a short toast and leaves the view's
                        // properties unchanged.
                        if (data.getMsg_type() == 200) {
                            // Only the properties list inside the data is passed, not the wrapper.
                            mRootView.setProperties(data.getData().getProperties());
                        } else {
                            T.showShort(data.getMsg());
                        }

                    }
                });
    }

    //获取产品分类
    public void getTypes() {
        // Same scheduling and retry as getBrands; the model returns a bare Classification rather
        // than a BaseEntity wrapper.
        mModel.getTypes()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Classification>(mErrorHandler) {
                    @Override
                    public void onNext(Classification data) {
                        // Delivered as it is, with no status check.
                        mRootView.setTypes(data);

                    }
                });
    }


    //获取产品类型
    public void getProductTypes(String token) {
        // The token goes straight to the model; the response wrapper is handed to setType without
        // being inspected.
        mModel.getProductType(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ProductEntryTypes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ProductEntryTypes> data) {
                        mRootView.setType(data);

                    }
                });
    }

    //产品录入
    public void keepProduct(String token, String typeId, String brandId, String productName, String buyDate,
                            String warrantyPeriod, String warrantyPeriodType, String fileList, Product product) {
        // Null means there is no existing product, and the model then gets a null product_id.
        String product_id = null;
        if (product != null) {
            // An existing product's id is turned into a string, e.g. id 42 becomes "42".
            product_id = product.getId()+"";
        }
        // hideLoading runs after both success and error, because doAfterTerminate fires on either
        // terminal event. It sits after observeOn, so it runs on the main thread.
        mModel.productKeep(token, typeId, brandId, productName,buyDate, warrantyPeriod,warrantyPeriodType, fileList, product_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ProductKeep>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ProductKeep> data) {

                        // The result, including any failure status inside the wrapper, is left to
                        // the view to interpret.
                        mRootView.productKeep(data);

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base cleanup, so a request started after this would
        // give the permission utility and the subscribers a null handler.
        mErrorHandler = null;
        mAppManager = null;
        mApplication = null;
    }
}
