/*
 * Dagger component for the video player screen, joining AppComponent's exposed bindings with
 * VideoPlayerModule under the activity scope.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.VideoPlayerModule;
import com.brisario.brisario.mvp.ui.activity.VideoPlayerActivity;

import dagger.Component;

/**
 * ================================================
 * 展示 videoplayer 接口管理
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoPlayerModule.class)
public interface VideoPlayerComponent {
    void inject(VideoPlayerActivity activity);
}
