/*
 * Dagger module for the second-choice-company screen. It keeps the view passed to its constructor
 * and binds both contract interfaces: the View to that stored object, and the Model to the
 * SecondChoiceCompanyModel that Dagger builds, returned unchanged.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.SecondChoiceCompanyContract;
import com.brisario.brisario.mvp.model.SecondChoiceCompanyModel;

import dagger.Provides;

@dagger.Module
public class SecondChoiceCompanyModule {
    /**
     * Assigned only in the constructor. A null here is not rejected until a factory's null check
     * runs.
     */
    private SecondChoiceCompanyContract.View view;

    /**
     * 构建SecondChoiceCompanyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SecondChoiceCompanyModule(SecondChoiceCompanyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SecondChoiceCompanyContract.View provideSecondChoiceCompanyView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SecondChoiceCompanyContract.Model provideSecondChoiceCompanyModel(SecondChoiceCompanyModel model) {
        return model;
    }
}
