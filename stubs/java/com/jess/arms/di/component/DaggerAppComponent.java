// Stand-in for MVPArms (com.jess.arms 2.x), written from this app's calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Plain AppComponent: one of each app-wide part, made once for the application. */
public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final AppManager appManager = new AppManager();
    private final Gson gson = new Gson();
    private final RxErrorHandler rxErrorHandler;
    private final IRepositoryManager repositoryManager;
    private final Cache.Factory cacheFactory;

    /**
     * A plain constructor here, unlike MVPArms, where Dagger generates this class and it is built
     * through DaggerAppComponent.builder() with the application and the GlobalConfigModule.
     */
    public DaggerAppComponent(Application application, GlobalConfigModule config) {
        this.application = application;
        this.rxErrorHandler = RxErrorHandler.builder().with(application).build();
        this.repositoryManager = new RepositoryManager(application, config, gson);
        this.cacheFactory = type -> new LruCache<>(type.calculateCacheSize(application));
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return cacheFactory;
    }

    @Override
    public Gson gson() {
        return gson;
    }
}
