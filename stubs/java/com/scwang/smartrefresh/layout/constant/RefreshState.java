/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the states that
 * SmartRefreshLayout passes through and reports through getState().
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
