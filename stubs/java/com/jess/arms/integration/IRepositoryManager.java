// Stand-in for MVPArms (com.jess.arms 2.x), written from this app's calls.
package com.jess.arms.integration;

import android.content.Context;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    Context getContext();
}
