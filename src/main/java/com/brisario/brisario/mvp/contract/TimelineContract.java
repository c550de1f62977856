/*
 * Declares one timeline lookup. The Model yields a BaseEntity of Timelines for a tousuId, and the
 * View's getTimeline takes that same type, so the emitted entity can be passed through unchanged.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Timelines;

import io.reactivex.Observable;

public interface TimelineContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getTimeline(BaseEntity<Timelines> entity);

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<Timelines>> getTimeline(String tousuId);
    }
}
