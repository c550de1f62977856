/*
 * RxCache provider that caches a user list loaded by the given Observable and returns it wrapped
 * in a Reply.
 */
package com.brisario.brisario.mvp.model.api.cache;

import com.brisario.brisario.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>描述：统一管理缓存
 */
public interface CommonCache {

    /**
     * Entries expire two minutes after being stored, one per DynamicKey.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey idLastUserQueried, EvictProvider evictDynamicKey);

}
