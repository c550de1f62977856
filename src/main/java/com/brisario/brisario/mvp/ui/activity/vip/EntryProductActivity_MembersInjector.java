/*
 * Dagger members injector for EntryProductActivity that supplies its presenter through
 * BaseXfbActivity's injector, not through BaseActivity's injector as BillListActivity does.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import com.brisario.brisario.mvp.presenter.EntryProductPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryProductActivity_MembersInjector implements MembersInjector<EntryProductActivity> {
  private final Provider<EntryProductPresenter> mPresenterProvider;

  public EntryProductActivity_MembersInjector(Provider<EntryProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntryProductActivity> create(
      Provider<EntryProductPresenter> mPresenterProvider) {
    return new EntryProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntryProductActivity instance) {
    // Calls get once per injection, so the provider decides whether the presenter is new or
    // shared.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
