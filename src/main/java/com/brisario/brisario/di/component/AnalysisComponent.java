/*
 * Dagger component that injects AnalysisFragment with AnalysisModule's bindings in activity scope.
 * It takes its shared dependencies from the app-wide AppComponent.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.AnalysisModule;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.AnalysisFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AnalysisModule.class)
public interface AnalysisComponent {
    void inject(AnalysisFragment fragment);

    static Builder builder() {
        return DaggerAnalysisComponent.builder();
    }

    /**
     * appComponent must be set before build, because the component depends on it.
     */
    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder analysisModule(AnalysisModule analysisModule);

        AnalysisComponent build();
    }
}
