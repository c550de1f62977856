// Stand-in for Matisse's Filter (base of the app's selection filters), written from this app's calls.
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int K = 1024;
}
