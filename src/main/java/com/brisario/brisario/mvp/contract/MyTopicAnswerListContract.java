/*
 * Pairs one Model request, which emits BaseEntity<Topics>, with the View callback getTopicList,
 * which takes that same BaseEntity<Topics>.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Topics;

import io.reactivex.Observable;

public interface MyTopicAnswerListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getTopicList(BaseEntity<Topics> topics);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * All three arguments, page included, are strings, so the caller converts a numeric page
         * before calling.
         */
        Observable<BaseEntity<Topics>> getTopicList(String token, String type, String page);
    }
}
