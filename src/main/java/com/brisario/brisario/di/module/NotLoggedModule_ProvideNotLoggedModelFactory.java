/*
 * Supplies the not-logged-in Model on demand: get() pulls a NotLoggedModel from modelProvider,
 * passes it through NotLoggedModule.provideNotLoggedModel and throws a NullPointerException with
 * the message below when the result is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.NotLoggedContract;
import com.brisario.brisario.mvp.model.NotLoggedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotLoggedModule_ProvideNotLoggedModelFactory implements Factory<NotLoggedContract.Model> {
  private final NotLoggedModule module;

  /**
   * The factory keeps no model itself, so each get() call asks this provider again.
   */
  private final Provider<NotLoggedModel> modelProvider;

  public NotLoggedModule_ProvideNotLoggedModelFactory(
      NotLoggedModule module, Provider<NotLoggedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotLoggedContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNotLoggedModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotLoggedModule_ProvideNotLoggedModelFactory create(
      NotLoggedModule module, Provider<NotLoggedModel> modelProvider) {
    return new NotLoggedModule_ProvideNotLoggedModelFactory(module, modelProvider);
  }

  /**
   * Same path as get(), but the caller passes the module and an already built model directly, with
   * no Provider involved.
   */
  public static NotLoggedContract.Model proxyProvideNotLoggedModel(
      NotLoggedModule instance, NotLoggedModel model) {
    return Preconditions.checkNotNull(
        instance.provideNotLoggedModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
