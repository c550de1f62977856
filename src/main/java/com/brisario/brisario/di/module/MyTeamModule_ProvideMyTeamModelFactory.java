/*
 * Supplies the team Model. get() fetches a MyTeamModel from modelProvider, passes it through
 * MyTeamModule.provideMyTeamModel and throws a NullPointerException with the message below when
 * the result is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyTeamContract;
import com.brisario.brisario.mvp.model.MyTeamModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTeamModule_ProvideMyTeamModelFactory implements Factory<MyTeamContract.Model> {
  private final MyTeamModule module;

  /**
   * Consulted on each get() call, since this factory keeps no instance between calls.
   */
  private final Provider<MyTeamModel> modelProvider;

  public MyTeamModule_ProvideMyTeamModelFactory(
      MyTeamModule module, Provider<MyTeamModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTeamContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMyTeamModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyTeamModule_ProvideMyTeamModelFactory create(
      MyTeamModule module, Provider<MyTeamModel> modelProvider) {
    return new MyTeamModule_ProvideMyTeamModelFactory(module, modelProvider);
  }

  /**
   * Same steps as get(), with the module and an already built model given directly and no Provider
   * in between.
   */
  public static MyTeamContract.Model proxyProvideMyTeamModel(
      MyTeamModule instance, MyTeamModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyTeamModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
