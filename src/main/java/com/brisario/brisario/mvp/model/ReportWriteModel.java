/*
 * Model for the report-writing screen: it receives the repository manager through its constructor
 * and Gson and Application through field injection, and it clears those two fields in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ReportWriteContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ReportWriteModel extends BaseModel implements ReportWriteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public ReportWriteModel(IRepositoryManager repositoryManager) { //构造函数参数
        super(repositoryManager);
    }


    @Override
    public Observable<BaseEntity> getImg(String filePaths) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy releases the Application reference once the
        // screen's model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
