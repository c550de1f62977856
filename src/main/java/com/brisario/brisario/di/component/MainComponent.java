/*
 * Dagger component that injects MainActivity and BaseWebView from BaseModule rather than a
 * screen-specific module, with app-wide objects supplied by the required AppComponent dependency.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.BaseModule;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseWebView;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BaseModule.class)
public interface MainComponent {
    void inject(MainActivity activity);

    void inject(BaseWebView webView);
}
