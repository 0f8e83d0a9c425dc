/*
 * Stand-in for SmartRefreshLayout 1.0.x (not served by the registry): the refresh layout as the
 * app's callbacks see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
