// Stand-in for MVPArms (com.jess.arms 2.x), written from this app's calls.
package com.jess.arms.di.module;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;

/** The app's network options: the API base URL and extra OkHttp interceptors. */
public class GlobalConfigModule {
    private final String mBaseUrl;
    private final List<Interceptor> mInterceptors;

    private GlobalConfigModule(Builder builder) {
        // Kept as a String, where the library parses it into an OkHttp HttpUrl.
        this.mBaseUrl = builder.baseUrl;
        this.mInterceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
    }

    public String provideBaseUrl() {
        return mBaseUrl;
    }

    public List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();

        public Builder() {
        }

        public Builder baseurl(String baseUrl) {
            // Rejects blank text too; the library checks only TextUtils.isEmpty.
            if (baseUrl == null || baseUrl.trim().isEmpty()) throw new NullPointerException("BaseUrl can not be empty");
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
