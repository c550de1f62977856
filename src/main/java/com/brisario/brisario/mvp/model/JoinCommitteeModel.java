/*
 * Submits a committee join request to CommonService, which it obtains through the repository
 * manager inherited from BaseModel. joinResponse forwards the token and six form values and
 * returns the service observable with each response passed through unchanged, so sending and
 * threading depend on the caller's subscription. Gson and Application are injected after
 * construction and cleared in onDestroy, so nothing here may read them after destruction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.JoinCommitteeContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.JoinCommittee;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class JoinCommitteeModel extends BaseModel implements JoinCommitteeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JoinCommitteeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the two injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * All seven strings go to the service in the same order they arrive here, and none is checked
     * first. Reordering parameters on either side would silently send values to the wrong fields,
     * because every argument has the same type.
     */
    @Override
    public Observable<BaseEntity<JoinCommittee>> joinResponse(String token, String name, String email, String occupation,
                                                              String idCard, String address, String detail) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .joinResponse(token, name, email, occupation, idCard, address, detail)
        .flatMap(new Function<BaseEntity<JoinCommittee>, ObservableSource<BaseEntity<JoinCommittee>>>() {
            @Override
            public ObservableSource<BaseEntity<JoinCommittee>> apply(BaseEntity<JoinCommittee> joinCommitteeBaseEntity) throws Exception {
                return Observable.just(joinCommitteeBaseEntity);
            }
        });

    }
}
