// Stand-in for RxCache's DynamicKey, written from this app's use of it (a parameter type only).
package io.rx_cache2;

public class DynamicKey { }
