/*
 * Dagger component that injects DiscoveryFragment from AppComponent and DiscoveryModule, sharing
 * @ActivityScope bindings within one built instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.DiscoveryModule;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.DiscoveryFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DiscoveryModule.class)
public interface DiscoveryComponent {
    void inject(DiscoveryFragment fragment);

    /**
     * Delegates to the Dagger-built class. Both Builder setters must be called before build(),
     * since Dagger cannot create either dependency by default.
     */
    static Builder builder() {
        return DaggerDiscoveryComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder discoveryModule(DiscoveryModule discoveryModule);

        DiscoveryComponent build();
    }
}
