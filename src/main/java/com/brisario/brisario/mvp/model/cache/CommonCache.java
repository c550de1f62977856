/*
 * RxCache provider with one cached call per response type. Each method takes the Observable that
 * loads the data, a DynamicKey that picks the cache entry, and an EvictProvider that can discard
 * that entry before loading. RxCache builds the implementation from this interface, so the methods
 * are only declared here. The migration marked version 1 evicts stored Activitys data, so records
 * saved under an earlier layout are not read back.
 */
package com.brisario.brisario.mvp.model.cache;

import com.brisario.brisario.mvp.model.entity.Activitys;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CeList;
import com.brisario.brisario.mvp.model.entity.Dynamics;
import com.brisario.brisario.mvp.model.entity.Flashs;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.entity.Version;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Migration;
import io.rx_cache2.Reply;
import io.rx_cache2.SchemeMigration;

import java.util.concurrent.TimeUnit;

/**
 * <p>描述：统一管理缓存
 */
@SchemeMigration(@Migration(evictClasses = {Activitys.class}, version = 1))
public interface CommonCache {

    // Only this method returns a Reply, which also reports whether the data came from cache or
    // from the loader; the others return the bare value.
    @LifeCache(duration = 2,timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseEntity<Activitys>>> getActivity(Observable<BaseEntity<Activitys>> activity, DynamicKey idLastUserQueried, EvictProvider evictDynamicKey);

    // Cached users expire after two minutes, and every provider in this interface uses the same
    // lifetime.
    @LifeCache(duration = 2,timeUnit = TimeUnit.MINUTES)
    Observable<User> getUsers(Observable<User> users , DynamicKey idLastUserQueried , EvictProvider evictDynamicKey);

    @LifeCache(duration = 2,timeUnit = TimeUnit.MINUTES)
    Observable<BaseEntity<Recommends>> getRecommendData(Observable<BaseEntity<Recommends>> recommendData , DynamicKey dynamicKey , EvictProvider evictProvider);

    @LifeCache(duration = 2,timeUnit = TimeUnit.MINUTES)
    Observable<BaseEntity<Dynamics>> getDynamicData(Observable<BaseEntity<Dynamics>> dynamicData, DynamicKey dynamicKey, EvictProvider evictProvider);

    @LifeCache(duration = 2,timeUnit = TimeUnit.MINUTES)
    Observable<BaseEntity<Version>> getData(Observable<BaseEntity<Version>> data , DynamicKey dynamicKey, EvictProvider evictProvider);

    @LifeCache(duration = 2,timeUnit = TimeUnit.MINUTES)
    Observable<BaseEntity<CeList>> getCeList(Observable<BaseEntity<CeList>> ceListData , DynamicKey dynamicKey , EvictProvider evictProvider);

    @LifeCache(duration = 2,timeUnit = TimeUnit.MINUTES)
    Observable<BaseEntity<Flashs>> getFlash(Observable<BaseEntity<Flashs>> flashsData , DynamicKey dynamicKey, EvictProvider evictProvider);

}
