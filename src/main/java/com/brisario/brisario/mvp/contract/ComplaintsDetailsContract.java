package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.ApplyClose;
import com.brisario.brisario.mvp.model.entity.ApplyCloseHistory;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CommentData;
import com.brisario.brisario.mvp.model.entity.ComplainDetail;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.WeekHots;

import io.reactivex.Observable;

public interface ComplaintsDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void followComplain(BaseEntity result);

        void getComplainDetails(BaseEntity<ComplainDetail> complainDetail);

        void getCommentList(BaseEntity<CommentData> commentData);

        void addComment(BaseEntity result);

        void praiseResponse(BaseEntity result);

        void addApprove(BaseEntity result);

        void dropCollect(BaseEntity result);

        void recallApprove(BaseEntity result);

        void submitApply(BaseEntity<ApplyClose> applyClose);

        void setAdView(BaseEntity<IndexHotAdArray> indexHotAdArrays);

        void getApplyCloseDetail(BaseEntity<ApplyCloseHistory> applyCloseHistory);


        /**
         * The view expects BaseEntity<String>, while the model's addResultZan returns an untyped
         * BaseEntity.
         */
        void addResultZan(BaseEntity<String> stringBaseEntity);

        void addHelp(BaseEntity<String> stringBaseEntity);

        /**
         * Receives brand data typed as WeekHots, the same type getComplaintWeekHot returns.
         */
        void setBrandComplaintData(BaseEntity<WeekHots> indexHotAdArrays);

    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        Observable<BaseEntity<ComplainDetail>> getComplain(String complainId, String apiToken);

        /**
         * Page and pageSize come between complainId and userName. All five are Strings, so
         * positions must match.
         */
        Observable<BaseEntity<CommentData>> getComments(String complainId,String page,String pageSize,String userName, String apiToken);

        Observable<BaseEntity> addComment(String complainId, String content, String type,  String apiToken,String userName);

        Observable<BaseEntity> addCommentTest(String result);

        Observable<BaseEntity> praise(String complainId, String apiToken);

        Observable<BaseEntity> addApprove(String complainId, String apiToken);

        Observable<BaseEntity> addCollect(String complainId, String apiToken);

        Observable<BaseEntity> dropCollect(String complainId, String apiToken);

        /**
         * This takes a comment id, while addApprove takes the complaint id.
         */
        Observable<BaseEntity> recallApprove(String commentId, String apiToken);

        Observable<BaseEntity<ApplyClose>> submitApply(String complainId, String content, String apiToken);

        /**
         * Same arguments and result type as submitApply, so the view can receive either result
         * through submitApply.
         */
        Observable<BaseEntity<ApplyClose>> submitUpDateApply(String complainId, String content, String apiToken);

        Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd();

        Observable<BaseEntity<ApplyCloseHistory>> getApplyCloseDetail(String complainId, String apiToken);

        Observable<BaseEntity> addResultZan(String id,String type, String apiToken);

        Observable<BaseEntity> addHelp(String id,String title, String templet, String apiToken);

        /**
         * Seven String filters. startTime and endTime are passed as Strings, so the caller decides
         * their format.
         */
        Observable<BaseEntity<WeekHots>> getComplaintWeekHot(String type, String companyId, String startTime, String endTime, String keyWord, String page, String area);

    }
}
