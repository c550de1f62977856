/*
 * Declares one issue lookup and two complaint list requests, each emitting a BaseEntity the View
 * accepts. getComplainList and getMyComplain both yield Recommends, so getComplainDate and
 * myComplain take the same type and only the call site tells them apart.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Issue;
import com.brisario.brisario.mvp.model.entity.Recommends;

import io.reactivex.Observable;

public interface IssueFragmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getIssue(BaseEntity<Issue> baseEntity);
        void getComplainDate(BaseEntity<Recommends> baseEntity);
        void myComplain(BaseEntity<Recommends> baseEntity);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Keyed by an id string alone, with no token.
         */
        Observable<BaseEntity<Issue>> getIssue(String id);
        Observable<BaseEntity<Recommends>> getComplainList(String token, String status, String page, String rows, String typeId);
        /**
         * This request pages with a parameter named page, as getComplainList does. It is keyed by
         * token.
         */
        Observable<BaseEntity<Recommends>> getMyComplain(String token, String page);
    }
}
