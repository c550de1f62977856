// Stand-in for MVPArms (com.jess.arms 2.x), written from this app's calls.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Builds the AppComponent from the options the app applies, and keeps the AppManager's activity
 * stack, the IActivity component set-up and the activities' lifecycle subjects in step.
 */
public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = new GlobalConfigModule.Builder();
        applyOptions(this, builder);
        mAppComponent = new DaggerAppComponent(this, builder.build());
        ArmsUtils.obtainAppComponentFromContext(this); // lets ArmsUtils reach the application from now on
        registerActivityLifecycleCallbacks(new Callbacks());
    }

    /**
     * Options come only from overriding this hook in this stub; MVPArms instead reads the
     * ConfigModule classes named in the manifest meta-data and calls their applyOptions.
     */
    protected void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private class Callbacks implements ActivityLifecycleCallbacks {
        private void emit(Activity a, ActivityEvent e) {
            if (a instanceof ActivityLifecycleable) ((ActivityLifecycleable) a).provideLifecycleSubject().onNext(e);
        }

        @Override
        public void onActivityCreated(Activity a, Bundle state) {
            mAppComponent.appManager().addActivity(a);
            // useFragment() is never read here; MVPArms registers fragment lifecycle callbacks for
            // such activities, while this stub's BaseFragment sets itself up.
            if (a instanceof IActivity) ((IActivity) a).setupActivityComponent(mAppComponent);
            emit(a, ActivityEvent.CREATE);
        }

        @Override
        public void onActivityStarted(Activity a) {
            emit(a, ActivityEvent.START);
        }

        @Override
        public void onActivityResumed(Activity a) {
            mAppComponent.appManager().setCurrentActivity(a);
            emit(a, ActivityEvent.RESUME);
        }

        @Override
        public void onActivityPaused(Activity a) {
            emit(a, ActivityEvent.PAUSE);
        }

        @Override
        public void onActivityStopped(Activity a) {
            if (mAppComponent.appManager().getCurrentActivity() == a) mAppComponent.appManager().setCurrentActivity(null);
            emit(a, ActivityEvent.STOP);
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle out) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            mAppComponent.appManager().removeActivity(a);
            emit(a, ActivityEvent.DESTROY);
        }
    }
}
