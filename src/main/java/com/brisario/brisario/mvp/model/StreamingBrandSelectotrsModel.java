/*
 * Fetches product brands for one subtype id through CommonService and returns the response
 * Observable as it arrives. The repository manager comes through the constructor. Gson and
 * Application are injected into fields after the object exists, and onDestroy clears them.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.StreamingBrandSelectotrsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class StreamingBrandSelectotrsModel extends BaseModel implements StreamingBrandSelectotrsContract.Model {
    /**
     * Package-private so the members injector in the same package can assign it. It is still null
     * while the constructor runs.
     */
    @Inject
    Gson mGson;
    /**
     * Assigned after construction, like mGson, and cleared again in onDestroy.
     */
    @Inject
    Application mApplication;

    /**
     * Only the repository manager is a constructor argument. The two annotated fields need a
     * separate injection step.
     */
    @Inject
    public StreamingBrandSelectotrsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs before the two injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<Brands>> getBrands(String subtypeId) {
        // The subtypeId is forwarded as given, with no check or default here. The response is
        // re-emitted unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductBrands(subtypeId)
                .flatMap(new Function<BaseEntity<Brands>, ObservableSource<BaseEntity<Brands>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Brands>> apply(BaseEntity<Brands> brands) {
                        return Observable.just(brands);
                    }
                });
    }
}
