/*
 * Binds the invite-friends screen for injection under ActivityScope. The View given to the
 * constructor is handed out unchanged, and an injected InviteFriendsModel is exposed as the
 * contract's Model.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.InviteFriendsContract;
import com.brisario.brisario.mvp.model.InviteFriendsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteFriendsModule {
    private InviteFriendsContract.View view;

    /**
     * 构建InviteFriendsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InviteFriendsModule(InviteFriendsContract.View view) {
        // No null check here; a null view is only rejected later, when the view factory's
        // checkNotNull runs on it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    InviteFriendsContract.View provideInviteFriendsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    InviteFriendsContract.Model provideInviteFriendsModel(InviteFriendsModel model) {
        return model;
    }
}
