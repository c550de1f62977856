/*
 * Supplies AuthorDetailsActivity's presenter through Dagger's MembersInjector: injectMembers sets
 * the activity's presenter field to whatever the provider returns, and create is a static factory
 * equal to the constructor.
 */
package com.brisario.brisario.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.brisario.brisario.mvp.presenter.AuthorDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorDetailsActivity_MembersInjector implements MembersInjector<AuthorDetailsActivity> {
  /**
   * get() is called once per injectMembers call, so the presenter's binding decides whether each
   * activity receives a new or a shared instance.
   */
  private final Provider<AuthorDetailsPresenter> mPresenterProvider;

  public AuthorDetailsActivity_MembersInjector(Provider<AuthorDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorDetailsActivity> create(
      Provider<AuthorDetailsPresenter> mPresenterProvider) {
    return new AuthorDetailsActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(AuthorDetailsActivity instance) {
    // Sets the presenter field declared in BaseActivity through that class's own injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
