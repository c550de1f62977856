/*
 * Network calls for the evaluation screen. Each method asks the repository manager for the
 * CommonService Retrofit interface and returns its Observable unchanged, so scheduling, error
 * handling and reading the BaseEntity envelope fall to whoever subscribes.
 */
package com.brisario.brisario.mvp.model;

import com.brisario.brisario.mvp.contract.EvaluateContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplainDetail;
import com.brisario.brisario.mvp.model.service.CommonService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import javax.inject.Inject;

@ActivityScope
public class EvaluateModel extends BaseModel implements EvaluateContract.Model {
    @Inject
    public EvaluateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // 提交评价: sign, complaint id, assessment, satisfaction grade, appraise tags, appended text.
    @Override
    public Observable<BaseEntity> assenssm(String sign, String tousuId, String assessment, String grade, String complaintAppraiseTag, String append) {
        // The six caller arguments pass straight through, and the fixed literal "android" is added
        // as the seventh, so no caller can change it. Because every parameter is a String, a
        // swapped argument would still compile, so the order must stay aligned with asSenssm.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).asSenssm(sign, tousuId, assessment, grade, complaintAppraiseTag, append, "android");
    }

    @Override
    public Observable<BaseEntity<ComplainDetail>> getComplain(String complainId, String sign) {
        // Unlike assenssm, the id comes before sign, both in this method's parameters and in the
        // service call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getComplainDetail(complainId, sign);
    }
}
