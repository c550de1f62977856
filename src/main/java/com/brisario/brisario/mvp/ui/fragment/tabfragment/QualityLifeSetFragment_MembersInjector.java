/*
 * Dagger members injector that fills in the presenter of a QualityLifeSetFragment. It holds a
 * presenter provider, and each injectMembers call fetches one presenter and passes it to the base
 * fragment's injector, which assigns the mPresenter field.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.brisario.brisario.mvp.presenter.ArticleSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualityLifeSetFragment_MembersInjector
    implements MembersInjector<QualityLifeSetFragment> {
  private final Provider<ArticleSetPresenter> mPresenterProvider;

  public QualityLifeSetFragment_MembersInjector(Provider<ArticleSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QualityLifeSetFragment> create(
      Provider<ArticleSetPresenter> mPresenterProvider) {
    return new QualityLifeSetFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QualityLifeSetFragment instance) {
    // Calls get once per injection; whether that yields a new presenter or a shared one depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
