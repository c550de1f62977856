// Stand-in for SmartRefreshLayout 2 (its served builds use the old support library), written from this app's calls.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
