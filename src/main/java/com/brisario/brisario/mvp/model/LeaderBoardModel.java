/*
 * Requests leaderboard data for one lawyer id from CommonService and returns the response stream.
 * The repository manager comes through the constructor. Gson and Application are injected into
 * fields afterwards, so both are null while the constructor runs, and onDestroy sets them to null
 * again.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.LeaderBoardContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.LeaderBoard;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class LeaderBoardModel extends BaseModel implements LeaderBoardContract.Model {
    /**
     * Package-private so that the injector class in the same package can assign it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    /**
     * Only the repository manager is a constructor argument. The other two dependencies are
     * supplied later by field injection.
     */
    @Inject
    public LeaderBoardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<LeaderBoard>> getLeaderBoard(String lawyerId) {
        // The anonymous Function re-emits each response unchanged. The returned Observable does
        // nothing until something subscribes to it.
        Observable<BaseEntity<LeaderBoard>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).getLeaderBoard(lawyerId).flatMap(new Function<BaseEntity<LeaderBoard>, Observable<BaseEntity<LeaderBoard>>>() {
            @Override
            public Observable<BaseEntity<LeaderBoard>> apply(BaseEntity<LeaderBoard> editBoxEntity) throws Exception {
                return Observable.just(editBoxEntity);
            }
        });
        return observable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
