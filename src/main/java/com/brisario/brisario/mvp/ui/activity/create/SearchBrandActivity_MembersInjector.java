/*
 * Dagger injector for SearchBrandActivity: injectMembers takes a presenter from the provider and
 * hands it, together with the activity, to BaseXfbActivity_MembersInjector.injectMPresenter.
 * create is a static factory that does the same as the constructor.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import com.brisario.brisario.mvp.presenter.SearchBrandPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SearchBrandActivity_MembersInjector implements MembersInjector<SearchBrandActivity> {
  private final Provider<SearchBrandPresenter> mPresenterProvider;

  public SearchBrandActivity_MembersInjector(Provider<SearchBrandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchBrandActivity> create(
      Provider<SearchBrandPresenter> mPresenterProvider) {
    return new SearchBrandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchBrandActivity instance) {
    // Provider.get is called on every injection; whether this returns a new presenter depends on
    // how the binding is scoped.
    BaseXfbActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
