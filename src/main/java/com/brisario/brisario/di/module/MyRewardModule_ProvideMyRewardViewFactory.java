package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyRewardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Caches nothing; each get() returns whatever view the module was built with.
 */
public final class MyRewardModule_ProvideMyRewardViewFactory implements Factory<MyRewardContract.View> {
  private final MyRewardModule module;

  public MyRewardModule_ProvideMyRewardViewFactory(MyRewardModule module) {
    this.module = module;
  }

  @Override
  public MyRewardContract.View get() {
    // A module constructed with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMyRewardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyRewardModule_ProvideMyRewardViewFactory create(MyRewardModule module) {
    return new MyRewardModule_ProvideMyRewardViewFactory(module);
  }

  public static MyRewardContract.View proxyProvideMyRewardView(MyRewardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyRewardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
