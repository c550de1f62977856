/*
 * Presenter for a followers list. It sends one complaint id to the model and passes the returned
 * list to the view through RxUtils.request. Its error handler, app manager and application come
 * through the constructor and are released in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.FollowersListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FollowersListPresenter extends BasePresenter<FollowersListContract.Model, FollowersListContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public FollowersListPresenter(FollowersListContract.Model model, FollowersListContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void getFollowers(String complainId) {
        // complainId goes straight to the model with no check for null or empty, and the list
        // comes back through the view's getFollowers.
        RxUtils.request(mRootView, mErrorHandler, mModel.getFollowers(complainId), data -> mRootView.getFollowers(data));
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the three references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
