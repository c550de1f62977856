/*
 * Dagger component that injects two discovery fragments, one complaint screen and one complaint
 * list, from IssueFragmentModule plus the required AppComponent dependency.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.IssueFragmentModule;
import com.brisario.brisario.mvp.ui.fragment.DiscoveryComplainFragment;
import com.brisario.brisario.mvp.ui.fragment.DiscoveryComplainListFragment;

import dagger.Component;

/**
 * @describe 描述：问题的Fragment
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IssueFragmentModule.class)
public interface IssueFragmentComponent {
    void inject(DiscoveryComplainFragment fragment);

    /**
     * Both fragments resolve their members against the same module, so a binding change there
     * affects each of them.
     */
    void inject(DiscoveryComplainListFragment fragment);
}
