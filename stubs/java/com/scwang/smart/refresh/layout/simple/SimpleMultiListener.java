// Stand-in for SmartRefreshLayout 2's listener base, written from this app's calls.
package com.scwang.smart.refresh.layout.simple;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class SimpleMultiListener {
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }
}
