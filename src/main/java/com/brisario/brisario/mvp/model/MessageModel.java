/*
 * Loads pages of messages and sends read or delete actions for a message through the CommonService
 * Retrofit interface from the repository manager. Gson and Application are passed into the
 * constructor and held until onDestroy sets them to null. Both request methods use only the
 * repository manager, and each wraps the service's Observable in a pass-through flatMap. Callers
 * get back streams that send nothing until they subscribe.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.MessageContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Messages;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    /**
     * Private here, so MessageModel_Factory has to pass these values through the constructor
     * rather than through a members injector.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * The parameter order is fixed by MessageModel_Factory.get: repository manager, then Gson,
     * then Application.
     */
    @Inject
    public MessageModel(IRepositoryManager repositoryManager, Gson gson,
                        Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Runs the base class cleanup first and then drops both references. The request methods can
     * still build requests afterwards because they do not read these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseEntity<Messages>> getMessage(String token,String page) {
        // page is sent as a String, and it goes after token. Each page response is
        // re-emitted unchanged.
        Observable<BaseEntity<Messages>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).getMessage(token,page).flatMap(new Function<BaseEntity<Messages>, Observable<BaseEntity<Messages>>>() {
            // Observable.just emits the single response and completes, so the stream carries
            // exactly what the service emitted.
            @Override
            public Observable<BaseEntity<Messages>> apply(BaseEntity<Messages> editBoxEntity) throws Exception {
                return Observable.just(editBoxEntity);
            }
        });
        return observable;
    }

    @Override
    public Observable<BaseEntity> readDeleteMsg(String token, String contentId,
                                                String readType) {
        // The three values go to readDeleteMsg in the order token, contentId, readType. Swapping the
        // last two changes the request.
        Observable<BaseEntity> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).readDeleteMsg(token,contentId,readType).flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
            // Returns the raw BaseEntity unchanged. Callers can check the response itself but get
            // no typed payload.
            @Override
            public Observable<BaseEntity> apply(BaseEntity editBoxEntity) throws Exception {
                return Observable.just(editBoxEntity);
            }
        });
        return observable;
    }
}
