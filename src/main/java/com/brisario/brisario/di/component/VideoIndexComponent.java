/*
 * Dagger component for the video index, combining AppComponent with VideoIndexModule; one graph
 * declaration serves a fragment and two activities, each injected through its own overload.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.VideoIndexModule;
import com.brisario.brisario.mvp.ui.activity.VideoIndexActivity;
import com.brisario.brisario.mvp.ui.activity.list.VideoListActivity;
import com.brisario.brisario.mvp.ui.fragment.VideoIndexFragment;

import dagger.Component;

/**
 * ================================================
 * 展示 {@link VideoIndexFragment}
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoIndexModule.class)
public interface VideoIndexComponent {
    /**
     * The fragment is injected the same way as the activities, even though the component is
     * activity-scoped.
     */
    void inject(VideoIndexFragment fragment);
    void inject(VideoIndexActivity activity);
    void inject(VideoListActivity activity);
}
