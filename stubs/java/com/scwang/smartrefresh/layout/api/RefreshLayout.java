/*
 * Stand-in for SmartRefreshLayout 1.x (not served for the support libraries): the RefreshLayout
 * interface that the listeners receive. Only the member the app calls on this type.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /**
     * Ends a load-more and marks the list as having no more data.
     */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
