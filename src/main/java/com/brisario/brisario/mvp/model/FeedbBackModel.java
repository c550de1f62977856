/*
 * Sends user feedback: send() hands sign, content and contact to CommonService and returns that
 * Observable as is, leaving subscription and threading to the caller.
 */
package com.brisario.brisario.mvp.model;

import com.brisario.brisario.mvp.contract.FeedbBackContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.service.CommonService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import javax.inject.Inject;

@ActivityScope
public class FeedbBackModel extends BaseModel implements FeedbBackContract.Model {
    @Inject
    public FeedbBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // 提交反馈
    @Override
    public Observable<BaseEntity> send(String sign, String content, String contact) {
        // All three parameters are strings passed by position, so their order must stay aligned
        // with sendDeedBack's parameter list.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendDeedBack(sign, content, contact);
    }
}
