/*
 * Pairs two Model requests with two View callbacks. getMyTeam emits BaseEntity<Teams> for the
 * callback of the same name, and getDrpDetail emits BaseEntity<DrpDetails> for drpDetailRsp. Both
 * requests take only the token.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.DrpDetails;
import com.brisario.brisario.mvp.model.entity.Teams;

import io.reactivex.Observable;

public interface MyTeamContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getMyTeam(BaseEntity<Teams> teams);
        void drpDetailRsp(BaseEntity<DrpDetails> entity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<Teams>> getMyTeam(String token);
        Observable<BaseEntity<DrpDetails>> getDrpDetail(String token);
    }
}
