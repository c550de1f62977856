/*
 * Serves the product entry screen with requests to CommonService: complaint types, product types
 * for a token, brands for a subtype, attribute questions for a subtype, and saving a product. Each
 * request returns the service Observable, and flatMap re-emits every item unchanged, so errors
 * pass straight to the subscriber. Gson and Application arrive through the constructor and are
 * released in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.EntryProductContract;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.ProductEntryTypes;
import com.brisario.brisario.mvp.model.entity.ProductKeep;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EntryProductModel extends BaseModel implements EntryProductContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Dagger calls this constructor, so both fields are set before any request method runs.
     */
    @Inject
    public EntryProductModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Afterwards both fields are null, and the model must not be used
        // again.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<Classification> getTypes() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTypes()
                .flatMap(classification -> Observable.just(classification));
    }

    @Override
    public Observable<BaseEntity<ProductEntryTypes>> getProductType(String token) {
        // The result is stored in a local variable before being returned, which behaves the same
        // as returning the chain directly.
        Observable<BaseEntity<ProductEntryTypes>> productEntryTypes = mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getProductTypes(token)
                .flatMap(productEntryTypes1 -> Observable.just(productEntryTypes1));
        return productEntryTypes;
    }

    @Override
    public Observable<BaseEntity<Brands>> getBrands(String subtypeId) {
        // The parameter is a subtype id and goes to getProductBrands.
        // CreateComplainModel.getBrands instead sends a name to getBrands, so the two brand
        // lookups are not interchangeable.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductBrands(subtypeId)
                .flatMap(brands -> Observable.just(brands));
    }

    /**
     * Reuses getAttributeAppealQuestion. brandNameRequired goes into the same slot as on the complaint
     * screen.
     */
    @Override
    public Observable<BaseEntity<AttributeAppealQuestion>> getProperties(String subtypeId, int brandNameRequired) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAttributeAppealQuestion(subtypeId,brandNameRequired)
                .flatMap(attributeAppealQuestion -> Observable.just(attributeAppealQuestion));
    }

    @Override
    public Observable<BaseEntity<ProductKeep>> productKeep(String token, String typeId, String brandId,
                                                           String productName, String buyDate,
                                                           String warrantyPeriod, String warrantyPeriodType, String fileList,
                                                           String productId) {
        // Arguments are matched to keepProduct by position, so the nine values must keep this
        // exact order, with productId last. buyDate, warrantyPeriod, warrantyPeriodType and
        // fileList are plain Strings passed through unformatted and unchecked.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .keepProduct(token,typeId,brandId,productName,buyDate,warrantyPeriod,warrantyPeriodType,fileList,productId)
                .flatMap(productKeep -> Observable.just(productKeep));
    }
}
