/*
 * Dagger component in ActivityScope that combines AppComponent with CommentListModule to fill the
 * injected fields of CommentListActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.CommentListModule;
import com.brisario.brisario.mvp.ui.activity.list.CommentListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommentListModule.class)
public interface CommentListComponent {
    void inject(CommentListActivity activity);
}
