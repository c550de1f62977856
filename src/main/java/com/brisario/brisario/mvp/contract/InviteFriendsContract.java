package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Invite;

import io.reactivex.Observable;

public interface InviteFriendsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void InviteReport(BaseEntity<Invite> invite);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The phone numbers go in mobile as one string. Both layers keep the capitalised name InviteReport, so
         * implementations must match it exactly.
         */
        Observable<BaseEntity<Invite>> InviteReport(String token, String mobile);
    }
}
