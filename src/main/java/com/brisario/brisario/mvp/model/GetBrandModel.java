/*
 * Declares a brand model whose constructor takes the repository manager and whose Gson and
 * Application fields are filled by field injection; onDestroy runs the base cleanup and then
 * clears both fields.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.GetBrandContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetBrandModel extends BaseModel implements GetBrandContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    public GetBrandModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the two injected references are dropped so the model
        // no longer holds them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<Brands>> getBrands(String lanType) {
        return null;
    }
}
