package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.AnalysisBannerData;
import com.brisario.brisario.mvp.model.entity.AnalysisCurveDatas;
import com.brisario.brisario.mvp.model.entity.AnalysisDataList;
import com.brisario.brisario.mvp.model.entity.AnalysisReports;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Categorys;
import com.brisario.brisario.mvp.model.entity.WeekHots;

import io.reactivex.Observable;

/**
 * Each Model request yields an Observable of BaseEntity, the same wrapper that the View methods
 * accept.
 */
public interface AnalysisActivityContract {
    interface View extends IView {
        void getAnalysisData(BaseEntity<AnalysisDataList> data);
        void setCurveData(BaseEntity<AnalysisCurveDatas> curveDatas);
        void setWaring(BaseEntity<AnalysisReports> analysisReports);
        void setWeekHot(BaseEntity<WeekHots> weekHots);
        void setAnalysisBannerData(BaseEntity<AnalysisBannerData> analysisBannerData, boolean isChange);
        void Types(BaseEntity<Categorys> types);
    }

    interface Model extends IModel {

        /**
         * Every argument is declared String, including the two limits, so callers convert numbers
         * to strings before calling.
         */
        Observable<BaseEntity<AnalysisDataList>> getAnalysisData(String type,String groupLimit,String limit);//数据概览分析
        Observable<BaseEntity<Categorys>> getTypes(String type);//获取分类
        Observable<BaseEntity<AnalysisReports>> getWarings(String type,String pageno,String pagesize,String userId);//消费分析列表
        /**
         * catId and sort are Strings too, and precentType is a seventh argument, separate from days
         * and limit.
         */
        Observable<BaseEntity<WeekHots>> getWeekHot(String type, String days,String limit,String id,String catId,String sort, String precentType);//周热度
        Observable<BaseEntity<AnalysisCurveDatas>> getCurveData(String type,String id,String days,String limit);//曲线数据
        Observable<BaseEntity<AnalysisBannerData>> getAnalysisBannerData(String days);//管家服务
    }
}
