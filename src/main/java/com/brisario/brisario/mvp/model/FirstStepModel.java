/*
 * Supplies one screen's remote data: reason tags with a sender for exit messages, an IP-based
 * location lookup, and the question set for a subtype. Every method resolves CommonService through
 * the repository manager on each call and returns the service's Observable untouched.
 */
package com.brisario.brisario.mvp.model;

import com.brisario.brisario.mvp.contract.FirstStepContract;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ExitTag;
import com.brisario.brisario.mvp.model.entity.websiteAddress;
import com.brisario.brisario.mvp.model.service.CommonService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import javax.inject.Inject;

@ActivityScope
public class FirstStepModel extends BaseModel implements FirstStepContract.Model {
    @Inject
    public FirstStepModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This instance field is passed as the key argument of the IP lookup and is read on every
     * call, so a change to it affects all later lookups from this instance.
     */
    private String GAOKE = "YOUR_AMAP_API_KEY";//高客api

    // 退出投诉原因标签
    @Override
    public Observable<BaseEntity<ExitTag>> getExitComplainTag() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getExitTag();
    }

    // Locates the user by IP through the AMap endpoint, as CreateComplainModel does.
    @Override
    public Observable<websiteAddress> getIpAddress() {
        // The endpoint address is passed as an argument together with the key. The reply type is
        // websiteAddress itself rather than a BaseEntity envelope, so callers have no msg_type to
        // check.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getipaddress("https://restapi.amap.com/v3/ip", GAOKE);
    }

    @Override
    public Observable<BaseEntity<AttributeAppealQuestion>> getAttributeAppealQuestion(String subtypeId, int brandNameRequired) {
        // brandNameRequired is an int, not a boolean, and is forwarded unchanged together with the
        // subtype id.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAttributeAppealQuestion(subtypeId, brandNameRequired);
    }

    @Override
    public Observable<BaseEntity> submitExitMsg(String tags, String content, String pageTag) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submitExitMsg(tags, content, pageTag);
    }
}
