/*
 * Declares the reward screen's five Model requests and five View callbacks, each request emitting
 * an Observable of a BaseEntity. Only getExtractList and getRewardList take paging strings;
 * getRatio, getDrpDetails and subTiXian take no arguments, not even a token.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.DrpDetails;
import com.brisario.brisario.mvp.model.entity.ExtractList;
import com.brisario.brisario.mvp.model.entity.Ratio;
import com.brisario.brisario.mvp.model.entity.RewardList;

import io.reactivex.Observable;

public interface MyRewardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void ratioRsp(BaseEntity<Ratio> ratio);  //返回的是会员比例

        void drpDetailsRsp(BaseEntity<DrpDetails> details);  //我的乐讨返回

        void ExtractListRsp(BaseEntity<ExtractList> extractList);  //提现列表

        void getRewardList(BaseEntity<RewardList> listBaseEntity);  //粉丝贡献

        void tiXianRsp(BaseEntity baseEntity);  //提现返回
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<Ratio>> getRatio();  //获得会员比例

        Observable<BaseEntity<DrpDetails>> getDrpDetails();  //获得我的乐讨信息

        Observable<BaseEntity<ExtractList>> getExtractList(String page);  //提现流水

        /**
         * Returns a raw BaseEntity to match tiXianRsp, and takes no input, so no withdrawal
         * details pass through this contract.
         */
        Observable<BaseEntity> subTiXian();  //提现

        /**
         * status comes before nowPage and both are strings, so the order must be kept.
         */
        Observable<BaseEntity<RewardList>> getRewardList(String status, String nowPage);  //粉丝贡献
    }
}
