/*
 * Feeds a video index screen with a paged video list by typeId, an image by typeId and a paged
 * liked-video list by token. Each Model Observable's payload matches one View callback:
 * getVideoList to setVideoList, getVideoImg to getVideoImg and getLikeVideo to setVideoLikeList.
 */
package com.brisario.brisario.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.VideoImg;
import com.brisario.brisario.mvp.model.entity.VideoIndexData;
import com.brisario.brisario.mvp.model.entity.Videos;

import io.reactivex.Observable;

public interface VideoIndexContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setVideoList(BaseEntity<VideoIndexData> entity);
        void getVideoImg(BaseEntity<VideoImg> entity);
        void setVideoLikeList(BaseEntity<Videos> entity);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<VideoIndexData>> getVideoList(String typeId, String page);
        Observable<BaseEntity<VideoImg>> getVideoImg(String typeId);
        /**
         * This is the only call here that sends a token. page is a string in both paged calls.
         */
        Observable<BaseEntity<Videos>> getLikeVideo(String token, String page);
    }
}
