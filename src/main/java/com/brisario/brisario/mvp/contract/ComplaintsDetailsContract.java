/*
 * Covers a complaint detail screen: the Model loads the complaint, its comments, an ad list, close
 * request history and weekly hot data, and posts comments, praise, approvals, collects, close
 * requests and help. The View takes each result. Outcome-only actions return a raw BaseEntity. The
 * View receives addResultZan and addHelp as BaseEntity<String>, even though the Model methods of
 * the same names return a raw BaseEntity.
 */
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


        void addResultZan(BaseEntity<String> stringBaseEntity);

        void addHelp(BaseEntity<String> stringBaseEntity);

        void setBrandComplaintData(BaseEntity<WeekHots> indexHotAdArrays);

    }

    //使用IModel定义Model的接口
    interface Model extends IModel {
        /**
         * Here complainId comes before apiToken, the reverse of the token-first order most methods
         * in this interface use.
         */
        Observable<BaseEntity<ComplainDetail>> getComplain(String complainId, String apiToken);

        /**
         * tousuId and commentId come between token and page. All five are Strings, so
         * positions must match.
         */
        Observable<BaseEntity<CommentData>> getComments(String token,String tousuId,String commentId,String page, String rows);

        /**
         * Unlike the addComment in CommentListContract, this one takes no type argument, just five
         * Strings from token to toMemberId.
         */
        Observable<BaseEntity> addComment(String token, String articleId, String content,  String pid,String toMemberId);

        Observable<BaseEntity> addCommentTest(String content);

        Observable<BaseEntity> praise(String token, String complaintId);

        Observable<BaseEntity> addApprove(String token, String commentId);

        Observable<BaseEntity> addCollect(String token, String id);

        Observable<BaseEntity> dropCollect(String token, String id);

        Observable<BaseEntity> recallApprove(String token, String commentId);

        /**
         * submitApply and submitUpDateApply have the same parameters and ApplyClose payload, so
         * only the method name chooses between them. The View has a submitApply callback only.
         */
        Observable<BaseEntity<ApplyClose>> submitApply(String token, String tousuId, String content);

        Observable<BaseEntity<ApplyClose>> submitUpDateApply(String token, String tousuId, String content);

        /**
         * Takes no arguments, not even a token.
         */
        Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd();

        Observable<BaseEntity<ApplyCloseHistory>> getApplyCloseDetail(String token, String tousuId);

        Observable<BaseEntity> addResultZan(String token,String resultId, String type);

        Observable<BaseEntity> addHelp(String token,String complainId, String type, String shareSpeed);

        /**
         * Seven String filters. days and limit are passed as Strings, so the caller decides
         * their format.
         */
        Observable<BaseEntity<WeekHots>> getComplaintWeekHot(String type, String days, String limit, String id, String catId, String sort, String precentType);

    }
}
