package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.VideoDetail;

import io.reactivex.Observable;

public interface VideoPlayerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setVideoDetail(BaseEntity<VideoDetail> entity);

        void setLike(BaseEntity<String> data);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The detail request sends the token along with the video id.
         */
        Observable<BaseEntity<VideoDetail>> getVideoDetail(String token, String videoId);

        /**
         * type is passed through as a string, and the String payload is reported through setLike.
         */
        Observable<BaseEntity<String>> setLike(String token, String id, String type);

    }
}
