/*
 * Supplies the presenter dependency of an AttributeSelectionActivity through Dagger's
 * MembersInjector interface. create wraps a presenter Provider, and injectMembers asks it for a
 * presenter and passes it to the base activity's injectMPresenter.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import com.brisario.brisario.mvp.presenter.AttributeSelectionPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttributeSelectionActivity_MembersInjector implements MembersInjector<AttributeSelectionActivity> {
  private final Provider<AttributeSelectionPresenter> mPresenterProvider;

  public AttributeSelectionActivity_MembersInjector(
      Provider<AttributeSelectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttributeSelectionActivity> create(
      Provider<AttributeSelectionPresenter> mPresenterProvider) {
    return new AttributeSelectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttributeSelectionActivity instance) {
    // Calls get() on every injection. Whether each activity gets a new presenter or a shared one
    // depends on the provider's scope.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
