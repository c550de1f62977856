/*
 * Holds the view passed in at construction and exposes it, together with the injected
 * VipServiceModel typed as the contract's Model, as two activity-scoped bindings that
 * activity-scoped code can ask for.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.VipServiceContract;
import com.brisario.brisario.mvp.model.VipServiceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VipServiceModule {
  private VipServiceContract.View view;

  /**
   * 构建VipServiceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public VipServiceModule(VipServiceContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  VipServiceContract.View provideVipServiceView() {
    return this.view;
  }


  @ActivityScope
  @Provides
  VipServiceContract.Model provideVipServiceModel(VipServiceModel model) {
    return model;
  }
}
