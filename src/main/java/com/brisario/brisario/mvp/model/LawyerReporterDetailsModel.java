/*
 * Fetches lawyer details and report details through the CommonService Retrofit interface, which it
 * gets from the inherited repository manager. Gson and Application arrive through the constructor
 * and are held until onDestroy clears them. Neither request method reads them.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.LawyerReporterDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Lawyer;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LawyerReporterDetailsModel extends BaseModel implements LawyerReporterDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LawyerReporterDetailsModel(IRepositoryManager repositoryManager, Gson gson,
                                      Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Lets the base class do its own cleanup first, then drops the two held references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseEntity<Lawyer>> getDetails(String lawyerid) {
        // The flatMap wraps each response in Observable.just, so the stream emits the service's
        // responses unchanged and passes errors on to the subscriber.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getLawyerDetails(lawyerid).flatMap(rsLawyer -> Observable.just(rsLawyer));
    }

    @Override
    public Observable<BaseEntity<Lawyer>> getReportDetails(String reporterId) {
            // Uses the same pass-through pattern as getDetails but calls the report endpoint. Its
            // result is typed as BaseEntity<Lawyer> as well.
            return mRepositoryManager.obtainRetrofitService(CommonService.class)
                    .getReportDetails(reporterId).flatMap(rsLawyer -> Observable.just(rsLawyer));
    }
}
