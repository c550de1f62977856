/*
 * Fetches information entries for a language type from the common service and returns them as an
 * Observable. The repository manager comes through the constructor, while Gson and Application are
 * injected into fields afterwards and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.InformationContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Information;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class InformationModel extends BaseModel implements InformationContract.Model{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The injected fields are still null while this constructor runs; only mRepositoryManager, set
     * by the super call, is usable here.
     */
    @Inject
    public InformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Information>> getInformation(String languageType){
        // languageType is forwarded without checks, and the flatMap re-emits each entity the
        // service returns unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getInformation(languageType)
                .flatMap(new Function<BaseEntity<Information>, ObservableSource<BaseEntity<Information>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Information>> apply(BaseEntity<Information> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });

    }
    @Override
    public void onDestroy() {
        // The base cleanup runs before the two references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
