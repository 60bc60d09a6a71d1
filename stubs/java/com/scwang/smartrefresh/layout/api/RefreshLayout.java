/*
 * Stand-in for SmartRefreshLayout 1.x (no registry serves it): the refreshing layout as its callers
 * see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
