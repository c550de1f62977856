/*
 * Dagger module for the lawyer-message screen. It binds SendMsgLawyerContract.View to the view
 * handed in at construction, and binds SendMsgLawyerContract.Model to the injected
 * SendMsgLawyerModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.SendMsgLawyerContract;
import com.brisario.brisario.mvp.model.SendMsgLawyerModel;

import dagger.Provides;

@dagger.Module
public class SendMsgLawyerModule {
    /**
     * Only the constructor sets this field. Its value is returned as-is by
     * provideSendMsgLawyerView.
     */
    private SendMsgLawyerContract.View view;

    /**
     * 构建SendMsgLawyerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SendMsgLawyerModule(SendMsgLawyerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SendMsgLawyerContract.View provideSendMsgLawyerView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SendMsgLawyerContract.Model provideSendMsgLawyerModel(SendMsgLawyerModel model) {
        return model;
    }
}
