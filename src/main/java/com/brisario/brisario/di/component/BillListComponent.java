/*
 * Dagger component in ActivityScope that joins AppComponent with BillListModule to fill the
 * injected fields of BillListActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.BillListModule;
import com.brisario.brisario.mvp.ui.activity.vip.BillListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BillListModule.class)
public interface BillListComponent {
    void inject(BillListActivity activity);
}
