// Stand-in for RxCache's Reply, written from this app's use of it (a return type only).
package io.rx_cache2;

public class Reply<T> { }
