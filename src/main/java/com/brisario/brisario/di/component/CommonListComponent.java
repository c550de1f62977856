/*
 * Dagger component in ActivityScope whose CommonListModule bindings, together with AppComponent,
 * serve three fragments. Each fragment has its own inject overload, and scoped objects are shared
 * only within one component instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.CommonListModule;
import com.brisario.brisario.mvp.ui.fragment.CaseListFragment;
import com.brisario.brisario.mvp.ui.fragment.CommListFragment;
import com.brisario.brisario.mvp.ui.fragment.SearchFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommonListModule.class)
public interface CommonListComponent {
    void inject(CaseListFragment fragment);
    void inject(CommListFragment fragment);
    void inject(SearchFragment fragment);
}
