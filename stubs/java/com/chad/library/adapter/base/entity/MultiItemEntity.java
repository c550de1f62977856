// Stand-in for BaseRecyclerViewAdapterHelper v2 (com.chad.library.adapter.base), written from this app's calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
