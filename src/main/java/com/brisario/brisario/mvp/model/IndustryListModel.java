/*
 * Loads a page of industry entries from the common service and returns it as an Observable. Unlike
 * the field-injected models, all three dependencies come through the constructor, so Gson and
 * Application are set before any method runs and the fields can stay private. onDestroy clears
 * them after the base cleanup.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.IndustryListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Hytjs;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class IndustryListModel extends BaseModel implements IndustryListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public IndustryListModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        super(repositoryManager);
        // Both fields are stored before construction ends, so they are non-null until onDestroy
        // unless the injector passed null.
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; afterwards mGson and mApplication read as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments go to the service by position in the order typeId, page, rows. Passing
     * them in another order still compiles, but it sends the values to the wrong arguments.
     */
    @Override
    public Observable<BaseEntity<Hytjs>> getIndustry(String typeId,String page,String rows) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getIndustry(typeId,page,rows)
                .flatMap(new Function<BaseEntity<Hytjs>, ObservableSource<BaseEntity<Hytjs>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Hytjs>> apply(BaseEntity<Hytjs> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });
    }
}
