// Stand-in for BaseRecyclerViewAdapterHelper v2 (com.chad.library.adapter.base), written from this app's calls.
package com.chad.library.adapter.base.loadmore;

/** The default load-more row: an empty row that still asks for the next page. */
public final class SimpleLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return 0;
    }

    @Override
    protected int getLoadFailViewId() {
        return 0;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
