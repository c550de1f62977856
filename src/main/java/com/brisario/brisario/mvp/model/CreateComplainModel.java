/*
 * Forwards the complaint screen's requests to the Retrofit CommonService that the repository
 * manager supplies. These cover directions, complaint types, brands by name, an address lookup by
 * IP, attribute questions per subtype, and complaint creation. Each method returns the service's
 * Observable, and flatMap re-emits every item unchanged, so errors and completion reach the
 * subscriber as the service sends them. The Gson and Application passed to the constructor are
 * dropped in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.CreateComplainContract;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.CreateComplain;
import com.brisario.brisario.mvp.model.entity.Directs;
import com.brisario.brisario.mvp.model.entity.websiteAddress;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CreateComplainModel extends BaseModel implements CreateComplainContract.Model {

    /**
     * Sent as the second argument of every getipAddress call. It is private and assigned nowhere
     * else, so each lookup uses this same value.
     */
    private String GAOKE = "YOUR_AMAP_API_KEY";//高客api
    private Gson mGson;
    private Application mApplication;
    /**
     * Dagger calls this constructor, so both fields hold values before any request method can run.
     */
    @Inject
    public CreateComplainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. After that both fields are null, so no code here may read
        // them once the model is destroyed.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseEntity<Directs>> getDirects() {
        // The service is fetched from the repository manager on every call instead of being cached
        // in a field, so each request uses the instance handed out at that time.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDirect()
                .flatMap(direct -> Observable.just(direct));
    }

    @Override
    public Observable<Classification> getTypes() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTypes()
                .flatMap(type -> Observable.just(type));
    }

    @Override
    public Observable<BaseEntity<Brands>> getBrands(String name) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBrands(name)
                .flatMap(brand -> Observable.just(brand));
    }

    @Override
    public Observable<websiteAddress> getipAddress() {
        // Passes a complete endpoint string and the GAOKE key as the two arguments. The response
        // is re-emitted unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getipaddress("https://restapi.amap.com/v3/ip",GAOKE)
                .flatMap(address -> Observable.just(address));
    }

    /**
     * brandNameRequired is an int here, while createComplain takes only Strings.
     */
    @Override
    public Observable<BaseEntity<AttributeAppealQuestion>> getAttributeAppealQuestion(String subtypeId, int brandNameRequired) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAttributeAppealQuestion(subtypeId,brandNameRequired)
                .flatMap(question -> Observable.just(question));
    }

    /**
     * Arguments are passed on by position, so their order must match CommonService.createComplain
     * exactly. Three nulls always fill the slots between version and money, so those values
     * can never be sent from this method.
     */
    @Override
    public Observable<BaseEntity<CreateComplain>> createComplain(String token, String realName, String address, String province, String city, String typeId, String subtypeId, String problems, String suqius, String title, String content, String properties, String pics, String brandName, String brandId, String source, String version, String money) {
        // Any failure of the service call reaches the subscriber as an error, because flatMap only
        // wraps responses that arrive successfully.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createComplain(token,realName,address,province,city,typeId,subtypeId,problems,suqius,
                title,content,properties,pics,brandName,brandId,source,version,null,null,null, money)
                .flatMap(complain -> Observable.just(complain));
    }
}
