// Stand-in for RxCache's EvictProvider, written from this app's use of it (a parameter type only).
package io.rx_cache2;

public class EvictProvider { }
