/*
 * Loads paged video lists, either by type id or the liked videos for a sign. Each page goes to its
 * own view callback. Dependencies are field-injected and released on destroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.VideoIndexContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VideoIndexPresenter extends BasePresenter<VideoIndexContract.Model, VideoIndexContract.View> {
    /**
     * Members-injected by Dagger after the constructor, so these are null inside it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public VideoIndexPresenter(VideoIndexContract.Model model, VideoIndexContract.View rootView) {
        super(model, rootView);
    }

    public void getVideoList(String typeId, int page) {
        // The int page becomes a string by concatenation, so 2 becomes "2".
        RxUtils.request(mRootView, mErrorHandler, mModel.getVideoList(typeId, "" + page), data -> mRootView.setVideoList(data));
    }

    public void getVideoLikeList(String sign, int page) {
        // Uses the same page conversion, and the reply goes to setVideoLikeList, separate from the
        // type list.
        RxUtils.request(mRootView, mErrorHandler, mModel.getLikeVideo(sign, "" + page), data -> mRootView.setVideoLikeList(data));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
