/*
 * Base activity for the app's screens. In onCreate it locks the screen to portrait, registers the
 * activity with AppManager and loads the first stored UserLite. It then inflates and binds the
 * layout id that initView returns, calls initData, prepares a network-warning overlay, and
 * registers with the event bus and a connectivity broadcast receiver. Network events published
 * under the tag "NetworkChangedReceiver" add the overlay to the window or remove it. onDestroy
 * undoes the receiver, view binding, presenter and event-bus setup, and getResources forces the
 * application's font scale to 1.
 */
package com.brisario.brisario.mvp.ui.activity.base;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.AppManager;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.broadcast.NetChangeReceiver;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.StartActivity;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public abstract class BaseXfbActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {

    /**
     * Built lazily by provideCache from the app component's cache factory, then reused for the
     * life of the activity.
     */
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;

    private boolean isFullScreen;
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * A BehaviorSubject replays the latest lifecycle event to each new subscriber, so streams
     * bound late still learn the current state.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Set by the members injector before use; cleared in onDestroy after the presenter's own
     * onDestroy runs.
     */
    @Inject
    protected P mPresenter;//如果当前页面逻辑简单, P = IPresenter
    /**
     * Snapshot of the first UserLite row, taken once in onCreate; null when no user is stored.
     */
    protected UserLite mUser;
    /**
     * Defaults to true and is changed only through setCheckNetWork.
     */
    protected boolean mCheckNetWork = true;
    protected NetChangeReceiver receiver;

    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // When the helper returns a replacement view for this tag name, that view is used; a null
        // result falls back to normal inflation.
        View view = ThirdViewUtil.convertAutoView(name, context, attrs);
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate and before any layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);

        mUser = DataSupport.findFirst(UserLite.class);

        // initView returns a layout id. Zero means no layout is set here and ButterKnife is not
        // bound, so mUnbinder stays null. Exceptions are printed and swallowed, so initData still
        // runs even if inflation or binding failed.
        try {
            int layoutResID = initView(savedInstanceState);
            if (layoutResID != 0) {
                setContentView(layoutResID);
                //ButterKnife 框架
                mUnbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initData(savedInstanceState);
        // The overlay has to exist before the event-bus registration below, because hasNetWork
        // reads mTipView and mLayoutParams when an event arrives.
        initTipView();

        EventBus.getDefault().register(this);
        receiver = new NetChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Paired with unregisterReceiver in onDestroy. Unregistering a receiver that was never
        // registered throws, so the two calls must stay matched.
        registerReceiver(receiver, filter);
        TimeUtils.getNowData();
        long examinationTime = StartActivity.newYearTime;
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the receiver, then the view bindings (Unbinder.EMPTY is skipped), then
        // the presenter, then the event bus, then the overlay.
        super.onDestroy();
        unregisterReceiver(receiver);
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null)
            mPresenter.onDestroy();
        this.mPresenter = null;

        EventBus.getDefault().unregister(this);
        // A view added through the window manager has to be removed explicitly, or it outlives the
        // activity's window.
        if (mTipView != null && mTipView.getParent() != null) {
            mWindowManager.removeView(mTipView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //这个类的活动必须调用 此方法来处理恢复功能
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //这个类的活动必须调用 此方法来处理暂停功能
        MobclickAgent.onPause(this);
    }

    @Override
    public void finish() {
        // finish and onDestroy both remove the overlay; the getParent check makes the second
        // removal a no-op.
        super.finish();
        if (mTipView != null && mTipView.getParent() != null) {
            mWindowManager.removeView(mTipView);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }


    /**
     * Delivered on the main thread because hasNetWork changes the window manager's views.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "NetworkChangedReceiver")
    public void onNetworkChangeEvent(boolean isSuccess) {
        hasNetWork(isSuccess);
    }

    public void setCheckNetWork(boolean checkNetWork) {
        this.mCheckNetWork = checkNetWork;
    }

    /**
     * true removes the overlay if it is attached; false adds it only when it is not yet attached,
     * since adding a view twice throws.
     */
    private void hasNetWork(boolean isSuccess) {
        if (isSuccess) {
            if (mTipView != null && mTipView.getParent() != null) {
                mWindowManager.removeView(mTipView);
            }
        } else {
            if (mTipView.getParent() == null) {
                mWindowManager.addView(mTipView, mLayoutParams);
            }
        }

    }

    View mTipView;
    WindowManager mWindowManager;
    WindowManager.LayoutParams mLayoutParams;

    /**
     * Inflated with no parent, so only mLayoutParams decide its size and position when it is
     * added.
     */
    private void initTipView() {
        mTipView = getLayoutInflater().inflate(R.layout.layout_network_tip, null);
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Full width, as tall as its content, pinned to the top. It does not take touches or
        // focus, so input passes through to the activity underneath.
        mLayoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        mLayoutParams.gravity = Gravity.TOP;
        mLayoutParams.x = 0;
        mLayoutParams.y = 0;
    }

    @Override
    public Resources getResources() {
        // Returns the application context's resources rather than the activity's own. A fontScale
        // other than 1 (for example a system setting of 1.3) is reset to 1 on every call, so the
        // text ignores the system font size.
        Context context = XfbApplication.getContext();
        Resources resources = context.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1) {
            Configuration c = resources.getConfiguration();
            c.fontScale = 1;
            resources.updateConfiguration(c, resources.getDisplayMetrics());
        }
        return resources;
    }
}
