/*
 * Requests one page of products for a type id and passes the wrapped page to the View. All three
 * helpers come in through the constructor and are kept in private fields, so no members injector
 * is involved. The fetch chain matches the other presenters except that onError is not overridden.
 * A failure after the one retry is therefore reported only through the RxErrorHandler, and the
 * View gets no callback.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ProductListActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ProductArticles;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 产品列表
 * <p>
 * ================================================
 */
@ActivityScope
public class ProductListActivityPresenter extends BasePresenter<ProductListActivityContract.Model, ProductListActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * All five dependencies are set here, so unlike the field-injected presenters, the fields are
     * usable inside the constructor.
     */
    @Inject
    public ProductListActivityPresenter(ProductListActivityContract.Model model, ProductListActivityContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mAppManager = mAppManager;
    }

    /**
     * 获取产品列表
     *
     * @param pagenum  页数
     * @param pagesize 每页条数
     */
    public void getProduct(String typeId, int pagenum, int pagesize) {
        // Page number and size are sent as decimal strings, for example pagenum 2 and pagesize 20
        // become "2" and "20". No range check is made, so zero or negative values reach the Model
        // unchanged.
        mModel.getProduct(typeId, "" + pagenum, "" + pagesize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ProductArticles>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ProductArticles> entity) {

                        // Each successful page is handed over as its whole BaseEntity wrapper, on
                        // the main thread.
                        mRootView.setProduct(entity);
                    }


                });
    }

    /**
     * The base teardown runs before the constructor-supplied fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
