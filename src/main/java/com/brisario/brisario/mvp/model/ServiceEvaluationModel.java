/*
 * Activity-scoped model that submits a service evaluation through CommonService and returns the
 * Boolean-typed response. The repository manager comes in through the constructor, while Gson and
 * Application are field-injected afterwards and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ServiceEvaluationContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ServiceEvaluationModel extends BaseModel implements ServiceEvaluationContract.Model {
    /**
     * Package-visible so the members injector in this package can assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiceEvaluationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * score1 and score2 are passed as strings and are neither parsed nor range-checked here.
     */
    @Override
    public Observable<BaseEntity<Boolean>> subEvaluation(String token, String order_id, String type, String score1, String score2, String content, List<String> images, String goodsId) {
        // All arguments, including the images list, go to the service as given. The Boolean result
        // is re-emitted unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).subEvaluation(token, order_id, type, score1, score2, content, images, goodsId).flatMap(new Function<BaseEntity<Boolean>, ObservableSource<BaseEntity<Boolean>>>() {
            @Override
            public ObservableSource<BaseEntity<Boolean>> apply(BaseEntity<Boolean> booleanBaseEntity) throws Exception {
                return Observable.just(booleanBaseEntity);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Then the injected references are set to null, so they are no
        // longer available after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
